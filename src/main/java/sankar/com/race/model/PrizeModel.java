/*
 * Carries one prize row: the Firestore document id plus the name, time and prize strings
 * PrizeActivity reads from that document, exposed by getters only.
 */
package sankar.com.race.model;

public class PrizeModel {
    String id;
    String name;
    String time;
    String prize;

    public PrizeModel(String id,String name,String time,String prize){
        this.id = id;
        this.name = name;
        this.time = time;
        this.prize = prize;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getPrize() {
        return prize;
    }
}
