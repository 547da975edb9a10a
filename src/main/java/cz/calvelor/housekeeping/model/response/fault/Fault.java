package cz.calvelor.housekeeping.model.response.fault;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.LocalDateTime;

/**
 * One fault of a room. Type and state travel as their ids "fatId" and "fasId"; photos are URLs
 * from the server, or base64 images for a fault about to be sent.
 */
public class Fault implements Serializable {
    @SerializedName("fauId")
    private Integer fauId;
    @SerializedName("fatId")
    private Type type;
    @SerializedName("fasId")
    private State state;
    @SerializedName("description")
    private String description;
    @SerializedName("photos")
    private ArrayList<String> photos = new ArrayList<>();
    @SerializedName("created")
    private LocalDateTime created;

    public Integer getFauId() {
        return fauId;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public void addPhoto(String photo) {
        photos.add(photo);
    }

    public LocalDateTime getCreated() {
        return created;
    }
}
