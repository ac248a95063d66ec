package com.zalvarex.common.bean;

/**
 * Recognition result of the front of a vehicle licence.
 */
public class VehicleFace {
}
