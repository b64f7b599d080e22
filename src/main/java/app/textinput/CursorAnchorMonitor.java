/*
 * Keeps the given view and, while being built, creates a view input helper for it, takes the
 * thread's Choreographer, and builds a text field value with empty text and a zero selection, a
 * list, a lazy value over this monitor, a cursor anchor builder and a matrix.
 */
package app.textinput;

import flick.FragmentComponent;

import text.AnnotatedText;
import text.TextRange;

import app.dispatch4.SwitchLambda;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class CursorAnchorMonitor implements ActivityComponent {
    public final View view;

    public CursorAnchorMonitor(View view, FragmentComponent fragmentComponent) {
        new ViewInputHelper(view);
        // Choreographer.getInstance throws IllegalStateException on a thread without a Looper, so
        // this constructor must run on a looper thread.
        Choreographer.getInstance();
        this.view = view;

        long j = TextRange.ZERO;
        new TextFieldValue(new AnnotatedText("", null, null, null), j, null);

        new ArrayList();

        // NONE mode adds no locking, so the lazy value must only be read from one thread.
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchLambda(2, this));

        new CursorAnchorInfo.Builder();
        new Matrix();
    }
}
