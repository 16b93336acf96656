// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic): the answer of a forward geocode (the app asks none).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
