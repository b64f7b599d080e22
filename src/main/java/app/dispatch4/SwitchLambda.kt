/*
 * Runs one of many unrelated zero-argument bodies picked by an integer, so one class can stand in
 * for many deferred or lazily computed values. invoke switches on kind and casts arg to the type
 * that branch expects, and a kind with no branch there falls through to buildMapping, which
 * handles kind 28 and treats every other kind as the classifier case. The branches share no state
 * with one another, but several change state reached through arg: a global path registry, a
 * one-shot initializer field and a field cleared after use. The largest branch decodes an image
 * stream into a drawable, choosing orientation correction, sample size and scaling before the real
 * decode.
 */
package app.dispatch4

import X1.I_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import androidx.lifecycle.D0_2
import androidx.lifecycle.Q0_2
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import app.encoding.I0_2
import app.encoding.k0_2
import ha.H_2
import ha.K_2
import ha.L_2
import ha.M_2
import ha.N_2
import ha.O_2
import ha.P_2
import ha.t0_2
import ha.v0_2
import java.io.File
import java.util.Arrays
import kotlin.collections.builders.ListBuilder
import na.B_2
import na.T_2
import p1.w_2
import p1.x_2
import kotlin.math.roundToInt

// Zero-argument function whose body is chosen by [kind]; [arg] is the captured value.
class SwitchLambda(val kind: Int, val arg: Any?) : Function0<Any?> {
    /**
     * Each branch casts arg without a check, so an arg of the wrong type for its kind throws
     * ClassCastException at the cast instead of returning a value.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val captures = arg as Z0.s_2
                return Z0.f_2(captures.d)
            }
            1 -> {
                val captures = arg as e1.c_2
                // The input method service is looked up from the context of captures.a on every
                // call; nothing is cached here.
                return captures.a.context.getSystemService("input_method") as InputMethodManager
            }
            2 -> {
                val captures = arg as e1.g_2
                // fullEditor is false, so the connection is created without acting as a full text
                // editor over captures.a.
                return BaseInputConnection(captures.a, false)
            }
            3 -> {
                val captures = arg as i1.b_2
                // Yields null when the current value's a equals the marker C0.f_2.c or when
                // C0.f_2.e accepts it; only otherwise is captures.a.i consulted with that value.
                return if ((captures.c.value as C0.f_2).a == C0.f_2.c || C0.f_2.e((captures.c.value as C0.f_2).a)) {
                    null
                } else {
                    captures.a.i((captures.c.value as C0.f_2).a)
                }
            }
            4 -> {
                val captures = arg as w_2
                return x_2(captures.e)
            }
            5 -> {
                val captures = arg as I_2
                // The registry is keyed by absolute path, so two different relative paths that
                // name the same file still collide.
                val file = captures.a.invoke() as File
                val path = file.absolutePath
                // Check and insert run under the one lock on I_2.k so two callers cannot both pass
                // the check for the same path; nothing here removes the path, so a second
                // invocation for the same file, even through this object, throws.
                synchronized(I_2.k) {
                    if (I_2.j.contains(path)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is " +
                                "no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    I_2.j.add(path)
                }
                return file
            }
            6 -> {
                val captures = arg as androidx.lifecycle.m_2
                // Drops the reference held in m and returns Unit; a second call simply writes null
                // again.
                captures.m = null
                return Unit
            }
            7 -> {
                val owner = arg as Q0_2
                val factory = androidx.lifecycle.A0_2()
                // Asks for the D0_2 held under the fixed key through h.e_2, built from owner and a
                // new A0_2 factory.
                return h.e_2(owner, factory).n("androidx.lifecycle.internal.SavedStateHandlesVM", D0_2::class.java) as D0_2
            }
            8 -> {
                val captures = arg as androidx.room.I_2
                return androidx.room.I_2.`_access$createNewStatement`(captures)
            }
            9 -> {
                val captures = arg as F3.f_2
                // The database file goes under noBackupFilesDir only when a name Y is set and i0
                // is true; otherwise Y is passed through as given, which may be null.
                val db = if (captures.Y != null && captures.i0) {
                    val dir = File(captures.X.noBackupFilesDir, captures.Y)
                    F3.e_2(
                        captures.X,
                        dir.absolutePath,
                        c8.b_2(14, null),
                        captures.Z,
                        captures.j0
                    )
                } else {
                    F3.e_2(
                        captures.X,
                        captures.Y,
                        c8.b_2(14, null),
                        captures.Z,
                        captures.j0
                    )
                }
                // Write-ahead logging follows l0 and is set after construction, before the
                // instance is handed out.
                db.setWriteAheadLoggingEnabled(captures.l0)
                return db
            }
            10 -> {
                val captures = arg as g4.o_2
                return captures.w0.value as q4.k_2
            }
            11 -> {
                val captures = arg as h4.e_2
                val decodeOptions = BitmapFactory.Options()
                val originalData = captures.a
                val originalSource = originalData.b()
                val exifSource = h4.b_2(originalSource)
                val bufferedExifSource = I0_2.b(exifSource)
                // Read only the bounds and MIME type first, from a peeked copy of the source.
                decodeOptions.inJustDecodeBounds = true
                BitmapFactoryInstrumentation.decodeStream(bufferedExifSource.M0().U0(), null, decodeOptions)
                // Any exception that exifSource recorded while the bounds pass read the stream is
                // rethrown before the bounds are trusted.
                val error = exifSource.Z as Exception?
                if (error != null) {
                    throw error
                }
                decodeOptions.inJustDecodeBounds = false
                val imageMimeType = decodeOptions.outMimeType
                val exifPolicy = captures.d.ordinal
                val imageExterior: h4.i_2
                // The ordinal of captures.d picks the orientation policy: 0 never corrects, 1
                // corrects only when the MIME type is known and listed in h4.m_2.a, and 2 always
                // reads the orientation tag; any other ordinal throws.
                if (exifPolicy == 0 || (exifPolicy == 1 && (imageMimeType == null || !h4.m_2.a.contains(imageMimeType)))) {
                    imageExterior = h4.i_2.c
                } else if (exifPolicy == 1 || exifPolicy == 2) {
                    // A second peeked copy is read for the EXIF data, leaving the buffered source
                    // at its start for the real decode.
                    val probeSource = bufferedExifSource.M0().U0()
                    val rawExif = h4.j_2(probeSource)
                    val utilities = e2.g_2(rawExif)
                    // Orientation values 2, 4, 5 and 7 are the mirrored ones; with the rotation
                    // table below, value 7 means flip then rotate 90 degrees, and value 3 means
                    // rotate 180 with no flip.
                    val swaps = utilities.c(1, "Orientation").let { it == 2 || it == 7 || it == 4 || it == 5 }
                    val rotationDeg = when (utilities.c(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    imageExterior = h4.i_2(swaps, rotationDeg)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                val sanityError = exifSource.Z as Exception?
                if (sanityError != null) {
                    throw sanityError
                }
                decodeOptions.inMutable = false
                val spec = captures.b
                val colorSpacePref = spec.c
                if (colorSpacePref != null) {
                    decodeOptions.inPreferredColorSpace = colorSpacePref
                }
                decodeOptions.inPremultiplied = spec.h
                var preferredConfig: Bitmap.Config? = spec.b
                val rotation = imageExterior.b
                val flipped = imageExterior.a
                // Correction later redraws the bitmap through a Canvas into a new bitmap, so a
                // missing or HARDWARE config becomes ARGB_8888 whenever a flip or rotation is
                // pending.
                if ((flipped || rotation > 0) &&
                    (null == preferredConfig || Bitmap.Config.HARDWARE == preferredConfig)
                ) {
                    preferredConfig = Bitmap.Config.ARGB_8888
                }
                // When spec.g allows it, JPEG output, which has no alpha, drops to RGB_565 at two
                // bytes per pixel instead of four.
                if (spec.g && Bitmap.Config.ARGB_8888 == preferredConfig && decodeOptions.outMimeType == "image/jpeg") {
                    preferredConfig = Bitmap.Config.RGB_565
                }
                // A source whose own config is RGBA_F16 keeps it unless HARDWARE was requested, so
                // its wide-range pixels are not narrowed.
                decodeOptions.inPreferredConfig = if (Bitmap.Config.RGBA_F16 == decodeOptions.outConfig &&
                    Bitmap.Config.HARDWARE != preferredConfig)
                    Bitmap.Config.RGBA_F16 else preferredConfig
                val fetchedImage = originalData.a()
                val context = spec.a
                val externalSize = spec.d
                // For an h4.p_2 source with the original size requested, the decoder scales from
                // the source density fetchedImage.a to the screen density instead of subsampling.
                if (fetchedImage is h4.p_2 && externalSize == r4.h_2.c) {
                    decodeOptions.inSampleSize = 1
                    decodeOptions.inScaled = true
                    decodeOptions.inDensity = fetchedImage.a
                    decodeOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val currentWidth = decodeOptions.outWidth
                    if (currentWidth > 0) {
                        val currentHeight = decodeOptions.outHeight
                        if (currentHeight > 0) {
                            // For 90 and 270 degrees width and height swap, so the target is
                            // compared against the image as it will be shown.
                            val srcWidth = if (90 != imageExterior.b && 270 != imageExterior.b) currentWidth else currentHeight
                            val srcHeight = if (90 != imageExterior.b && 270 != imageExterior.b) currentHeight else currentWidth
                            val scale = spec.e
                            val dstWidth = if (externalSize == r4.h_2.c) srcWidth else v4.e_2.f(externalSize.a, scale)
                            val dstHeight = if (externalSize == r4.h_2.c) srcHeight else v4.e_2.f(externalSize.b, scale)
                            // highestOneBit floors each ratio to a power of two. Example: source
                            // 4000x3000 and target 1000x1000 give wRatio 4 and hRatio 2; scale
                            // ordinal 0 takes the smaller (2), ordinal 1 the larger (4).
                            val wRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val hRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            var oddBinsize = when (scale.ordinal) {
                                0 -> Math.min(wRatio, hRatio)
                                1 -> Math.max(wRatio, hRatio)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // A ratio of 0 arises when the source is smaller than the target in
                            // that dimension, so the sample size is clamped to 1.
                            if (oddBinsize < 1) {
                                oddBinsize = 1
                            }
                            decodeOptions.inSampleSize = oddBinsize
                            // The exact factor left after subsampling. Continuing the example,
                            // sample 2 gives 1000/2000 = 0.5 and 1000/1500 ≈ 0.667 and ordinal 0
                            // takes 0.667; sample 4 gives 1.0 and 1.333 and ordinal 1 takes 1.0,
                            // so no further scaling.
                            val scaledSize = dstWidth / (srcWidth / oddBinsize.toDouble())
                            val scaledHeight = dstHeight / (srcHeight / oddBinsize.toDouble())
                            var fromScratchRatio = when (scale.ordinal) {
                                0 -> Math.max(scaledSize, scaledHeight)
                                1 -> Math.min(scaledSize, scaledHeight)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // With spec.f set the decode never enlarges past the sampled size.
                            if (spec.f && fromScratchRatio > 1.0) {
                                fromScratchRatio = 1.0
                            }
                            decodeOptions.inScaled = fromScratchRatio != 1.0
                            if (decodeOptions.inScaled) {
                                // BitmapFactory scales by inTargetDensity divided by inDensity, so
                                // the factor is written as a ratio against Int.MAX_VALUE to keep
                                // its precision; for 0.667 the density stays at MAX_VALUE and the
                                // target becomes about 0.667 of it.
                                if (fromScratchRatio > 1.0) {
                                    decodeOptions.inDensity = (Int.MAX_VALUE / fromScratchRatio).roundToInt()
                                    decodeOptions.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    decodeOptions.inDensity = Int.MAX_VALUE
                                    decodeOptions.inTargetDensity = (Int.MAX_VALUE * fromScratchRatio).roundToInt()
                                }
                            }
                        } else {
                            // Non-positive bounds from the first pass mean the size is unknown, so
                            // the image decodes at full size with no scaling.
                            decodeOptions.inSampleSize = 1
                            decodeOptions.inScaled = false
                        }
                    } else {
                        decodeOptions.inSampleSize = 1
                        decodeOptions.inScaled = false
                    }
                }
                // use closes the buffered source after the real decode, whether it returns or
                // throws.
                val decoded = bufferedExifSource.use {
                    BitmapFactoryInstrumentation.decodeStream(it.U0(), null, decodeOptions)
                }
                val decodeError = exifSource.Z as Exception?
                if (decodeError != null) {
                    throw decodeError
                }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var scalingFactor: Bitmap = decoded
                // Tagging the bitmap with the screen density keeps BitmapDrawable, which compares
                // it with the resources' density, from scaling it again.
                scalingFactor.density = context.resources.displayMetrics.densityDpi
                if (flipped || rotation > 0) {
                    val scalingMatrix = Matrix()
                    val midX = scalingFactor.width / 2f
                    val midY = scalingFactor.height / 2f
                    if (flipped) {
                        // Flip is applied before rotation, both about the centre; for 90 and 270
                        // degrees the reverse order would give a different image.
                        scalingMatrix.postScale(-1f, 1f, midX, midY)
                    }
                    if (rotation > 0) {
                        scalingMatrix.postRotate(rotation.toFloat(), midX, midY)
                    }
                    val boundingBox = RectF(0f, 0f, scalingFactor.width.toFloat(), scalingFactor.height.toFloat())
                    scalingMatrix.mapRect(boundingBox)
                    // Rotating about the centre can push the bounds negative: a 200x100 bitmap
                    // turned 90 degrees about (100, 50) maps to x 50..150, y -50..150, so the
                    // matrix shifts by (-50, 50) into a 100x200 bitmap.
                    if (0f != boundingBox.left || 0f != boundingBox.top) {
                        scalingMatrix.postTranslate(-boundingBox.left, -boundingBox.top)
                    }
                    val correctedBitmap: Bitmap
                    // The output keeps the decoded size for 0 and 180 degrees and swaps it for 90
                    // and 270; a null config falls back to ARGB_8888.
                    if (90 != imageExterior.b && 270 != imageExterior.b) {
                        val imageWidth = scalingFactor.width
                        val imageHeight = scalingFactor.height
                        val bitmapConfig = scalingFactor.config ?: Bitmap.Config.ARGB_8888
                        correctedBitmap = Bitmap.createBitmap(imageWidth, imageHeight, bitmapConfig)
                    } else {
                        val intOrientation = scalingFactor.height
                        val intOrientation2 = scalingFactor.width
                        val bitmapConfig = scalingFactor.config ?: Bitmap.Config.ARGB_8888
                        correctedBitmap = Bitmap.createBitmap(intOrientation, intOrientation2, bitmapConfig)
                    }
                    val drawingCanvas = Canvas(correctedBitmap)
                    drawingCanvas.drawBitmap(scalingFactor, scalingMatrix, h4.l_2.a)
                    // The decoded bitmap is recycled once drawn, so only correctedBitmap may be
                    // used from here on.
                    scalingFactor.recycle()
                    scalingFactor = correctedBitmap
                }
                val resources = context.resources
                val currentDrawable = BitmapDrawable(resources, scalingFactor)
                // Marked as sampled when the decode used subsampling or density scaling, so its
                // size may differ from the source's own.
                val isSampled = decodeOptions.inSampleSize > 1 || decodeOptions.inScaled
                return h4.g_2(currentDrawable, isSampled)
            }
            12 -> {
                val captures = arg as A4.b_2
                // arg must be an A4.i_2 whose value is a Number; that value is converted to Float.
                return ((captures as A4.i_2).value as Number).toFloat()
            }
            13 -> {
                val captures = arg as n5.a_2
                return i.a_2(2, captures)
            }
            14 -> {
                val captures = arg as WebChromeClient.CustomViewCallback
                captures.onCustomViewHidden()
                return Unit
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                return k0_2.h(arg as Array<Any?>)
            }
            // Asks the iterable for a new iterator on each call.
            16 -> return (arg as Iterable<*>).iterator()
            17 -> {
                val captures = arg as H_2
                return v0_2.a(captures.c())
            }
            18 -> {
                val captures = arg as L_2
                return K_2(captures)
            }
            19 -> {
                val captures = arg as N_2
                return M_2(captures)
            }
            20 -> {
                val captures = arg as P_2
                return O_2(captures)
            }
            21 -> {
                val captures = arg as t0_2
                val upperBounds = captures.X.upperBounds
                // One ha.s0_2 per upper bound, in declared order, each with a null second
                // argument; every bound must be a cb.A_2 or the cast throws.
                return upperBounds.map { ha.s0_2(it as cb.A_2, null) }
            }
            22 -> {
                // Sums over all entries the value hash xor 127 times the key hash; arrays use
                // Arrays.hashCode so equal contents hash equally, and since addition commutes the
                // result does not depend on map iteration order.
                var hashCode = 0
                @Suppress("UNCHECKED_CAST")
                val captures = arg as Map<String, Any>
                for ((mapKey, value) in captures) {
                    val mapValueHashCode = when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value.hashCode()
                    }
                    hashCode += mapValueHashCode xor (mapKey.hashCode() * 0x7F)
                }
                return hashCode
            }
            23 -> {
                val captures = arg as B_2
                return (captures.i0(ka.q_2.i) as qa.A_2).l0
            }
            24 -> {
                val captures = arg as ma.j_2
                // The initializer f is used once: it is run, then cleared, so a second invoke on
                // the same captures finds null and throws this AssertionError.
                val initializerBlock = captures.f
                    ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val builtIns = initializerBlock.invoke() as ma.i_2
                captures.f = null
                return builtIns
            }
            25 -> {
                val captures = arg as T_2
                return captures.b.invoke(captures.c) as Va.n_2
            }
            26 -> {
                val captures = arg as oa.k_2
                // Resolves captures.b through captures.a.i and returns r() of the result.
                val packageFragment = captures.a.i(captures.b)
                return packageFragment.r()
            }
            27 -> {
                val captures = arg as va.A_2
                // Flags come in order: a.X, then an under-migration entry if b is set, then one
                // @name:value per entry of c in map order. Example: a.X "strict", b null and one
                // entry "Foo" whose X is "warn" give ["strict", "@Foo:warn"].
                val flags = ListBuilder<String>()
                flags.add(captures.a.X)
                val fc = captures.b
                if (fc != null) {
                    flags.add("under-migration:${fc.X}")
                }
                for ((annotationName, annotation) in captures.c.entries) {
                    flags.add("@$annotationName:${(annotation as va.H_2).X}")
                }
                @Suppress("UNCHECKED_CAST")
                return (flags.build() as Collection<String>).toTypedArray()
            }
            else -> return buildMapping()
        }
    }

    /**
     * Returns the shared empty map emptyMap() when nothing resolves, and otherwise a single-entry map.
     */
    fun buildMapping(): Map<*, *> {
        // Only kind 28 has its own branch; any other kind, including 0 to 27 if this is called
        // directly, is treated as the classifier case, so arg must be a wa.l_2.
        val empty: Map<*, *> = emptyMap<Any?, Any?>()
        var mapping: Map<*, *>? = null
        when (kind) {
            28 -> {
                val argument = (arg as wa.k_2).d
                val enumArgument = argument as? Ca.k_2
                val retention = if (enumArgument != null) {
                    // An enum-valued argument is looked up by its name in wa.e_2.b; a non-enum
                    // argument or an unknown name leaves retention null, and the empty map comes
                    // back.
                    wa.e_2.b.get(La.f_2.e((enumArgument as ta.v_2).b.name).b()) as oa.n_2?
                } else {
                    null
                }
                val value = if (retention != null) {
                    // The found entry's name becomes the second part of the Qa.j_2 value, paired
                    // with the id built from ka.p_2.v, and stored under the single key wa.c_2.c.
                    Qa.j_2(La.b_2.j(ka.p_2.v), La.f_2.e(retention.name))
                } else {
                    null
                }
                if (value != null) {
                    mapping = mapOf(Pair(wa.c_2.c, value))
                }
                return mapping ?: empty
            }
            else -> {
                val classifierId = (arg as wa.l_2).d
                // A Ca.e_2 contributes all elements from a(), a Ca.k_2 is wrapped as a one-element
                // list, and any other value gives no mapping.
                val clazz = when (classifierId) {
                    is Ca.e_2 -> {
                        val type = (classifierId as ta.h_2).a()
                        wa.e_2.a(type)
                    }
                    is Ca.k_2 -> {
                        val type = listOf(classifierId)
                        wa.e_2.a(type)
                    }
                    else -> null
                }
                if (clazz != null) {
                    // This branch's single key is wa.c_2.b, not the wa.c_2.c key used for kind 28.
                    mapping = mapOf(Pair(wa.c_2.b, clazz))
                }
                return mapping ?: empty
            }
        }
    }
}
