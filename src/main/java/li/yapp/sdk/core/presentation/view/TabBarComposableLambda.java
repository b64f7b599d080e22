/*
 * Composable content lambda for YLTabBar. It renders StateFullTabBar with the captured tabs, the
 * background colour from the tab bar settings, the animation type and the tab bar's current tab
 * index. Tab selection goes to a TabSelectLambda built from the captured enabled flag and the tab
 * bar. When the composer reports unchanged inputs and is skipping, it emits nothing and keeps the
 * earlier output.
 */
package li.yapp.sdk.core.presentation.view;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.actions.TabSelectLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.domain.entity.TabBarAnimationType;
import li.yapp.sdk.core.presentation.view.composable.TabBarKt;

public final class TabBarComposableLambda extends Lambda implements Function2 {

    public final boolean enabled;
    public final List tabs;
    public final TabBarAnimationType animationType;
    public final YLTabBar tabBar;
    public final ApplicationDesignSettings.TabBar tabBarSettings;

    /**
     * The tab list is captured as given, not copied, so later changes to it are visible on the
     * next recomposition.
     */
    public TabBarComposableLambda(ArrayList tabs, ApplicationDesignSettings.TabBar tabBarSettings, TabBarAnimationType animationType, YLTabBar tabBar, boolean enabled) {
        super(2);
        this.tabs = tabs;
        this.tabBarSettings = tabBarSettings;
        this.animationType = animationType;
        this.tabBar = tabBar;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // 0xb masks the "changed" bits; 2 means the inputs are unchanged
        if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Skipping ends the group without re-running StateFullTabBar.
            composerImpl.skipToGroupEnd();
        } else {
            // The background colour is read from the settings on each recomposition, so settings
            // changes show up only when this lambda runs again.
            long backgroundColor = androidx.compose.ui.graphics.a_2.b(this.tabBarSettings.getBackgroundColor());
            YLTabBar tabBar = this.tabBar;
            // YLTabBar's current tab index is reached through its synthetic accessor and passed to
            // StateFullTabBar.
            l0.g0_2 currentTabIndex = YLTabBar.access$getCurrentTabIndex$p(tabBar);
            TabSelectLambda tabSelectLambda = new TabSelectLambda(this.enabled, tabBar, 2);
            TabBarKt.StateFullTabBar_sW7UJKQ(this.tabs, backgroundColor, this.animationType, currentTabIndex, tabSelectLambda, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
