/* Stand-in for the CJ ad SDK's DefaultTextFormatter: "N 跳过", never below the given lowest count. */
package cj.mobile.jt.core.ui.widget;

public class DefaultTextFormatter implements TextFormatter {

    private final int lowest;

    public DefaultTextFormatter() {
        this(0);
    }

    public DefaultTextFormatter(int lowest) {
        this.lowest = lowest;
    }

    @Override
    public String format(int seconds) {
        return Math.max(seconds, lowest) + " 跳过";
    }
}
