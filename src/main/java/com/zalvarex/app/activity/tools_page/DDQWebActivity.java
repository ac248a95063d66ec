package com.zalvarex.app.activity.tools_page;

/**
 * The 豆钱包 H5 page, opened with the login link the server hands out (MessageViewModel.dougMoney).
 */
public class DDQWebActivity extends WebActivity {
}
