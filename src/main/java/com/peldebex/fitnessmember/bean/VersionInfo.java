/*
 * Models the nested extra of the version reply. Its fields are read-only and filled by parsing, so
 * any level is null when its key is absent.
 */
package com.peldebex.fitnessmember.bean;

/**
 * extra of the app-version reply: {info:{user:{version, url, content}}}.
 */
public class VersionInfo {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private UserBean user;

        /**
         * Callers reach the version through getInfo().getUser().getVersion() and must check both
         * outer levels for null first.
         */
        public UserBean getUser() {
            return user;
        }

        /**
         * version : 1.0.3 （会员端最新版本）
         * url : 安装包下载地址
         * content : 更新说明
         */
        public static class UserBean {
            private String version;
            private String url;
            private String content;

            public String getVersion() {
                return version;
            }

            public String getUrl() {
                return url;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
