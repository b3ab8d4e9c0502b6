/*
 * Parcelable, so the counters and the picked customer can travel to another screen as one object.
 * The nested UserBean is Parcelable too and is written inside it with writeParcelable. That call
 * records the class name, so readParcelable can find UserBean.CREATOR through the class loader it
 * is given. highSeasId is the only field with a setter, so a screen can change the chosen sea
 * before passing the bean on.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The high-sea counters and the customer just picked. naughty/altogetherNaughty and
 * userNoTracked/extractTotal are shown as "done/total"; highSeasId is the chosen high sea.
 */
public class NoTrackBean implements Parcelable {
    /**
     * Each pair is two separate ints, and nothing here checks that done stays at or below total.
     */
    public int naughty;
    public int altogetherNaughty;
    public int userNoTracked;
    public int extractTotal;
    public int highSeasId;
    public int type;
    /**
     * May be null: writeParcelable writes a null marker for it, and readParcelable then returns
     * null.
     */
    public UserBean user;

    public static final Creator<NoTrackBean> CREATOR = new Creator<NoTrackBean>() {
        @Override
        public NoTrackBean createFromParcel(Parcel in) {
            return new NoTrackBean(in);
        }

        @Override
        public NoTrackBean[] newArray(int size) {
            return new NoTrackBean[size];
        }
    };

    public NoTrackBean() {
    }

    public NoTrackBean(Parcel in) {
        this.naughty = in.readInt();
        this.altogetherNaughty = in.readInt();
        this.userNoTracked = in.readInt();
        this.extractTotal = in.readInt();
        this.highSeasId = in.readInt();
        this.type = in.readInt();
        // UserBean's class loader lets the Parcel resolve the nested class name that
        // writeParcelable recorded.
        this.user = in.readParcelable(UserBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as NoTrackBean(Parcel) reads.
        dest.writeInt(this.naughty);
        dest.writeInt(this.altogetherNaughty);
        dest.writeInt(this.userNoTracked);
        dest.writeInt(this.extractTotal);
        dest.writeInt(this.highSeasId);
        dest.writeInt(this.type);
        dest.writeParcelable(this.user, flags);
    }

    public int getNaughty() {
        return naughty;
    }

    public int getAltogetherNaughty() {
        return altogetherNaughty;
    }

    public int getUserNoTracked() {
        return userNoTracked;
    }

    public int getExtractTotal() {
        return extractTotal;
    }

    public int getHighSeasId() {
        return highSeasId;
    }

    /**
     * The only setter; the counters keep the values they were read with.
     */
    public void setHighSeasId(int highSeasId) {
        this.highSeasId = highSeasId;
    }

    public int getType() {
        return type;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean implements Parcelable {
        public int id;
        public String name;
        /**
         * A long, because an 11-digit number overflows an int (maximum 2147483647). A leading zero
         * or a '+' cannot be kept.
         */
        public long phone;
        public String company;
        public String email;
        public String intentionId;
        public String intentionName;
        /**
         * Separate from NoTrackBean.type; each is written and read on its own.
         */
        public int type;

        public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
            @Override
            public UserBean createFromParcel(Parcel in) {
                return new UserBean(in);
            }

            @Override
            public UserBean[] newArray(int size) {
                return new UserBean[size];
            }
        };

        public UserBean() {
        }

        /**
         * Must stay in step with writeToParcel below. A field added to only one of them misaligns
         * every later read.
         */
        public UserBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.phone = in.readLong();
            this.company = in.readString();
            this.email = in.readString();
            this.intentionId = in.readString();
            this.intentionName = in.readString();
            this.type = in.readInt();
        }

        @Override
        public int describeContents() {
            // No file descriptors, so the content flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeLong(this.phone);
            dest.writeString(this.company);
            dest.writeString(this.email);
            dest.writeString(this.intentionId);
            dest.writeString(this.intentionName);
            dest.writeInt(this.type);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getPhone() {
            return phone;
        }

        public String getCompany() {
            return company;
        }

        public String getEmail() {
            return email;
        }

        public String getIntentionId() {
            return intentionId;
        }

        public String getIntentionName() {
            return intentionName;
        }

        public int getType() {
            return type;
        }
    }
}
