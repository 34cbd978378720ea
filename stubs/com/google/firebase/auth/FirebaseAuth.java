// Stand-in for Firebase Auth: accounts live in memory for the life of the process. Anonymous
// sign-in makes a fresh uid; email accounts come from linking an email credential (a well-formed
// address, a password of six characters or more) to the current user; Google and Facebook
// credentials map each token to one user. Answers arrive through Tasks completed on a worker
// thread, so listeners run on the main thread as with the server.
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Executor server = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "auth-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final SecureRandom random = new SecureRandom();

    /** Email (lower case) to the user and password of that account. */
    private final Map<String, FirebaseUser> emailUsers = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** "provider:token" to the user a Google or Facebook sign-in gave. */
    private final Map<String, FirebaseUser> providerUsers = new HashMap<>();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * Keeps a signed-in anonymous user; otherwise signs in a new anonymous user with a fresh uid.
     */
    public Task<AuthResult> signInAnonymously() {
        return Tasks.call(server, () -> {
            synchronized (this) {
                FirebaseUser user = currentUser;
                if (user == null || !user.isAnonymous()) {
                    currentUser = new FirebaseUser(newUid(), null, true);
                }
                return new AuthResult();
            }
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.call(server, () -> {
            synchronized (this) {
                String key = key(email);
                FirebaseUser user = emailUsers.get(key);
                if (user == null) {
                    throw new FirebaseException("There is no account with this email address.");
                }
                if (!passwords.get(key).equals(password)) {
                    throw new FirebaseException("The password is wrong for this email address.");
                }
                currentUser = user;
                return new AuthResult();
            }
        });
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return Tasks.call(server, () -> {
            synchronized (this) {
                if (!emailUsers.containsKey(key(email))) {
                    throw new FirebaseException("There is no account with this email address.");
                }
                Log.i(TAG, "password reset mail for " + email + " (not sent: stand-in)");
                return null;
            }
        });
    }

    /**
     * Accepts the Google and Facebook credentials of the sign-in stand-ins: the same token always
     * gives the same user. Their tokens end with ":<email>", which becomes the user's email.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.call(server, () -> {
            synchronized (this) {
                boolean social = GoogleAuthProvider.PROVIDER_ID.equals(credential.provider)
                        || FacebookAuthProvider.PROVIDER_ID.equals(credential.provider);
                if (!social || credential.first == null || credential.first.isEmpty()) {
                    throw new FirebaseException("The credential is not accepted.");
                }
                String providerKey = credential.provider + ":" + credential.first;
                FirebaseUser user = providerUsers.get(providerKey);
                if (user == null) {
                    int colon = credential.first.lastIndexOf(':');
                    String email = colon < 0 ? null : credential.first.substring(colon + 1);
                    user = new FirebaseUser(newUid(), email, false);
                    providerUsers.put(providerKey, user);
                }
                currentUser = user;
                return new AuthResult();
            }
        });
    }

    Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        return Tasks.call(server, () -> {
            synchronized (this) {
                if (!EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                    throw new FirebaseException("Only an email credential can be linked.");
                }
                if (!credential.first.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new FirebaseException("The email address is badly formatted.");
                }
                if (credential.second == null || credential.second.length() < 6) {
                    throw new FirebaseException("The password must be at least 6 characters long.");
                }
                if (!user.isAnonymous()) {
                    throw new FirebaseException("This user already has an account.");
                }
                String key = key(credential.first);
                if (emailUsers.containsKey(key)) {
                    throw new FirebaseException("This email address is already used by another account.");
                }
                emailUsers.put(key, user);
                passwords.put(key, credential.second);
                user.becomeEmailUser(credential.first);
                return new AuthResult();
            }
        });
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private String newUid() {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }
}
