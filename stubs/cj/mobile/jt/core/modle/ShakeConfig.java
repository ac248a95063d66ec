/* Stand-in for the CJ ad SDK's ShakeConfig: how an ad reacts to shaking (align 1 shows the detail card). */
package cj.mobile.jt.core.modle;

public class ShakeConfig {

    public int align;
}
