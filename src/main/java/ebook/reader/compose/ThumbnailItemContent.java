/*
 * Draws one position of the thumbnail row. Position 0 is a leading box of width firstWidth, and
 * position pageCount + 1 is a trailing box of width width. Each position between them shows page
 * position - 1. A page gets selectedHeight when the selected-index state equals its position, and
 * height otherwise. Its box is built from a position callback and a click action, each reused from
 * the composer unless a rebuild condition holds. Image books draw through ImageContent, and PDF
 * books through PdfContent using thumbnailViewData's pages. Any other page data type leaves the
 * box empty.
 */
package ebook.reader.compose;

import app.actions.ThumbnailPositionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

public final class ThumbnailItemContent extends Lambda implements Function4 {
    /**
     * Width of the leading box at position 0.
     */
    public final float firstWidth;
    public final BookPagesData pagesData;
    /**
     * Width of the trailing box after the last page; page thumbnails use selectedHeight or height
     * instead.
     */
    public final float width;
    /**
     * Size for the thumbnail whose position matches selectedIndexState; every other thumbnail uses
     * height.
     */
    public final float selectedHeight;
    public final float height;
    public final Function1 onItemClick;
    public final BookReaderPageState pageState;
    public final l0.e0_2 selectedIndexState;
    public final l0.d0_2 thumbnailLoader;
    /**
     * Handed only to ThumbnailClickAction, and not part of that action's rebuild check.
     */
    public final l0.e0_2 visibleState;
    public final ThumbnailViewData thumbnailViewData;

