/*
 * Models one page of push-message results: the outer class holds paging counters and a single
 * DatasBean, which splits its content into two lists, message entries and needs entries. Each
 * MessageBean may carry a nested LiveBean. Every class here is a plain holder whose public fields
 * are mirrored by getters and setters, so state can be changed either way with no validation.
 * Unset numbers read as 0 and unset references as null.
 */
package com.ixraria.crm.bean;

import java.util.List;

public class PushMessageBean {

    /**
     * The four paging counters are independent ints; nothing here ties totalPage to totalRow and
     * pageSize, so callers must not assume they agree.
     */
    public int currentPage;
    /**
     * Unlike the list-based paged beans, datas here is one object; it is null until set, so a
     * caller reading getDatas().getMessage() needs a null check at each level.
     */
    public DatasBean datas;
    public int pageSize;
    public int totalPage;
    public int totalRow;

    public int getCurrentPage() {
        return currentPage;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * Declared static, so instances exist without an enclosing PushMessageBean and can be built on
     * their own.
     */
    public static class DatasBean {
        /**
         * The list reference is stored and returned as is, with no copy, so adding to the list
         * returned by getMessage() changes this bean's content.
         */
        public List<MessageBean> message;
        /**
         * Either list may be null independently of the other, and an empty needs list and a
         * missing one are different states.
         */
        public List<NeedsBean> needs;

        public List<MessageBean> getMessage() {
            return message;
        }

        public List<NeedsBean> getNeeds() {
            return needs;
        }

        public void setMessage(List<MessageBean> message) {
            this.message = message;
        }

        public void setNeeds(List<NeedsBean> needs) {
            this.needs = needs;
        }

        /**
         * Its int fields read 0 when never set, so a stored 0 cannot be told apart from a missing
         * value.
         */
        public static class MessageBean {

            /**
             * orderId is an int while orderNumber and contractId are Strings, so the int compares
             * by value with == and the strings need equals.
             */
            public int orderId;
            public int courseOrderType;
            public String orderNumber;
            public String title;
            public int orderType;
            public int checkType;
            public int userId;
            public int messageType;
            public int id;
            public int orderCheckState;
            public int contractLatestState;
            /**
             * Kept as the raw string it was set with; no parsing or format check happens here.
             */
            public String tempCreateDate;
            public String contractId;
            public String colourTitle;
            public String userName;
            public String content;
            /**
             * readState only changes through setReadState or direct assignment, and nothing here
             * reacts to the change.
             */
            public int readState;
            /**
             * Null for messages that carry no live room data; check before calling its getters.
             */
            public LiveBean live;

            public int getCheckType() {
                return checkType;
            }

            public String getColourTitle() {
                return colourTitle;
            }

            public String getContent() {
                return content;
            }

            public String getContractId() {
                return contractId;
            }

            public int getContractLatestState() {
                return contractLatestState;
            }

            public int getCourseOrderType() {
                return courseOrderType;
            }

            public int getId() {
                return id;
            }

            public LiveBean getLive() {
                return live;
            }

            public int getMessageType() {
                return messageType;
            }

            public int getOrderCheckState() {
                return orderCheckState;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public int getOrderType() {
                return orderType;
            }

            public int getReadState() {
                return readState;
            }

            public String getTempCreateDate() {
                return tempCreateDate;
            }

            public String getTitle() {
                return title;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setCheckType(int checkType) {
                this.checkType = checkType;
            }

            public void setColourTitle(String colourTitle) {
                this.colourTitle = colourTitle;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContractId(String contractId) {
                this.contractId = contractId;
            }

            public void setContractLatestState(int contractLatestState) {
                this.contractLatestState = contractLatestState;
            }

            public void setCourseOrderType(int courseOrderType) {
                this.courseOrderType = courseOrderType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLive(LiveBean live) {
                this.live = live;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public void setOrderCheckState(int orderCheckState) {
                this.orderCheckState = orderCheckState;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public void setReadState(int readState) {
                this.readState = readState;
            }

            public void setTempCreateDate(String tempCreateDate) {
                this.tempCreateDate = tempCreateDate;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Static and nested inside MessageBean, so from outside it is referenced as
             * PushMessageBean.DatasBean.MessageBean.LiveBean.
             */
            public static class LiveBean {

                public int roomId;
                public String roomName;
                /**
                 * shouldNumber is a plain int with no range check, so negative values are stored
                 * as given.
                 */
                public int shouldNumber;
                /**
                 * Begin and end times are independent strings; nothing checks that the end follows
                 * the begin.
                 */
                public String tempBeginTime;
                public String tempEndTime;

                public int getRoomId() {
                    return roomId;
                }

                public String getRoomName() {
                    return roomName;
                }

                public int getShouldNumber() {
                    return shouldNumber;
                }

                public String getTempBeginTime() {
                    return tempBeginTime;
                }

                public String getTempEndTime() {
                    return tempEndTime;
                }

                public void setRoomId(int roomId) {
                    this.roomId = roomId;
                }

                public void setRoomName(String roomName) {
                    this.roomName = roomName;
                }

                public void setShouldNumber(int shouldNumber) {
                    this.shouldNumber = shouldNumber;
                }

                public void setTempBeginTime(String tempBeginTime) {
                    this.tempBeginTime = tempBeginTime;
                }

                public void setTempEndTime(String tempEndTime) {
                    this.tempEndTime = tempEndTime;
                }
            }
        }

        /**
         * A needs entry, parallel to MessageBean inside DatasBean but sharing no supertype with
         * it, so a change to one class does not affect the other even where field names such as
         * content match.
         */
        public static class NeedsBean {

            public int msgType;
            /**
             * latestTime is held as text, so any ordering or comparison must parse it first, since
             * string order need not match time order.
             */
            public String latestTime;
            /**
             * needDealtNum and needDealType differ in spelling; each getter and setter name copies
             * its field name exactly, so renaming either field means renaming its accessors too.
             */
            public int needDealtNum;
            public int needDealType;
            public String content;

            public String getContent() {
                return content;
            }

            public String getLatestTime() {
                return latestTime;
            }

            public int getMsgType() {
                return msgType;
            }

            public int getNeedDealType() {
                return needDealType;
            }

            public int getNeedDealtNum() {
                return needDealtNum;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setLatestTime(String latestTime) {
                this.latestTime = latestTime;
            }

            public void setMsgType(int msgType) {
                this.msgType = msgType;
            }

            public void setNeedDealType(int needDealType) {
                this.needDealType = needDealType;
            }

            public void setNeedDealtNum(int needDealtNum) {
                this.needDealtNum = needDealtNum;
            }
        }
    }
}
