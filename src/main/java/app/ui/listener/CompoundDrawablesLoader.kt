/*
 * Loads up to four images for a TextView's start, top, end and bottom compound slots, each through
 * loadDrawableStartUri launched with async in the given scope. It then sets all four slots in a
 * single call with their intrinsic bounds.
 */
package app.ui.listener

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * {@param width} 画像をリサイズする時の横サイズ
 * {@param height} 画像をリサイズする時の高さ
 */
suspend fun loadCompoundDrawables(
    lifeSupportJob: CoroutineScope,
    view: TextView,
    startUri: Uri?,
    topUri: Uri?,
    endUri: Uri?,
    bottomUri: Uri?,
    width: Float?,
    height: Float?,
) {
  // Uriごとに画像を非同期で読み込む
  val drawLoader: (Uri) -> Deferred<Drawable?> = { uri ->
    lifeSupportJob.async { loadDrawableStartUri(view, uri, width, height) }
  }

  // Each load is started and awaited before the next Uri is even read, so the loads run one after
  // another; a null Uri leaves that side null.
  val startDrawable = startUri?.let { drawLoader(it).await() as BitmapDrawable? }
  val topDrawable = topUri?.let { drawLoader(it).await() as BitmapDrawable? }
  val endDrawable = endUri?.let { drawLoader(it).await() as BitmapDrawable? }
  val bottomDrawable = bottomUri?.let { drawLoader(it).await() as BitmapDrawable? }

  view.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable)
}
