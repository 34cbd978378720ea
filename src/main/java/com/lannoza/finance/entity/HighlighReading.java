/*
 * Display wrapper for a highlight: it cuts long passages down to 120 characters plus an ellipsis
 * and formats the date, which is in epoch milliseconds.
 */
package com.lannoza.finance.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A highlight as listed: its passage shortened and its date.
 */
public class HighlighReading {
    private static final int SHORT_LENGTH = 120;

    private String content;
    private Long date;

    public HighlighReading(String content, Long date) {
        this.content = content;
        this.date = date;
    }

    public String getContentShort() {
        // A null or short text comes back unchanged. A 200-character passage becomes its first 120
        // characters followed by "...".
        if (content == null || content.length() <= SHORT_LENGTH) return content;
        return content.substring(0, SHORT_LENGTH) + "...";
    }

    public String getDate() {
        // A null date gives an empty string instead of failing in the Date constructor.
        if (date == null) return "";
        return new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(new Date(date));
    }
}
