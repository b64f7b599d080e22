package app.weldetor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.weldetor.data.api.YLWeldetorListJSON;
import li.yapp.sdk.model.gson.YLLink;


import io.reactivex.Observable;

/**
 * Maps a list entry to the lazy sequence of its links that are JSON and carry an href.
 */
public final class EntryLinkMapper extends Lambda implements Function1 {
    public static final EntryLinkMapper INSTANCE = new EntryLinkMapper(1);

    public EntryLinkMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        YLWeldetorListJSON.Entry entry = (YLWeldetorListJSON.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        Iterable<YLLink> links = entry.link;
        // Entry links must not be null; fromIterable throws "source is null" otherwise.
        // Keeps only JSON links that carry an href
        return Observable.fromIterable(links).filter(link -> (Boolean) JsonTypeFilter.INSTANCE.invoke(link)).filter(link -> (Boolean) HrefFilter.INSTANCE.invoke(link));
    }
}
