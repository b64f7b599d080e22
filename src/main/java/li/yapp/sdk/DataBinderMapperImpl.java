/*
 * Picks the data binding class for an inflated layout. A static table, filled once when the class
 * loads, maps each known layout resource id to a local index from 1 to 74. The single-view
 * getDataBinder looks up that index, checks the root view's tag against the one string that layout
 * accepts, and constructs the matching binding. Layout ids that are not in the table give null. A
 * known layout with a missing or mismatched tag throws instead. The array overload reads the same
 * table but builds nothing, getLayoutId and convertBrIdToString are lookups in tables held in
 * other classes, and collectDependencies supplies one further mapper.
 */
package li.yapp.sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.startup.BindingNames;
import li.yapp.sdk.databinding.ActivityPrSearchBindingImpl;
import li.yapp.sdk.databinding.CardShopDetailBindingImpl;
import li.yapp.sdk.databinding.CellBioCarouselBindingImpl;
import li.yapp.sdk.databinding.CellBioDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioLikeBindingImpl;
import li.yapp.sdk.databinding.CellBioNormalBindingImpl;
import li.yapp.sdk.databinding.CellBioPrDividedBindingImpl;
import li.yapp.sdk.databinding.CellBioSearchBarBindingImpl;
import li.yapp.sdk.databinding.CellBookBindingImpl;
import li.yapp.sdk.databinding.CellCouponDetailInformationBindingImpl;
import li.yapp.sdk.databinding.CellCouponListBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaListGridBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBindingImpl;
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBindingImpl;
import li.yapp.sdk.databinding.CellNotificationBindingImpl;
import li.yapp.sdk.databinding.CellPointCardBindingImpl;
import li.yapp.sdk.databinding.CellPrHistoryBindingImpl;
import li.yapp.sdk.databinding.CellPrSearchBindingImpl;
import li.yapp.sdk.databinding.CellProductDetailToolbarBindingImpl;
import li.yapp.sdk.databinding.CellShareMenuBindingImpl;
import li.yapp.sdk.databinding.CellShopBindingImpl;
import li.yapp.sdk.databinding.CellShopSectionBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailImageBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBindingImpl;
import li.yapp.sdk.databinding.ContentValviliaDetailStockBindingImpl;
import li.yapp.sdk.databinding.DialogNotificationBindingImpl;
import li.yapp.sdk.databinding.FragmentArcoreAugmentedImageBindingImpl;
import li.yapp.sdk.databinding.FragmentAuthBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponBindingImpl;
import li.yapp.sdk.databinding.FragmentCouponDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaCategoryChildBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaListBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2BindingImpl;
import li.yapp.sdk.databinding.FragmentForm2CompleteBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2InputPagerBindingImpl;
import li.yapp.sdk.databinding.FragmentForm2ListBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBindingImpl;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBindingImpl;
import li.yapp.sdk.databinding.FragmentProductDetailBindingImpl;
import li.yapp.sdk.databinding.FragmentShopListBindingImpl;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchDrillDownBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchMultipleSelectionBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchPriceBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSaleBindingImpl;
import li.yapp.sdk.databinding.ItemValviLiaSearchSortBindingImpl;
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ImageComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListFooterBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ListHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBindingImpl;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBindingImpl;
import li.yapp.sdk.databinding.ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl;
import li.yapp.sdk.databinding.ItemForm2TextComponentBindingImpl;
import li.yapp.sdk.databinding.ToolbarProductDetailBindingImpl;

