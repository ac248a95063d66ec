/* Stand-in for the JPush client SDK: the data-collection consent switch (nothing collects here). */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
