/*
 * Plain mutable holder for one HTTP exchange: method, url, okhttp3 Headers, tokens, user and phone
 * info, a formatted date string and a response string. Values are only stored and returned, and
 * nothing is validated or derived.
 */
package gov.lanrario.lunzi.activity;

import okhttp3.Headers;

public class TemporaryBean {
    private String method;
    private String userId;
    /**
     * Stores the Headers reference exactly as given to setHeader.
     */
    private Headers header;
    private String refresh_token;
    private String formatDate;
    private String response;
    private String access_token;
    private String application;
    private String phoneInfo;
    private String url;


    public String getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Headers getHeader() {
        return header;
    }

    public void setHeader(Headers header) {
        this.header = header;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Concatenates every field except phoneInfo. A null string field prints as the text null
     * inside its quotes, for example method='null'. The header is rendered by Headers.toString.
     */
    @Override
    public String toString() {
        return "TemporaryBean{" +
                "method='" + method + '\'' +
                ", userId='" + userId + '\'' +
                ", header=" + header +
                ", refresh_token='" + refresh_token + '\'' +
                ", formatDate='" + formatDate + '\'' +
                ", response='" + response + '\'' +
                ", access_token='" + access_token + '\'' +
                ", application='" + application + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
