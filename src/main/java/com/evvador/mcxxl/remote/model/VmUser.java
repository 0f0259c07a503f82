/*
 * Serializes the whole user with Gson under the "user" key. load reads it back or gives an empty
 * user, and save writes it out. Changes stay in memory until save is called.
 */
package com.evvador.mcxxl.remote.model;

import android.widget.TextView;

import com.android.base.helper.ChMmkv;

import app.util.GsonHolder;

/**
 * The signed-in user, kept in ChMmkv so it survives a restart; an empty token means signed out.
 */
public class VmUser {
    public String userId = "";
    public String token = "";
    public String nickname;
    public String avatar;
    public String phone = "";
    public int coins;
    public String balance = "0.00";
    public String income = "0.00";

    public static VmUser load() {
        // With no stored value, fromJson gives null, so the empty-user default applies.
        VmUser user = GsonHolder.getGson().fromJson(ChMmkv.getString("user", null), VmUser.class);
        return user == null ? new VmUser() : user;
    }

    public VmUser save() {
        ChMmkv.editor().putString("user", GsonHolder.getGson().toJson(this)).commit();
        return this;
    }

    /**
     * Takes the server's fresh profile, keeping this device's token.
     */
    public VmUser update(VmUser fresh) {
        // userId and token are left untouched, so a profile refresh never signs the user out.
        nickname = fresh.nickname;
        avatar = fresh.avatar;
        phone = fresh.phone;
        coins = fresh.coins;
        balance = fresh.balance;
        income = fresh.income;
        return save();
    }

    /**
     * Signs in locally without the server, for testing builds.
     */
    public VmUser mockLogin(String code) {
        // For example, code "a" has hash 97, giving userId "97" and nickname "游客97". abs leaves
        // Integer.MIN_VALUE negative.
        userId = String.valueOf(Math.abs(code.hashCode()));
        token = code;
        nickname = "游客" + userId;
        // Not saved here; the caller must call save for the sign-in to last.
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public int getCoins() {
        return coins;
    }

    /**
     * Balance and income are shown as the server's text, "0.00" until an update arrives.
     */
    public VmUser showBalance(TextView view) {
        view.setText(balance);
        return this;
    }

    public VmUser showIncome(TextView view) {
        view.setText(income);
        return this;
    }
}
