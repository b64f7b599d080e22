/*
 * Hosts a Google map whose view is wrapped in a TouchInterceptLayout. After the activity is
 * created, a parent fragment that implements OnDisallowInterceptListener receives this fragment
 * through onMap; other parents receive nothing.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment

/**
 * 地図のViewをタッチ判定用のレイアウトで包んで返す
 */
class YLSupportMapFragment : SupportMapFragment() {
    companion object {
        const val TAG: String = "li.yapp.sdk.features.shop.presentation.view.YLSupportMapFragment"
        fun newInstance(): YLSupportMapFragment {
            return YLSupportMapFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (parentFragment as? OnDisallowInterceptListener)?.onMap(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The map's own view becomes the wrapper's child, so the wrapper's touch dispatch runs
        // before the map's.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return TouchInterceptLayout(this, requireContext()).apply {
            addView(view)
        }
    }

    /**
     * Callback contract for the parent fragment; this class itself calls only onMap.
     */
    interface OnDisallowInterceptListener {
        fun onAllow()
        fun onDisallow()
        fun onMap(fragment: YLSupportMapFragment)
        fun onMove()
    }
}
