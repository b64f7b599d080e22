/*
 * Turns callback-based image loading into a suspend call: the continuation is handed to
 * DrawableStartUriCallback together with the view and resize sizes, and the caller stays suspended
 * until that callback resumes it.
 */
package app.ui.listener

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.TextView
import li.yapp.sdk.core.presentation.view.util.binding.DrawableStartUriCallback
import li.yapp.sdk.support.YLGlideSupport
import kotlin.coroutines.suspendCoroutine

/**
 * [TextView.setCompoundDrawablesRelativeWithIntrinsicBounds]に渡せるように[Uri]から[BitmapDrawable]を生成するNetwork Loader.
 * {@param width} 画像をリサイズする時の横サイズ
 * {@param height} 画像をリサイズする時の高さ
 * @see DrawableStartUriCallback
 */
suspend fun loadDrawableStartUri(view: TextView, uri: Uri, width: Float?, height: Float?): Drawable? {
  // suspendCoroutine offers no cancellation hook, so cancelling the caller does not stop a pending
  // load.
  return suspendCoroutine { continuation ->
    YLGlideSupport.with(view.context).load(uri.toString(), DrawableStartUriCallback(continuation, view, width, height))
  }
}
