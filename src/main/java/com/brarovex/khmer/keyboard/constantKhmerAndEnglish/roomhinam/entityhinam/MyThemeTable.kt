package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MyTheme_Table")
data class MyThemeTable (
    @PrimaryKey(autoGenerate = true)
    val id :Int,
    val uri: String?,
    val originalUri: String?
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes: id, uri, originalUri. Changing one order
     * without the other mixes up the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with (parcel, {
            writeInt(id)
            writeString(uri)
            writeString(originalUri)
        })
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a Parcel, and a
     * companion named CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<MyThemeTable> {
        override fun createFromParcel(parcel: Parcel): MyThemeTable {
            return MyThemeTable(parcel)
        }

        override fun newArray(size: Int): Array<MyThemeTable?> {
            return arrayOfNulls(size)
        }
    }
}
