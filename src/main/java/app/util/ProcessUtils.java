/*
 * Returns the current process name, cached in a static field after the first successful lookup.
 */
package app.util;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessUtils {

    public static String processName;

    public static int processId;

    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                // Read the process name from /proc/<pid>/cmdline; the pid is cached after the first lookup.
                int pid = processId == 0 ? processId = android.os.Process.myPid() : processId;
                String cmd = null;
                if (pid > 0) {
                    BufferedReader reader = null;
                    try {
                        // Disk reads are allowed only while the file is opened; the old policy is
                        // restored in finally even if opening fails.
                        StrictMode.ThreadPolicy stricMode = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                        } finally {
                            StrictMode.setThreadPolicy(stricMode);
                        }
                        String line = reader.readLine();
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(line);
                        // trim also strips NUL characters, because it removes everything up to
                        // U+0020 from both ends.
                        cmd = line.trim();
                    } catch (IOException ignore) {
                    } finally {
                        IoUtils.closeQuietly(reader);
                    }
                }
                // When the read fails, cmd stays null, so processName stays null and the next call
                // tries again.
                processName = cmd;
            }
        }
        return processName;
    }
}
