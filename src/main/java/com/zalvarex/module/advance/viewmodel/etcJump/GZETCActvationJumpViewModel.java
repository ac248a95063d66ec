package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * Activation jump of the GZ card (52012), the same steps as the default cards.
 */
public class GZETCActvationJumpViewModel extends DefaultETCActvationJumpVM {
}
