/*
 * Shows the exam history list from a view model shared with the parent fragment and opens the
 * review screen for a tapped exam. onCreateView sets up the RecyclerView and adapter.
 * onActivityCreated then fetches the shared view model, and each list it emits replaces the
 * adapter's contents.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lannoza.finance.R;
import com.lannoza.finance.adapter.ExamHistoryAdapter;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.databinding.FragmentListExamHistoryBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.ExamDB;
import com.lannoza.finance.viewmodel.ExamHistoryViewModel;

import javax.inject.Inject;

import widget.DividerItemDecoration;

public class ListExamHistoryFragment extends BaseFragment implements Injectable, ExamHistoryAdapter.Listener {

    ExamHistoryAdapter adapter;

    @Inject
    NavigationController mNav;

    /**
     * Holds the binding directly, not through AutoClearedValue, so it stays referenced after the
     * view is destroyed.
     */
    FragmentListExamHistoryBinding databinding;

    ExamHistoryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentListExamHistoryBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_exam_history,
                container, false, dataBindingComponent);
        adapter = new ExamHistoryAdapter(dataBindingComponent, this);
        viewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);

        this.databinding = viewBinding;
        return databinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent fragment, so the exam list comes from the view model instance the
        // parent also uses.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ExamHistoryViewModel.class);
        viewModel.getLiveDataExamDB().observe(this, examDBS -> {
            adapter.replace(examDBS);
        });
    }

    @Override
    public void onClick(ExamDB examDB) {
        // Passes only the exam's ID; the review screen looks up the rest.
        mNav.gotoReviewExamFragment(examDB.getId());
    }
}
