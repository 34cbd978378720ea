/*
 * Room join row holding one category and course pair. It declares no foreign keys and no unique
 * index, so inserting the same pair twice stores two rows.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Links a course to a home row. The generated id keeps the order of the config.
 */
@Entity
public class CategoryCourse {
    /**
     * Left null by the two-argument constructor, and Room treats a null boxed key as unset, so it
     * assigns the next rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private Long categoryID;
    private Long courseID;

    public CategoryCourse() {
    }

    @Ignore
    public CategoryCourse(Long categoryID, Long courseID) {
        this.categoryID = categoryID;
        this.courseID = courseID;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(Long categoryID) {
        this.categoryID = categoryID;
    }

    public Long getCourseID() {
        return courseID;
    }

    public void setCourseID(Long courseID) {
        this.courseID = courseID;
    }
}
