package li.yapp.sdk.features.webview.presentation.view;

public final class BackNavigationLambda extends X9.m_2 implements W9.a_2 {
    public final YLCustomDetailFragment fragment;

    public BackNavigationLambda(YLCustomDetailFragment yLCustomDetailFragment) {
        super(0);
        this.fragment = yLCustomDetailFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.goBackWebView();
        return K9.p_2.a;
    }
}
