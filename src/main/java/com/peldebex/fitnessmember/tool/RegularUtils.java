/*
 * Checks text against fixed patterns for a mobile number and an 18-character ID number.
 */
package com.peldebex.fitnessmember.tool;

import java.util.regex.Pattern;

public class RegularUtils {

    /** A mainland mobile number: 11 digits, starting 13 to 19. */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";

    /** An 18-digit ID card number: area, birth date yyyyMMdd, sequence, check digit or X. */
    private static final String REGEX_ID_CARD18 =
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$";

    public static boolean isMobileExact(CharSequence input) {
        // A null input gives false instead of an exception. The whole input must match, not just a
        // part of it.
        return input != null && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && Pattern.matches(REGEX_ID_CARD18, input);
    }
}
