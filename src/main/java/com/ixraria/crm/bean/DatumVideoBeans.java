/*
 * Carries one video entry's name, URLs, id, int counters and total duration, and makes it
 * Parcelable. writeToParcel sends all eight fields in declaration order and the Parcel constructor
 * reads them back in the same order and types, so both lists must change together; CREATOR is the
 * static field Android uses to rebuild instances.
 */
package com.ixraria.crm.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**点播信息
 */

public class DatumVideoBeans implements Parcelable {

    public String name;
    public String fileUrl;
    public String coverImg;
    public int id;
    public int time;
    public int isPlaying;
    public int media_status;
    public long totalDuration; //视频总时长ms

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.fileUrl);
        dest.writeString(this.coverImg);
        dest.writeInt(this.id);
        dest.writeInt(this.time);
        dest.writeInt(this.isPlaying);
        dest.writeInt(this.media_status);
        dest.writeLong(this.totalDuration);
    }

    public DatumVideoBeans() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: three Strings, four ints, then the long
     * totalDuration; adding a field means inserting the same write and read at the same position
     * in both.
     */
    public DatumVideoBeans(Parcel in) {
        this.name = in.readString();
        this.fileUrl = in.readString();
        this.coverImg = in.readString();
        this.id = in.readInt();
        this.time = in.readInt();
        this.isPlaying = in.readInt();
        this.media_status = in.readInt();
        this.totalDuration = in.readLong();
    }

    public static final Parcelable.Creator<DatumVideoBeans> CREATOR = new Parcelable.Creator<DatumVideoBeans>() {
        @Override
        public DatumVideoBeans createFromParcel(Parcel source) {
            return new DatumVideoBeans(source);
        }

        @Override
        public DatumVideoBeans[] newArray(int size) {
            return new DatumVideoBeans[size];
        }
    };
}
