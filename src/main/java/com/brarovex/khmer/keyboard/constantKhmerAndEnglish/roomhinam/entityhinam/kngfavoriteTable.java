/*
 * Holds one saved translation row with its favorite flag and carries it between Android components
 * as a Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class kngfavoriteTable implements Parcelable{
    public kngfavoriteTable() {
    }

    /**
     * Android finds this creator through the static CREATOR field in order to rebuild objects from
     * a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public int id;

    public String inputString;

    public String outputString;

    public String sourceLanCode;

    public String destLanCode;

    public boolean isFavorite;
    /**
     * Reads fields in exactly the order writeToParcel wrote them; any reordering shifts every
     * later value.
     */
    public kngfavoriteTable(Parcel parcel) {
        id = parcel.readInt();
        inputString = parcel.readString();
        outputString = parcel.readString();
        sourceLanCode = parcel.readString();
        destLanCode = parcel.readString();
        // The flag travels as one byte, so 1 becomes true and 0 becomes false.
        isFavorite = parcel.readByte() != 0;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(inputString);
        parcel.writeString(outputString);
        parcel.writeString(sourceLanCode);
        parcel.writeString(destLanCode);
        parcel.writeByte((byte) (isFavorite ? 1 : 0));
    }


    public static final class CREATOR implements Parcelable.Creator<kngfavoriteTable> {
        private CREATOR() {
        }

        /**
         * The marker argument is ignored; callers pass null.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public kngfavoriteTable createFromParcel(Parcel parcel) {
            return new kngfavoriteTable(parcel);
        }

        public kngfavoriteTable[] newArray(int i) {
            return new kngfavoriteTable[i];
        }
    }
}
