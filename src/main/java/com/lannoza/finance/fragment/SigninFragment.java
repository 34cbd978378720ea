/*
 * Shows the sign-in form: it binds the layout's views with ButterKnife, pre-fills the saved email
 * and, when remember is on, the saved password, and toggles password visibility. The login,
 * password-reset and switch-to-sign-up actions hand off to the hosting SignupActivity, the last by
 * relaunching it with IS_SIGN_UP true. The remember checkbox writes its state to MainPreferences
 * on each tap, and onDestroyView hides the keyboard and releases the bindings.
 */
package com.lannoza.finance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannoza.finance.R;
import com.lannoza.finance.activity.SignupActivity;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.databinding.FragmentSigninBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.utils.Utils;
import com.lannoza.finance.viewmodel.SignupViewModel;

import javax.inject.Inject;

public class SigninFragment extends BaseFragment implements Injectable {

    FragmentSigninBinding binding;

    @BindView(R.id.btnSignup)
    TextView btnSignup;

    @BindView(R.id.checkBox)
    CheckBox checkBox;


    @BindView(R.id.btnBottom)
    Button btnBottom;

    @BindView(R.id.tvUsername)
    EditText tvUsername;
    @BindView(R.id.tvPassword)
    EditText tvPassword;
    @BindView(R.id.viewIcon)
    LinearLayout viewIcon;
    @BindView(R.id.btnForgetPassword)
    TextView btnForgetPassword;

    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.termOfService)
    TextView termOfService;
    @BindView(R.id.imageView)
    ImageView imageView;



    boolean isShowPassword = false;

    Unbinder unbinder;
    AutoClearedValue<FragmentSigninBinding> databinding;

    SignupViewModel viewModel;

    /**
     * Hides BaseFragment's field of the same name, so the ViewModelProviders calls in this class
     * read this one, which this class's own injection must fill.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public final static int RC_SIGN_IN = 2;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // As in sign-up, ButterKnife binds to this inflated view and the data-binding object is a
        // separate inflation of the same layout.
        View view = inflater.inflate(R.layout.fragment_signin, container, false);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin, container, false,
                dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        unbinder = ButterKnife.bind(this, view);


        // Same visible/masked toggle as sign-up; the typeface is restored because changing to a
        // password input type alters it.
        viewIcon.setOnClickListener(v -> {
            isShowPassword = !isShowPassword;
            if (isShowPassword) {
                tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                imageView.setImageDrawable(getActivity().getDrawable(R.drawable.ic_eye_off));
            } else {
                tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                imageView.setImageDrawable(getActivity().getDrawable(R.drawable.ic_eye));
            }
            tvPassword.setTypeface(tvUsername.getTypeface());
        });

        // The last saved email pre-fills the username whenever it is non-empty, whatever the
        // remember setting.
        if (!TextUtils.isEmpty(MainPreferences.getEmail())) {
            tvUsername.setText(MainPreferences.getEmail());
        }

        // The remember choice is stored on every tap; the saved password is restored only when
        // that flag is set and the password is non-empty.
        checkBox.setOnClickListener(v -> MainPreferences.setIsRemember(checkBox.isChecked()));

        if (MainPreferences.getIsRemember()) {
            checkBox.setChecked(true);
            if (!TextUtils.isEmpty(MainPreferences.getPasswordUser())) {
                tvPassword.setText(MainPreferences.getPasswordUser());
            }
        }

        btnSignup.setOnClickListener(v -> onSignUp());

        // Passes the untrimmed username text to the host activity's reset handler.
        btnForgetPassword.setOnClickListener(v -> {
            forgetPassword(tvUsername.getText()
                    .toString());
        });

        termOfService.setOnClickListener(v -> {
            Utils.redirect("https://studyapp.example/privacy-policy.html");
        });
        privacy.setOnClickListener(v -> {
            Utils.redirect("https://studyapp.example/privacy-policy.html");
        });


        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignupViewModel.class);


        tvUsername.setOnClickListener(v -> showKeyboard(tvUsername));

        tvPassword.setOnClickListener(v -> showKeyboard(tvPassword));
        // Trimmed credentials go to the host SignupActivity's login handler; any other host type
        // makes the cast fail.
        btnBottom.setOnClickListener(v -> {
            String userName = tvUsername.getText().toString().trim();
            String password = tvPassword.getText().toString().trim();
            ((SignupActivity) getActivity()).onBottomPressLogin(userName, password);
        });

        view.getRootView()
                .setOnClickListener(v -> {
            handleHiddenKeyboard();
        });

        return view;
    }

    public void handleHiddenKeyboard() {
        hiddenKeyboard(tvUsername);
        hiddenKeyboard(tvPassword);
    }


    /**
     * Replaces the fragment-scoped view model with the activity-scoped one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SignupViewModel.class);
    }

    private void forgetPassword(String email) {
        ((SignupActivity) getActivity()).onResetPassword(email);
    }

    /**
     * Hides the keyboard and releases ButterKnife's view references with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hiddenKeyboard();
        unbinder.unbind();
    }

    /**
     * Switches to sign-up by finishing this activity and starting SignupActivity with IS_SIGN_UP
     * true, the mirror of SignUpFragment's switch to login.
     */
    private void onSignUp() {
        Intent i = new Intent(getActivity(), SignupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_SIGN_UP", true);
        i.putExtras(bundle);
        getActivity().finish();
        startActivity(i);
    }


}
