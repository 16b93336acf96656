// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic): an administrative district with its codes and boundary rings ("lng,lat;lng,lat;...").
package com.amap.api.services.district;

public class DistrictItem {
    private String name;
    private String adcode;
    private String citycode;
    private String[] districtBoundary;

    public DistrictItem(String name, String adcode, String citycode, String[] districtBoundary) {
        this.name = name;
        this.adcode = adcode;
        this.citycode = citycode;
        this.districtBoundary = districtBoundary;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public String[] districtBoundary() {
        return districtBoundary;
    }
}
