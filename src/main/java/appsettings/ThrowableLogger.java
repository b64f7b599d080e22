package appsettings;

import K9.p_2;

import W9.k_2;

import X9.m_2;

import li.yapp.sdk.misc.YLAmostyleUtil;

public final class ThrowableLogger extends m_2 implements k_2 {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger(1);

    /**
     * Takes a Throwable and always returns the unit value. It only reads the tag, so callers get
     * no logging side effect from it.
     */
    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        String logTag = YLAmostyleUtil.TAG;
        return p_2.a;
    }

    public ThrowableLogger(int arity) {
        super(arity);
    }
}
