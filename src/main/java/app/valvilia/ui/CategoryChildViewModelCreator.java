/*
 * Builds the category child view model from the factory passed as the single argument. It hands
 * the factory the fragment's title label, category info and position, plus the fragment itself.
 * CategoryChildArgumentSupplier's default variant creates this creator, and the three values are
 * read from the fragment only when invoke runs.
 */
package app.valvilia.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

public final class CategoryChildViewModelCreator extends Lambda implements Function1 {
    public final YLValviLiaCategoryChildFragment this$0;

    public CategoryChildViewModelCreator(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment) {
        super(1);
        this.this$0 = yLValviLiaCategoryChildFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        YLValviLiaCategoryChildViewModel.Factory factory = (YLValviLiaCategoryChildViewModel.Factory) obj;
        // A null factory throws here, before any fragment value is read.
        Intrinsics.checkNotNullParameter(factory, "factory");
        YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment = this.this$0;
        String titleLabel = YLValviLiaCategoryChildFragment._access$getTitleLabel(yLValviLiaCategoryChildFragment);
        // A null title label throws here instead of reaching the factory. Category and position
        // are passed on without a check.
        Intrinsics.checkNotNullExpressionValue(titleLabel, "access$getTitleLabel(...)");
        return factory.create(titleLabel, YLValviLiaCategoryChildFragment._access$getCategoryInfo(yLValviLiaCategoryChildFragment), YLValviLiaCategoryChildFragment._access$getPosition(yLValviLiaCategoryChildFragment), yLValviLiaCategoryChildFragment);
    }
}
