/*
 * Carries a guide's name and content as two strings, written to a Parcel and read back in the same
 * order.
 */
package com.ixsazo.movies_download_tea_app.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of get_content.php's "content"; Parcelable so ListActivity can hand it to
 * GuideDetailsActivity.
 */
public class GuideModel implements Parcelable {
    private final String guideName;
    private final String guideContent;

    /**
     * Reads name, then content, the order writeToParcel writes them; changing the order on only
     * one side would swap the two fields after unparcelling.
     */
    protected GuideModel(Parcel in) {
        guideName = in.readString();
        guideContent = in.readString();
    }

    /**
     * The Parcelable machinery looks up this static field by name to rebuild instances and arrays.
     */
    public static final Creator<GuideModel> CREATOR = new Creator<GuideModel>() {
        @Override
        public GuideModel createFromParcel(Parcel in) {
            return new GuideModel(in);
        }

        @Override
        public GuideModel[] newArray(int size) {
            return new GuideModel[size];
        }
    };

    public String getGuideName() {
        return guideName;
    }

    public String getGuideContent() {
        return guideContent;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guideName);
        dest.writeString(guideContent);
    }
}
