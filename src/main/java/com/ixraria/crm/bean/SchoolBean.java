/*
 * Holds a school's id, name and an int flag, and implements Android's Parcelable so instances can
 * travel inside a Parcel. writeToParcel writes id, isMySchool and name in that order, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SchoolBean implements Parcelable {

    public int id;
    public String name;
    public int isMySchool;

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<SchoolBean> CREATOR = new Creator<SchoolBean>() {
        @Override
        public SchoolBean createFromParcel(Parcel in) {
            return new SchoolBean(in);
        }

        @Override
        public SchoolBean[] newArray(int size) {
            return new SchoolBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getIsMySchool() {
        return isMySchool;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMySchool(int isMySchool) {
        this.isMySchool = isMySchool;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly; a new field has to go at the same
        // position in both, or later reads take the wrong values.
        dest.writeInt(this.id);
        dest.writeInt(this.isMySchool);
        dest.writeString(this.name);
    }

    public SchoolBean() {
    }

    public SchoolBean(Parcel in) {
        this.id = in.readInt();
        this.isMySchool = in.readInt();
        this.name = in.readString();
    }


}
