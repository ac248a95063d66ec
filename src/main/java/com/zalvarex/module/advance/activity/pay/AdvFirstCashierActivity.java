package com.zalvarex.module.advance.activity.pay;

/**
 * The first-recharge cashier under the name the statistics map keeps for it (AdvService, event
 * "event_3"); it runs the H5 cashier of AdvFirstCashierWebActivity.
 */
public class AdvFirstCashierActivity extends AdvFirstCashierWebActivity {
}
