/*
 * Holds the three names of a chosen address as an immutable value; being Serializable lets it
 * travel in an Intent extra, as the city chooser returns it under "addressDetail".
 */
package com.doc.areapicker.mvp.module;

import java.io.Serializable;

/**
 * A chosen address: province, city and district names.
 */
public class AddressModule implements Serializable {
    private final String provinceName;
    private final String cityName;
    private final String areaName;

    public AddressModule(String provinceName, String cityName, String areaName) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.areaName = areaName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }
}
