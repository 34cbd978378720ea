/*
 * Holds one Category with its courses, both set once by the constructor and read through two
 * getters, with no setters to change them.
 */
package com.lannoza.finance.entity;

import java.util.List;

/**
 * A home row with its courses, built by HomeRepository.getCategories.
 */
public class CategoryWithCourse {
    private Category category;
    /**
     * Kept as the list passed in, with no copy and no null check.
     */
    private List<Course> courseList;

    public CategoryWithCourse(Category category, List<Course> courseList) {
        this.category = category;
        this.courseList = courseList;
    }

    public Category getCategory() {
        return category;
    }

    public List<Course> getCourseList() {
        return courseList;
    }
}
