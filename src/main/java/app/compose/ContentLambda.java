/*
 * Holds eleven values captured at construction; each two-argument call passes them, the first
 * argument and a flag value derived from changed to b8.a_2.a, then returns Unit.
 */
package app.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import x0.o_2;

import Y0.A_2;

import j0.h2_2;

import l0.r_2;

public final class ContentLambda extends Lambda implements Function2 {
    public final String text;
    public final o_2 modifier;
    public final A_2 style;
    public final Function1 callback;
    public final int mode;
    public final boolean enabled;
    public final int maxCount;
    public final int minCount;
    public final h2_2 config;
    public final int changed;
    public final int defaults;

    public ContentLambda(String text, o_2 modifier, A_2 style,
                      Function1 callback, int mode, boolean enabled
            , int maxCount, int minCount, h2_2 config, int changed,
                      int defaults) {
        // Declares arity two to the Kotlin Lambda base, matching Function2.
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.callback = callback;
        this.mode = mode;
        this.enabled = enabled;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.config = config;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is passed on as the composer; any other type fails here with
        // ClassCastException.
        l0.m_2 composer = (l0.m_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before r_2.p sees it, so changed 6 becomes 7 and changed 7
        // stays 7.
        int changedFlags = r_2.p(this.changed | 1);
        int minCount = this.minCount;
        h2_2 config = this.config;
       b8.a_2.a(
               this.text,
               this.modifier,
               this.style,
               this.callback,
               this.mode,
               this.enabled,
               this.maxCount,
               minCount,
               config,
               composer,
               changedFlags,
               this.defaults);
        return Unit.INSTANCE;
    }
}
