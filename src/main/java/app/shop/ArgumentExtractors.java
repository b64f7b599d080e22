/*
 * Static helpers that wrap Android calls needing a class token or newer platform signatures: typed
 * reads of Parcelable extras and arguments from Intents and Bundles, text layout builders and
 * metrics, default package-info flags and back-callback registration. Each method is a single
 * stateless call, so they can be used in any order. The getters return Object, leaving the cast to
 * the caller.
 */
package app.shop;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo;
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo;
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;

/**
 * Holds only static methods and no state.
 */
public abstract class ArgumentExtractors {

    public static Object getDetailViewAppearance(Bundle bundle) {
        return bundle.getParcelable("bundle_key_appearance", DetailViewAppearance.class);
    }

    /**
     * getFreeWordSearchInfo, getSearchInfo and getSearchMultipleSelectionInfo all read the same
     * "BUNDLE_KEY_INFO" key, so the caller must pick the getter matching the type that was stored
     * under it.
     */
    public static Object getFreeWordSearchInfo(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_KEY_INFO", FreeWordSearchInfo.class);
    }

    public static Object getSearchInfo(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_KEY_INFO", SearchInfo.class);
    }

    public static Object getSearchMultipleSelectionInfo(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_KEY_INFO", SearchMultipleSelectionInfo.class);
    }

    /**
     * A flag value of 0 requests package info with no optional fields.
     */
    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Passing null for the metrics makes isBoring allocate a fresh Metrics object, and true turns
     * on fallback line spacing. It returns null when the text cannot be laid out as a single
     * boring line.
     */
    public static BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint paint, TextDirectionHeuristic dir) {
        return BoringLayout.isBoring(charSequence, paint, dir, true, null);
    }

    /**
     * Forwards every argument unchanged. metrics is normally the non-null result of
     * createBoringMetrics for the same text and paint, so the layout matches the measured line.
     */
    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint paint, int width, Layout.Alignment align, float spacingmultiplier, float spacingadd, BoringLayout.Metrics metrics, boolean includepad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(charSequence, paint, width, align, spacingmultiplier, spacingadd, metrics, includepad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static Object getBookData(Intent intent) {
        return intent.getParcelableExtra("book_data", YLBookData.class);
    }

    public static Object getApiUri(Bundle bundle) {
        return bundle.getParcelable("api_uri", Uri.class);
    }

    /**
     * Returns the list stored under "ARGS_ENTRY_SHOP", typed as CheckinShopData, or null when the
     * key is absent.
     */
    public static ArrayList getShopEntries(Bundle bundle) {
        return bundle.getParcelableArrayList("ARGS_ENTRY_SHOP", CheckinShopData.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    /**
     * The first argument is the callback priority. 1000000 is above the default of 0, so this
     * callback receives back events ahead of default-priority callbacks.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getModifiedSearchParam(Intent intent) {
        return intent.getParcelableExtra("KEY_MODIFIED_SEARCH_PARAM", SearchParam.class);
    }

    public static Object getWelcomeWebData(Bundle bundle) {
        return bundle.getParcelable("welcome_web_data", WelcomeWebData.class);
    }

    public static Object getSearchSelectionAppearance(Bundle bundle) {
        return bundle.getParcelable("ARGUMENT_APPEARANCE", SearchSelectionAppearance.class);
    }

    public static Object getCategoryInfoParam(Bundle bundle) {
        return bundle.getParcelable("ARGUMENT_CATEGORY_INFO", QueryParamInfo.SingleSelectionParam.class);
    }

    /**
     * Reads the same type as getCategoryInfoParam, but from the "ARGUMENT_SELECT_CATEGORY" key.
     */
    public static Object getSelectCategoryParam(Bundle bundle) {
        return bundle.getParcelable("ARGUMENT_SELECT_CATEGORY", QueryParamInfo.SingleSelectionParam.class);
    }
}
