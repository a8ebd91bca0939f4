/*
 * Wraps a phone-and-code check result whose entity holds one boolean, stored by setIsValid and
 * read back by getVaild; it is false until set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

public class PhoneAndCodeVerify extends BaseModule {


    private entity entity;

    public void setEntity(entity entity){
        this.entity = entity;
    }
    public entity getEntity(){
        return this.entity;
    }

    public class entity{
        private boolean isValid;

        public void setIsValid(boolean isVaild){
            this.isValid = isVaild;
        }
        public boolean getVaild(){
            return this.isValid;
        }

    }
}
