/*
 * Stand-in for the clustering of android-maps-utils (its AAR is built on Google Maps, which has a
 * stand-in here): only the members the app calls. Items closer on screen than a cell of 100 dp at
 * the camera zoom are grouped; a group of four or more shows as one cluster marker.
 */
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
