/*
 * Holds one translation row (input, output, both language codes, favorite flag) and carries it
 * between Android components as a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order, and the masked constructor forwards to the plain field constructor.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class kngtranslationTable implements Parcelable {
    public kngtranslationTable() {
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
     * Reads fields in exactly the order writeToParcel wrote them; a 1 byte becomes true for
     * isFavorite.
     */
    public kngtranslationTable(Parcel parcel) {
        id = parcel.readInt();
        inputString = parcel.readString();
        outputString = parcel.readString();
        sourceLanCode = parcel.readString();
        destLanCode = parcel.readString();
        isFavorite = parcel.readByte() != 0;
    }

    /**
     * Leaves id at its default of 0.
     */
    public kngtranslationTable(String inputString, String outputString, String sourceLanCode, String destLanCode, boolean z) {
        super();
        this.inputString = inputString;
        this.outputString = outputString;
        this.sourceLanCode = sourceLanCode;
        this.destLanCode = destLanCode;
        this.isFavorite = z;
    }

    // Bit 16 of the mask means isFavorite was not given and defaults to false
    public kngtranslationTable(String inputString, String outputString, String sourceLanCode, String destLanCode, boolean z, int DefaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 16 with z true gives isFavorite false, while a mask of 0 keeps z
        // as given.
        this(inputString, outputString, sourceLanCode, destLanCode, (DefaultMask & 16) != 0 ? false : z);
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

    public static final class CREATOR implements Parcelable.Creator<kngtranslationTable> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public kngtranslationTable createFromParcel(Parcel parcel) {
            return new kngtranslationTable(parcel);
        }

        public kngtranslationTable[] newArray(int i) {
            return new kngtranslationTable[i];
        }
    }
}
