// Stand-in for Firebase Crashlytics' SessionReportingCoordinator (Crashlytics is not served): a(coordinator, task) is
// its minified report-sent step, answering whether the send task succeeded.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public static Object a(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
