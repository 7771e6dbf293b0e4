/*
 * Holds a keyboard theme's colours, category and selection flag, and lets it pass through an
 * Android Parcel. writeToParcel and the Parcel constructor must read and write the fields in the
 * same order.
 */
package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish

import android.os.Parcel
import android.os.Parcelable

data class ThemeModelhc(
    var themeId: Int,
    var bgColor: Int,
    var bgButtton: Int,
    var textColor: Int,
    var category: String?,
    var isBoolean_selected: Boolean
) : Parcelable {
    // Constructor to read from Parcel
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    // Parcelable interface implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the reads in the Parcel constructor; swapping two writes would,
        // for example, load bgColor into themeId.
        parcel.writeInt(themeId)
        parcel.writeInt(bgColor)
        parcel.writeInt(bgButtton)
        parcel.writeInt(textColor)
        parcel.writeString(category)
        // The boolean is stored as one byte, 1 or 0; on reading, any non-zero byte counts as true.
        parcel.writeByte(if (isBoolean_selected) 1 else 0)
    }

    // No contents to describe
    override fun describeContents(): Int {
        // 0 signals that the contents hold no file descriptors.
        return 0
    }

    // CREATOR to help with serialization/deserialization
    companion object CREATOR : Parcelable.Creator<ThemeModelhc> {
        override fun createFromParcel(parcel: Parcel): ThemeModelhc {
            return ThemeModelhc(parcel)
        }

        override fun newArray(size: Int): Array<ThemeModelhc?> {
            return arrayOfNulls(size)
        }
    }
}
