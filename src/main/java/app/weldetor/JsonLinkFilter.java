/*
 * Link predicate that returns true only when the link's type is exactly "application/json".
 */
package app.weldetor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.YLLink;

public final class JsonLinkFilter extends Lambda implements Function1 {
    public static final JsonLinkFilter INSTANCE = new JsonLinkFilter(1);

    public JsonLinkFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink link = (YLLink) obj;
        String type = link != null ? link.getType() : null;
        // areEqual handles null, so a null link or a null type gives false rather than throwing.
        return Boolean.valueOf(Intrinsics.areEqual(type, "application/json"));
    }
}
