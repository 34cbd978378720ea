/*
 * Hosts both sign-up and sign-in, showing one of two layouts according to the IS_SIGN_UP extra,
 * and drives four Firebase Authentication routes: email registration by linking to the current
 * user, email login, Google and Facebook. Google results come back through onActivityResult under
 * the RC_SIGN_IN or RC_SIGN_UP request codes; every other result goes to the Facebook callback
 * manager, whose registered callback then exchanges the token. The entry points show the shared
 * progress dialog, and the outcomes handled here dismiss it, with an alert on failure. Every
 * success runs onLoginComplete, which starts a first sync, reloads and pulls home data, then
 * leaves the screen.
 */
package com.lannoza.finance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.lannoza.finance.Log.GLog;
import com.lannoza.finance.R;
import com.lannoza.finance.common.AlertUtils;
import com.lannoza.finance.common.CompleteTask;
import com.lannoza.finance.common.FirebaseDataManager;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.common.ProgressUtils;
import com.lannoza.finance.common.UtilsAnalytic;
import com.lannoza.finance.fragment.SignUpFragment;
import com.lannoza.finance.viewmodel.HomeViewModel;
import com.lannoza.finance.viewmodel.SignupViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Arrays;

import javax.inject.Inject;

public class SignupActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    SignupViewModel viewModel;

    /**
     * Created in onCreate; onActivityResult forwards non-Google results to it so the Facebook
     * login callback fires.
     */
    CallbackManager fbCallbackManager;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Becomes true in onCreate when the extra is absent, so a plain launch opens sign-up.
     */
    boolean is_sign_up = false;
    @BindView(R.id.view_sign_up)
    ConstraintLayout viewSignUp;
    /**
     * Used only by onLoginComplete to reload and pull data after authentication.
     */
    HomeViewModel homeViewModel;

    @BindView(R.id.view_sign_in)
    ConstraintLayout viewSignIn;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the layout is set; it picks the title and which of the two views is visible.
        is_sign_up = getIntent().getBooleanExtra("IS_SIGN_UP", true);
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);

        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(is_sign_up ? "Sign Up" : "Sign In");

        fbCallbackManager = CallbackManager.Factory.create();

        // Requesting an ID token with the web client id is what lets onActivityResult turn the
        // Google account into a Firebase credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        viewSignUp.setVisibility(is_sign_up ? View.VISIBLE : View.GONE);
        viewSignIn.setVisibility(is_sign_up ? View.GONE : View.VISIBLE);
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * The dialog is shown without checking input; onEmailLogin dismisses it itself when either
     * field is empty.
     */
    public void onBottomPressLogin(String email, String pass) {
        ProgressUtils.getInstance().showDialog(this, "Login By Email", "Loading");
        onEmailLogin(email, pass);
    }

    /**
     * Empty input does nothing, not even an alert, so no dialog is left open.
     */
    public void onBottomPressRegister(String email, String pass) {
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(pass)) {
            ProgressUtils.getInstance().showDialog(this, "Register By Email", "Loading");
            onEmailCreate(email, pass);
        }
    }

    /**
     * Links an email and password credential onto the currently signed-in Firebase user instead of
     * creating a separate account, so getCurrentUser() must be non-null or this throws. Success
     * stores the email and completes login; failure logs and alerts.
     */
    public void onEmailCreate(String email, String pass) {
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(pass)) {
            AuthCredential authCredential = EmailAuthProvider.getCredential(email, pass);
            Task<AuthResult> resultTask = FirebaseAuth.getInstance()
                    .getCurrentUser()
                    .linkWithCredential(authCredential);
            resultTask
                    .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            // These listeners are attached inside onComplete to a task that has
                            // already finished, so exactly one of them fires, right away.
                            task.addOnSuccessListener(authResult -> {
                                ProgressUtils.getInstance().dismissDialog();
                                UtilsAnalytic.getInstance().postSignUpSucc("EMAIL");
                                MainPreferences.setEmail(email);
                                onLoginComplete();
                            });
                            task.addOnFailureListener(e -> {
                                String ex = e.getLocalizedMessage();
                                ProgressUtils.getInstance().dismissDialog();
                                GLog.e("Err:  " + e.getLocalizedMessage());
                                // Any exception from showing the alert is ignored, leaving only
                                // the log line.
                                try {
                                    AlertUtils.getInstance().showAlert(SignupActivity.this, "Error!", ex);
                                } catch (Exception ignored) {
                                }
                            });
                        }
                    });
        }
    }

    public void onEmailLogin(String email, String pass) {
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(pass)) {
            FirebaseAuth.getInstance()
                    .signInWithEmailAndPassword(email, pass)
                    .addOnSuccessListener(authResult -> {
                        ProgressUtils.getInstance().dismissDialog();
                        UtilsAnalytic.getInstance().postLoginSucc("EMAIL");
                        MainPreferences.setEmail(email);
                        // The password is saved only when the remember option is on; the email is
                        // saved in every successful login.
                        if (MainPreferences.getIsRemember()) {
                            MainPreferences.setPasswordUser(pass);
                        }
                        onLoginComplete();
                    }).addOnFailureListener(e -> {
                String ex = e.getLocalizedMessage();
                ProgressUtils.getInstance().dismissDialog();
                AlertUtils.getInstance().showAlert(SignupActivity.this, "Error!", ex);
            });
        } else {
            ProgressUtils.getInstance().dismissDialog();
        }
    }



    /**
     * Opens the reset screen with the given email as its EMAIL extra, which that screen pre-fills;
     * this activity stays open underneath.
     */
    public void onResetPassword(String email) {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("EMAIL", email);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The request code passed on only chooses the sign-up analytics event after Firebase sign-in;
     * requestLoginFacebook also shows its own dialog before this one.
     */
    public void onFBRegister() {
        requestLoginFacebook(SignUpFragment.RC_SIGN_UP);
        ProgressUtils.getInstance().showDialog(SignupActivity.this, "Register By Facebook", "Loading");

    }

    /**
     * Launches the Google account picker; the result lands in onActivityResult under RC_SIGN_UP.
     */
    public void onGmailRegister() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, SignUpFragment.RC_SIGN_UP);
        ProgressUtils.getInstance().showDialog(SignupActivity.this, "Register By Gmail", "Loading");

    }

    /**
     * Unlike the Gmail login, this method shows no dialog itself; requestLoginFacebook shows it.
     */
    public void onFBLogin() {
        requestLoginFacebook(SignUpFragment.RC_SIGN_IN);
    }

    public void onGmailLogin() {
        ProgressUtils.getInstance().showDialog(SignupActivity.this, "Login By Gmail", "Loading");
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, SignUpFragment.RC_SIGN_IN);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both Google request codes share one path, and the code only picks login or sign-up
        // analytics. Results with any other code go to the Facebook SDK.
        if (requestCode == SignUpFragment.RC_SIGN_IN || requestCode == SignUpFragment.RC_SIGN_UP) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {

                // getResult throws ApiException when Google sign-in failed or was cancelled, which
                // lands in the catch below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // The ID token is present because the sign-in options requested it; no access
                // token is passed.
                AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
                FirebaseAuth.getInstance().signInWithCredential(credential)
                        .addOnCompleteListener(this, authTask -> {
                            if (authTask.isSuccessful()) {
                                ProgressUtils.getInstance().dismissDialog();
                                if (requestCode == SignUpFragment.RC_SIGN_IN) {
                                    UtilsAnalytic.getInstance().postLoginSucc("GOOGLE");
                                } else if (requestCode == SignUpFragment.RC_SIGN_UP) {
                                    UtilsAnalytic.getInstance().postSignUpSucc("GOOGLE");
                                }
                                onLoginComplete();
                            } else {
                                ProgressUtils.getInstance().dismissDialog();
                                // Falls back to a fixed message when the task has no exception or
                                // its message is null.
                                if (authTask.getException() != null && authTask.getException().getLocalizedMessage() != null) {
                                    AlertUtils.getInstance().showAlert(this, "Error!", authTask.getException().getLocalizedMessage());
                                } else {
                                    AlertUtils.getInstance().showAlert(this, "Error!", "Authentication failed");
                                }
                            }
                        });
            } catch (ApiException e) {
                // Google sign-in failed
                ProgressUtils.getInstance().dismissDialog();
                AlertUtils.getInstance().showAlert(this, "Error!", e.toString());
            }
        } else {
            // Lets the Facebook SDK deliver the login result to the callback registered in
            // requestLoginFacebook.
            fbCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Post-authentication steps shared by every successful route. The pull callback ignores both
     * outcomes, so the screen is left at once through onBackPressed without waiting for the data.
     */
    private void onLoginComplete() {
        FirebaseDataManager.getInstance().syncFirstTime();
        homeViewModel.reload();
        homeViewModel.pullDataFromFirebase(new CompleteTask() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail() {

            }
        });
        onBackPressed();
    }

    /**
     * Exchanges a Facebook access token for a Firebase credential; type only chooses the login or
     * sign-up analytics event. When sign-in fails, the completion listener and the failure
     * listener below both run.
     */
    private void handleFacebook(AccessToken accessToken, int type) {
        AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, task -> {
            GLog.d("on Complete");
            if (task.isSuccessful()) {
                if (type == SignUpFragment.RC_SIGN_IN) {
                    UtilsAnalytic.getInstance().postLoginSucc("FACEBOOK");
                } else if (type == SignUpFragment.RC_SIGN_UP) {
                    UtilsAnalytic.getInstance().postSignUpSucc("FACEBOOK");
                }
                ProgressUtils.getInstance().dismissDialog();
                onLoginComplete();
            } else {
                ProgressUtils.getInstance().dismissDialog();
                if (task.getException().getLocalizedMessage() != null) {
                    AlertUtils.getInstance().showAlert(this, "Error!", task.getException().getLocalizedMessage());
                } else {
                    AlertUtils.getInstance().showAlert(this, "Error!", "Authentication failed");
                }
            }
        }).addOnFailureListener(e -> {
            GLog.d(e.getLocalizedMessage());
            ProgressUtils.getInstance().dismissDialog();
            AlertUtils.getInstance().showAlert(this, "Error!", e.getLocalizedMessage());
        });
    }

    /**
     * Starts the Facebook login with email and public profile permissions, then registers the
     * callback on the shared callback manager. The result arrives later through onActivityResult,
     * so registering after the login call still catches it. type is carried through to
     * handleFacebook.
     */
    private void requestLoginFacebook(int type) {
        ProgressUtils.getInstance().showDialog(this, "Login Facebook", "Loading");
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(fbCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleFacebook(loginResult.getAccessToken(), type);
            }

            @Override
            public void onCancel() {
                AlertUtils.getInstance().showAlert(SignupActivity.this, "Error!", "Authentication cancelled.");
                ProgressUtils.getInstance().dismissDialog();
            }

            @Override
            public void onError(FacebookException error) {
                AlertUtils.getInstance().showAlert(SignupActivity.this, "Error!", error.getLocalizedMessage());
                ProgressUtils.getInstance().dismissDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
