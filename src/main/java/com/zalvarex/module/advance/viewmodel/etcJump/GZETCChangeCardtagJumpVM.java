package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * Card/tag change jump of the GZ card (52012), the same steps as the default cards.
 */
public class GZETCChangeCardtagJumpVM extends DefaultETCChangeCardtagJumpVM {
}
