package com.zalvarex.app.viewmodel;

import com.zalvarex.common.viewmodel.BaseViewModel;

/**
 * Change of the bound mobile number; the callers ask queryEnableChangeMobile through request.
 */
public class ChangePhoneViewModel extends BaseViewModel {
}
