/* Stand-in for the CJ ad SDK's JuTuiAdSlot: the ad slot a view was requested for. */
package cj.mobile.jt.core;

public class JuTuiAdSlot {
}
