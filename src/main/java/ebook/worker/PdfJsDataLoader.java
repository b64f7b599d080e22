/*
 * Builds PdfJsData from a book feed. It finds the category whose scheme ends in the path segment
 * "book?utm" and turns its term into a utm parameter through the repository. The document location
 * is the src of the first entry content typed "text/html". A missing or empty src raises
 * DataNotFoundException, which reaches the caller unwrapped.
 */
package ebook.worker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

import li.yapp.sdk.exception.DataNotFoundException;
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData;
import li.yapp.sdk.model.gson.YLCategory;
import li.yapp.sdk.model.gson.YLContent;

public final class PdfJsDataLoader extends Lambda implements Function1 {
    public final BookPdfJsReaderRepository repository;

    public PdfJsDataLoader(BookPdfJsReaderRepository bookPdfJsReaderRepository) {
        super(1);
        this.repository = bookPdfJsReaderRepository;
    }

    @Override
    public final Object invoke(Object o) {
        YLBookSkuJSON json = (YLBookSkuJSON) o;
        YLCategory yLCategoryLast;
        YLContent yLContent;
        Intrinsics.checkNotNullParameter(json, "json");
        // Scans the categories in order and stops at the first match. When none matches,
        // yLCategoryLast becomes null and the term falls back to "".
        Iterator<YLCategory> it = json.getFeed().category.iterator();
        while (true) {
            if (it.hasNext()) {
                yLCategoryLast = it.next();
                String scheme = yLCategoryLast.getScheme();
                // split the scheme on "/" and drop trailing empty segments
                Pattern pattern = Pattern.compile("\\/");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                // A null scheme fails here with an exception.
                Intrinsics.checkNotNullParameter(scheme, "input");
                StringsKt.requireNonNegativeLimit(0);
                // Splitting follows Kotlin's split with limit 0. For example, "a/book?utm/" gives
                // ["a","book?utm",""], the trailing empty segment is dropped, and the last segment
                // "book?utm" matches.
                Matcher matcher = pattern.matcher(scheme);
                List segments;
                if (!matcher.find()) {
                    // A scheme with no slash stays one segment, so the scheme "book?utm" on its
                    // own also matches.
                    segments = CollectionsKt.listOf(scheme.toString());
                } else {
                    ArrayList found = new ArrayList(10);
                    int start = 0;
                    do {
                        found.add(scheme.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    found.add(scheme.subSequence(start, scheme.length()).toString());
                    segments = found;
                }
                List trimmed = EmptyList.INSTANCE;
                if (!segments.isEmpty()) {
                    ListIterator segmentIterator = segments.listIterator(segments.size());
                    while (segmentIterator.hasPrevious()) {
                        if (((String) segmentIterator.previous()).length() != 0) {
                            // After previous(), nextIndex() is the index of that last non-empty
                            // segment, so take keeps every segment up to and including it.
                            trimmed = CollectionsKt.take((Iterable) segments, segmentIterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                String[] strArr = (String[]) ((Collection) trimmed).toArray(new String[0]);
                if (Intrinsics.areEqual(strArr[strArr.length - 1], "book?utm")) {
                    break;
                }
            } else {
                yLCategoryLast = null;
                break;
            }
        }
        YLCategory yLCategory = yLCategoryLast;
        String term = yLCategory != null ? yLCategory.getTerm() : null;
        if (term == null) {
            term = "";
        }
        Iterable<YLBookSkuJSON.Entry> entries = (Iterable<YLBookSkuJSON.Entry>) json.getFeed().entry;
        // Collects each entry's content in feed order, including null contents.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator<YLBookSkuJSON.Entry> it2 = entries.iterator();
        while (it2.hasNext()) {
            arrayList.add(it2.next().content);
        }
        Iterator it3 = arrayList.iterator();
        while (true) {
            if (!it3.hasNext()) {
                yLContent = null;
                break;
            }
            yLContent = (YLContent) it3.next();
            // The null-safe type comparison lets null contents be skipped instead of failing.
            if (Intrinsics.areEqual(yLContent != null ? yLContent.getType() : null, "text/html")) {
                break;
            }
        }
        YLContent yLContent2 = yLContent;
        String src = yLContent2 != null ? yLContent2.src : null;
        // Rejects both a missing src and an empty one.
        if (src == null || src.length() <= 0) {
            throw rethrow(new DataNotFoundException());
        }
        // The utm parameter is generated from the matched term, or from "" when no category
        // matched.
        return new PdfJsData(json.getFeed().id, json.getFeed().title, src, this.repository.generateUtmParam(term));
    }

    // Kotlin throws checked exceptions freely; this lets the Java body do the same.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
