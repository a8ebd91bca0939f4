/*
 * Models a knowledge search result: one entity of type data groups two lists, articleList items
 * and groupList items, and the BaseModule subclass exposes that entity through getEntity. The
 * nested types are lowercase-named non-static inner classes, and in data a field and its element
 * type share a name, as in List<articleList> articleList, which Java tells apart by context. Field
 * names mix camel case, leading capitals such as AID and Title, and underscores such as gp_id, and
 * each accessor mirrors its field exactly. Both item types carry gp_id and gp_name, linking an
 * article to a group by value only; nothing here checks that the ids match.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

public class KnowSearchModule extends BaseModule {

    /**
     * Null until setEntity runs, so getEntity().getArticleList() needs a null check first.
     */
    private data entity;

    public void setEntity(data entity) {
        this.entity = entity;
    }

    public data getEntity() {
        return entity;
    }

    public class data {

        /**
         * Either list is null if never set, which is distinct from an empty list.
         */
        private List<articleList> articleList;

        private List<groupList> groupList;

        public void setArticleList(List<articleList> articleList) {
            this.articleList = articleList;
        }

        public void setGroupList(List<groupList> groupList) {
            this.groupList = groupList;
        }

        public List<articleList> getArticleList() {
            return articleList;
        }

        public List<groupList> getGroupList() {
            return groupList;
        }

    }

    /**
     * A group entry with id, name, description and two image URL strings, one small and one big;
     * no size or format is checked.
     */
    public class groupList {

        private int gp_id;
        private String gp_img_small;
        private String gp_name;
        private String gp_img_big;
        private String gp_desc;

        public void setGp_desc(String gp_desc) {
            this.gp_desc = gp_desc;
        }

        public String getGp_img_small() {
            return gp_img_small;
        }

        public void setGp_id(int gp_id) {
            this.gp_id = gp_id;
        }

        public int getGp_id() {
            return gp_id;
        }

        public void setGp_img_big(String gp_img_big) {
            this.gp_img_big = gp_img_big;
        }

        public String getGp_desc() {
            return gp_desc;
        }

        public void setGp_img_small(String gp_img_small) {
            this.gp_img_small = gp_img_small;
        }

        public String getGp_img_big() {
            return gp_img_big;
        }

        public void setGp_name(String gp_name) {
            this.gp_name = gp_name;
        }

        public String getGp_name() {
            return gp_name;
        }
    }

    /**
     * An article entry; the counts are ints read back as stored, and dateNumber is a String, so no
     * date parsing happens here.
     */
    public class articleList {

        private int AID;
        private String Title;
        private String SubTitle;
        private int ViewCount;
        private int ReplyCount;
        private int CollectCount;
        private String dateNumber;
        private String gp_name;
        private int gp_id;
    /**
     * Article picture reference kept as a plain String with no format check.
     */
    private String article_picture;

    public void setArticle_picture(String article_picture) {
        this.article_picture = article_picture;
    }

    public String getArticle_picture() {
        return article_picture;
    }

    public void setGp_name(String gp_name) {
            this.gp_name = gp_name;
        }

        public void setGp_id(int gp_id) {
            this.gp_id = gp_id;
        }

    public void setAID(int AID) {
            this.AID = AID;
        }

        public void setCollectCount(int CollectCount) {
            this.CollectCount = CollectCount;
        }

        public void setDateNumber(String dateNumber) {
            this.dateNumber = dateNumber;
        }

        public void setReplyCount(int ReplyCount) {
            this.ReplyCount = ReplyCount;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public String getGp_name() {
            return gp_name;
        }

        public int getGp_id() {
            return gp_id;
        }

        public int getAID() {
            return AID;
        }

        public int getReplyCount() {
            return ReplyCount;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public int getCollectCount() {
            return CollectCount;
        }

        public String getDateNumber() {
            return dateNumber;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public String getTitle() {
            return Title;
        }
    }

}
