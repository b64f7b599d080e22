/*
 * Suspending, so it must be called from a coroutine; it returns no result.
 */
package li.yapp.sdk.core.presentation.view

/**
 * 保存されているメールアドレスがあれば、そのアドレス宛てに認証メールを送信する
 */
suspend fun sendAuthEmailContinuation(activity: YLMainActivity) {
    val mail = activity.authenticationManager.getEmail()
    if (mail == null || mail.isEmpty()) {
        // メールアドレスが無効なら処理をスキップ
        return
    }

    // Exceptions from sendEmail are not caught here and reach the caller.
    activity.authRepository.sendEmail(mail)
}
