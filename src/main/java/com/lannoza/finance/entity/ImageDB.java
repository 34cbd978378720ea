package com.lannoza.finance.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded image, keyed by the name it has in the content. image stays null until it arrives.
 */
@Entity
public class ImageDB {
    @NonNull
    @PrimaryKey
    private String imageID = "";
    private byte[] image;

    @NonNull
    public String getImageID() {
        return imageID;
    }

    public void setImageID(@NonNull String imageID) {
        this.imageID = imageID;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
