/* Stand-in for the CJ ad SDK's LifecycleAware: marks a view that follows its activity's lifecycle. */
package cj.mobile.jt.common.lifecycle;

public interface LifecycleAware {
}
