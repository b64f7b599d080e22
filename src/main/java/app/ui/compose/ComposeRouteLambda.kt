/*
 * Packs many unrelated two-argument callbacks into one class: the integer id picks a branch, and v
 * holds whatever that branch captured, cast to the type it needs. The generic invoke sends ids 0
 * to 2 to alignOffset and 4, 5 and 7 to notifyApplied. It handles 3, 6, 8, 10, 20, 24 and 28
 * itself, and passes every other id to the composable invoke with a Composer and an Int. Each
 * composable branch first checks whether it may skip, then draws a screen, dialog, close button or
 * text stack from the fragment, dialog or blueprint in v. The instance holds only id and v, both
 * fixed at construction, so no state carries from one call to the next beyond what v refers to.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import atomview.AtomScreenContent
import callback.CapturedCallback
import cart.CartCallback
import form.InputPagerCloseHandler
import form.ListCloseHandler
import telretor.TelreTorAction
import health.HealthConnectContent
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.internal.ScopeCoroutine
import li.yapp.sdk.core.presentation.view.YLMoreFragment
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.presentation.view.dialog.composable.`ComposableSingletons$MessageDialogKt`
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.features.valvilia.presentation.view.composable.CartDialogKt
import li.yapp.sdk.features.valvilia.presentation.view.dialog.CartDialogAction
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import notice.NotificationCloseHandler
import popup.PopupClickHandler
import reader.ReaderCallback
import snapshot.ObserverTask

// Two-argument function shared by several lambdas; [id] selects the body and [v] is the captured value.
class ComposeRouteLambda(
    @JvmField val id: Int,
    @JvmField val v: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns a real value only for alignment (an IntOffset), the modifier step (a Modifier), the
     * context check (an Int) and the barcode branch (whatever detectRequiredBarcode returns); id 3
     * answers null and the rest Unit. p0 and p1 are cast per branch, so a caller must pass the
     * types that branch expects.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (id) {
            // All three alignment ids share one call; alignOffset then picks the axis by id.
            0, 1, 2 ->
                alignOffset(p0 as IntSize, p1 as LayoutDirection)
            // Both arguments are ignored; two expressions are evaluated, their results discarded,
            // and the branch answers null.
            3 -> {
                S.m_2.v(v)
                i0.b_2.a
                null
            }
            // p1 is ignored; only the changed set in p0 is passed on, and the answer is Unit
            // whatever notifyApplied did.
            4, 5, 7 -> {
                notifyApplied(p0 as Set<*>)
                Unit
            }
            // Adapts the one-argument function in v to this two-argument shape by dropping p1 and
            // discarding its result.
            6 -> {
                (v as (Any?) -> Any?).invoke(p0)
                Unit
            }
            // Acts as an accumulator step: p0 is the chain built so far, p1 the next element, and
            // the result appends that element with then, so elements A, B, C folded left to right
            // become A.then(B).then(C).
            8 -> {
                val acc = p0 as Modifier
                var element: Modifier = p1 as Modifier.Element
                // Only elements of type x0.j_2 are rewritten; every other element is chained
                // exactly as received.
                if (element is x0.j_2) {
                    // Composed elements are materialized with the captured composer before being chained.
                    val factory = element.Z as Modifier.(Composer, Int) -> Modifier
                    val composer = v as Composer
                    // The factory runs on a bare Modifier with the composer from v and 0 as its
                    // Int, and its output passes through T5.a_2.A before it replaces element.
                    element = T5.a_2.A(composer, factory(Modifier, composer, 0))
                }
                acc.then(element)
            }
            // Checks one coroutine context element against the context held by the C_2 in v, whose
            // map j0 is looked up by the element's key; p0 is a running count, and the result is
            // the next count, Int.MIN_VALUE on a mismatch, or an exception for a Job from another
            // coroutine.
            10 -> {
                val count = (p0 as Number).toInt()
                val element = p1 as CoroutineContext.Element
                val key = element.key
                val collectElement = (v as app.combine.C_2).j0[key]
                // The Job key gets a parent walk instead of an identity test, so a job nested
                // under ScopeCoroutine layers still counts as the collector's own.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = null
                    var job: Job? = element as Job
                    // Climbs parents until it meets collectJob or the first job that is not a
                    // ScopeCoroutine; if the chain runs out, emissionParent stays null. Example:
                    // an emission job S1 that is a ScopeCoroutine with parent J equal to
                    // collectJob stops at J and passes, while a plain job K other than J stops at
                    // K and fails below.
                    while (job != null) {
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // Passes only when the walk ended on the same object as collectJob; with no
                    // Job stored on the collector side, that happens only if every job in the
                    // chain is a ScopeCoroutine.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString(),
                        )
                    }
                    // The Job element adds one only when the collector side also has a Job; for
                    // example a count of 2 stays 2 when collectJob is null.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Every other key must map to the very same element object; a matching element
                    // turns count 1 into 2, a different one yields Int.MIN_VALUE.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
            // Forwards the index and the list unchanged and returns the view model's answer as
            // this lambda's result.
            20 ->
                (v as YLBarcodeReaderViewModel).detectRequiredBarcode(
                    (p0 as Number).toInt(),
                    p1 as List<Nothing>,
                )
            // Ignores both arguments; any call at all marks the address item as changed.
            24 -> {
                (v as InputAddressComponentItem).isChanged = true
                Unit
            }
            // Passes the clicked cell and its position, narrowed from Number to Int, to the
            // fragment's click handler.
            28 -> {
                (v as YLPhotoDetailFragment).adapterOnClick(
                    p0 as YLPhotoDetailCell,
                    (p1 as Number).toInt(),
                )
                Unit
            }
            else -> {
                // Every id not matched above lands here, including 9, 11 to 19, 21 to 23, 25 to 27
                // and any id above 28; p1 is narrowed from Number to Int.
                invoke(p0 as Composer, (p1 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Runs the composable body chosen by id. Each branch opens with the same guard: when p1 masked
     * with 11 equals 2 and the composer is skipping, it jumps to the group's end and draws
     * nothing. For example p1 of 2 with skipping true skips, while p1 of 3, or skipping false,
     * always draws.
     */
    fun invoke(p0: Composer, p1: Int) {
        when (id) {
            9 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                (v as T0.a_2).a(p0, 8)
            }
            11 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // The screen gets the fragment's viewModel, read anew on every pass that gets past
                // the guard.
                MoreScreenKt.MoreScreen((v as YLMoreFragment).viewModel, p0, 8)
            }
            12 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                val model = v as YLMoreViewModel
                // f receives model.items, an empty list and the composer, and the value of what it
                // returns is cast to the list MoreList needs.
                val items = C.p_2.f(model.items, emptyList<Any>(), p0, 72)
                // The row callback wraps the same view model, so taps reach the model that
                // supplied the items.
                MoreScreenKt.MoreList(
                    androidx.compose.foundation.layout.d_2.c,
                    items.value as List<Nothing>,
                    CapturedCallback(15, model),
                    p0,
                    70,
                )
            }
            13 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // The dialog is needed for the click handler, and the l0.q_2 view of the composer
                // for the node-building calls that follow.
                val dialog = v as FragmentPopupDialog
                val composerImpl = p0 as l0.q_2
                // Layout node wrapping the popup close button.
                composerImpl.W(733328855)
                val measurePolicy = Y.r_2.c(x0.a_2.Z, false, composerImpl)
                composerImpl.W(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = S0.k_2.b
                val content = androidx.compose.ui.layout.a_2.j(Modifier)
                // When the composer's a is not an l0.d_2, h_2.w is called before the node is
                // emitted.
                if (composerImpl.a !is l0.d_2<*>) {
                    com.bumptech.glide.h_2.w()
                }
                // The O flag picks between handing the node factory to o and calling l0; the same
                // flag later forces the key-hash update.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.l0()
                }
                com.bumptech.glide.h_2.H(composerImpl, measurePolicy, S0.k_2.e)
                com.bumptech.glide.h_2.H(composerImpl, localMap, S0.k_2.d)
                val setCompositeKeyHash = S0.k_2.f
                // The hash setter runs when O is set or when L() differs from the hash read
                // earlier; L() of 5 against a saved 7 calls it, equal values skip it.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    A7.j_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // content, derived from the bare Modifier, runs before the close button is emitted
                // in the same sequence.
                content.invoke(l0.J0_2(composerImpl), composerImpl, 0)
                composerImpl.W(2058660585)
                // The click handler is PopupClickHandler with the captured dialog and index 1;
                // a_2.i also gets false and 7.
                CloseButtonKt.PopupCloseButton(
                    androidx.compose.foundation.a_2.i(
                        androidx.compose.foundation.layout.d_2.t(Modifier),
                        false,
                        PopupClickHandler(dialog, 1),
                        7,
                    ),
                    composerImpl,
                    0,
                    0,
                )
                // Ends the sequence started above; each node-building branch, 13, 17 and 18,
                // finishes with this call and the same four flags.
                S.m_2.t(composerImpl, false, true, false, false)
            }
            14 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // v is the zero-argument action handed to k, together with null and a shared
                // composable from the message dialog singletons.
                app.encoding.O4_2.k(
                    v as Function0<Unit>,
                    null,
                    `ComposableSingletons$MessageDialogKt`.`lambda-1`,
                    p0,
                    510,
                )
            }
            15 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                val fragment = v as AtomFragment
                // ProgressViewBlueprint is passed with the view hierarchy, and the returned holder
                // goes to AtomScreenContent along with the fragment.
                val viewHierarchy = C.p_2.f(
                    fragment.viewModel.viewHierarchy,
                    ProgressViewBlueprint,
                    p0,
                    56,
                )
                // The theme's content lambda is keyed by a fixed integer through fa.c_2.h; the
                // null first argument, 48 and the trailing 1 recur in the health branch.
                YappliThemeKt.YappliTheme(
                    null,
                    fa.c_2.h(p0, -832268202, AtomScreenContent(11, viewHierarchy, fragment)),
                    p0,
                    48,
                    1,
                )
            }
            16 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // The same width modifier is built afresh in branches 16, 17 and 18.
                val modifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                )
                val blueprint = v as TextItemAViewBlueprint
                // The margin comes from the blueprint through padding; appearance and text are
                // passed as they are.
                AtomTextKt.AtomText(
                    ModifierExtKt.padding(modifier, blueprint.textViewMargin),
                    blueprint.textAppearance,
                    blueprint.text,
                    p0,
                    0,
                    0,
                )
            }
            17 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                )
                val blueprint = v as VerticalItemDViewBlueprint
                val composerImpl = p0 as l0.q_2
                // Layout node stacking the blueprint's texts.
                composerImpl.W(-483455358)
                // Unlike branch 13, the measure policy comes from Y.x_2.a with Y.l_2.c and
                // x0.a_2.r0, and content wraps the width modifier rather than a bare Modifier.
                val measurePolicy = Y.x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl)
                composerImpl.W(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = S0.k_2.b
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.a !is l0.d_2<*>) {
                    com.bumptech.glide.h_2.w()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.l0()
                }
                com.bumptech.glide.h_2.H(composerImpl, measurePolicy, S0.k_2.e)
                com.bumptech.glide.h_2.H(composerImpl, localMap, S0.k_2.d)
                val setCompositeKeyHash = S0.k_2.f
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    A7.j_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                content.invoke(l0.J0_2(composerImpl), composerImpl, 0)
                composerImpl.W(2058660585)
                // Each text builds its own width modifier and takes its own margin, so text1 and
                // text2 can be spaced independently.
                AtomTextKt.AtomText(
                    ModifierExtKt.padding(
                        androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                        blueprint.textView1Margin,
                    ),
                    blueprint.text1Appearance,
                    blueprint.text1,
                    composerImpl,
                    0,
                    0,
                )
                AtomTextKt.AtomText(
                    ModifierExtKt.padding(
                        androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                        blueprint.textView2Margin,
                    ),
                    blueprint.text2Appearance,
                    blueprint.text2,
                    composerImpl,
                    0,
                    0,
                )
                S.m_2.t(composerImpl, false, true, false, false)
            }
            18 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                )
                // Same node sequence as branch 17 with a third text; a change to the shared steps
                // has to be repeated in branches 13, 17 and 18.
                val blueprint = v as VerticalItemEViewBlueprint
                val composerImpl = p0 as l0.q_2
                // Layout node stacking the blueprint's texts.
                composerImpl.W(-483455358)
                val measurePolicy = Y.x_2.a(Y.l_2.c, x0.a_2.r0, composerImpl)
                composerImpl.W(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = S0.k_2.b
                val content = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.a !is l0.d_2<*>) {
                    com.bumptech.glide.h_2.w()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.l0()
                }
                com.bumptech.glide.h_2.H(composerImpl, measurePolicy, S0.k_2.e)
                com.bumptech.glide.h_2.H(composerImpl, localMap, S0.k_2.d)
                val setCompositeKeyHash = S0.k_2.f
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    A7.j_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                content.invoke(l0.J0_2(composerImpl), composerImpl, 0)
                composerImpl.W(2058660585)
                AtomTextKt.AtomText(
                    ModifierExtKt.padding(
                        androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                        blueprint.textView1Margin,
                    ),
                    blueprint.text1Appearance,
                    blueprint.text1,
                    composerImpl,
                    0,
                    0,
                )
                AtomTextKt.AtomText(
                    ModifierExtKt.padding(
                        androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                        blueprint.textView2Margin,
                    ),
                    blueprint.text2Appearance,
                    blueprint.text2,
                    composerImpl,
                    0,
                    0,
                )
                // The third text exists only for the E blueprint.
                AtomTextKt.AtomText(
                    ModifierExtKt.padding(
                        androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                        blueprint.textView3Margin,
                    ),
                    blueprint.text3Appearance,
                    blueprint.text3,
                    composerImpl,
                    0,
                    0,
                )
                S.m_2.t(composerImpl, false, true, false, false)
            }
            19 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                val fragment = v as YLBarcodeReaderFragment
                // Two separate callbacks both capture the fragment: ReaderCallback with index 4
                // and CapturedCallback with 19.
                BarcodeReaderScreenKt.BarcodeReaderScreen(
                    fragment.barcodeFormats,
                    fragment.showsHistory,
                    ReaderCallback(fragment, 4),
                    CapturedCallback(19, fragment),
                    fragment.viewModel,
                    p0,
                    32768,
                )
            }
            21 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                val dialog = v as YLCartDialog
                // The first and third slots get CartCallback with indexes 0 and 1, the middle one
                // a CartDialogAction, all bound to the same dialog.
                CartDialogKt.CartDialog(
                    CartCallback(dialog, 0),
                    CartDialogAction(dialog),
                    CartCallback(dialog, 1),
                    p0,
                    0,
                )
            }
            22 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // The handler wraps the pager fragment with index 1; the null second argument and
                // trailing 2 are shared with branch 23.
                CloseButtonKt.FullscreenCloseButton(
                    androidx.compose.foundation.a_2.i(
                        Modifier,
                        false,
                        InputPagerCloseHandler(v as Form2InputPagerFragment, 1),
                        7,
                    ),
                    null,
                    p0,
                    0,
                    2,
                )
            }
            23 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // Identical to branch 22 except that the handler targets the list fragment.
                CloseButtonKt.FullscreenCloseButton(
                    androidx.compose.foundation.a_2.i(
                        Modifier,
                        false,
                        ListCloseHandler(v as Form2ListFragment, 1),
                        7,
                    ),
                    null,
                    p0,
                    0,
                    2,
                )
            }
            25 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // TelreTorAction takes its index first and the dialog second, the reverse order of
                // the other handlers here.
                CloseButtonKt.PopupCloseButton(
                    androidx.compose.foundation.a_2.i(
                        Modifier,
                        false,
                        TelreTorAction(7, v as YLTelreTorDialog),
                        7,
                    ),
                    p0,
                    0,
                    0,
                )
            }
            26 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                YappliThemeKt.YappliTheme(
                    null,
                    fa.c_2.h(p0, 1548084512, HealthConnectContent(v as HealthConnectFragment)),
                    p0,
                    48,
                    1,
                )
            }
            27 -> {
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                // Uses handler index 2, where the form and popup branches use 1.
                CloseButtonKt.PopupCloseButton(
                    androidx.compose.foundation.a_2.i(
                        Modifier,
                        false,
                        NotificationCloseHandler(v as YLNotificationDialogFragment, 2),
                        7,
                    ),
                    p0,
                    0,
                    0,
                )
            }
            else -> {
                // Fallback for id 29 and above, and for any other unmatched id passed in directly;
                // in every such case v must be a TabWebViewFragment.
                if ((p1 and 11) == 2 && p0.skipping) {
                    p0.skipToGroupEnd()
                    return
                }
                (v as TabWebViewFragment).WebViewTab(p0, 8)
            }
        }
    }

    // Receives the set of state objects changed by an applied snapshot.
    fun notifyApplied(set: Set<*>) {
        // There are three ways of taking an applied change set, picked by id: 4 queues values into
        // the object in v under its lock, 5 forwards the whole set to a channel, and 7 or any
        // other id appends it to a pending reference without locking.
        when (id) {
            4 -> {
                val recomposer = v as l0.E0_2
                var continuation: Continuation<Unit>? = null
                // The read of r and all additions to g happen while holding b, so other code
                // locking the same object never sees a half-filled queue.
                synchronized(recomposer.b) {
                    // Changes are queued only in states ordered at or above Idle; below that the
                    // set is dropped and t is not called.
                    if ((recomposer.r.value as l0.y0_2) >= l0.y0_2.Idle) {
                        // For n0.d_2 sets, the backing array Y is walked up to X directly instead
                        // of through an iterator; both paths apply the same filter.
                        if (set is n0.d_2<*>) {
                            val values = set.Y
                            val size = set.X
                            for (i in 0 until size) {
                                val value = values[i] as Any
                                // A v0.I_2 value is kept only if b(1) is true; every other value
                                // is always kept.
                                if (value !is v0.I_2 || value.b(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is v0.I_2 && !value.b(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        // t is called only after the queue has been updated, and it may return
                        // null, in which case nothing is resumed.
                        continuation = recomposer.t()
                    }
                }
                // Resuming happens after the synchronized block has exited, so the lock is not
                // held while resume is called.
                continuation?.resume(Unit)
            }
            5 -> {
                // The set is sent whole, not filtered, when at least one element is not a v0.I_2
                // or passes b(4); an empty set sends nothing. trySend does not suspend and its
                // result is ignored, so a full or closed channel drops the set.
                if (set.any { it !is v0.I_2 || it.b(4) }) {
                    (v as Channel<Any?>).trySend(set)
                }
            }
            else -> {
                val observer = v as v0.B_2
                // When another thread changes the reference between the read and the swap, the
                // inner loop stops and this loop rereads and rebuilds from the new value.
                while (true) {
                    // Pending changes are held as null, one set, or a list of sets, growing by one
                    // set per call: setA, then listOf(setA, setB), then a three-item list after
                    // setC.
                    val pending = observer.b as AtomicReference<Any?>
                    val old = pending.get()
                    // Any other stored value goes to l0.r_2.i with the message shown.
                    val updated: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> listOf(*arrayOf<Set<*>>(old, set)) as Collection<*>
                        is List<*> -> (old as Collection<*>) + (listOf(set) as Iterable<*>)
                        else -> l0.r_2.i("Unexpected notification")
                    }
                    // Retry only while the reference still holds the value read above.
                    do {
                        // On success the task is scheduled through observer.a only when
                        // B_2.a(observer) answers true; either way the method returns.
                        if (pending.compareAndSet(old, updated)) {
                            if (v0.B_2.a(observer)) {
                                observer.a.invoke(ObserverTask(15, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    // Offset of the content within the given size along the captured alignment.
    fun alignOffset(size: IntSize, layoutDirection: LayoutDirection): IntOffset {
        // Id 0 aligns on the vertical axis only, 1 on both, and any other id on the horizontal
        // only, with the unused axis at 0; for example Alignment.End across width 200 gives x 200
        // in Ltr and 0 in Rtl.
        return when (id) {
            // Aligns a zero-height item within the height, so Alignment.CenterVertically in height
            // 100 gives IntOffset(0, 50).
            0 -> IntOffset(0, (v as Alignment.Vertical).align(0, size.height))
            // A zero size is placed inside size, so the offset is the anchor point itself;
            // Alignment.BottomEnd in 300 by 200 under Ltr gives (300, 200).
            1 -> (v as Alignment).align(IntSize.Zero, size, layoutDirection)
            else -> IntOffset((v as Alignment.Horizontal).align(0, size.width, layoutDirection), 0)
        }
    }
}
