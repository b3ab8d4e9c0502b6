/*
 * The page type wraps a list of DatasBean rows. Each row is Parcelable, so a chosen merge can be
 * handed to another screen. The CREATOR calls the Parcel constructor, which rebuilds the row field
 * by field in the order writeToParcel wrote it.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of merged postings. A merge covers start_date to end_date (milliseconds) and holds the
 * ids of its individual and team orders, each list comma-joined.
 */
public class FinaceMergeBean {
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Parcelable {
        /**
         * All three times are longs, which hold millisecond values without overflow.
         */
        public long start_date;
        public long end_date;
        public long create_date;
        public String true_name;
        /**
         * Money is held as a double, so sums may show binary rounding: 0.1 + 0.2 is not exactly
         * 0.3.
         */
        public double total_money;
        /**
         * The ids are kept as one joined string, for example "12,15" for two orders, and the
         * reader splits them.
         */
        public String school_course_order_list;
        public String school_group_course_order_list;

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
         * Reads must match writeToParcel one for one. A field added to only one side shifts every
         * later value, for example reading a long from bytes that were written as a String.
         */
        public DatasBean(Parcel in) {
            this.start_date = in.readLong();
            this.end_date = in.readLong();
            this.create_date = in.readLong();
            this.true_name = in.readString();
            this.total_money = in.readDouble();
            this.school_course_order_list = in.readString();
            this.school_group_course_order_list = in.readString();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so the content flags are 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as DatasBean(Parcel) reads.
            dest.writeLong(this.start_date);
            dest.writeLong(this.end_date);
            dest.writeLong(this.create_date);
            dest.writeString(this.true_name);
            dest.writeDouble(this.total_money);
            dest.writeString(this.school_course_order_list);
            dest.writeString(this.school_group_course_order_list);
        }

        public long getStart_date() {
            return start_date;
        }

        public long getEnd_date() {
            return end_date;
        }

        public long getCreate_date() {
            return create_date;
        }

        public String getTrue_name() {
            return true_name;
        }

        public double getTotal_money() {
            return total_money;
        }

        public String getSchool_course_order_list() {
            return school_course_order_list;
        }

        public String getSchool_group_course_order_list() {
            return school_group_course_order_list;
        }
    }
}
