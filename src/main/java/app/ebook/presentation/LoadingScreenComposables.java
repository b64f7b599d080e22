/*
 * Four shared composable bodies, one per kind, reached through the INSTANCE0 to INSTANCE3
 * singletons. Kinds 0 and 2 draw the loading screen of type ScreenWithNavigationBar. Kind 1 wraps
 * the book detail fragment's first composable singleton lambda in the app theme, and kind 3 does
 * the same for the book fragment's. Each body first runs the composer's skip check and then emits
 * its content.
 */
package app.ebook.presentation;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.ComposableSingletons$YLBookDetailFragmentKt;
import li.yapp.sdk.features.ebook.presentation.view.ComposableSingletons$YLBookFragmentKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
public final class LoadingScreenComposables extends Lambda implements Function2 {
    public static final LoadingScreenComposables INSTANCE0 = new LoadingScreenComposables(0);
    public static final LoadingScreenComposables INSTANCE1 = new LoadingScreenComposables(1);
    public static final LoadingScreenComposables INSTANCE2 = new LoadingScreenComposables(2);
    public static final LoadingScreenComposables INSTANCE3 = new LoadingScreenComposables(3);
    public final int kind;

    /**
     * The generic entry point unboxes the flags and delegates to the typed invoke for every kind;
     * it always returns Unit.
     */
    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int flags) {
        switch (this.kind) {
            case 0:
                // Masking with 11 keeps bits 0, 1 and 3. Flags 2 or 6 give 2 and allow skipping
                // when the composer is skipping, while flags 3 give 3 and always run the body. The
                // composer is cast to ComposerImpl only on this path.
                if ((11 & flags) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                return;
            case 1:
                if ((11 & flags) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                YappliThemeKt.YappliTheme(null, ComposableSingletons$YLBookDetailFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                return;
            case 2:
                if ((11 & flags) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                return;
            // The default branch handles kind 3 and any kind outside 0 to 2.
            default:
                if ((11 & flags) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The same theme call as kind 1, but around the book fragment's lambda.
                YappliThemeKt.YappliTheme(null, ComposableSingletons$YLBookFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                return;
        }
    }

    /**
     * Arity 2 matches the composer and flags arguments of invoke.
     */
    public LoadingScreenComposables(int kind) {
        super(2);
        this.kind = kind;
    }
}
