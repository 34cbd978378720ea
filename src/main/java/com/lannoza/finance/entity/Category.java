package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A home row. Its courses are kept in CategoryCourse; the list read from the config is not stored.
 */
@Entity
public class Category {
    @PrimaryKey
    private Long id;
    private String title;
    private boolean visible;
    // changed to a new value whenever the row's content changes, so observers of the table refresh
    private int reload;

    @Ignore
    private List<Long> courses = new ArrayList<>();

    public Category() {
    }

    /**
     * Reads one entry of the config's home.categories.list array.
     */
    @Ignore
    public Category(JSONObject object) {
        this.id = object.optLong("id");
        this.title = object.optString("title");
        this.visible = object.optBoolean("visible", true);
        JSONArray array = object.optJSONArray("courses");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                courses.add(array.optLong(i));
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

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getReload() {
        return reload;
    }

    public void setReload(int reload) {
        this.reload = reload;
    }

    public List<Long> getCourses() {
        return courses;
    }
}
