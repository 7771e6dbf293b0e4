package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import v4.a_2;

/**
 * Rebuilds a zaa; each field is matched by the id in the low 16 bits of its header, so field order
 * in the parcel does not matter.
 */
public final class ZaaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        StringToIntConverter converter = null;
        int end = a_2.t(parcel);
        // Absent fields stay 0 and null; a repeated id keeps the last value read.
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (((0xFFFF & header))) {
                case 1: {
                    version = a_2.o(parcel, header);
                    continue;
                }

                case 2: {
                    StringToIntConverter readConverter = a_2.e(parcel, header, StringToIntConverter.CREATOR);
                    converter = readConverter;
                    continue;
                }

                default:
                    a_2.s(parcel, header);
            }
        }

        a_2.k(parcel, end);
        return new zaa(version, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
