package li.yapp.sdk.core.util

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * WeakReferenceで持たれた指定オブジェクトに対して、紐づくデータキューを扱う
 */
internal class ObjectRelatedWeakQueue<KEY_OBJECT: Any, ITEM: Any>(val onFinalize: ((WeakReference<KEY_OBJECT>, ITEM) -> Unit)? = null) {

    /**
     * Keys are held weakly, so a key's queue disappears once the key object is collected. Items
     * are held softly and may be cleared under memory pressure before they are popped.
     */
    private val queuesByKey = WeakHashMap<KEY_OBJECT, ArrayDeque<SoftReference<QueueItemHolder<KEY_OBJECT, ITEM>>>>()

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

        SoftReference(QueueItemHolder(this, WeakReference(key), item))
                .let { queue.addLast(it) }
    }
}

/**
 * One queued item. When the holder is collected while still holding its item (the item was never
 * popped), the queue's onFinalize receives the key reference and the item.
 */
internal class QueueItemHolder<KEY_OBJECT : Any, ITEM : Any>(
    private val owner: ObjectRelatedWeakQueue<KEY_OBJECT, ITEM>,
    private val key: WeakReference<KEY_OBJECT>,
    var item: ITEM?,
) {
    protected fun finalize() {
        item?.let { owner.onFinalize?.invoke(key, it) }
    }
}
