/*
 * Routes many unrelated callback interfaces through one class. Each instance holds an integer kind
 * that picks a branch inside every override, and a target object that the branch casts to the type
 * it needs. A branch only works when kind and target were paired correctly at construction; a
 * mismatched target fails at the cast with a ClassCastException. The instance keeps no state of
 * its own beyond these two fields. Branches cover camera capture futures and image readers, an
 * HTTP log upload, event-store transactions, task completion, permission and activity results,
 * over-scroll dismissal, seek-time mapping, display timing and billing results.
 */
package app.dispatch

import actions.CompletionAction
import activities.LifecycleHostActivity
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Display
import billing.BillingResponse
import camera.ImageAvailableListener
import camera.ImageReaderSource
import capture.FlashTask
import capture.PrecaptureTask
import capture.QueryOperation
import capture.ResultCheck
import capture.ResultListener
import capture.SessionCloser
import capture.StoreOperation
import capture.ZslControl
import checks.Conditions
import codec.CodecInfo
import codec.CodecScorer
import codec.CodecUtil
import collect.ImageCollector
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import compat.IntentCompatHelper
import completion.ResultCompleter
import core.CaptureProcessorPipeline
import core.ForwardingImageReader
import core.ImageFrame
import core.PendingCapture
import core.ProcessingImageReader
import emitters.Emitter
import encoders.EncodingException
import extractor.FrameMapper
import extractor.SeekTable
import formats.TrackFormat
import futures.AsyncTransform
import futures.FutureUtil
import health.ClientMetrics
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.core.support.BillingClientMapper
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import app.logging.LifecycleUtil
import listener.Listener
import logging.TransportLog
import mappers.RowMapper
import mediautil.ImageRingBuffer
import mediautil.ListenerEvent
import mediautil.MediaLog
import mediautil.MediaUtil
import messaging.IntentHelper
import messaging.PendingIntentResult
import operations.OperationHandle
import overscroll.OverScrollDecor
import overscroll.OverScrollUpdateListener
import pending.PendingFuture
import permissionjobs.ResultFollowUp
import persistence.EventMetadata
import persistence.EventStore
import persistence.StoreFunction
import persistence.StoreTask
import queries.ContextQuery
import reactive.CompletableSource
import reactive.EmitterSource
import reactive.ValueObserver
import result.ActivityOutcome
import result.ActivityOutcomeCallback
import runnables.ProcessImageRunnable
import app.encoding.Logger2
import scheduler.PendingRescheduler
import scheduler.StartupWork
import scheduler.WorkScheduler
import scheduling.GuardedSection
import tasks.PendingTask
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskExecutionException
import tasks.TaskState
import time.Clock
import transport.CctBackend
import transport.HttpRequest
import transport.HttpResponse
import transportcontext.SendContext
import transportmodel.LogResponse
import video.FrameTimingHelper
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.launch

/**
 * One implementation shared by many small callbacks.
 * [kind] selects the behaviour of each callback and [target] is the object it works on.
 */
