package com.zalvarex.module.advance.viewmodel.etcActivation;

import com.zalvarex.module.advance.bean.OBUHandle;

/**
 * The device operation view model of a card type and operation; null when the app has none for
 * that pair (the screen then closes). The HN view models read the OBU id through HNAtsObuManage
 * and serve only 43012; the HeNan ones and DefaultETCActvationViewModel run on any IObuManage, so
 * they serve 41014 and the types whose manager is GZAtsObuManage (52012), HBAtsObuManage or
 * HBGVObuManager (13021, 13022), and the HeNan re-activation serves 43012 too. 13021/13022
 * correctVehicle has none: nothing opens it.
 */
public class ETCOperationViewModelFactory {

    public static Class getViewModelClass(String etcTypeId, OBUHandle handle) {
        if (handle == null) return null;
        if ("41014".equals(etcTypeId) || "52012".equals(etcTypeId) || "13021".equals(etcTypeId) || "13022".equals(etcTypeId)) {
            switch (handle) {
                case Activation:
                    return DefaultETCActvationViewModel.class;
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
                    return "41014".equals(etcTypeId) ? HeNanReadDeviceViewModel.class : null;
            }
        } else if ("43012".equals(etcTypeId)) {
            switch (handle) {
                case Activation:
                    return HNETCActvationViewModel.class;
                case ReActivation:
                    return HeNanETCReActvationViewModel.class;
                case ChangeCard:
                    return HNETCChangeCardViewModel.class;
                case ChangeObu:
                case ChangeCardtag:
                case ChangeCardtagAIO:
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
