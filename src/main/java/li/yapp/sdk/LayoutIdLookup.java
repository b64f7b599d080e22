/*
 * Builds one static table that maps data-binding layout tags to ids in R.layout, filled once by
 * the static block when the class is first used. Every key is "layout/" plus a layout file name
 * plus "_0", and its value is the R.layout field of that same name, so the tag
 * "layout/cell_book_0" yields R.layout.cell_book. The class is abstract and has only static
 * members, so it is read through layoutIds and never instantiated.
 */
package li.yapp.sdk;

import java.util.HashMap;

public abstract class LayoutIdLookup {
    /**
     * The capacity of 74 equals the number of entries. HashMap rounds it up to 128 buckets with a
     * resize threshold of 96 at the default 0.75 load factor, so filling all 74 never rehashes.
     * Class initialization runs the static block once, before any thread can read the map through
     * this class.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(74);

    static {
        // Entries are listed in sorted order, but a HashMap keeps no order, so iterating layoutIds
        // will not return them in this sequence.
        layoutIds.put("layout/activity_pr_search_0", R.layout.activity_pr_search);
        layoutIds.put("layout/card_shop_detail_0", R.layout.card_shop_detail);
        layoutIds.put("layout/cell_bio_carousel_0", R.layout.cell_bio_carousel);
        layoutIds.put("layout/cell_bio_divided_0", R.layout.cell_bio_divided);
        layoutIds.put("layout/cell_bio_like_0", R.layout.cell_bio_like);
        layoutIds.put("layout/cell_bio_normal_0", R.layout.cell_bio_normal);
        layoutIds.put("layout/cell_bio_pr_divided_0", R.layout.cell_bio_pr_divided);
        layoutIds.put("layout/cell_bio_search_bar_0", R.layout.cell_bio_search_bar);
        // A lookup must use the whole key: get("layout/cell_book") without the "_0" suffix returns
        // null, and so does the same key with different letter case.
        layoutIds.put("layout/cell_book_0", R.layout.cell_book);
        layoutIds.put("layout/cell_coupon_detail_information_0", R.layout.cell_coupon_detail_information);
        layoutIds.put("layout/cell_coupon_list_0", R.layout.cell_coupon_list);
        layoutIds.put("layout/cell_ec_connect_category_child_0", R.layout.cell_ec_connect_category_child);
        layoutIds.put("layout/cell_ec_connect_category_parent_0", R.layout.cell_ec_connect_category_parent);
        layoutIds.put("layout/cell_ec_connect_color_variation_item_0", R.layout.cell_ec_connect_color_variation_item);
        layoutIds.put("layout/cell_ec_connect_list_grid_0", R.layout.cell_ec_connect_list_grid);
        layoutIds.put("layout/cell_ec_connect_related_item_0", R.layout.cell_ec_connect_related_item);
        layoutIds.put("layout/cell_ec_connect_size_variation_item_0", R.layout.cell_ec_connect_size_variation_item);
        layoutIds.put("layout/cell_notification_0", R.layout.cell_notification);
        layoutIds.put("layout/cell_point_card_0", R.layout.cell_point_card);
        layoutIds.put("layout/cell_pr_history_0", R.layout.cell_pr_history);
        layoutIds.put("layout/cell_pr_search_0", R.layout.cell_pr_search);
        layoutIds.put("layout/cell_product_detail_toolbar_0", R.layout.cell_product_detail_toolbar);
        layoutIds.put("layout/cell_share_menu_0", R.layout.cell_share_menu);
        layoutIds.put("layout/cell_shop_0", R.layout.cell_shop);
        layoutIds.put("layout/cell_shop_section_0", R.layout.cell_shop_section);
        layoutIds.put("layout/content_valvilia_detail_image_0", R.layout.content_valvilia_detail_image);
        layoutIds.put("layout/content_valvilia_detail_price_0", R.layout.content_valvilia_detail_price);
        layoutIds.put("layout/content_valvilia_detail_stock_0", R.layout.content_valvilia_detail_stock);
        // An unknown tag gives null from get, not 0. A caller that unboxes the result into an int
        // must check for null first, as li.yapp.DataBinderMapperImpl does with its own table.
        layoutIds.put("layout/dialog_notification_0", R.layout.dialog_notification);
        layoutIds.put("layout/fragment_arcore_augmented_image_0", R.layout.fragment_arcore_augmented_image);
        layoutIds.put("layout/fragment_auth_0", R.layout.fragment_auth);
        layoutIds.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
        layoutIds.put("layout/fragment_coupon_detail_0", R.layout.fragment_coupon_detail);
        layoutIds.put("layout/fragment_ec_connect_category_child_0", R.layout.fragment_ec_connect_category_child);
        layoutIds.put("layout/fragment_ec_connect_free_word_search_0", R.layout.fragment_ec_connect_free_word_search);
        layoutIds.put("layout/fragment_ec_connect_item_detail_0", R.layout.fragment_ec_connect_item_detail);
        layoutIds.put("layout/fragment_ec_connect_list_0", R.layout.fragment_ec_connect_list);
        layoutIds.put("layout/fragment_ec_connect_search_multiple_selection_0", R.layout.fragment_ec_connect_search_multiple_selection);
        layoutIds.put("layout/fragment_ec_connect_search_top_0", R.layout.fragment_ec_connect_search_top);
        // Keys match only exactly, never by prefix: "layout/fragment_form2_0" and
        // "layout/fragment_form2_complete_0" are separate entries with separate ids.
        layoutIds.put("layout/fragment_form2_0", R.layout.fragment_form2);
        layoutIds.put("layout/fragment_form2_complete_0", R.layout.fragment_form2_complete);
        layoutIds.put("layout/fragment_form2_input_pager_0", R.layout.fragment_form2_input_pager);
        layoutIds.put("layout/fragment_form2_list_0", R.layout.fragment_form2_list);
        // The base point card layout and its landscape and portrait forms each have their own key;
        // a tag for one never falls back to another.
        layoutIds.put("layout/fragment_point_card_0", R.layout.fragment_point_card);
        layoutIds.put("layout/fragment_point_card_landscape_0", R.layout.fragment_point_card_landscape);
        layoutIds.put("layout/fragment_point_card_landscape_barcode_0", R.layout.fragment_point_card_landscape_barcode);
        layoutIds.put("layout/fragment_point_card_portrait_0", R.layout.fragment_point_card_portrait);
        layoutIds.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
        layoutIds.put("layout/fragment_shop_list_0", R.layout.fragment_shop_list);
        layoutIds.put("layout/fragment_yappli_review_dialog_0", R.layout.fragment_yappli_review_dialog);
        layoutIds.put("layout/item_ec_connect_free_word_search_history_0", R.layout.item_ec_connect_free_word_search_history);
        layoutIds.put("layout/item_ec_connect_search_drill_down_0", R.layout.item_ec_connect_search_drill_down);
        layoutIds.put("layout/item_ec_connect_search_multiple_selection_0", R.layout.item_ec_connect_search_multiple_selection);
        layoutIds.put("layout/item_ec_connect_search_price_0", R.layout.item_ec_connect_search_price);
        layoutIds.put("layout/item_ec_connect_search_sale_0", R.layout.item_ec_connect_search_sale);
        layoutIds.put("layout/item_ec_connect_search_sort_0", R.layout.item_ec_connect_search_sort);
        layoutIds.put("layout/item_form2_bottom_sheet_group_0", R.layout.item_form2_bottom_sheet_group);
        layoutIds.put("layout/item_form2_image_component_0", R.layout.item_form2_image_component);
        layoutIds.put("layout/item_form2_input_address_component_0", R.layout.item_form2_input_address_component);
        layoutIds.put("layout/item_form2_input_date_component_0", R.layout.item_form2_input_date_component);
        // This key begins with the whole name of the entry above, yet the two stay distinct
        // because HashMap compares full strings.
        layoutIds.put("layout/item_form2_input_date_component_keyboard_accessory_0", R.layout.item_form2_input_date_component_keyboard_accessory);
        layoutIds.put("layout/item_form2_input_name_component_0", R.layout.item_form2_input_name_component);
        layoutIds.put("layout/item_form2_input_text_component_0", R.layout.item_form2_input_text_component);
        layoutIds.put("layout/item_form2_list_0", R.layout.item_form2_list);
        layoutIds.put("layout/item_form2_list_footer_0", R.layout.item_form2_list_footer);
        layoutIds.put("layout/item_form2_list_header_0", R.layout.item_form2_list_header);
        layoutIds.put("layout/item_form2_selector_component_0", R.layout.item_form2_selector_component);
        layoutIds.put("layout/item_form2_selector_component_bottom_sheet_0", R.layout.item_form2_selector_component_bottom_sheet);
        layoutIds.put("layout/item_form2_selector_component_bottom_sheet_section_header_0", R.layout.item_form2_selector_component_bottom_sheet_section_header);
        layoutIds.put("layout/item_form2_selector_component_placeholder_0", R.layout.item_form2_selector_component_placeholder);
        layoutIds.put("layout/item_form2_selector_component_selected_0", R.layout.item_form2_selector_component_selected);
        layoutIds.put("layout/item_form2_shop_selector_component_bottom_sheet_empty_0", R.layout.item_form2_shop_selector_component_bottom_sheet_empty);
        layoutIds.put("layout/item_form2_text_component_0", R.layout.item_form2_text_component);
        // Last of the 74 entries. A new layout needs its own put in the same form; with more than
        // 96 entries the map would resize once while filling, which changes nothing for callers. A
        // put with a key already present replaces its earlier value, and all keys here differ.
        layoutIds.put("layout/toolbar_product_detail_0", R.layout.toolbar_product_detail);
    }
}
