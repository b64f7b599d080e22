/*
 * Serves the book reader activity as three zero-argument callbacks chosen by kind. Kind 0 returns
 * the YLBookData from the launching intent. Kind 1 finishes the activity and is the callback
 * ReaderScreenLambda passes to BookReaderScreen. Any other kind returns Hilt creation extras whose
 * callback, ViewModelFactoryLambda, builds the BookReaderViewModel from the activity's book data.
 */
package app.ebook.presentation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.shop.ArgumentExtractors;

import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;

/* Kind 0 reads the book data extra, kind 1 closes the reader, any other kind creates the view model. */
public final class BookDataLambda extends Lambda implements Function0 {
    public final int kind;
    public final YLBookReaderActivity activity;

    public BookDataLambda(YLBookReaderActivity yLBookReaderActivity, int i2) {
        super(0);
        this.kind = i2;
        this.activity = yLBookReaderActivity;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        Object extra;
        switch (this.kind) {
            case 0:
                Intent intent = this.activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                Parcelable parcelable = null;
                // API 33 and later delegate the lookup to ArgumentExtractors.getBookData; older
                // versions use the untyped getParcelableExtra on the "book_data" key.
                if (Build.VERSION.SDK_INT >= 33) {
                    extra = (Parcelable) ArgumentExtractors.getBookData(intent);
                } else {
                    Parcelable parcelableExtra = intent.getParcelableExtra("book_data");
                    // A parcelable of another type is treated as absent rather than cast, so it
                    // reaches the null check below.
                    if (parcelableExtra instanceof YLBookData) {
                        parcelable = parcelableExtra;
                    }
                    extra = (YLBookData) parcelable;
                }
                YLBookData yLBookData = (YLBookData) extra;
                // A missing extra fails with IllegalArgumentException instead of returning null.
                if (yLBookData != null) {
                    return yLBookData;
                }
                throw new IllegalArgumentException("entry data is null");
            case 1:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new ViewModelFactoryLambda(this.activity));
        }
    }
}
