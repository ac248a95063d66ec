/*
 * Empty view model; all its behaviour comes from BaseViewModel.
 */
package com.zalvarex.module.advance.viewmodel.transferETC;

import com.zalvarex.common.viewmodel.BaseViewModel;

public class TransferETCPreFillingViewModel extends BaseViewModel {
}
