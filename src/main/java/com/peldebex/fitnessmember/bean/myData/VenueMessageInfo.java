/*
 * Read-only holder of the venue phone; tel stays null if the reply has none.
 */
package com.peldebex.fitnessmember.bean.myData;

/**
 * extra of the venue info reply; only the service phone is read.
 */
public class VenueMessageInfo {
    private String tel;

    public String getTel() {
        return tel;
    }
}
