/*
 * Room entity for a learning path, built by Room through the no-arg constructor or from a config
 * JSON entry. The JSON constructor also reads the path's course ids into listCourseIDs. That list
 * is @Ignore and is not stored, so it is empty on any object Room loads.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A learning path of the home screen. Its courses are kept in LearningPathCourse.
 */
@Entity
public class LearningPath {
    @PrimaryKey
    private Long id;
    private String title;
    private String imageID;
    /**
     * Background image bytes; neither constructor sets them.
     */
    private byte[] imgBackGround;

    @Ignore
    private List<Long> listCourseIDs = new ArrayList<>();

    public LearningPath() {
    }

    /**
     * Reads one entry of the config's home.learning_path.list array.
     */
    @Ignore
    public LearningPath(JSONObject object) {
        this.id = object.optLong("id");
        this.title = object.optString("title");
        this.imageID = object.optString("image_id");
        // A missing or non-array "courses" value leaves the list empty.
        JSONArray array = object.optJSONArray("courses");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Ids are appended in array order. An entry that is not a number becomes 0 through
                // optLong.
                listCourseIDs.add(array.optLong(i));
            }
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public byte[] getImgBackGround() {
        return imgBackGround;
    }

    public void setImgBackGround(byte[] imgBackGround) {
        this.imgBackGround = imgBackGround;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes affect this object.
     */
    public List<Long> getListCourseIDs() {
        return listCourseIDs;
    }
}
