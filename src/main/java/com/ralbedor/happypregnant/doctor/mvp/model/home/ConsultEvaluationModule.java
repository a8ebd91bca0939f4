/*
 * Models a list of consult evaluations on top of BaseModule: list holds ConsultEvaluationData
 * rows, each with text content, a creation time string, a double score and a nested
 * ConsultEvaluatinMember with a picture URL and three name fields. Rows and members are non-static
 * inner classes and, unlike the row types in ConsultApplyModule, do not implement Serializable.
 * Accessors are plain field reads and writes.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

public class ConsultEvaluationModule extends BaseModule {

    private List<ConsultEvaluationData> list;

    public void setList(List<ConsultEvaluationData> list) {
        this.list = list;
    }

    public List<ConsultEvaluationData> getList() {
        return list;
    }

    public class ConsultEvaluationData {
        private ConsultEvaluatinMember member;
        private String content;
        private String createTime;
        /**
         * score is a double, so a fractional value such as 4.5 is kept without rounding; it reads
         * 0.0 until set.
         */
        private double score;

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMember(ConsultEvaluatinMember member) {
            this.member = member;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public ConsultEvaluatinMember getMember() {
            return member;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getScore() {
            return score;
        }
    }

    /**
     * Keeps nickName, realName and username as separate fields with no fallback between them, so
     * any of them may be null when not set.
     */
    public class ConsultEvaluatinMember {
        private String headPicUrl;
        private String nickName;
        private String realName;
        private String username;

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getHeadPicUrl() {
            return headPicUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public String getUsername() {
            return username;
        }
    }
}
