/*
 * Builds the "More" settings screen: after inflating its layout and binding views it wires each
 * row to one branch of handleOnClick, which opens links, sends feedback email, switches tabs,
 * starts the login screen, or runs a backup or restore through MoreViewModel. Backup and restore
 * each use an in-progress flag on the view model, set before the work starts and cleared in both
 * the success and failure callbacks, to drop repeated taps. The two Toast fields are shared by
 * both flows. Each new message cancels the earlier ones, so only the newest shows. Sign-out asks
 * for confirmation, switches Firebase to an anonymous session and then refreshes the login
 * bindings.
 */
package com.lannoza.finance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.lannoza.finance.MainActivity;
import com.lannoza.finance.R;
import com.lannoza.finance.activity.SignupActivity;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.CompleteTask;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.MoreType;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.config.AppApplication;
import com.lannoza.finance.databinding.FragmentMoreBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.utils.Utils;
import com.lannoza.finance.viewmodel.MoreViewModel;

import javax.inject.Inject;

public class MoreFragment extends BaseFragment implements Injectable, ITitle {

    /**
     * Injected navigation helper used for the toolbar, the privacy web view and selecting the
     * new-course tab in the host activity.
     */
    @Inject
    NavigationController mNav;

    /**
     * Obtained in onCreateView. It runs logout, backup and restore and holds the backup and
     * restore in-progress flags.
     */
    MoreViewModel viewModel;

    /**
     * Holds the same binding instance as databinding. This field is used directly while
     * databinding wraps it in an AutoClearedValue tied to the fragment.
     */
    FragmentMoreBinding binding;

    AutoClearedValue<FragmentMoreBinding> databinding;

    Unbinder unbinder;

    @BindView(R.id.btnStockMarketSim)
    ConstraintLayout btnStockMarketSim;

    @BindView(R.id.btnStockScreener)
    ConstraintLayout btnStockScreener;

    @BindView(R.id.btnBugAndFeature)
    ConstraintLayout btnBugAndFeature;

    @BindView(R.id.btnRateUs)
    ConstraintLayout btnRateUs;

    @BindView(R.id.btnPolicy)
    ConstraintLayout btnPolicy;

    @BindView(R.id.btnSignout)
    ConstraintLayout btnSignout;

    @BindView(R.id.btnRestore)
    ConstraintLayout btnRestore;

    @BindView(R.id.btnBackup)
    ConstraintLayout btnBackup;

    @BindView(R.id.btnNewCourse)
    ConstraintLayout btnNewCourse;

    @BindView(R.id.dividerNewCourse)
    View viewDividerNewCourse;

