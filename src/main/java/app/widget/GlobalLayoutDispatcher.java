/*
 * Responds to global layout passes for one of four kinds of target, chosen by an integer kind
 * fixed at construction, with the target cast to match. Kinds 0 and 1 act only while target.a() is
 * true. They dismiss when the anchor view is null or not shown, and otherwise call e(). Kind 2
 * passes two measured widths to the spinner's n0, then hands its observer and this listener to
 * M_2.a. Any other kind calls r() and e() while the anchor is attached and visible, and dismisses
 * otherwise.
 */
package app.widget;

import M1.S_2;
import M1.g0_2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.WeakHashMap;

import m.I0_2;
import m.M_2;
import m.N_2;
import m.T_2;
import m.W_2;

/** Handles global layout changes for the popup selected by {@code kind}. */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0: {
                i_2 overflowMenuButtonPopup = (i_2) target;
                if (overflowMenuButtonPopup.a()) {
                    ArrayList<h_2> entries = overflowMenuButtonPopup.n0;
                    // An empty list does nothing; otherwise only the first entry's a.C0 is
                    // checked, and when it is false the anchor decides between one dismiss and
                    // calling e() on every entry.
                    if (entries.size() > 0 && !entries.get(0).a.C0) {
                        View anchor = overflowMenuButtonPopup.u0;
                        if (anchor == null || !anchor.isShown()) {
                            overflowMenuButtonPopup.dismiss();
                        } else {
                            for (h_2 entry : entries) {
                                entry.a.e();
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                H_2 standardPopup = (H_2) target;
                if (standardPopup.a()) {
                    I0_2 popupWindow = standardPopup.n0;
                    if (!popupWindow.C0) {
                        View anchor = standardPopup.s0;
                        if (anchor == null || !anchor.isShown()) {
                            standardPopup.dismiss();
                        } else {
                            popupWindow.e();
                        }
                    }
                }
                break;
            }
            case 2: {
                W_2 spinner = (W_2) target;
                // Widths from N_2.b and N_2.a reach n0 only while the internal popup's a() is
                // false; the observer step below runs in either case.
                if (!spinner.getInternalPopup().a()) {
                    int pixelWidth = N_2.b(spinner);
                    int minWidth = N_2.a(spinner);
                    spinner.n0.l(pixelWidth, minWidth);
                }
                ViewTreeObserver vto = spinner.getViewTreeObserver();
                // A null observer skips the M_2.a call rather than passing null on.
                if (vto != null) {
                    M_2.a(vto, this);
                }
                break;
            }
            default: {
                T_2 anchoredPopup = (T_2) target;
                View shownAnchor = anchoredPopup.I0;
                WeakHashMap weakHashMap = g0_2.a;
                // getGlobalVisibleRect fills G0 and returns false when the anchor is fully
                // clipped, so a clipped anchor is dismissed even when S_2.b accepts it.
                if (S_2.b(shownAnchor) && shownAnchor.getGlobalVisibleRect(anchoredPopup.G0)) {
                    anchoredPopup.r();
                    anchoredPopup.e();
                } else {
                    anchoredPopup.dismiss();
                }
            }
        }
    }
}
