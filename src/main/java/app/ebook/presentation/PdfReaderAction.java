/*
 * Runs one of several no-argument callbacks for the PDF reader activity, chosen by an action id
 * fixed at construction. With id 0, invoke returns the href of the first link of the entry parsed
 * from the intent's "entry" extra. Every other id goes through runAction and returns Unit. In
 * runAction, id 1 asks the view model to load data from the activity's API URL, and any other id
 * finishes the activity.
 */
package app.ebook.presentation;

import android.os.BaseBundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.model.gson.YLEntry;

public final class PdfReaderAction extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke and runAction; PdfReaderScreen builds instances with ids 1
     * to 4.
     */
    public final int $actionId;
    public final YLPdfJsReaderActivity $activity;

    public PdfReaderAction(YLPdfJsReaderActivity activity, int actionId) {
        super(0);
        this.$actionId = actionId;
        this.$activity = activity;
    }

    public final void runAction() {
        int actionId = this.$actionId;
        YLPdfJsReaderActivity activity = this.$activity;
        switch (actionId) {
            case 1:
                activity.getViewModel().loadData(activity.getApiUrl());
                return;
            case 2:
                activity.finish();
                return;
            case 3:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$actionId) {
            case 0: {
                // Action 0 reads the entry passed in the intent and returns its first link
                BaseBundle extras = this.$activity.getIntent().getExtras();
                Gson gson = YLGsonUtil.gson();
                String string;
                // A missing extras bundle or a missing "entry" string falls back to the empty
                // string, and that is what gets parsed.
                if (extras == null || (string = extras.getString("entry")) == null) {
                    string = "";
                }
                // When gson is a Gson, the parse goes through the New Relic GsonInstrumentation
                // wrapper; otherwise it goes to fromJson directly. An entry whose link list is
                // empty makes get(0) throw.
                return ((YLEntry) (!(gson instanceof Gson) ? gson.fromJson(string, YLEntry.class)
                        : GsonInstrumentation.fromJson(gson, string, YLEntry.class))).link.get(0).href;
            }
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