    @BindView(R.id.btnLogin)
    ConstraintLayout btnLogin;


    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated first because ButterKnife, the visibility calls and every
        // listener below need its root view.
        FragmentMoreBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_more, container, false, dataBindingComponent);
        binding = dataBinding;
        databinding = new AutoClearedValue<>(this, dataBinding);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MoreViewModel.class);
        // This must run before any @BindView field below is read, since those fields are null
        // until bind assigns them.
        unbinder = ButterKnife.bind(this, databinding.get().getRoot());

        // The divider and the new-course row read the same preference, so they are shown or hidden
        // together.
        viewDividerNewCourse.setVisibility(MainPreferences.getIsVisibleNewCourse() ? View.VISIBLE : View.GONE);
        btnNewCourse.setVisibility(MainPreferences.getIsVisibleNewCourse() ? View.VISIBLE : View.GONE);

        // The sign-out row gets its listener through the data-binding field rather than the
        // ButterKnife field, and it confirms before acting.
        databinding.get().btnSignout.setOnClickListener(view -> {

            AlertUtils.getInstance().showCustomAlertConfirm(
                    getContext(),
                    "Sign Out",
                    "Do you want to sign out?",
                    new AlertUtils.Listener() {
                        @Override
                        public void onClick(int pos) {
                            // Only position 1 starts sign-out. Any other value closes the dialog
                            // with no change.
                            if (pos == 1) {
                                signOut();
                            }
                        }
                    });
        });

        btnStockMarketSim.setOnClickListener(view -> handleOnClick(MoreType.MARKETSIM));
        btnStockScreener.setOnClickListener(view -> handleOnClick(MoreType.STOCK_SCREENER));
        btnBugAndFeature.setOnClickListener(view -> handleOnClick(MoreType.BUG_AND_FEATURE));
        btnRateUs.setOnClickListener(view -> handleOnClick(MoreType.RATE_IS));
        btnPolicy.setOnClickListener(view -> handleOnClick(MoreType.PRIVACY));
        btnBackup.setOnClickListener(view -> handleOnClick(MoreType.BACKUP));
        btnRestore.setOnClickListener(view -> handleOnClick(MoreType.RESTORE));
        btnNewCourse.setOnClickListener(view -> handleOnClick(MoreType.NEW_COURSE));
        btnLogin.setOnClickListener(view -> handleOnClick(MoreType.LOGIN));
        // Passes this fragment as the ITitle whose getTitle supplies "More".
        mNav.managerToolBar(this);
        setHasOptionsMenu(true);

        // The binding's isLogin flag receives Utils.isAnonymous(). onResume sets it again along
        // with the email.
        binding.setIsLogin(Utils.isAnonymous());

        return databinding.get().getRoot();
    }

    /**
     * The steps run in this order: the view model logs out, the preference asks for data to be
     * reloaded from Firebase, Firebase signs out, and then a new anonymous sign-in starts. If any
     * step throws, the steps after it are skipped.
     */
    final void signOut() {
        try {
            viewModel.handleLogout();
            MainPreferences.setReloadDataFromFirebase(true);
            FirebaseAuth.getInstance().signOut();
            signInAnonymously();
        } catch (Exception e) {

        }

        // This call sits outside the try, so the isLogin and email bindings are refreshed whether
        // or not sign-out threw. The anonymous sign-in may still be pending at that point.
        onResume();
    }

    public void signInAnonymously() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // The listener is registered against the activity, so the Tasks API removes it when the
        // activity stops. Only a failure is reported. Success does nothing here.
        mAuth.signInAnonymously()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (!task.isSuccessful()) {
                            AlertUtils.getInstance().customToast(getContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void onLogin() {
        Intent intent = new Intent(getActivity(), SignupActivity.class);
        Bundle bundle = new Bundle();
        // IS_SIGN_UP set to false asks SignupActivity for its login mode rather than sign-up.
        bundle.putBoolean("IS_SIGN_UP", false);
        intent.putExtras(bundle);
        startActivity(intent);
        // The slide animation is applied right after startActivity so it replaces the default
        // transition for this launch.
        getActivity().overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out);
    }

    /**
     * Dispatches one row tap by MoreType. The backup and restore branches return early when their
     * flag shows an operation already running.
     */
    private void handleOnClick(MoreType type) {
        switch (type) {
            case LOGIN:
                onLogin();
                break;
            case MARKETSIM:
                Utils.redirect(MainPreferences.getStockMarketSimLink());
                break;
            case STOCK_SCREENER:
                Utils.redirect(MainPreferences.getStockScreenerLink());
                break;
            case BUG_AND_FEATURE:
                // Builds an email intent with an empty address argument and a subject such as
                // "Feedback for <app name> [Android]", then lets the user pick a mail app through
                // a chooser.
                Intent emailIntent = Utils.emailIntent("");
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getString(R.string.app_name) + " [Android]");
                startActivity(Intent.createChooser(emailIntent, "Feedback for " + getString(R.string.app_name) + " [Android]"));
                break;
            case RATE_IS:
                Utils.redirect("https://play.google.com/store/apps/details?id=stock.school.learn.stock.trading.basics");
                break;
            case PRIVACY:

                mNav.gotoWebView("Privacy Policy & Terms", "https://policy-site.example/privacy-policy.html");
                break;

            case BACKUP:

                // While a backup is in progress, further taps are ignored.
                if (viewModel.isBackuping()) {
                    return;
                }

                // Cancels both the progress toast and any earlier result toast, including ones
                // left by the restore flow, before showing the new message.
                if (toast != null) {
                    toast.cancel();
                }

                if (toastResult != null) {
                    toastResult.cancel();
                }


                toast = AlertUtils.getInstance().customToast(getContext(), "Prepare to backup data", Toast.LENGTH_LONG);
                toast.show();
                // The flag is set before backup() is called, so a tap that arrives while the work
                // runs hits the guard above.
                viewModel.setBackuping(true);
                viewModel.backup(new CompleteTask() {
                    @Override
                    public void onSuccess() {
                        // The callback may arrive off the main thread, so the toast work and the
                        // flag reset are posted to the main looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {

                                if (toast != null) {
                                    toast.cancel();
                                }

                                if (toastResult != null) {
                                    toastResult.cancel();
                                }

                                // The application instance is used as context because getContext()
                                // returns null once the fragment is detached, which can happen
                                // before the backup finishes.
                                toastResult = AlertUtils.getInstance().customToast(AppApplication.getInstance(), "Backup successfully", Toast.LENGTH_LONG);
                                toastResult.show();
                                // The flag is cleared after the result toast.
                                viewModel.setBackuping(false);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        // The failure path cancels only the progress toast and then replaces
                        // toastResult with the failure message.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            if (toast != null) {
                                toast.cancel();
                            }
                            toastResult = AlertUtils.getInstance().customToast(AppApplication.getInstance(), "Backup failed", Toast.LENGTH_LONG);
                            toastResult.show();
                            viewModel.setBackuping(false);
                        });
                    }
                });

                break;

            case NEW_COURSE:

                // Selects the new-course tab of the host activity's tab layout instead of opening
                // a new screen.
                mNav.getmActivity().getmTabLayout().getTabAt(MainActivity.TAB_NEW_COURSE).select();

                break;

            case RESTORE:

                // The guard is checked before the dialog opens, but the flag is set only after the
                // user confirms at position 1.
                if (viewModel.isRestoring()) {
                    return;
                }

                AlertUtils.getInstance().showAlertConfirmShortcut(getContext(), "Restore Data", "Do you want to restore your data?", new AlertUtils.Listener() {
                    @Override
                    public void onClick(int pos) {
                        if (pos == 1) {
                            viewModel.setRestoring(true);

                            if (toast != null) {
                                toast.cancel();
                            }

                            if (toastResult != null) {
                                toastResult.cancel();
                            }

                            toast = AlertUtils.getInstance().customToast(getContext(), "Prepare to restore data", Toast.LENGTH_LONG);
                            toast.show();
                            // The restore callbacks follow the backup flow: they post to the main
                            // looper, swap the toasts and clear the restoring flag on both success
                            // and failure.
                            viewModel.restore(new CompleteTask() {
                                @Override
                                public void onSuccess() {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {

                                            if (toast != null) {
                                                toast.cancel();
                                            }

                                            if (toastResult != null) {
                                                toastResult.cancel();
                                            }

                                            toastResult = AlertUtils.getInstance().customToast(AppApplication.getInstance(), "Restore successfully", Toast.LENGTH_LONG);
                                            toastResult.show();
                                            viewModel.setRestoring(false);
                                        }
                                    });
                                }

                                @Override
                                public void onFail() {
                                    new Handler(Looper.getMainLooper()).post(() -> {
                                        if (toast != null) {
                                            toast.cancel();
                                        }
                                        toastResult = AlertUtils.getInstance().customToast(AppApplication.getInstance(), "Restore failed", Toast.LENGTH_LONG);
                                        toastResult.show();
                                        viewModel.setRestoring(false);
                                    });
                                }
                            });
                        }
                    }
                });

                break;
        }
    }

    /**
     * Shared by the backup and restore branches. toast holds the "Prepare to ..." message and
     * toastResult holds the outcome message.
     */
    Toast toast;
    Toast toastResult;

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume and after signOut, so the login flag and email follow the current
        // Firebase user.
        binding.setIsLogin(Utils.isAnonymous());
        binding.setEmail(Utils.getEmailLogin());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the ButterKnife fields are null until the next onCreateView. Calling
        // unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public String getTitle() {
        return "More";
    }
}
