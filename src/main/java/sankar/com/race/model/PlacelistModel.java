/*
 * Carries one place read from placelist: its name and its prize string, set by the constructor and
 * read through the two getters.
 */
package sankar.com.race.model;

public class PlacelistModel {
    String place;
    String prize;

    public PlacelistModel(String place,String prize){
        this.place = place;
        this.prize = prize;
    }

    public String getPlace() {
        return place;
    }

    public String getPrize() {
        return prize;
    }
}
