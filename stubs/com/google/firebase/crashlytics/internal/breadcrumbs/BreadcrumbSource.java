// Stand-in for Firebase Crashlytics' BreadcrumbSource (Crashlytics is not served): takes the handler breadcrumbs go to.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
