/*
 * Packs many small deferred actions into one Runnable: the constructor stores an integer tag and a
 * target object, and run switches on the tag, casts the target to the type that tag expects and
 * calls into it. A tag paired with a target of the wrong type fails with a ClassCastException when
 * run executes, so callers must match them. Many branches are a single call. The longer ones tear
 * down camera or capture resources under their lock, or dispatch a stored hover-exit event. The
 * longest compares a freshly laid-out semantics tree with the previous snapshot, sends
 * accessibility, pane and content-capture events for each difference, and then stores the new
 * snapshot. Any tag without its own branch disposes a Subscription.
 */
package app.tasks

import android.os.HandlerThread
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.E_2
import androidx.lifecycle.o0_2
import app.actions.DispatchAction
import app.callbacks.AndroidComposeView
import app.callbacks.ChangedNodeSet
import app.callbacks.ComposeAccessibilityDelegate
import app.callbacks.SemanticsNodeCopy
import app.callbacks.SharedEntryPoint
import app.color.CheckableRunnableTask
import app.camera.ImageProxy
import app.camera.PendingOperation
import app.camera.SessionController
import app.color.SwitchBoundTask
import app.color.ToggleTask
import app.camera.core.AppContext
import app.camera.core.CaptureRequestHolder
import app.camera.core.ImageCaptureWorker
import app.camera.core.ServiceRequest
import app.collection.SetCollector
import app.collection.SetCollectorIterator
import app.concurrent.PendingResult
import app.concurrent.ResultDispatcher
import app.contentcapture.ContentCaptureHelper
import app.contentcapture.ViewAutofillHelper
import app.dispatch.CancelableTask
import app.encoding.FrameUtils
import app.flow.collect.FlowCollectWorker
import app.futures.ResultHolder
import app.notify.NotifyingHolder
import app.notify.StateUpdate
import app.observe.Subscription
import app.popup.PopupTask
import app.session.SessionOwner
import app.support.Casts
import app.text.Joiner
import app.ui.compose.AccessibilityAction
import app.ui.compose.Role
import app.ui.compose.ScrollAxisRange
import app.ui.compose.SemanticsActions
import app.ui.compose.SemanticsNode
import app.ui.compose.SemanticsProperties
import app.ui.text.AnnotatedText
import app.ui.text.TextRange
import app.util.Preconditions
import java.util.concurrent.ExecutorService

/**
 * tag selects the branch in run and target is the object that branch casts and acts on; both are
 * vals, so a given instance runs the same branch every time.
 */
