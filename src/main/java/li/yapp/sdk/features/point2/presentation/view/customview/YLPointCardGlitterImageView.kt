/*
 * Draws an image with a moving highlight band when glitter is on. Device pitch comes from the
 * rotation vector sensor, or from accelerometer plus magnetic field. Each sensor event turns the
 * pitch into the band's position in a vertical gradient, rebuilds the paint and redraws. The
 * gradient is multiplied over the image in an offscreen bitmap. Sensors are tied to the host's
 * resume and pause when the context is a LifecycleOwner, and otherwise to window attachment.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import androidx.core.graphics.createBitmap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.appcompat.widget.AppCompatImageView
class YLPointCardGlitterImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet): super(context, attrs, 0)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * White at 30% alpha, used for the gradient outside the bright band.
     */
    private val highlightColor = Color.argb((255 * 0.3f).toInt(),255, 255,  255)

    /**
     * Pitch in degrees plus 90, so a pitch of -90..90 gives 0..180. createGlitterPaint reads it.
     */
    private var tiltDegrees = 0f

    /**
     * Built first at construction, before layout, when height is still 0. Sensor events replace
     * it.
     */
    private var glitterPaint = createGlitterPaint()

    /**
     * Created once, with the size the view has on its first glitter draw, and reused for every
     * later frame.
     */
    private val compositeBitmap: Bitmap by lazy { createBitmap(width, height) }
    private val compositeBitmapCanvas: Canvas by lazy { Canvas(compositeBitmap) }

    /**
     * Smoothed readings kept between events, because each of the two sensors updates only its own
     * array and getRotationMatrix needs both.
     */
    private var gravity      = FloatArray(3)
    private var geomagnetic  = FloatArray(3)

    private var glitterEnabled = false

    private val sensorManager: SensorManager? by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }
    private val sensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

        override fun onSensorChanged(event: SensorEvent) {
            val rotationMatrix = FloatArray(9)
            when (event.sensor.type) {
                Sensor.TYPE_ROTATION_VECTOR -> {
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                }
                Sensor.TYPE_ACCELEROMETER -> {
                    gravity = lpf(event.values, gravity)
                    SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    geomagnetic = lpf(event.values, geomagnetic)
                    SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
                }
                else -> return
            }
            // Offset in degrees added to the pitch. For example, a pitch of -30° gives tiltDegrees
            // 60.
            val radToDeg = 90f

            val orientations = FloatArray(3)
            // Fills azimuth, pitch and roll in radians. Only index 1, the pitch, is used.
            SensorManager.getOrientation(rotationMatrix, orientations)
            tiltDegrees = Math.toDegrees(orientations[1].toDouble()).toFloat() + radToDeg
            glitterPaint = createGlitterPaint()
            invalidate()
        }
    }

    // Low-pass filter: moves each stored value towards the new sensor reading
    private fun lpf(input: FloatArray, output: FloatArray): FloatArray {
        for (i in input.indices) {
            // Updates the stored array in place by 45% of the gap and returns that same array. For
            // example, stored 0 with readings of 10 gives 4.5, then 6.975.
            output[i] = (input[i] - output[i]) * 0.45f + output[i]
        }
        return output
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            sensorManager?.unregisterListener(sensorEventListener)
        }
        override fun onResume(owner: LifecycleOwner) {
            registerSensorListeners()
        }
    }

    /**
     * Does nothing while glitter is off. Prefers the rotation vector sensor. The fallback needs
     * both magnetic field and accelerometer, and with neither available nothing is registered.
     */
    private fun registerSensorListeners() {
        if (glitterEnabled) {
            sensorManager?.also { sensorManager ->
                val rotationVector = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
                val magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

                // If rotation vector sensor is unavailable, check accelerometer + magnetic field instead
                if (rotationVector != null) {
                    sensorManager.registerListener(
                        sensorEventListener,
                        rotationVector,
                        SensorManager.SENSOR_DELAY_UI
                    )
                } else if (magneticField != null && accelerometer != null) {
                    sensorManager.registerListener(
                        sensorEventListener, magneticField,
                        SensorManager.SENSOR_DELAY_UI
                    )
                    sensorManager.registerListener(
                        sensorEventListener, accelerometer,
                        SensorManager.SENSOR_DELAY_UI
                    )
                }
            }
        }
    }

    /**
     * With a LifecycleOwner context, registration is left to the observer's onResume. addObserver
     * replays lifecycle events up to the current state, so an already resumed owner registers at
     * once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(lifecycleObserver) ?: registerSensorListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(lifecycleObserver)
        sensorManager?.unregisterListener(sensorEventListener)
    }

    /**
     * The image is drawn into the cleared offscreen bitmap first, so MULTIPLY blends the gradient
     * only with the image and not with what lies behind the view.
     */
    override fun onDraw(canvas: Canvas) {
        if (glitterEnabled) {
            compositeBitmap.eraseColor(Color.TRANSPARENT)
            super.onDraw(compositeBitmapCanvas)
            compositeBitmapCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), glitterPaint)
            canvas.drawBitmap(compositeBitmap, 0f, 0f, null)
        } else {
            super.onDraw(canvas)
        }
    }

    /**
     * Turning glitter off does not unregister listeners. That happens only on onPause or on detach.
     */
    fun setGlitter(glitter: Boolean) {
        glitterEnabled = glitter
        registerSensorListeners()
    }

    private fun createGlitterPaint(): Paint {
        val paint = Paint().apply {

            // Centre of the white band as a fraction of the height. For example, tiltDegrees 90
            // gives 0.5, 0 gives -0.12 and 180 gives 1.12.
            val pivotX = tiltDegrees * 1.24f / 180f - 0.12f

            // Vertical gradient from top to bottom. The band is 0.24 of the height wide and fades
            // to the dim colour on both sides. CLAMP extends the end colours.
            shader = LinearGradient(0f, 0f,
                0f, height.toFloat(),
                intArrayOf(
                    highlightColor,
                    highlightColor,
                    Color.WHITE,
                    highlightColor,
                    highlightColor,
                ),
                floatArrayOf(0f, pivotX - 0.12f, pivotX, pivotX + 0.12f, 1f),

                Shader.TileMode.CLAMP)

            // MULTIPLY multiplies both colour and alpha, so transparent parts of the image stay
            // transparent and the rest is darkened except under the band.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
        }
        return paint
    }

    companion object
}
