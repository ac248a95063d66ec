/* Stand-in for the JPush client SDK: the result of an SDK command, with its code and extras. */
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {

    public int cmd;
    public Bundle extra;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", extra=" + extra + "}";
    }
}
