// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic): the answer of a forecast search (no forecasts are supplied here).
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
