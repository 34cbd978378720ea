/*
 * Inflates a fixed layout for a course's exam history with nothing in it, and gives the toolbar a
 * title through ITitle.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.di.Injectable;

import javax.inject.Inject;

/**
 * The exam history of a course with no finished exam yet.
 */
public class HistoryEmptyFragment extends BaseFragment implements Injectable, ITitle {

    @Inject
    NavigationController mNav;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mNav.managerToolBar(this);
        return inflater.inflate(R.layout.fragment_history_empty, container, false);
    }

    @Override
    public String getTitle() {
        // A literal rather than a string resource, so it is the same in every locale.
        return "Exam history";
    }
}
