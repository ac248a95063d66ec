package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * After the change SMS of the ZS cards: nothing to prepare, straight to the activation process screen.
 */
public class ZSETCChangeCardtagSmsJumpVM extends HNETCChangeCardtagSmsJumpVM {
}
