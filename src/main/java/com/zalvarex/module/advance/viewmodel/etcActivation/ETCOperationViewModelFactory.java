package com.zalvarex.module.advance.viewmodel.etcActivation;

import com.zalvarex.module.advance.bean.OBUHandle;

/**
 * The device operation view model of a card type and operation; null when the app has none for
 * that pair (the screen then closes).
 */
public class ETCOperationViewModelFactory {

    public static Class getViewModelClass(String etcTypeId, OBUHandle handle) {
        if (handle == null) return null;
        if ("41014".equals(etcTypeId)) {
            switch (handle) {
                case ReActivation:
                    return HeNanETCReActvationViewModel.class;
                case ChangeCard:
                    return HeNanETCChangeCardViewModel.class;
                case ChangeObu:
                    return HeNanETCChangeOBUViewModel.class;
                case ChangeCardtag:
                case ChangeCardtagAIO:
                    return HeNanETCChangeCardtagViewModel.class;
                case ReadDeviceInfo:
                    return HeNanReadDeviceViewModel.class;
            }
        } else if ("43012".equals(etcTypeId)) {
            switch (handle) {
                case Activation:
                    return HNETCActvationViewModel.class;
                case ChangeCard:
                    return HNETCChangeCardViewModel.class;
                case ChangeObu:
                case ChangeCardtag:
                    return HNETCChangeCardtagViewModel.class;
            }
        } else if ("13011".equals(etcTypeId)) {
            switch (handle) {
                case HBTruckActivation:
                    return HBETCActvationViewModel.class;
                case HBReActivation:
                    return HBETCReActvationViewModel.class;
            }
        }
        return null;
    }
}
