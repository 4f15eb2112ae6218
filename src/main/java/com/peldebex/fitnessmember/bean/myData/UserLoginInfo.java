/*
 * Read-only result of login, register or venue change, filled from JSON. With no setters, a field
 * absent from the reply stays null, so whether city or defaultCity is set depends on which reply
 * was read.
 */
package com.peldebex.fitnessmember.bean.myData;

/**
 * extra of the login, register and venue-change replies. Login sends the city as defaultCity, the
 * others as city.
 */
public class UserLoginInfo {
    private String uid;
    private String vid;
    private String token;
    private String city;
    private String defaultCity;
    private String vname;
    private String address;

    public String getUid() {
        return uid;
    }

    public String getVid() {
        return vid;
    }

    public String getToken() {
        return token;
    }

    public String getCity() {
        return city;
    }

    public String getDefaultCity() {
        return defaultCity;
    }

    public String getVname() {
        return vname;
    }

    public String getAddress() {
        return address;
    }
}
