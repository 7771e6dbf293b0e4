package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zac;

import v4.a_2;

public final class ZacCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.t(parcel);
        int value = 0;
        String key = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For ids 2 and 3, break only leaves the switch, so the loop still goes on, as with
            // continue.
            switch (header & 0xFFFF) {
                case 1: {
                    version = a_2.o(parcel, header);
                    continue;
                }
                case 2: {
                    key = a_2.f(parcel, header);
                }
                break;
                case 3: {
                    value = a_2.o(parcel, header);
                }
                break;
                default:
                    a_2.s(parcel, header);
            }
        }

        a_2.k(parcel, end);
        // The constructor takes value before key, the reverse of their field ids; unread fields
        // stay 0 or null.
        return new zac(version, value, key);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }
}
