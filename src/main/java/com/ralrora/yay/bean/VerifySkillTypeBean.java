/*
 * Holds four int flags that Gson fills from keys of the same names and that can be passed between
 * screens as a Parcelable. A flag whose key is absent stays 0.
 */
package com.ralrora.yay.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a skill application has to carry; 1 means required.
 */
public class VerifySkillTypeBean implements Parcelable {
    private int account;
    private int cover;
    private int video;
    private int voice;

    public int getAccount() {
        return account;
    }

    public int getCover() {
        return cover;
    }

    public int getVideo() {
        return video;
    }

    public int getVoice() {
        return voice;
    }

    public VerifySkillTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four are ints, so the read order in the Parcel constructor must match this one
        // exactly. A mismatch raises no error and just moves values between flags.
        dest.writeInt(this.account);
        dest.writeInt(this.cover);
        dest.writeInt(this.video);
        dest.writeInt(this.voice);
    }

    protected VerifySkillTypeBean(Parcel in) {
        this.account = in.readInt();
        this.cover = in.readInt();
        this.video = in.readInt();
        this.voice = in.readInt();
    }

    /**
     * The static CREATOR lets Android rebuild the bean from a Parcel.
     */
    public static final Parcelable.Creator<VerifySkillTypeBean> CREATOR = new Parcelable.Creator<VerifySkillTypeBean>() {
        @Override
        public VerifySkillTypeBean createFromParcel(Parcel source) {
            return new VerifySkillTypeBean(source);
        }

        @Override
        public VerifySkillTypeBean[] newArray(int size) {
            return new VerifySkillTypeBean[size];
        }
    };
}
