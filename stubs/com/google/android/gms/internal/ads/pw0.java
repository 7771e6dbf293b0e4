// Stands in for a minified Google Mobile Ads internal (not served); only the members the library copies use.
package com.google.android.gms.internal.ads;

public class pw0 {
    public pw0(yw0 a, org.json.JSONObject b, uy c) {
    }
}
