package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context

/**
 * 入力を受け付けるコンポーネント。key は送信時のパラメータ名
 */
interface InputComponentInfo : ComponentInfo {
    val key: String
    val name: String
    val required: Boolean
    val readonly: Boolean

    /**
     * 値が入力済みならtrue
     */
    fun hasValue(): Boolean

    /**
     * 一覧画面に表示する入力値
     */
    fun getDisplayText(context: Context): String
}
