package li.yapp.sdk.features.webview.presentation.view;

public final class TabWebViewSetupCoroutine extends Q9.i_2 implements W9.n_2 {
    public Object scope;
    public final TabWebViewFragment fragment;

    public TabWebViewSetupCoroutine(TabWebViewFragment tabWebViewFragment, O9.e_2 continuation) {
        super(2, continuation);
        this.fragment = tabWebViewFragment;
    }

    @Override
    public final O9.e_2 create(Object obj, O9.e_2 continuation) {
        TabWebViewSetupCoroutine tabWebViewSetupCoroutine = new TabWebViewSetupCoroutine(this.fragment, continuation);
        tabWebViewSetupCoroutine.scope = obj;
        return tabWebViewSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabWebViewSetupCoroutine tabWebViewSetupCoroutine = (TabWebViewSetupCoroutine) create((nb.A_2) obj, (O9.e_2) obj2);
        K9.p_2 unit = K9.p_2.a;
        tabWebViewSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        P9.a_2 coroutineSingletons = P9.a_2.COROUTINE_SUSPENDED;
        app.encoding.F5_2.i(obj);
        nb.A_2 coroutineScope = (nb.A_2) this.scope;
        TabWebViewFragment tabWebViewFragment = this.fragment;
        app.encoding.B5_2.f(coroutineScope, null, 0, new GoBackObserver(tabWebViewFragment, null), 3);
        app.encoding.B5_2.f(coroutineScope, null, 0, new GoForwardObserver(tabWebViewFragment, null), 3);
        app.encoding.B5_2.f(coroutineScope, null, 0, new ProgressObserver(tabWebViewFragment, null), 3);
        app.encoding.B5_2.f(coroutineScope, null, 0, new VisibleProgressBarObserver(tabWebViewFragment, null), 3);
        app.encoding.B5_2.f(coroutineScope, null, 0, new DesignSettingsObserver(tabWebViewFragment, null), 3);
        return K9.p_2.a;
    }
}
