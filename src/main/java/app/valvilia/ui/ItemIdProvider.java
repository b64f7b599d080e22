/*
 * Resolves the product item id for the detail screen. It prefers the bundle argument and otherwise
 * extracts the id from the path of the tab bar entry's first link.
 */
package app.valvilia.ui;

import android.net.Uri;
import android.os.Bundle;

import java.security.InvalidParameterException;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class ItemIdProvider extends Lambda<Object> implements Function0<Object> {
    public final YLValviLiaDetailFragment fragment;

    public ItemIdProvider(YLValviLiaDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        String itemId = arguments != null ? arguments.getString("bundle_key_item_id") : null;
        if (itemId == null) {
            itemId = "";
        }
        // A null argument and an empty argument both lead to the fallback.
        if (itemId.length() == 0) {
            // Fall back to the item id in the tab bar entry's link path
            String link = "";
            YLCommonEntry tabbarEntry = fragment.tabbarEntry;
            if (tabbarEntry != null) {
                List<YLLink> links = tabbarEntry.link;
                if (links != null) {
                    YLLink first = links.get(0);
                    if (first != null && first.href != null) {
                        link = first.href;
                    }
                }
            }
            List<String> paths = Uri.parse(link).getPathSegments();
            // The link must be non-empty and have exactly seven path segments, with product as the
            // sixth. For example, segments a, b, c, d, e, product, 42 give the id 42. Anything
            // else throws InvalidParameterException.
            if (link.length() <= 0 || paths.size() != 7 || !Objects.equals(paths.get(5), "product")) {
                throw new InvalidParameterException();
            }
            itemId = paths.get(6);
        }
        return itemId;
    }
}
