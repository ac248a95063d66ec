/* Stand-in for the CJ ad SDK's AdConfig: what a full-screen ad shows. */
package cj.mobile.jt.core.ui.widget;

public class AdConfig {

    public String imageUrl;
    public boolean shakeEnabled;
}
