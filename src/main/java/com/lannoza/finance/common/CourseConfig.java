package com.lannoza.finance.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's config.txt: its "# file_name" line (practice topic files, then flash-card files,
 * whose names start with "flashcard"), its "# Sub description" line (their titles in the same
 * order) and its "# Select level header" line. The lists start empty.
 */
public class CourseConfig {
    private List<String> fileName = new ArrayList<>();
    private List<String> flashCardFileName = new ArrayList<>();
    private List<String> subDescription = new ArrayList<>();
    private List<String> flashCardSubDescription = new ArrayList<>();
    private String levelHeader;

    public List<String> getFileName() {
        return fileName;
    }

    public void setFileName(List<String> fileName) {
        this.fileName = fileName;
    }

    public List<String> getFlashCardFileName() {
        return flashCardFileName;
    }

    public void setFlashCardFileName(List<String> flashCardFileName) {
        this.flashCardFileName = flashCardFileName;
    }

    public List<String> getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(List<String> subDescription) {
        this.subDescription = subDescription;
    }

    public List<String> getFlashCardSubDescription() {
        return flashCardSubDescription;
    }

    public void setFlashCardSubDescription(List<String> flashCardSubDescription) {
        this.flashCardSubDescription = flashCardSubDescription;
    }

    public void setLevelHeader(String levelHeader) {
        this.levelHeader = levelHeader;
    }
}
