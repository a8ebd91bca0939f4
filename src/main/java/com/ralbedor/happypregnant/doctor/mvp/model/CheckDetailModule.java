/*
 * Holds one check-up detail result: an entity made of ordered key/value maps, one for the whole
 * record and one each for baby1, baby2 and baby3, plus a list of ListData entries carrying face,
 * name, create time, read flag, id and content. All nested types are plain holders with paired
 * getters and setters; nothing is computed, so each getter returns the reference last stored, or
 * null if none was. Because entity and the baby types are inner (non-static) classes, a baby
 * instance needs an entity instance, which in turn needs a CheckDetailModule instance.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.util.LinkedHashMap;
import java.util.List;

/**
 *类描述:产检详细id
 */

public class CheckDetailModule extends BaseModule {

    /**
     * Package-private, so classes in the same package can read or assign it directly without going
     * through the setter.
     */
    entity entity;
    private List<ListData> list;

    public void setEntity(entity entity){
        this.entity = entity;
    }
    public entity getEntity(){
        return this.entity;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getList.
     */
    public void setList(List<ListData> list){
        this.list = list;
    }
    public List<ListData> getList(){
        return this.list;
    }

    public class entity{
        /**
         * LinkedHashMap keeps insertion order, so iterating show yields entries in the order they
         * were put in; values are untyped Objects that callers must cast.
         */
        private LinkedHashMap<String, Object> show;

        public void setShow(LinkedHashMap<String, Object> show){
            this.show = show;
        }
        public LinkedHashMap<String, Object> getShow(){
            return this.show;
        }

        /**
         * Package-private like the entity field, so same-package code can bypass setbaby1.
         */
        baby1 baby1;
        public void setbaby1(baby1 baby1){
            this.baby1 = baby1;
        }
        public baby1 getbaby1(){
            return this.baby1;
        }

        public class baby1{
            private LinkedHashMap<String,Object> show;

            public void setShow(LinkedHashMap<String,Object> show){
                this.show = show;
            }
            public LinkedHashMap<String,Object> getShow(){
                return this.show;
            }
        }

        baby2 baby2;
        /**
         * Shares the setbaby1 name but takes a baby2 and assigns the baby2 field, so it has the
         * same effect as setbaby2.
         */
        public void setbaby1(baby2 baby2){
            this.baby2 = baby2;
        }
        public void setbaby2(baby2 baby2){
            this.baby2 = baby2;
        }
        public baby2 getbaby2(){
            return this.baby2;
        }

        public class baby2{
            private LinkedHashMap<String,Object> show;

            public void setShow(LinkedHashMap<String,Object> show){
                this.show = show;
            }
            public LinkedHashMap<String,Object> getShow(){
                return this.show;
            }
        }

        baby3 baby3;
        public void setbaby3(baby3 baby3){
            this.baby3 = baby3;
        }
        public baby3 getbaby3(){
            return this.baby3;
        }

        public class baby3{
            private LinkedHashMap<String,Object> show;

            public void setShow(LinkedHashMap<String,Object> show){
                this.show = show;
            }
            public LinkedHashMap<String,Object> getShow(){
                return this.show;
            }
        }

    }

    public class ListData{
        private String face;
        private String createTime;
        private String name;
        /**
         * Read state is kept as a String, not a boolean, so callers compare its text.
         */
        private String isRead;
        private String id;
        private String content;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }

}
