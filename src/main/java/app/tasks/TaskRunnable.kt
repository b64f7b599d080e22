/*
 * Bundles many small, unrelated jobs into one Runnable: the integer kind chooses a branch in run,
 * and that branch casts target to the type it needs and works on it. Kind 6 drains a serial
 * executor's queue through drainQueue, and kind 19 syncs invalidated tables through
 * collectInvalidatedTables. Kind 10 reposts this same instance on each animation frame, so one
 * object can drive a whole animation. Kind 9 also removes any pending post of itself before it
 * runs its work.
 */
package app.tasks

import android.database.sqlite.SQLiteException
import android.graphics.Point
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.room.q_2
import androidx.viewpager.widget.ViewPager
import androidx.work.CoroutineWorker
import androidx.work.Worker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.async.AsyncFuture
import app.cleanup.CleanupQueue
import app.cleanup.Cleanable
import app.constraints.WorkConstraintsTracker
import app.coroutines.CompletedFailure
import app.db.OpenHelper
import app.dialog.DialogDismisser
import app.dialog.DialogController
import app.dialog.ViewTransitionTask
import app.drag.Scrollable
import app.encoding.Logger2
import app.graphics.AnimatedDrawable
import app.health.HealthConstants
import app.health.HealthReporter
import app.health.HealthResults
import app.http.ResponseCallback
import kotlinx.coroutines.Job
import app.listeners.CallbackHolder
import app.loader.ResourceLoader
import app.net.Connection
import app.net.TransferTask
import app.progress.ProgressSpinner
import app.scheduler.TaskScheduler
import app.scroll.EdgeEffectHolder
import app.scroll.ScrollHelper
import app.selection.FragmentComponent
import app.selection.HapticHolder
import app.sqlite.SimpleQuery
import app.touch.TouchTrackingView
import app.viewcompat.ViewCompatApi
import app.views.CallbackRunnable
import app.views.ThemedCheckView
import app.widget.ObservableMenu
import app.widgets.ActionBarDelegate
import app.widgets.DelayedHandlerTask
import app.widgets.RecyclerHolder
import app.work.WorkFailure
import app.work.WorkLogger
import app.work.WorkRetry
import com.bumptech.glide.z_2
import executor.ScheduledCallableFuture
import executor.SerialExecutor
import java.io.IOException
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

/**
 * The kind must match the type of target, because each branch casts target without checking it; a
 * mismatch throws ClassCastException when run is called. Kinds the when does not list, including
 * 29, fall to the final else branch.
 */