@Suppress("UNCHECKED_CAST")
class TaskDispatcher(val kind: Int, val target: Any?) : ListenerEvent, CodecScorer, FrameMapper, GuardedSection,
    StoreFunction, TaskContinuation, ActivityOutcomeCallback, Listener, OverScrollUpdateListener, CompletionAction,
    EmitterSource, CompletableSource, TaskCompleteListener, AsyncTransform, ImageAvailableListener {

    /**
     * Turns the input into a future, chosen by kind: a flash wait, a precapture wait, a pending
     * capture's own future, or, for any other kind, the closer's close operation wrapped as a
     * future.
     */
    override fun apply(input: Any?): PendingFuture<*> {
        return when (kind) {
            0 -> {
                val task = target as FlashTask
                // The input may be null; comparing true == enabled treats null the same as false.
                val enabled = input as Boolean?
                if (true == enabled) {
                    val timeout = task.timeoutNs
                    val check = ResultCheck(1)
                    val listener = ResultListener(timeout, check)
                    task.captureCallbacks.addListener(listener)
                    listener.future
                } else {
                    // A null or false input skips waiting entirely and yields an already completed
                    // future that holds null.
                    FutureUtil.immediate(null)
                }
            }
            1 -> {
                val task = target as PrecaptureTask
                val check = ResultCheck(4)
                // Unlike kind 0, the timeout here is the class-wide constant rather than a value
                // read from the task, and no input flag is checked, so a listener is always
                // registered.
                val timeout = PrecaptureTask.TIMEOUT_NS
                val listener = ResultListener(timeout, check)
                task.captureCallbacks.addListener(listener)
                listener.future
            }
            2 -> (target as PendingCapture).future
            else -> ((target as SessionCloser).closeOperation as OperationHandle).asFuture()
        }
    }

    /**
     * Kind 6 POSTs a gzip-compressed JSON body and maps the outcome to HttpResponse(status,
     * redirect URL, wait millis); every other kind folds cursor rows into the target map and
     * returns null.
     */
    override fun applyFunction(input: Any?): Any? {
        when (kind) {
            6 -> {
                val backend = target as CctBackend
                val request = input as HttpRequest
                val url = request.url
                if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
                    String.format("Making request to: %s", url)
                }
                // All settings below must be applied before the output stream is first requested,
                // because HttpURLConnection rejects property changes once it has connected.
                val connection = URLConnectionInstrumentation.openConnection(request.url.openConnection()) as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeoutMs
                connection.doOutput = true
                // Redirects are not followed automatically, so a 301, 302 or 307 is handed back to
                // the caller with its Location header further down.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
                // This header matches the GZIPOutputStream that wraps the body below.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is only sent when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Connection failures map to 500, encoding and other I/O failures to 400.
                try {
                    // The nested use blocks close the GZIP stream first, which writes its trailer,
                    // and only then close the connection's output stream.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.encoder.encode(BufferedWriter(OutputStreamWriter(stream)), request.body)
                        }
                    }
                } catch (e: ConnectException) {
                    Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
                    return HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
                    return HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
                    return HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    Log.isLoggable("TRuntime." + "CctTransportBackend", 6)
                    return HttpResponse(400, null, 0L)
                }
                // Reading responseCode blocks until the server's status line arrives.
                val responseCode = connection.responseCode
                if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
                    String.format("Status Code: %d", responseCode)
                }
                TransportLog.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                TransportLog.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
                // Any status other than the three redirect codes lands here; a non-200 status
                // returns at once without reading a body, so a 503 becomes HttpResponse(503, null,
                // 0).
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return HttpResponse(responseCode, null, 0L)
                    }
                    return connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Only nextRequestWaitMillis is kept from the parsed body; it becomes
                            // the third field of the response.
                            val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                            HttpResponse(responseCode, null, waitMillis)
                        }
                    }
                }
                // For 301, 302 or 307, the Location header becomes the redirect URL and the wait
                // is 0.
                val location = connection.getHeaderField("Location")
                return HttpResponse(responseCode, URL(location), 0L)
            }
            else -> {
                // Each row adds (column 1, column 2) as metadata to the set stored under the event
                // id in column 0, and a set is created the first time an id appears. Two rows for
                // event 5 therefore end up in one set. The cursor is read from its current
                // position until moveToNext fails, and it is not closed here.
                val metadataByEvent = target as MutableMap<Long, MutableSet<EventMetadata>>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var metadata = metadataByEvent[eventId]
                    if (metadata == null) {
                        metadata = HashSet()
                        metadataByEvent[eventId] = metadata
                    }
                    metadata.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
                }
                // The result is carried only through the mutated target map.
                return null
            }
        }
    }

    override fun subscribe(emitter: Emitter) {
        val file = target as File
        val path: String? = "file://" + file.path
        if (path == null) {
            emitter.onError(NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."))
        } else if (!emitter.isDisposed()) {
            (emitter.downstream as ValueObserver).onNext(path)
        }
    }

    override fun onImageAvailable(reader: ImageReaderSource) {
        when (kind) {
            0 -> {
                val control = target as ZslControl
                try {
                    // acquireLatest may throw IllegalStateException, which is logged and
                    // swallowed, so a failed acquire just drops this frame.
                    val image = reader.acquireLatest()
                    if (image != null) {
                        (control.imageQueue as ImageRingBuffer).enqueue(image)
                    }
                } catch (e: IllegalStateException) {
                    Logger2.log("ZslControlImpl")
                }
            }
            1 -> {
                val pipeline = target as CaptureProcessorPipeline
                // acquireNext runs outside the try, so only a rejected hand-off is caught. When
                // the executor refuses the runnable, nothing else owns the image, so it is closed
                // here.
                val image = reader.acquireNext()
                try {
                    pipeline.executor.execute(ProcessImageRunnable(10, pipeline, image))
                } catch (e: RejectedExecutionException) {
                    Logger2.log("CaptureProcessorPipeline")
                    image!!.close()
                }
            }
            2 -> {
                val completer = target as ResultCompleter
                try {
                    val image = reader.acquireLatest()
                    if (image != null) {
                        // If set does not accept the image, nothing downstream holds it, so it is
                        // closed here to release it.
                        if (!completer.set(image)) {
                            image.close()
                        }
                    } else {
                        // A null image fails the completer instead of leaving it pending forever.
                        completer.setException(IllegalStateException("Unable to acquire image"))
                    }
                } catch (e: IllegalStateException) {
                    completer.setException(e)
                }
            }
            3 -> {
                val forwarding = target as ForwardingImageReader
                // The pending count is raised under the reader's lock before handleImage runs, so
                // other threads that take the same lock see the increment.
                synchronized(forwarding.lock) {
                    forwarding.pendingCount++
                }
                forwarding.handleImage(reader)
            }
            4 -> {
                val processing = target as ProcessingImageReader
                // imageIncoming runs entirely under the processing reader's lock.
                synchronized(processing.lock) {
                    processing.imageIncoming(reader)
                }
            }
            else -> {
                val collector = target as ImageCollector
                val image = reader.acquireNext()
                // A null image fails fast here; the thread and the reader state are checked next,
                // before the image joins the collector's set.
                Objects.requireNonNull(image)
                LifecycleUtil.checkThread()
                Conditions.verify(collector.readerState)
                (collector.images as MutableSet<Any?>).add(image)
            }
        }
    }

    /**
     * Scores 1 when the codec's MIME type equals either the format's type or the alternative type
     * that CodecUtil derives for it, and the codec also reports the format as supported; otherwise
     * it scores 0. isFormatSupported is only reached after a type match.
     */
    override fun matchesTarget(candidate: Any?): Int {
        val format = target as TrackFormat
        val codec = candidate as CodecInfo
        val mimeType = format.mimeType
        val codecMimeType = codec.mimeType
        return if ((codecMimeType == mimeType || codecMimeType == CodecUtil.alternativeMimeType(format)) &&
            codec.isFormatSupported(format, false)
        ) 1 else 0
    }

    /**
     * Passes the target exception to the listener; the listener must be an ErrorListener, or the
     * cast fails.
     */
    override fun sendTo(listener: Any?) {
        val error = target as Exception
        (listener as ErrorListener).onError(error)
    }

    /**
     * Handles an activity result by kind: the splash screen closes on cancel, permission grants
     * are split and reported, and otherwise the list fragment takes an edited search parameter.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            16 -> {
                val activity = target as YLSplashActivity
                val outcome = result as ActivityOutcome
                // 0 is Activity.RESULT_CANCELED, so a cancelled launch finishes the splash
                // activity; any other code leaves it open.
                if (outcome.resultCode == 0) {
                    activity.finish()
                }
            }
            17 -> {
                val manager = target as PermissionManager
                val grants = result as Map<String, Boolean>
                // The grant map is split in two passes that keep input order: true entries become
                // the granted list and false entries the denied list, each converted by
                // fromManifestPermission. For example, {CAMERA=true, LOCATION=false} gives one
                // granted entry converted from CAMERA and one denied entry converted from
                // LOCATION.
                val granted = LinkedHashMap<String, Boolean>()
                for ((permission, isGranted) in grants) {
                    if (isGranted) {
                        granted[permission] = isGranted
                    }
                }
                val grantedKeys: Iterable<String> = granted.keys
                // The capacity is the exact key count, since a LinkedHashMap key set is always a
                // Collection.
                val grantedList = ArrayList<PermissionManager.Permission?>(if (grantedKeys is Collection<*>) grantedKeys.size else 10)
                for (permission in grantedKeys) {
                    grantedList.add(PermissionManager.Permission.fromManifestPermission(permission))
                }
                val grantedPermissions = grantedList.toList()
                val denied = LinkedHashMap<String, Boolean>()
                for ((permission, isGranted) in grants) {
                    if (!isGranted) {
                        denied[permission] = isGranted
                    }
                }
                val deniedKeys: Iterable<String> = denied.keys
                val deniedList = ArrayList<PermissionManager.Permission?>(if (deniedKeys is Collection<*>) deniedKeys.size else 10)
                for (permission in deniedKeys) {
                    deniedList.add(PermissionManager.Permission.fromManifestPermission(permission))
                }
                val deniedPermissions = deniedList.toList()
                val callback = manager.pendingCallback
                // The callback is cleared before it is invoked, so each pending callback gets
                // exactly one result, and a callback that starts a new request keeps its new
                // registration.
                manager.pendingCallback = null
                callback?.invoke(PermissionManager.PermissionRequestResult(grantedPermissions, deniedPermissions))
                val activity = manager.activityProvider.invoke() as Activity?
                if (activity is LifecycleHostActivity) {
                    PermissionManager.requestedOnce = true
                    LifecycleUtil.scopeOf(activity as androidx.lifecycle.S_2).launch(
                        block = ResultFollowUp(activity, null)
                    )
                }
            }
            else -> {
                val fragment = target as YLValviLiaListFragment
                val outcome = result as ActivityOutcome
                var param: SearchParam? = null
                // -1 is Activity.RESULT_OK; any other code keeps the current search parameter.
                if (outcome.resultCode == -1) {
                    val intent = outcome.data
                    if (intent != null) {
                        // On API 33 and above the lookup goes through the compat helper. Older
                        // versions use the untyped getParcelableExtra with a nullable cast, so an
                        // extra of the wrong type becomes null and is ignored.
                        param = if (Build.VERSION.SDK_INT >= 33) {
                            IntentCompatHelper.getSearchParam(intent) as Parcelable? as SearchParam?
                        } else {
                            intent.getParcelableExtra<Parcelable>("KEY_MODIFIED_SEARCH_PARAM") as? SearchParam
                        }
                    }
                    if (param != null) {
                        fragment.requireViewModel().updateSearchParam(param)
                    }
                }
            }
        }
    }

    /**
     * Runs event-store work inside store transactions: age-based cleanup, a startup task, reading
     * dropped-event metrics, or rescheduling every stored send context.
     */
    override fun execute(): Any? {
        return when (kind) {
            7 -> {
                val store = target as EventStore
                // The cutoff is the clock time minus the cleanup age, so a time of 1,000,000 ms
                // and an age of 600,000 ms give 400,000. The transaction's result is returned as
                // an Int.
                val cutoff = (store.wallClock as Clock).getTime() - store.config.cleanupAgeMs
                store.inTransaction(StoreOperation(2, cutoff, store)) as Int
            }
            8 -> {
                val store = (target as StartupWork).store as EventStore
                store.inTransaction(StoreTask(store, 0))
                null
            }
            9 -> {
                val store = target as EventStore
                // RowMapper(11) turns the dropped-event rows into the ClientMetrics result; the
                // query takes no parameters, so the map stays empty.
                val mapper = RowMapper(11)
                val parameters = HashMap<Any?, Any?>()
                store.inTransaction(
                    QueryOperation(store, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", parameters, mapper)
                ) as ClientMetrics
            }
            else -> {
                val rescheduler = target as PendingRescheduler
                val store = rescheduler.store as EventStore
                // Every send context returned by the query is passed back to the scheduler with
                // the arguments 1 and false, one call per context.
                for (context in store.inTransaction(ContextQuery(18)) as Iterable<SendContext>) {
                    (rescheduler.scheduler as WorkScheduler).schedule(context, 1, false)
                }
                null
            }
        }
    }

    override fun onOverScrollUpdate(decor: OverScrollDecor?, offset: Float) {
        when (kind) {
            20 -> {
                val fragment = target as YLCouponDetailFragment
                // Once the pull passes closeThreshold, the decorated view loses its touch listener
                // and its over-scroll mode is set to 0 (View.OVER_SCROLL_ALWAYS) before the
                // fragment finishes.
                if (offset > fragment.closeThreshold) {
                    if (decor != null) {
                        val adapter = decor.adapter
                        adapter.view.setOnTouchListener(null)
                        adapter.view.overScrollMode = 0
                    }
                    fragment.finish()
                }
            }
            else -> {
                val fragment = target as YLValviLiaDescriptionFragment
                // The threshold value is truncated to an Int before the comparison.
                // isOverScrollHandled latches after the first crossing, so with a threshold of 120
                // and offsets 100, 130 and 150, the handler fires only at 130.
                if ((fragment.overScrollThreshold.value as Number).toInt() < offset && !fragment.isOverScrollHandled) {
                    fragment.isOverScrollHandled = true
                    fragment.onOverScrollThresholdReached()
                }
            }
        }
    }

    /**
     * Reacts to a finished task by kind: it finishes an intent, resolves a pending result, cancels
     * a scheduled future, does nothing, or closes an image frame.
     */
    override fun onComplete(task: PendingTask) {
        when (kind) {
            0 -> IntentHelper.finish(target as Intent)
            1 -> {
                val pending = target as PendingIntentResult
                pending.completion.trySetResult(null)
            }
            // cancel(false) stops a future that has not run yet but does not interrupt one already
            // running.
            2 -> (target as ScheduledFuture<*>).cancel(false)
            3 -> {}
            else -> (target as ImageFrame).close()
        }
    }

    /**
     * Performs a GET as a reachability check, with a 3-second connect timeout and a 30-second read
     * timeout. A status from 200 to 299 completes the emitter; anything else, or any connection
     * failure, is rethrown to the caller rather than passed to the emitter. The connection is
     * disconnected on both paths.
     */
    @Throws(IOException::class)
    override fun subscribeCompletable(emitter: Emitter) {
        val urlString = target as String
        val url = URL(urlString)
        val connection = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connectTimeout = 3000
        connection.readTimeout = 30000
        try {
            connection.connect()
            val responseCode = connection.responseCode
            // For example, 204 passes, while 302 and 404 both throw.
            if (responseCode < 200 || 300 <= responseCode) {
                throw Exception("\u30a8\u30e9\u30fc: status code=$responseCode")
            }
        } catch (e: Throwable) {
            connection.disconnect()
            throw e
        }
        connection.disconnect()
        emitter.onComplete()
    }

    /**
     * Asks the list view model to refresh.
     */
    override fun run() {
        val model = target as YLValviLiaListViewModel
        model.refresh()
    }

    /**
     * Converts l to a sample index as l × sampleRate / 1,000,000, clamped to the range 0 through
     * sampleCount − 1. With a rate of 44,100, l = 2,500,000 gives 110,250; if sampleCount is
     * 100,000, the result clamps to 99,999.
     */
    override fun toFrameTime(l: Long): Long {
        val table = target as SeekTable
        return MediaUtil.constrain(l * table.sampleRate / 1000000L, 0L, table.sampleCount - 1L)
    }

    /**
     * Unwraps a finished task and reads a registration answer from its Bundle result. Under the
     * state's lock, a cancelled task throws CancellationException, an IOException is rethrown
     * unchanged, and any other exception is wrapped in TaskExecutionException.
     */
    @Throws(IOException::class)
    override fun then(task: PendingTask): Any? {
        val state = task as TaskState
        val result = synchronized(state.lock) {
            com.bumptech.glide.u_2.u("Task is not yet complete", state.complete)
            if (state.canceled) {
                throw CancellationException("Task is already canceled.")
            }
            // The IOException check runs first, so I/O failures reach callers directly and only
            // other exception types are wrapped.
            if (IOException::class.java.isInstance(state.exception)) {
                throw IOException::class.java.cast(state.exception)
            }
            val exception = state.exception
            if (exception != null) {
                throw TaskExecutionException(exception)
            }
            state.result
        }
        // A missing bundle counts as the service being unavailable.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Lookup order is registration_id, then unregistered, then error. The first key found
        // wins, and its string is returned.
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                // The error value "RST" maps to INSTANCE_ID_RESET, any other error text becomes
                // the exception message, and no error at all means SERVICE_NOT_AVAILABLE.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * Dismisses the dialog only when the request key is bottom_sheet_request_key and the bundle's
     * value is exactly "close"; any other result is ignored.
     */
    override fun onFragmentResult(bundle: Bundle, requestKey: String) {
        val dialog = target as YLFragmentBaseBottomSheetDialog
        val value = bundle.getString("tabwebview_bundle_key")
        if ("bottom_sheet_request_key" == requestKey && value == "close") {
            dialog.dismiss()
        }
    }

    /**
     * The frame period in nanoseconds is 1e9 divided by the refresh rate, and the offset is 80% of
     * that period. At 60 Hz this gives 16,666,666 ns and 13,333,332 ns. With no display, both
     * fields get the same fixed value.
     */
    fun onDisplayChanged(display: Display?) {
        val helper = target as FrameTimingHelper
        if (display != null) {
            helper.framePeriodNs = (1E09 / display.refreshRate).toLong()
            helper.frameOffsetNs = helper.framePeriodNs * 80L / 100L
        } else {
            MediaLog.warn()
            helper.framePeriodNs = -9223372036854775807L
            helper.frameOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Maps the billing response code to a result type: 0 is OK, 1 is USER_CANCELED, 7 is
     * ITEM_ALREADY_OWNED, 8 is ITEM_NOT_OWNED, and anything else (for example 3) is ERROR. The
     * type and the list go to the updates listener only if one is set.
     */
    fun onBillingResult(result: BillingResponse, list: List<*>?) {
        val mapper = target as BillingClientMapper
        Objects.toString(list)
        val type = when (result.responseCode) {
            0 -> BillingClientMapper.BillingClientResultType.OK
            1 -> BillingClientMapper.BillingClientResultType.USER_CANCELED
            7 -> BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED
            8 -> BillingClientMapper.BillingClientResultType.ITEM_NOT_OWNED
            else -> BillingClientMapper.BillingClientResultType.ERROR
        }
        mapper.updatesListener?.onPurchaseUpdated(type, list)
    }
}
