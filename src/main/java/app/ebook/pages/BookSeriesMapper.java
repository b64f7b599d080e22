/*
 * Maps a YLBookJSON feed to YLBookSeriesData. Each feed entry becomes a YLBookSeriesCell built
 * from its title, content image URL and link, in feed order. The feed's title and id are carried
 * over.
 */
package app.ebook.pages;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

import li.yapp.sdk.features.ebook.data.api.YLBookJSON;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData;

public final class BookSeriesMapper extends Lambda implements Function1 {
    /**
     * Shared stateless instance; arity 1 matches the single-argument invoke.
     */
    public static final BookSeriesMapper INSTANCE = new BookSeriesMapper(1);

    public BookSeriesMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        YLBookJSON json = (YLBookJSON) obj;
        // A null json throws here, before the feed is read.
        Intrinsics.checkNotNullParameter(json, "json");
        List list = json.getFeed().entry;
        Iterable<YLBookJSON.Entry> iterable = list;
        // Presized to the entry count, or to 10 if the iterable is not a Collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (YLBookJSON.Entry entry : iterable) {
            arrayList.add(new YLBookSeriesCell(entry.title, entry.getContentImageUrl(), entry.getUrlYLLink()));
        }
        return new YLBookSeriesData((List) arrayList, json.getFeed().title, json.getFeed().id);
    }
}
