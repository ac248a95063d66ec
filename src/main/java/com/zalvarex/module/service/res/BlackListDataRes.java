/*
 * Parcelable holder for a blacklist record. The constructor reads id, tips and type in exactly the
 * order writeToParcel writes them; changing one side without the other breaks unparceling.
 */
package com.zalvarex.module.service.res;

import android.os.Parcel;
import android.os.Parcelable;

public class BlackListDataRes implements Parcelable {
    public String solution;
    public String id;
    public String tips;//提示语
    public int type;//黑名单类型

    public static final Creator<BlackListDataRes> CREATOR = new Creator<BlackListDataRes>() {
        @Override
        public BlackListDataRes createFromParcel(Parcel in) {
            return new BlackListDataRes(in);
        }

        @Override
        public BlackListDataRes[] newArray(int size) {
            return new BlackListDataRes[size];
        }
    };

    protected BlackListDataRes(Parcel in) {
        id = in.readString();
        tips = in.readString();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tips);
        dest.writeInt(type);
    }
}
