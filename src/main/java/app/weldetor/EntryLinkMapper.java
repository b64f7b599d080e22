package app.weldetor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.barcode.FunctionWrapper;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.weldetor.data.api.YLWeldetorListJSON;
import li.yapp.sdk.model.gson.YLLink;

import validation.Preconditions;

import sources.IterableSource;
import sources.MappedSource;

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
        // Entry links must not be null; the source check throws with this message otherwise.
        Preconditions.requireNonNull(links, "source is null");
        // Keeps only JSON links that carry an href
        return new MappedSource(new MappedSource(new IterableSource(1, links), new FunctionWrapper(5, JsonTypeFilter.INSTANCE), 0), new FunctionWrapper(6, HrefFilter.INSTANCE), 0);
    }
}
