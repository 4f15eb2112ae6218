/*
 * Holds the settings that Updater reads for one download, filled in through the nested Builder.
 * The fields are package-private so Updater reads them directly, and the private constructor means
 * instances come only from Builder.
 */
package com.peldebex.fitnessmember.tool.Version.updater;

import android.content.Context;

/**
 * 下载设置：通知栏标题、描述、文件地址、是否让媒体库扫描
 */
public class UpdaterConfig {

    Context context;
    String title;
    String description;
    String fileUrl;
    boolean canMediaScanner;

    private UpdaterConfig() {
    }

    public static class Builder {
        /**
         * build returns this same object rather than a copy, so each config needs its own Builder.
         */
        private UpdaterConfig config = new UpdaterConfig();

        public Builder(Context context) {
            config.context = context;
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            config.description = description;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            config.fileUrl = fileUrl;
            return this;
        }

        public Builder setCanMediaScanner(boolean canMediaScanner) {
            config.canMediaScanner = canMediaScanner;
            return this;
        }

        public UpdaterConfig build() {
            return config;
        }
    }
}
