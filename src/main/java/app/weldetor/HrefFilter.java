/*
 * Link predicate that returns true only for a non-null link whose href is non-null and non-empty.
 */
package app.weldetor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.YLLink;

public final class HrefFilter extends Lambda implements Function1 {
    public static final HrefFilter INSTANCE = new HrefFilter(1);

    public HrefFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink link = (YLLink) obj;
        String str;
        if (link != null) {
            str = link.href;
        } else {
            str = null;
        }
        // A null link, a null href and "" all give false.
        return Boolean.valueOf(!(str == null || str.length() == 0));
    }
}
