/*
 * Chooses what to show for a BookReaderScreenType passed in at call time. Ordinal 0 renders
 * BookReaderKt.BookReader, fed from the view model's download and thumbnail flows and the captured
 * page and flag states. Ordinal 1 renders an image or PDF page list, depending on the page data
 * type. Any other ordinal emits nothing. Each non-empty branch applies a modifier built from
 * innerPadding and wires its callbacks to the same view model and page state, so selections in any
 * view update shared state.
 */
package ebook.reader.compose;

import app.auth.AuthActionReference;
import kotlinx.coroutines.CoroutineScope;
import app.reader.panel.ReaderPanelAction;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import app.ui.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.ui.compose.state.CollectState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import li.yapp.sdk.core.presentation.util.DataLoadingState;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/// Renders the book reader or the page list (image or PDF)
/// depending on the screen type.
public final class ScreenTypeContentLambda extends Lambda implements Function3 {

    public final BookReaderViewModel model;
    public final PaddingValues innerPadding;
    /**
     * Must be State.Loaded when a branch that reads page data runs, because both branches cast it
     * unchecked.
     */
    public final BookReaderViewModel.State state;
    public final MutableIntState pageState;
    public final MutableState flagState;
    public final CoroutineScope scope;
    public final Function0 onBack;

    public ScreenTypeContentLambda(BookReaderViewModel model, PaddingValues innerPadding, BookReaderViewModel.State state, MutableIntState pageState, MutableState flagState, CoroutineScope scope, Function0 onBack) {
        super(3);
        this.model = model;
        this.innerPadding = innerPadding;
        this.state = state;
        this.pageState = pageState;
        this.flagState = flagState;
        this.scope = scope;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        BookReaderScreenType type = (BookReaderScreenType) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        int dirty;
        Intrinsics.checkNotNullParameter(type, "type");
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Same change-bit scheme as the scaffold body, but for the screen type: bits 14 are filled
        // with 4 or 2 from the composer's g answer only when the caller left them clear.
        if ((changed & 14) == 0) {
            dirty = composer2.g(type) ? 4 : 2;
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // The whole switch is skipped only when the type bits read 2, the lowest bit is clear and
        // B() holds.
        if ((dirty & 91) == 18 && composer2.B()) {
            composer2.Q();
            return Unit.INSTANCE;
        }

        // Branches are chosen by ordinal. Each W call is matched by t(false) on every path,
        // including the empty image/PDF fallback and the default case, so the two counts stay
        // equal whichever branch runs.
        int i4 = type.ordinal();
        switch (i4) {
            case 0:
                composer2.W(-729595064);
                // Both flows are collected through CollectState.d on every run of this branch.
                // Their current values are read just below, so a new emission reaches BookReader
                // on the next run.
                MutableState state2 = CollectState.d(model.getDownloadState(), null, composer2, 1);
                MutableState thumbnailState = CollectState.d(model.getThumbnailViewData(), null, composer2, 1);
                Modifier modifierN = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c, innerPadding);
                BookPagesData pageData = ((BookReaderViewModel.State.Loaded) state).getPageData();
                DataLoadingState dataLoadingState = (DataLoadingState) state2.getValue();
                // The viewer page index and the invert flag are read from pageState and flagState
                // through BookReaderScreenKt's accessors, so BookReader sees the same values the
                // enclosing screen holds.
                int viewerPageIndex = BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$9(pageState);
                boolean isInvert = BookReaderScreenKt._access$BookReaderScreen$lambda$13$lambda$2(flagState);
                ThumbnailViewData thumbnailViewData2 = (ThumbnailViewData) thumbnailState.getValue();
                AuthActionReference authActionReference = new AuthActionReference(06, model);
                AuthActionReference authActionReference2 = new AuthActionReference(07, model);
                ScreenUpdateAction screenUpdateAction = new ScreenUpdateAction(model, 0);
                composer2.W(-729593826);
                boolean pageStateChanged = composer2.g(pageState);
                // A PageStateClickHandler is built, and handed to i0, only when g reports
                // pageState changed or L returns the ComposerEmpty.X marker. Otherwise the object
                // returned by L is cast and reused.
                Object remembered = composer2.L();
                if (pageStateChanged || remembered == ComposerEmpty.X) {
                    remembered = new PageStateClickHandler(pageState, 2);
                    composer2.i0(remembered);
                }
                Function1 pageStateCallback = (Function1) remembered;
                composer2.t(false);
                // Both flag arguments are 0. The ReaderPanelAction captures scope, model, onBack
                // and pageState with tag 3 and is created anew on each run.
                BookReaderKt.BookReader(modifierN, pageData, dataLoadingState, viewerPageIndex, isInvert, thumbnailViewData2, authActionReference, authActionReference2, screenUpdateAction, pageStateCallback, new ReaderPanelAction(scope, model, onBack, pageState, 3), composer2, 0, 0);
                composer2.t(false);
                break;
            case 1:
                composer2.W(-729593243);
                BookReaderViewModel.State.Loaded loaded = (BookReaderViewModel.State.Loaded) state;
                BookPagesData pageData2 = loaded.getPageData();
                // Only two page data types are handled. Image data always renders. PDF data
                // renders only when the model has list pages. Any other type opens and closes an
                // empty group.
                if (pageData2 instanceof BookImageListPagesData) {
                    composer2.W(-729593113);
                    Modifier modifierN2 = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c, innerPadding);
                    // Tag 0 here and tag 1 in the PDF branch give PageSelectHandler distinct modes
                    // over the same model and pageState. ScreenUpdateAction uses tags 1 and 2
                    // likewise.
                    PageSelectHandler pageSelectHandler = new PageSelectHandler(model, pageState, 0);
                    ScreenUpdateAction screenUpdateAction2 = new ScreenUpdateAction(model, 1);
                    BookListKt.ImageBookList(modifierN2, loaded, pageSelectHandler, screenUpdateAction2, composer2, 0);
                    composer2.t(false);
                } else if (pageData2 instanceof BookPdfPagesData) {
                    composer2.W(-729591956);
                    PdfPages listPdfPages = model.getListPdfPages();
                    // When getListPdfPages returns null no list is drawn, but the t(false) below
                    // still runs, so the group opened by W(-729591956) is closed.
                    if (listPdfPages != null) {
                        Modifier modifierN3 = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c, innerPadding);
                        PageSelectHandler pageSelectHandler2 = new PageSelectHandler(model, pageState, 1);
                        ScreenUpdateAction screenUpdateAction3 = new ScreenUpdateAction(model, 2);
                        // PdfBookList receives flag 512, while ImageBookList above receives 0.
                        BookListKt.PdfBookList(modifierN3, loaded, listPdfPages, pageSelectHandler2, screenUpdateAction3, composer2, 512);
                    }
                    composer2.t(false);
                } else {
                    composer2.W(-729590459);
                    composer2.t(false);
                }
                composer2.t(false);
                break;
            default:
                // Ordinals above 1 open and close an empty group and draw nothing.
                composer2.W(-729590403);
                composer2.t(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
