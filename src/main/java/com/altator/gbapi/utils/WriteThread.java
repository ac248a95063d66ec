package com.altator.gbapi.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends the lines queued in ActionLog.pendingLines to a daily file in the folder ActionLog.logDir;
 * running is true while a thread is writing.
 */
public class WriteThread extends Thread {
    public static volatile boolean running;

    public WriteThread() {
        running = true;
    }

    @Override
    public void run() {
        try {
            while (true) {
                String line;
                synchronized (ActionLog.class) {
                    if (ActionLog.pendingLines.isEmpty() || ActionLog.logDir == null) {
                        ActionLog.pendingLines.clear();
                        running = false;
                        return;
                    }
                    line = ActionLog.pendingLines.remove(0);
                }
                File dir = new File(ActionLog.logDir);
                if (!dir.exists() && !dir.mkdirs()) {
                    continue;
                }
                String name = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + ".log";
                try (FileWriter writer = new FileWriter(new File(dir, name), true)) {
                    writer.write(line);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            running = false;
        }
    }
}
