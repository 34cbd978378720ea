package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * Shared by the activity's reading and test screens: turns the text size mode the user picked
 * (MainPreferences.getTextSize) into the size, in sp, their texts are drawn at.
 */
public class TextSizeManagerViewModel extends ViewModel {
    public static final String TEXT_SIZE_SMALL = "small";
    public static final String TEXT_SIZE_NORMAL = "normal";
    public static final String TEXT_SIZE_LARGE = "large";

    private static final int SIZE_SMALL = 14;
    private static final int SIZE_NORMAL = 16;
    private static final int SIZE_LARGE = 20;

    private final MutableLiveData<Integer> textNormalLiveData = new MutableLiveData<>();

    @Inject
    public TextSizeManagerViewModel() {
    }

    /**
     * An unknown mode gives the normal size. Call on the main thread.
     */
    public void setTextSize(String textSize) {
        int size = SIZE_NORMAL;
        if (TEXT_SIZE_SMALL.equals(textSize)) {
            size = SIZE_SMALL;
        } else if (TEXT_SIZE_LARGE.equals(textSize)) {
            size = SIZE_LARGE;
        }
        textNormalLiveData.setValue(size);
    }

    public LiveData<Integer> getTextNormalLiveData() {
        return textNormalLiveData;
    }
}
