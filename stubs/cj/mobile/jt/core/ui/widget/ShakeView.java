/* Stand-in for the CJ ad SDK's ShakeView: the base of an ad's shake prompt. */
package cj.mobile.jt.core.ui.widget;

import android.content.Context;
import android.view.View;

public class ShakeView extends View {

    public ShakeView(Context context) {
        super(context);
    }
}
