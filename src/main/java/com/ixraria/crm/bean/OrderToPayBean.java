/*
 * Rows are Parcelable so an order can be handed to the next screen. The nested IntentionBean and
 * ChildsBean are Parcelable too and are written as typed lists, each read back through its own
 * CREATOR. Only some row fields have setters, so a screen can change those before passing the row
 * on while the rest keep the values they were read with.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a customer's unpaid and tail-payment orders. Each row carries the customer's data
 * used to fill in a follow-up order: auth 1 means the identity card is verified, existCourse 1
 * that more orders can be added, of the types in addCourseOrderType (comma-joined).
 * chooseExamSeason holds the chosen season ids, comma-joined ("-1" for none).
 */
public class OrderToPayBean {
    /**
     * Null until filled, so callers check it before iterating.
     */
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Parcelable {
        /**
         * Three separate ids. financeId and courseId have setters, id does not.
         */
        public int id;
        public int financeId;
        public int courseId;
        public String orderNumber;
        public int orderType;
        public String name;
        /**
         * A long, because an 11-digit number overflows an int (maximum 2147483647); a leading zero
         * cannot be kept.
         */
        public long phone;
        /**
         * Display text kept apart from phone; nothing here derives one from the other.
         */
        public String hidePhone;
        /**
         * Held as a String so letters and leading zeros survive.
         */
        public String idCard;
        public String company;
        public String weChat;
        public int auth;
        /**
         * An int here, while the team order detail holds classType as text.
         */
        public int classType;
        /**
         * Of these two int flags only isShowEducationImage has a setter.
         */
        public int isShowEducationImage;
        public int orEducationImg;
        public int existCourse;
        /**
         * Joined text, for example "1,3" for two type codes, which the reader splits.
         */
        public String addCourseOrderType;
        /**
         * Joined text in the same way, for example "3,7" for two seasons.
         */
        public String chooseExamSeason;
        /**
         * Money is held as doubles, so decimals such as 0.1 are not stored exactly.
         */
        public double receivedMoney;
        public double unreceivedMoney;
        public String createDate;
        public String expireDate;
        /**
         * Written with writeTypedList and read with createTypedArrayList, so a null list comes
         * back null and an empty one comes back empty.
         */
        public List<IntentionBean> intention;

        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel in) {
                return new DatasBean(in);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };

        /**
         * Leaves every field at its default: 0, 0.0 or null.
         */
        public DatasBean() {
        }

        /**
         * Reads must follow writeToParcel exactly: 22 ints, longs, doubles and strings, then the
         * intention list. One field out of step shifts every later read, for example reading the
         * phone long from the bytes of a String.
         */
        public DatasBean(Parcel in) {
            this.id = in.readInt();
            this.financeId = in.readInt();
            this.courseId = in.readInt();
            this.orderNumber = in.readString();
            this.orderType = in.readInt();
            this.name = in.readString();
            this.phone = in.readLong();
            this.hidePhone = in.readString();
            this.idCard = in.readString();
            this.company = in.readString();
            this.weChat = in.readString();
            this.auth = in.readInt();
            this.classType = in.readInt();
            this.isShowEducationImage = in.readInt();
            this.orEducationImg = in.readInt();
            this.existCourse = in.readInt();
            this.addCourseOrderType = in.readString();
            this.chooseExamSeason = in.readString();
            this.receivedMoney = in.readDouble();
            this.unreceivedMoney = in.readDouble();
            this.createDate = in.readString();
            this.expireDate = in.readString();
            this.intention = in.createTypedArrayList(IntentionBean.CREATOR);
        }

