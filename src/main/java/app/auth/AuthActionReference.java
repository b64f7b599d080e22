/*
 * Wraps one of several no-argument actions on a bound receiver as a Kotlin function value, chosen
 * by an integer kind from 0 to 11. The constructor gives Kotlin's function-reference base the
 * owner class, method name and JVM signature for that kind, taken from three parallel switches,
 * and the receiver. invoke later routes through dispatch, which casts the receiver to the kind's
 * class, calls the method and returns Unit. The receiver's type must match the kind, because each
 * dispatch branch casts it unchecked and a mismatch throws ClassCastException. LoginButtonContent
 * builds kinds 0 to 2 with an auth view model.
 */
package app.auth;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

public final class AuthActionReference extends FunctionReferenceImpl implements Function0 {
    /**
     * Selects the action; it is set once in the constructor and read by dispatch on every call.
     * Kind 0 has no case in the metadata switches, so it falls to their defaults, which name
     * onLoginClick and match dispatch's case 0.
     */
    public final int kind;

    public AuthActionReference(int kind, Object receiver) {
        // Arity 0 matches Function0. The metadata is computed before this.kind can be assigned,
        // which is why the helpers are static and take kind as a parameter instead of reading the
        // field.
        super(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Owner class reported for the reference: kinds 1 and 2 share the auth view model, kinds 5 to
     * 8 share the book reader view model, and kind 0 reaches the default.
     */
    private static Class<?> ownerOf(int kind) {
        switch (kind) {
            case 1:
            case 2:
                return YLAuthViewModel.class;
            case 3:
                return YLCouponDetailViewModel.class;
            case 4:
                return YLCouponDetailFragment.class;
            case 5:
            case 6:
            case 7:
            case 8:
                return BookReaderViewModel.class;
            case 9:
                return YLValviLiaSearchViewModel.class;
            case 10:
                return YLValviLiaSearchMultipleSelectionFragment.class;
            case 11:
                return YLShopDetailCardViewModel.class;
            default:
                return YLAuthViewModel.class;
        }
    }

    /**
     * Method name per kind, kept aligned case by case with ownerOf and signatureOf. Kinds 5 and 8
     * both name loadData, so their metadata is identical.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "onForgetClick";
            case 2:
                return "onSendClick";
            case 3:
                return "onNotUseClick";
            case 4:
                return "finish";
            case 5:
                return "loadData";
            case 6:
                return "downloadFileToLocal";
            case 7:
                return "resetDownloadState";
            case 8:
                return "loadData";
            case 9:
                return "requestUpdateChildSearchItems";
            case 10:
                return "applySelectionAndClose";
            case 11:
                return "clickRouteButton";
            default:
                return "onLoginClick";
        }
    }

    /**
     * JVM descriptor per kind. Every entry ends in ()V, meaning no parameters and a void return,
     * which fits the zero arity passed to super.
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 1:
                return "onForgetClick()V";
            case 2:
                return "onSendClick()V";
            case 3:
                return "onNotUseClick()V";
            case 4:
                return "finish()V";
            case 5:
                return "loadData()V";
            case 6:
                return "downloadFileToLocal()V";
            case 7:
                return "resetDownloadState()V";
            case 8:
                return "loadData()V";
            case 9:
                return "requestUpdateChildSearchItems()V";
            case 10:
                return "applySelectionAndClose()V";
            case 11:
                return "clickRouteButton()V";
            default:
                return "onLoginClick()V";
        }
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, so the result is always Unit.INSTANCE and the real
        // selection happens inside dispatch.
        switch (this.kind) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 1:
                dispatch();
                return Unit.INSTANCE;
            case 2:
                dispatch();
                return Unit.INSTANCE;
            case 3:
                dispatch();
                return Unit.INSTANCE;
            case 4:
                dispatch();
                return Unit.INSTANCE;
            case 5:
                dispatch();
                return Unit.INSTANCE;
            case 6:
                dispatch();
                return Unit.INSTANCE;
            case 7:
                dispatch();
                return Unit.INSTANCE;
            case 8:
                dispatch();
                return Unit.INSTANCE;
            case 9:
                dispatch();
                return Unit.INSTANCE;
            case 10:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;
        }
    }

    /**
     * Reads receiver, the bound object kept by the base class, and casts it to the kind's type
     * before the call. For example, kind 6 with a BookReaderViewModel receiver calls
     * downloadFileToLocal. Kinds 5 and 8 make the same call, and kind 11 takes the default branch.
     */
    public final void dispatch() {
        int kind = this.kind;
        Object obj = this.receiver;
        switch (kind) {
            case 0:
                ((YLAuthViewModel) obj).onLoginClick();
                return;
            case 1:
                ((YLAuthViewModel) obj).onForgetClick();
                return;
            case 2:
                ((YLAuthViewModel) obj).onSendClick();
                return;
            case 3:
                ((YLCouponDetailViewModel) obj).onNotUseClick();
                return;
            case 4:
                ((YLCouponDetailFragment) obj).finish();
                return;
            case 5:
                ((BookReaderViewModel) obj).loadData();
                return;
            case 6:
                ((BookReaderViewModel) obj).downloadFileToLocal();
                return;
            case 7:
                ((BookReaderViewModel) obj).resetDownloadState();
                return;
            case 8:
                ((BookReaderViewModel) obj).loadData();
                return;
            case 9:
                ((YLValviLiaSearchViewModel) obj).requestUpdateChildSearchItems();
                return;
            case 10:
                ((YLValviLiaSearchMultipleSelectionFragment) obj).applySelectionAndClose();
                return;
            default:
                ((YLShopDetailCardViewModel) obj).clickRouteButton();
                return;
        }
    }
}
