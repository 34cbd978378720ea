package com.lannoza.finance.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The catalog's "update_new_version" entry: the newest app version, whether installs older than it
 * must update, and the message to show. Kept in MainPreferences as JSON.
 */
public class UpdateNewVersion {
    private long versionCode;
    private boolean forceUpdate;
    private String message;

    public static UpdateNewVersion newInstance(JSONObject object) {
        UpdateNewVersion updateNewVersion = new UpdateNewVersion();
        updateNewVersion.versionCode = object.optLong("version_code");
        updateNewVersion.forceUpdate = object.optBoolean("force_update");
        updateNewVersion.message = object.optString("message");
        return updateNewVersion;
    }

    public String toJSON() {
        try {
            return new JSONObject().put("version_code", versionCode).put("force_update", forceUpdate).put("message", message).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
