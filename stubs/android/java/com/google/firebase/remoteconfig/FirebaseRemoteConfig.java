// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): no server to fetch from, so the values are the in-app defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** The instance of the default FirebaseApp, which must have been initialized. */
    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        // A new instance is made only when the default app has changed since the last call, so
        // repeated calls share one defaults map.
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** Nothing is fetched, so the minimum fetch interval has no effect. */
    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the entries of a {@code <defaultsMap>} XML resource. */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = parseDefaults(app.getApplicationContext(), resourceId);
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    /** Replaces the defaults with the given keys and values. */
    @NonNull
    public Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaults) {
        synchronized (this.defaults) {
            this.defaults.clear();
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** No server answers, so no fetched values are ever activated. */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    @NonNull
    public Task<Boolean> activate() {
        // Always false here, because nothing is fetched; the library returns true when it
        // activates fetched values.
        return Tasks.forResult(false);
    }

    @NonNull
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        // Only the defaults are listed, because there are never fetched values to merge in as the
        // library does.
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (defaults) {
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
            }
        }
        return all;
    }

    /** The value of a key, or "" for a key with no value. */
    @NonNull
    public String getString(@NonNull String key) {
        String value;
        synchronized (defaults) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /** The value of a key as a boolean, or false where it is missing or no boolean. */
    public boolean getBoolean(@NonNull String key) {
        try {
            return new FirebaseRemoteConfigValue(getString(key)).asBoolean();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The value of a key as a long, or 0 where it is missing or no number. */
    public long getLong(@NonNull String key) {
        try {
            return new FirebaseRemoteConfigValue(getString(key)).asLong();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }

    // <defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>
    private static Map<String, String> parseDefaults(Context context, int resourceId) {
        Map<String, String> result = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            result.put(key, value);
                        } else {
                            Log.w(TAG, "An entry in the defaults XML has no key or no value.");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = xml.getText();
                    } else if ("value".equals(tag)) {
                        value = xml.getText();
                    }
                }
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            Log.e(TAG, "Could not read the defaults XML resource " + resourceId, e);
        }
        return result;
    }
}
