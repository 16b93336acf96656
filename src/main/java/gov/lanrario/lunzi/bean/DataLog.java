/*
 * Carries one event record as strings, plus a map of extras and an optional nested location. The
 * two constructors fill different subsets. The first sets stayTime, parentUrl and title but not
 * methodName, and the second sets methodName but leaves those three null. The remaining fields are
 * filled only through setters, and extInfo is the only field with a getter.
 */
package gov.lanrario.lunzi.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * One page-visit ("page") or button ("button") record of the local event log.
 */
public class DataLog implements Serializable {

    private String visitTime;
    private String stayTime;
    private String latitude;
    private String longitude;
    private String uuid;
    private String userId;
    private String url;
    private String pageName;
    private String parentUrl;
    private String title;
    private String eventType;
    private String methodName;
    /**
     * Values may be of any type, so the record is serializable only when the map and all its
     * values are serializable too.
     */
    private Map<String, ?> extInfo;
    private String domain;
    private String osSystem;
    private String appName;
    private String ppi;
    private String source;
    private String visitIp;
    private String module;
    private String channel;
    /**
     * LocationBean has its own latitude and longitude, separate from the top-level pair; nothing
     * keeps the two pairs equal.
     */
    private LocationBean location;

    /**
     * Leaves every field null, so a record built this way relies entirely on the setters.
     */
    public DataLog() {
    }

    /**
     * A page visit: start time, seconds stayed, position, device, user, page and the page it
     * came from.
     */
    public DataLog(String visitTime, String stayTime, String latitude, String longitude, String uuid,
                   String userId, String url, String pageName, String parentUrl, String title,
                   String eventType, Map<String, ?> extInfo) {
        this.visitTime = visitTime;
        this.stayTime = stayTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.uuid = uuid;
        this.userId = userId;
        this.url = url;
        this.pageName = pageName;
        this.parentUrl = parentUrl;
        this.title = title;
        this.eventType = eventType;
        this.extInfo = extInfo;
    }

    /**
     * An event on a page: time, position, device, user, page, the event type, its extras and
     * the name of the request it started.
     */
    public DataLog(String visitTime, String latitude, String longitude, String uuid, String userId,
                   String url, String eventType, Map<String, ?> extInfo, String methodName,
                   String pageName) {
        // Arguments arrive in a different order from the first constructor: stayTime is absent and
        // pageName comes last, after methodName. Because nearly every parameter is a String,
        // mixing up the two orders compiles and silently stores values in the wrong fields.
        this.visitTime = visitTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.uuid = uuid;
        this.userId = userId;
        this.url = url;
        this.eventType = eventType;
        this.extInfo = extInfo;
        this.methodName = methodName;
        this.pageName = pageName;
    }

    public Map<String, ?> getExtInfo() {
        // Returns the stored map itself, so changes made through the result show up in this
        // record.
        return extInfo;
    }

    public void setExtInfo(Map<String, ?> extInfo) {
        this.extInfo = extInfo;
    }

    public void setParentUrl(String parentUrl) {
        this.parentUrl = parentUrl;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setOsSystem(String osSystem) {
        this.osSystem = osSystem;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPpi(String ppi) {
        this.ppi = ppi;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setVisitIp(String visitIp) {
        this.visitIp = visitIp;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * Address and location parts as strings with setters only; it implements Serializable so it
     * can travel inside a serialized DataLog.
     */
    public static class LocationBean implements Serializable {
        private String address;
        private String province;
        private String city;
        private String cityId;
        private String district;
        private String districtId;
        private String latitude;
        private String longitude;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
