/*
 * Hosts the photo frame screen by reading the request URL from the launching intent and putting a
 * new fragment for it into the content container.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.os.Bundle
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import java.security.InvalidParameterException

@AndroidEntryPoint
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity() {

    companion object {
        const val EX_REQUEST_URL = "EX_REQUEST_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_frame)

        // If the URL extra is missing, creation stops here with an InvalidParameterException.
        val requestUrl = intent.getStringExtra(EX_REQUEST_URL)
            ?: throw InvalidParameterException()

        val f = YLPhotoFrameFragment.newInstance(requestUrl)
        // After recreation the fragment manager restores the earlier fragment, so f is only
        // committed when there is no saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.content, f)
            }
        }
    }
}
