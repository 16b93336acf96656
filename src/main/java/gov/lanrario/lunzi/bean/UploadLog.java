/*
 * Models one behaviour record as a tree of nested beans. The top level keeps the time and stay
 * length, plus optional parts for the page and button, a live session, the requesting client, tyre
 * or mall goods, and the location. Callers build each part with its setters and attach it with the
 * matching setter here. Nothing in these classes reads the fields back. Any part left unset stays
 * null, as do boxed numbers such as buttonPos and skuId.
 */
package gov.lanrario.lunzi.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One behaviour record (click, visit or live stay) of the upload log. Each is kept as one JSON
 * line in a log file and uploaded in batches.
 */
public class UploadLog extends BaseLogBean {

    /**
     * Time is kept as text; no format is checked here.
     */
    private String time;
    /**
     * BigDecimal keeps fractional seconds exact, so 2.5 stays 2.5 rather than becoming a binary
     * approximation.
     */
    private BigDecimal staySecond;
    /**
     * Each nested part is optional and stays null until its setter is called.
     */
    private PageBean page;
    private Live live;
    private RequestDataBean requestData;
    private TyreDataBean tyreData;
    private MallDataBean mallData;
    private LocationBean location;

    public void setTime(String time) {
        this.time = time;
    }

    public void setStaySecond(BigDecimal staySecond) {
        this.staySecond = staySecond;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public void setLive(Live live) {
        this.live = live;
    }

    public void setRequestData(RequestDataBean requestData) {
        this.requestData = requestData;
    }

    public void setTyreData(TyreDataBean tyreData) {
        this.tyreData = tyreData;
    }

    public void setMallData(MallDataBean mallData) {
        this.mallData = mallData;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * Where a click or visit happened: the page, the button and its position, and the page that
     * led there.
     */
    public static class PageBean implements Serializable {
        private String pageName;
        private String pageUri;
        private String buttonName;
        private String buttonUri;
        /**
         * Boxed, so an unset position stays null instead of reading as 0.
         */
        private Integer buttonPos;
        private String referPageName;
        private String referPageUri;
        /**
         * Live also holds a roomId; the two are set separately, and nothing here keeps them in
         * step.
         */
        private String roomId;

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setPageUri(String pageUri) {
            this.pageUri = pageUri;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public void setButtonUri(String buttonUri) {
            this.buttonUri = buttonUri;
        }

        public void setButtonPos(Integer buttonPos) {
            this.buttonPos = buttonPos;
        }

        public void setReferPageName(String referPageName) {
            this.referPageName = referPageName;
        }

        public void setReferPageUri(String referPageUri) {
            this.referPageUri = referPageUri;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }

    /**
     * A stay in a live room, bounded by start and end.
     */
    public static class Live implements Serializable {
        /**
         * Boxed Long, so start or end can be left null; nothing here checks that end comes after
         * start.
         */
        private Long start;
        private Long end;
        private String roomId;
        private String roomUuid;

        public void setStart(Long start) {
            this.start = start;
        }

        public void setEnd(Long end) {
            this.end = end;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomUuid(String roomUuid) {
            this.roomUuid = roomUuid;
        }
    }

    /**
     * Describes the client that sent the request; every field is free text with no check here.
     */
    public static class RequestDataBean implements Serializable {
        private String ip;
        private String platform;
        private String os;
        private String oVersion;
        private String cVersion;
        private String href;
        private String refer;
        private String screen;
        private String appSource;
        private String deviceType;

        public void setIp(String ip) {
            this.ip = ip;
        }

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

        public void setHref(String href) {
            this.href = href;
        }

        public void setRefer(String refer) {
            this.refer = refer;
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

    /**
     * Tyre goods named in the record. TyreDataBean and MallDataBean both carry skuId and itemName,
     * and one record can set either, both or neither.
     */
    public static class TyreDataBean implements Serializable {
        private String itemName;
        private Integer skuId;

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }
    }

    public static class MallDataBean implements Serializable {
        /**
         * The sku id is an Integer here, while storeId below is text.
         */
        private Integer skuId;
        private String itemName;
        private String category;
        private String secCategory;
        private String storeId;
        private String storeName;

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setSecCategory(String secCategory) {
            this.secCategory = secCategory;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }

    /**
     * Unlike InvoiceVO, this keeps region ids as text and never parses them, so any string is
     * accepted.
     */
    public static class LocationBean implements Serializable {
        private String address;
        private String provinceId;
        private String provinceName;
        private String cityId;
        private String cityName;
        private String districtId;
        private String districtName;
        /**
         * Latitude and longitude are strings, so their precision is whatever text the caller
         * passes.
         */
        private String latitude;
        private String longitude;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
