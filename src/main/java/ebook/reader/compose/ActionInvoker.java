package ebook.reader.compose;

import common.Lambda;
import functions.ZeroArgFunction;

import base.Unit;

/**
 * アクションを実行するクラスです。
 */
public final class ActionInvoker extends Lambda implements ZeroArgFunction {
    /**
     * This simply forwards to the wrapped action and always returns Unit.
     */
    public final ZeroArgFunction targetAction;

    /**
     *
     * @param targetAction 実行する関数
     */
    public ActionInvoker(ZeroArgFunction targetAction) {
        super(0);
        this.targetAction = targetAction;
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        this.targetAction.invoke();
        return Unit.INSTANCE;
    }
}
