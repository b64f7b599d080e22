/*
 * One supplier class serves four lazily read values for the category child fragment, chosen by the
 * variant fixed at construction. Variants 1 and 2 read position and title from the arguments
 * bundle, with fallbacks of 0 and the empty string. Variant 0 needs the hosting parent's view
 * model. Any other variant takes the fragment's default creation extras and passes them on with a
 * new CategoryChildViewModelCreator. That creator later reads title, category and position back
 * through the fragment. Nothing is cached here: each invoke reads the fragment again.
 */
package app.valvilia.ui;

import android.os.BaseBundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;

public final class CategoryChildArgumentSupplier extends Lambda implements Function0 {

    // 0: parent view model, 1: position, 2: title, otherwise the view model creation extras
    public final int variant;

    /**
     * This fragment supplies the arguments, the parent and the creation extras for every variant,
     * read fresh on each call.
     */
    public final YLValviLiaCategoryChildFragment this$0;

    public CategoryChildArgumentSupplier(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment, int variant) {
        super(0);
        this.variant = variant;
        this.this$0 = yLValviLiaCategoryChildFragment;
    }

    @Override
    public final Object invoke() {
        YLValviLiaCategoryChildFragment fragment = this.this$0;
        switch (this.variant) {
            // Throws IllegalStateException unless the parent is a YLValviLiaCategoryFragment with
            // a non-null view model, so the child must be hosted there.
            case 0: {
                g2.y_2 parentFragment = fragment.getParentFragment();
                YLValviLiaCategoryFragment yLValviLiaCategoryFragment;
                if (parentFragment instanceof YLValviLiaCategoryFragment) {
                    yLValviLiaCategoryFragment = (YLValviLiaCategoryFragment) parentFragment;
                } else {
                    yLValviLiaCategoryFragment = null;
                }
                if (yLValviLiaCategoryFragment != null) {
                    YLValviLiaCategoryViewModel viewModel = yLValviLiaCategoryFragment.getViewModel();
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                throw new IllegalStateException();
            }
            // Bundle.getInt also gives 0 for an absent key, so a missing bundle and a missing
            // position both yield 0. The result is returned boxed as an Integer.
            case 1: {
                BaseBundle arguments = fragment.getArguments();
                return arguments != null ? arguments.getInt("ARGUMENT_POSITION") : 0;
            }
            // A missing bundle or a null title both end in the empty string, so callers never get
            // null from this variant.
            case 2: {
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String string = arguments.getString("ARGUMENT_TITLE");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            }
            // Every variant other than 0, 1 and 2 lands here. The result is whatever h6.s0_2.u
            // returns for the extras and the creator.
            default: {
                m2.c_2 defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                // Throws if the fragment returns null creation extras, before the creator is
                // built.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                return h6.s0_2.u(defaultViewModelCreationExtras, new CategoryChildViewModelCreator(fragment));
            }
        }
    }
}
