/*
 * Two shared composable lambdas for the list fragment. LOADING_SCREEN draws the loading screen
 * with a navigation bar. THEMED_LIST wraps a content lambda from
 * ComposableSingletons$YLValviLiaListFragmentKt in YappliTheme. The two-argument invoke unboxes
 * the composer and the changed flags and forwards them to the typed invoke, which does the
 * drawing. Both variants use the same early-exit rule on the flags.
 */
package app.valvilia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.valvilia.presentation.view.ComposableSingletons$YLValviLiaListFragmentKt;

public final class LoadingScreenComposable extends Lambda implements Function2 {

    /**
     * Variant 0, the loading screen.
     */
    public static final LoadingScreenComposable LOADING_SCREEN = new LoadingScreenComposable(0);

    /**
     * Variant 1. Any nonzero variant would draw the same themed content.
     */
    public static final LoadingScreenComposable THEMED_LIST = new LoadingScreenComposable(1);

    // 0 shows the loading screen, every other value the themed list content
    public final int variant;

    public LoadingScreenComposable(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                invoke((l0.m_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((l0.m_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void invoke(l0.m_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                // Worked example: changed 2 gives 2 & 11 = 2, so B() is checked, and if it is true
                // Q() is called and nothing is drawn. changed 0 or 3 gives 0 or 3, so the loading
                // screen is always emitted. The composer is cast to l0.q_2 only on this path.
                if ((changed & 11) == 2) {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                return;
            default:
                // Same flag test as variant 0: when it matches and B() is true, the themed content
                // is not emitted.
                if ((changed & 11) == 2) {
                    l0.q_2 composerImpl2 = (l0.q_2) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.Q();
                        return;
                    }
                }
                YappliThemeKt.YappliTheme(null, ComposableSingletons$YLValviLiaListFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                return;
        }
    }
}
