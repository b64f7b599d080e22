/*
 * Turns a parsed YLBioJSON response into a YLPrDetailData. The feed's entries become a list of
 * cells, built from the use case's context and search-bar history repository together with the
 * stored callback. The feed's title and id are copied into the result unchanged.
 */
package news.pr;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

import li.yapp.sdk.features.telretor.data.YLBioCallback;
import li.yapp.sdk.features.telretor.data.YLBioCell;
import li.yapp.sdk.features.telretor.data.YLBioEntityParser;
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData;
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase;
import li.yapp.sdk.model.gson.fragmented.YLBioJSON;

/**
 * A one-argument function object, so it can be passed wherever a Function1 mapping is expected.
 */
public final class PrDetailMapper extends Lambda implements Function1 {
    public final YLPrDetailUseCase useCase;
    public final YLBioCallback callback;

    public PrDetailMapper(YLPrDetailUseCase useCase, YLBioCallback callback) {
        super(1);
        this.useCase = useCase;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        YLBioJSON json = (YLBioJSON) obj;
        // Throws if the argument is null, before any feed field is read.
        Intrinsics.checkNotNullParameter(json, "json");
        List entry = json.getFeed().entry;
        YLBioEntityParser yLBioEntityParser = YLBioEntityParser.INSTANCE;
        YLPrDetailUseCase yLPrDetailUseCase = this.useCase;
        List<YLBioCell> list = yLBioEntityParser.makePrList(yLPrDetailUseCase.getContext(), entry, yLPrDetailUseCase.getSearchBarHistoryRepository(), this.callback);
        return new YLPrDetailData(json.getFeed().title, json.getFeed().id, list);
    }
}
