package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * Activation jump of the HBJT cards (13021, 13022), the same steps as the default cards.
 */
public class HBJTETCActvationJumpVM extends DefaultETCActvationJumpVM {
}
