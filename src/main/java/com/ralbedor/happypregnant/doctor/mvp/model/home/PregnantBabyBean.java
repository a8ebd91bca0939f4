/*
 * Holds one baby check-up record as flat fields, mostly Strings stored exactly as given. A few
 * setters convert text as they store it: setBbt and setLow turn a status string into a boolean
 * that is true only for the exact text 已查, setGuide scans one free-text string for five fixed
 * phrases and raises one flag per phrase found, and setNext strips a midnight time part from a
 * date-time string. Getters return the stored or derived values, and the boolean getters are named
 * getX, not isX. Booleans start false and Strings start null until set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import android.text.TextUtils;

public class PregnantBabyBean {

    /**
     * Exam fields are free text; numeric-looking values such as weight, temperature and pluse are
     * not parsed or range-checked.
     */
    private String aecesCount;
    private String anus;
    private String abdomen;
    private String abnormal;
    private String address;
    private String arms;
    private String babyCard;
    private String behindStatus;
    /**
     * behindX and behindY are separate Strings with no pairing enforced, so either may be set
     * without the other.
     */
    private String behindX;
    private String behindY;
    private String breatheFrequency;
    private String ear;
    private String eatCount;
    private String eatSize;
    private String eye;
    private String face;
    private String faeces;
    private String feedStyle;
    private String next;
    private String hearing;
    private String jaundice;
    private String jaundiceAbdomen;
    private String jaundiceChest;
    private String jaundiceFae;
    private String monthRest;
    private String monthRestArea;
    private String monthRestCity;
    private String monthRestName;
    /**
     * The month-rest address parts are stored as separate Strings; nothing here joins them with
     * address or monthRestaddressDetail.
     */
    private String monthRestProvice;
    private String monthRestaddressDetail;
    private String mouth;
    private String zzReason;
    private String neck;
    private String nose;
    private String otherCheck;
    private String oxygen;
    private String pluse;
    private String result;
    private String sick;
    private String skin;
    private String spine;
    private String suffocate;
    private String temperature;
    private String umbilicalCord;
    private String vomit;
    private String weight;
    private String zz;
    private String heart;
    private String externalGenitalOrgans;

    /**
     * Derived flags, set only by setLow and setBbt from text; they start false, and a null or
     * empty input also leaves them false.
     */
    private boolean low;
    private boolean bbt;

    /**
     * These start false and are only ever set to true by setGuide; nothing in this class resets
     * them, so repeated calls accumulate.
     */
    private boolean guideFeed;
    private boolean guideDevel;
    private boolean guideDisea;
    private boolean guideInjury;
    private boolean guideMouth;

    public void setAbnormal(String abnormal){
        this.abnormal = abnormal;
    }

    public void setBabyCard(String babyCard){
        this.babyCard = babyCard;
    }

    /**
     * Takes text rather than a boolean: null or empty gives false, the exact string 已查 gives true,
     * and any other text, including one with spaces around it, gives false. Example: 已查 yields
     * true, while ' 已查' yields false.
     */
    public void setBbt(String bbt){
        if(TextUtils.isEmpty(bbt)){
            this.bbt = false;
        }else{
            // Calling equals on the constant would stay null-safe even without the isEmpty guard
            // above.
            if ("已查".equals(bbt)){
                this.bbt = true;
            }else{
                this.bbt = false;
            }
        }
    }

    public void setHearing(String hearing){
        this.hearing = hearing;
    }

    /**
     * Same rule as setBbt: only the exact text 已查 sets low to true, and null, empty or any other
     * value sets it false, so a later call can clear an earlier true.
     */
    public void setLow(String  low){
        if(TextUtils.isEmpty(low)){
            this.low = false;
        }else{
            if("已查".equals(low)){
                this.low = true;
            }else{
                this.low = false;
            }
        }

    }

    public void setMonthRestProvice(String monthRestProvice){
        this.monthRestProvice = monthRestProvice;
    }

    public void setMonthRestCity(String monthRestCity){
        this.monthRestCity = monthRestCity;
    }

    public void setMonthRestArea(String monthRestArea){
        this.monthRestArea = monthRestArea;
    }

    public void setMonthRestName(String monthRestName){
        this.monthRestName = monthRestName;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public void setArms(String arms){
        this.arms = arms;
    }

    public void setExternalGenitalOrgans(String externalGenitalOrgans){
        this.externalGenitalOrgans = externalGenitalOrgans;
    }

    // sets a flag for each guide type named in the text
    public void setGuide(String guideData){
        // Null or empty input returns at once and leaves every flag as it was, rather than
        // clearing them.
        if(TextUtils.isEmpty(guideData)){
            return ;
        }
        // Each check is an independent contains on the whole text, so one string can raise several
        // flags, order does not matter and no separators are needed. Example: a text holding both
        // 喂养指导 and 口腔保健指导 sets guideFeed and guideMouth and leaves the other three unchanged.
        if(guideData.contains("喂养指导")) guideFeed=true;
        if(guideData.contains("发育指导")) guideDevel=true;
        if(guideData.contains("疾病指导")) guideDisea=true;
        if(guideData.contains("预防伤害指导")) guideInjury=true;
        if(guideData.contains("口腔保健指导")) guideMouth=true;
    }

    /**
     * Drops a midnight time part so only the date text remains; other times are kept whole.
     */
    public void setNext(String next){
        // For a value of the form 'D 00:00:00' the stored result is 'D'. replace targets the text
        // with its leading space, so a value where 00:00:00 follows another character is stored
        // unchanged, and null or empty values are stored as given.
        if(!TextUtils.isEmpty(next)&&next.contains("00:00:00"))
            next = next.replace(" 00:00:00","");
        this.next = next;
    }

    public void setSpine(String spine){
        this.spine = spine;
    }

    public void setUmbilicalCord(String umbilicalCord){
        this.umbilicalCord = umbilicalCord;
    }

    public void setWeight(String weight){
        this.weight = weight;
    }

    public void setZz(String zz){
        this.zz = zz;
    }

    public void setOtherCheck(String otherCheck){
        this.otherCheck = otherCheck;
    }

    public void setEatSize(String eatSize) {
        this.eatSize = eatSize;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setFeedStyle(String feedStyle) {
        this.feedStyle = feedStyle;
    }

    public void setMonthRestaddressDetail(String monthRestaddressDetail) {
        this.monthRestaddressDetail = monthRestaddressDetail;
    }

    public void setFaeces(String faeces) {
        this.faeces = faeces;
    }

    public void setSick(String sick) {
        this.sick = sick;
    }

    public void setSuffocate(String suffocate) {
        this.suffocate = suffocate;
    }

    public void setBreatheFrequency(String breatheFrequency) {
        this.breatheFrequency = breatheFrequency;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setBehindX(String behindX) {
        this.behindX = behindX;
    }

    public void setBehindY(String behindY) {
        this.behindY = behindY;
    }

    public void setAecesCount(String aecesCount) {
        this.aecesCount = aecesCount;
    }

    public void setBehindStatus(String behindStatus) {
        this.behindStatus = behindStatus;
    }

    public void setEatCount(String eatCount) {
        this.eatCount = eatCount;
    }

    public void setJaundice(String jaundice) {
        this.jaundice = jaundice;
    }

    public void setEar(String ear) {
        this.ear = ear;
    }

    public void setEye(String eye) {
        this.eye = eye;
    }

    public void setJaundiceAbdomen(String jaundiceAbdomen) {
        this.jaundiceAbdomen = jaundiceAbdomen;
    }

    public void setJaundiceChest(String jaundiceChest) {
        this.jaundiceChest = jaundiceChest;
    }

    public void setJaundiceFae(String jaundiceFae) {
        this.jaundiceFae = jaundiceFae;
    }

    public void setAbdomen(String abdomen) {
        this.abdomen = abdomen;
    }

    public void setNose(String nose) {
        this.nose = nose;
    }

    public void setMouth(String mouth) {
        this.mouth = mouth;
    }

    public void setOxygen(String oxygen) {
        this.oxygen = oxygen;
    }

    public void setNeck(String neck) {
        this.neck = neck;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public void setPluse(String pluse) {
        this.pluse = pluse;
    }

    public void setAnus(String anus) {
        this.anus = anus;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setVomit(String vomit) {
        this.vomit = vomit;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getAbnormal(){
        return abnormal;
    }

    public String getBabyCard(){
        return babyCard;
    }

    public String getAecesCount() {
        return aecesCount;
    }

    /**
     * Returns the boolean derived in setBbt; the original text is not kept.
     */
    public boolean getBbt() {
        return bbt;
    }

    public String getEatCount() {
        return eatCount;
    }

    public String getBehindX() {
        return behindX;
    }

    public String getBehindY() {
        return behindY;
    }

    public String getBreatheFrequency() {
        return breatheFrequency;
    }

    public String getEatSize() {
        return eatSize;
    }

    public String getFace() {
        return face;
    }

    public String getFaeces() {
        return faeces;
    }

    public String getFeedStyle() {
        return feedStyle;
    }

    public String getHearing(){
        return hearing;
    }

    public String getBehindStatus() {
        return behindStatus;
    }

    /**
     * As with getBbt, only the derived flag is available, so an empty input and some other text
     * cannot be told apart.
     */
    public boolean getLow(){
        return low;
    }

    public String getJaundice() {
        return jaundice;
    }

    public String getMonthRestProvice() {
        return monthRestProvice;
    }

    public String getMonthRestCity() {
        return monthRestCity;
    }

    public String getMonthRestArea() {
        return monthRestArea;
    }

    public String getEar() {
        return ear;
    }

    public String getMonthRestaddressDetail() {
        return monthRestaddressDetail;
    }

    public String getMonthRestName() {
        return monthRestName;
    }

    public String getEye() {
        return eye;
    }

    public String getJaundiceAbdomen() {
        return jaundiceAbdomen;
    }

    public String getJaundiceChest() {
        return jaundiceChest;
    }

    public String getJaundiceFae() {
        return jaundiceFae;
    }

    public String getOtherCheck() {
        return otherCheck;
    }

    public String getResult() {
        return result;
    }

    public String getSick() {
        return sick;
    }

    public String getPluse() {
        return pluse;
    }

    public String getOxygen() {
        return oxygen;
    }

    public String getSuffocate() {
        return suffocate;
    }

    public String getHeart() {
        return heart;
    }

    public String getAbdomen() {
        return abdomen;
    }

    public String getAnus() {
        return anus;
    }

    public String getAddress() {
        return address;
    }

    public String getArms() {
        return arms;
    }

    public String getMouth() {
        return mouth;
    }

    public String getExternalGenitalOrgans() {
        return externalGenitalOrgans;
    }

    /**
     * The five guide getters report flags raised by setGuide; all are false if setGuide was never
     * called or only got empty text.
     */
    public boolean getGuideFeed() {
        return guideFeed;
    }

    public boolean getGuideDevel() {
        return guideDevel;
    }

    public boolean getGuideDisea() {
        return guideDisea;
    }

    public boolean getGuideInjury() {
        return guideInjury;
    }

    public boolean getGuideMouth() {
        return guideMouth;
    }

    public String getNeck() {
        return neck;
    }

    public String getNose() {
        return nose;
    }

    /**
     * Returns next after the trimming done in setNext.
     */
    public String getNext() {
        return next;
    }

    public String getSkin() {
        return skin;
    }

    public String getSpine() {
        return spine;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getVomit() {
        return vomit;
    }

    public String getUmbilicalCord() {
        return umbilicalCord;
    }

    public String getWeight() {
        return weight;
    }

    public String getZz() {
        return zz;
    }
    /**
     * Declared here rather than with the other fields; it is a plain String with ordinary
     * accessors.
     */
    private String zzOrgn;

    public void setZzReason(String zzReason) {
        this.zzReason = zzReason;
    }

    public void setZzOrgn(String zzOrgn) {
        this.zzOrgn = zzOrgn;
    }

    public String getZzOrgn() {
        return zzOrgn;
    }

    public String getZzReason() {
        return zzReason;
    }

    /**
     * Stored as given and separate from the month-rest address fields such as monthRestProvice and
     * monthRestCity, which are set independently.
     */
    public void setMonthRest(String monthRest) {
        this.monthRest = monthRest;
    }

    public String getMonthRest() {
        return monthRest;
    }
}
