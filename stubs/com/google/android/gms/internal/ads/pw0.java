// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class pw0 {
    public final yw0 a;
    public final org.json.JSONObject b;
    public final uy c;

    public pw0(yw0 a, org.json.JSONObject b, uy c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
