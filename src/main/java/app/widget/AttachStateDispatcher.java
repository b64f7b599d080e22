/*
 * Dispatches view attach and detach events to one of several targets, chosen by an integer kind
 * fixed at construction. The target is cast to the type that kind expects, so a mismatched pair
 * fails with a ClassCastException on the first event. On attach, kind 2 registers two
 * accessibility listeners and stores a content-capture wrapper in D0. On detach, kinds 0 and 1
 * remove a global layout listener and unregister this dispatcher. Kind 2 undoes its attach work.
 * Kind 3 disposes k0 unless an ancestor's tag protects it, and any other kind unregisters and
 * cancels a Job.
 */
package app.widget;

import M1.l0_2;

import T0.M_2;
import T0.i1_2;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.Job;

/** Handles attach and detach events for the object selected by {@code kind}. */
public final class AttachStateDispatcher implements View.OnAttachStateChangeListener {

    public final int kind;
    public final Object target;

    public AttachStateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind)
        {
            // Kinds other than 2 ignore attach events, so for them all the work happens on detach.
            default:
                return;

            case 2:
                M_2 drawerLayout = (M_2)target;
                AccessibilityManager accessibilityManager = drawerLayout.l0;
                accessibilityManager.addAccessibilityStateChangeListener(drawerLayout.m0);
                accessibilityManager.addTouchExplorationStateChangeListener(drawerLayout.n0);

                if (Build.VERSION.SDK_INT >= 30) {
                    U0.f_2.a(view, 1);
                }

                ContentCaptureSession contentCaptureSession = U0.e_2.a(view);
                // D0 stays null when U0.e_2.a yields no session; otherwise it holds a new a8.a_2
                // built from the session, the view and 7, and detach case 2 clears it again.
                drawerLayout.D0 = contentCaptureSession == null ? null : new a8.a_2(contentCaptureSession, view, 7);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0: {
                i_2 dropDownListView = (i_2) target;
                ViewTreeObserver vto = dropDownListView.D0;
                if (vto != null) {
                    // An observer that is no longer alive throws on use, so the view's current
                    // observer replaces it in D0 before o0 is removed; a null D0 skips removal
                    // entirely.
                    if (!vto.isAlive()) {
                        dropDownListView.D0 = view.getViewTreeObserver();
                    }
                    dropDownListView.D0.removeGlobalOnLayoutListener(dropDownListView.o0);
                }
                // Once removed, this dispatcher reacts to at most one detach of the view.
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 1: {
                H_2 dropDownListView = (H_2) target;
                ViewTreeObserver vto = dropDownListView.u0;
                if (vto != null) {
                    if (!vto.isAlive()) {
                        dropDownListView.u0 = view.getViewTreeObserver();
                    }
                    dropDownListView.u0.removeGlobalOnLayoutListener(dropDownListView.o0);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 2: {
                M_2 drawerLayout = (M_2) target;
                // Reverses the attach case: R0 is removed from p0 and both listeners from l0, so
                // nothing registered on attach stays registered after detach.
                drawerLayout.p0.removeCallbacks(drawerLayout.R0);
                AccessibilityManager accessibilityManager = drawerLayout.l0;
                accessibilityManager.removeAccessibilityStateChangeListener(drawerLayout.m0);
                accessibilityManager.removeTouchExplorationStateChangeListener(drawerLayout.n0);
                drawerLayout.D0 = null;
                break;
            }
            case 3: {
                T0.a_2 ownerView = (T0.a_2) target;
                Intrinsics.checkNotNullParameter(ownerView, "<this>");
                // An ancestor tagged with TRUE keeps the composition alive.
                for (Iterator iterator = SequencesKt.generateSequence(ownerView.getParent(), l0_2.o0).iterator(); iterator.hasNext();) {
                    ViewParent parent = (ViewParent) iterator.next();
                    // Parents that are not Views cannot carry tags and are skipped.
                    if (!(parent instanceof View)) continue;
                    View view2 = (View) parent;
                    Intrinsics.checkNotNullParameter(view2, "<this>");
                    Object tag = view2.getTag(2131362368);
                    Boolean bl = null;
                    // A missing or non-Boolean tag counts as absent; only TRUE returns early,
                    // while FALSE moves on to the next ancestor.
                    if (!(tag instanceof Boolean)) {
                        tag = null;
                    }
                    if (tag != null) {
                        bl = (Boolean) tag;
                    }
                    if (bl == null || !bl) continue;
                    return;
                }
                // With no protecting ancestor, k0 is disposed if present and then set to null, so
                // a later detach finds nothing left to dispose.
                i1_2 composition = ownerView.k0;
                if (composition != null) {
                    composition.dispose();
                }
                ownerView.k0 = null;
                ownerView.requestLayout();
                break;
            }
            default: {
                // The listener is removed before the Job is cancelled with a null cause, so a
                // further detach of the view cannot cancel it again.
                view.removeOnAttachStateChangeListener(this);
                Job sink = (Job) target;
                sink.cancel(null);
                break;
            }
        }
    }
}
