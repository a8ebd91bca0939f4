/*
 * Server answer with a list of rows, where each row carries the fields of both quick replies and
 * rankings. Only deserialization fills them, since there are no setters. context and content are
 * separate fields, so a reader must use the one the answer fills.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.util.List;

/**
 * 消息列表(快捷回复、排名)
 */
public class MessageListModel extends BaseModule {

    private List<listdata> list;

    public List<listdata> getList() {
        return list;
    }

    public static class listdata {
        private String id;
        private String context;
        private String content;
        private String nickName;
        private String score;
        private String count;
        private String totalIncome;

        public String getId() {
            return id;
        }

        public String getContext() {
            return context;
        }

        public String getContent() {
            return content;
        }

        public String getNickName() {
            return nickName;
        }

        public String getScore() {
            return score;
        }

        public String getCount() {
            return count;
        }

        public String getTotalIncome() {
            return totalIncome;
        }
    }
}
