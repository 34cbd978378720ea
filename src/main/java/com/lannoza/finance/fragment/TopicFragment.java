/*
 * Lists the topics of one test and opens a topic's levels when one is tapped. onActivityCreated
 * shows a loading state, asks the view model to load the topic list, and observes the topics for
 * the test id. The first non-empty list switches the status to success and triggers the single
 * initData call. A Firebase update for the test is posted to run one second after start. Each
 * topic tap is logged with the folder name, which is then passed on to the level screen.
 */
package com.lannoza.finance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoza.finance.R;
import com.lannoza.finance.adapter.TopicAdapter;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.databinding.FragmentRecycleBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Status;
import com.lannoza.finance.entity.Topic;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.TopicViewModel;

import javax.inject.Inject;

public class TopicFragment extends BaseFragment implements Injectable, TopicAdapter.OnTopicListener {
    private static final String TEST_ID = "test_id";
    private static final String STATE_NAME = "state_name";
    private static final String FOLDER_NAME = "FOLDER_NAME";
    AutoClearedValue<FragmentRecycleBinding> databinding;
    FragmentRecycleBinding binding;
    TopicViewModel viewModel;
    Long testID;
    String stateName;
    @Inject
    NavigationController mNav;
    TopicAdapter topicAdapter;
    String folderName;
    // The topics' questions are fetched once per screen, when its first topics are listed.
    boolean isInitData;

    public static TopicFragment newInstance(Long testID, String stateName, String folderName) {
        Bundle args = new Bundle();
        args.putLong(TEST_ID, testID);
        args.putString(STATE_NAME, stateName);
        args.putString(FOLDER_NAME, folderName);
        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // A missing id reads as 0.
        testID = args.getLong(TEST_ID, 0L);
        stateName = args.getString(STATE_NAME);
        folderName = args.getString(FOLDER_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle, container, false, dataBindingComponent);
        // The adapter reports topic and premium taps back through this fragment's listener
        // methods.
        topicAdapter = new TopicAdapter(dataBindingComponent, this, getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(topicAdapter);
        mNav.managerToolBar(this);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TopicViewModel.class);
        // The outer runnable runs on the main thread, so the Handler created inside uses the main
        // looper and calls updateFirebase about 1000 ms later.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.updateFirebase(testID);
                    }
                }, 1000);
            }
        });
        //trigger load data
        binding.setStatus(Status.LOADING);
        // On the first open the topics come from the course's config (nothing is fetched when they
        // are stored), then each topic's questions are fetched and split into levels.
        viewModel.loadListTopic(testID);
        viewModel.getTopicByTestID(testID).observe(this, data -> {
            // An empty list keeps the loading status, but the adapter is still given it.
            if (data.size() > 0) {
                binding.setStatus(Status.SUCCESS);
                // Because isInitData is set here, later list updates skip initData.
                if (!isInitData) {
                    isInitData = true;
                    viewModel.initData(testID);
                }
            }
            topicAdapter.replace(data);
        });
    }


    @Override
    public void onTopicClick(Topic topic) {
        // Log event
        UtilsAnalytic.getInstance().postTestClickTopic(folderName);

        // Show level fragment
        mNav.gotoLevelFragment(topic.getTitle(), topic.getId(), folderName);
    }

    @Override
    public void onPremiumClick() {
        // A premium tap opens the premium screen.
        mNav.gotoPremiumFragment();
    }
}
