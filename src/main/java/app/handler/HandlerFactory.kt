/*
 * Builds asynchronous Handlers by calling the static Handler.createAsync through reflection, with
 * the helpers held in the companion object.
 */
package app.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

abstract class HandlerFactory {

    companion object {

        const val NO_FLAGS: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Wraps an asynchronous main-thread handler; null when it cannot be created.
            val mainHandlerWrapper: HandlerWrapper? =
                runCatching { AsyncHandlerWrapper(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun createAsyncHandler(looper: Looper): Handler {
            // getDeclaredMethod finds createAsync(Looper), and invoke with a null receiver calls
            // it as a static method; a failed lookup or call surfaces as one of the declared
            // exceptions.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
    }
}
