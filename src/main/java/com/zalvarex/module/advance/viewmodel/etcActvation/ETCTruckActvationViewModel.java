package com.zalvarex.module.advance.viewmodel.etcActvation;

/**
 * Account activation of a ZS truck card (handle ZSTruckActivation), which takes the truck
 * endpoints of the activation chain.
 */
public class ETCTruckActvationViewModel extends ETCActvationViewModel {
}
