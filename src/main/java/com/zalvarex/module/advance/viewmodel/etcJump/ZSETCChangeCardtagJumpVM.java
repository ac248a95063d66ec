package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * Card/tag change jump of the ZS cards (5401, 54013, 54014), the same steps as the default cards.
 */
public class ZSETCChangeCardtagJumpVM extends DefaultETCChangeCardtagJumpVM {
}
