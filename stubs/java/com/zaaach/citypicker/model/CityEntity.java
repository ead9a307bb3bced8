package com.zaaach.citypicker.model;

/**
 * Stand-in for CityPicker's CityEntity: a city as the server lists it.
 */
public class CityEntity {
    private String id;
    private String city;

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }
}
