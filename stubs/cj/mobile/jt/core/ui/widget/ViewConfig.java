/* Stand-in for the CJ ad SDK's ViewConfig: text and colours ("#AARRGGBB") of a corner tag. */
package cj.mobile.jt.core.ui.widget;

public class ViewConfig {

    public int type;
    public String text;
    public String textColor;
    public String bgColor;
}
