/*
 * Shows a point card over a background that is chosen from the view model's state: a looping movie
 * if one is set, otherwise an image slideshow, otherwise a plain colour. The root is a
 * MotionLayout. A back press runs the open-to-close transition, and once that transition, or the
 * open-to-swipe one, passes halfway, the hosting activity finishes with a fade. Result launchers
 * live from onCreate to onDestroy, and the binding from onCreateView to onDestroyView. The player
 * is paused and resumed with the fragment and released before the binding is dropped.
 * currentMovieUrl is the shared flag that tells the background, pause, resume and release code
 * whether a movie player is in use.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CellPointCardBackgroundImageBinding
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.support.YLExoPlayer
import java.util.ArrayList
import pointcard.PointCardActivityResultListener
import pointcard.PointCardObserver
import pointcard.lifecycleCollectCoroutine

@AndroidEntryPoint
@Instrumented
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    companion object {
        private val TAG = YLPointCardFragment::class.simpleName
    }

    @Inject
    lateinit var repository: YLPointCardRepository

    @Inject
    lateinit var cookieManager: CookieManager

    /**
     * Made through its assisted factory from the tab link; created at the first use in onCreate,
     * after the base class has read the link.
     */
    val viewModel: YLPointCardViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<YLPointCardViewModel.Factory> { factory ->
            factory.create(tabbarLink.href, isScrollMenuChild, true)
        }
    })

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through a safe call, so
     * a callback that arrives after the view is gone does nothing.
     */
    var binding: FragmentPointCardBinding? = null
    /**
     * Cleared in onDestroy. transitionToLogin then does nothing instead of launching.
     */
    var loginLauncher: ActivityResultLauncher<Intent>? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The slideshow coroutine. It is cancelled and replaced whenever the image list changes, and
     * it runs in the view's lifecycle scope, so it also stops when the view is destroyed.
     */
    private var backgroundImageJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment's lifecycle, not the view's, so it keeps receiving
        // events when the view is recreated.
        lifecycle.addObserver(viewModel)

        // Launchers must be registered in onCreate, before the fragment is started. The login
        // result finishes the login; the other result is handed to the main activity.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PointCardActivityResultListener(this, 0))
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PointCardActivityResultListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, because the fragment manager
        // attaches the returned root itself.
        return FragmentPointCardBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@YLPointCardFragment.viewModel
            root.setTransitionListener(cardTransition)
            backgroundImagePager.setPageTransformer(pageTransformer)
            // Swiping is disabled, so pages change only through the slideshow job in
            // updateBackground.
            backgroundImagePager.setUserInputEnabled(false)
        }.let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the parent's fragment manager and tied to this fragment's lifecycle. Any
        // sibling that sends this key forces the card open.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_REDIRECT_TRANSITION", this) { _, _ ->
            redirectTransition()
        }

        // distinctUntilChanged keeps an equal screen value from being delivered twice in a row.
        viewModel.screen.distinctUntilChanged().observe(viewLifecycleOwner, PointCardObserver(this, 1))

        // The mode messages are shown while the fragment is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycleCollectCoroutine(this@YLPointCardFragment)
        }

        binding?.let {
            viewModel.state.observe(viewLifecycleOwner) { state ->
                updateBackground(state.backgroundAppearance)
                // A card that could not be loaded shows the error view over the card area.
                if (state is YLPointCardViewModel.State.Error) {
                    // The retry action reloads with the density the view model last recorded. If
                    // that density is null, retrying does nothing.
                    showErrorView(
                        state.errorType,
                        ErrorActionType.fromErrorType(state.errorType, { viewModel.reloadDensity?.let { viewModel.reloadData(it) } }),
                        parentView = it.loadingContainer
                    )
                } else {
                    hideErrorView(parentView = it.loadingContainer)
                }
            }
        }

        viewModel.brightnessState.observe(viewLifecycleOwner, PointCardObserver(this, 0))

        // replace rather than add, so a second onViewCreated swaps out the existing content
        // fragment instead of stacking another one.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.card_content_container, YLPointCardContentFragment.newInstance())
            commit()
        }

        // Tied to the view lifecycle and enabled from the start, so it catches every back press
        // while the view exists and is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        inputCardCloseButtonMarginTop()

        binding?.close?.background = IconUtil.createZabuton(requireContext(), 0f)

        binding?.let { binding ->
            binding.card.doOnLayout {
                val density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, resources.displayMetrics)
                // The card width is divided by 300dp in pixels. For example, at 3x density 300dp
                // is 900px, so an 864px card gives 0.96.
                val scaleFactor = binding.card.width / density
                viewModel.setViewLayoutInfo(scaleFactor)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only playWhenReady is cleared, and the player is kept, so onResume continues from the
        // same position.
        if (currentMovieUrl != null) {
            val player = binding?.backgroundPlayer?.player as ExoPlayer?
            player?.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (currentMovieUrl != null) {
            val player = binding?.backgroundPlayer?.player as ExoPlayer?
            player?.playWhenReady = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loginLauncher = null
        resultLauncher = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released before the binding is cleared, because releasePlayer reaches the
        // player through the binding. In the reverse order it would reset currentMovieUrl without
        // releasing the player.
        releasePlayer()
        binding = null
    }

    /**
     * If forcing the open progress throws, the progress is reverted and the exception is
     * swallowed.
     */
    private fun redirectTransition() {
       runCatching {
           viewModel.forceProgressOpenCardView()
       }.onFailure {
           viewModel.revertOpenCardViewProgress()
       }
    }

    /**
     * The offline message is anchored to this fragment's root, while the maintenance and demo
     * messages use the parent fragment's view. Each returns quietly if its view is absent. Offline
     * with an empty title shows the offline text; a non-empty title shows the server-error text.
     * Any other mode shows nothing.
     */
    fun showMessage(mode: YLPointCardViewModel.Mode) {
        when (mode) {
            is YLPointCardViewModel.Mode.Offline -> {
                val binding = binding ?: return
                val message = if (mode.title.isEmpty()) {
                    R.string.point_card_message_offline
                } else {
                    R.string.point_card_message_server_error
                }
                activity?.makeErrorMessageSnackbar(binding.root, ErrorType.NetworkError, message)?.show()
            }
            YLPointCardViewModel.Mode.Maintenance -> {
                val view = parentFragment?.view ?: return
                activity?.makeErrorMessageSnackbar(
                    view,
                    ErrorType.UnknownError,
                    R.string.point_card_message_maintenance
                )?.show()
            }
            YLPointCardViewModel.Mode.Demo -> {
                val view = parentFragment?.view ?: return
                activity?.makeSnackbar(view, R.string.point_card_message_demo, 0)?.show()
            }
            else -> {}
        }
    }

    /**
     * Opens the login page in the full-screen activity. The result comes back through
     * loginLauncher.
     */
    fun transitionToLogin(info: PointCardLayout.AuthenticationInfo) {
        val intent = YLPointCardFullScreenActivity.buildIntent(
            requireContext(),
            info.loginUrl,
            info.mimeType,
            false
        )
        loginLauncher?.launch(intent)
    }

    /**
     * Non-null once a movie background has been requested. The pause, resume and release code
     * treat it as the sign that a player may exist.
     */
    private var currentMovieUrl: String? = null

    /**
     * Priority is movie, then images, then colour. A non-empty movieUrl wins even when images are
     * also given.
     */
    private fun updateBackground(backgroundAppearance: BackgroundAppearance) {
        if (backgroundAppearance.movieUrl.isNotEmpty()) {
            val movieUrl = backgroundAppearance.movieUrl
            if (movieUrl.isEmpty()) {
                releasePlayer()
            } else if (movieUrl != currentMovieUrl) {
                // The old player is released before a new one is created, so there is at most one
                // player at a time.
                releasePlayer()
                context?.let { context ->
                    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(movieUrl)
                    // The MIME type comes from the URL's extension. For example, a .mp4 URL gives
                    // video/mp4. The fallback is used when the extension is unknown.
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) ?: "application/json"
                    binding?.backgroundPlayer?.player = YLExoPlayer.createPlayer(
                        context,
                        movieUrl,
                        mimeType,
                        true,
                        { },
                        YLExoPlayer.Companion.VideoType.PointVideo,
                    )
                    binding?.backgroundPlayer?.visibility = View.VISIBLE
                }
            } else if (currentMovieUrl != null) {
                // The same URL arrived again, so the existing player only resumes playback.
                val player = binding?.backgroundPlayer?.player as ExoPlayer?
                player?.playWhenReady = true
            }
            // The URL is recorded so that the next state with the same URL reuses the player.
            currentMovieUrl = movieUrl
        } else if (backgroundAppearance.imageUrls.isNotEmpty()) {
            // Switching to images drops any movie player.
            releasePlayer()
            val images = backgroundAppearance.imageUrls
            val pager = binding?.backgroundImagePager ?: return
            // The adapter is created on the first image state and reused afterwards.
            val adapter = pager.adapter as? BackgroundImageAdapter ?: BackgroundImageAdapter().also {
                pager.adapter = it
            }
            // The adapter is refilled only when the image list changes. An identical list leaves
            // the current pages and slideshow timer as they are.
            if (adapter.images != images) {
                adapter.images.clear()
                adapter.images.addAll(images)
                adapter.notifyDataSetChanged()
                if (adapter.images.isNotEmpty()) {
                    pager.post {
                        adapter.notifyDataSetChanged()
                    }
                }
                backgroundImageJob?.cancel()
                // The 9000 ms delay matches the 9000 ms zoom in startAnimation, so each page
                // finishes zooming as the next one slides in.
                backgroundImageJob = viewLifecycleOwner.lifecycleScope.launch {
                    // Advance the slideshow one page at a time
                    while (true) {
                        delay(9000L)
                        // With several images the item count is Int.MAX_VALUE, so this keeps
                        // advancing. With one image ViewPager2 clamps the target to the last item,
                        // so the page stays put.
                        pager.setCurrentItem(pager.currentItem + 1, true)
                    }
                }
            }
        } else {
            // With neither a movie nor images, any movie is released and the pager background
            // colour is set.
            releasePlayer()
            binding?.backgroundImagePager?.setBackgroundColor(backgroundAppearance.color)
        }
    }

    private fun releasePlayer() {
        // Without a recorded movie URL there is nothing to release, and the player view is left as
        // it is.
        if (currentMovieUrl == null) return
        binding?.backgroundPlayer?.let {
            val player = it.player as ExoPlayer?
            player?.release()
            it.player = null
            // The player view is hidden so the image pager or colour behind it shows.
            it.visibility = View.GONE
        }
        currentMovieUrl = null
    }

    /**
     * translationX is width × |position| / 2 × position, and alpha falls off 1.2 times as fast as
     * the position. At position 0.5 the page moves width/8 and has alpha 0.4. At about 0.84 or
     * beyond it is fully transparent.
     */
    private val pageTransformer: ViewPager2.PageTransformer =
        ViewPager2.PageTransformer { page, position ->
            val o = page.width * abs(position) / 2
            val opacity = (1 - abs(position) * 1.2f).coerceIn(0f, 1f)
            page.translationX = o * position
            page.alpha = opacity
        }

    private val cardTransition = object : TransitionAdapter() {

        // onTransitionChange fires on every frame, so this flag keeps finish from being called
        // more than once.
        var isFinished = false

        override fun onTransitionChange(
            motionLayout: MotionLayout,
            startId: Int,
            endId: Int,
            progress: Float,
        ) {
            super.onTransitionChange(motionLayout, startId, endId, progress)

            // Either transition that starts from the open card ends the activity as soon as it
            // passes halfway, without waiting for the animation to complete.
            if (startId == R.id.end_open && endId == R.id.end_swipe && progress >= 0.5f && !isFinished ||
                startId == R.id.end_open && endId == R.id.end_close && progress >= 0.5f && !isFinished
            ) {
                isFinished = true
                activity?.finish()
                activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back always plays the close transition. cardTransition then finishes the activity
            // halfway through it.
            binding?.root?.setTransition(R.id.end_open, R.id.end_close)
            binding?.root?.transitionToEnd()
        }
    }

    /**
     * Aligns the close button with the top edge of the vertically centred card,
     * which spans 80% of the display width at a 300:485 ratio.
     */
    private fun inputCardCloseButtonMarginTop() {
        // For example, a 1080×2340 display gives 864 × 485 / 300 = 1396.8, so the margin is 1170 −
        // 698.4, which truncates to 471.
        val displayHeight = YLWindowUtil.getDisplayHeight(requireContext())
        val displayWidth = YLWindowUtil.getDisplayWidth(requireContext())
        val closeButtonWidth = (displayWidth * 0.8) / 300 * 485
        val marginTop = (displayHeight / 2 - closeButtonWidth / 2).toInt()
        viewModel.updateCloseButtonMargin(marginTop)
    }

    class BackgroundImageAdapter : RecyclerView.Adapter<BackgroundImageViewHolder>() {
        /**
         * Owned by the adapter and refilled in place by updateBackground.
         */
        val images = ArrayList<String>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundImageViewHolder {
            return CellPointCardBackgroundImageBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::BackgroundImageViewHolder)
        }

        // More than one image loops endlessly
        override fun getItemCount(): Int {
            // Pages start at 0 and can only run forward through this very large count.
            return when(images.size) {
                0 -> 0
                1 -> 1
                else -> Int.MAX_VALUE
            }
        }

        override fun onBindViewHolder(holder: BackgroundImageViewHolder, position: Int) {
            // The modulo maps each page back onto the list. For example, with 3 images, page 7
            // shows images[1].
            val image = images[position % images.size]
            holder.bind(image)
            // A single still image gets no zoom. Only a slideshow zooms its pages.
            if (images.size > 1) {
                holder.startAnimation()
            }
        }
    }

    class BackgroundImageViewHolder(
        private val binding: CellPointCardBackgroundImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(image: String) {
            binding.backgroundImage.loadImage(image)
        }

        fun startAnimation() {
            // Zooms linearly to 1.3 times the size over 9000 ms, the same interval the slideshow
            // waits between pages.
            binding.backgroundImage.animate().setDuration(9000).setInterpolator(LinearInterpolator()).scaleX(1.3f).scaleY(1.3f).start()
        }
    }
}
