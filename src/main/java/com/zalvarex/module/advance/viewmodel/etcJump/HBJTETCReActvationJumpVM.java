package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * Re-activation jump of the HBJT cards (13021, 13022), the same steps as the default cards.
 */
public class HBJTETCReActvationJumpVM extends DefaultETCReActvationJumpVM {
}
