/*
 * Resolves, on first use, an optional subclass loaded by class name through reflection and keeps
 * it. When that class is absent, fails to construct, or is not an Experimental, a base instance is
 * kept instead, and its getFragmentClass returns null.
 */
package li.yapp.sdk.support

import kotlin.reflect.full.primaryConstructor

open class Experimental {

    companion object {
        /**
         * Experimentalを示すPair
         * Experimentalでない場合はnullを返す
         */
        fun buildPair(): Pair<*, *>? = instance!!.getFragmentClass()

        private var instance: Experimental? = null
            get() {
                field = if (field != null) {
                    field
                } else {
                    try {
                        (Class.forName("li.yapp.experimental.ExperimentalImpl").kotlin.primaryConstructor?.call() as? Experimental) ?: Experimental()
                    }catch (e: Throwable){
                        Experimental()
                    }
                }
                return field
            }
    }

    open fun getFragmentClass(): Pair<*, *>? = null

}
