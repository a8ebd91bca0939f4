/*
 * Holds one record as plain string fields with getter and setter pairs. Most setters store their
 * argument unchanged. Two of them transform it. setGuide splits a comma-separated list into
 * per-topic flags and one leftover value. setNext strips a midnight time suffix. The topic flags
 * have no setters of their own, so setGuide is the only way to fill them, and nothing in the class
 * ever resets them.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class PregnantWomenBean {
    private String address;
    private String crgl;
    private String db;
    private String health;
    private String hygl;
    /* 纬度 */
    private String lat;
    /* 经度 */
    private String lng;
    /* 其他 */
    private String other;
    private String rf;
    private String rz;
    private String next;
    private String sk;
    private String temperature;
    private String togther;
    private String type;
    private String xb;
    private String xl;
    private String xse;
    private String zg;
    private String zz;
    private String el;
    private String paCHCFssy;
    private String paCHCFszy;
    private String rt;
    private String rsjj;
    private String  zzReason;
    private String zzOrgn;
    /**
     * Returns a fixed literal and reads no field, so the result is the same for every instance.
     */
    public String getSex(){return "sex";}

    /**
     * Plain setters like this one store their argument as given, including null or empty strings,
     * with no checks.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCrgl(String crgl) {
        this.crgl = crgl;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public void setEl(String el) {
        this.el = el;
    }


    public void setHygl(String hygl) {
        this.hygl = hygl;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setRf(String rf) {
        this.rf = rf;
    }


    /**
     * Topic flags stay null until setGuide sees their key, and are then set to FLAG_TRUE. A caller
     * tests for "1" versus null, never for a "false" value.
     */
    private String PersonalHygiene;
    private String Psychological;
    private String Nutrition;
    private String Breastfeeding;
    private String NewbCareFeed;
    private String GuideOther;
    private final String FLAG_TRUE = "1";

    /**
     * Calling this again only adds flags, because earlier flags are never cleared. GuideOther,
     * however, is overwritten by each later unmatched key.
     */
    public void setGuide(String s){
        // Null or empty input leaves every flag and GuideOther as they were.
        if(TextUtils.isEmpty(s)){
            return;
        }
        // Splitting on a bare comma does no trimming. In "a, b", the second token is " b" with its
        // leading space, so it matches no key and falls through to GuideOther. Trailing empty
        // tokens are dropped by split, but inner ones like those in "a,,b" are kept.
        List<String> keys = Arrays.asList(s.split(","));
        for (String key : keys) {
            // Keys must match exactly. Each token that matches none replaces GuideOther, so for
            // "X,Y" with both unmatched, GuideOther ends as "Y".
            if("个人".equals(key))
                PersonalHygiene = FLAG_TRUE;
            else if("心理".equals(key))
                Psychological = FLAG_TRUE;
            else if("营养".equals(key))
                Nutrition = FLAG_TRUE;
            else if("母乳喂养".equals(key))
                Breastfeeding = FLAG_TRUE;
            else if("新生儿护理与喂养".equals(key))
                NewbCareFeed = FLAG_TRUE;
            else GuideOther = key;
        }
    }

    public String getPersonalHygiene() {
        return PersonalHygiene;
    }

    public String getPsychological() {
        return Psychological;
    }

    public String getNutrition() {
        return Nutrition;
    }

    public String getBreastfeeding() {
        return Breastfeeding;
    }

    public String getNewbCareFeed() {
        return NewbCareFeed;
    }

    public String getGuideOther() {
        return GuideOther;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setNext(String next) {
        // The test looks for "00:00:00" without the space, but the replace removes only "
        // 00:00:00". "d 00:00:00" becomes "d", while "d00:00:00" passes the test and is left
        // unchanged. Replace removes every occurrence, not just a trailing one. Null skips the
        // block.
        if(!TextUtils.isEmpty(next)&&next.contains("00:00:00"))
            next=next.replace(" 00:00:00","");
        // Stores the possibly shortened value, so getNext returns the stripped form, not the
        // original argument.
        this.next = next;
    }

    public void setRz(String rz) {
        this.rz = rz;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public void setTogther(String togther) {
        this.togther = togther;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setZg(String zg) {
        this.zg = zg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXl(String xl) {
        this.xl = xl;
    }

    public void setXse(String xse) {
        this.xse = xse;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    /**
     * Getters return the stored field directly, so any field whose setter was never called reads
     * as null.
     */
    public String getAddress() {
        return address;
    }

    public String getCrgl() {
        return crgl;
    }

    public String getDb() {
        return db;
    }

    public String getEl() {
        return el;
    }

    public String getHealth() {
        return health;
    }

    public String getHygl() {
        return hygl;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getOther() {
        return other;
    }

    public String getRf() {
        return rf;
    }

    public String getRz() {
        return rz;
    }

    public String getNext() {
        return next;
    }

    public String getSk() {
        return sk;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTogther() {
        return togther;
    }

    public String getType() {
        return type;
    }

    public String getXb() {
        return xb;
    }

    public String getXl() {
        return xl;
    }

    public String getXse() {
        return xse;
    }

    public String getZg() {
        return zg;
    }

    public String getZz() {
        return zz;
    }

    public void setPaCHCFssy(String paCHCFssy) {
        this.paCHCFssy = paCHCFssy;
    }

    public void setPaCHCFszy(String paCHCFszy) {
        this.paCHCFszy = paCHCFszy;
    }

    public String getPaCHCFssy() {
        return paCHCFssy;
    }

    public String getPaCHCFszy() {
        return paCHCFszy;
    }

    public String getRt() {
        return rt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setRsjj(String rsjj) {
        this.rsjj = rsjj;
    }

    public String getRsjj() {
        return rsjj;
    }

    public void setZzReason(String zzReason) {
        this.zzReason = zzReason;
    }

    public void setZzOrgn(String zzOrgn) {
        this.zzOrgn = zzOrgn;
    }

    public String getZzReason() {
        return zzReason;
    }

    public String getZzOrgn() {
        return zzOrgn;
    }
}
