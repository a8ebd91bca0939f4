/*
 * Describes one article entry with titles, author fields, image URLs, counters for views, replies,
 * collects and favors, and isTop and isHot flags stored as ints. It extends a_2 rather than the
 * BaseModule used by its sibling classes, and adds only private fields with one getter and one
 * setter each. No accessor checks or converts anything, so int fields read 0 and string fields
 * read null until set, and each getter returns exactly what its setter last received.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.preuniversity;

import ldy.com.baserecyclerview.c.a_2;

/**
 * 知识门户：pick精选
 */

public class HomeArticleModule extends a_2 {

    /**
     * The three picture fields, article_picture, article_picture1 and article_picture2, are set
     * independently, and filling one never fills the others.
     */
    private String article_picture1;
    private String article_picture2;
    /**
     * Several fields start with a capital letter, and their accessors use that spelling in the
     * method names, such as getFavorcount and getAID. Renaming a field alone does not rename its
     * getter or setter.
     */
    private int Favorcount;
    private String gp_type;
    /**
     * type and order are plain ints with no range check, so any value, including a negative one,
     * is stored as given.
     */
    private int type;
    private String gp_desc;
    private String gp_img_small;
    /**
     * isTop and isHot are ints rather than booleans, so any int can be stored, and this class
     * gives no meaning to particular values.
     */
    private int isTop;
    private String saveTime;
    private String gp_img_big;
    private int isHot;
    private int order;
    private int AID;
    private String Author_job;
    private int CollectCount;
    private String gp_id;
    private String gp_name;
    private int ReplyCount;
    private int ViewCount;
    /**
     * The field and both of its accessors use the exact spelling AuthorFacelmg, so an accessor
     * written with any other spelling would not match it.
     */
    private String AuthorFacelmg;
    private String AuthorID;
    private String AuthorName;
    private String SubTitle;
    private String Title;
    private String article_picture;
    private String article_showType;
    private String comment;

    public String getArticle_picture1() {
        return article_picture1;
    }

    public void setArticle_picture1(String article_picture1) {
        this.article_picture1 = article_picture1;
    }

    public String getArticle_picture2() {
        return article_picture2;
    }

    public void setArticle_picture2(String article_picture2) {
        this.article_picture2 = article_picture2;
    }

    public int getFavorcount() {
        return Favorcount;
    }

    public void setFavorcount(int favorcount) {
        // The parameter favorcount differs in case from the field Favorcount, so this bare
        // assignment writes the field without needing this.
        Favorcount = favorcount;
    }

    public String getGp_type() {
        return gp_type;
    }

    public void setGp_type(String gp_type) {
        this.gp_type = gp_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGp_desc() {
        return gp_desc;
    }

    public void setGp_desc(String gp_desc) {
        this.gp_desc = gp_desc;
    }

    public String getGp_img_small() {
        return gp_img_small;
    }

    public void setGp_img_small(String gp_img_small) {
        this.gp_img_small = gp_img_small;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getGp_img_big() {
        return gp_img_big;
    }

    public void setGp_img_big(String gp_img_big) {
        this.gp_img_big = gp_img_big;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getAID() {
        return AID;
    }

    public void setAID(int AID) {
        this.AID = AID;
    }

    public int getCollectCount() {
        return CollectCount;
    }

    /**
     * Here the parameter has the same name as the field and shadows it, so the this prefix is
     * required. Without it the parameter would be assigned to itself and the field left unchanged.
     */
    public void setCollectCount(int CollectCount) {
        this.CollectCount = CollectCount;
    }

    public String getGp_id() {
        return gp_id;
    }

    public void setGp_id(String gp_id) {
        this.gp_id = gp_id;
    }

    public String getGp_name() {
        return gp_name;
    }

    public void setGp_name(String gp_name) {
        this.gp_name = gp_name;
    }

    public int getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(int ReplyCount) {
        this.ReplyCount = ReplyCount;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public void setAuthorFacelmg(String AuthorFacelmg) {
        this.AuthorFacelmg = AuthorFacelmg;
    }

    public String getAuthorFacelmg() {
        return AuthorFacelmg;
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public void setAuthorID(String AuthorID) {
        this.AuthorID = AuthorID;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public void setAuthorName(String AuthorName) {
        this.AuthorName = AuthorName;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setArticle_picture(String article_picture) {
        this.article_picture = article_picture;
    }

    public String getArticle_picture() {
        return article_picture;
    }

    public void setArticle_showType(String article_showType) {
        this.article_showType = article_showType;
    }

    public String getArticle_showType() {
        return article_showType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setAuthor_job(String Author_job) {
        this.Author_job = Author_job;
    }

    public String getAuthor_job() {
        return Author_job;
    }
}
