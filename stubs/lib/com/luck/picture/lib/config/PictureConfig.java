package com.luck.picture.lib.config;

/**
 * Stand-in for the PictureSelector library, which is not served: its option and request codes.
 */
public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int CHOOSE_REQUEST = 188;
}
