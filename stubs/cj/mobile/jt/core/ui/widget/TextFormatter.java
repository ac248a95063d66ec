/* Stand-in for the CJ ad SDK's TextFormatter: the countdown label for a number of seconds. */
package cj.mobile.jt.core.ui.widget;

public interface TextFormatter {

    String format(int seconds);
}
