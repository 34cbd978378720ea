package com.lannoza.finance.entity;

import org.json.JSONObject;

/**
 * The new-course tab settings of the config (home.config.tab_new_course).
 */
public class TabNewCourse {
    private boolean visible;

    public TabNewCourse(JSONObject object) {
        this.visible = object.optBoolean("visible", false);
    }

    public boolean isVisible() {
        return visible;
    }
}
