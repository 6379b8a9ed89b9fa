/*
 * Plain holder for one route result: distance, duration, start and end addresses and coordinates,
 * and path points.
 */
package sankar.com.race.util.Modules;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Route {
    public Distance distance;
    public Duration duration;
    public String endAddress;
    public LatLng endLocation;
    public String startAddress;
    public LatLng startLocation;

    public List<LatLng> points;
}
