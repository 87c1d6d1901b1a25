package app.util3;

import android.app.ActivityManager;
import android.os.Process;

import java.util.List;

/**
 * Process state checks.
 */
public abstract class ProcessUtils {

    /**
     * Whether this app's process is not in the foreground (no visible screen or foreground
     * service). An unknown process counts as background.
     */
    public static boolean isInBackground(ActivityManager activityManager) {
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
            }
        }
        return true;
    }
}
