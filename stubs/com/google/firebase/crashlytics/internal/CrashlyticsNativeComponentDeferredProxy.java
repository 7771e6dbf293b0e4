package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/**
 * Stand-in for Firebase Crashlytics' deferred native-component proxy (Crashlytics is not served):
 * keeps the provider it is handed, as the app's merged callback hands it over.
 */
public class CrashlyticsNativeComponentDeferredProxy {
    public Provider provider;

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.provider = provider;
    }
}
