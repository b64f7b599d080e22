package li.yapp.sdk.core.util

import queue.QueueItemHolder

import java.lang.ref.SoftReference
import java.util.WeakHashMap

/**
 * WeakReferenceで持たれた指定オブジェクトに対して、紐づくデータキューを扱う
 */
internal class ObjectRelatedWeakQueue<KEY_OBJECT: Any, ITEM: Any>(val onFinalize: ((Any) -> Unit)? = null) {

    /**
     * Keys are held weakly, so a key's queue disappears once the key object is collected. Items
     * are held softly and may be cleared under memory pressure before they are popped.
     */
    private val queuesByKey = WeakHashMap<KEY_OBJECT, ArrayDeque<SoftReference<QueueItemHolder<ITEM>>>>()

    /**
     * 保存キューの末尾のデータを取り出す。
     * 参照が切れたデータはキューから削除し、取り出せるデータがなければ null を返す
     */
    fun pop(key: KEY_OBJECT): ITEM? = synchronized(this) {
        val queue = queuesByKey.getOrPut(key, { ArrayDeque() })

        // cleanup invalid items
        queue.filter { it.get() == null }.let { queue.removeAll(it) }

        // Takes from the tail, so the queue is last-in, first-out. Clearing the holder's item
        // means a holder found empty here throws instead of handing out the same data twice.
        val item = queue.removeLastOrNull()?.get()?.let {
            val item = it.item
            it.item = null // holderからデータを切り離す
            item ?: throw UnsupportedOperationException()
        }
        item
    }

    /**
     * キューにデータを積む
     */
    fun push(key: KEY_OBJECT, item: ITEM) = synchronized(this) {
        val queue = queuesByKey.getOrPut(key) { ArrayDeque() }

        SoftReference(QueueItemHolder(this, item))
                .let { queue.addLast(it) }
    }
}
