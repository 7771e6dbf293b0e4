// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class re1 {
    public Holder f;

    public static class Holder {
        public Target c;
    }

    public interface Target {
        void v(me1 item);

        void m0(me1 item, Throwable error);
    }
}
