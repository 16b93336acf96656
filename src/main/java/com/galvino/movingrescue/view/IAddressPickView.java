package com.galvino.movingrescue.view;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import gov.lanrario.lunzi.base.classes.IBaseView;

/**
 * Interface definition in MVP that deals with the view layer for get current address.
 */
public interface IAddressPickView extends IBaseView {

    //get map view
    MapView getMapView();

    //data refresh after get user's position on map
    void loadWithMarkerOnMap(LatLng latLng);
}
