/*
 * Public constants holding integer arrays, several of them empty; the class is abstract and has
 * only static members, so its arrays are read as StyleableIds plus the field name.
 */
package app.ui.styles;

abstract public class StyleableIds {

  /**
   * final fixes only the reference: writing an element changes it for every reader, and an empty
   * array like this one throws ArrayIndexOutOfBoundsException on any index.
   */
  public final static int[] emptyStyleable = new int[] {};
  public final static int[] borderStyleable = new int[] { 16842931 };
  public final static int[] colorStyleable = new int[] { 16843071 };
  /**
   * Entries in every non-empty array are in ascending order, so an entry's position is its index;
   * inserting a value shifts every later index for code that reads by position.
   */
  public final static int[] fontStyleable = new int[] { 2130968655, 2130968662, 2130968814, 2130969052, 2130969559, 2130969682 };
  public final static int[] emptyStyleable2 = new int[] {};
  public final static int[] gradientStyleable = new int[] { 16843033, 2130969527, 2130969670, 2130969671 };
  public final static int[] pressStyleable = new int[] { 16843074, 2130969665, 2130969666, 2130969667 };
  /**
   * Seven entries, so valid indexes run from 0 to 6.
   */
  public final static int[] shadowStyleable = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
  public final static int[] emptyStyleable3 = new int[] {};
  public final static int[] emptyStyleable4 = new int[] {};
  public final static int[] dividerStyleable = new int[] { 2130968629 };
  public final static int[] sliderStyleable = new int[] { 16843016, 2130968750, 2130968751, 2130968752 };
  public final static int[] toggleStyleable = new int[] { 16843015, 2130968714, 2130968721, 2130968722 };
  public final static int[] emptyStyleable5 = new int[] {};
  public final static int[] paddingStyleable = new int[] { 16843436, 16843437 };
  public final static int[] insetStyleable = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
  public final static int[] emptyStyleable6 = new int[] {};
  public final static int[] emptyStyleable7 = new int[] {};
  public final static int[] iconStyleable = new int[] { 16843126, 16843465, 2130969362 };
  public final static int[] badgeStyleable = new int[] { 2130969364, 2130969370 };
  public final static int[] emptyStyleable8 = new int[] {};
  /**
   * 16843126 also appears in iconStyleable, so one value can sit at different indexes in different
   * arrays: 1 here, 0 there.
   */
  public final static int[] tintStyleable = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969399 };
  public final static int[] emptyStyleable9 = new int[] {};
  public final static int[] emptyStyleable10 = new int[] {};
  public final static int[] emptyStyleable11 = new int[] {};

  public final static int[] radiusStyleable = new int[] { 16842752, 16842970, 2130969366, 2130969369, 2130969651 };
  public final static int[] cornerStyleable = new int[] { 16842964, 2130968664, 2130968665 };
  /**
   * 16842960 is also in insetStyleable, at index 1 in both arrays.
   */
  public final static int[] borderStyleable2 = new int[] { 16842960, 16842994, 16842995 };
}
