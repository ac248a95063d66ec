package com.zalvarex.module.advance.viewmodel.etcActivation;

/**
 * Base of the HN card (43012) operations, whose device is driven by HNAtsObuManage.
 */
public abstract class HNETCOperationViewModel extends DefaultETCOperationViewModel {
}
