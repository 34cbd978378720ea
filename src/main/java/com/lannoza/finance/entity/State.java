/*
 * Room row holding a state's id and display name; unlike most entities here, the id carries no
 * autoGenerate flag.
 */
package com.lannoza.finance.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A named state an exam can belong to.
 */
@Entity
public class State {
    @PrimaryKey
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
