package com.zalvarex.module.advance.viewmodel.etcJump;

/**
 * After the change SMS of the GZ card: nothing to prepare, straight to the activation process screen.
 */
public class GZETCChangeCardtagSmsJumpVM extends HNETCChangeCardtagSmsJumpVM {
}
