/*
 * A Runnable that does one of two jobs, chosen by mode, and casts target to match. With mode 0 it
 * scrolls a RecyclerView; with any other mode it prepares and opens the camera of a
 * YLPhotoFrameFragment. position and offset are the scroll position and pixel offset in the first
 * job, and they are passed unchanged to the fragment's camera setup calls in the second. A target
 * of the wrong type for its mode throws ClassCastException.
 */
package app.ui.listener

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.telretor.view.YLBioCarouselAdapter
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment

/**
 * modeが0の時はRecyclerViewのスクロール位置を設定し、それ以外の時は写真フレーム画面のカメラを準備するRunnableクラス
 */
class PhotoFrameTask(private val target: Any,
                     private val position: Int,
                     private val offset: Int,
                     private val mode: Int) : Runnable {

  override fun run() {
    when (mode) {
      0 -> {
        (target as RecyclerView).let { view ->
          val layoutManager = view.layoutManager
          // Other layout managers are left untouched.
          if (layoutManager is LinearLayoutManager) {
            // Negative positions, and position 0 with offset 0, fall through to centring the
            // carousel.
            if (position > 0 || position == 0 && offset != 0) {
              layoutManager.scrollToPositionWithOffset(position, offset)
            } else {
              // positionが0の時は中央を表示するようにする
              val adapter = view.adapter
              if (adapter is YLBioCarouselAdapter && adapter.isLoop) {
                val startPosition: Int = adapter.itemCount / 2
                adapter.realItemCount?.takeIf { it > 0 }?.run {
                  // This snaps to a multiple of realItemCount near the middle so that the first
                  // real item is shown; for example, itemCount 1000 and realItemCount 7 give 500 -
                  // 500 % 7 = 497.
                  layoutManager.scrollToPositionWithOffset(startPosition - startPosition % this, 0)
                }
              }
            }
          }
        }
      }
      else -> {
        (target as YLPhotoFrameFragment).let { fragment ->
          // カメラの権限があればカメラを準備して開く
          fragment.camera.run {
            // A detached fragment (null context) or a missing camera permission makes the task do
            // nothing and report no error.
            fragment.context?.let { context ->
              if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                fragment.viewModel.frameVisibility.value = View.VISIBLE
                // カメラIDが未設定の場合は全カメラの出力を設定する
                if (fragment.cameraId.isEmpty()) {
                  fragment.activity?.let { activity ->
                    (activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager).let { manager ->
                      // Camera情報の取得
                      for (id in manager.cameraIdList) {
                        // Outputs are set up for every listed camera id; a front id, if one is
                        // known, is then applied last, and front switching is enabled only when a
                        // back id is also known.
                        fragment.setUpCameraOutputs(position, offset, id)
                      }

                      // Cameraの切替サポート機能
                      fragment.run {
                        if (frontCameraId.isNotEmpty()) {
                          setUpCameraOutputs(position, offset, frontCameraId)
                          viewModel.updateFrontCameraSupported(backCameraId.isNotEmpty())
                        }
                      }
                    }
                  }
                } else {
                  // With a known id, the current camera is released before its outputs are set up
                  // again.
                  fragment.releaseCamera()
                  fragment.setUpCameraOutputs(position, offset, fragment.cameraId)
                }

                fragment.configureTransform(position, offset)

                try {
                  // isLocked is called on fragment.camera; a false result reports a timeout, and
                  // return@run leaves the camera block without opening the camera, after
                  // configureTransform has already run.
                  if (!isLocked()) {
                    fragment.catchExceptionInitCamera(RuntimeException("カメラの準備がタイムアウトしました"))
                    return@run
                  }
                  val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                  // When stateCallback is null, no camera is opened and no error is reported;
                  // fragment.cameraId is read only after the setup steps above.
                  stateCallback?.let { manager.openCamera(fragment.cameraId, it, fragment.backgroundHandler) }
                } catch (e: CameraAccessException) {
                  fragment.catchExceptionInitCamera(e)
                } catch (e: InterruptedException) {
                  fragment.catchExceptionInitCamera(e)
                }
              }
            }
          }
        }
      }
    }
  }
}
