/*
 * Coroutine body that submits a single list item to a list view. It wraps the item into a
 * one-element list and submits it after calling beginUpdate on the view. invoke builds a fresh
 * copy bound to the given continuation and runs its body directly, so the work finishes
 * synchronously and Unit is returned without suspending.
 */
package app.ui.common;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import media.ListItem;

import playback.ListView;
import playback.ListViewImpl;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListSubmitContinuation extends SuspendLambda implements Function2 {

    public final ListView listView;

    public final ListItem listItem;

    public ListSubmitContinuation(ListView listView, ListItem listItem, Continuation continuation) {
        super(2, continuation);
        this.listView = listView;
        this.listItem = listItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured view and item are carried into the new instance, so each launch gets its
        // own continuation.
        return new ListSubmitContinuation(this.listView, this.listItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListSubmitContinuation listSubmitContinuation = (ListSubmitContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listSubmitContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before touching the view.
        ResultKt.throwOnFailure(obj);
        ((ListViewImpl) this.listView).beginUpdate();
        // singletonList gives an immutable list holding exactly this one item.
        List list = Collections.singletonList(this.listItem);
        ((ListViewImpl) this.listView).beginUpdate();
        ((ListViewImpl) this.listView).submitList(list);
        return Unit.INSTANCE;
    }
}
