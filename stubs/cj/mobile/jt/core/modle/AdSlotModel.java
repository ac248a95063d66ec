/* Stand-in for the CJ ad SDK's AdSlotModel: countdown length (ms) and shake switch of an ad slot. */
package cj.mobile.jt.core.modle;

public class AdSlotModel {

    public long duration;

    public boolean shakeEnabled;

    public boolean isShakeEnabled() {
        return shakeEnabled;
    }
}
