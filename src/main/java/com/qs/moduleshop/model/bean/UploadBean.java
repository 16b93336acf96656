/*
 * Wraps a single UrlBean that carries a path string. It mirrors a response shaped like
 * {"url":{"path":""}}.
 */
package com.qs.moduleshop.model.bean;

public class UploadBean {

    /**
     * url : {"path":""}
     */
    private UrlBean url;

    public UrlBean getUrl() {
        // Unlike getPath, this getter can return null when no url was set, so check it before
        // calling getPath.
        return url;
    }

    public void setUrl(UrlBean url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "UploadBean{" +
                "url=" + url +
                '}';
    }

    public static class UrlBean {

        private String path;

        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
