/*
 * Turns one driving path into map objects: a line through all of its points plus a start and an
 * end marker. The constructor only builds the point list. addToMap puts the line and the markers
 * on the map, zoomToSpan fits the camera to the same points, and removeFromMap takes down whatever
 * addToMap added. The overlay keeps the handles that addToMap returned, so it can remove exactly
 * those objects later.
 */
package com.synelio.charge.synelio.modle.gao_de.util;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * A driving route drawn on the map: the path as one line, with a marker at its start and its end.
 */
public class DrivingARouteAOverlay {

    private final AMap aMap;
    /**
     * The start point, then every polyline point of every step in order, then the end point. Both
     * the line and the camera bounds are built from this list.
     */
    private final List<LatLng> points = new ArrayList<>();
    private final LatLng start;
    private final LatLng end;
    /**
     * Null until addToMap, and null again after removeFromMap.
     */
    private Polyline polyline;
    /**
     * The start and end markers from addToMap, kept so removeFromMap can remove them.
     */
    private final List<Marker> markers = new ArrayList<>();

    /**
     * Builds the point list without touching the map. The given start and end are placed around
     * the step points even when the path's own first and last points match them.
     */
    public DrivingARouteAOverlay(AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end) {
        this.aMap = aMap;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        points.add(this.start);
        for (DriveStep step : path.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) points.add(toLatLng(point));
        }
        points.add(this.end);
    }

    public void addToMap() {
        // The whole route is a single polyline, width 18, in one blue.
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(18f).color(Color.parseColor("#2F8CFF")));
        // The start marker is green and the end marker red, using the map library's default marker
        // icons.
        markers.add(aMap.addMarker(new MarkerOptions().position(start).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(aMap.addMarker(new MarkerOptions().position(end).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
    }

    /**
     * Moves the camera so the whole route shows.
     */
    public void zoomToSpan() {
        // The bounds cover every route point, not just the two ends, so a route that bends away
        // from the straight line still fits on screen.
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng point : points) bounds.include(point);
        // The bounds are fitted with a padding of 100. Because points is filled in the
        // constructor, this works even before addToMap.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    public void removeFromMap() {
        // After one call polyline is null and markers is empty, so a second call removes nothing
        // more.
        if (polyline != null) polyline.remove();
        polyline = null;
        for (Marker marker : markers) marker.remove();
        markers.clear();
    }

    /**
     * Converts between the search library's point type and the map library's point type, keeping
     * latitude and longitude as they are.
     */
    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
