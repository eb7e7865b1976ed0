/*
 * Holds one city string, set by the constructor and read through getCity.
 */
package com.im.omyk.event;

public class PostCityEvent {
    private String city;

    public PostCityEvent(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
