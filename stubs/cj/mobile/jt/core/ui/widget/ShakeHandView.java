/* Stand-in for the CJ ad SDK's ShakeHandView: a plain view; it does not animate. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.view.View;

public class ShakeHandView extends View {

    public ShakeHandView(Context context) {
        super(context);
    }

    public void start() {
    }
}
