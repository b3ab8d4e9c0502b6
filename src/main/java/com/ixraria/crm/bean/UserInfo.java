/*
 * Carries a user's profile, role, school and several int permission-style values as public fields.
 * It implements Parcelable, so an instance can be flattened into a Parcel and rebuilt through
 * CREATOR. writeToParcel and the Parcel constructor handle the same eighteen fields in the same
 * order. A Parcel carries no field names, so each read has to match the type and position of its
 * write.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    public String role;

    public int roleId;

    public int isHaveCallCenterPermission;

    public int isHaveServiceSaleCallCenter;

    public int isHaveInspectionCallCenter;

    public String schoolDetailedAddress;

    public int userId;

    public String trueName;

    public int canAddNotice;

    public String school;

    public String phone;

    public int schoolId;

    public int isHaveFirstHighSeasPermission;

    public String department;

    public String headPortrait;
    public String pwd;

    public String name;

    public String code;

    /**
     * The empty constructor leaves strings null and ints 0, so callers can build an instance and
     * fill its fields directly.
     */
    public UserInfo() {
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };


    /**
     * Null strings survive the round trip, because writeString accepts null and readString returns
     * it. Adding a field means adding a write here and a read at the same position in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(role);
        dest.writeInt(roleId);
        dest.writeInt(isHaveCallCenterPermission);
        dest.writeInt(isHaveServiceSaleCallCenter);
        dest.writeInt(isHaveInspectionCallCenter);
        dest.writeString(schoolDetailedAddress);
        dest.writeInt(userId);
        dest.writeString(trueName);
        dest.writeInt(canAddNotice);
        dest.writeString(school);
        dest.writeString(phone);
        dest.writeInt(schoolId);
        dest.writeInt(isHaveFirstHighSeasPermission);
        dest.writeString(department);
        dest.writeString(headPortrait);
        dest.writeString(pwd);
        dest.writeString(name);
        dest.writeString(code);
    }

    public UserInfo(Parcel in) {
        role = in.readString();
        roleId = in.readInt();
        isHaveCallCenterPermission = in.readInt();
        isHaveServiceSaleCallCenter = in.readInt();
        isHaveInspectionCallCenter = in.readInt();
        schoolDetailedAddress = in.readString();
        userId = in.readInt();
        trueName = in.readString();
        canAddNotice = in.readInt();
        school = in.readString();
        phone = in.readString();
        schoolId = in.readInt();
        isHaveFirstHighSeasPermission = in.readInt();
        department = in.readString();
        headPortrait = in.readString();
        pwd = in.readString();
        name = in.readString();
        code = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
