/*
 * Base list adapter holding a replaceable list of entries; subclasses supply only getView.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import li.yapp.sdk.model.gson.YLCommonEntry

abstract class YLGsonFeedAdapter<T : YLCommonEntry>(protected val activity: Activity) : BaseAdapter() {

   protected var inflater: LayoutInflater

   private var items: List<T> = ArrayList()

   val listItems: List<T>
       get() = items

   init {
      this.inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
   }

   /**
    * Swaps the list reference without notifying observers, so callers must call
    * notifyDataSetChanged themselves.
    */
   fun setListItems(items: List<T>) {
      this.items = items
   }

   /**
    * Positions at or past the end give null instead of throwing.
    */
   override fun getItem(position: Int): T? =
       if (items.size > position) items[position] else null

   override fun getCount(): Int = items.size

   /**
    * All rows report id 0, so item ids do not identify rows.
    */
   override fun getItemId(position: Int): Long = 0

   abstract override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View

}
