package com.altator.gbapi.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends the lines queued in ActionLog.c to a daily file in the folder ActionLog.a; a is true
 * while a thread is writing.
 */
public class WriteThread extends Thread {
    public static volatile boolean a;

    public WriteThread() {
        a = true;
    }

    @Override
    public void run() {
        try {
            while (true) {
                String line;
                synchronized (ActionLog.class) {
                    if (ActionLog.c.isEmpty() || ActionLog.a == null) {
                        ActionLog.c.clear();
                        a = false;
                        return;
                    }
                    line = ActionLog.c.remove(0);
                }
                File dir = new File(ActionLog.a);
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
            a = false;
        }
    }
}
