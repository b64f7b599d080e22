/*
 * Builds one page of a horizontal pager. It derives the page's key from pageKey, builds a modifier
 * for the page, adds a remembered scroll-driven transform to it when animateScroll is set, and
 * then hands the key and the modifier to pageContent. The replaceable groups opened here must
 * close in reverse order, with three starts matched by three ends, or the composer's slot table
 * falls out of step.
 */
package app.atom.block;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import effects.PagerScrollLambda;

import pager.PagerScope;
import pager.PagerState;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Remembered;

import ui.EmptyModifier;
import ui.Modifier;

public final class CarouselPagerItemLambda extends Lambda implements Function4 {
    public final PagerState pagerState;
    public final boolean animateScroll;
    public final Function4 pageContent;
    public final Function1 pageKey;
    public CarouselPagerItemLambda(Function4 pageContent, Function1 pageKey, boolean animateScroll, PagerState pagerState) {
        super(4);
        this.pageContent = pageContent;
        this.pageKey = pageKey;
        this.animateScroll = animateScroll;
        this.pagerState = pagerState;
    }
    @Override
    public Object invoke(Object HorizontalPager, Object page1, Object composer1, Object i) {
        PagerScope $this$HorizontalPager = (PagerScope)HorizontalPager;
        int page = (((Number)page1).intValue());
        Composer composer = (Composer)composer1;
        int $changed$iv = (((Number)i).intValue());
        Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");

        // pageContent receives this key and not the page index, so two pages that map to equal
        // keys get equal first arguments.
        Object key = pageKey.invoke(Integer.valueOf(page));

        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startReplaceableGroup(-1267195178);

            Modifier pageModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0F));

            composerImpl.startReplaceableGroup(-1267195144);
            // The inner group and its remembered slot are used only when animateScroll is true.
            // When it is false, nothing is read from or written to that slot, and the page keeps
            // the plain modifier.
            if (animateScroll) {
                composerImpl.startReplaceableGroup(2062860701);
                PagerState pagerState1 = pagerState;
                // recreate the page transform when the pager state or the page index changes
                boolean invalid$iv2 = composerImpl.changed(pagerState1) | (((($changed$iv & 112) ^ 48) > 32 && composerImpl.changed(page)) || (($changed$iv & 48) == 32));
                Object value$iv2 = composerImpl.rememberedValue();

                if (invalid$iv2 || value$iv2 == Remembered.EMPTY) {
                    // A new transform is built on the first composition, while the slot still
                    // holds Remembered.EMPTY, or whenever the check above reports a change. It
                    // captures the current page and pagerState.
                    value$iv2 = new PagerScrollLambda(page, 1, pagerState1);
                    composerImpl.updateRememberedValue(value$iv2);
                }
                Function1 transform = (Function1) value$iv2;

                composerImpl.end(false);
                pageModifier = androidx.compose.ui.graphics.a_2.h(pageModifier, transform);
            }
            composerImpl.end(false);

        composerImpl.end(false);
        Integer changedFlags = 0;
        // The flags passed are zero, so pageContent receives no change information from this call.
        pageContent.invoke(key, pageModifier, composerImpl, changedFlags);
        return Unit.INSTANCE;
    }
}
