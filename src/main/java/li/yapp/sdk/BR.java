/*
 * Gives each bindable property name a fixed int id: 35 names, numbered 0 to 34 with no gaps in
 * sorted order of name, with _all first.
 */
package li.yapp.sdk;

public class BR {
    /**
     * Id 0 is the only id that li.yapp.DataBinderMapperImpl turns back into a name, "_all"; that
     * class has no entry for any other id here.
     */
    public static final int _all = 0;
    /**
     * Each field is a compile-time constant, so code that uses it has the number compiled in and
     * must be rebuilt if a value here changes.
     */
    public static final int appearance = 1;
    public static final int bottomSheetAppearance = 2;
    public static final int bottomSheetExpanded = 3;
    public static final int cell = 4;
    public static final int component = 5;
    public static final int componentInfo = 6;
    public static final int fieldInfo = 7;
    public static final int fromListOrConfirm = 8;
    public static final int groupName = 9;
    public static final int imageLabelsMargin = 10;
    public static final int info = 11;
    public static final int isLoading = 12;
    public static final int isSelected = 13;
    public static final int isSent = 14;
    public static final int isSubComponent = 15;
    public static final int item = 16;
    public static final int labelsBottomMargin = 17;
    public static final int labelsSideMargin = 18;
    public static final int onClickListener = 19;
    public static final int priceAndStockMargin = 20;
    public static final int priceInfo = 21;
    public static final int priceItem = 22;
    public static final int priceItemsGap = 23;
    public static final int readonly = 24;
    public static final int showDay = 25;
    public static final int showDivider = 26;
    public static final int showMonth = 27;
    public static final int showYear = 28;
    public static final int starCount = 29;
    public static final int subTitleAndTitleMargin = 30;
    public static final int text = 31;
    public static final int title = 32;
    public static final int titleAndPriceMargin = 33;
    /**
     * This is the highest id; with no gaps from 0, it equals the number of names minus one.
     */
    public static final int viewModel = 34;
}
