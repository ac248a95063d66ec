package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * Re-activation jump of the HN card (43012): order details, then the vehicle photo screen.
 */
public class HNETCReActvationJumpVM extends DefaultETCReActvationJumpVM {
}
