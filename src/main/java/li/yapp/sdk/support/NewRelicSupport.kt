/*
 * Starts New Relic with a token read from string resources, then mirrors selected YLDefaultManager
 * values into it by registering a listener; dispose removes that listener again. Every SDK call
 * goes through the NewRelicSdk interface. Its DEFAULT forwards to NewRelic's static methods, and
 * another implementation can be passed to the primary constructor. Values are only mirrored after
 * setup has run, because the listener is added there.
 */
package li.yapp.sdk.support

import android.content.Context
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

/**
 * New Relicに対応したApplicationを扱うクラス
 */
class NewRelicSupport internal constructor(
    private val defaultManager: YLDefaultManager,
    private val sdk: NewRelicSdk
) {
    companion object {
        const val NEW_RELIC_ATTRIBUTE_SKU = "SKU"
        const val NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE = "ActivationCode"
    }

    /**
     * New Relicをラッピングするためのドメイン。
     * New Relic本体のwithApplicationToken()等 static メソッドのラッピングを目的とする。
     */
    internal interface NewRelicSdk {
        fun withApplicationToken(token: String): NewRelic
        fun setAttribute(name: String, value: String): Boolean
        fun removeAttribute(name: String): Boolean
        fun setUserId(id: String): Boolean
        companion object {
            /**
             * Stateless forwarder used by the secondary constructor; each override returns
             * NewRelic's own result unchanged.
             */
            val DEFAULT: NewRelicSdk = object : NewRelicSupport.NewRelicSdk {
                override fun withApplicationToken(token: String): NewRelic {
                    return NewRelic.withApplicationToken(token)
                }

                override fun setAttribute(name: String, value: String): Boolean {
                    return NewRelic.setAttribute(name, value)
                }

                override fun removeAttribute(name: String): Boolean {
                    return NewRelic.removeAttribute(name)
                }

                override fun setUserId(id: String): Boolean {
                    return NewRelic.setUserId(id)
                }
            }
        }
    }

    /**
     * YLDefaultManagerのバリューアップデートリスナ
     */
    private val newRelicParamsUpdateListener =
        object : YLDefaultManager.ValueUpdateListener {
            override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
                // A null value is ignored entirely, so nothing is set or removed. Items other than
                // the three handled below are ignored too.
                value?.let {
                    if (item == YLDefaultManager.Item.SKU) {
                        // An empty SKU removes the attribute instead of sending an empty string;
                        // for example "" clears SKU while "abc" sets it to "abc".
                        if (it.isNotEmpty()) {
                            sdk.setAttribute(NEW_RELIC_ATTRIBUTE_SKU, it)
                        } else {
                            sdk.removeAttribute(NEW_RELIC_ATTRIBUTE_SKU)
                        }
                    } else if (item == YLDefaultManager.Item.ActivationCode) {
                        if (it.isNotEmpty()) {
                            sdk.setAttribute(NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE, it)
                        } else {
                            sdk.removeAttribute(NEW_RELIC_ATTRIBUTE_ACTIVATION_CODE)
                        }
                    } else if (item == YLDefaultManager.Item.UDID_3) {
                        // 端末IDセット
                        it.takeIf { it.isNotEmpty() }?.apply {
                            sdk.setUserId(this)
                        }
                    }
                }
            }
        }

    internal constructor(
        defaultManager: YLDefaultManager
    ) : this(
        defaultManager,
        NewRelicSdk.DEFAULT
    )

    /**
     * New Relicの初期化処理を行う
     */
    fun setup(context: Context) {
        // New Relic Application Token をストリングファイルから読み込む
        val newRelicToken = context.getString(R.string.newrelic_token)

        // New Relic SDK の初期化を行う
        sdk.withApplicationToken(newRelicToken).start(context)

        // YLDefaultManagerの変更をNew Relic に送信する
        defaultManager.valueUpdateListeners.add(newRelicParamsUpdateListener)
    }

    /**
     * NewRelicSupportは初期化時にYLDefaultManagerにリスナーを登録するため、
     * 破棄時には必ずリスナー登録を解除する必要がある。
     */
    fun dispose() {
        // Must run on the same instance that ran setup, since removal matches this instance's own
        // listener object.
        defaultManager.valueUpdateListeners.remove(newRelicParamsUpdateListener)
    }
}
