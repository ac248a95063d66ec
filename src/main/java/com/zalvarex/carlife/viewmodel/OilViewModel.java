/*
 * Adds no members; everything comes from BaseViewModel unchanged.
 */
package com.zalvarex.carlife.viewmodel;

import com.zalvarex.common.viewmodel.BaseViewModel;

public class OilViewModel extends BaseViewModel {
}
