/*
 * Stand-in for the clustering of android-maps-utils (its AAR is built on Google Maps, which has a
 * stand-in here): only the members the app calls. Items closer on screen than a cell of 100 dp at
 * the camera zoom are grouped; a group of four or more shows as one cluster marker.
 */
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);
}
