/*
 * Read-only deal row filled from JSON. Every value, including the amount and the time, is kept as
 * text, so a caller must parse it before doing arithmetic or sorting.
 */
package com.peldebex.fitnessmember.fragment.myNews;

/**
 * One row of the account deal list. a_type is the deal type code, which tells spending from
 * income. pay_num is kept as the text of the JSON number, so 30 shows as "30".
 */
public class DealDetailsInfo {
    private String kname;
    private String pay_time;
    private String a_type;
    private String pay_num;

    public String getKname() {
        return kname;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getA_type() {
        return a_type;
    }

    public String getPay_num() {
        return pay_num;
    }
}
