package li.yapp.sdk.features.form2.presentation.viewmodel.validator

/**
 * 入力項目の検証。T は入力項目、V は変更前の値の型。
 * サーバーからのエラーと端末での検証エラーを別々の集合で受け取り、その場で書き換える
 */
internal interface InputComponentValidator<T, V> {
    /**
     * 入力値が変わったときの検証
     */
    fun validateAtInputValueChanged(
        componentInfo: T,
        oldValue: V,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    )

    /**
     * フォーカスが外れたときの検証
     */
    fun validateAtLostFocus(
        componentInfo: T,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>
    )
}
