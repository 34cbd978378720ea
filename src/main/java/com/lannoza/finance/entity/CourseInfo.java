package com.lannoza.finance.entity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's preview as shown before enrolling (courses/<folder>/course_info.json): its name, a
 * short description, its tags and what it asks of the learner.
 */
public class CourseInfo {
    private String name;
    private String short_desc;
    private List<String> tags = new ArrayList<>();
    private String requirement;

    public CourseInfo(JSONObject object) {
        this.name = object.optString("name");
        this.short_desc = object.optString("short_desc");
        this.requirement = object.optString("requirement");
        JSONArray array = object.optJSONArray("tags");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                tags.add(array.optString(i));
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getRequirement() {
        return requirement;
    }
}
