/*
 * Entry predicate that accepts a non-null entry whose stamp image has a type starting with
 * "image/" and a non-empty src.
 */
package app.weldetor;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON;

public final class StampImageFilter extends Lambda implements Function1 {
    public static final StampImageFilter INSTANCE = new StampImageFilter(1);

    public StampImageFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        YLWeldetorJSON.Entry entry = (YLWeldetorJSON.Entry) obj;
        boolean matches;
        if (entry != null) {
            // The prefix match is case-sensitive. For example, type "image/png" with src "a.png"
            // passes, but an empty src fails.
            if (StringsKt.startsWith(entry.getImage().getStamp().getType(), "image/", false) && entry.getImage().getStamp().getSrc().length() > 0) {
                matches = true;
                return Boolean.valueOf(matches);
            }
        }
        matches = false;
        return Boolean.valueOf(matches);
    }
}
