/*
 * Coroutine body that takes a kotlin.Result and sends the favorite analytics event for a bio
 * fragment only when that result holds true. invoke rewraps the incoming Result and create builds
 * a new instance holding it. invokeSuspend reads the title, id and tabbar link's last path segment
 * from the fragment's view model, falling back to empty strings.
 */
package app.telretor;

import android.content.Context;
import android.net.Uri;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.telretor.YLBioFragment;
import li.yapp.sdk.features.telretor.YLBioViewModel;
import li.yapp.sdk.model.gson.YLLink;

public final class TelreTorFavoriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLBioFragment fragment;
    /**
     * Holds the boxed kotlin.Result set by create. invokeSuspend reads it back.
     */
    public Object result;

    public TelreTorFavoriteContinuation(YLBioFragment yLBioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = yLBioFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TelreTorFavoriteContinuation telreTorFavoriteContinuation = new TelreTorFavoriteContinuation(this.fragment, continuation);
        telreTorFavoriteContinuation.result = value;
        return telreTorFavoriteContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a kotlin.Result. Its value is rewrapped, a fresh instance is
        // created, and the body runs with Unit as its resume value.
        return ((TelreTorFavoriteContinuation) create(new Result(((Result) value).value), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        String lastPathSegment;
        String href;
        String id;
        String title;
        YLLink tabbarLink;
        Uri uri;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Coming from invoke the value is Unit, so this throws only when a failure value is
        // delivered directly.
        ResultKt.throwOnFailure(value);
        Object outcome = ((Result) this.result).value;
        // A failed Result becomes null, so both failure and false skip the event. Only
        // Boolean.TRUE sends it.
        if (outcome instanceof Result.Failure) {
            outcome = null;
        }
        if (Intrinsics.areEqual(outcome, Boolean.TRUE)) {
            YLBioFragment yLBioFragment = this.fragment;
            YLBioViewModel viewModel = yLBioFragment.getViewModel();
            String pageId = "";
            // Any null along the chain from view model to last path segment leaves it as "". For
            // example, an href of "list/42" yields "42".
            if (viewModel == null || (tabbarLink = viewModel.getTabbarLink()) == null || (href = tabbarLink.href) == null || (uri = Uri.parse(href)) == null || (lastPathSegment = uri.getLastPathSegment()) == null) {
                lastPathSegment = "";
            }
            AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
            Context context = yLBioFragment.requireContext();
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the event is only sent from an attached fragment.
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            YLBioViewModel viewModel2 = yLBioFragment.getViewModel();
            if (viewModel2 == null || (title = viewModel2.getTitle()) == null) {
                title = "";
            }
            YLBioViewModel viewModel3 = yLBioFragment.getViewModel();
            // pageId already holds "", which stays as the fallback when there is no view model or
            // id.
            if (viewModel3 != null && (id = viewModel3.getId()) != null) {
                pageId = id;
            }
            analyticsManager.sendEventForTelreTorFavorite(context, title, lastPathSegment, pageId);
        }
        // Always returns Unit without suspending.
        return Unit.INSTANCE;
    }
}
