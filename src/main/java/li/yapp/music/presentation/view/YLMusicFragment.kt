package li.yapp.music.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SimpleAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.databinding.MusicPageControlCircleBinding
import li.yapp.sdk.databinding.PagerMusicBinding
import li.yapp.sdk.databinding.PagerMusicListBinding
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.music.presentation.MusicInterface
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLGlideSupport

/**
 * The music player that [YLMainActivity.showMusicPlayer] creates by class name above the tab
 * bar, with its link under [MusicInterface.BUNDLE_REQUEST_URL]. Written from its callers in the
 * first commit: the main screen asks it to load ([reloadData]) once it has slid in, to fade out
 * (before a video plays or the player is replaced) and to stop with the screen.
 *
 * The playlist ([YLMusicJSON]) shows in a pager of two pages, the album's and the current track's
 * images and the track list, with a dot per page. A track's audio is the link of its entry whose
 * type is `audio/...`; a tapped row plays it.
 */
class YLMusicFragment : Fragment(), MusicInterface {

    private var icon = ""
    private var entries: List<YLMusicJSON.Entry> = emptyList()
    private var current = 0
    private var player: ExoPlayer? = null
    private var fader: ValueAnimator? = null

    private var images: PagerMusicBinding? = null
    private var tracks: PagerMusicListBinding? = null
    private var dots: List<MusicPageControlCircleBinding> = emptyList()
    private var playButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_music, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val control = view.findViewById<LinearLayout>(R.id.music_page_control)
        dots = List(PAGE_COUNT) { MusicPageControlCircleBinding.inflate(layoutInflater, control, true) }
        showPage(0)
        view.findViewById<ViewPager>(R.id.music_pager).apply {
            adapter = MusicPagerAdapter()
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = showPage(position)
            })
        }
        playButton = view.findViewById<Button>(R.id.music_play_button).apply { setOnClickListener { togglePlay() } }
        view.findViewById<Button>(R.id.music_close_button).setOnClickListener {
            (activity as? YLMainActivity)?.deleteMusicPlayer()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        images = null
        tracks = null
        dots = emptyList()
        playButton = null
    }

    /** A player removed while it fades out stops once the fade has ended. */
    override fun onDestroy() {
        super.onDestroy()
        val fader = fader
        if (fader == null) {
            stopMusicService()
        } else {
            fader.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = stopMusicService()
            })
        }
    }

    /** Loads the playlist of the player's link; a failed load shows no track. */
    override fun reloadData() {
        val context = context ?: return
        val url = YLUri(context, arguments?.getString(MusicInterface.BUNDLE_REQUEST_URL).orEmpty()).toString()
        val service = YLRetrofitModule.provideYLService(requireActivity().application)
        lifecycleScope.launch {
            val feed = runCatching { service.requestMusicLayout(url).body()?.feed }.getOrNull()
            icon = feed?.icon.orEmpty()
            entries = feed?.entry.orEmpty()
            current = 0
            showImages()
            showTracks()
        }
    }

    override fun stopMusicService() {
        fader?.cancel()
        player?.run {
            stop()
            release()
        }
        player = null
        showPlayState()
    }

    /** Lowers the volume to 0 over [FADE_OUT_MS], then pauses. */
    override fun fadeoutStop() {
        val player = player?.takeIf { it.playWhenReady && fader == null } ?: return
        fader = ValueAnimator.ofFloat(player.volume, 0f).apply {
            duration = FADE_OUT_MS
            addUpdateListener { player.volume = it.animatedValue as Float }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fader = null
                    player.pause()
                    showPlayState()
                }
            })
            start()
        }
    }

    private fun play(index: Int) {
        val entry = entries.getOrNull(index) ?: return
        val audio = entry.link.firstOrNull { it.type.startsWith("audio/") } ?: return
        fader?.cancel()
        current = index
        val player = player ?: ExoPlayer.Builder(requireContext()).build().also { player = it }
        player.setMediaSource(
            YLExoPlayer.createMediaSource(requireContext(), Uri.parse(audio.href), audio.type, YLExoPlayer.Companion.VideoType.EmbedVideo)
        )
        player.volume = 1f
        player.prepare()
        player.play()
        showImages()
        showPlayState()
    }

    private fun togglePlay() {
        val player = player ?: return play(current)
        if (player.playWhenReady && fader == null) {
            player.pause()
        } else {
            fader?.cancel()
            player.volume = 1f
            player.play()
        }
        showPlayState()
    }

    private fun showPlayState() {
        val playing = player?.playWhenReady == true && fader == null
        playButton?.setText(if (playing) R.string.music_pause else R.string.music_play)
    }

    private fun showPage(position: Int) = dots.forEachIndexed { index, dot ->
        dot.root.setImageResource(if (index == position) R.drawable.music_page_control_circle_on else R.drawable.music_page_control_circle_off)
    }

    private fun showImages() {
        val images = images ?: return
        load(icon, images.albumImageView)
        load(entries.getOrNull(current)?.source?.icon.orEmpty(), images.imageView)
    }

    private fun load(url: String, view: ImageView) {
        if (url.isEmpty()) view.setImageDrawable(null) else YLGlideSupport.with(requireContext()).centerInside(url, view)
    }

    private fun showTracks() {
        val list = tracks?.list ?: return
        val rows = entries.map { mapOf(TITLE to it.title, AUTHOR to it.author.orEmpty().joinToString { author -> author.name }) }
        list.adapter = SimpleAdapter(
            requireContext(), rows, android.R.layout.simple_list_item_2,
            arrayOf(TITLE, AUTHOR), intArrayOf(android.R.id.text1, android.R.id.text2)
        )
        list.setOnItemClickListener { _, _, position, _ -> play(position) }
    }

    /** Page 0: the album's and the current track's images; page 1: the track list. */
    private inner class MusicPagerAdapter : PagerAdapter() {
        override fun getCount() = PAGE_COUNT

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any = if (position == 0) {
            PagerMusicBinding.inflate(layoutInflater, container, true).also { images = it; showImages() }.root
        } else {
            PagerMusicListBinding.inflate(layoutInflater, container, true).also { tracks = it; showTracks() }.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }

    companion object {
        private const val PAGE_COUNT = 2
        private const val FADE_OUT_MS = 500L
        private const val TITLE = "title"
        private const val AUTHOR = "author"
    }
}
