package com.altator.gbapi.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's log file store: a is the log folder, c the lines waiting for WriteThread.
 */
public class ActionLog {
    public static String a;
    public static final List<String> c = new ArrayList<>();
}
