/*
 * Hilt creation callback for the detail view model. It derives a title from the tab bar entry,
 * reads an optional appearance from the arguments, and passes these, the item URI and the fragment
 * to the injected factory.
 */
package app.valvilia.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.model.gson.YLCommonEntry;

public final class DetailViewModelFactoryCall extends Lambda<ViewModel> implements Function1<Object, ViewModel> {
    public final Uri uri;
    public final YLValviLiaDetailFragment fragment;

    public DetailViewModelFactoryCall(Uri uri, YLValviLiaDetailFragment fragment) {
        super(1);
        this.uri = uri;
        this.fragment = fragment;
    }

    @Override
    public final ViewModel invoke(Object o) {
        YLValviLiaDetailViewModel.Factory factory = (YLValviLiaDetailViewModel.Factory) o;
        YLCommonEntry tabbarEntry = fragment.getTabbarEntry();
        // The title is the tab bar entry's title followed by a fixed suffix. With no entry, string
        // concatenation puts the text null before the suffix.
        String title = (tabbarEntry != null ? tabbarEntry.title : null) + "\uff08\u8a73\u7d30\uff09";
        DetailViewAppearance appearance = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appearance = arguments.getParcelable("bundle_key_appearance", DetailViewAppearance.class);
            } else {
                Parcelable parcelable = arguments.getParcelable("bundle_key_appearance");
                if (parcelable instanceof DetailViewAppearance) {
                    appearance = (DetailViewAppearance) parcelable;
                }
            }
        }
        // A missing or mistyped appearance is not an error here: null is passed on to the factory
        // as it is.
        return factory.create(uri, title, appearance, fragment);
    }
}
