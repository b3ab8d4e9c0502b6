/*
 * The only row setters are for readState and check, the two fields the client changes in place.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of notices. readState 0 is unread, 1 read; check is the row's local selection, not
 * sent by the server.
 */
public class NoticeBean {
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Only the row is Serializable, so a single notice can be passed whole; the page wrapper is
     * not.
     */
    public static class DatasBean implements Serializable {
        public int id;
        public String title;
        public String content;
        public String createUser;
        /**
         * The date is kept as text and is not parsed here.
         */
        public String createDate;
        public int readState;
        /**
         * A boolean, so every row starts unselected when read.
         */
        public boolean check;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getReadState() {
            return readState;
        }

        public void setReadState(int readState) {
            this.readState = readState;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
