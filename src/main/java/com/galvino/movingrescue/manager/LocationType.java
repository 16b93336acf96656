/*
 * States of a location request, set and read by LocationManager.
 */
package com.galvino.movingrescue.manager;

enum LocationType {
    noLoading,
    loading,
    success,
    faile
}
