/*
 * Extends the base log record with a requestData block describing the device and app. The nested
 * class has setters but no getters, so its values are filled one by one and never read back
 * through this class.
 */
package gov.lanrario.lunzi.bean;

/**
 * The app-start record ("businessStart") sent once at launch.
 */
public class ApplocationLog extends BaseLogBean {

    /**
     * Stays null until setRequestData is called; nothing here creates it.
     */
    private RequestDataBean requestData;

    public RequestDataBean getRequestData() {
        return requestData;
    }

    public void setRequestData(RequestDataBean requestData) {
        this.requestData = requestData;
    }

    /**
     * The device and app the record comes from.
     */
    public static class RequestDataBean {
        /**
         * All seven fields are free-form strings with no checks or defaults, and each stays null
         * until its setter runs.
         */
        private String platform;
        private String os;
        private String oVersion;
        private String cVersion;
        private String screen;
        private String appSource;
        private String deviceType;

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setOVersion(String oVersion) {
            this.oVersion = oVersion;
        }

        public void setCVersion(String cVersion) {
            this.cVersion = cVersion;
        }

        public void setScreen(String screen) {
            this.screen = screen;
        }

        public void setAppSource(String appSource) {
            this.appSource = appSource;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }
    }
}
