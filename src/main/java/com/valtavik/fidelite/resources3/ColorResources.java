/*
 * Gives each color name an int identifier. The constants appear in text order of their names, and
 * each value is larger than the one before, so no two share a value, although the sequence skips
 * some numbers. Each is a static final int with a constant initializer, so Java copies the value
 * into every class that reads it, and changing one here means recompiling those readers. The class
 * holds no state and cannot be instantiated.
 */
package com.valtavik.fidelite.resources3;

public final class ColorResources {

  /**
   * The 24 abc_ names take the consecutive values 0x7f060000 through 0x7f060017 with no gaps.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
  public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
  public static final int abc_btn_colored_text_material = 0x7f060003;
  public static final int abc_color_highlight_material = 0x7f060004;
  public static final int abc_hint_foreground_material_dark = 0x7f060005;
  public static final int abc_hint_foreground_material_light = 0x7f060006;
  public static final int abc_input_method_navigation_guard = 0x7f060007;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f060008;
  public static final int abc_primary_text_disable_only_material_light = 0x7f060009;
  public static final int abc_primary_text_material_dark = 0x7f06000a;
  public static final int abc_primary_text_material_light = 0x7f06000b;
  public static final int abc_search_url_text = 0x7f06000c;
  public static final int abc_search_url_text_normal = 0x7f06000d;
  public static final int abc_search_url_text_pressed = 0x7f06000e;
  public static final int abc_search_url_text_selected = 0x7f06000f;
  public static final int abc_secondary_text_material_dark = 0x7f060010;
  public static final int abc_secondary_text_material_light = 0x7f060011;
  public static final int abc_tint_btn_checkable = 0x7f060012;
  public static final int abc_tint_default = 0x7f060013;
  public static final int abc_tint_edittext = 0x7f060014;
  public static final int abc_tint_seek_thumb = 0x7f060015;
  public static final int abc_tint_spinner = 0x7f060016;
  public static final int abc_tint_switch_track = 0x7f060017;
  /**
   * above_10_discounts, exactly_10_discounts and under_10_discounts sit far apart because entries
   * follow name order, not meaning.
   */
  public static final int above_10_discounts = 0x7f060018;
  public static final int accent_material_dark = 0x7f060019;
  public static final int accent_material_light = 0x7f06001a;
  /**
   * The values 0x7f06001b to 0x7f06001d are skipped here, so at_blue is 0x7f060000 plus 30, not
   * plus 27 as its position in the list would suggest.
   */
  public static final int at_blue = 0x7f06001e;
  public static final int at_darker_grey = 0x7f06001f;
  public static final int at_grey = 0x7f060020;
  public static final int background_floating_material_dark = 0x7f060021;
  public static final int background_floating_material_light = 0x7f060022;
  public static final int background_material_dark = 0x7f060023;
  public static final int background_material_light = 0x7f060024;
  public static final int bg_dialogs = 0x7f060025;
  public static final int black = 0x7f060026;
  public static final int black_two = 0x7f060027;
  public static final int boulder = 0x7f06002a;
  public static final int bright_foreground_disabled_material_dark = 0x7f06002b;
  public static final int bright_foreground_disabled_material_light = 0x7f06002c;
  public static final int bright_foreground_inverse_material_dark = 0x7f06002d;
  public static final int bright_foreground_inverse_material_light = 0x7f06002e;
  public static final int bright_foreground_material_dark = 0x7f06002f;
  public static final int bright_foreground_material_light = 0x7f060030;
  public static final int bright_yellow = 0x7f060031;
  public static final int brown_grey = 0x7f060032;
  public static final int brownish_grey = 0x7f060033;
  public static final int browser_actions_bg_grey = 0x7f060034;
  public static final int browser_actions_divider_color = 0x7f060035;
  public static final int browser_actions_text_color = 0x7f060036;
  public static final int browser_actions_title_color = 0x7f060037;
  public static final int button_color = 0x7f060038;
  public static final int button_material_dark = 0x7f060039;
  public static final int button_material_light = 0x7f06003a;
  public static final int button_selected_color = 0x7f06003b;
  public static final int button_text_color = 0x7f06003c;
  public static final int card_blue = 0x7f06003d;
  public static final int card_color_selector_box_payment_mode_selector_radio_button = 0x7f06003e;
  public static final int card_color_selector_profil_form_button = 0x7f06003f;
  public static final int card_greyish_brown = 0x7f060040;
  public static final int cardview_dark_background = 0x7f060041;
  public static final int cardview_light_background = 0x7f060042;
  public static final int cardview_shadow_end_color = 0x7f060043;
  public static final int cardview_shadow_start_color = 0x7f060044;
  public static final int carnation = 0x7f060045;
  public static final int cherry_red = 0x7f060047;
  public static final int close_dialog_color = 0x7f060049;
  public static final int clusterItemDark = 0x7f06004a;
  public static final int clusterItemLight = 0x7f06004b;
  /**
   * Names are compared character by character, so colorAccent through colorPrimaryLight come
   * before color_btn_reset because an uppercase letter sorts before the underscore.
   */
  public static final int colorAccent = 0x7f06004c;
  public static final int colorPrimary = 0x7f06004d;
  public static final int colorPrimaryDark = 0x7f06004e;
  public static final int colorPrimaryLight = 0x7f06004f;
  public static final int color_btn_reset = 0x7f060050;
  public static final int color_card_payment_unlock = 0x7f060051;
  public static final int color_card_tab = 0x7f060052;
  /**
   * The 11 common_google_signin_btn names form an unbroken run from 0x7f060053 to 0x7f06005d.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f060053;
  public static final int common_google_signin_btn_text_dark_default = 0x7f060054;
  public static final int common_google_signin_btn_text_dark_disabled = 0x7f060055;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f060056;
  public static final int common_google_signin_btn_text_dark_pressed = 0x7f060057;
  public static final int common_google_signin_btn_text_light = 0x7f060058;
  public static final int common_google_signin_btn_text_light_default = 0x7f060059;
  public static final int common_google_signin_btn_text_light_disabled = 0x7f06005a;
  public static final int common_google_signin_btn_text_light_focused = 0x7f06005b;
  public static final int common_google_signin_btn_text_light_pressed = 0x7f06005c;
  public static final int common_google_signin_btn_tint = 0x7f06005d;
  public static final int dark_pink = 0x7f06005f;
  public static final int dark_rose = 0x7f060060;
  public static final int darkish_blue = 0x7f060061;
  public static final int dashed_color = 0x7f060062;
  public static final int date_picker_color = 0x7f060063;
  /**
   * The 13 design_ names run without gaps from 0x7f060064 to 0x7f060070.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f060064;
  public static final int design_default_color_primary = 0x7f060065;
  public static final int design_default_color_primary_dark = 0x7f060066;
  public static final int design_error = 0x7f060067;
  public static final int design_fab_shadow_end_color = 0x7f060068;
  public static final int design_fab_shadow_mid_color = 0x7f060069;
  public static final int design_fab_shadow_start_color = 0x7f06006a;
  public static final int design_fab_stroke_end_inner_color = 0x7f06006b;
  public static final int design_fab_stroke_end_outer_color = 0x7f06006c;
  public static final int design_fab_stroke_top_inner_color = 0x7f06006d;
  public static final int design_fab_stroke_top_outer_color = 0x7f06006e;
  public static final int design_snackbar_background_color = 0x7f06006f;
  public static final int design_tint_password_toggle = 0x7f060070;
  /**
   * Five values, 0x7f060071 to 0x7f060075, are skipped between design_tint_password_toggle and
   * this entry.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f060076;
  public static final int dim_foreground_disabled_material_light = 0x7f060077;
  public static final int dim_foreground_material_dark = 0x7f060078;
  public static final int dim_foreground_material_light = 0x7f060079;
  public static final int divider = 0x7f06007e;
  public static final int dusty_gray = 0x7f06007f;
  public static final int error_color_material_dark = 0x7f060080;
  public static final int error_color_material_light = 0x7f060081;
  public static final int exactly_10_discounts = 0x7f060082;
  public static final int facebook = 0x7f060083;
  public static final int foreground_material_dark = 0x7f060088;
  public static final int foreground_material_light = 0x7f060089;
  public static final int geraldine = 0x7f06008a;
  public static final int green_blue = 0x7f06008c;
  public static final int grey_bgr = 0x7f06008d;
  public static final int grey_transparency = 0x7f06008f;
  public static final int greyish_brown = 0x7f060090;
  public static final int highlighted_text_material_dark = 0x7f060091;
  public static final int highlighted_text_material_light = 0x7f060092;
  public static final int hint_color = 0x7f060093;
  public static final int item_promo_brd_background_color = 0x7f060097;
  public static final int item_promo_brd_text_color = 0x7f060098;
  public static final int light_blue_grey = 0x7f06009c;
  public static final int lipstick = 0x7f06009d;
  /**
   * The numeric suffixes sort as text, so material_grey_50 comes after material_grey_300 and takes
   * the later value 0x7f0600a6.
   */
  public static final int material_blue_grey_800 = 0x7f06009f;
  public static final int material_blue_grey_900 = 0x7f0600a0;
  public static final int material_blue_grey_950 = 0x7f0600a1;
  public static final int material_deep_teal_200 = 0x7f0600a2;
  public static final int material_deep_teal_500 = 0x7f0600a3;
  public static final int material_grey_100 = 0x7f0600a4;
  public static final int material_grey_300 = 0x7f0600a5;
  public static final int material_grey_50 = 0x7f0600a6;
  public static final int material_grey_600 = 0x7f0600a7;
  public static final int material_grey_800 = 0x7f0600a8;
  public static final int material_grey_850 = 0x7f0600a9;
  public static final int material_grey_900 = 0x7f0600aa;
  public static final int mauve = 0x7f0600ab;
  public static final int mine_shaft = 0x7f0600b3;
  public static final int moss_green = 0x7f0600b4;
  /**
   * The 26 mtrl_ names take the unbroken run 0x7f0600b5 to 0x7f0600ce.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600b5;
  public static final int mtrl_bottom_nav_item_tint = 0x7f0600b6;
  public static final int mtrl_btn_bg_color_disabled = 0x7f0600b7;
  public static final int mtrl_btn_bg_color_selector = 0x7f0600b8;
  public static final int mtrl_btn_ripple_color = 0x7f0600b9;
  public static final int mtrl_btn_stroke_color_selector = 0x7f0600ba;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600bb;
  public static final int mtrl_btn_text_color_disabled = 0x7f0600bc;
  public static final int mtrl_btn_text_color_selector = 0x7f0600bd;
  public static final int mtrl_btn_transparent_bg_color = 0x7f0600be;
  public static final int mtrl_chip_background_color = 0x7f0600bf;
  public static final int mtrl_chip_close_icon_tint = 0x7f0600c0;
  public static final int mtrl_chip_ripple_color = 0x7f0600c1;
  public static final int mtrl_chip_text_color = 0x7f0600c2;
  public static final int mtrl_fab_ripple_color = 0x7f0600c3;
  public static final int mtrl_scrim_color = 0x7f0600c4;
  public static final int mtrl_tabs_colored_ripple_color = 0x7f0600c5;
  public static final int mtrl_tabs_icon_color_selector = 0x7f0600c6;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0600c7;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0600c8;
  public static final int mtrl_tabs_ripple_color = 0x7f0600c9;
  public static final int mtrl_text_btn_text_color_selector = 0x7f0600ca;
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0600cb;
  public static final int mtrl_textinput_disabled_color = 0x7f0600cc;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0600cd;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0600ce;
  public static final int notification_action_color_filter = 0x7f0600d3;
  public static final int notification_icon_bg_color = 0x7f0600d4;
  public static final int notification_material_background_media_default_color = 0x7f0600d5;
  public static final int orange = 0x7f0600d7;
  public static final int peacock_blue = 0x7f0600d8;
  public static final int pinkish_grey = 0x7f0600d9;
  public static final int primary = 0x7f0600da;
  public static final int primary_dark_material_dark = 0x7f0600db;
  public static final int primary_dark_material_light = 0x7f0600dc;
  public static final int primary_material_dark = 0x7f0600dd;
  public static final int primary_material_light = 0x7f0600de;
  public static final int primary_text_default_material_dark = 0x7f0600df;
  public static final int primary_text_default_material_light = 0x7f0600e0;
  public static final int primary_text_disabled_material_dark = 0x7f0600e1;
  public static final int primary_text_disabled_material_light = 0x7f0600e2;
  public static final int progress_bar_color = 0x7f0600e3;
  public static final int red = 0x7f0600e6;
  public static final int red_dark = 0x7f0600e7;
  public static final int ripple_material_dark = 0x7f0600ea;
  public static final int ripple_material_light = 0x7f0600eb;
  public static final int salmon_pink = 0x7f0600ec;
  public static final int secondary_text_default_material_dark = 0x7f0600f7;
  public static final int secondary_text_default_material_light = 0x7f0600f8;
  public static final int secondary_text_disabled_material_dark = 0x7f0600f9;
  public static final int secondary_text_disabled_material_light = 0x7f0600fa;
  public static final int silver = 0x7f060101;
  /**
   * This is the widest gap in the table: 13 values, 0x7f060102 to 0x7f06010e, are skipped after
   * silver.
   */
  public static final int sunset_orange = 0x7f06010f;
  public static final int switch_thumb_disabled_material_dark = 0x7f060110;
  public static final int switch_thumb_disabled_material_light = 0x7f060111;
  public static final int switch_thumb_material_dark = 0x7f060112;
  public static final int switch_thumb_material_light = 0x7f060113;
  public static final int switch_thumb_normal_material_dark = 0x7f060114;
  public static final int switch_thumb_normal_material_light = 0x7f060115;
  public static final int tab_indicator_color = 0x7f060116;
  public static final int tab_indicator_unselected_color = 0x7f060117;
  public static final int tamarillo = 0x7f060118;
  public static final int textColor = 0x7f060119;
  public static final int textColorRed = 0x7f06011a;
  public static final int textPrimary = 0x7f06011b;
  public static final int textSecondary = 0x7f06011c;
  public static final int tooltip_background_dark = 0x7f06011e;
  public static final int tooltip_background_light = 0x7f06011f;
  public static final int topaz = 0x7f060120;
  public static final int transaction_invoice_text_color = 0x7f060121;
  public static final int transaction_store_text_color = 0x7f060122;
  public static final int transparent = 0x7f060123;
  public static final int tundora = 0x7f060124;
  public static final int under_10_discounts = 0x7f060125;
  public static final int validable_edit_text_disabled = 0x7f060126;
  public static final int validable_edit_text_focused = 0x7f060127;
  public static final int validable_edit_text_locked = 0x7f060128;
  public static final int validable_edit_text_unfocused = 0x7f060129;
  public static final int very_light_pink = 0x7f06012a;
  public static final int very_light_pink_two = 0x7f06012b;
  public static final int warm_grey = 0x7f06012c;
  public static final int watermelon = 0x7f06012d;
  public static final int white = 0x7f06012e;
  public static final int white_opacity = 0x7f06012f;
  public static final int white_so_they_say = 0x7f060130;
  public static final int white_transparency = 0x7f060131;
  public static final int zoom_promotion_text_color = 0x7f060132;
  /**
   * The 10 zxing_ names close the table with the run 0x7f060133 to 0x7f06013c, the largest value
   * defined here.
   */
  public static final int zxing_custom_possible_result_points = 0x7f060133;
  public static final int zxing_custom_result_view = 0x7f060134;
  public static final int zxing_custom_viewfinder_laser = 0x7f060135;
  public static final int zxing_custom_viewfinder_mask = 0x7f060136;
  public static final int zxing_possible_result_points = 0x7f060137;
  public static final int zxing_result_view = 0x7f060138;
  public static final int zxing_status_text = 0x7f060139;
  public static final int zxing_transparent = 0x7f06013a;
  public static final int zxing_viewfinder_laser = 0x7f06013b;
  public static final int zxing_viewfinder_mask = 0x7f06013c;

  /**
   * The private constructor stops instances from being made, so the class is used only through its
   * static constants.
   */
  private ColorResources() {}
}