class TaggedRunnable(@JvmField val tag: Int, @JvmField val target: Any) : Runnable {
    override fun run() {
        // Tags 3, 8, 20 and 25 have no branch of their own; like any other unlisted value they
        // fall through to the final Subscription disposal branch.
        when (tag) {
            0 -> (target as MenuHost).invalidateMenu()
            1 -> (target as AppComponent).let {
                val runnable = it.pendingRunnable
                if (runnable != null) {
                    runnable.run()
                    // The field is cleared only after run returns, so a runnable that throws stays
                    // pending, and any runnable stored into the field during run is overwritten
                    // with null.
                    it.pendingRunnable = null
                }
            }
            2 -> Presenter.flush(target as Presenter)
            4 -> (target as CancelableTask).cancel()
            5 -> (target as ToggleTask).run {
                // Does nothing once the task is marked checked; otherwise the camera is checked to
                // be in state 6 before either open call.
                if (checked) return@run
                Preconditions.checkState(null, (owner as SwitchBoundTask).camera.state == 6)
                // Chooses forceOpen over open when shouldForceOpen reports true; both calls
                // receive true.
                if ((owner as SwitchBoundTask).shouldForceOpen())
                    (owner as SwitchBoundTask).camera.forceOpen(true)
                else (owner as SwitchBoundTask).camera.open(true)
            }
            6 -> Unit
                .also { (target as PendingOperation).complete() }
            7 -> Unit
                .also { for (session in target as LinkedHashSet<*>) (session as ImageProxy).notifyClosed(session) }
            9 -> Unit
                .also { with(target as ImageProxy) { notifyFinished(this) } }
            10 -> Unit
                .also { SessionController.finish(target as SessionController) }
            11 -> ResultDispatcher.dispatch((target as PendingResult).completer)
            12 -> (target as ResultHolder).set(null)
            13 -> Unit
                .also {
                    with(target as ImageCaptureWorker) {
                        // The whole hand-off runs under the worker's lock, so any code that also
                        // locks on it sees pendingRequest and pendingImage change together.
                        synchronized(lock) {
                            pendingRequest = null
                            pendingImage?.also {
                                // The field is cleared before processImage runs, so the image no
                                // longer sits in the pending slot while it is processed;
                                // processImage still runs with the lock held.
                                pendingImage = null
                                processImage(it)
                            }
                        }
                    }
                }
            // shutdown stops new submissions but lets already submitted tasks finish; it does not
            // wait for them.
            14 -> (target as ExecutorService).shutdown()
            15 -> (target as ServiceRequest).dispatch()
            16 -> Unit
                .also { (target as HandlerThread).quitSafely() }
            17 -> Unit
                .also {
                    synchronized((target as AppContext).lock) {
                        with(target as AppContext) {
                            // The closed flag makes the teardown run at most once. It is set only
                            // after every step succeeds, so an exception midway leaves it false
                            // and a later run repeats all the steps.
                            if (closed) return@also
                            // The listener is cleared before the reader is closed; the surface is
                            // released next, and the close callback is told last.
                            reader.clearListener()
                            reader.close()
                            surface.release()
                            closeCallback.onClosed()
                            closed = true
                        }
                    }
                }
            18 -> (target as CaptureRequestHolder).future.cancel(true)
            19 -> Unit
                .also {
                    // Opens the camera with false only when its state is 2; in any other state
                    // this run does nothing.
                    if ((target as CheckableRunnableTask).camera.state == 2)
                        (target as CheckableRunnableTask).camera.open(false)
                }
            21 -> Unit
                .also {
                    (target as SessionOwner).activeSession?.also {
                        // The session is closed before the reference is dropped, so if close
                        // throws, activeSession still points at it.
                        it.close()
                        (target as SessionOwner).activeSession = null
                    }
                }
            22 -> FlowCollectWorker.resume(target as FlowCollectWorker)
            23 -> with(target as AndroidComposeView) {
                // The flag is reset before the check, so it stays false even when the check below
                // throws.
                hoverExitReceived = false
                // A stored previous event is required; a null one ends the run with a
                // NullPointerException.
                val lastEvent = previousMotionEvent!!
                if (lastEvent.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
                    dispatchMotionEvent(lastEvent)
                } else {
                    // Reaching this branch means the stored event is not a hover exit, and check
                    // reports that by throwing IllegalStateException with this message.
                    check(false) { "The ACTION_HOVER_EXIT event was not cleared." }
                }
            }
            // Compares the semantics tree after a fresh layout with the snapshot saved by the
            // previous run and sends events for each difference. It then replaces the snapshot, so
            // the next run diffs against what this run saw.
            24 -> with(target as ComposeAccessibilityDelegate) {
                // Layout is completed first so that the semantics nodes read below match the
                // current layout.
                view.measureAndLayout(true)
                if (isEnabled()) {
                    // Structure-change events go out only while isEnabled is true. Both structure
                    // calls must come before the end of this branch, where previousSemanticsRoot
                    // is replaced.
                    sendSemanticsStructureChangeEvents(view.getSemanticsOwner().rootNode(), previousSemanticsRoot)
                }
                if (contentCaptureSession != null) {
                    sendContentCaptureStructureChangeEvents(view.getSemanticsOwner().rootNode(), previousSemanticsRoot)
                }
                // oldNodes is filled from currentSemanticsNodes, so it holds this run's nodes,
                // while previousSemanticsNodes holds the saved snapshot.
                val oldNodes = currentSemanticsNodes()
                val scopes = scrollObservationScopes
                // The scope list is copied and then emptied so it can be rebuilt during this pass;
                // scopes that already exist are found in the copy and reused rather than
                // recreated.
                val oldScopes = ArrayList(scopes)
                scopes.clear()
                nodeLoop@ for (id in oldNodes.keys) {
                    val oldNode = previousSemanticsNodes[id]
                    val newNode = oldNodes[id]?.node ?: error("no value for specified key")
                    val sNode = newNode.id
                    val config = newNode.unmergedConfig

                    // A node missing from the snapshot is new. Only its Text entries are reported,
                    // to content capture, and none of the comparison below runs for it.
                    if (oldNode == null) {
                        for (entry in config) {
                            if (entry.key == SemanticsProperties.Text) {
                                val texts = config.props[SemanticsProperties.Text] as List<*>?
                                val newText =
                                    (if (texts != null) texts.firstOrNull() as AnnotatedText? else null).toString()
                                // Without a content capture session the entry is skipped; if a
                                // session exists but no autofill id can be built, the run throws
                                // instead.
                                val streamAdapter = contentCaptureSession ?: continue
                                val autofillId = ContentCaptureHelper.newAutofillId(
                                    streamAdapter.session as ContentCaptureSession,
                                    ViewAutofillHelper.getAutofillId(streamAdapter.view as View),
                                    sNode
                                ) ?: error("Invalid content capture ID")
                                ContentCaptureHelper.notifyViewTextChanged(
                                    streamAdapter.session as ContentCaptureSession,
                                    autofillId,
                                    newText
                                )
                            }
                        }
                        continue@nodeLoop
                    }

                    // Set by the branches below when a change needs a generic content-changed
                    // event for the node. Several branches assign it outright, so a later entry
                    // can overwrite what an earlier one set.
                    var nodesToInvalidate = false
                    for (entry in config) {
                        val oldConfig = oldNode.unmergedConfig
                        val key1 = entry.key
                        // A scroll range without an earlier scope is handled even if its value is unchanged
                        var newScope = false
                        if (key1 == SemanticsProperties.HorizontalScrollAxisRange ||
                            key1 == SemanticsProperties.VerticalScrollAxisRange
                        ) {
                            // Scopes are matched by node id in the copy taken before clearing. A
                            // node seen for the first time gets a new ChangedNodeSet, which forces
                            // the rest of the body even if its value equals the old one.
                            var scope = SharedEntryPoint.findById(id, oldScopes)
                            if (scope == null) {
                                scope = ChangedNodeSet(id, scopes)
                                newScope = true
                            }
                            // Each node that reaches this point with a scroll-range key is added
                            // back, so scopes of nodes that no longer do are dropped.
                            scopes.add(scope)
                        }
                        // An entry whose value equals the old config's value for the same key is
                        // skipped, unless a new scope was just created for it.
                        if (!newScope && entry.value == FrameUtils.getOrNull(oldConfig, key1)) {
                            continue
                        }

                        if (key1 == SemanticsProperties.Text) {
                            val oldTexts = FrameUtils.getOrNull(oldConfig, SemanticsProperties.Text) as List<*>?
                            val oldAnnotatedText =
                                if (oldTexts != null) oldTexts.firstOrNull() as AnnotatedText? else null
                            val newTexts = config.props[SemanticsProperties.Text] as List<*>?
                            val newAnnotatedText =
                                if (newTexts != null) newTexts.firstOrNull() as AnnotatedText? else null
                            // Text goes to content capture only when the first AnnotatedText
                            // differs; a session without a buildable autofill id throws.
                            if (oldAnnotatedText != newAnnotatedText) {
                                val s = newAnnotatedText.toString()
                                val streamAdapter = contentCaptureSession
                                if (streamAdapter != null) {
                                    val autofillId = ContentCaptureHelper.newAutofillId(
                                        streamAdapter.session as ContentCaptureSession,
                                        ViewAutofillHelper.getAutofillId(streamAdapter.view as View),
                                        sNode
                                    ) ?: error("Invalid content capture ID")
                                    ContentCaptureHelper.notifyViewTextChanged(
                                        streamAdapter.session as ContentCaptureSession,
                                        autofillId,
                                        s
                                    )
                                }
                            }
                        } else if (key1 == SemanticsProperties.PaneTitle) {
                            val value = entry.value as String
                            // A pane title change is reported only if the old config already had a
                            // title; panes that newly appear are handled after the node loop.
                            if (oldConfig.props.containsKey(SemanticsProperties.PaneTitle)) {
                                sendPaneChangeEvents(id, 8, value)
                            }
                        } else if (key1 == SemanticsProperties.StateDescription ||
                            key1 == SemanticsProperties.ToggleableState
                        ) {
                            // Sends two events with 2048 for the node, first with 64 and then with
                            // 0 as the third argument; the progress branch and some selection
                            // changes send the same pair.
                            ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(id), 2048, 64, 8)
                            ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(id), 2048, 0, 8)
                        } else if (key1 == SemanticsProperties.ProgressBarRangeInfo) {
                            ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(id), 2048, 64, 8)
                            ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(id), 2048, 0, 8)
                        } else {
                            val layoutNode = newNode.layoutNode
                            if (key1 == SemanticsProperties.Selected) {
                                // With no role, or a role whose value differs from 4, selection
                                // sends the same pair of events as a state change. Otherwise a
                                // selected node gets a full event carrying its descriptions and
                                // text, and a deselected one gets only the event with 0.
                                val role = FrameUtils.getOrNull(newNode.config(), SemanticsProperties.Role) as Role?
                                if (role == null || !Role.sameValue(role.value, 4)) {
                                    ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(id), 2048, 64, 8)
                                    ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(id), 2048, 0, 8)
                                } else if (FrameUtils.getOrNull(newNode.config(), SemanticsProperties.Selected) == true) {
                                    val event = createEvent(toVirtualViewId(id), 4)
                                    // The event content is read from a new SemanticsNode built
                                    // with true over the same outer node, layout node and unmerged
                                    // config, not from newNode itself.
                                    val after = SemanticsNode(newNode.outerNode, true, layoutNode, config)
                                    val contentDescription = FrameUtils.getOrNull(
                                        after.config(),
                                        SemanticsProperties.ContentDescription
                                    ) as List<*>?
                                    val contentDescriptionString =
                                        if (contentDescription != null) Joiner.join(contentDescription, ",") else null
                                    val text = FrameUtils.getOrNull(after.config(), SemanticsProperties.Text) as List<*>?
                                    val textString = if (text != null) Joiner.join(text, ",") else null
                                    if (contentDescriptionString != null) {
                                        event.contentDescription = contentDescriptionString
                                    }
                                    if (textString != null) {
                                        event.text.add(textString)
                                    }
                                    sendEvent(event)
                                } else {
                                    ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(id), 2048, 0, 8)
                                }
                            } else if (key1 == SemanticsProperties.ContentDescription) {
                                sendEventForVirtualView(toVirtualViewId(id), 2048, 4, entry.value as List<*>)
                            } else if (key1 == SemanticsProperties.EditableText) {
                                // The detailed text-change event is built only when the node
                                // offers SetText; other editable nodes get one generic event with
                                // 2 as the third argument.
                                if (config.props.containsKey(SemanticsActions.SetText)) {
                                    // A missing old or new value counts as empty text, so text
                                    // that appears is reported as all added and text that vanishes
                                    // as all removed.
                                    val oldText: CharSequence = FrameUtils.getOrNull(
                                        oldConfig,
                                        SemanticsProperties.EditableText
                                    ) as AnnotatedText? ?: ""
                                    val newText: CharSequence = FrameUtils.getOrNull(
                                        config,
                                        SemanticsProperties.EditableText
                                    ) as AnnotatedText? ?: ""
                                    val trimmedText = ComposeAccessibilityDelegate.trimText(newText)
                                    val oldLength = oldText.length
                                    val newLength = newText.length
                                    // length is the shorter of the two lengths, which bounds both
                                    // scans.
                                    val length = if (oldLength > newLength) newLength else oldLength
                                    // Common prefix, then common suffix of the old and new text
                                    var a = 0
                                    while (a < length && oldText[a] == newText[a]) {
                                        a++
                                    }
                                    var b = 0
                                    // The suffix scan stops at length - a so it cannot overlap the
                                    // prefix. Example: old "cat", new "cart": the prefix gives a =
                                    // 2 and the suffix gives b = 1. That yields removedCount = 3 -
                                    // 1 - 2 = 0 and addedCount = 4 - 1 - 2 = 1, an insertion at
                                    // index 2. For "aa" to "aaa", a = 2, the bound 0 stops the
                                    // suffix, and the result is 0 removed, 1 added.
                                    while (b < length - a && oldText[oldLength - 1 - b] == newText[newLength - 1 - b]) {
                                        b++
                                    }
                                    val removedCount = oldLength - b - a
                                    val addedCount = newLength - b - a

                                    val previousNode = oldNode.node
                                    // Both flags require SetText in the previous node's unmerged
                                    // config. They differ in whether IsShowingTextSubstitution was
                                    // present before and is present now, or the reverse.
                                    val substitutionShown =
                                        previousNode.unmergedConfig.props.containsKey(SemanticsActions.SetText) &&
                                            !previousNode.config().props.containsKey(SemanticsProperties.IsShowingTextSubstitution) &&
                                            newNode.config().props.containsKey(SemanticsProperties.IsShowingTextSubstitution)
                                    val substitutionHidden =
                                        previousNode.unmergedConfig.props.containsKey(SemanticsActions.SetText) &&
                                            previousNode.config().props.containsKey(SemanticsProperties.IsShowingTextSubstitution) &&
                                            !newNode.config().props.containsKey(SemanticsProperties.IsShowingTextSubstitution)

                                    val event: AccessibilityEvent
                                    // A plain edit sends the diff: start index, removed and added
                                    // counts, the old text and the trimmed new text. When a
                                    // substitution is shown or hidden, a selection event spanning
                                    // 0 to 0 with the new length is sent instead.
                                    if (!substitutionShown && !substitutionHidden) {
                                        event = createEvent(toVirtualViewId(id), 16)
                                        event.fromIndex = a
                                        event.removedCount = removedCount
                                        event.addedCount = addedCount
                                        event.beforeText = oldText
                                        event.text.add(trimmedText)
                                    } else {
                                        event = createTextSelectionChangedEvent(
                                            toVirtualViewId(id), 0, 0, newLength, trimmedText
                                        )
                                    }

                                    event.className = "android.widget.EditText"
                                    sendEvent(event)
                                    // After a substitution change, the same event object is sent
                                    // again with indexes from the packed selection. The high 32
                                    // bits give fromIndex and the low 32 bits toIndex, so a value
                                    // of (3 shl 32) or 7 gives 3 and 7.
                                    if (substitutionShown || substitutionHidden) {
                                        val range =
                                            (config.requireValue(SemanticsProperties.TextSelectionRange) as TextRange).packedValue
                                        event.fromIndex = (range shr 32).toInt()
                                        event.toIndex = (range and 0xffffffffL).toInt()
                                        sendEvent(event)
                                    }
                                } else {
                                    ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(id), 2048, 2, 8)
                                }
                            } else if (key1 == SemanticsProperties.TextSelectionRange) {
                                // A missing EditableText yields an empty string, so the length
                                // passed is 0 and the selection bounds still come from the packed
                                // range.
                                val editableText =
                                    FrameUtils.getOrNull(config, SemanticsProperties.EditableText) as AnnotatedText?
                                val text = editableText?.text ?: ""
                                val range = config.requireValue(SemanticsProperties.TextSelectionRange) as TextRange
                                val virtualId = toVirtualViewId(id)
                                val packed = range.packedValue
                                sendEvent(
                                    createTextSelectionChangedEvent(
                                        virtualId,
                                        (packed shr 32).toInt(),
                                        (packed and 0xffffffffL).toInt(),
                                        text.length,
                                        ComposeAccessibilityDelegate.trimText(text)
                                    )
                                )
                                // handleSelectionChanged is called with the node id only after the
                                // selection event has been sent.
                                handleSelectionChanged(sNode)
                            } else if (key1 == SemanticsProperties.HorizontalScrollAxisRange ||
                                key1 == SemanticsProperties.VerticalScrollAxisRange
                            ) {
                                // The findById below cannot miss, because the scroll-range check
                                // at the top of this entry added a scope with this id to scopes.
                                notifySubtreeChanged(layoutNode)
                                val scope = SharedEntryPoint.findById(id, scopes)!!
                                // Both ranges are read from the new config; a missing one is
                                // stored as null.
                                scope.horizontalRange =
                                    config.props[SemanticsProperties.HorizontalScrollAxisRange] as ScrollAxisRange?
                                scope.verticalRange =
                                    config.props[SemanticsProperties.VerticalScrollAxisRange] as ScrollAxisRange?
                                if (scope.allScopes.contains(scope)) {
                                    val snapshotObserver = view.getSnapshotObserver()
                                    // Reads are observed only when the scope is contained in its
                                    // own allScopes, with a DispatchAction built from tag 13, the
                                    // scope and this delegate.
                                    snapshotObserver.observeReads(
                                        scope,
                                        scrollObservationCallback,
                                        DispatchAction(13, scope, this)
                                    )
                                }
                            } else if (key1 == SemanticsProperties.Focused) {
                                // A node that became focused gets an extra event with 8 before the
                                // generic one; losing focus sends only the generic event.
                                if (entry.value as Boolean) {
                                    sendEvent(createEvent(toVirtualViewId(sNode), 8))
                                }
                                ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(sNode), 2048, 0, 8)
                            } else if (key1 == SemanticsActions.CustomActions) {
                                val newActions = config.requireValue(SemanticsActions.CustomActions) as List<*>
                                val oldActions = FrameUtils.getOrNull(oldConfig, SemanticsActions.CustomActions) as List<*>?
                                if (oldActions == null) {
                                    if (newActions.isNotEmpty()) {
                                        nodesToInvalidate = true
                                    }
                                } else {
                                    val newLabels = LinkedHashSet<Any?>()
                                    if (newActions.size > 0) {
                                        Casts.fail(newActions[0])
                                        throw NullPointerException()
                                    }
                                    val oldLabels = LinkedHashSet<Any?>()
                                    if (oldActions.size > 0) {
                                        Casts.fail(oldActions[0])
                                        throw NullPointerException()
                                    }
                                    // The label sets count as equal only when each contains the
                                    // other, which ignores order and duplicates.
                                    nodesToInvalidate = !(newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels))
                                }
                            } else if (entry.value is AccessibilityAction<*>) {
                                val newAction = entry.value as AccessibilityAction<*>
                                val oldValue = FrameUtils.getOrNull(oldConfig, key1)
                                // Starts as a change and is cleared when the action object is
                                // identical, or when the labels match and the callbacks agree in
                                // being null or non-null.
                                nodesToInvalidate = true
                                if (newAction === oldValue) {
                                    nodesToInvalidate = false
                                } else if (oldValue is AccessibilityAction<*> && newAction.label == oldValue.label) {
                                    val oldCallback = oldValue.action
                                    val newCallback = newAction.action
                                    // This condition holds exactly when newCallback and
                                    // oldCallback are both null or both non-null.
                                    if ((newCallback != null || oldCallback == null) &&
                                        (newCallback == null || oldCallback != null)
                                    ) {
                                        nodesToInvalidate = false
                                    }
                                }
                            } else {
                                // Any other key whose value changed counts as a change.
                                nodesToInvalidate = true
                            }
                        }
                    }

                    // If no change has been found yet, the node still counts as changed when a key
                    // in its old unmerged config is missing from its new config.
                    if (!nodesToInvalidate) {
                        // A property that the node no longer has also counts as a change
                        var removed = false
                        for (oldEntry in oldNode.unmergedConfig) {
                            if (!newNode.config().props.containsKey(oldEntry.key)) {
                                removed = true
                                break
                            }
                        }
                        if (!removed) continue@nodeLoop
                    }
                    // One generic event with 0 as the third argument is sent for each changed
                    // node.
                    ComposeAccessibilityDelegate.sendEventForVirtualViewDefault(this, toVirtualViewId(id), 2048, 0, 8)
                }

                // Pane ids whose node disappeared or lost its PaneTitle are collected here; each
                // is reported with 32 and the title from the snapshot, which may be null.
                val ids = SetCollector(0)
                val paneIterator = SetCollectorIterator(paneIds)
                while (paneIterator.hasNext()) {
                    val id = (paneIterator.next() as Number).toInt()
                    val node = currentSemanticsNodes()[id]?.node
                    if (node != null && node.config().props.containsKey(SemanticsProperties.PaneTitle)) {
                        continue
                    }
                    ids.add(id)
                    val oldNode1 = previousSemanticsNodes[id]
                    val oldConfig = oldNode1?.unmergedConfig
                    val title =
                        if (oldConfig != null) oldConfig.props[SemanticsProperties.PaneTitle] as String? else null
                    sendPaneChangeEvents(id, 32, title)
                }

                // Removal waits until after the iteration so paneIds does not change while its
                // iterator is in use.
                val idsSize = ids.count
                for (j in 0 until idsSize) {
                    paneIds.remove(ids.items[j])
                }
                // The snapshot is rebuilt from scratch from the current nodes, so nodes that
                // disappeared are dropped from it.
                previousSemanticsNodes.clear()

                for (entry in currentSemanticsNodes().entries) {
                    // A pane event with 16 is sent only for a titled node whose id add accepts, so
                    // a pane that is already tracked is not announced again.
                    if (entry.value.node.config().props.containsKey(SemanticsProperties.PaneTitle) &&
                        paneIds.add(entry.key)
                    ) {
                        sendPaneChangeEvents(
                            entry.key,
                            16,
                            entry.value.node.unmergedConfig.requireValue(SemanticsProperties.PaneTitle) as String
                        )
                    }
                    // Each copy is taken together with the full current node map.
                    previousSemanticsNodes[entry.key] = SemanticsNodeCopy(entry.value.node, currentSemanticsNodes())
                }
                previousSemanticsRoot = SemanticsNodeCopy(
                    view.getSemanticsOwner().rootNode(),
                    currentSemanticsNodes()
                )
                // The flag is cleared last, only after the new snapshot and root are in place.
                checkingForSemanticsChanges = false
            }
            // When Y is zero, Z is set and E_2.ON_PAUSE goes to k0.f. Because this check comes
            // first, the ON_STOP check can pass in the same run when X is also zero, and it then
            // sets i0.
            26 -> with(target as o0_2) {
                if (Y == 0) {
                    Z = true
                    k0.f(E_2.ON_PAUSE)
                }
                if (X == 0 && Z) {
                    k0.f(E_2.ON_STOP)
                    i0 = true
                }
            }
            27 -> (target as PopupTask).refresh()
            28 -> Unit
                .also {
                    // The state is read once, and that same value is passed both directly and
                    // inside the StateUpdate, along with 1028 and 2, before the observer
                    // refreshes.
                    val state = with(target as NotifyingHolder) { currentState() }
                    (target as NotifyingHolder).dispatchState(
                        state,
                        1028,
                        StateUpdate(state, 2)
                    )
                    with(target as NotifyingHolder) { observer }.refresh()
                }
            else -> Unit
                .also {
                    // The disposed flag makes disposal happen once: the observer, if present, is
                    // told with the key, the subscription leaves its owner's list, and later runs
                    // do nothing.
                    with(target as Subscription) {
                        if (!disposed) {
                            observer?.onRemoved(key)
                            owner.subscriptions.remove(this)
                            disposed = true
                        }
                    }
                }
        }
    }
}
