/*
 * Holds one entity made of an insertion-ordered show map plus four nested parts, baby1, baby2,
 * baby3 and maternal, each wrapping its own ordered map of Object values. Everything is stored by
 * reference and returned as given, with no checks.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.util.LinkedHashMap;

public class chanjianModule extends BaseModule {
	/**
	 * The field and its type are both named entity; Java keeps type and variable names apart, so
	 * this compiles and getEntity returns the inner class instance.
	 */
	entity entity;

	public void setEntity(entity entity) {
		this.entity = entity;
	}

	public entity getEntity() {
		return this.entity;
	}

	public class entity {
		private LinkedHashMap<String, Object> show;

		public void setShow(LinkedHashMap<String, Object> show) {
			this.show = show;
		}

		public LinkedHashMap<String, Object> getShow() {
			return this.show;
		}

		baby1 baby1;

		public void setbaby1(baby1 baby1) {
			this.baby1 = baby1;
		}

		public baby1 getbaby1() {
			return this.baby1;
		}

		baby2 baby2;

		/**
		 * This overload of setbaby1 takes a baby2 and stores it in the baby2 field, doing exactly
		 * what setbaby2 does; the compiler picks between the two setbaby1 methods by the
		 * argument's static type.
		 */
		public void setbaby1(baby2 baby2) {
			this.baby2 = baby2;
		}

		public void setbaby2(baby2 baby2) {
			this.baby2 = baby2;
		}

		public baby2 getbaby2() {
			return this.baby2;
		}

		baby3 baby3;

		public void setbaby3(baby3 baby3) {
			this.baby3 = baby3;
		}

		public baby3 getbaby3() {
			return this.baby3;
		}

		maternal maternal;

		public void setmaternal(maternal maternal) {
			this.maternal = maternal;
		}

		public maternal getmaternal() {
			return this.maternal;
		}

		/**
		 * baby1, baby2, baby3 and maternal have identical bodies but are distinct types, so a part
		 * cannot be passed where another is expected; only the map from getShow can move between
		 * them.
		 */
		public class baby1 {
			private LinkedHashMap<String, Object> show;

			public void setShow(LinkedHashMap<String, Object> show) {
				this.show = show;
			}

			public LinkedHashMap<String, Object> getShow() {
				return this.show;
			}

		}

		public class baby2 {
			private LinkedHashMap<String, Object> show;

			public void setShow(LinkedHashMap<String, Object> show) {
				this.show = show;
			}

			public LinkedHashMap<String, Object> getShow() {
				return this.show;
			}

		}

		public class baby3 {
			private LinkedHashMap<String, Object> show;

			public void setShow(LinkedHashMap<String, Object> show) {
				this.show = show;
			}

			public LinkedHashMap<String, Object> getShow() {
				return this.show;
			}

		}

		public class maternal {
			private LinkedHashMap<String, Object> show;

			public void setShow(LinkedHashMap<String, Object> show) {
				this.show = show;
			}

			public LinkedHashMap<String, Object> getShow() {
				return this.show;
			}

		}

	}

}
