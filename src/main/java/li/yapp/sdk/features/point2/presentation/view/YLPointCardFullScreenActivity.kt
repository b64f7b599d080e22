package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityPointcardFullscreenBinding
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Shows a page opened from the point card (the login page, a full-screen link) over the card.
 *
 * The result is RESULT_OK when the page closes itself (a close link), and RESULT_CANCELED when
 * the user leaves with the toolbar's close button or back.
 */
@AndroidEntryPoint
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity() {

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_MIME_TYPE = "EXTRA_MIME_TYPE"
        private const val EXTRA_SHOWS_TOOLBAR = "EXTRA_SHOWS_TOOLBAR"

        @JvmStatic
        @JvmOverloads
        fun buildIntent(
            context: Context,
            url: String,
            mimeType: String = "text/html",
            showsToolbar: Boolean = true,
        ): Intent = Intent(context, YLPointCardFullScreenActivity::class.java).apply {
            putExtra(EXTRA_URL, url)
            putExtra(EXTRA_MIME_TYPE, mimeType)
            putExtra(EXTRA_SHOWS_TOOLBAR, showsToolbar)
        }
    }

    private var isCancelled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPointcardFullscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.visibility =
            if (intent.getBooleanExtra(EXTRA_SHOWS_TOOLBAR, true)) View.VISIBLE else View.GONE
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener {
            isCancelled = true
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isCancelled = true
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })

        if (savedInstanceState != null) return
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val mimeType = intent.getStringExtra(EXTRA_MIME_TYPE) ?: "text/html"
        val (clazz, arguments) = YLRouter.getFragmentClassWithArgument(this, url) ?: return
        val fragmentClass = clazz ?: return
        val entry = YLCommonEntry.makeFakeEntry(url, mimeType)
        val gson = YLGsonUtil.gson()
        val fragment = supportFragmentManager.fragmentFactory
            .instantiate(classLoader, fragmentClass.name)
            .apply {
                this.arguments = Bundle(arguments ?: Bundle()).apply {
                    putString("entry", gson.toJson(entry))
                    putString("link", gson.toJson(entry.urlYLLink))
                }
            }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment as Fragment)
            .commit()
    }

    /**
     * A page that closes itself (a close link) has finished its work: the result is OK.
     */
    override fun finish() {
        if (!isCancelled) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }
}
