/*
 * Exposes the parser's convertEntryToPrDividedData as a two-argument Kotlin function bound to one
 * parser instance, so a context and a bio entry can be passed wherever a Function2 is expected.
 */
package app.searchhistory.continuation;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.telretor.data.YLBioEntityParser;
import li.yapp.sdk.model.gson.fragmented.YLBioJSON;

public final class ConvertEntryToPrDividedDataFunction extends FunctionReferenceImpl implements Function2 {
    public ConvertEntryToPrDividedDataFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * Each argument is cast and rejected if null before the call; the stored receiver is cast to
     * YLBioEntityParser, so building this with any other receiver makes every invocation throw.
     */
    @Override
    public final Object invoke(Object contextArg, Object entryArg) {
        Context context = (Context) contextArg;
        YLBioJSON.Entry entry = (YLBioJSON.Entry) entryArg;
        Intrinsics.checkNotNullParameter(context, "p0");
        Intrinsics.checkNotNullParameter(entry, "p1");
        return YLBioEntityParser._access$convertEntryToPrDividedData((YLBioEntityParser) this.receiver, context, entry);
    }
}
