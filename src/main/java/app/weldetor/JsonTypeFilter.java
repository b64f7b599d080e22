/*
 * Link predicate that returns true only when the link's type is exactly "application/json".
 */
package app.weldetor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.model.gson.YLLink;

public final class JsonTypeFilter extends Lambda implements Function1 {
    public static final JsonTypeFilter INSTANCE = new JsonTypeFilter(1);

    public JsonTypeFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLink link = (YLLink) obj;
        String type = link != null ? link.getType() : null;
        // areEqual is null-safe, so a null link or a null type yields false; a match is
        // case-sensitive.
        return Boolean.valueOf(Intrinsics.areEqual(type, "application/json"));
    }
}
