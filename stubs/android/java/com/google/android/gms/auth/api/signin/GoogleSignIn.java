// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth; the sign-in service can't be reached here): the account chosen in the sign-in intent comes back with an auth code made from it.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleSignIn {
    static final String ACCOUNT_TYPE = "com.google";

    private static final String PREFS = "com.google.android.gms.signin";
    private static final String KEY_SIGNED_IN = "signedIn";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_AUTH_CODE = "serverAuthCode";
    private static final int CODE_FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    /** The client whose sign-in intent was handed out last. */
    static GoogleSignInClient pendingClient;

    private GoogleSignIn() {
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Activity activity, @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(@NonNull Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.getBoolean(KEY_SIGNED_IN, false)) {
            return null;
        }
        return new GoogleSignInAccount(prefs.getString(KEY_EMAIL, null), prefs.getString(KEY_AUTH_CODE, null));
    }

    /**
     * The account chosen in the result of the sign-in intent. No chosen account (the chooser was
     * closed) fails with {@link GoogleSignInStatusCodes#SIGN_IN_CANCELLED}.
     */
    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null || name.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        // Real Google Sign-In reads the account from the result intent itself. Here the options
        // come from whichever client last handed out an intent, and with no such client the task
        // fails with SIGN_IN_FAILED.
        GoogleSignInClient client = pendingClient;
        if (client == null) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED)));
        }
        GoogleSignInOptions options = client.options;
        String email = options.scopes.contains(GoogleSignInOptions.SCOPE_EMAIL) ? name : null;
        String authCode = options.serverClientId == null ? null : authCode(name, options);
        prefs(client.context).edit()
                .putBoolean(KEY_SIGNED_IN, true)
                .putString(KEY_EMAIL, email)
                .putString(KEY_AUTH_CODE, authCode)
                .apply();
        return Tasks.forResult(new GoogleSignInAccount(email, authCode));
    }

    static void forgetAccount(Context context) {
        prefs(context).edit().clear().apply();
    }

    /**
     * "4/" + the address (base64url) + "." + a digest of client id, address and scopes
     * (base64url): the same sign-in always gives the same code, and a server can read whose it is.
     */
    private static String authCode(String account, GoogleSignInOptions options) {
        List<String> scopes = new ArrayList<>();
        for (Scope scope : options.scopes) {
            scopes.add(scope.getScopeUri());
        }
        Collections.sort(scopes);
        String material = options.serverClientId + "\n" + account + "\n" + String.join(" ", scopes);
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(material.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return "4/" + Base64.encodeToString(account.getBytes(StandardCharsets.UTF_8), CODE_FLAGS)
                + "." + Base64.encodeToString(digest, CODE_FLAGS);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
