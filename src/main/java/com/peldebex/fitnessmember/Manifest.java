/*
 * Defines one custom permission name as a constant for code to reference.
 */
package com.peldebex.fitnessmember;

public final class Manifest {
    public static final class permission {
        public static final String fitnessmember = "getui.permission.GetuiService.com.sol.fitnessmember";
    }
}
