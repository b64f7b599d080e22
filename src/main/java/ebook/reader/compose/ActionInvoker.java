/*
 * Wraps a zero-argument function so that calling invoke runs it and returns Unit.
 */
package ebook.reader.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * アクションを実行するクラスです。
 */
public final class ActionInvoker extends Lambda implements Function0 {
    public final Function0 targetAction;

    /**
     *
     * @param targetAction 実行する関数
     */
    public ActionInvoker(Function0 targetAction) {
        super(0);
        this.targetAction = targetAction;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        // The wrapped function's own return value is dropped; only its side effects matter to the
        // caller.
        this.targetAction.invoke();
        return Unit.INSTANCE;
    }
}
