/*
 * Reads a safe-parcel object field by field up to the end offset given in its header. It keeps the
 * nested StringToIntConverter and passes it to zaa.zaa to build the result.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZaaCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        StringToIntConverter converter = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id: field 1 is an int and field 2 the
            // nested converter.
            switch (((0xFFFF & header))) {
                case 1: {
                    version = SafeParcelReader.readInt(parcel, header);
                    continue;
                }

                case 2: {
                    StringToIntConverter readConverter = SafeParcelReader.createParcelable(parcel, header, StringToIntConverter.CREATOR);
                    converter = readConverter;
                    continue;
                }

                default:
                    // Unknown ids are skipped by their encoded size, so extra fields do not stop
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading stopped anywhere other than the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 2 never appeared, converter is still null here.
        return zaa.zaa(converter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
