/*
 * Supplies the view model creation extras for the two-view fragment. It takes the last path
 * segment of the tab bar link's href and attaches a CreateViewModelAction for it through Hilt's
 * withCreationCallback, so the view model factory is called with that segment.
 */
package li.yapp.sdk.features.point1.presentation.view;

import android.net.Uri;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final YLMypageFragment.YLMypageTwoViewFragment $fragment;
    
    public ViewModelCreationProvider(final YLMypageFragment.YLMypageTwoViewFragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    public final CreationExtras invoke() {
        String lastPathSegment = Uri.parse($fragment.getTabbarLink().href).getLastPathSegment();
        // An href with no last path segment gives null, which becomes an empty string so create
        // never receives null.
        String pathSegment = lastPathSegment == null ? "" : lastPathSegment;
        CreationExtras defaultViewModelCreationExtras = $fragment.getDefaultViewModelCreationExtras();
        return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new CreateViewModelAction(pathSegment));
    }
}
