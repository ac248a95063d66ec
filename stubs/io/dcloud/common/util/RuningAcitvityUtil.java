/* Stand-in for the DCloud uni-app mini-program SDK: the name of the process the caller runs in. */
package io.dcloud.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class RuningAcitvityUtil {

    /** The current process name, or the package name when the system does not list it. */
    public static String getAppName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
