/* Stand-in for the DCloud uni-app mini-program SDK: the look of the capsule button (unused here). */
package io.dcloud.feature.sdk;

public class DCUniMPCapsuleButtonStyle {
}
