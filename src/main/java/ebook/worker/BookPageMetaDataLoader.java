/*
 * Turns a fetched book feed into the page metadata the reader opens with. The content type is
 * fixed for each instance. Reader settings come from the feed's categories through the
 * repository's bookCategoryValue lookup, each with a fallback when it is absent. The feed's links
 * supply a back-link title and an optional recommendation. The content type then chooses the
 * result: PDF metadata built from one entry's "file" query parameter, or image-list metadata built
 * from every entry's content src. Checked exceptions from the body reach the caller unwrapped.
 */
package ebook.worker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection;
import li.yapp.sdk.features.ebook.domain.entity.BookContentType;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData;
import li.yapp.sdk.features.ebook.domain.entity.PagingType;
import li.yapp.sdk.features.ebook.domain.entity.RecommendBook;
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.model.gson.YLEntry;
import li.yapp.sdk.model.gson.YLLink;

/**
 * One-argument function object: invoke takes a YLBookSkuJSON and returns either a
 * BookPdfPageMetaData or a BookImageListPageMetaData, typed as Object.
 */
public final class BookPageMetaDataLoader extends Lambda implements Function1 {
    public final BookContentType contentType;
    public final BookReaderRepository repository;

    public BookPageMetaDataLoader(BookReaderRepository bookReaderRepository, BookContentType bookContentType) {
        super(1);
        this.contentType = bookContentType;
        this.repository = bookReaderRepository;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            YLBookSkuJSON json = (YLBookSkuJSON) o;
            YLLink yLLink;
            RecommendBook recommendBook;
            YLLink yLLink3;
            YLLink yLLink4;
            ScrollDirection scrollDirection;
            BindingDirection bindingDirectionOf;
            PagingType pagingType;
            Object bookPdfPageMetaData;
            YLContent yLContent;
            String src;
            Intrinsics.checkNotNullParameter(json, "json");
            // Binding is Left only for the exact value "1". Any other value, such as "0", or a
            // missing category gives Right.
            String strD = this.repository.bookCategoryValue(json.getFeed().category, "book?binding");
            if (strD != null) {
                bindingDirectionOf = Intrinsics.areEqual(strD, "1") ? BindingDirection.Left : BindingDirection.Right;
                if (bindingDirectionOf == null) {
                    bindingDirectionOf = BindingDirection.Right;
                }
            } else {
                bindingDirectionOf = BindingDirection.Right;
            }
            // Finds the first link whose rel is "via". Its title becomes strTitle, which is ""
            // when there is no such link or its title is null.
            Iterator<YLLink> it = json.getFeed().getLink().iterator();
            while (true) {
                if (!it.hasNext()) {
                    yLLink = null;
                    break;
                }
                YLLink next = it.next();
                if (Intrinsics.areEqual(next.getRel(), "via")) {
                    yLLink = next;
                    break;
                }
            }
            String strTitle;
            if (yLLink == null || (strTitle = yLLink.getTitle()) == null) {
                strTitle = "";
            }
            // The first "related" link of type image/jpeg gives the recommendation's image href.
            Iterator<YLLink> it2 = json.getFeed().getLink().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    yLLink3 = null;
                    break;
                }
                yLLink3 = it2.next();
                YLLink yLLink5 = yLLink3;
                if (Intrinsics.areEqual(yLLink5.getRel(), "related") && Intrinsics.areEqual(yLLink5.getType(), "image/jpeg")) {
                    break;
                }
            }
            YLLink yLLink6 = yLLink3;
            // The first "related" link of type application/json gives the recommendation's title,
            // and the link itself is passed along whole.
            Iterator<YLLink> it3 = json.getFeed().getLink().iterator();
            while (true) {
                if (!it3.hasNext()) {
                    yLLink4 = null;
                    break;
                }
                yLLink4 = it3.next();
                YLLink yLLink7 = yLLink4;
                if (Intrinsics.areEqual(yLLink7.getRel(), "related") && Intrinsics.areEqual(yLLink7.getType(), "application/json")) {
                    break;
                }
            }
            YLLink yLLink8 = yLLink4;
            // A recommendation is built only when both related links exist. If either is missing,
            // recommendBook is null.
            if (yLLink6 == null || yLLink8 == null) {
                recommendBook = null;
            } else {
                recommendBook = new RecommendBook(yLLink8.getTitle(), yLLink6.href, yLLink8);
            }
            // Only "vertical" gives Vertical scrolling. "horizontal", any other value, or a
            // missing category all give Horizontal.
            String strD2 = this.repository.bookCategoryValue(json.getFeed().category, "book?scroll");
            if (strD2 != null) {
                if (Intrinsics.areEqual(strD2, "vertical")) {
                    scrollDirection = ScrollDirection.Vertical;
                } else {
                    scrollDirection = Intrinsics.areEqual(strD2, "horizontal") ? ScrollDirection.Horizontal : ScrollDirection.Horizontal;
                }
                if (scrollDirection == null) {
                    scrollDirection = ScrollDirection.Horizontal;
                }
            } else {
                scrollDirection = ScrollDirection.Horizontal;
            }
            // Only "thumbnail" gives Thumbnails paging. "slider", any other value, or a missing
            // category give Slider.
            String strD3 = this.repository.bookCategoryValue(json.getFeed().category, "book?paging_type");
            if (strD3 != null) {
                if (Intrinsics.areEqual(strD3, "slider")) {
                    pagingType = PagingType.Slider;
                } else {
                    pagingType = Intrinsics.areEqual(strD3, "thumbnail") ? PagingType.Thumbnails : PagingType.Slider;
                }
                if (pagingType == null) {
                    pagingType = PagingType.Slider;
                }
            } else {
                pagingType = PagingType.Slider;
            }
            // Download is true only for the exact value "1". zA3 below reads the same
            // "book?download" key with the same rule.
            String strD4 = this.repository.bookCategoryValue(json.getFeed().category, "book?download");
            boolean zA = strD4 != null ? Intrinsics.areEqual(strD4, "1") : false;
            // A missing utm_source is passed on as an empty string, not null.
            String strD5 = this.repository.bookCategoryValue(json.getFeed().category, "book?utm_source");
            if (strD5 == null) {
                strD5 = "";
            }
            String strD6 = this.repository.bookCategoryValue(json.getFeed().category, "book?read-from-beginning");
            // True only for "1". "0", any other value, or a missing category give false.
            boolean zA2 = strD6 != null ? !Intrinsics.areEqual(strD6, "0") && Intrinsics.areEqual(strD6, "1") : false;
            String strD7 = this.repository.bookCategoryValue(json.getFeed().category, "book?download");
            boolean zA3 = strD7 != null ? Intrinsics.areEqual(strD7, "1") ? true : Intrinsics.areEqual(strD7, "0") ? false : false : false;
            // Same rule as read-from-beginning: only "1" turns saving the restart position on.
            String strD8 = this.repository.bookCategoryValue(json.getFeed().category, "book?save_restart_position");
            boolean zA4 = strD8 != null ? Intrinsics.areEqual(strD8, "1") ? true : Intrinsics.areEqual(strD8, "0") ? false : false : false;
            switch (this.contentType) {
                case PDF:
                    // Index 1 is the second entry. getOrNull yields null when the feed has fewer
                    // than two entries, and the entry is also dropped unless its content type is
                    // "text/html".
                    YLEntry entry = (YLBookSkuJSON.Entry) CollectionsKt.getOrNull(json.getFeed().entry, 1);
                    if (entry == null || (yLContent = entry.content) == null || !Intrinsics.areEqual(yLContent.getType(), "text/html")) {
                        entry = null;
                    }
                    if (entry != null) {
                        String pdfSrc = "";
                        YLContent content = entry.content;
                        if (content != null && (src = content.src) != null) {
                            pdfSrc = src;
                        }
                        // The PDF location is the "file" query parameter of the content src. For
                        // example, src "viewer?file=book.pdf" gives "book.pdf". A missing src
                        // becomes "", which has no query and so ends in FileNotFoundException.
                        String queryParameter = Uri.parse(pdfSrc).getQueryParameter("file");
                        if (queryParameter == null) {
                            throw new FileNotFoundException();
                        }
                        bookPdfPageMetaData = new BookPdfPageMetaData(json.getFeed().id, json.getFeed().title, bindingDirectionOf, strTitle, recommendBook, pagingType, scrollDirection, zA, strD5, zA2, zA3, zA4, json.getFeed().updated, queryParameter);
                    } else {
                        throw new FileNotFoundException();
                    }
                    break;
                case IMAGE:
                    // Image pages are each entry's content src, in feed order. Entries without
                    // content or src are skipped, so the list can be empty.
                    Iterable<YLBookSkuJSON.Entry> entry2 = (Iterable<YLBookSkuJSON.Entry>) json.getFeed().entry;
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (YLBookSkuJSON.Entry entry3 : entry2) {
                        YLContent content2 = entry3.content;
                        String src2 = content2 != null ? content2.src : null;
                        if (src2 != null) {
                            arrayList.add(src2);
                        }
                    }
                    bookPdfPageMetaData = new BookImageListPageMetaData(json.getFeed().id, json.getFeed().title, bindingDirectionOf, strTitle, recommendBook, pagingType, scrollDirection, zA, strD5, zA2, zA3, zA4, json.getFeed().updated, arrayList);
                    break;
                default:
                    // Reached for any content type other than PDF and IMAGE.
                    throw new NoWhenBranchMatchedException();
            }
            return bookPdfPageMetaData;
        } catch (Throwable throwable) {
            // The caught throwable itself is rethrown, so callers see FileNotFoundException rather
            // than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions unchanged through invoke
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
