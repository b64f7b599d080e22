/*
 * Routes an AdapterView item click to one of four handlers chosen by kind, each casting target to
 * its owner: a share menu dialog (0), a horizontal home fragment (1), a book fragment (2), and a
 * bio search bar cell (any other value). The click position indexes that owner's own list or
 * adapter, so the list backing the AdapterView must match it. Each handler returns early when its
 * owner's activity, list or item is missing.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog$save$1;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog$share$1;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;
import li.yapp.sdk.model.YLShareItem;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;
import li.yapp.sdk.support.YLGlideSupport;

import m.x1_2;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    /**
     * Must match target's type: a kind paired with the wrong owner fails with ClassCastException
     * at the cast.
     */
    public final int kind;
    public final Object target;

    public ItemClickDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                YLShareMenuDialog dialog = (YLShareMenuDialog) obj;
                YLShareMenuDialog.Companion companion = YLShareMenuDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    // shareItems is indexed by the click position, so its order must match the
                    // rows shown.
                    Object item = dialog.shareItems.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    String title = ((YLShareItem) item).getTitle();
                    // The row is identified by comparing its title with localized strings. A title
                    // equal to neither share_menu_other_app nor share_menu_camera triggers no
                    // built-in action but still reaches the listener below.
                    if (Intrinsics.areEqual(title, activity.getString(R.string.share_menu_other_app))) {
                        // Image sharing needs both the flag and a non-empty imageUrl. Otherwise
                        // plain text is shared if shareText is non-empty, and when both are empty
                        // nothing is sent.
                        if (dialog.imageShareEnabled && dialog.imageUrl.length() > 0) {
                            YLGlideSupport.Companion.with(activity)
                                    .load(dialog.imageUrl, new YLShareMenuDialog$share$1(activity, dialog));
                        } else if (dialog.shareText.length() > 0) {
                            // The text/plain intent in b gets the message from createShareMessage
                            // as EXTRA_TEXT, and c gets the share_menu_title text before k() is
                            // called.
                            x1_2 shareBuilder = new x1_2(activity, 1);
                            ((Intent) shareBuilder.b).setType("text/plain");
                            String text = dialog.createShareMessage();
                            ((Intent) shareBuilder.b).putExtra("android.intent.extra.TEXT", (CharSequence) text);
                            int share_menu_title = R.string.share_menu_title;
                            shareBuilder.c = ((Context) shareBuilder.a).getText(share_menu_title);
                            shareBuilder.k();
                        }
                    } else if (Intrinsics.areEqual(title, activity.getString(R.string.share_menu_camera))) {
                        YLGlideSupport.Companion.with(activity)
                                .load(dialog.imageUrl, new YLShareMenuDialog$save$1(activity, dialog));
                    }
                    YLShareMenuDialog.OnShareItemClickListener listener = dialog.onShareItemClickListener;
                    if (listener != null) {
                        // The reported value is the first non-empty one of primaryShareValue,
                        // secondaryShareValue and imageUrl, or else an empty string. E.g. primary
                        // "" and secondary "abc" reports "abc" together with the clicked title.
                        listener.onItemClick(dialog.primaryShareValue.length() > 0 ? dialog.primaryShareValue
                                : dialog.secondaryShareValue.length() > 0 ? dialog.secondaryShareValue
                                : dialog.imageUrl.length() > 0 ? dialog.imageUrl : "",
                                title);
                    }
                }
                return;
            }
            case 1: {
                YLHomeHorizontalFragment fragment = (YLHomeHorizontalFragment) obj;
                int stable = YLHomeHorizontalFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List entries = fragment.entries;
                if (entries != null) {
                    // entries is indexed by position; a null element is skipped.
                    YLCommonEntry entry = (YLHomeJSON.Entry) entries.get(position);
                    if (entry != null) {
                        List<YLLink> link = entry.link;
                        int size = link.size();
                        FragmentActivity activity = fragment.getActivity();
                        // Only the first link is used, and it must have a non-empty href.
                        if (activity != null && size > 0 && link.get(0).href.length() > 0) {
                            Uri uri = Uri.parse(link.get(0).href);
                            // The host to match is the third component of the endpoint result for
                            // this activity.
                            String host = YLAPIUtil.endpoint(activity).component3();
                            // Links to the app's own API host are redirected in-app, others open externally
                            if (uri.getHost() != null && Intrinsics.areEqual(uri.getHost(), host)) {
                                YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(activity)
                                        .entry(entry);
                                Gson gson = YLGsonUtil.gson();
                                List items = fragment.entries;
                                // The full entries list, not just the clicked entry, is serialised
                                // to JSON (through GsonInstrumentation when gson is a Gson) and
                                // passed under list_items alongside the entry.
                                builder.putBundle("list_items",
                                        !(gson instanceof Gson) ? gson.toJson(items) : GsonInstrumentation.toJson(gson, items))
                                        .redirect();
                            } else {
                                // A null or different host opens the URI with a generic
                                // ACTION_VIEW intent.
                                fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                YLBookFragment fragment = (YLBookFragment) obj;
                YLBookFragment.Companion companion = YLBookFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ArrayAdapter seriesAdapter = fragment.seriesAdapter;
                // The adapter item is checked only for presence. selectBook receives the raw
                // position, so the adapter and view model lists must share indexing.
                if (seriesAdapter != null && (YLBookSeriesCell) seriesAdapter.getItem(position) != null) {
                    fragment.getViewModel().selectBook(position);
                }
                return;
            }
            default: {
                YLBioSearchBarCell cell = (YLBioSearchBarCell) obj;
                YLBioSearchBarCell.Companion companion = YLBioSearchBarCell.Companion;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                Intrinsics.checkNotNullParameter(adapterView, "adapterView");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                Object itemAtPosition = adapterView.getItemAtPosition(position);
                String historyItem;
                // Null rows and rows that are not Strings are ignored.
                if (itemAtPosition instanceof String) {
                    historyItem = (String) itemAtPosition;
                } else {
                    historyItem = null;
                }
                if (historyItem != null) {
                    // The selection is stored before the callback fires so historyItemClick can
                    // read it from the cell. It is kept even when no callback is set.
                    cell.selectedHistoryItem = historyItem;
                    YLBioSearchBarCell.YLBioSearchBarViewModelCallback callback = cell.callback;
                    if (callback != null) {
                        callback.historyItemClick();
                    }
                }
                return;
            }
        }
    }
}
