package com.base.library.util;

import com.base.library.application.MainApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Operation log: one file a day ("yyyy-MM-dd.log") in the app's log folder, each line stamped
 * with the time.
 */
public class LogUtil {
    /**
     * The log folder, ending in "/".
     */
    public static String getFolder() {
        return MainApplication.appContext.getFilesDir().getAbsolutePath() + "/log/";
    }

    public static synchronized void writeLog(String message) {
        File folder = new File(getFolder());
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        long now = System.currentTimeMillis();
        File file = new File(folder, TimeUtil.getTimeText(now, "yyyy-MM-dd") + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(TimeUtil.getTimeText(now, "HH:mm:ss.SSS") + " " + message + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Names of all log files, newest first; null when there is no log folder.
     */
    public static List<String> getLogPathAll() {
        String[] names = new File(getFolder()).list();
        if (names == null) {
            return null;
        }
        List<String> list = new ArrayList<>(Arrays.asList(names));
        Collections.sort(list, Collections.reverseOrder());
        return list;
    }

    /**
     * Full paths of the newest count log files.
     */
    public static String[] getLogPathByfist(int count) {
        List<String> names = getLogPathAll();
        if (names == null) {
            return null;
        }
        int size = Math.min(count, names.size());
        String[] paths = new String[size];
        for (int i = 0; i < size; i++) {
            paths[i] = getFolder() + names.get(i);
        }
        return paths;
    }
}