        @Override
        public int describeContents() {
            // No file descriptors, so the content flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as DatasBean(Parcel) reads.
            dest.writeInt(this.id);
            dest.writeInt(this.financeId);
            dest.writeInt(this.courseId);
            dest.writeString(this.orderNumber);
            dest.writeInt(this.orderType);
            dest.writeString(this.name);
            dest.writeLong(this.phone);
            dest.writeString(this.hidePhone);
            dest.writeString(this.idCard);
            dest.writeString(this.company);
            dest.writeString(this.weChat);
            dest.writeInt(this.auth);
            dest.writeInt(this.classType);
            dest.writeInt(this.isShowEducationImage);
            dest.writeInt(this.orEducationImg);
            dest.writeInt(this.existCourse);
            dest.writeString(this.addCourseOrderType);
            dest.writeString(this.chooseExamSeason);
            dest.writeDouble(this.receivedMoney);
            dest.writeDouble(this.unreceivedMoney);
            dest.writeString(this.createDate);
            dest.writeString(this.expireDate);
            // A typed list writes no class names, so the reader must know the element type;
            // IntentionBean.CREATOR supplies it.
            dest.writeTypedList(this.intention);
        }

        public int getId() {
            return id;
        }

        public int getFinanceId() {
            return financeId;
        }

        public void setFinanceId(int financeId) {
            this.financeId = financeId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getName() {
            return name;
        }

        public long getPhone() {
            return phone;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        public String getHidePhone() {
            return hidePhone;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getCompany() {
            return company;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public int getAuth() {
            return auth;
        }

        public int getClassType() {
            return classType;
        }

        public int getIsShowEducationImage() {
            return isShowEducationImage;
        }

        public void setIsShowEducationImage(int isShowEducationImage) {
            this.isShowEducationImage = isShowEducationImage;
        }

        public int getOrEducationImg() {
            return orEducationImg;
        }

        public int getExistCourse() {
            return existCourse;
        }

        public String getAddCourseOrderType() {
            return addCourseOrderType;
        }

        public String getChooseExamSeason() {
            return chooseExamSeason;
        }

        /**
         * Replaces the whole joined string, not a single season.
         */
        public void setChooseExamSeason(String chooseExamSeason) {
            this.chooseExamSeason = chooseExamSeason;
        }

        public double getReceivedMoney() {
            return receivedMoney;
        }

        public double getUnreceivedMoney() {
            return unreceivedMoney;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public List<IntentionBean> getIntention() {
            return intention;
        }

        /**
         * A project the customer signed up for, with its subjects as childs.
         */
        public static class IntentionBean implements Parcelable {
            public int id;
            public String name;
            public List<ChildsBean> childs;

            public static final Creator<IntentionBean> CREATOR = new Creator<IntentionBean>() {
                @Override
                public IntentionBean createFromParcel(Parcel in) {
                    return new IntentionBean(in);
                }

                @Override
                public IntentionBean[] newArray(int size) {
                    return new IntentionBean[size];
                }
            };

            /**
             * The only constructor, so building one in code needs a Parcel.
             */
            public IntentionBean(Parcel in) {
                this.id = in.readInt();
                this.name = in.readString();
                // Each child is rebuilt through ChildsBean.CREATOR, and a null list reads back as
                // null.
                this.childs = in.createTypedArrayList(ChildsBean.CREATOR);
            }

            @Override
            public int describeContents() {
                // No file descriptors, so the content flags are 0.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written in the order the Parcel constructor reads: id, name, then the child
                // list.
                dest.writeInt(this.id);
                dest.writeString(this.name);
                dest.writeTypedList(this.childs);
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            /**
             * A subject under the project: id and name only.
             */
            public static class ChildsBean implements Parcelable {
                public int id;
                public String name;

                public static final Creator<ChildsBean> CREATOR = new Creator<ChildsBean>() {
                    @Override
                    public ChildsBean createFromParcel(Parcel in) {
                        return new ChildsBean(in);
                    }

                    @Override
                    public ChildsBean[] newArray(int size) {
                        return new ChildsBean[size];
                    }
                };

                /**
                 * The only constructor, so a child too can only be built from a Parcel.
                 */
                public ChildsBean(Parcel in) {
                    this.id = in.readInt();
                    this.name = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Order matches ChildsBean(Parcel): id first, then name.
                    dest.writeInt(this.id);
                    dest.writeString(this.name);
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
