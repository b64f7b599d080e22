/*
 * Turns layout entries into a list of cells in one ordered pass. For each entry it picks a cell
 * type, packs the cells into rows by width fraction and attaches the callback if it fits that
 * cell's type. The two public builders differ only in the factory they use for entries whose
 * primary column is narrower than full width. buildCells keeps the current row and its summed
 * width as mutable state across the pass, so the order of the entries decides where rows break.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.model.gson.fragmented.YLBioJSON.Entry

/**
 * アプリのレイアウトJSONからYLBioCellItemList（フリーレイアウトを構成するセルの一覧）を作る。
 */
object YLBioEntityParser {

    /**
     * セルの種類の一種であるYLBioPrDividedCellを作るための関数
     */
    fun makePrList(context: Context, entryList: List<Entry>, searchBarHistoryRepository: SearchBarHistoryRepository, callback: YLBioCallback): List<YLBioCell>{
        // Unlike makeCommonList, this variant needs a callback and sends split-column entries to
        // the YLBioPrDividedCell factory.
        return buildCells(context, entryList, searchBarHistoryRepository, callback, ::convertEntryToPrDividedData)
    }
    private fun convertEntryToPrDividedData(context: Context, entry: Entry): YLBioPrDividedCell{
        return YLBioPrDividedCell.create(context, entry)
    }

    /**
     * YLBioDividedCellを作るための関数
     */
    fun makeCommonList(context: Context, entryList: List<Entry>, searchBarHistoryRepository: SearchBarHistoryRepository, callback: YLBioCallback? = null): List<YLBioCell>{
        // The callback defaults to null, in which case no cell gets one.
        return buildCells(context, entryList, searchBarHistoryRepository, callback, ::convertEntryToDividedData)
    }
    private fun convertEntryToDividedData(context: Context, entry: Entry): YLBioDividedCell{
        return YLBioDividedCell.create(context, entry)
    }

    /**
     * アプリのフリーレイアウトを構成するセルを作って返す関数を外部から渡してもらい、その関数を使ってセルを作る。
     * @param context Context
     * @param entryList List<YLBioJSON.Entry>
     * @param entryToCellRecipe　分割表示用のセルを作る関数のreferences ex.) ::convertEntryToDividedData
     * */
    private fun buildCells(context: Context, entryList: List<Entry>, searchBarHistoryRepository: SearchBarHistoryRepository,
                           callback: YLBioCallback?, entryToCellRecipe: (Context, Entry) -> YLBioCell): List<YLBioCell>{
        var rows = mutableListOf<YLBioCell>()
        var rowWidth = 0f

        return entryList.mapNotNull { entry ->
            //現在の幅の合計が1を超えたら次の段落に
            entry.getCategoryAppearance(context)
            // The results of these calls are discarded, so they run only for what they do to the
            // entry and its children before categoryAppearance is read below.
            entry.entry.map { it.getCategoryAppearance(context) }

            // An entry without a width counts as 0, so it never starts a new row.
            val entryWidth = entry.categoryAppearance?.widthFraction ?: 0f

            // A new row starts when this entry would push the total past 1. For example, with 0.5
            // + 0.4 already placed, an entry of 0.3 gives 1.2, which starts a new row.
            if (rowWidth + entryWidth > 1){
                // The remaining width is the display width times the unused fraction of the row.
                // If that is smaller than the number of cells in the row, each cell is divided by
                // rowWidth so the row fills the whole width. For example, three cells of 0.333 on
                // a 1080-wide display leave 1.08, which is less than 3, so each becomes 0.333 /
                // 0.999. The final row is never checked, because this only runs when a later entry
                // overflows.
                val remainWidth = YLWindowUtil.getApplicationDisplayWidth(context) * (1f - rows.fold(0f, operation = { acc, bioCell -> acc + bioCell.widthFraction}))
                // 最後の行の空白を埋めるために計算して、cellのwidthを修正
                rows.size.also {size ->
                    if(rows.isNotEmpty() && remainWidth < size){
                        rows.forEach { it.widthFraction = it.widthFraction / rowWidth }
                    }
                }

                rows = mutableListOf()
                rowWidth = 0f
            }
            // The width is added even when the entry ends up producing no cell.
            rowWidth += entryWidth

            val prWidth = entry.categoryAppearance?.primaryColumnWidthFraction ?: 1f

            // The checks run in order: search bar, then horizontal scroll, then a split primary
            // column, then likes. So an entry with likes and a split column becomes a divided
            // cell. The last two branches give the same normal cell.
            val cell: YLBioCell? = if(entry.isSearchBar()){
                YLBioSearchBarCell.create(context, entry, searchBarHistoryRepository)
            }else if (entry.cellType == "horizontal-scroll"){
                // A carousel with no valid children yields null.
                if(entry.entry.any { it.isValid() }) YLBioCarouselCell.create(context, entry, searchBarHistoryRepository)
                else null
            }else if(0f < prWidth && prWidth < 1f){
                entryToCellRecipe(context, entry)
            }else if(entry.likes != null){
                YLBioLikeCell.create(context, entry)
            }else if(prWidth >= 1f){
                YLBioNormalCell.create(context, entry)
            }else{
                YLBioNormalCell.create(context, entry)
            }
            //各セルにコールバックを渡す
            if(cell != null && callback != null){
                // A callback is assigned only if it implements the interface for that cell's
                // class. The carousel takes it through setCallback instead of a property.
                when{
                    //セルに対応する型以外のコールバックは無視
                    (cell is YLBioNormalCell)    ->
                        if (callback is YLBioNormalCell.YLBioNormalViewModelCallback)        cell.callback = callback
                    (cell is YLBioDividedCell)   ->
                        if (callback is YLBioDividedCell.YLBioDividedViewModelCallback)      cell.callback = callback
                    (cell is YLBioPrDividedCell) ->
                        if (callback is YLBioPrDividedCell.YLBioDividedViewModelCallback)    cell.callback = callback
                    (cell is YLBioSearchBarCell) ->
                        if (callback is YLBioSearchBarCell.YLBioSearchBarViewModelCallback)  cell.callback = callback
                    (cell is YLBioCarouselCell)  ->
                        if (callback is YLBioCarouselCell.YLBioCarouselViewModelCallback)    cell.setCallback(callback)
                    (cell is YLBioLikeCell)      ->
                        if (callback is YLBioLikeCell.YLBioLikeViewModelCallback)            cell.callback = callback
                }
            }

            //行幅の調整用に現在の行へ追加
            cell?.also { rows.add(it) }
            // Null cells are dropped by mapNotNull and are never added to a row.
            cell
        }
    }
}
