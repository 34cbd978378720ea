package com.lannoza.finance.entity;

/**
 * A section with its picture, as a tile of the section list. color is the course's colour.
 */
public class SectionImage {
    private Section section;
    private byte[] image;
    private String color;

    public SectionImage(Section section, byte[] image) {
        this.section = section;
        this.image = image;
    }

    public Section getSection() {
        return section;
    }

    public byte[] getImage() {
        return image;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
