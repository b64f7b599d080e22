/*
 * Single-argument function that turns a YLBioJSON response into YLBioData. It asks the use case
 * for the feed to use given the isUpdate flag, builds list cells from the feed entries, and packs
 * them with the feed's title, id and device brightness.
 */
package app.telretor;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.telretor.YLBioUseCase;
import li.yapp.sdk.features.telretor.data.YLBioCallback;
import li.yapp.sdk.features.telretor.data.YLBioCell;
import li.yapp.sdk.features.telretor.data.YLBioData;
import li.yapp.sdk.features.telretor.data.YLBioEntityParser;
import li.yapp.sdk.model.gson.fragmented.YLBioJSON;

public final class BioJsonToDataMapper extends Lambda implements Function1 {
    public final YLBioCallback $callback;
    public final boolean $isUpdate;
    public final YLBioUseCase useCase;

    public BioJsonToDataMapper(YLBioUseCase yLBioUseCase, boolean isUpdate, YLBioCallback yLBioCallback) {
        super(1);
        this.useCase = yLBioUseCase;
        this.$isUpdate = isUpdate;
        this.$callback = yLBioCallback;
    }

    @Override
    public final Object invoke(Object value) {
        YLBioJSON yLBioJSON = (YLBioJSON) value;
        // A null argument fails here with Kotlin's null-parameter exception, before the use case
        // is touched.
        Intrinsics.checkNotNullParameter(yLBioJSON, "json");
        YLBioUseCase yLBioUseCase = this.useCase;
        // checkUpdateBio receives the isUpdate flag captured at construction and returns the feed
        // whose entries, title and id are used below.
        YLBioJSON.Feed feed = yLBioUseCase.checkUpdateBio(yLBioJSON, this.$isUpdate);
        List entry = feed.entry;
        // Cells come from the shared YLBioEntityParser, using the use case's application and
        // search-history repository, with the captured callback passed through.
        List<YLBioCell> makeCommonList = YLBioEntityParser.INSTANCE.makeCommonList(yLBioUseCase.application, entry, yLBioUseCase.searchBarHistoryRepository, this.$callback);
        String title = feed.title;
        String id = feed.id;
        return new YLBioData(title, id, feed.getDevice().getBrightness(), makeCommonList);
    }
}
