package li.yapp.sdk.core.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Creates files in the shared media collections (pictures, downloads) and hands their content
 * Uri to the caller, which writes the bytes.
 */
object UriUtil {

    /** How a name that already exists in the collection is handled. */
    enum class CreateMode {
        /** The media store picks a free name itself. */
        DEFAULT,
    }

    enum class MediaStoreType(val directory: String) {
        PICTURES(Environment.DIRECTORY_PICTURES),
        DOWNLOADS(Environment.DIRECTORY_DOWNLOADS);

        fun collection(): Uri = when (this) {
            PICTURES -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            DOWNLOADS -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Downloads.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Files.getContentUri("external")
            }
        }
    }

    /**
     * Creates an image in the pictures collection; [onCreateFile] gets its Uri, or null when it
     * could not be created.
     */
    fun createPicturesFile(
        context: Context,
        fileName: String,
        mimeType: String,
        onCreateFile: (Uri?) -> Unit,
    ) {
        runBlocking {
            insertToMediaStore(context, MediaStoreType.PICTURES, fileName, mimeType, CreateMode.DEFAULT) { uri ->
                onCreateFile(uri)
            }
        }
    }

    /**
     * Creates a PDF in the downloads collection and passes its Uri to [onCreateFile].
     */
    suspend fun createPdfFile(
        context: Context,
        fileName: String,
        mimeType: String,
        onCreateFile: suspend (Uri) -> Unit,
        createMode: CreateMode,
    ) {
        withContext(Dispatchers.IO) {
            insertToMediaStore(context, MediaStoreType.DOWNLOADS, fileName, mimeType, createMode) { uri ->
                if (uri != null) onCreateFile(uri)
            }
        }
    }

    /**
     * Inserts a pending entry, lets [onCreateFile] write it, then publishes it. A failed insert
     * passes null.
     */
    suspend fun insertToMediaStore(
        context: Context,
        mediaType: MediaStoreType,
        fileName: String,
        mimeType: String,
        createMode: CreateMode,
        onCreateFile: suspend (Uri?) -> Unit,
    ): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, mediaType.directory)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(mediaType.directory)
                dir.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.MediaColumns.DATA, File(dir, fileName).absolutePath)
            }
        }
        val uri = try {
            context.contentResolver.insert(mediaType.collection(), values)
        } catch (e: Exception) {
            null
        }
        onCreateFile(uri)
        if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, values, null, null)
        }
        return uri
    }
}