/**
 * Apart from the static table, an instance holds no state, so one instance can serve any number of
 * lookups. Every binding it returns is a new object built from the given component and view, and
 * none is cached or reused between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the local binding index used in getDataBinder.
  public static final SparseIntArray layoutToBindingId = new SparseIntArray(74);
  static {
    // Each put pairs a layout resource id with the index that its switch case in getDataBinder
    // uses. The indices run from 1 to 74 with no gaps, which matches the initial capacity of 74.
    // Adding a layout needs both a put here and a case with the same index. Without the put, the
    // case is never reached. Without the case, the lookup falls out of the switch and returns
    // null.
    layoutToBindingId.put(R.layout.activity_pr_search, 1);
    layoutToBindingId.put(R.layout.card_shop_detail, 2);
    layoutToBindingId.put(R.layout.cell_bio_carousel, 3);
    layoutToBindingId.put(R.layout.cell_bio_divided, 4);
    layoutToBindingId.put(R.layout.cell_bio_like, 5);
    layoutToBindingId.put(R.layout.cell_bio_normal, 6);
    layoutToBindingId.put(R.layout.cell_bio_pr_divided, 7);
    layoutToBindingId.put(R.layout.cell_bio_search_bar, 8);
    layoutToBindingId.put(R.layout.cell_book, 9);
    layoutToBindingId.put(R.layout.cell_coupon_detail_information, 10);
    layoutToBindingId.put(R.layout.cell_coupon_list, 11);
    // Indices 12 to 17 are the cell_ec_connect layouts. Their switch cases build classes named
    // CellValviLia…, so here the layout name and the binding class name differ. The switch, not
    // the naming, decides which class each id produces.
    layoutToBindingId.put(R.layout.cell_ec_connect_category_child, 12);
    layoutToBindingId.put(R.layout.cell_ec_connect_category_parent, 13);
    layoutToBindingId.put(R.layout.cell_ec_connect_color_variation_item, 14);
    layoutToBindingId.put(R.layout.cell_ec_connect_list_grid, 15);
    layoutToBindingId.put(R.layout.cell_ec_connect_related_item, 16);
    layoutToBindingId.put(R.layout.cell_ec_connect_size_variation_item, 17);
    layoutToBindingId.put(R.layout.cell_notification, 18);
    layoutToBindingId.put(R.layout.cell_point_card, 19);
    layoutToBindingId.put(R.layout.cell_pr_history, 20);
    layoutToBindingId.put(R.layout.cell_pr_search, 21);
    layoutToBindingId.put(R.layout.cell_product_detail_toolbar, 22);
    layoutToBindingId.put(R.layout.cell_share_menu, 23);
    layoutToBindingId.put(R.layout.cell_shop, 24);
    layoutToBindingId.put(R.layout.cell_shop_section, 25);
    // Indices 26 to 28 belong to the content_valvilia detail layouts. Like every other entry, each
    // one gets its own case and its own binding class in getDataBinder.
    layoutToBindingId.put(R.layout.content_valvilia_detail_image, 26);
    layoutToBindingId.put(R.layout.content_valvilia_detail_price, 27);
    layoutToBindingId.put(R.layout.content_valvilia_detail_stock, 28);
    layoutToBindingId.put(R.layout.dialog_notification, 29);
    layoutToBindingId.put(R.layout.fragment_arcore_augmented_image, 30);
    layoutToBindingId.put(R.layout.fragment_auth, 31);
    layoutToBindingId.put(R.layout.fragment_coupon, 32);
    layoutToBindingId.put(R.layout.fragment_coupon_detail, 33);
    layoutToBindingId.put(R.layout.fragment_ec_connect_category_child, 34);
    layoutToBindingId.put(R.layout.fragment_ec_connect_free_word_search, 35);
    layoutToBindingId.put(R.layout.fragment_ec_connect_item_detail, 36);
    layoutToBindingId.put(R.layout.fragment_ec_connect_list, 37);
    layoutToBindingId.put(R.layout.fragment_ec_connect_search_multiple_selection, 38);
    layoutToBindingId.put(R.layout.fragment_ec_connect_search_top, 39);
    layoutToBindingId.put(R.layout.fragment_form2, 40);
    layoutToBindingId.put(R.layout.fragment_form2_complete, 41);
    layoutToBindingId.put(R.layout.fragment_form2_input_pager, 42);
    layoutToBindingId.put(R.layout.fragment_form2_list, 43);
    layoutToBindingId.put(R.layout.fragment_point_card, 44);
    layoutToBindingId.put(R.layout.fragment_point_card_landscape, 45);
    layoutToBindingId.put(R.layout.fragment_point_card_landscape_barcode, 46);
    layoutToBindingId.put(R.layout.fragment_point_card_portrait, 47);
    layoutToBindingId.put(R.layout.fragment_product_detail, 48);
    layoutToBindingId.put(R.layout.fragment_shop_list, 49);
    layoutToBindingId.put(R.layout.fragment_yappli_review_dialog, 50);
    // Indices 51 to 56 are the item_ec_connect layouts. Their cases build ItemValviLia… classes,
    // while the accepted tag strings keep the ec_connect layout names.
    layoutToBindingId.put(R.layout.item_ec_connect_free_word_search_history, 51);
    layoutToBindingId.put(R.layout.item_ec_connect_search_drill_down, 52);
    layoutToBindingId.put(R.layout.item_ec_connect_search_multiple_selection, 53);
    layoutToBindingId.put(R.layout.item_ec_connect_search_price, 54);
    layoutToBindingId.put(R.layout.item_ec_connect_search_sale, 55);
    layoutToBindingId.put(R.layout.item_ec_connect_search_sort, 56);
    layoutToBindingId.put(R.layout.item_form2_bottom_sheet_group, 57);
    layoutToBindingId.put(R.layout.item_form2_image_component, 58);
    layoutToBindingId.put(R.layout.item_form2_input_address_component, 59);
    layoutToBindingId.put(R.layout.item_form2_input_date_component, 60);
    layoutToBindingId.put(R.layout.item_form2_input_date_component_keyboard_accessory, 61);
    layoutToBindingId.put(R.layout.item_form2_input_name_component, 62);
    layoutToBindingId.put(R.layout.item_form2_input_text_component, 63);
    layoutToBindingId.put(R.layout.item_form2_list, 64);
    layoutToBindingId.put(R.layout.item_form2_list_footer, 65);
    layoutToBindingId.put(R.layout.item_form2_list_header, 66);
    layoutToBindingId.put(R.layout.item_form2_selector_component, 67);
    layoutToBindingId.put(R.layout.item_form2_selector_component_bottom_sheet, 68);
    layoutToBindingId.put(R.layout.item_form2_selector_component_bottom_sheet_section_header, 69);
    layoutToBindingId.put(R.layout.item_form2_selector_component_placeholder, 70);
    layoutToBindingId.put(R.layout.item_form2_selector_component_selected, 71);
    layoutToBindingId.put(R.layout.item_form2_shop_selector_component_bottom_sheet_empty, 72);
    layoutToBindingId.put(R.layout.item_form2_text_component, 73);
    // This is the last index, 74. The capacity passed to the constructor is only a sizing hint,
    // because SparseIntArray grows on its own if more entries are added.
    layoutToBindingId.put(R.layout.toolbar_product_detail, 74);
  }

  /**
   * Gets its result in two steps: a table lookup turns the layout id into an index, then a switch
   * on that index checks the tag and chooses the constructor. There are three outcomes. It returns
   * a new binding when the id and the tag agree, returns null when the id is unknown, and throws
   * when the id is known but the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and 0 is never stored as an index,
    // so 0 means the layout is not one this mapper handles. For example, R.layout.cell_book gives
    // 9, and any unlisted id gives 0.
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    // For an unknown layout, all further work is skipped, including the tag check. The view is
    // never touched, so the call goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled, so the view must be non-null
      // whenever the layout id is in the table.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag is a hard failure rather than a null result. A
      // null here would look the same as an unknown layout to the caller.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover exactly the values put into the table, 1 through 74, so every nonzero
      // index from the lookup has a case. A value outside that range would leave the switch and
      // return null.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". The
        // literal's equals is called with the tag as its argument, so a tag that is not a String
        // never matches. For example, index 1 with tag "layout/activity_pr_search_0" builds
        // ActivityPrSearchBindingImpl, while the same index with tag "layout/cell_book_0" reaches
        // the throw below.
        case 1: {
          if ("layout/activity_pr_search_0".equals(tag)) {
            return new ActivityPrSearchBindingImpl(component, view);
          }
          // A tagged view whose tag disagrees with its layout id is rejected, and the received tag
          // is put in the message. Because the layout id and the view point at different layouts,
          // no binding class fits both.
          throw new IllegalArgumentException("The tag for activity_pr_search is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/card_shop_detail_0".equals(tag)) {
            return new CardShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_shop_detail is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/cell_bio_carousel_0".equals(tag)) {
            return new CellBioCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_carousel is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/cell_bio_divided_0".equals(tag)) {
            return new CellBioDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_divided is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/cell_bio_like_0".equals(tag)) {
            return new CellBioLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_like is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/cell_bio_normal_0".equals(tag)) {
            return new CellBioNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_normal is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/cell_bio_pr_divided_0".equals(tag)) {
            return new CellBioPrDividedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_pr_divided is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/cell_bio_search_bar_0".equals(tag)) {
            return new CellBioSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bio_search_bar is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/cell_book_0".equals(tag)) {
            return new CellBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_book is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/cell_coupon_detail_information_0".equals(tag)) {
            return new CellCouponDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_detail_information is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/cell_coupon_list_0".equals(tag)) {
            return new CellCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_coupon_list is invalid. Received: " + tag);
        }
        // From this case through case 17, the tag strings use the ec_connect layout names while
        // the constructed classes are the CellValviLia ones. Renaming either side means changing
        // only that string or that constructor, not the other.
        case 12: {
          if ("layout/cell_ec_connect_category_child_0".equals(tag)) {
            return new CellValviLiaCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_child is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/cell_ec_connect_category_parent_0".equals(tag)) {
            return new CellValviLiaCategoryParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_category_parent is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) {
            return new CellValviLiaColorVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_color_variation_item is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/cell_ec_connect_list_grid_0".equals(tag)) {
            return new CellValviLiaListGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_list_grid is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/cell_ec_connect_related_item_0".equals(tag)) {
            return new CellValviLiaRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_related_item is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) {
            return new CellValviLiaSizeVariationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_ec_connect_size_variation_item is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/cell_notification_0".equals(tag)) {
            return new CellNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_notification is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/cell_point_card_0".equals(tag)) {
            return new CellPointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_point_card is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/cell_pr_history_0".equals(tag)) {
            return new CellPrHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_history is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/cell_pr_search_0".equals(tag)) {
            return new CellPrSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_pr_search is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/cell_product_detail_toolbar_0".equals(tag)) {
            return new CellProductDetailToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_product_detail_toolbar is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/cell_share_menu_0".equals(tag)) {
            return new CellShareMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_share_menu is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/cell_shop_0".equals(tag)) {
            return new CellShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/cell_shop_section_0".equals(tag)) {
            return new CellShopSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_shop_section is invalid. Received: " + tag);
        }
        // Cases 26 to 28 follow the same one-tag rule. Each content_valvilia detail layout builds
        // its own ContentValvilia… class.
        case 26: {
          if ("layout/content_valvilia_detail_image_0".equals(tag)) {
            return new ContentValviliaDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_image is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/content_valvilia_detail_price_0".equals(tag)) {
            return new ContentValviliaDetailPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_price is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/content_valvilia_detail_stock_0".equals(tag)) {
            return new ContentValviliaDetailStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_valvilia_detail_stock is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/fragment_arcore_augmented_image_0".equals(tag)) {
            return new FragmentArcoreAugmentedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_arcore_augmented_image is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new FragmentAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/fragment_coupon_detail_0".equals(tag)) {
            return new FragmentCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/fragment_ec_connect_category_child_0".equals(tag)) {
            return new FragmentValviLiaCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_category_child is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/fragment_ec_connect_free_word_search_0".equals(tag)) {
            return new FragmentValviLiaFreeWordSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_free_word_search is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_ec_connect_item_detail_0".equals(tag)) {
            return new FragmentValviLiaItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_item_detail is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/fragment_ec_connect_list_0".equals(tag)) {
            return new FragmentValviLiaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_list is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new FragmentValviLiaSearchMultipleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_ec_connect_search_top_0".equals(tag)) {
            return new FragmentValviLiaSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ec_connect_search_top is invalid. Received: " + tag);
        }
        // Cases 40 to 43 and 57 to 73 are the form2 layouts. Each accepts a single tag and has no
        // second accepted variant, so any other tag, even one naming a neighbouring form2 layout,
        // throws.
        case 40: {
          if ("layout/fragment_form2_0".equals(tag)) {
            return new FragmentForm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2 is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_form2_complete_0".equals(tag)) {
            return new FragmentForm2CompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_complete is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_form2_input_pager_0".equals(tag)) {
            return new FragmentForm2InputPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_input_pager is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/fragment_form2_list_0".equals(tag)) {
            return new FragmentForm2ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form2_list is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/fragment_point_card_0".equals(tag)) {
            return new FragmentPointCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card is invalid. Received: " + tag);
        }
        // Index 45 is fragment_point_card_landscape and 46 is
        // fragment_point_card_landscape_barcode. Their tags differ only by the _barcode part, and
        // equals compares the whole string, so a view tagged for one never builds the other's
        // binding.
        case 45: {
          if ("layout/fragment_point_card_landscape_0".equals(tag)) {
            return new FragmentPointCardLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_point_card_landscape_barcode_0".equals(tag)) {
            return new FragmentPointCardLandscapeBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_landscape_barcode is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/fragment_point_card_portrait_0".equals(tag)) {
            return new FragmentPointCardPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_card_portrait is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/fragment_yappli_review_dialog_0".equals(tag)) {
            return new FragmentYappliReviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yappli_review_dialog is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/item_ec_connect_free_word_search_history_0".equals(tag)) {
            return new ItemValviLiaFreeWordSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_free_word_search_history is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/item_ec_connect_search_drill_down_0".equals(tag)) {
            return new ItemValviLiaSearchDrillDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_drill_down is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/item_ec_connect_search_multiple_selection_0".equals(tag)) {
            return new ItemValviLiaSearchMultipleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_multiple_selection is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/item_ec_connect_search_price_0".equals(tag)) {
            return new ItemValviLiaSearchPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_price is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/item_ec_connect_search_sale_0".equals(tag)) {
            return new ItemValviLiaSearchSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sale is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/item_ec_connect_search_sort_0".equals(tag)) {
            return new ItemValviLiaSearchSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ec_connect_search_sort is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/item_form2_bottom_sheet_group_0".equals(tag)) {
            return new ItemForm2BottomSheetGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_bottom_sheet_group is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/item_form2_image_component_0".equals(tag)) {
            return new ItemForm2ImageComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_image_component is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/item_form2_input_address_component_0".equals(tag)) {
            return new ItemForm2InputAddressComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_address_component is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/item_form2_input_date_component_0".equals(tag)) {
            return new ItemForm2InputDateComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component is invalid. Received: " + tag);
        }
        // The keyboard accessory layout at 61 has its own index and class, separate from
        // item_form2_input_date_component at 60, even though one name begins with the other.
        // Matching is always by exact layout id and exact tag, never by prefix.
        case 61: {
          if ("layout/item_form2_input_date_component_keyboard_accessory_0".equals(tag)) {
            return new ItemForm2InputDateComponentKeyboardAccessoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_date_component_keyboard_accessory is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/item_form2_input_name_component_0".equals(tag)) {
            return new ItemForm2InputNameComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_name_component is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/item_form2_input_text_component_0".equals(tag)) {
            return new ItemForm2InputTextComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_input_text_component is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/item_form2_list_0".equals(tag)) {
            return new ItemForm2ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/item_form2_list_footer_0".equals(tag)) {
            return new ItemForm2ListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_footer is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/item_form2_list_header_0".equals(tag)) {
            return new ItemForm2ListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_list_header is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/item_form2_selector_component_0".equals(tag)) {
            return new ItemForm2SelectorComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/item_form2_selector_component_bottom_sheet_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/item_form2_selector_component_bottom_sheet_section_header_0".equals(tag)) {
            return new ItemForm2SelectorComponentBottomSheetSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_bottom_sheet_section_header is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/item_form2_selector_component_placeholder_0".equals(tag)) {
            return new ItemForm2SelectorComponentPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_placeholder is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/item_form2_selector_component_selected_0".equals(tag)) {
            return new ItemForm2SelectorComponentSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_selector_component_selected is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/item_form2_shop_selector_component_bottom_sheet_empty_0".equals(tag)) {
            return new ItemForm2ShopSelectorComponentBottomSheetEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_shop_selector_component_bottom_sheet_empty is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/item_form2_text_component_0".equals(tag)) {
            return new ItemForm2TextComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form2_text_component is invalid. Received: " + tag);
        }
        // Case 74 is the last index in the table. A new layout added after it would take index 75,
        // with a matching put and a case here.
        case 74: {
          if ("layout/toolbar_product_detail_0".equals(tag)) {
            return new ToolbarProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_product_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table, or when an index has no case. The
    // throws above never get this far. Null here means this mapper has no binding for the layout.
    return null;
  }

  /**
   * This overload takes several root views for one layout. It reads the same table as the
   * single-view method but checks only the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    // The element itself must still be non-null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is unknown, and the method goes
    // straight to the final null.
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are never examined by
      // this method.
      final Object tag = views[0].getTag();
      // A handled layout whose first view has no tag still throws here, even though nothing is
      // built afterward. A tagless first view of a known layout is therefore an error, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. Every handled layout with a tagged first view therefore falls
      // through to null, and no layout in this table gets a binding through the array form.
      switch(localizedLayoutId) {
      }
    }
    // Every normal path through this overload ends here with null. The only exception is the
    // missing-tag throw above.
    return null;
  }

  /**
   * Converts a tag string into a layout id using the LayoutIdLookup.layoutIds table. It uses 0 as
   * the result for anything it cannot resolve, the same value the binding lookup treats as
   * unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the lookup table. Callers get the same answer for a
    // null tag and an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup result is held as a boxed Integer, so it can be null, and it is checked before
    // unboxing.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Returning tmpVal directly when it is null would throw a NullPointerException during
    // unboxing. The conditional turns a missing entry into 0 instead. For example, a tag absent
    // from the table gives 0, while a present tag gives its stored id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in BindingNames.bindingNames and returns the result unchanged. No null check
   * or default is applied, so whatever the lookup gives for an unknown id, including null, is
   * passed to the caller.
   */
  public String convertBrIdToString(int localId) {
    // The local variable only holds the lookup result. It is returned without being changed,
    // checked or converted.
    String tmpVal = BindingNames.bindingNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that lookups rely on besides this one. A fresh list is built on every
   * call, so the caller can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call. Repeated calls therefore return separate
    // lists holding separate instances rather than one shared object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned list always holds exactly one element and is never null or empty.
    return result;
  }
}
