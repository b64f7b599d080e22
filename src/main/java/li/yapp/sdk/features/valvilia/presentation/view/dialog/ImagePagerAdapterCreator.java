/*
 * Builds the dialog's image pager adapter on demand as a no-argument Kotlin function. The child
 * fragment manager and imageCount are read from the dialog when invoke runs, not when the creator
 * is constructed, so later changes to imageCount are picked up.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagePagerAdapterCreator extends Lambda implements Function0 {
    public final YLValviLiaImagePagerDialog dialog;

    public ImagePagerAdapterCreator(YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog) {
        super(0);
        this.dialog = yLValviLiaImagePagerDialog;
    }

    @Override
    public final Object invoke() {
        YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog = this.dialog;
        FragmentManager childFragmentManager = yLValviLiaImagePagerDialog.getChildFragmentManager();
        // Throws a NullPointerException naming this call if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        return new YLValviLiaImagePagerDialog.YLValviLiaImagePagerAdapter(childFragmentManager, yLValviLiaImagePagerDialog.imageCount, yLValviLiaImagePagerDialog);
    }
}
