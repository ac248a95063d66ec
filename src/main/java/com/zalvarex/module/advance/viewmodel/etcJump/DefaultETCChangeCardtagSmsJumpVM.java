package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * After the change SMS of the default cards (43012, 13021, 13022, 41014): nothing to prepare, straight to the activation process screen.
 */
public class DefaultETCChangeCardtagSmsJumpVM extends HNETCChangeCardtagSmsJumpVM {
}
