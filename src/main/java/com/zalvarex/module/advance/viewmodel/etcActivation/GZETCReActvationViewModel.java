package com.zalvarex.module.advance.viewmodel.etcActivation;

import com.zalvarex.module.advance.viewmodel.etcJump.DefaultETCReActvationJumpVM;

/**
 * Re-activation jump of the GZ card (52012): order details, then the vehicle photo screen, as for
 * the default cards.
 */
public class GZETCReActvationViewModel extends DefaultETCReActvationJumpVM {
}
