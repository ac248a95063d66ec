package com.zalvarex.common.bean;

/**
 * Recognition result of the back of a vehicle licence.
 */
public class VehicleBack {
}
