/* Stand-in for the CJ ad SDK's SizeScale: the divisor for the click-hand sizes (1, unscaled). */
package cj.mobile.jt.core.ui.widget;

public final class SizeScale {

    public static float ratio = 1.0f;
}
