/*
 * Question and answer entry that can be passed between components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the same seven fields in the same order: answer, channel, id,
 * qaType, question, remarks and sort. CREATOR rebuilds instances through that constructor.
 */
package com.zalvarex.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionInfo implements Parcelable {

    /**
     * Required by Parcelable; createFromParcel hands the parcel to the protected constructor.
     */
    public static final Creator<QuestionInfo> CREATOR = new Creator<QuestionInfo>() {
        @Override
        public QuestionInfo createFromParcel(Parcel source) {
            return new QuestionInfo(source);
        }

        @Override
        public QuestionInfo[] newArray(int size) {
            return new QuestionInfo[size];
        }
    };

    public String answer;
    public int channel;
    public int id;
    public int qaType;
    public String question;
    public String remarks;
    public String sort;


    /**
     * The read order must match writeToParcel exactly. Swapping two reads of the same type would
     * silently put values into the wrong fields.
     */
    protected QuestionInfo(Parcel in) {
        answer = in.readString();
        channel = in.readInt();
        id = in.readInt();
        qaType = in.readInt();
        question = in.readString();
        remarks = in.readString();
        sort = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(answer);
        dest.writeInt(channel);
        dest.writeInt(id);
        dest.writeInt(qaType);
        dest.writeString(question);
        dest.writeString(remarks);
        dest.writeString(sort);
    }
}
