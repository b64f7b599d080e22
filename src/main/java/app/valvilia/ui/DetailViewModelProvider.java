/*
 * Builds the creation extras for the detail view model. It takes the first link of the fragment's
 * tab bar entry as the item URI and attaches a DetailViewModelFactoryCall that carries that URI.
 */
package app.valvilia.ui;

import android.net.Uri;

import java.security.InvalidParameterException;
import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class DetailViewModelProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final YLValviLiaDetailFragment fragment;

    public DetailViewModelProvider(YLValviLiaDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        YLCommonEntry tabbarEntry = fragment.getTabbarEntry();
        Uri url;
        if (tabbarEntry != null) {
            List<YLLink> links = tabbarEntry.link;
            YLLink first;
            String href;
            // A null link list, a null first link or a null href falls back to an empty string,
            // which still parses to a non-null Uri.
            if (links == null || (first = links.get(0)) == null || (href = first.href) == null) {
                href = "";
            }
            url = Uri.parse(href);
        } else {
            url = null;
        }
        if (url == null) {
            // url is null only when there is no tab bar entry, so the detail screen cannot be
            // built without one.
            throw new InvalidParameterException();
        }
        return HiltViewModelExtensions.withCreationCallback(fragment.getDefaultViewModelCreationExtras(),
                new DetailViewModelFactoryCall(url, fragment));
    }
}
