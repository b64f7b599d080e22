/*
 * Hosts the barcode reader fragment and turns a scanned value into the activity result. onCreate
 * reads the format, history flag and completion template from the launching intent and builds the
 * fragment from them. finishActivity builds the result intent through createCompletionIntent, may
 * save the value to history on an IO coroutine, sends an analytics event and finishes with
 * RESULT_OK. The completion template read in onCreate is state that finishActivity reuses later,
 * so onCreate must run first.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.barcode.common.Barcode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.hideStatusBar
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.model.database.YLBarcodeReaderHistory
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {

    /**
     * This is the completion template from the launch intent; it is null when the extra is absent,
     * and history is saved only when it is non-null.
     */
    var barcodeCompletion: String? = null
    var isHistory = false

    @Inject
    lateinit var repository: YLBarcodeReaderHistoryRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_reader)
        window.hideStatusBar()
        val barcodeFormat: Int
        val fragment: YLBarcodeReaderFragment

        if (intent != null) {
            // The format defaults to QR code when the caller passes no format extra.
            barcodeFormat = intent.getIntExtra(
                EX_BARCODE_FORMATS,
                Barcode.FORMAT_QR_CODE
            )
            barcodeCompletion = intent.getStringExtra(EX_BARCODE_COMPLETION)
            isHistory = intent.getBooleanExtra(EX_HISTORY, false)
            fragment = YLBarcodeReaderFragment.newInstance(barcodeFormat, isHistory, barcodeCompletion.orEmpty())
        } else {
            // Without an intent, the fragment is created with its default arguments.
            fragment = YLBarcodeReaderFragment()
        }
        supportFragmentManager.commit {
            replace(R.id.content, fragment)
        }
    }

    fun finishActivity(displayValue: String) {
        val intent = createCompletionIntent(displayValue, barcodeCompletion)
        // The barcode extra exists only when the value was non-empty and half-width alphanumeric,
        // so invalid scans skip history and analytics but still finish with RESULT_OK.
        val barcode = intent.getStringExtra("INTENT_RESULT_BARCODE")
        if (barcode != null) {
            if (isHistory) {
                // Values that YLUri recognizes as Yappli links are not stored in history.
                if (!YLUri(this, barcode).isYappli) {
                    val completion = barcodeCompletion
                    if (completion != null) {
                        // The save runs on the IO dispatcher and any failure is swallowed, so a
                        // history error never stops the result from being returned.
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                repository.save(completion, barcode)
                            } catch (e: Throwable) {
                                // 履歴の保存に失敗しても無視する
                            }
                        }
                    }
                }
            }
            AnalyticsManager.sendEventForCodeReaderRead(this, barcode)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {

        const val EX_BARCODE_FORMATS = "EX_BARCODE_FORMATS"
        const val EX_HISTORY = "EX_HISTORY"
        const val EX_IS_VALID_BARCODE = "EX_IS_VALID_BARCODE"
        const val INTENT_RESULT_BARCODE = "INTENT_RESULT_BARCODE"
        const val EX_BARCODE_COMPLETION = "EX_BARCODE_COMPLETION"

        val TAG = YLBarcodeReaderActivity::class.java.simpleName
        const val RC_HANDLE_GMS = 9001

        @JvmStatic
        fun createCompletionIntent(
            displayValue: String?,
            completion: String?
        ): Intent {
            val intent = Intent()
            val bundle = Bundle()

            // A null or empty value yields an intent with no extras at all, because putExtras is
            // only reached in this branch.
            if (!displayValue.isNullOrEmpty()) {
                if (YLStringUtil.isHalfWidthAlphanumeric(displayValue)) {
                    if (!completion.isNullOrEmpty()) {
                        bundle.putString(EX_BARCODE_COMPLETION,
                            if (completion.contains("##BARCODE_URL_REPLACEMENT##")) {
                                // With the completion "id=##BARCODE_URL_REPLACEMENT##&x=1" and the
                                // value "ABC123", the result is "id=ABC123&x=1"; with the
                                // completion "code=" and no placeholder, the encoded value is
                                // appended, giving "code=ABC123".
                                completion.replace("##BARCODE_URL_REPLACEMENT##", displayValue)
                            } else {
                                // ##BARCODE_URL_REPLACEMENT##が存在しない場合は、バーコード文字列をURLエンコードして後ろに追加する
                                completion + encodeOnce(displayValue)
                            }
                        )
                    }
                    bundle.putString(INTENT_RESULT_BARCODE, displayValue)
                    bundle.putBoolean(EX_IS_VALID_BARCODE, true)
                } else {
                    bundle.putBoolean(EX_IS_VALID_BARCODE, false)
                }
                intent.putExtras(bundle)
            } else {
                bundle.putBoolean(EX_IS_VALID_BARCODE, false)
            }
            return intent
        }

        @JvmStatic
        fun encodeOnce(displayValue: String): String {
            return try {
                // URLEncoder applies form encoding, so a space becomes + and / becomes %2F; the
                // catch returns the raw value unchanged if UTF-8 were unsupported.
                URLEncoder.encode(displayValue, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                displayValue
            }
        }

        @Suppress("unused")
        @JvmStatic
        fun encodeTwice(displayValue: String): String {
            // A second pass re-encodes the output of the first: a space becomes + and then %2B,
            // and a % from the first pass becomes %25.
            return try {
                var value = displayValue
                value = URLEncoder.encode(value, "UTF-8")
                value = URLEncoder.encode(value, "UTF-8")
                value
            } catch (e: UnsupportedEncodingException) {
                displayValue
            }
        }
    }
}
