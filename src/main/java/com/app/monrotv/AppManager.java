package com.app.monrotv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.app.monrotv.data.local.AppDatabase;
import com.app.monrotv.domain.models.User;
import com.google.gson.Gson;

import java.util.UUID;

/**
 * App-wide state: the stored user, the application context, the database and the request
 * settings. init must run first, from the Application's onCreate.
 */
public class AppManager {

    private static final String PREFS_NAME = "monrotv_prefs";
    private static final String KEY_USER = "user";
    private static final String KEY_DEVICE_ID = "device_id";

    public static final String DEVICE_TYPE = "android";
    public static final String authSalt = "Bearer ";
    public static final boolean IS_LOGGING_ENABLED = false;

    public static String DEVICE_ID = "";
    public static String REMOTE_DATA_BASE_URL = "";

    public static Context context;
    public static AppDatabase appDatabase;
    public static User user;
    public static LogoutListener logoutListener;
    public static boolean isOptionalAppUpdateDialogShown = false;

    /**
     * The base URL comes from the system property monrotv.api.url when it is set, else from
     * R.string.remote_data_base_url. The device id is a UUID kept in the preferences.
     */
    public static void init(Context appContext) {
        context = appContext;
        SharedPreferences prefs = getPreferences();
        String json = prefs.getString(KEY_USER, null);
        user = json == null ? null : new Gson().fromJson(json, User.class);
        DEVICE_ID = prefs.getString(KEY_DEVICE_ID, null);
        if (DEVICE_ID == null) {
            DEVICE_ID = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_DEVICE_ID, DEVICE_ID).apply();
        }
        REMOTE_DATA_BASE_URL = System.getProperty("monrotv.api.url", context.getString(R.string.remote_data_base_url));
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, "monrotv.db").build();
    }

    private static SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static User getUser() {
        return user;
    }

    /**
     * Stores the user as JSON; null removes the stored user.
     */
    public static void setUser(User user) {
        AppManager.user = user;
        getPreferences().edit().putString(KEY_USER, user == null ? null : new Gson().toJson(user)).apply();
    }

    public static boolean isUserLoggedIn() {
        return user != null;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public interface LogoutListener {
        void logout();

        void onSubscriptionExpired();
    }
}
