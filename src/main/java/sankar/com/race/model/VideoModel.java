/*
 * Holds a video's name, video id and type. The empty constructor and the setters for name and
 * video id allow filling it step by step, and toMap turns all three into a string-keyed map.
 */
package sankar.com.race.model;

import java.util.HashMap;
import java.util.Map;

public class VideoModel {
    String name;
    String video_id;
    String type;

    public VideoModel(){}

    public VideoModel(String name,String video_id,String type){
        this.name = name;
        this.video_id = video_id;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    /**
     * A null field still gets its key, mapped to null, since HashMap allows null values.
     */
    public Map<String, Object> toMap(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("name",name);
        map.put("video_id",video_id);
        map.put("type",type);
        return map;
    }
}
