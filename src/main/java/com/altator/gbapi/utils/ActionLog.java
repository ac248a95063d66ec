package com.altator.gbapi.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's log file store: logDir is the log folder, pendingLines the lines waiting for WriteThread.
 */
public class ActionLog {
    public static String logDir;
    public static final List<String> pendingLines = new ArrayList<>();
}
