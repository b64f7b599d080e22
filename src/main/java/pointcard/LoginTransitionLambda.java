package pointcard;

import K9.p_2;

import W9.a_2;

import X9.m_2;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class LoginTransitionLambda extends m_2 implements a_2 {
    public final YLPointCardFragment this$0;
    public final YLPointCardViewModel.Screen $screen;

    public LoginTransitionLambda(YLPointCardFragment yLPointCardFragment, YLPointCardViewModel.Screen screen) {
        super(0);
        this.this$0 = yLPointCardFragment;
        this.$screen = screen;
    }

    @Override
    public final Object invoke() {
        // The cast assumes this lambda is created only for a NotLoggedIn screen; any other screen
        // would throw.
        PointCardLayout.AuthenticationInfo authInfo = ((YLPointCardViewModel.Screen.NotLoggedIn) this.$screen).getAuthInfo();
        // Uses that screen's authentication info to start the login transition.
        YLPointCardFragment.access$transitionToLogin(this.this$0, authInfo);
        return p_2.a;
    }
}
