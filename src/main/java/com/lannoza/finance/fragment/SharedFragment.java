/*
 * Builds a certificate screen by plain view lookups: the learner's name, the course name and
 * today's date in the device locale's long format. The course comes from walking the activity's
 * back stack from the top down to the nearest CourseDetailFragment. The share button sends a
 * plain-text message naming the course and the app through the system chooser.
 */
package com.lannoza.finance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.entity.Course;
import com.lannoza.finance.utils.Utils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Stack;

import javax.inject.Inject;

/**
 * The certificate of the course below it on the stack (its final test was passed): who earned it,
 * for which course, today's date, and a button that shares it as text.
 */
public class SharedFragment extends BaseFragment implements Injectable, ITitle {

    @Inject
    NavigationController mNav;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shared, container, false);
        mNav.managerToolBar(this);
        Course course = findCourse();
        String courseName = course == null ? "" : course.getCourse_name();
        // An anonymous user, or a login with an empty email, gets the generic learner label on the
        // next line.
        String email = Utils.isAnonymous() ? null : Utils.getEmailLogin();
        String name = TextUtils.isEmpty(email) ? getString(R.string.certificate_learner) : email;
        ((TextView) view.findViewById(R.id.tvName)).setText(name);
        ((TextView) view.findViewById(R.id.tvCourse)).setText(courseName);
        ((TextView) view.findViewById(R.id.tvDate)).setText(DateFormat.getDateInstance(DateFormat.LONG).format(new Date()));
        view.findViewById(R.id.btnShare).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.certificate_heading));
            // The course name fills the first format argument and is empty when no course screen
            // was found.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.certificate_share_text, courseName, getString(R.string.app_name)));
            startActivity(Intent.createChooser(intent, getString(R.string.certificate_share)));
        });
        return view;
    }

    /**
     * The course screen nearest below this one.
     */
    private Course findCourse() {
        // The stack holds fragment tags with the top at the end, so the loop runs from the last
        // index down and the first match is the nearest course screen below.
        Stack<String> stack = mNav.getmActivity().getCurrentBackStack();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Fragment fragment = getFragmentManager().findFragmentByTag(stack.get(i));
            if (fragment instanceof CourseDetailFragment) {
                return ((CourseDetailFragment) fragment).getCourse();
            }
        }
        // Null when no CourseDetailFragment is on the stack; the caller then shows an empty course
        // name.
        return null;
    }

    @Override
    public String getTitle() {
        return getString(R.string.certificate_title);
    }
}
