/* Stand-in for the DCloud uni-app mini-program SDK: start-up options (the plain host uses none). */
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {

    private DCSDKInitConfig() {
    }

    public static class Builder {

        public Builder setCapsule(boolean capsule) {
            return this;
        }

        public Builder setCapsuleButtonStyle(DCUniMPCapsuleButtonStyle style) {
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig();
        }
    }
}
