package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;

import java.util.ArrayList;

import v4.a_2;

/**
 * Rebuilds a StringToIntConverter; each field is matched by the id in the low 16 bits of its
 * header, so field order does not matter.
 */
public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without field 2 the list stays null, and without field 1 version stays 0; a repeated id
        // keeps the last value.
        ArrayList entries = null;
        int end = a_2.t(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (((0xFFFF & header))) {
                case 1: {
                    version = a_2.o(parcel, header);
                    continue;
                }

                case 2: {
                    ArrayList readEntries = a_2.j(parcel, header, zac.CREATOR);
                    entries = readEntries;
                    continue;
                }

                default:
                    a_2.s(parcel, header);
            }
        }

        a_2.k(parcel, end);
        return new StringToIntConverter(version, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringToIntConverter[size];
    }
}
