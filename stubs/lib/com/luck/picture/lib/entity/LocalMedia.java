package com.luck.picture.lib.entity;

/**
 * Stand-in for the PictureSelector library, which is not served: one picked file. The stand-in
 * neither crops nor compresses, so only the original path is set.
 */
public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        return null;
    }
}
