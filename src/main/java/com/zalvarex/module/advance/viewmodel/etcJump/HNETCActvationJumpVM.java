package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * Activation jump of the HN card (43012): order details, issue state, then the process or photo screen, as for the default cards.
 */
public class HNETCActvationJumpVM extends DefaultETCActvationJumpVM {
}
