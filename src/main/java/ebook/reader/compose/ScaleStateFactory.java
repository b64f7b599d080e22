/*
 * Zero-argument factory whose shared instances differ only by key. Keys 0 and 1 create a float
 * state starting at 1.0, key 3 creates one starting at 0.0, and key 2 creates nothing and returns
 * Unit.
 */
package ebook.reader.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.logging.LifecycleUtil;

import runtime.FloatState;

import kotlin.Unit;

/**
 * スケール状態のファクトリクラスです。
 */
public final class ScaleStateFactory extends Lambda implements Function0 {
    /**
     * Key 3 falls to the default branch of createScaleState, so the state starts at 0.0f.
     */
    public static final ScaleStateFactory ZERO_SCALE = new ScaleStateFactory(3);
    public static final ScaleStateFactory DEFAULT_SCALE = new ScaleStateFactory(0);
    public static final ScaleStateFactory NO_OP = new ScaleStateFactory(2);
    /**
     * Key 1 gives the same 1.0f starting value as DEFAULT_SCALE.
     */
    public static final ScaleStateFactory ZOOM_IN_SCALE = new ScaleStateFactory(1);
    public final int $Key;

    /**
     * コンストラクタ
     * @param i 処理の種類
     */
    public ScaleStateFactory(int i) {
        super(0);
        this.$Key = i;
    }

    public final FloatState createScaleState() {
        switch (this.$Key) {
            case 0:
                return LifecycleUtil.createFloatState(1.0f);
            case 1:
                return LifecycleUtil.createFloatState(1.0f);
            default:
                // Every key other than 0 and 1 lands here, including 2 when this method is called
                // directly.
                return LifecycleUtil.createFloatState(0.0f);
        }
    }

    @Override // functions.ZeroArgFunction
    public final Object invoke() {
        switch (this.$Key) {
            case 0:
                return createScaleState();
            case 1:
                return createScaleState();
            case 2:
                // Key 2 never reaches createScaleState through invoke.
                return Unit.INSTANCE;
            default:
                return createScaleState();
        }
    }
}
