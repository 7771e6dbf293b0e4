// Stand-in for Firebase Crashlytics' BreadcrumbHandler (Crashlytics is not served): the receiver of breadcrumbs.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