class TaskRunnable(
        val kind: Int,
        val target: Any) : Runnable {

    /**
     * Kind 29 has no branch of its own, so run sends it to the else branch, which flushes the
     * task's connection.
     */
    constructor(task: TransferTask) : this(29, task)

    //
    // reads the ids of the invalidated tables and resets the
    // modification log when any were found
    //
    fun collectInvalidatedTables(): Set<Int> {
        // Callers should run this inside a write transaction, as kind 19 does, so the read and the
        // reset of the log commit together.
        val tracker = target as q_2
        val invalidatedTables = buildSet {
            tracker.a.query(SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 of each row is taken as the table id, and the set drops duplicates.
                    // With no rows, the result is empty and no update runs.
                    add(cursor.getInt(0))
                }
            }
        }
        if (invalidatedTables.isNotEmpty()) {
            // If tracker.h is null, checkNotNull throws IllegalStateException; kind 19 catches it
            // and goes on as if no tables were invalidated.
            checkNotNull(tracker.h)
            val statement = tracker.h
            requireNotNull(statement)
            statement.executeUpdateDelete()
        }
        return invalidatedTables
    }

    //
    // runs the queued tasks one at a time until the queue is empty,
    // then puts the executor back into state 1
    //
    fun drainQueue() {
        // started makes the state check and runCount increment happen once per drain, on the first
        // pass only, while every later pass only polls.
        var started = false
        var interrupted = false
        try {
            while (true) {
                var task: Runnable?
                synchronized((target as SerialExecutor).queue) {
                    if (!started) {
                        val exec = target as SerialExecutor
                        // State 4 means a drain is already running on some thread, so this call
                        // leaves at once and runs nothing rather than running a second consumer.
                        if (exec.state == 4) {
                            return
                        }
                        exec.runCount += 1L
                        exec.state = 4
                        started = true
                    }
                    // Polling and the switch back to state 1 on an empty queue share one lock, so
                    // no task can be queued between the empty check and the state change without
                    // being seen.
                    task = (target as SerialExecutor).queue.poll() as Runnable?
                    if (task == null) {
                        (target as SerialExecutor).state = 1
                        return
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not leak into the next. The flags are ORed so the interrupt is restored
                // once in the finally block.
                interrupted = interrupted or Thread.interrupted()
                try {
                    task!!.run()
                } catch (e: RuntimeException) {
                    // A RuntimeException from one task is logged and swallowed, so the remaining
                    // queued tasks still run. An Error is not caught here; kind 6 handles it.
                    Logger2.log("SequentialExecutor")
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> try {
                FragmentExecutor.execPendingActions(target as FragmentExecutor)

            } catch (e: IllegalStateException) {
                // state loss after onSaveInstanceState is tolerated
                if(!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) {
                    // Only an IllegalStateException whose message matches this exact text is
                    // swallowed; any other message is rethrown.
                    throw e
                }
            }
            1 -> {
                val host = target as ActionBarDelegate
                val mActivity = host.windowCallback
                //
                // create and prepare the options panel menu, holding
                // back change notifications while doing so
                //
                val menu = host.obtainMenu()
                // Updates are suspended only when the menu is an ObservableMenu. The finally block
                // resumes them even if a callback throws, so the menu is never left suspended.
                val observable = menu as? ObservableMenu
                observable?.suspendUpdates()
                try {
                    menu.clear()
                    // If either callback returns false, the menu is cleared again, so the panel
                    // shows nothing rather than a half-built menu.
                    if (!mActivity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) ||
                            !mActivity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    observable?.resumeUpdates()
                }
            }
            2 -> {
                val drawable = target as AnimatedDrawable
                drawable.update(true)
                drawable.invalidateSelf()
            }
            3 -> {
                //
                // clear the drawable and refresh the drawable state
                //
                val checkView = target as ThemedCheckView
                checkView.drawable = null
                checkView.drawableStateChanged()
            }
            4 -> {
                (target as Toolbar).v()
            }
            5 -> {
                //
                // only remove the callback if it was still pending
                //
                val delayedHandlerTask = target as DelayedHandlerTask
                // getAndSet(null) lets only the first caller that sees a pending value remove the
                // callback. Later runs find null and do nothing.
                if ((delayedHandlerTask.delayed as ScheduledCallableFuture).pending.getAndSet(null) != null) {
                    (delayedHandlerTask.handler as Handler).removeCallbacks(delayedHandlerTask.delayed as ScheduledCallableFuture)
                }
            }
            6 -> {
                val exec = target as SerialExecutor
                try {
                    drainQueue()
                } catch (e: Error) {
                    // Without this reset, an Error thrown out of drainQueue would leave state at
                    // 4, and every later drain would return at once without running tasks.
                    synchronized(exec.queue) {
                        exec.state = 1
                    }
                    throw e
                }
            }
            7 -> {
                (target as AsyncFuture).cancel(true)
            }
            8 -> {
                val holder = target as CallbackHolder
                holder.source = null
                holder.callback = null
            }
            9 -> {
                //
                // resend the last motion event as a synthetic event
                //
                val view = target as TouchTrackingView
                // Removing the pending post first stops this runnable from firing again for the
                // same event when it is triggered directly.
                view.removeCallbacks(this)
                val event = view.lastMotionEvent
                if (event != null) {
                    // tool type 3 is a mouse
                    val mouse = event.getToolType(0) == 0x0003
                    val action = event.actionMasked
                    if (mouse) {
                        // For mouse input, actions 0x000a and 0x0001 stop the resend; for any
                        // other tool only 0x0001 does. In these cases no synthetic event is sent.
                        if (action == 0x000a || action == 0x0001) {
                            return
                        }
                    } else {
                        if (action == 0x0001) {
                            return
                        }
                    }
                    // Actions 0x0007 and 0x0009 are resent as 0x0007, and every other action that
                    // gets this far is resent as 0x0002, using the saved pointer.
                    val ev = action == 0x0007 || action == 0x0009
                    view.dispatchSyntheticEvent(
                            event,
                            if (ev) 0x0007 else 0x0002,
                            view.pointer,
                            false)
                }
            }
            10 -> {
                (target as EdgeEffectHolder).apply {
                    if (running) {
                        // restart the scroller on the first frame
                        if (firstFrame) {
                            firstFrame = false
                            // On the first frame the scroller restarts at the current time with
                            // scale 0.5, and stopTime -1 means no stop has been requested yet.
                            val start = AnimationUtils.currentAnimationTimeMillis()
                            scroller.startTime = start
                            scroller.stopTime = -1L
                            scroller.lastTime = start
                            scroller.scale = 0.5F
                        }
                        // This reads as (stop requested and ramp-down finished) or shouldContinue
                        // false. For example, with stopTime 1000 and rampDownDuration 500, running
                        // ends only once the time passes 1500.
                        if (scroller.stopTime > 0L
                                && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                                || !shouldContinue()) {
                            running = false
                        } else {
                            // Only one ACTION_CANCEL is sent per run because the flag is cleared
                            // first. The event is recycled right after dispatch.
                            if (sendCancel) {
                                sendCancel = false
                                val now = SystemClock.uptimeMillis()
                                val cancelEvent = MotionEvent.obtain(now, now,
                                    MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                                view.onTouchEvent(cancelEvent)
                                cancelEvent.recycle()
                            }
                            if (scroller.lastTime == 0L) {
                                throw RuntimeException("Cannot compute scroll delta before calling start()")
                            }
                            val time = AnimationUtils.currentAnimationTimeMillis()
                            val scale = scroller.interpolate(time)
                            val timeDelta = time - scroller.lastTime
                            scroller.lastTime = time
                            // The multiplier 4s(1 - s) peaks at 1.0 when s is 0.5. For example, 16
                            // ms elapsed with a factor of 2 moves 32 pixels; at s 0 or 1 the move
                            // is 0.
                            val deltaY = (timeDelta * (scale * 4.0f + -4.0f * scale * scale) *
                                scroller.factor).toInt()
                            ScrollHelper.moveBy(container, deltaY)

                            // The instance reposts itself each frame while running is true; once
                            // running is false it is not posted again, so the animation ends.
                            ViewCompatApi.postOnAnimation(view, this@TaskRunnable)
                        }
                    }
                }
            }
            11 -> {
                (target as Scrollable).setScrollState(0)
            }
            12 -> {
                (target as ViewTransitionTask).apply {
                    group.endViewTransition(child)
                    finisher.release()
                }
            }
            13 -> {
                (target as DialogDismisser).listener.onDismiss(dialog)
            }
            14 -> {
                (target as DialogController).updateState(true)
            }
            15 -> {
                (target as ResourceLoader).release()
            }
            17 -> {
                val holder = target as HapticHolder
                holder.view.performHapticFeedback(0)
            }
            18 -> {
                (target as FragmentComponent).apply {
                    val recycler  = (host as RecyclerHolder).recycler as RecyclerView
                    // scrollSpeed is the height of the edge band. For example, with height 1000
                    // and thresholdRatio 0.2 the band is 200 px, so y=50 gives speed -150 and
                    // y=950 gives 150.
                    val scrollSpeed = (recycler.height * thresholdRatio).toInt()
                    val parentBounds = lastLocation as Point
                    val speed = if (parentBounds.y <= scrollSpeed) {
                        parentBounds.y - scrollSpeed
                    } else if (parentBounds.y >= recycler.getHeight()
                            - scrollSpeed) {
                        parentBounds.y - recycler.getHeight() + scrollSpeed
                    } else {
                        0
                    }
                    if (speed != 0) {
                        if (!passedThreshold) {
                            // wait until the pointer has moved past the initial threshold
                            val size = (thresholdRatio * 2.0f * (recycler.getHeight() * thresholdRatio)).toInt()
                            if (abs(
                                    (origin as Point).y - (lastLocation as Point).y) < size) {
                                return
                            }
                        }
                        passedThreshold = true
                        // find the speed of the scroll
                        val acceleration = 70
                        val maxDistance = min(speed, scrollSpeed)
                        val r = (recycler.getHeight() * thresholdRatio).toInt()
                        val yDiff = Math.signum(maxDistance.toFloat()).toInt()
                        // The band depth is turned into a fraction of r, capped at 1. For example,
                        // -150 over r=200 gives 0.75; 0.75^10 ≈ 0.056, and -70 × 0.056 truncates
                        // to -3.
                        val accelDistance = min(
                                1f,
                                abs(
                                        maxDistance
                                ).toFloat() / r).toDouble()
                        var scroll = ((yDiff * acceleration).toFloat()
                                * accelDistance.pow(10.0).toFloat()).toInt()
                        if (scroll == 0) {
                            // The tenth power can shrink the step to 0 near the band's inner edge,
                            // so at least one pixel is scrolled in the right direction.
                            scroll = yDiff
                        }
                        recycler.scrollBy(0, scroll)
                        // Removing before posting keeps at most one scrollRunnable queued on the
                        // recycler for the next frame.
                        recycler.removeCallbacks(scrollRunnable as Runnable)
                        ViewCompatApi.postOnAnimation(recycler, scrollRunnable as Runnable)
                    }
                }
            }
            19 -> {
                val tracker = target as q_2
                // The close lock is held for the whole check and read, and the finally block
                // releases it even on the early return.
                val lock = tracker.a.getCloseLock()
                lock.lock()
                val tablesToSync: Set<Int> = try {
                    // The sync runs only when tracker.b() is true, tracker.f was true and is now
                    // cleared by this call, and no transaction is open. Otherwise the branch
                    // returns and no observer is called.
                    if (!tracker.b()
                            || !tracker.f.compareAndSet(true, false)
                            || tracker.a.inTransaction()) {
                        return
                    }
                    val sqliteDb = (tracker.a.openHelper as OpenHelper).writableDatabase
                    sqliteDb.beginTransaction()
                    try {
                        val tables = collectInvalidatedTables()
                        sqliteDb.setTransactionSuccessful()
                        tables
                    } finally {
                        sqliteDb.endTransaction()
                    }
                } catch (ex: IllegalStateException) {
                    // IllegalStateException and SQLiteException become an empty set, so a failed
                    // read notifies no observers instead of crashing the runnable.
                    emptySet()
                } catch (ex: SQLiteException) {
                    emptySet()
                } finally {
                    lock.unlock()
                }
                if (tablesToSync.isNotEmpty()) {
                    // Observers are called after the close lock is released, while tracker.k is
                    // held, and each one gets the same set of table ids.
                    synchronized(tracker.k) {
                        for (observerWrapper in tracker.k) {
                            observerWrapper.value.a(tablesToSync)
                        }
                    }
                }
            }
            20 -> {
                (target as ViewPager).apply {
                    // The scroll state is reset before populate so the pager lays out its pages as
                    // idle.
                    setScrollState(0)
                    populate()
                }
            }

            21 -> {
                val progressSpinner = target as ProgressSpinner

                progressSpinner.isAnimating = false
                progressSpinner.resetState()
            }
            22 -> {
                val coroutineWorker = target as CoroutineWorker
                // The job is cancelled only when the future has completed with a CompletedFailure
                // value. A successful or pending future leaves the job running.
                if (coroutineWorker.future.value is CompletedFailure) {
                    (coroutineWorker.job as Job).cancel(null)
                }
            }
            23 -> {
                (target as Worker).apply {
                    try {
                        // Any Throwable from doWork, not only Exceptions, is stored with
                        // setException on k0, so the waiting side always gets a completion.
                        val mResult = doWork()
                        k0.set(mResult)
                    } catch (e: Throwable) {
                        k0.setException(e)
                    }
                }
            }
            24 -> {
                val constraintWorker = target as ConstraintTrackingWorker
                val className = constraintWorker.inputData.keyValueMap
                        .get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                // A null or empty class name fails the work straight away, before any worker is
                // created.
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get().error()
                    constraintWorker.n0.set(WorkFailure())
                } else {
                    val delegate = constraintWorker.workerFactory
                            .createWorkerWithDefaultFallback(
                                    constraintWorker.applicationContext, className!!, constraintWorker.k0)
                    constraintWorker.o0 = delegate
                    // Each failed step sets one terminal result on n0: no delegate, no stored
                    // spec, or unmet constraints. Unmet constraints give WorkRetry rather than
                    // WorkFailure.
                    if (delegate == null) {
                        WorkLogger.get().warning()
                        constraintWorker.n0.set(WorkFailure())
                    } else {
                        val taskScheduler = TaskScheduler
                                .getInstance(constraintWorker.applicationContext)
                        val workSpecDao = taskScheduler.workDatabase.workSpecDao()
                        val workSpec = workSpecDao.getWorkSpec(constraintWorker.id.toString())
                        if (workSpec == null) {
                            constraintWorker.n0.set(WorkFailure())
                        } else {
                            val constraintTracker = WorkConstraintsTracker(
                                    constraintWorker.applicationContext, constraintWorker.taskExecutor, constraintWorker)
                            constraintTracker.replace(listOf(workSpec))
                            if (!constraintTracker.areConstraintsMet(constraintWorker.id
                                            .toString())) {
                                WorkLogger.get().warning()
                                constraintWorker.n0.set(WorkRetry())
                            } else {
                                WorkLogger.get().warning()
                                try {
                                    val innerFuture = delegate.startWork()
                                    // The delegate's result is handled by a CallbackRunnable of
                                    // kind 16 on the background executor. It is not read here.
                                    innerFuture.addListener(
                                            CallbackRunnable(16, constraintWorker, innerFuture),
                                            constraintWorker.backgroundExecutor)
                                } catch (throwable: Throwable) {
                                    val errors = arrayOf(throwable)
                                    WorkLogger.get().warning(*errors)
                                    // If startWork throws, the result is chosen under l0:
                                    // WorkRetry when m0 is set, otherwise WorkFailure.
                                    synchronized(constraintWorker.l0) {
                                        if (constraintWorker.m0) {
                                            WorkLogger.get().warning()
                                            constraintWorker.n0.set(WorkRetry())
                                        } else {
                                            constraintWorker.n0.set(WorkFailure())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            25 -> {
                (target as HealthReporter).apply {
                    // Status code and data are reset before the result is reported, and the same
                    // error value is then passed to both report and fail.
                    status.code = 0
                    status.data = null
                    val e = HealthConstants.defaultError
                    status.report(HealthResults.create(24, 6, e))
                    fail(e)
                }
            }
            26 -> {
                val holder = target as z_2
                holder.Z.d(holder)
            }
            27 -> {
                (target as CleanupQueue).apply {
                    val thread = Thread.currentThread()
                    // This loop runs until the thread is interrupted; the interrupt is re-flagged
                    // for callers further up and the branch returns.
                    while (true) {
                        try {
                            // remove blocks until a reference arrives, and each one is cast to
                            // Cleanable before cleanup. A reference of any other type would throw
                            // and end this loop.
                            val ref = queue.remove() as Cleanable
                            cleanup(ref)
                        } catch (e: InterruptedException) {
                            thread.interrupt()
                            return
                        }
                    }
                }
            }
            28 -> {
                val response = (target as ResponseCallback)
                // The failure is always an IOException with the message "TIMEOUT"; no request is
                // retried here.
                val e = IOException("TIMEOUT")
                response.onFailure(e)
            }
            else -> {
                ((target as TransferTask).connection as Connection).flush()
            }
        }
    }

}
