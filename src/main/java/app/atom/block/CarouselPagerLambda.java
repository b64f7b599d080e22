/*
 * Lays out the carousel's horizontal pager. It hides the pager until a positive page offset is
 * recorded, attaches a remembered layout callback bound to the scroll and offset states, pads the
 * pager horizontally, and supplies CarouselPagerItemLambda as the content for each page. The
 * per-page lambda receives innerContent, pageKey and the enabled flag.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import composable.ComposableLambdas;
import composableimpl.ComposableLambdaImpl;

import layout.PaddingValuesImpl;

import pager.PagerState;

import pagerlayout.HorizontalPagerKt;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.IntStateHolder;
import runtime.Remembered;
import runtime.StateHolder;

import ui.Modifier;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselPagerLambda extends Lambda implements Function2 {
    public final PagerState pagerState;
    public final Modifier modifier;
    public final float horizontalPadding;
    public final float pageSpacing;
    public final IntStateHolder pageOffsetState;
    public final StateHolder scrollState;
    public final Function4 innerContent;
    public final Function1 pageKey;
    public final boolean enabled;
    public CarouselPagerLambda(PagerState pagerState, Modifier modifier, float horizontalPadding, float pageSpacing, IntStateHolder pageOffsetState, StateHolder scrollState, Function4 innerContent, Function1 pageKey, boolean enabled) {
        super(2);
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.pageSpacing = pageSpacing;
        this.pageOffsetState = pageOffsetState;
        this.scrollState = scrollState;
        this.innerContent = innerContent;
        this.pageKey = pageKey;
        this.enabled = enabled;
    }
    @Override
    public Object invoke(Object composer1, Object i) {
        Composer composer = (Composer)composer1;
        int $changed = (((Number)i).intValue());
        ComposerImpl skippingComposer;

        // skip when the inputs are unchanged and the composer allows skipping
        if (($changed & 11) == 2 && (skippingComposer = (ComposerImpl)composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            ComposerImpl composer2 = (ComposerImpl)composer;
            // The movable group is keyed by pagerState, so the content under it is tied to that
            // state object. The group is closed by the last end call in this branch, after
            // HorizontalPager.
            composer2.startMovableGroup(-1853200601, pagerState);

            IntStateHolder pageOffsetState = this.pageOffsetState;
            // Alpha is 1 only when the offset read from pageOffsetState is above zero. An offset
            // of 0, or any negative value, gives 0.
            float alpha = (CarouselKt._access$Pager$lambda$30(pageOffsetState) > 0) ? 1.0f : 0.0f;

            Modifier modifier1 = androidx.compose.ui.draw.a_2.a(modifier, alpha);

            composer2.startReplaceableGroup(-1853200422);

            Object mutableState = composer2.rememberedValue();

            // This value is remembered with no keys, so the callback is built once for this group.
            // It keeps the scrollState and pageOffsetState it saw first, even if a later
            // composition passes different holders.
            if (mutableState == Remembered.EMPTY) {

                mutableState = new androidx.room.a_2(15, scrollState, pageOffsetState);
                composer2.updateRememberedValue(mutableState);
            }
            Function1 positionedCallback = (Function1) mutableState;

            composer2.end(false);
            Modifier modifier3 = androidx.compose.ui.layout.a_2.k(modifier1, positionedCallback);

            float a = horizontalPadding;
            float b = 0;

            // horizontalPadding goes to the first and third arguments and zero to the second and
            // fourth; for example, 16 gives (16, 0, 16, 0).
            PaddingValuesImpl pagerPadding = new PaddingValuesImpl(a, b, a, b);

            PagerState pagerState = this.pagerState;

            // The enabled flag becomes the page lambda's animateScroll switch, so the scroll
            // transform is applied only when enabled is true.
            ComposableLambdaImpl pageContent = ComposableLambdas.composableLambda(composer2, -2054751803, new CarouselPagerItemLambda(innerContent, pageKey, enabled, pagerState));

            HorizontalPagerKt.HorizontalPager(pagerState, modifier3, pagerPadding, null, 0, pageSpacing, null, null, false, false, null, null, pageContent, composer2, 0, 384, 4056);
            composer2.end(false);
        }

        return Unit.INSTANCE;
    }
}
