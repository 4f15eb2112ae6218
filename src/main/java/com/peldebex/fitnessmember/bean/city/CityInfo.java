/*
 * Holds one city name read from the reply; it has no setter, so parsing fills it.
 */
package com.peldebex.fitnessmember.bean.city;

/**
 * One entry of the city list reply: {city}.
 */
public class CityInfo {
    private String city;

    public String getCity() {
        return city;
    }
}
