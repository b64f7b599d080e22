/*
 * Routes a tap on a list row to one of two screens, chosen by mCount. With 0, the held view is
 * treated as a catalog ListView and the fragment as a product list. The tapped entry is resolved
 * and a redirect is made, carrying the whole item list as JSON. With any other value, they are
 * treated as a legal list adapter and legal fragment: the last row opens the licenses screen, and
 * other rows redirect to their entry. The constructor fixes the mode and both targets, so the
 * casts in onItemClick hold only if the caller pairs them to match mCount.
 */
package app.catalog.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.legal.ui.LegalListAdapter;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.catalog.data.api.CatalogJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.legal.data.api.YLLegalJSON;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;

public final class ItemClickListener implements AdapterView.OnItemClickListener{

    /**
     * Selects the branch in onItemClick: 0 is the catalog case, and every other value is the legal
     * case.
     */
    public final int mCount;

    /**
     * Typed as Object so one field can hold either a ListView or a LegalListAdapter; each branch
     * casts it to the type it expects.
     */
    public final Object mListView;

    public final YLBaseFragment mFragment;

    public ItemClickListener(Object mListView, YLBaseFragment mFragment, int count) {
        this.mCount = count;
        this.mListView = mListView;
        this.mFragment = mFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mCount) {
            case 0: {
                ListView listView = (ListView) mListView;
                YLProductFragment fragment = (YLProductFragment) mFragment;
                YLProductFragment.Companion companion = YLProductFragment.Companion;
                Intrinsics.checkNotNullParameter(listView, "$listView");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Header rows count toward the ListView position but not toward the adapter, so
                // they are subtracted: with one header, tapping position 3 reads adapter item 2.
                int adapterPosition = position - listView.getHeaderViewsCount();
                YLGsonFeedAdapter yLGsonFeedAdapter = fragment.getAdapter$app();
                List listItems = null;
                // If the fragment has no adapter, both item and listItems stay null and are still
                // handed to the redirect builder.
                CatalogJSON.Entry item = yLGsonFeedAdapter != null ? (CatalogJSON.Entry) yLGsonFeedAdapter.getItem(adapterPosition) : null;
                YLGsonFeedAdapter yLGsonFeedAdapter2 = fragment.getAdapter$app();
                if (yLGsonFeedAdapter2 != null) {
                    listItems = yLGsonFeedAdapter2.getListItems();
                }
                YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(fragment).entry(item);
                Gson gson = YLGsonUtil.gson();
                // The list goes into the redirect bundle as JSON under "list_items"; a Gson
                // instance is serialized through GsonInstrumentation.toJson.
                builder.putBundle("list_items",
                        !(gson instanceof Gson) ? gson.toJson(listItems) : GsonInstrumentation.toJson(gson, listItems))
                        .redirect();
                break;
            }
            default: {
                LegalListAdapter adapter = (LegalListAdapter) mListView;
                YLLegalFragment fragment2 = (YLLegalFragment) mFragment;
                YLLegalFragment.Companion companion2 = YLLegalFragment.Companion;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The last row opens the open source licenses screen
                if (position == adapter.getCount() - 1) {
                    fragment2.startActivity(new Intent(view.getContext(), OssLicensesMenuActivity.class));
                } else {
                    // Here position indexes the adapter directly, with no header adjustment.
                    YLLegalJSON.Entry entry2 = (YLLegalJSON.Entry) adapter.getItem(position);
                    YLRedirectConfig.Companion.from(fragment2).entry(entry2).redirect();
                }
                break;
            }
        }
    }
}
