/*
 * Callback that starts the login flow for a screen the view model reports as not logged in,
 * handing that screen's authentication info to the fragment.
 */
package pointcard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class LoginTransitionLambda extends Lambda implements Function0 {
    public final YLPointCardFragment this$0;
    public final YLPointCardViewModel.Screen $screen;

    public LoginTransitionLambda(YLPointCardFragment yLPointCardFragment, YLPointCardViewModel.Screen screen) {
        super(0);
        this.this$0 = yLPointCardFragment;
        this.$screen = screen;
    }

    @Override
    public final Object invoke() {
        // The captured screen must be NotLoggedIn; any other Screen type makes this cast throw a
        // ClassCastException.
        PointCardLayout.AuthenticationInfo authInfo = ((YLPointCardViewModel.Screen.NotLoggedIn) this.$screen).getAuthInfo();
        this.this$0.transitionToLogin(authInfo);
        return Unit.INSTANCE;
    }
}
