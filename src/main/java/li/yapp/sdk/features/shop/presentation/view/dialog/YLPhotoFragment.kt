package li.yapp.sdk.features.shop.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import li.yapp.sdk.databinding.PagerPhotoBinding
import li.yapp.sdk.support.YLGlideSupport

/**
 * One page of [YLPhotoPagerDialog]: the photo of one link, sized to the screen width (at most
 * shop_map_photo_height high); a tap beside the photo goes to [callBack].
 */
class YLPhotoFragment : Fragment() {

    interface CallBack {
        fun onClick()
    }

    companion object {
        private const val ARGS_URL = "ARGS_URL"

        fun getInstance(url: String): YLPhotoFragment {
            return YLPhotoFragment().apply {
                arguments = Bundle().apply { putString(ARGS_URL, url) }
            }
        }
    }

    var callBack: CallBack? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = PagerPhotoBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener { callBack?.onClick() }
        binding.outside.setOnClickListener { callBack?.onClick() }
        val url = arguments?.getString(ARGS_URL).orEmpty()
        if (url.isNotEmpty()) {
            YLGlideSupport.with(requireContext()).loadWithDontTransform(
                url,
                binding.photo,
                YLPhotoFragmentOnCreateViewClosure1x1x1x1(requireContext(), binding)
            )
        }
        return binding.root
    }
}
