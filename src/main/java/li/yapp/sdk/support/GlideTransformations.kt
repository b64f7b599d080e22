package li.yapp.sdk.support

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

/** Glide transformations of YLGlideSupport. */
private fun MessageDigest.updateKey(key: String) = update(key.toByteArray(Charsets.UTF_8))

/** Rounds the corners with a radius of 1/16 of the shorter side. */
internal class RoundedCornersTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val radius = min(toTransform.width, toTransform.height) / 16f
        Canvas(result).drawRoundRect(
            RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat()), radius, radius, paint
        )
        return result
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation
    override fun hashCode() = KEY.hashCode()
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.updateKey(KEY)

    companion object {
        private const val KEY = "li.yapp.sdk.support.RoundedCornersTransformation"
    }
}

/**
 * Blurs the image: it is scaled down by [sampling] + 8 and back up, which averages each block of
 * pixels.
 */
internal class BlurTransformation(private val sampling: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val factor = sampling + 8
        val small = Bitmap.createScaledBitmap(
            toTransform,
            (toTransform.width / factor).coerceAtLeast(1),
            (toTransform.height / factor).coerceAtLeast(1),
            true
        )
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.sampling == sampling
    override fun hashCode() = KEY.hashCode() + sampling
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.updateKey("$KEY$sampling")

    companion object {
        private const val KEY = "li.yapp.sdk.support.BlurTransformation"
    }
}

/** Crops the centre square of the image. */
internal class SquareCropTransformation(private val version: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val side = min(toTransform.width, toTransform.height)
        return Bitmap.createBitmap(
            toTransform, (toTransform.width - side) / 2, (toTransform.height - side) / 2, side, side
        )
    }

    override fun equals(other: Any?) = other is SquareCropTransformation && other.version == version
    override fun hashCode() = KEY.hashCode() + version
    override fun updateDiskCacheKey(messageDigest: MessageDigest) = messageDigest.updateKey("$KEY$version")

    companion object {
        private const val KEY = "li.yapp.sdk.support.SquareCropTransformation"
    }
}
