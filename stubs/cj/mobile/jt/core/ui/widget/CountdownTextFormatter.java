/* Stand-in for the CJ ad SDK's CountdownTextFormatter: the reward countdown label, "N秒". */
package cj.mobile.jt.core.ui.widget;

public class CountdownTextFormatter implements TextFormatter {

    @Override
    public String format(int seconds) {
        return seconds + "秒";
    }
}
