package com.luck.picture.lib.config;

/**
 * Stand-in for the PictureSelector library, which is not served: the kinds of media to pick.
 */
public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
