package li.yapp.sdk.features.form2.domain.entity.components

/**
 * 複数の入力項目からなるコンポーネント(氏名・住所・日付)
 */
interface CompositeInputComponentInfo : InputComponentInfo {
    /**
     * 送信・検証の対象になる子の入力項目
     */
    val components: List<InputComponentInfo>

    /**
     * 子の key をつないだもの。入力値・エラーの保持に使う
     */
    override val key: String
        get() = components.joinToString(",") { it.key }

    /**
     * すべての子が変更不可なら変更不可
     */
    override val readonly: Boolean
        get() = components.isNotEmpty() && components.all { it.readonly }
}
