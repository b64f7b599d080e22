/*
 * Describes a form as its input pages, a completion page, a shared appearance and tracking data,
 * and flattens that whole tree into one Parcel. Each nested type writes its fields straight into
 * the parent's parcel with no framing. Every createFromParcel must therefore read exactly the
 * fields, in exactly the order, that the matching writeToParcel wrote. Lists are stored as an
 * element count followed by the elements. Row components go through writeParcelable, which records
 * their class so they can be read back as any ComponentInfo subtype.
 */
package li.yapp.sdk.features.form2.domain.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * フォームのレイアウト情報を保有する
 */
data class FormLayoutInfo(
  val pages: List<Page>,
  val completePage: Page,
  val appearance: Appearance,
  val trackingScreenName: String,
  val listPageEventTrackingSettings: EventTrackingSettings
) : Parcelable {
  /**
   *   画面の外観情報を保有する
   */
  data class Appearance(
    val backgroundColor: Int,
    val backgroundImageUrl: Uri?,
    val progressBarColor: Int,
    val input: InputScreenAppearance,
    val showList: Boolean,
    val showConfirm: Boolean,
    val list: ListScreenAppearance,
    val complete: CompleteScreenAppearance
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(backgroundColor)
      // writeParcelable accepts a null Uri, so an absent background image is written here and read
      // back as null by readParcelable.
      parcel.writeParcelable(backgroundImageUrl, flags)
      parcel.writeInt(progressBarColor)
      // The nested appearances are written inline rather than through writeParcelable, so reading
      // must call their CREATORs directly and in this same order.
      input.writeToParcel(parcel, flags)
      // The flags are stored as ints 1 or 0, and any non-zero value is read back as true.
      parcel.writeInt(if (showList) 1 else 0)
      parcel.writeInt(if (showConfirm) 1 else 0)
      list.writeToParcel(parcel, flags)
      complete.writeToParcel(parcel, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Appearance> =
        object : Parcelable.Creator<Appearance> {
          override fun createFromParcel(parcelable: Parcel): Appearance {
            // Named arguments are evaluated in the order written, which matches the write order in
            // writeToParcel; reordering them would misread the parcel.
            return Appearance(
              backgroundColor = parcelable.readInt(),
              backgroundImageUrl = parcelable.readParcelable(Appearance::class.java.classLoader),
              progressBarColor = parcelable.readInt(),
              input = InputScreenAppearance.CREATOR.createFromParcel(parcelable),
              showList = parcelable.readInt() != 0,
              showConfirm = parcelable.readInt() != 0,
              list = ListScreenAppearance.CREATOR.createFromParcel(parcelable),
              complete = CompleteScreenAppearance.CREATOR.createFromParcel(parcelable)
            )
          }

          override fun newArray(size: Int): Array<Appearance?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   *   画面を保有する
   */
  data class Page(
    val title: String,
    val rows: List<Row>,
    val eventTrackingSettings: EventTrackingSettings
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(title)
      // The row count goes first so the reader knows how many rows follow; an empty list writes 0
      // and reads back as an empty list.
      parcel.writeInt(rows.size)
      for (row in rows) {
        row.writeToParcel(parcel, flags)
      }
      eventTrackingSettings.writeToParcel(parcel, flags)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Page> =
        object : Parcelable.Creator<Page> {
          override fun createFromParcel(parcelable: Parcel): Page {
            val title = parcelable.readString()!!
            val size = parcelable.readInt()
            // For example, a page with 3 rows writes 3 and then 3 row blocks, so this loop reads 3
            // Rows before the tracking settings that come after them.
            val rows = ArrayList<Row>(size)
            for (i in 0 until size) {
              rows.add(Row.CREATOR.createFromParcel(parcelable))
            }
            return Page(
              title = title,
              rows = rows,
              eventTrackingSettings = EventTrackingSettings.CREATOR.createFromParcel(parcelable)
            )
          }

          override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   *   横並びにしたい項目の配列
   */
  data class Row(val components: List<ComponentInfo>): Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(components.size)
      for (component in components) {
        // Each component is written together with its class name, so the reader can rebuild the
        // concrete ComponentInfo type.
        parcel.writeParcelable(component, flags)
      }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Row> = object : Parcelable.Creator<Row> {
        override fun createFromParcel(parcel: Parcel): Row {
          val size = parcel.readInt()
          val components = ArrayList<ComponentInfo>(size)
          for (i in 0 until size) {
            // Row's class loader is used to resolve the component classes, and a null component in
            // the parcel throws here.
            components.add(parcel.readParcelable<ComponentInfo>(Row::class.java.classLoader)!!)
          }
          return Row(components)
        }

        override fun newArray(size: Int): Array<Row?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The parcel holds the page count, the pages, the completion page, the appearance, the screen
    // name and then the list-page tracking settings; createFromParcel reads them in that order.
    parcel.writeInt(pages.size)
    for (page in pages) {
      page.writeToParcel(parcel, flags)
    }
    // The completion page uses the same format as the input pages but is kept outside the pages
    // list and its count.
    completePage.writeToParcel(parcel, flags)
    appearance.writeToParcel(parcel, flags)
    parcel.writeString(trackingScreenName)
    listPageEventTrackingSettings.writeToParcel(parcel, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FormLayoutInfo> = object : Parcelable.Creator<FormLayoutInfo> {
      override fun createFromParcel(parcelable: Parcel): FormLayoutInfo {
        val size = parcelable.readInt()
        val pages = ArrayList<Page>(size)
        for (i in 0 until size) {
          pages.add(Page.CREATOR.createFromParcel(parcelable))
        }
        // The pages are read before this call because the completion page and every later field
        // come after them in the parcel.
        return FormLayoutInfo(
          pages = pages,
          completePage = Page.CREATOR.createFromParcel(parcelable),
          appearance = Appearance.CREATOR.createFromParcel(parcelable),
          trackingScreenName = parcelable.readString()!!,
          listPageEventTrackingSettings = EventTrackingSettings.CREATOR.createFromParcel(parcelable)
        )
      }

      override fun newArray(size: Int): Array<FormLayoutInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
