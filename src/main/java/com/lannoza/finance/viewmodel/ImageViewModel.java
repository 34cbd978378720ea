package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * Shared by the activity's test screens and the full-screen image: holds the image of the question
 * on screen, so the full-screen view shows the picture the test screen last set.
 */
public class ImageViewModel extends ViewModel {
    private final MutableLiveData<byte[]> currentImage = new MutableLiveData<>();

    @Inject
    public ImageViewModel() {
    }

    /**
     * Call on the main thread. Null means the question has no image.
     */
    public void setCurrentImage(byte[] image) {
        currentImage.setValue(image);
    }

    public LiveData<byte[]> getCurrentImage() {
        return currentImage;
    }
}
