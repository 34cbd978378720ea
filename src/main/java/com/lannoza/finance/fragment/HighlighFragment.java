/*
 * Lists the highlights stored for a course id in a vertical RecyclerView through HighlightAdapter,
 * with an empty-state flag on the binding. The fragment is the adapter's listener. A tap looks up
 * the highlight's reading and opens FullQuestionFragment with that reading's id and title. Delete
 * asks for confirmation before the view model removes the highlight. The list observer re-feeds
 * the adapter on every emission, so the shown list follows whatever the view model's list
 * currently holds.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoza.finance.R;
import com.lannoza.finance.adapter.HighlightAdapter;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentHighlighBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Highligh;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.viewmodel.HighlighViewModel;

import javax.inject.Inject;

/**
 * A course's highlights, newest first (reached from the course screen's menu). A tap opens the
 * reading the passage is in; the more icon deletes it after a confirmation.
 */
public class HighlighFragment extends BaseFragment implements Injectable, ITitle, HighlightAdapter.Listener {
    private static final String COURSE_ID = "course_id";

    @Inject
    NavigationController mNav;

    AutoClearedValue<FragmentHighlighBinding> binding;
    HighlighViewModel viewModel;
    HighlightAdapter adapter;
    Long courseID;

    public static HighlighFragment newInstance(Long courseID) {
        HighlighFragment fragment = new HighlighFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(COURSE_ID, courseID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLong gives 0 if the key is absent.
        courseID = getArguments().getLong(COURSE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHighlighBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_highligh, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        adapter = new HighlightAdapter(dataBindingComponent, this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(adapter);
        mNav.managerToolBar(this);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HighlighViewModel.class);
        // Each emission replaces the whole adapter contents, and an empty list switches the
        // binding to its empty state.
        viewModel.getListHighlight(courseID).observe(this, highlights -> {
            adapter.replace(highlights);
            binding.get().setIsEmpty(highlights.isEmpty());
        });
    }

    @Override
    public void onClick(Highligh highligh) {
        // The reading is looked up per tap; a null result means nothing opens.
        viewModel.getReading(highligh).observe(this, reading -> {
            if (reading != null) {
                // The reading's id becomes FullQuestionFragment's reading id.
                mNav.gotoFullQuestionFragment(reading.getId(), reading.getTitle());
            }
        });
    }

    @Override
    public void onDelete(Highligh highligh) {
        // The dialog's message is the highlighted passage itself.
        AlertUtils.getInstance().showCustomAlertConfirm(getContext(), getString(R.string.highlight_delete_title),
                highligh.getContent(), pos -> {
                    // Only choice 1 deletes; any other choice leaves the highlight in place.
                    if (pos == 1) {
                        viewModel.deleteHighlight(highligh);
                    }
                });
    }

    @Override
    public String getTitle() {
        return getString(R.string.highlight_title);
    }
}
