package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PictureSelector library, which is not served: hands the pick to the
 * system's image picker (ACTION_GET_CONTENT for "image/*") and reads its answer back as one
 * LocalMedia. The picker has no crop, compress, camera or preview of its own.
 */
public class PictureSelector {

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** The stand-in picks images whatever the mime type; the callers want a picture. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(mActivity);
    }

    /**
     * The picked image as one LocalMedia: a file Uri gives its file path, any other Uri (e.g.
     * content://) is given as its string. Empty when nothing was picked.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri != null) {
            // A content Uri comes back as its Uri string, not as a file path as the library gives,
            // so it cannot be opened as a File.
            result.add(new LocalMedia("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
        }
        return result;
    }
}
