package com.video.rewarded.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's data in the app's shared preferences. Strings read "" and ints 0 until
 * they are set.
 */
public class Session {

    private final SharedPreferences pref;

    public Session(Context context) {
        pref = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getData(String key) {
        return pref.getString(key, "");
    }

    public void setData(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public int getIntData(String key) {
        return pref.getInt(key, 0);
    }

    public void setIntData(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    /** A user counts as signed in once a login has saved the user id. */
    public boolean isUserLogin() {
        return !getData("user_id").isEmpty();
    }

    public String User_id() {
        return getData("user_id");
    }

    public String Profile() {
        return getData("profile");
    }

    public int getBalance() {
        return getIntData("walletbal");
    }

    public void UpdateWallet(int balance) {
        setIntData("walletbal", balance);
    }

    public void Logout() {
        pref.edit().clear().apply();
    }

    /** Keeps the spin table: the prize of each slot (pc1..pc8) and its position on the wheel. */
    public void saveSpinData(Context context, String pc1, String pc2, String pc3, String pc4, String pc5, String pc6, String pc7, String pc8,
                             String position1, String position2, String position3, String position4, String position5, String position6, String position7, String position8) {
        String[] pc = {pc1, pc2, pc3, pc4, pc5, pc6, pc7, pc8};
        String[] position = {position1, position2, position3, position4, position5, position6, position7, position8};
        SharedPreferences.Editor editor = pref.edit();
        for (int i = 0; i < 8; i++) {
            editor.putString("pc" + (i + 1), pc[i]);
            editor.putString("position" + (i + 1), position[i]);
        }
        editor.apply();
    }
}
