/* Stand-in for the CJ ad SDK's LifecycleManager: one shared list of lifecycle listeners. */
package cj.mobile.jt.common.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleManager {

    private static final LifecycleManager INSTANCE = new LifecycleManager();

    public final List<LifecycleListener> listeners = new ArrayList<>();

    public LifecycleListener activeListener;

    public static LifecycleManager getInstance() {
        return INSTANCE;
    }
}
