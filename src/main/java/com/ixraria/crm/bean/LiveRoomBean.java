/*
 * Carries a page of room rows whose DatasBean type implements Android Parcelable, so a row can be
 * written to a Parcel and rebuilt from it. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order with the same types. Adding or reordering a field in one
 * without the other shifts every later read.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveRoomBean {

    public int currentPage;
    public int pageSize;
    public int totalPage;
    public int totalRow;
    /**
     * The outer class has only public fields and no accessors, and it is not Parcelable itself, so
     * only single rows travel by Parcel.
     */
    public List<DatasBean> datas;

    public static class DatasBean implements Parcelable {

        public DatasBean() {
        }

        public long end_date;
        public String cover;
        public String teacher;
        public String ccId;
        public String name;
        public int speak;
        public int id;
        public String cc_room_id;
        public int send_flowers;
        public int status;
        public long start_date;

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(end_date);
            parcel.writeString(cover);
            parcel.writeString(teacher);
            parcel.writeString(ccId);
            parcel.writeString(name);
            parcel.writeInt(speak);
            parcel.writeInt(id);
            parcel.writeString(cc_room_id);
            parcel.writeInt(send_flowers);
            parcel.writeInt(status);
            parcel.writeLong(start_date);

        }

        /**
         * Android looks up this static CREATOR field by name when unparcelling; newArray only
         * allocates an array of nulls of the given size.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel parcel) {
                return new DatasBean(parcel);
            }

            @Override
            public DatasBean[] newArray(int i) {
                return new DatasBean[i];
            }
        };

        public DatasBean(Parcel in) {
            end_date = in.readLong();
            cover = in.readString();
            teacher = in.readString();
            ccId = in.readString();
            name = in.readString();
            speak = in.readInt();
            id = in.readInt();
            cc_room_id = in.readString();
            send_flowers = in.readInt();
            status = in.readInt();
            start_date = in.readLong();
        }
    }
}
