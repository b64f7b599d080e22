/*
 * Context helpers that find the hosting Activity and manage a "tmp" folder inside cacheDir.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.io.File

// ディレクトリなら中身を先に削除してから自身を削除する
private fun deleteRecursive(file: File) {
    if (file.isDirectory) {
        // A null from listFiles, such as on an I/O error, skips the children.
        file.listFiles()?.forEach { deleteRecursive(it) }
    }
    file.delete()
}

/**
 * Unwraps ContextWrapper layers one by one. It returns null once a context is neither an Activity
 * nor a wrapper.
 */
fun Context.getActivity(): Activity? {
    return this as? Activity
        ?: (this as? ContextWrapper)?.baseContext?.getActivity()
}

/**
 * Only builds the path. The folder is not created here.
 */
fun Context.getTmpCacheDir(): File {
    return File(cacheDir, "tmp")
}

fun Context.clearTmpCacheDir() {
    deleteRecursive(File(cacheDir, "tmp"))
}
