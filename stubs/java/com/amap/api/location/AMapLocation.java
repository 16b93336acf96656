// Stand-in for the AMap location SDK (device positioning + AMap's servers): a position fix with
// the address fields AMap would add; here they come from the platform Geocoder (what a test or the
// device supplies), error code 0 meaning success.
package com.amap.api.location;

import android.location.Location;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Kept as JSON by its position and address fields (the app caches the last fix with Gson). */
@JsonAdapter(AMapLocation.Json.class)
public class AMapLocation extends Location {
    /**
     * Only these error and address fields exist here; AMap's AMapLocation also has others, such as
     * country, street, POI name and location type.
     */
    private int errorCode;
    private String errorInfo = "success";
    private String address;
    private String city;
    private String province;
    private String district;
    private String adCode = "";
    private String cityCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    static final class Json extends TypeAdapter<AMapLocation> {
        @Override
        public void write(JsonWriter out, AMapLocation l) throws IOException {
            if (l == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("provider").value(l.getProvider());
            out.name("latitude").value(l.getLatitude());
            out.name("longitude").value(l.getLongitude());
            out.name("time").value(l.getTime());
            out.name("errorCode").value(l.errorCode);
            out.name("errorInfo").value(l.errorInfo);
            out.name("address").value(l.address);
            out.name("city").value(l.city);
            out.name("province").value(l.province);
            out.name("district").value(l.district);
            out.name("adCode").value(l.adCode);
            out.name("cityCode").value(l.cityCode);
            out.endObject();
        }

        @Override
        public AMapLocation read(JsonReader in) throws IOException {
            JsonObject o = JsonParser.parseReader(in).getAsJsonObject();
            AMapLocation l = new AMapLocation(string(o, "provider"));
            l.setLatitude(o.has("latitude") ? o.get("latitude").getAsDouble() : 0);
            l.setLongitude(o.has("longitude") ? o.get("longitude").getAsDouble() : 0);
            l.setTime(o.has("time") ? o.get("time").getAsLong() : 0);
            l.errorCode = o.has("errorCode") ? o.get("errorCode").getAsInt() : 0;
            l.errorInfo = string(o, "errorInfo");
            l.address = string(o, "address");
            l.city = string(o, "city");
            l.province = string(o, "province");
            l.district = string(o, "district");
            l.adCode = string(o, "adCode");
            l.cityCode = string(o, "cityCode");
            return l;
        }

        private static String string(JsonObject o, String name) {
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
        }
    }
}
