/*
 * Holds the app's custom permission names as string constants, each prefixed with the application
 * package, so code can use them in permission checks instead of repeating literal strings.
 */
package com.zalvarex.yixingetc;

public final class Manifest {
  public static final class permission {
    public static final String PROCESS_PUSH_MSG = "com.zalvarex.yixingetc.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.zalvarex.yixingetc.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.zalvarex.yixingetc.permission.PUSH_WRITE_PROVIDER";

    public static final String JPUSH_MESSAGE = "com.zalvarex.yixingetc.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.zalvarex.yixingetc.permission.MIPUSH_RECEIVE";
  }
}
