/*
 * When the class is first loaded, a static initializer reads the process UID and PID and formats
 * them into a bracketed prefix.
 */
package app.splitinstall;

import android.os.Process;

public final class SplitInstallInfoLogger {
    static {
        // Builds a process-info prefix; the result is not used.
        int uid = Process.myUid();
        int pid = Process.myPid();
        // 39 is only the starting capacity; the builder grows if the text runs longer.
        StringBuilder builder = new StringBuilder(39);
        builder.append("UID: [");
        builder.append(uid);
        builder.append("]  PID: [");
        builder.append(pid);
        builder.append("] ");
        String prefix = String.valueOf(builder.toString());
        prefix.concat("SplitInstallInfoProvider");
    }
}
