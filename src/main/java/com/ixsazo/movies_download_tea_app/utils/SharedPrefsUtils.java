/*
 * Reads and writes app settings in the private ADS_PREFS shared-preferences file. Each getter
 * looks up one fixed key and returns an empty string for a missing string or 0 for a missing int,
 * so callers get those defaults until a value has been stored. Most getters go through getAdUnit.
 * In this class, saveAppStatus is the only method that writes; the ad-unit keys and ACTIVE_NET are
 * only read here.
 */
package com.ixsazo.movies_download_tea_app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixsazo.movies_download_tea_app.models.MyApplicationModel;

public class SharedPrefsUtils {

    /**
     * Returns 0 when ACTIVE_NET has never been stored.
     */
    public static int getActiveNet(Context context) {
        return getSp(context)
                .getInt("ACTIVE_NET", 0);
    }

    public static String getAdmobBanner(Context context) {
        return getAdUnit(context, "ADMOB_BANNER");
    }

    public static String getAdmobRectangleBanner(Context context) {
        return getAdUnit(context, "ADMOB_RECTANGLE");
    }

    public static String getAdmobNative(Context context) {
        return getAdUnit(context, "ADMOB_NATIVE");
    }

    public static String getAdmobInterstitial(Context context) {
        return getAdUnit(context, "ADMOB_INTERSTITIAL");
    }

    public static String getFbBanner(Context context) {
        return getAdUnit(context, "FB_BANNER");
    }

    public static String getFbRectangleBanner(Context context){
        return getAdUnit(context, "FB_RECTANGLE_BANNER");
    }

    public static String getFbNative(Context context){
        return getAdUnit(context, "FB_NATIVE");
    }

    public static String getFbInterstitial(Context context) {
        return getAdUnit(context, "FB_INTERSTITIAL");
    }

    public static String getYandexBanner(Context context){
        return getAdUnit(context, "YANDEX_BANNER");
    }

    public static String getYandexRectangleBanner(Context context){
        return getAdUnit(context, "YANDEX_RECTANGLE_BANNER");
    }

    public static String getYandexInterstitial(Context context){
        return getAdUnit(context, "YANDEX_INTERSTITIAL");
    }

    public static String getIronSrcKey(Context context){
        return getAdUnit(context, "IRON_SRC_KEY");
    }

    /**
     * Every accessor reopens the file by name; Android keeps one SharedPreferences instance per
     * name within a process, so repeated calls share its in-memory state.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE);
    }

    /**
     * A missing key yields an empty string rather than null, so callers should check for emptiness
     * to detect an unconfigured ad unit.
     */
    private static String getAdUnit(Context context, String adKey) {
        SharedPreferences sp = getSp(context);
        return sp.getString(adKey, "");
    }

    public static String getVungleBannerId(Context context) {
        return getAdUnit(context, "VUNGLE_BANNER_ID");
    }

    public static String getVungleInterstitialId(Context context) {
        return getAdUnit(context, "VUNGLE_INTERSTITIAL_ID");
    }

    public static String getVungleMRECId(Context context) {
        return getAdUnit(context, "VUNGLE_MREC_ID");
    }

    public static String getApplovinBannerId(Context context) {
        return getAdUnit(context, "APPLOVIN_BANNER_ID");
    }

    public static String getApplovinNativeId(Context context) {
        return getAdUnit(context, "APPLOVIN_MREC_ID");
    }

    public static String getApplovinInterstitialId(Context context) {
        return getAdUnit(context, "APPLOVIN_INTERSTITIAL_ID");
    }

    public static String getTapDaqAppId(Context context) {
        return getAdUnit(context, "TAPDAQ_APP_ID");
    }

    public static String getTapDaqClientKey(Context context) {
        return getAdUnit(context, "TAPDAQ_CLIENT_KEY");
    }

    public static String getVungleAppId(Context context) {
        return getAdUnit(context, "VUNGLE_KEY");
    }

    /**
     * Writes all three status values to the same file that holds the ad units.
     */
    public static void saveAppStatus(Context context, MyApplicationModel applicationModel) {
        SharedPreferences.Editor editor = getSp(context).edit();

        editor.putInt("APP_STATUS", applicationModel.getAppStatus());
        // On Android, putString with a null value removes the key, so a null id or URL makes the
        // matching getter return an empty string.
        editor.putString("ONE_SIGNAL_ID", applicationModel.getOneSignalId());
        editor.putString("PRIVACY_POLICY_URL", applicationModel.getPrivacyPolicyUrl());

        // commit blocks until the write completes and returns a success flag, which is ignored
        // here.
        editor.commit();
    }

    /**
     * Returns 0 before the first saveAppStatus.
     */
    public static int getAppStatus(Context context) {
        return getSp(context).getInt("APP_STATUS", 0);
    }

    public static String getOneSignalId(Context context) {
        return getSp(context).getString("ONE_SIGNAL_ID", "");
    }

    public static String getPrivacyPolicyUrl(Context context) {
        return getSp(context).getString("PRIVACY_POLICY_URL", "");
    }
}
