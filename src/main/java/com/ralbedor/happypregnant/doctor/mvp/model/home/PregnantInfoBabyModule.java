/*
 * Holds a baby information payload as module, entity, then list. The entity wraps a list of
 * PregnantInfoBabyData, each with a name, an ordered string map, identifiers and a nested
 * PregnantInfoShow that carries only SubstantialAge. Every accessor just stores or returns a
 * reference, so the entity, list, map and showWord are each null until set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.LinkedHashMap;
import java.util.List;

public class PregnantInfoBabyModule extends BaseModule {
    private PregnantInfoBabyEntity entity;

    public void setEntity(PregnantInfoBabyEntity entity) {
        this.entity = entity;
    }

    public PregnantInfoBabyEntity getEntity() {
        return entity;
    }

    public class PregnantInfoBabyEntity {
        private List<PregnantInfoBabyData> list;

        public void setList(List<PregnantInfoBabyData> list) {
            this.list = list;
        }

        public List<PregnantInfoBabyData> getList() {
            return list;
        }
    }

    public class PregnantInfoBabyData {
        private String name;
        private LinkedHashMap<String, String> show;
        private String Pid;
        private int OperUnitId;
        private int UnitId;
        /**
         * Kept apart from the show map. SubstantialAge is reached as
         * getShowWord().getSubstantialAge(), which throws NullPointerException if showWord was
         * never set.
         */
        private PregnantInfoShow showWord;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setShow(LinkedHashMap<String, String> show) {
            this.show = show;
        }

        public LinkedHashMap<String, String> getShow() {
            return show;
        }

        /**
         * Every setter in this class names its parameter exactly like its field, so this. is what
         * makes each assignment reach the field.
         */
        public void setPid(String Pid) {
            this.Pid = Pid;
        }

        public void setOperUnitId(int OperUnitId) {
            this.OperUnitId = OperUnitId;
        }

        public void setUnitId(int UnitId) {
            this.UnitId = UnitId;
        }

        public String getPid() {
            return Pid;
        }

        public int getOperUnitId() {
            return OperUnitId;
        }

        public int getUnitId() {
            return UnitId;
        }

        public void setShowWord(PregnantInfoShow showWord) {
            this.showWord = showWord;
        }

        public PregnantInfoShow getShowWord() {
            return this.showWord;
        }
    }

    public class PregnantInfoShow{
        private String SubstantialAge;

        public void setSubstantialAge(String SubstantialAge) {
            this.SubstantialAge = SubstantialAge;
        }

        public String getSubstantialAge() {
            return SubstantialAge;
        }
    }

}
