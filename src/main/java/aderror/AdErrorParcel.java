/*
 * Carries an ad error's int code and String message across a Parcel; writeToParcel writes the two
 * fields and CREATOR reads them back in the same order to rebuild an equal object.
 */
package aderror;

import android.os.Parcel;
import android.os.Parcelable;

/** An ad error's code and message, as sent through a Parcel. */
public final class AdErrorParcel implements Parcelable {
    public static final Creator<AdErrorParcel> CREATOR = new Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel in) {
            return new AdErrorParcel(in.readInt(), in.readString());
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };

    public final int code;
    public final String message;

    public AdErrorParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The int must be written before the string because createFromParcel reads them
        // positionally; swapping either side would misread every field.
        out.writeInt(code);
        out.writeString(message);
    }
}
