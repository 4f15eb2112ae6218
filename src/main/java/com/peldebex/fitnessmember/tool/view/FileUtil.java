package com.peldebex.fitnessmember.tool.view;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 把 srcPath 复制到应用的外部文件目录下，文件名为 fileName，返回新文件路径；复制失败时返回原路径
     */
    public static String fileSave(Context context, String srcPath, String fileName) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            // getExternalFilesDir returns null when external storage is unavailable, so the
            // internal files directory is used instead.
            dir = context.getFilesDir();
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, fileName);
        try {
            // 系统图片选择器给出的是 content:// 地址
            InputStream in = srcPath.startsWith("content:")
                    ? context.getContentResolver().openInputStream(Uri.parse(srcPath)) : new FileInputStream(srcPath);
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int len;
                // read returns -1 at the end of the stream, and only the bytes read each time are
                // written, so the last partial buffer is not padded.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                in.close();
                out.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("Abnormal", "FileUtil.fileSave():" + e.toString());
            // Returning srcPath is the only sign of failure a caller can check.
            return srcPath;
        }
    }
}
