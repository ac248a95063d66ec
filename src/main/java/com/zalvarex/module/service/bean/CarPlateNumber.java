package com.zalvarex.module.service.bean;

/**
 * A plate of the user's cars, as the invoice plate query returns it.
 */
public class CarPlateNumber {
    private String plateNumber;

    public String getPlateNumber() {
        return plateNumber;
    }
}
