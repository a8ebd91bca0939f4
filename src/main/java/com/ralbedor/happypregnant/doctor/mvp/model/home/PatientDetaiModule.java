/*
 * Wraps one patient detail record on top of BaseModule: entity is a PatientDetaiData holding name,
 * age, gender, apply time, consult text, image files and a PatientDetailMemeber with a head
 * picture URL. Both nested types are non-static inner classes that implement Serializable.
 * Accessors pass fields through unchanged.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

public class PatientDetaiModule extends BaseModule {
    /**
     * Null until setEntity is called.
     */
    private PatientDetaiData entity;

    public void setEntity(PatientDetaiData entity) {
        this.entity = entity;
    }

    public PatientDetaiData getEntity() {
        return entity;
    }

    public class PatientDetaiData implements Serializable{
        private String realName;
        /**
         * An int here, while ConsultApplyData and ConsultServiceData keep age as a String, so code
         * moving values between them must convert.
         */
        private int age;
        private int gender;
        private String applyTime;
        private String consultContent;
        private PatientDetailMemeber member;
        /**
         * Null until setFiles runs; the getter returns the stored list itself, not a copy.
         */
        private List<ImageFile> files;

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setConsultContent(String consultContent) {
            this.consultContent = consultContent;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setFiles(List<ImageFile> files) {
            this.files = files;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setMember(PatientDetailMemeber member) {
            this.member = member;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getConsultContent() {
            return consultContent;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }


        public List<ImageFile> getFiles() {
            return files;
        }

        public PatientDetailMemeber getMember() {
            return member;
        }

        public String getRealName() {
            return realName;
        }
    }

    /**
     * Member part of the detail; only the head picture URL is kept.
     */
    public class PatientDetailMemeber implements Serializable{
        private String headPicUrl;

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }
    }

}
