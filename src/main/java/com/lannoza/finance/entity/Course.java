/*
 * Room entity for one catalog course, built in three ways: Room uses the no-arg constructor and
 * setters, the JSON constructor reads a config entry, and the title constructor makes a
 * placeholder entry. Both extra constructors are @Ignore, so Room never picks them. The JSON
 * constructor fills only the catalog fields. Progress, enrollment, joining list, Firebase id,
 * image bytes and the flash-card flag keep Java defaults (0, false, null) until a setter changes
 * them.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

/**
 * A course of the catalog. The id and the catalog fields come from the remote config; progress,
 * enrollment, waiting list and Firebase id are the user's state.
 */
@Entity
public class Course {
    /**
     * Boxed Long, so an object from the no-arg constructor has a null key until setId is called.
     */
    @PrimaryKey
    private Long id;
    private String course_name;
    private String imageID;
    private String data_folder;
    private Long data_version;
    private String users;
    private String price;
    private Double rate;
    private Long rate_no;
    /**
     * Image bytes; neither extra constructor sets them, so they start null.
     */
    private byte[] img;
    private double progressValue;
    private int isEnroll;
    private int isAvailable;
    private int isJoiningList;
    private String firebaseID;
    private boolean enableFlashCard;

    public Course() {
    }

    /**
     * Reads one entry of the config's "courses" array.
     */
    @Ignore
    public Course(JSONObject object) {
        this.id = object.optLong("id");
        this.course_name = object.optString("course_name");
        this.imageID = object.optString("image_id");
        this.data_folder = object.optString("data_folder");
        this.data_version = object.optLong("data_version");
        this.users = object.optString("users");
        this.price = object.optString("price");
        // The explicit 0 fallback matters: plain optDouble returns NaN for a missing key.
        this.rate = object.optDouble("rate", 0);
        this.rate_no = object.optLong("rate_no");
        // is_available falls back to 1, so an entry without the key counts as available. Missing
        // numbers fall back to 0 through optLong, and missing strings to an empty string through
        // optString.
        this.isAvailable = object.optInt("is_available", 1);
    }

    /**
     * The "see all" entry closing a home row; a negative id marks it.
     */
    @Ignore
    public Course(String title) {
        // Only id and name are set. Every other object field, such as rate, data_version and
        // price, stays null on this entry.
        this.id = -1L;
        this.course_name = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getImageID() {
        return imageID;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public String getData_folder() {
        return data_folder;
    }

    public void setData_folder(String data_folder) {
        this.data_folder = data_folder;
    }

    public Long getData_version() {
        return data_version;
    }

    public void setData_version(Long data_version) {
        this.data_version = data_version;
    }

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Long getRate_no() {
        return rate_no;
    }

    public void setRate_no(Long rate_no) {
        this.rate_no = rate_no;
    }

    public byte[] getImg() {
        return img;
    }

    public void setImg(byte[] img) {
        this.img = img;
    }

    public double getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(double progressValue) {
        this.progressValue = progressValue;
    }

    public int getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(int isEnroll) {
        this.isEnroll = isEnroll;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public int getIsJoiningList() {
        return isJoiningList;
    }

    public void setIsJoiningList(int isJoiningList) {
        this.isJoiningList = isJoiningList;
    }

    public String getFirebaseID() {
        return firebaseID;
    }

    public void setFirebaseID(String firebaseID) {
        this.firebaseID = firebaseID;
    }

    public boolean isEnableFlashCard() {
        return enableFlashCard;
    }

    public void setEnableFlashCard(boolean enableFlashCard) {
        this.enableFlashCard = enableFlashCard;
    }
}