    public ThumbnailItemContent(float firstWidth, float width, float selectedHeight, float height, l0.d0_2 thumbnailLoader, l0.e0_2 selectedIndexState, l0.e0_2 visibleState, Function1 onItemClick, BookPagesData pagesData, BookReaderPageState pageState, ThumbnailViewData thumbnailViewData) {
        super(4);
        this.firstWidth = firstWidth;
        this.pagesData = pagesData;
        this.width = width;
        this.selectedHeight = selectedHeight;
        this.height = height;
        this.onItemClick = onItemClick;
        this.pageState = pageState;
        this.selectedIndexState = selectedIndexState;
        this.thumbnailLoader = thumbnailLoader;
        this.visibleState = visibleState;
        this.thumbnailViewData = thumbnailViewData;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        Z.b_2 itemScope = (Z.b_2) scopeArg;
        // Row position, ranging from 0 to pageCount + 1 because ThumbnailRowContent registers
        // pageCount + 2 items.
        int intValue = ((Number) indexArg).intValue();
        l0.m_2 composer = (l0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When bits 4 to 6 of changed (mask 112) are all clear, one is filled in from
        // composer.e(intValue): 32 when it returns true, 16 when false. For example, changed 0
        // with true becomes 32.
        if ((changed & 112) == 0) {
            changed |= ((l0.q_2) composer).e(intValue) ? 32 : 16;
        }
        l0.q_2 skipComposer;
        // Skips drawing, by calling Q, only when changed & 721 equals exactly 144 and B() returns
        // true. Changed 16 fails the test because 16 & 721 is 16, so the item is drawn.
        if ((changed & 721) == 144 && (skipComposer = (l0.q_2) composer).B()) {
            skipComposer.Q();
        } else {
            D0.E_2 shape = D0.F_2.a;
            x0.l_2 modifier = x0.l_2.X;
            if (intValue == 0) {
                // leading spacer before the first page
                l0.q_2 composerImpl = (l0.q_2) composer;
                composerImpl.W(1559521867);
                Y.r_2.a(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.n(modifier, this.firstWidth), D0.q_2.m, shape), composerImpl, 0);
                composerImpl.t(false);
            } else {
                BookPagesData bookPagesData = this.pagesData;
                // With 3 pages this matches position 4, while positions 1 to 3 fall through to the
                // page branch.
                if (intValue == bookPagesData.getPageCount() + 1) {
                    // trailing spacer after the last page
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    composerImpl.W(1559522146);
                    Y.r_2.a(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.n(modifier, this.width), D0.q_2.m, shape), composerImpl, 0);
                    composerImpl.t(false);
                } else {
                    l0.q_2 composerImpl = (l0.q_2) composer;
                    composerImpl.W(1559522405);
                    // Positions are shifted by the leading box, so position 1 shows page 0 and the
                    // last page sits at position pageCount.
                    int pageIndex = intValue - 1;
                    l0.e0_2 selectedIndexState = this.selectedIndexState;
                    float thumbnailSize;
                    // Compared with the row position, not pageIndex. With a selected value of 2,
                    // position 2 (page 1) gets selectedHeight.
                    if (BookThumbnailKt._access$BookThumbNail$lambda$1(selectedIndexState) == intValue) {
                        thumbnailSize = this.selectedHeight;
                    } else {
                        thumbnailSize = this.height;
                    }
                    composerImpl.W(1559522717);
                    int indexChanged = changed & 112;
                    // True only when changed & 112 is exactly 32, for example after the adjustment
                    // above set 32.
                    boolean positionInvalid = indexChanged == 32;
                    Object positionCallback = composerImpl.L();
                    g6.z_2 empty = l0.l_2.X;
                    // The callback is rebuilt and passed to i0 only on that flag, or when L()
                    // returns the l0.l_2.X marker. Otherwise the earlier object from L() is
                    // reused, so a new selectedIndexState or thumbnailLoader alone does not
                    // rebuild it.
                    if (positionInvalid || positionCallback == empty) {
                        l0.d0_2 thumbnailLoader = this.thumbnailLoader;
                        positionCallback = new ThumbnailPositionCallback(intValue, selectedIndexState, thumbnailLoader);
                        composerImpl.i0(positionCallback);
                    }
                    Function1 onPositioned = (Function1) positionCallback;
                    composerImpl.t(false);
                    x0.o_2 thumbnailModifier = androidx.compose.foundation.a_2.e(androidx.compose.ui.layout.a_2.m(modifier, onPositioned), D0.q_2.g, shape);
                    composerImpl.W(1559523043);
                    // Non-short-circuit | makes the i, g and e checks run on every call. The
                    // action is rebuilt when the position flag is set or any of those checks
                    // returns true. visibleState is not checked, so a new visibleState alone keeps
                    // the old action.
                    boolean clickInvalid = indexChanged == 32 | composerImpl.i(this.onItemClick) | composerImpl.g(this.pageState) | composerImpl.e(pageIndex);
                    Object clickAction = composerImpl.L();
                    if (clickInvalid || clickAction == empty) {
                        l0.e0_2 visibleState = this.visibleState;
                        Function1 onItemClick = this.onItemClick;
                        BookReaderPageState bookReaderPageState = this.pageState;
                        ThumbnailClickAction action = new ThumbnailClickAction(intValue, onItemClick, bookReaderPageState, pageIndex, visibleState);
                        composerImpl.i0(action);
                        clickAction = action;
                    }
                    Function0 onClick = (Function0) clickAction;
                    composerImpl.t(false);
                    x0.o_2 clickableModifier = androidx.compose.foundation.a_2.i(thumbnailModifier, false, onClick, 7);
                    composerImpl.W(733328855);
                    Q0.M_2 measurePolicy = Y.r_2.c(x0.a_2.X, false, composerImpl);
                    composerImpl.W(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    l0.r0_2 localMap = composerImpl.p();
                    S0.l_2.J.getClass();
                    S0.j_2 nodeFactory = S0.k_2.b;
                    t0.b_2 skippableContent = androidx.compose.ui.layout.a_2.j(clickableModifier);
                    // If composerImpl.a is not an l0.d_2, the item ends in an exception: either
                    // w() throws, or the following throw null raises NullPointerException.
                    if (!(composerImpl.a instanceof l0.d_2)) {
                        com.bumptech.glide.h_2.w();
                        throw null;
                    }
                    composerImpl.Z();
                    // Branches on composerImpl.O: o(nodeFactory) when true, l0() when false. The
                    // same flag also forces the hash write below.
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    com.bumptech.glide.h_2.H(composerImpl, measurePolicy, S0.k_2.e);
                    com.bumptech.glide.h_2.H(composerImpl, localMap, S0.k_2.d);
                    S0.i_2 setCompositeKeyHash = S0.k_2.f;
                    // The hash is written through A7.j_2.v whenever O is set, or L() is not an
                    // Integer equal to it. A stored 5 against a hash of 5 skips the write.
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(compositeKeyHash))) {
                        A7.j_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                    }
                    S.m_2.o(0, skippableContent, new l0.J0_2(composerImpl), composerImpl, 2058660585);
                    if (bookPagesData instanceof BookImageListPagesData) {
                        composerImpl.W(-806060653);
                        // Relies on getPageData() having an entry at every pageIndex from 0 to
                        // getPageCount() - 1. thumbnailSize is passed as the width and 0 as the
                        // flags.
                        BookThumbnailKt._access$ImageContent_TDGSqEk((BookImageListPagesData.PageData) ((BookImageListPagesData) bookPagesData).getPageData().get(pageIndex), pageIndex, thumbnailSize, composerImpl, 0);
                        composerImpl.t(false);
                    } else if (bookPagesData instanceof BookPdfPagesData) {
                        composerImpl.W(-806060298);
                        // Every W call in the PDF branch is matched by exactly one t(false) on
                        // each path, including when pages or page is null, which leaves the box
                        // empty.
                        PdfPages pages = this.thumbnailViewData.getPages();
                        if (pages != null) {
                            PdfPages.Page page = pages.getPage(pageIndex);
                            composerImpl.W(-806060154);
                            if (page != null) {
                                composerImpl.W(-1507433884);
                                // PDF content is skipped when k1.e_2.a(thumbnailSize, 0) returns
                                // true. Otherwise the page is drawn at thumbnailSize with the Size
                                // from getPageSize(pageIndex) and flags 512.
                                if (!k1.e_2.a(thumbnailSize, 0)) {
                                    BookThumbnailKt._access$PdfContent_rAjV9yQ(page, thumbnailSize, ((BookPdfPagesData) bookPagesData).getPageSize(pageIndex), composerImpl, 512);
                                }
                                composerImpl.t(false);
                            }
                            composerImpl.t(false);
                        }
                        composerImpl.t(false);
                    } else {
                        composerImpl.W(-806059556);
                        composerImpl.t(false);
                    }
                    S.m_2.t(composerImpl, false, true, false, false);
                    // Pairs with W(1559522405) at the start of the page branch. Each of the three
                    // branches opens one W and ends with one t(false).
                    composerImpl.t(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
