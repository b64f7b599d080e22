package li.yapp.sdk.features.webview.presentation.view;

public final class EmptyUnitLambda extends X9.m_2 implements W9.a_2 {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda(0);

    @Override
    public final Object invoke() {
        return K9.p_2.a;
    }

    public EmptyUnitLambda(int arity) {
        super(arity);
    }
}
