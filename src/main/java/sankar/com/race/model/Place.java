/*
 * Holds one place entry's name, nearby text, date, time and location, all as strings. It can be
 * built empty with the no-argument constructor and then filled through setters, or filled at once
 * through the full constructor. toMap turns it into a key-value map.
 */
package sankar.com.race.model;

import java.util.HashMap;
import java.util.Map;

public class Place {
    String place;
    String near;
    String date;
    String time;
    String place_location;

    public String getPlace_location() {
        return place_location;
    }

    public void setPlace_location(String place_location) {
        this.place_location = place_location;
    }

    public Place(){}

    public Place(String place,String near,String date,String time,String place_location){
        this.place= place;
        this.near = near;
        this.date = date;
        this.time = time;
        this.place_location = place_location;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getNear() {
        return near;
    }

    public void setNear(String near) {
        this.near = near;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Map<String, Object> toMap(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("place",place);
        map.put("near",near);
        map.put("date",date);
        map.put("time",time);
        // The location goes under "location_place" rather than the field name place_location, so
        // anything reading the map back must use this key.
        map.put("location_place",place_location);
        return map;
    }
}
