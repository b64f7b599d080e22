/*
 * Coroutine body that fills a product-detail ViewModel from loaded detail data. In order, it logs
 * a screen view, then posts the product, its price text and price color, and the favorite state.
 * Next it stores the cart URLs and the caution message and passes the sorted images, variations
 * and appearance to the view callback. It finishes by reporting a cache error when the appearance
 * came from cache. It runs to completion without suspending and returns Unit.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;

import java.util.List;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData;

public final class ReloadDataSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Cacheable appearanceCache;
    public final Cacheable favoriteIdsCache;
    public final YLValviLiaDetailData detailData;
    public final YLValviLiaDetailViewModel viewModel;

    /**
     * Captures the ViewModel, the detail data and two Cacheable results. The completion is the
     * continuation that resumes the caller.
     */
    public ReloadDataSuspendLambda(final YLValviLiaDetailViewModel viewModel, final YLValviLiaDetailData detailData, final Cacheable favoriteIdsCache, final Cacheable appearanceCache, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.detailData = detailData;
        this.favoriteIdsCache = favoriteIdsCache;
        this.appearanceCache = appearanceCache;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ReloadDataSuspendLambda(this.viewModel, this.detailData, this.favoriteIdsCache, this.appearanceCache, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each invocation builds a fresh copy through create and runs that copy, so the captured
        // fields are reused but no step state carries over.
        return ((ReloadDataSuspendLambda) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any LiveData is
        // touched.
        ResultKt.throwOnFailure(result);
        // The screen name joins contentName, "- ", the product name, a full-width colon and the
        // id, for example "Shop- Tee：12" for contentName "Shop", name "Tee" and id "12".
        this.viewModel.callback.sendScreen(this.viewModel.contentName + "- " + this.detailData.getProduct().getName() + "：" + this.detailData.getProduct().getId(), this.detailData.getFavoriteId());
        final boolean canSale = this.detailData.getProduct().getStatus().isSale();
        this.viewModel.getItemData().setValue(this.detailData.getProduct());
        final MutableLiveData itemPrice = this.viewModel.getItemPrice();
        // Prefer the sale price while the product is on sale
        String text;
        if (canSale && this.detailData.getProduct().getSalePrice() != null) {
            text = this.detailData.getProduct().getSalePrice().getText();
        }
        else {
            text = this.detailData.getProduct().getPrice().getText();
        }
        itemPrice.setValue(text);
        final MutableLiveData priceColor = this.viewModel.getPriceColor();
        int parseColor;
        // The color follows only the sale status, so a product on sale with no sale price shows
        // its regular price in the sale color.
        if (canSale) {
            parseColor = Color.parseColor("#FF4E64");
        }
        else {
            parseColor = Color.parseColor("#555555");
        }
        priceColor.setValue(new Integer(parseColor));
        this.viewModel.favoriteId = this.detailData.getFavoriteId();
        // favoriteId has to be assigned on the line above first, because the lookup checks whether
        // the cached favorite-id list contains it.
        this.viewModel.isFavorite().setValue(((List) this.favoriteIdsCache.get()).contains(this.viewModel.favoriteId));
        this.viewModel.cartUrl = this.detailData.getCartUrl();
        this.viewModel.cartAddUrl = this.detailData.getCartAddUrl();
        // sortedWith returns a new sorted list; the product's own image list keeps its original
        // order, and only the sorted copy reaches refreshView.
        final List images = CollectionsKt.sortedWith((Iterable) this.detailData.getProduct().getImages(), new YLValviLiaDetailViewModelReloadDataInvokeSuspendInlinedSortedByClosure1x1x1<>());
        this.viewModel.getCautionMessage().setValue(this.detailData.getProduct().getComment());
        this.viewModel.callback.refreshView(this.detailData.getProduct(), this.detailData.getTaxText(), images, this.detailData.getColorVariationList(), this.detailData.getSizeVariationList(), this.detailData.getVariationList(), (DetailViewAppearance) this.appearanceCache.get());
        // The view is drawn from the appearance first, and only then does a cache result add the
        // error notice on top.
        if (this.appearanceCache.isCache()) {
            final YLValviLiaDetailViewModel.Callback callback = this.viewModel.callback;
            final ErrorType.Companion companion = ErrorType.Companion;
            final Exception exception = this.appearanceCache.getException();
            ErrorType errorType = null;
            ErrorType fromNetWorkError = null;
            if (exception != null) {
                fromNetWorkError = companion.fromNetWorkError(exception);
            }
            // If there is no exception or the mapping yields null, the fallback is UnknownError.
            if (fromNetWorkError == null) {
                errorType = ErrorType.UnknownError;
            }
            else {
                errorType = fromNetWorkError;
            }
            callback.showCacheError(errorType);
        }
        return Unit.INSTANCE;
    }
}
