/*
 * Routes an EditText's focus changes into a delayed keyboard request before passing them on to an
 * optional wrapped listener. On each change it builds a request from the new focus state, the
 * field and a shared token holder. It stores the field's current window token in that holder and
 * records the request as the pending one in EditTextBindingAdapterKt. It then posts the request to
 * run after 10 ms.
 */
package app.ui.listener;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReference;

import android.os.IBinder;
import android.view.View;
import android.widget.EditText;

import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterSetDisplayKeyboardWhenGettingFocusRequestClosure1x1;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {
  public final AtomicReference<IBinder> tokenHolder;
  public final EditText editText;
  public final View.OnFocusChangeListener delegateListener;

  public KeyboardFocusListener(AtomicReference<IBinder> tokenHolder,EditText editText, View.OnFocusChangeListener delegateListener) {
    this.tokenHolder = tokenHolder;
    this.editText = editText;
    this.delegateListener = delegateListener;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    AtomicReference<IBinder> hideWindowToken = tokenHolder;
    Intrinsics.checkNotNullParameter(hideWindowToken, "$hideWindowToken");
    EditText editText = this.editText;
    Intrinsics.checkNotNullParameter(editText, "$this_setDisplayKeyboardWhenGettingFocus");
    // The request receives the holder object itself, so the token stored on the next line is in
    // the holder before the posted request can run.
    EditTextBindingAdapterSetDisplayKeyboardWhenGettingFocusRequestClosure1x1 request = new EditTextBindingAdapterSetDisplayKeyboardWhenGettingFocusRequestClosure1x1(hasFocus, editText, hideWindowToken);
    hideWindowToken.set(editText.getWindowToken());
    // Overwrites the shared pending-request field on every focus change, so it always holds the
    // most recent request.
    EditTextBindingAdapterKt.pendingKeyboardRequest = request;
    editText.postDelayed(request, 10L);
    View.OnFocusChangeListener onFocusChangeListener = this.delegateListener;
    // The wrapped listener is optional; when present, it is called after the request is posted,
    // with the same arguments.
    if (onFocusChangeListener != null) {
      onFocusChangeListener.onFocusChange(v, hasFocus);
    }
  }
}
