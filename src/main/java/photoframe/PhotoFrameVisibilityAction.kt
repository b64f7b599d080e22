/*
 * Applies one untyped value to the photo frame binding, with the mode deciding which view changes
 * and what type the value must be. Each mode casts the value directly, so a value of the wrong
 * type throws ClassCastException.
 */
package photoframe

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import li.yapp.sdk.core.presentation.view.util.binding.urlFitXY
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding

// mode: 0 = プレビューの表示状態, 1 = フレーム画像, 2 = ボタンの左マージン, その他 = カメラ切替ボタンの表示状態
class PhotoFrameVisibilityAction(
    val binding: FragmentPhotoFrameBinding,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val v = value as Int
                // One visibility value drives both the preview and the frame list, so they always
                // show or hide together.
                binding.framePreview.visibility = v
                binding.frameListContainer.visibility = v
            }
            1 -> {
                // A null URL is passed through to urlFitXY as is.
                val url = value as String?
                binding.framePreview.urlFitXY(url)
            }
            2 -> {
                val margin = value as Float
                binding.changeCameraButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The Float is truncated, not rounded; 12.7 becomes 12.
                    leftMargin = margin.toInt()
                }
                // The rotate button gets the same left margin as the camera switch button.
                binding.rotateButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = margin.toInt()
                }
            }
            else -> {
                binding.changeCameraButton.visibility = value as Int
            }
        }
    }
}
