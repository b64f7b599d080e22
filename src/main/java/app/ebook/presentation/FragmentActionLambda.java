/*
 * Callbacks for the book detail fragment, selected by kind. Kind 0 reloads its data, and kind 1
 * forwards a back press to the activity's OnBackPressedDispatcher. Any other kind returns Hilt
 * creation extras whose BookDetailViewModelLambda builds the detail view model. The view model
 * arguments come from the fragment's tab bar link href, so that link must be available when the
 * default kind runs.
 */
package app.ebook.presentation;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;

/* Kind 0 reloads, kind 1 goes back, any other kind creates the detail view model. */
public final class FragmentActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final YLBookDetailFragment fragment;

    public FragmentActionLambda(YLBookDetailFragment yLBookDetailFragment, int i2) {
        super(0);
        this.kind = i2;
        this.fragment = yLBookDetailFragment;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        YLBookDetailFragment yLBookDetailFragment = this.fragment;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The inner switch re-tests the same kind, so with kind 0 only its reloadData
                // branch runs.
                switch (kind) {
                    case 0:
                        yLBookDetailFragment.reloadData();
                        break;
                    default: {
                        ComponentActivity activity = yLBookDetailFragment.getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.onBackPressed();
                            }
                        }
                        break;
                    }
                }
                return unit;
            case 1:
                // Here kind is 1, so the inner default branch runs and the back press is
                // forwarded; nothing happens when the fragment has no activity.
                switch (kind) {
                    case 0:
                        yLBookDetailFragment.reloadData();
                        break;
                    default: {
                        ComponentActivity activity = yLBookDetailFragment.getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.onBackPressed();
                            }
                        }
                        break;
                    }
                }
                return unit;
            default:
                // For an href with path /books/detail and query id=7, the segment is "detail" and
                // the id is "7". A path with no segments gives null, which becomes "" below.
                String lastPathSegment = Uri.parse(yLBookDetailFragment.getTabbarLink().href).getLastPathSegment();
                String str = "";
                if (lastPathSegment == null) {
                    lastPathSegment = str;
                }
                // The id falls back to "" when absent, so the factory always gets two non-null
                // strings. Uri.getQueryParameter throws for non-hierarchical URIs such as mailto:,
                // so the href must be hierarchical.
                String queryParameter = Uri.parse(yLBookDetailFragment.getTabbarLink().href).getQueryParameter("id");
                if (queryParameter != null) {
                    str = queryParameter;
                }
                CreationExtras defaultViewModelCreationExtras = yLBookDetailFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new BookDetailViewModelLambda(lastPathSegment, str));
        }
    }
}
