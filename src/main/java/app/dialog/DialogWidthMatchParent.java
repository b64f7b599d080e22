/*
 * Function0 that, when invoked, sets the width of the held window layout params to -1, which is
 * ViewGroup.LayoutParams.MATCH_PARENT, and returns Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.WindowManager;

public final class DialogWidthMatchParent extends Lambda implements Function0 {
    /**
     * Every kind value takes the same path, so kind does not change the result.
     */
    public final int kind;
    public final WindowManager.LayoutParams params;

    public DialogWidthMatchParent(WindowManager.LayoutParams layoutParams, int kind) {
        super(0);
        this.kind = kind;
        // The params object is changed in place, so the new width lands on whatever object the
        // caller passed in.
        this.params = layoutParams;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        this.params.width = -1;
                        break;
                    default:
                        this.params.width = -1;
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (this.kind) {
                    case 0:
                        this.params.width = -1;
                        break;
                    default:
                        this.params.width = -1;
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
