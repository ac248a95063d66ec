/* Stand-in for the CJ ad SDK's LifecycleListener: told when the hosting activity pauses and resumes. */
package cj.mobile.jt.common.lifecycle;

public interface LifecycleListener {

    void onActivityPaused();

    void onActivityResumed();
}
