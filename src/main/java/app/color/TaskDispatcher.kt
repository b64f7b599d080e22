/*
 * Routes many unrelated callback interfaces through one class. The constructor stores an integer
 * kind and two untyped parameters. Each callback casts param1 and param2 to the types it expects
 * and, where several behaviours share one method, branches on kind. The PDF path has two steps:
 * a() starts a download and passes in a new instance built with kind 28, the fragment and the
 * emitter. That instance's onDownload later records the file on the fragment and emits its file
 * URL. Other methods adapt camera futures, event-store updates, coroutine launches and track
 * lists, and a wrong parameter type fails with a ClassCastException at the first cast.
 */
package app.color

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.SystemClock
import android.util.Size
import android.view.Surface
import com.google.android.gms.internal.measurement.V1_2
import java.io.File
import java.util.Arrays
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.JobSupport
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import kotlinx.coroutines.launch

/**
 * 種別(kind)ごとに各種コールバックの処理を振り分けるクラス
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val param1: Any?, @JvmField val param2: Any?) :
    o1.j_2, t2.l_2, t2.m_2, L2.m_2, y5.b_2, y6.b_2, e.b_2,
    YLValviLiaCategoryFragment.SearchParamChangeListener, m9.i_2, YLNetworkUtil.OnDownloadPDF {

    /**
     * Runs on the instance created in a() with kind 28, so param1 is the fragment and param2 the
     * emitter handed to that call.
     */
    override fun onDownload(file: File) {
        val fragment = param1 as YLPDFFragment
        val subscriber = param2 as m9.h_2
        // The file is stored on the fragment before the URL is emitted, so whatever consumes the
        // URL can already reach the same file through the fragment.
        fragment.tempFile = file
        val value = "file://" + file.path
        val emitter = subscriber as v9.a_2
        // The value is passed on only when e() returns false; otherwise the file is still stored
        // on the fragment but nothing is emitted.
        if (!emitter.e()) {
            (emitter.Y as m9.k_2).c(value)
        }
    }

    /**
     * Expects param1 to be the arguments bundle and param2 the fragment, the reverse of the order
     * onDownload reads them in.
     */
    override fun a(emitter: v9.a_2) {
        val bundle = param1 as Bundle
        val fragment = param2 as YLPDFFragment
        val pdfUrl = bundle.getString("url")
        // When the bundle has no url or the fragment has no client, no download starts and this
        // method gives the emitter nothing.
        if (pdfUrl != null) {
            val okHttpClient = fragment.okHttpClient
            if (okHttpClient != null) {
                // The callback is a fresh instance with kind 28, not this one, because onDownload
                // needs the fragment in param1 and the emitter in param2.
                YLNetworkUtil.downloadPDF(
                    fragment.requireActivity(),
                    okHttpClient,
                    pdfUrl,
                    TaskDispatcher(28, fragment, emitter)
                )
            }
        }
    }

    /**
     * param1 is the search fragment and param2 the drill-down info whose section receives the new
     * selection.
     */
    override fun changeParam(param: QueryParamInfo.BaseParam) {
        val fragment = param1 as YLValviLiaSearchFragment
        val info = param2 as SearchDrillDownInfo
        // Only single-selection params are accepted; any other BaseParam subtype throws a
        // ClassCastException here.
        param as QueryParamInfo.SingleSelectionParam
        // The section's selection is replaced by a one-element list holding the chosen value's id.
        fragment.getQueryParamViewModel().setSelectedParam(
            info.section, listOf(param.value.id)
        )
    }

    /**
     * Combines the incoming flags with param1's j0 through vf.f_2 and passes the result, together
     * with param2 (which may be null), to the listener's d method.
     */
    override fun c(listener: Any?, flags: q2.r_2) {
        val player = param1 as z2.t_2
        val events = param2 as q2.b0_2?
        (listener as z2.x_2).d(events, vf.f_2(flags, player.j0))
    }

    /**
     * リスナーへイベントを通知する
     */
    override fun invoke(listener: Any?) {
        // Kinds 7 to 11 and 13 to 16 only cast the listener, which throws if it is not a z2.c_2;
        // every other kind, 12 included, takes the video-size path below.
        when (kind) {
            8 -> {
                listener as z2.c_2
            }
            9 -> {
                listener as z2.c_2
            }
            10, 13, 14, 15, 16 -> {
                listener as z2.c_2
            }
            11, 7 -> {
                listener as z2.c_2
            }
            else -> {
                // In this path param2 holds the video size, and the listener's o field holds a
                // pending value that may be null, in which case nothing happens.
                val videoSize = param2 as q2.q0_2
                val collector = listener as z2.x_2
                val pending = collector.o
                if (pending != null) {
                    val format = pending.Z as q2.t_2
                    // 高さが未設定の場合のみ映像サイズで補う
                    if (format.w0 == -1) {
                        val builder = format.a()
                        // The builder's p and q take X and Y of the video size; for example, a
                        // size with X 1920 and Y 1080 sets p to 1920 and q to 1080.
                        builder.p = videoSize.X
                        builder.q = videoSize.Y
                        val updatedFormat = q2.t_2(builder)
                        // The pending value is rebuilt around the updated format while keeping its
                        // Y and i0, so later readers of o see the filled-in size.
                        collector.o = t.n0_2(updatedFormat, pending.Y, pending.i0 as String?, 4)
                    }
                }
            }
        }
    }

    /**
     * 種別ごとに完了通知(completer)を設定し、デバッグ用の説明を返す
     */
    override fun f(completer: o1.i_2): Any? {
        // Each kind hands the completer to an asynchronous operation that later resolves it and
        // returns a label string; only the fallback returns param2 instead.
        when (kind) {
            0 -> {
                val control = param1 as app.color.N_2
                val builder = param2 as z.j0_2
                // Kind 0 attaches a callback built from the control and the completer to the
                // capture builder.
                builder.e(t.m_2(control, completer))
                return "submitStillCapture"
            }
            2 -> {
                val cameraX = param1 as z.s_2
                val context = param2 as Context?
                val executor = cameraX.d
                // The start time comes from elapsedRealtime before scheduling, so the task run on
                // the executor receives a start point unaffected by wall-clock changes.
                val startRealtime = SystemClock.elapsedRealtime()
                executor.execute(
                    u.i_2(
                        cameraX,
                        context,
                        executor,
                        completer,
                        startRealtime,
                        1
                    )
                )
                return "CameraX initInternal"
            }
            3 -> {
                val imageCapture = param1 as z.S_2
                S.m_2.v(param2)
                // Kind 3 first registers a callback holding the completer, then builds one capture
                // configuration per capture stage and submits them.
                imageCapture.v.g(
                    B2.a_2(2, completer),
                    m7.n_2.s()
                )
                imageCapture.D()
                app.encoding.Q5_2.c(3, "ImageCapture")
                val captureConfigs = ArrayList<Any?>()
                // The block yields either a future failed with IllegalArgumentException for an
                // invalid bundle or the transformed submission future, so both outcomes reach the
                // same callback below.
                val processFuture: e7.a_2 = run build@{
                    val captureBundle: z.v_2
                    val tagKey: String?
                    if (imageCapture.w != null) {
                        captureBundle = imageCapture.y(nb.B_2.u())
                        val captureStages = captureBundle.a
                        if (captureStages == null) {
                            return@build E.g_2(
                                IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages")
                            )
                        }
                        if (imageCapture.s == null && captureStages.size > 1) {
                            return@build E.g_2(
                                IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.")
                            )
                        }
                        if (captureStages.size > imageCapture.r) {
                            return@build E.g_2(
                                IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size")
                            )
                        }
                        imageCapture.w.f(captureBundle)
                        val processor = imageCapture.w
                        val callbackExecutor = m7.n_2.l()
                        val errorListener = t.i_2(8, null)
                        // The executor and error listener are set together under processor.X, so
                        // code locking the same object never sees one updated without the other.
                        synchronized(processor.X) {
                            processor.z0 = callbackExecutor
                            processor.y0 = errorListener
                        }
                        // When this key is non-null, every capture config built below is tagged
                        // with it, mapped to 0.
                        tagKey = imageCapture.w.u0
                    } else {
                        captureBundle = imageCapture.y(nb.B_2.u())
                        val captureStages = captureBundle.a
                        if (captureStages == null) {
                            return@build E.g_2(
                                IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages")
                            )
                        }
                        if (captureStages.size > 1) {
                            return@build E.g_2(
                                IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.")
                            )
                        }
                        tagKey = null
                    }
                    // Each stage's config takes the base config's c and b, the list from u.f and
                    // the z_3 entry, and then applies the stage's own settings after b.
                    for (captureStage in captureBundle.a as List<B.B_2>) {
                        val builder = z.j0_2()
                        val captureConfig = imageCapture.p
                        builder.X = captureConfig.c
                        builder.f(captureConfig.b)
                        builder.c(Collections.unmodifiableList(imageCapture.u.f))
                        (builder.Z as MutableSet<Any?>).add(imageCapture.z_3)
                        if (imageCapture.e.m() == 256) {
                            if ((G.a_2.a.c(G.b_2::class.java) as G.b_2?) != null) {
                                throw NullPointerException()
                            }
                            throw NullPointerException()
                        }
                        builder.f(captureStage.a.b)
                        if (tagKey != null) {
                            (builder.k0 as B.W_2).a.put(tagKey, 0)
                        }
                        builder.e(imageCapture.y)
                        captureConfigs.add(builder.j())
                    }
                    app.logging.V4_2.m()
                    // All configs are submitted in one call, and the resulting future is
                    // transformed on the executor returned by m7.n_2.l().
                    val submitted: e7.a_2 = imageCapture.b().c(imageCapture.k, imageCapture.m, captureConfigs)
                    val transform = app.color.G_2(7)
                    val executor = m7.n_2.l()
                    E.f_2.h(submitted, E.e_2(transform), executor)
                }
                // Whether processFuture fails or succeeds, its result is passed to a callback that
                // also holds the completer, run on imageCapture.o.
                E.f_2.a(
                    processFuture,
                    V1_2(4, imageCapture, completer), imageCapture.o
                )
                // If the completer has a cancellation future, it is linked to a listener over
                // processFuture; without one, no cancellation link is made.
                val cancelListener = z.O_2(processFuture, 0)
                val executor = m7.n_2.l()
                val cancellationFuture = completer.c
                if (cancellationFuture != null) {
                    cancellationFuture.a(cancelListener, executor)
                }
                return "takePictureInternal"
            }
            4 -> {
                val future = param1 as J.c_2
                val size = param2 as Size?
                future.k = completer
                return "SettableFuture size: $size hashCode: ${future.hashCode()}"
            }
            5 -> {
                val provider = param1 as K.d_2
                val cameraX = param2 as z.s_2?
                synchronized(provider.a) {
                    val initFuture = E.d_2.b(provider.c)
                    val transform = B2.a_2(2, cameraX)
                    val executor = m7.n_2.l()
                    E.f_2.a(
                        E.f_2.h(initFuture, transform, executor),
                        h.e_2(9, provider, completer, cameraX),
                        m7.n_2.l()
                    )
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }
            6 -> {
                val textureView = param1 as L.u_2
                val surface = param2 as Surface?
                app.encoding.Q5_2.c(3, "TextureViewImpl")
                // Kind 6 passes the surface to textureView.h along with a callback holding the
                // completer.
                textureView.h.a(surface, m7.n_2.l(), A.b_2(3, completer))
                return "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
            }
            else -> {
                // Any other kind expects a Deferred that is a JobSupport, registers a completion
                // handler linking it to the completer, and returns param2 as the label.
                val deferred = param1 as Deferred
                (deferred as JobSupport).invokeOnCompletion(U.t_2(28, completer, deferred))
                return param2
            }
        }
    }

    /**
     * イベントストアの更新を行う
     */
    override fun execute(): Any? {
        // Both branches take param1 as the guard; kind 21 deletes events, and every other kind
        // writes one entry per map pair.
        val guard = param1 as w5.h_2
        when (kind) {
            21 -> {
                val ids = param2 as Iterable<*>
                val db = guard.c as x5.k_2
                // For an empty id collection, no statement is compiled and the method returns null
                // at once.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + x5.k_2.g(ids)
                    db.a().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val keys = param2 as Map<*, *>
                for (entry in keys.entries) {
                    // Each map value must be an Int; for example, a value of 7 writes row id 7
                    // with the entry's key and the INVALID_PAYLOD payload.
                    val rowId = (entry.value as Int).toLong()
                    val payload = u5.c_2.INVALID_PAYLOD
                    val key = entry.key as String?
                    val db = guard.i as x5.k_2
                    db.c(z2.i_2(rowId, key, payload))
                }
                return null
            }
        }
    }

    /**
     * Launches a coroutine in the scope from param1 that receives param2 and the result; this call
     * returns without waiting for it.
     */
    override fun e(result: Any?) {
        val coroutineScope = param1 as CoroutineScope
        val activityResultFlow = param2 as galtador.T_2
        coroutineScope.launch(block = Hb.b_2(activityResultFlow, result, null))
    }

    /**
     * The key is removed from deduplicator.b under the deduplicator's own lock, and the task is
     * returned unchanged so the chain continues with the same value.
     */
    override fun k(task: y6.i_2): Any? {
        val deduplicator = param1 as Q7.r_2
        val key = param2 as String?
        synchronized(deduplicator) {
            deduplicator.b.remove(key)
            return task
        }
    }

    /**
     * Builds one entry for each of the size.X items in i0 and returns them as a list; kind 18
     * applies a viewport-based limit, and all other kinds pass param2 as a language string.
     */
    override fun b(index: Int, size: q2.k0_2, imageFrameRate: IntArray): b7.n0_2 {
        when (kind) {
            18 -> {
                val parameters = param1 as L2.h_2
                val rendererSupport = param2 as IntArray
                val preferredSupport = rendererSupport[index]
                val viewportWidth = parameters.n0
                var maxPixels: Int
                // If either viewport dimension is Int.MAX_VALUE there is no limit; otherwise
                // maxPixels ends up as the smallest area among formats that nearly fill the
                // viewport.
                if (viewportWidth != Int.MAX_VALUE && parameters.o0 != Int.MAX_VALUE) {
                    val viewportHeight = parameters.o0
                    maxPixels = Int.MAX_VALUE
                    for (i in 0 until size.X) {
                        val format = size.i0[i]
                        val width = format.v0
                        if (width > 0) {
                            val height = format.w0
                            if (height > 0) {
                                val fitWidth: Int
                                val fitHeight: Int
                                // 向きの変化を許す場合は縦横を入れ替えて比較する
                                if (parameters.p0 && (width > height) != (viewportWidth > viewportHeight)) {
                                    fitHeight = viewportWidth
                                    fitWidth = viewportHeight
                                } else {
                                    fitWidth = viewportWidth
                                    fitHeight = viewportHeight
                                }
                                // Cross-multiplying compares aspect ratios without division.
                                // Example: a 1920x1080 format in a 1280x720 viewport gives 1382400
                                // on both sides, so the first branch keeps width 1280 and gets its
                                // height from t2.z_2.g(1382400, 1920).
                                val scaledWidth = width * fitHeight
                                val scaledHeight = height * fitWidth
                                val maxSize: Point = if (scaledWidth >= scaledHeight) {
                                    Point(fitWidth, t2.z_2.g(scaledHeight, width))
                                } else {
                                    Point(t2.z_2.g(scaledWidth, height), fitHeight)
                                }
                                val formatWidth = format.v0
                                val areaSize = formatWidth * height
                                // A format qualifies when both sides reach 98% of the fitted size,
                                // truncated; for 1280 by 720 that means width of at least 1254 and
                                // height of at least 705. Its area then becomes maxPixels if
                                // smaller.
                                if (formatWidth >= (maxSize.x * 0.98f).toInt() &&
                                    height >= (maxSize.y * 0.98f).toInt() &&
                                    areaSize < maxPixels
                                ) {
                                    maxPixels = areaSize
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Int.MAX_VALUE
                }
                h6.k0_2.b(4, "initialCapacity")
                var contents = arrayOfNulls<Any>(4)
                var count = 0
                for (i in 0 until size.X) {
                    val pixelCount = size.i0[i].b()
                    // A pixel count of -1 counts as outside the limit, unless no limit was found
                    // at all.
                    val withinMax = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val trackInfo = L2.o_2(
                        index,
                        size,
                        i,
                        parameters,
                        imageFrameRate[i],
                        preferredSupport,
                        withinMax
                    )
                    // The array starts with 4 slots and grows through h6.v5_2.a only when full,
                    // and the list is built from the first count slots.
                    val newCount = count + 1
                    if (contents.size < newCount) {
                        contents = Arrays.copyOf(contents, h6.v5_2.a(contents.size, newCount))
                    }
                    contents[count] = trackInfo
                    count = newCount
                }
                return b7.M_2.u(count, contents)
            }
            else -> {
                val parameters = param1 as L2.h_2
                val language = param2 as String?
                h6.k0_2.b(4, "initialCapacity")
                var contents = arrayOfNulls<Any>(4)
                var count = 0
                for (i in 0 until size.X) {
                    // Unlike kind 18, no size limit applies; each entry gets the language from
                    // param2, which may be null.
                    val trackInfo = L2.l_2(
                        index,
                        size,
                        i,
                        parameters,
                        imageFrameRate[i],
                        language
                    )
                    val newCount = count + 1
                    if (contents.size < newCount) {
                        contents = Arrays.copyOf(contents, h6.v5_2.a(contents.size, newCount))
                    }
                    contents[count] = trackInfo
                    count = newCount
                }
                return b7.M_2.u(count, contents)
            }
        }
    }
}
