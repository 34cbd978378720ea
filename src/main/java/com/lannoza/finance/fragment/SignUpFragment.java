/*
 * Shows the sign-up form: it binds the layout's views with ButterKnife, toggles password
 * visibility, sends the trimmed username and password to the hosting SignupActivity's register
 * handler, and switches to login by relaunching SignupActivity with IS_SIGN_UP false. Tapping the
 * root view hides the keyboard, and onDestroyView releases the bindings.
 */
package com.lannoza.finance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannoza.finance.R;
import com.lannoza.finance.activity.SignupActivity;
import com.lannoza.finance.databinding.FragmentSignUpBinding;
import com.lannoza.finance.di.Injectable;
import com.lannoza.finance.utils.AutoClearedValue;
import com.lannoza.finance.utils.Utils;
import com.lannoza.finance.viewmodel.SignupViewModel;

public class SignUpFragment extends BaseFragment implements Injectable {

    FragmentSignUpBinding binding;


    @BindView(R.id.btnLogin)
    TextView btnLogin;

    @BindView(R.id.tvUsername)
    EditText tvUsername;
    @BindView(R.id.tvPassword)
    EditText tvPassword;
    @BindView(R.id.viewIcon)
    LinearLayout viewIcon;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.termOfService)
    TextView termOfService;

    @BindView(R.id.btnBottom)
    Button btnBottom;

    @BindView(R.id.imageView)
    ImageView imageView;


    boolean isShowPassword = false;

    Unbinder unbinder;
    AutoClearedValue<FragmentSignUpBinding> databinding;

    SignupViewModel viewModel;

    public final static int RC_SIGN_IN = 2;
    public final static int RC_SIGN_UP = 3;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The returned view and ButterKnife's bindings come from this plain inflation; the
        // data-binding object below is a separate inflation of the same layout, kept only in
        // databinding.
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false,
                dataBindingComponent);
        databinding = new AutoClearedValue<>(this, binding);
        unbinder = ButterKnife.bind(this, view);

        // Toggles between visible and masked password input; the typeface is copied back from the
        // username field because switching to a password input type changes the field's typeface.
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


        termOfService.setOnClickListener(v -> Utils.redirect("https://studyapp.example/privacy-policy.html"));
        privacy.setOnClickListener(v -> Utils.redirect("https://studyapp.example/privacy-policy.html"));


        // Fragment-scoped here; onActivityResult swaps it for the activity-scoped instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignupViewModel.class);


        // Trims both fields and passes them on to the host activity, which must be a
        // SignupActivity or the cast fails.
        btnBottom.setOnClickListener(v -> {
            String userName = tvUsername.getText().toString().trim();
            String password = tvPassword.getText().toString().trim();
            ((SignupActivity) getActivity()).onBottomPressRegister(userName, password);
        });

        tvUsername.setOnClickListener(v -> showKeyboard(tvUsername));

        tvPassword.setOnClickListener(v -> showKeyboard(tvPassword));

        btnLogin.setOnClickListener(v -> onLogin());


        // Tapping outside the fields hides the keyboard for both inputs.
        view.getRootView().setOnClickListener(v -> {
            handleHiddenKeyboard();
        });

        return view;
    }

    public void handleHiddenKeyboard() {
        hiddenKeyboard(tvUsername);
        hiddenKeyboard(tvPassword);
    }

    /**
     * Switches to login by finishing the current activity and starting a fresh SignupActivity with
     * IS_SIGN_UP false.
     */
    private void onLogin() {
        Intent i = new Intent(getActivity(), SignupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_SIGN_UP", false);
        i.putExtras(bundle);
        getActivity().finish();
        startActivity(i);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SignupViewModel.class);
    }

    /**
     * Hides the keyboard and releases ButterKnife's view references so they do not outlive the
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hiddenKeyboard();
        unbinder.unbind();
    }

}
