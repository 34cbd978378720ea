/*
 * Passes topic requests straight to the topic repository: reading topics by test ID, initialising
 * and loading them, and updating from Firebase by category ID. No state is kept here, so each call
 * returns whatever the repository gives back.
 */
package com.lannoza.finance.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.repository.TopicRepository;

import java.util.List;

import javax.inject.Inject;

public class TopicViewModel extends ViewModel {
    TopicRepository topicRepository;

    @Inject
    public TopicViewModel(TopicRepository topicRepository) {
        this.topicRepository = topicRepository;
    }

    public LiveData<List<Topic>> getTopicByTestID(Long testID) {
        return topicRepository.getTopicByTestID(testID);
    }

    public void initData(Long testID) {
        topicRepository.initData(testID);
    }

    public MutableLiveData<Boolean> loadListTopic(Long testID) {
        return topicRepository.loadListTopic(testID);
    }

    public void updateFirebase(Long categoryID) {
        topicRepository.updateFromFirebase(categoryID);
    }

}
