/*
 * Adds only a no-argument constructor to DialogUtils; every behaviour comes from the parent class.
 */
package com.peldebex.fitnessmember.tool;

import com.peldebex.fitnessmember.tool.diaLog.DialogUtils;

/**
 * The loading dialog shown during a request: the loading half of DialogUtils
 * (ShowLoadDialog, DismissLoadDialog), made without a context.
 */
public class RTSHttp extends DialogUtils {

    public RTSHttp() {
        super(null);
    }
}
