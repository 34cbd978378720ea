/*
 * Lets the user request a password-reset email. The email passed in the launching intent pre-fills
 * the field, and the submit button sends the typed address to Firebase Authentication while a
 * progress dialog is shown. Success and failure each dismiss the dialog and show an alert; an
 * empty field only dismisses it. Tapping the field shows the keyboard, and tapping the surrounding
 * layout hides it.
 */
package com.lannoza.finance.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.lannoza.finance.R;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.ProgressUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.tvUsername)
    EditText tvUsername;

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_fragment);
        ButterKnife.bind(this);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Reset password");

        // Requires extras in the intent; getExtras() returns null otherwise and reading the EMAIL
        // extra throws.
        Bundle bundle = getIntent().getExtras();
        String email = bundle.getString("EMAIL");
        tvUsername.setText(email);

        btnSubmit.setOnClickListener(v -> {
            // The dialog is shown before the input is checked, so the empty-input branch below
            // must dismiss it as well.
            ProgressUtils.getInstance().showDialog(this, "Forgot Password", "Loading");
            String typedEmail = tvUsername.getText().toString();
            if (!TextUtils.isEmpty(typedEmail)) {
                // Sends the field's current text rather than the original extra, so the user's
                // edits are what reach Firebase.
                FirebaseAuth.getInstance().sendPasswordResetEmail(typedEmail)
                        .addOnSuccessListener(aVoid -> {
                            ProgressUtils.getInstance().dismissDialog();
                            AlertUtils.getInstance().showAlert(this, "Reset password",
                                    "Please check your email to reset password");
                        }).addOnFailureListener(e -> {
                    ProgressUtils.getInstance().dismissDialog();
                    AlertUtils.getInstance().showAlert(this, "Error", e.getLocalizedMessage());
                });
            } else {
                ProgressUtils.getInstance().dismissDialog();
            }
        });

        tvUsername.setOnClickListener(v -> {
            showKeyboard(tvUsername);
        });
        relativeLayout.setOnClickListener(v -> {
            hiddenKeyboard(tvUsername);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the activity; the super call still runs afterward.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
