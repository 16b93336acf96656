/*
 * Holds shared constants for the app: a phone string, integer order status codes, string keys for
 * log fields, notice names, location and intent keys, and timeout numbers, grouped by topic into
 * nested interfaces. Fields declared in an interface are implicitly public static final, so each
 * string or int literal there is a compile-time constant that Java copies into every class using
 * it; changing one means recompiling those classes too.
 */
package gov.lanrario.lunzi.util;

public class Constant {

    /**
     * Unlike the other fields, this one is not final, so readers fetch it at run time instead of
     * having it inlined, and any code can reassign it.
     */
    public static String PHONE = "4001234567";

    /**
     * The codes are plain ints rather than an enum, so nothing stops other int values being passed
     * where a status is expected.
     */
    public interface OrderStatus {
        int ZERO = 0;
        int TWOTEN = 20;
        int FIVETEN = 50;
    }

    public interface Log {

        /**
         * These three TYPE_ values hold short codes, while the rest of this interface holds field
         * names such as the TYPE key below.
         */
        String TYPE_BUTTON = "1";

        String TYPE_PAGE = "2";

        String TYPE_LIVE_STOP = "3";

        String TYPE = "type";

        String URL = "url";

        String CATEGORY = "category";

        String PAGE_NAME = "pageName";

        String PAGE_URI = "pageUri";

        String REFERPAGEANME = "referPageName";

        String REFERPAGE_URI = "referPageUri";

        String BUTTON_NAME = "buttonName";

        String BUTTON_URI = "buttonUri";

        String ITEM_NAME = "itemName";

        String BUTTON_POS = "buttonPos";

        String CLIENTTIME = "clientTime";

        String SECCATEGORY = "secCategory";

        String STAYSECOND = "staySecond";

        /**
         * Same string as the outer skuId, so the two constants compare equal and can be used
         * interchangeably as keys.
         */
        String SKU_ID = "skuId";

        String STORENAME = "storeName";

        String STOREID = "storeId";

        String ROOM_ID = "roomId";

        String ROOM_UUID = "roomUUID";

        String STORE_TYPE = "storeType";

        String STORE_TYRE_DATE = "tyreData";

        String STORE_MALL_DATA = "mallData";

        String LIVE_START = "live_start_time";

        String LIVE_END = "live_end";
    }

    public interface Notice {

        String SHANGCHENGORDERLIST = "shangchengorderlist";

        String HOME = "home";

        /**
         * Same string as the outer SHOP field, so lookups made with either constant reach the same
         * entry.
         */
        String SHOP = "shop";

        String MINE = "mine";

        String BANKCARDLIST = "bankcardlist";

        String CONFIRMTYPEORDER = "confirmtypeorder";

        String ORDERSTATUS = "orderstatus";

        String PAYFAIL = "payfail";
        String INFORMATIONAUTHMAIN = "informationAuthMain";
        String SCANIN = "scanin";
        String SCANOUT = "scanout";
    }

    public static final String LATITUDE = "Latitude";
    public static final String LONGITUDE = "Longitude";
    public static final String LOCATION_TIME = "location_time";
    public static final String LOCATION_PROVINCE = "location_province";
    public static final String LOCATION_CITY = "location_city";
    public static final String LOCATION_DISTRICT = "location_district";
    public static final String LOCATION_ADDRES = "location_address";
    public static final String PROVINCE_ID = "provinceId";
    public static final String CITY_ID = "cityId";
    public static final String DISTRICT_ID = "districtId";

    public static final String LOCATION_CACHE_MAPP = "LOCATION_CACHE_MAPP";

    public static final String CACHE_FILE_Dir = "/file/download/autoservice1";

    public static final String KEY_USER_ID = "userid";
    public static final String SHOP= "shop";
    /**
     * Its string differs from itemId below, so these two name different keys and cannot be swapped
     * for each other.
     */
    public static final String ITEM_ID = "activity_item_id";
    public static final String SHOP_LIST = "shop_list";
    public static final String PARENT_URL = "parent_url";

    public static final String itemId = "itemId";
    public static final String skuId = "skuId";

    public interface Timeout {
        int DEFAULT_CLICK_THROTTLE = 1;

        int NETWORK_CLICK_THROTTLE = 5;

        int DEFAULT_CONNECT_TIMEOUT = 5; //请求超时时间为5s

        /**
         * Set to twice DEFAULT_CONNECT_TIMEOUT.
         */
        int DEFAULT_READ_TIMEOUT = 10;
    }

    public interface ALIAS {
        String PHONEALIAS = "TEST";
    }

    public interface IntentKey {

        /**
         * The public static final modifiers repeat what an interface implies. Most values are
         * upper-case, but INTENT_KEY_BUYNOW, INTENT_KEY_RECORD_TYPE, BARCODE_LIST and SKUID_LIST
         * are lower-case, and string keys match case exactly.
         */
        public static final String INTENT_KEY_NAVI_TO_START = "INTENT_KEY_NAVI_TO_START";

        public static final String INTENT_KEY_CAR_DETAIL = "INTENT_KEY_CAR_DETAIL";

        public static final String INTENT_KEY_NAVI_TO_END_NEED_RETURN = "INTENT_KEY_NAVI_TO_END_NEED_RETURN";

        public static final String INTENT_KEY_SN = "INTENT_KEY_SN";

        public static final String INTENT_KEY_PHONE = "INTENT_KEY_PHONE";

        public static final String INTENT_KEY_URL = "INTENT_KEY_URL";

        public static final String INTENT_KEY_DRIVER_INFO = "INTENT_KEY_DRIVER_INFO";

        public static final String INTENT_KEY_LISTEN_SERVICE_NEW_ORDER = "INTENT_KEY_LISTEN_SERVICE_NEW_ORDER";

        public static final String INTENT_KEY_ORDER_ID = "INTENT_KEY_ORDER_ID";

        public static final String INTENT_KEY_IS_SHOW_SETTLE_STATE = "INTENT_KEY_IS_SHOW_SETTLE_STATE";

        public static final String INTENT_KEY_BUYNOW = "intent_key_buynow";

        public static final String INTENT_KEY_ID = "INTENT_KEY_ID";

        public static final String COMMON_RESULTINTENT = "LANRARIO_COMMON_RESULTINTENT";

        public static final String COMMON_SAVEINTENT = "LANRARIO_COMMON_SAVEINTENT";

        public static final String INTENT_KEY_RECORD_TYPE = "intent_key_record_type";
        public static final String BARCODE_LIST = "barcode_list";
        public static final String SKUID_LIST = "skuid_list";
    }


}
