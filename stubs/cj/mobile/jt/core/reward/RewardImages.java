/* Stand-in for the CJ ad SDK's RewardImages: addresses of the reward card images (the ad service serves none here). */
package cj.mobile.jt.core.reward;

public final class RewardImages {

    public static String firstCardBackground;
    public static String secondCardBackground;
    public static String thirdCardBackground;
    public static String ctaBackground;
    public static String priceTag;
    public static String logoIcon;
    public static String logoBadge;
}
