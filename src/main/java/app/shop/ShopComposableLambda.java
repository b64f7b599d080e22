/*
 * Provides two shared composable bodies for the shop screen: loadingScreen draws the loading
 * screen with a navigation bar, and themedContent wraps shared shop content in the app theme. Both
 * read the changed-flags integer and skip their body when the composer allows it.
 */
package app.shop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.shop.presentation.view.ComposableSingletons$YLShopFragmentKt;

public final class ShopComposableLambda extends Lambda implements Function2 {
    public static final ShopComposableLambda loadingScreen = new ShopComposableLambda(0);
    public static final ShopComposableLambda themedContent = new ShopComposableLambda(1);

    public final int classId;

    public ShopComposableLambda(int id) {
        super(2);
        this.classId = id;
    }

    /**
     * Generic entry point: it casts the first argument to Composer and unboxes the second from any
     * Number before calling the typed invoke.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, int i10) {
        switch (this.classId) {
            case 0:
                // Skip the content when the composer reports nothing has changed.
                if ((i10 & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                // The same skip test as the loading case, applied to the themed content.
                if ((i10 & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLShopFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
        }
    }
}
