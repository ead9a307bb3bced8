package com.zaaach.citypicker.model;

/**
 * Stand-in for CityPicker's HotCity: a city offered first in the picker.
 */
public class HotCity {
    private final String name;

    public HotCity(String name, String province, String code) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
