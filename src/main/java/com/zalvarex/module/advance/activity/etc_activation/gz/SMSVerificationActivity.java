package com.zalvarex.module.advance.activity.etc_activation.gz;

/**
 * SMS check before a card/tag change of the default, HN, HBJT and GZ cards; after it the change
 * goes on to the activation process (see the ZS screen, which both use).
 */
public class SMSVerificationActivity extends com.zalvarex.module.advance.activity.etc_activation.zs.SMSVerificationActivity {
}
