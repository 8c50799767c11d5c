/*
 * Holds 248 named int constants for colour entries in a final class with a private constructor, so
 * the values are read only statically. Each is a compile-time constant, so callers copy the number
 * in when compiled and see a changed value only after recompiling, and the constants can serve as
 * switch case labels. All values are distinct and lie between 2131099648 and 2131099964, outside
 * the ranges of the animation and boolean classes alongside. Apart from the first declaration, the
 * fields appear in ascending value order, which matches the order of the names by character code.
 */
package com.valtavik.fidelite.drawable2;

public final class ColorResources {
    /**
     * Declared first but out of sequence. Its value 2131099672 sits between abc_tint_switch_track
     * at 2131099671 and accent_material_dark at 2131099673, which is also where the name falls
     * when sorted, so the lowest value in the class is on the next line.
     */
    public static final int above_10_discounts = 2131099672;
    /**
     * The 24 abc_ entries form the unbroken run 2131099648 to 2131099671. With the line above and
     * the two accent_ entries, 2131099648 through 2131099674 has no gap.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_hint_foreground_material_dark = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099654;
    public static final int abc_input_method_navigation_guard = 2131099655;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    public static final int abc_tint_btn_checkable = 2131099666;
    public static final int abc_tint_default = 2131099667;
    public static final int abc_tint_edittext = 2131099668;
    public static final int abc_tint_seek_thumb = 2131099669;
    public static final int abc_tint_spinner = 2131099670;
    public static final int abc_tint_switch_track = 2131099671;
    public static final int accent_material_dark = 2131099673;
    public static final int accent_material_light = 2131099674;
    /**
     * Values resume at 2131099678 after accent_material_light at 2131099674, so 2131099675 to
     * 2131099677 match no name here. Stepping from one constant to the next by adding one can land
     * on such unnamed numbers.
     */
    public static final int at_blue = 2131099678;
    public static final int at_darker_grey = 2131099679;
    public static final int at_grey = 2131099680;
    public static final int background_floating_material_dark = 2131099681;
    public static final int background_floating_material_light = 2131099682;
    public static final int background_material_dark = 2131099683;
    public static final int background_material_light = 2131099684;
    /**
     * black and black_two share a stem but hold distinct values, 2131099686 and 2131099687, so a
     * check against one never matches the other.
     */
    public static final int black = 2131099686;
    public static final int black_two = 2131099687;
    /**
     * From boulder at 2131099690 to button_text_color at 2131099708, the nineteen values are
     * consecutive. In each dark and light pair here, the light entry is one above the dark one,
     * for example bright_foreground_material_dark 2131099695 and bright_foreground_material_light
     * 2131099696.
     */
    public static final int boulder = 2131099690;
    public static final int bright_foreground_disabled_material_dark = 2131099691;
    public static final int bright_foreground_disabled_material_light = 2131099692;
    public static final int bright_foreground_inverse_material_dark = 2131099693;
    public static final int bright_foreground_inverse_material_light = 2131099694;
    public static final int bright_foreground_material_dark = 2131099695;
    public static final int bright_foreground_material_light = 2131099696;
    public static final int bright_yellow = 2131099697;
    public static final int brown_grey = 2131099698;
    public static final int brownish_grey = 2131099699;
    public static final int browser_actions_bg_grey = 2131099700;
    public static final int browser_actions_divider_color = 2131099701;
    public static final int browser_actions_text_color = 2131099702;
    public static final int browser_actions_title_color = 2131099703;
    public static final int button_color = 2131099704;
    public static final int button_material_dark = 2131099705;
    public static final int button_material_light = 2131099706;
    public static final int button_selected_color = 2131099707;
    public static final int button_text_color = 2131099708;
    /**
     * A gap of three, 2131099709 to 2131099711, comes before card_greyish_brown.
     */
    public static final int card_greyish_brown = 2131099712;
    public static final int cardview_dark_background = 2131099713;
    public static final int cardview_light_background = 2131099714;
    public static final int cardview_shadow_end_color = 2131099715;
    public static final int cardview_shadow_start_color = 2131099716;
    public static final int carnation = 2131099717;
    public static final int cherry_red = 2131099719;
    public static final int clipped_offers_emphasized_text = 2131099720;
    public static final int close_dialog_color = 2131099721;
    public static final int clusterItemDark = 2131099722;
    public static final int clusterItemLight = 2131099723;
    /**
     * colorAccent at 2131099724 precedes color_btn_reset at 2131099728 because an uppercase letter
     * has a lower character code than the underscore, which matches the rise in values.
     */
    public static final int colorAccent = 2131099724;
    public static final int colorPrimary = 2131099725;
    public static final int colorPrimaryDark = 2131099726;
    public static final int colorPrimaryLight = 2131099727;
    public static final int color_btn_reset = 2131099728;
    /**
     * The thirty entries from 2131099731 to 2131099760 are consecutive. Within the common_ signin
     * group the dark variants take 2131099731 to 2131099735 and the light variants 2131099736 to
     * 2131099740, so a light value is the dark one plus five only inside this group.
     */
    public static final int common_google_signin_btn_text_dark = 2131099731;
    public static final int common_google_signin_btn_text_dark_default = 2131099732;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099733;
    public static final int common_google_signin_btn_text_dark_focused = 2131099734;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099735;
    public static final int common_google_signin_btn_text_light = 2131099736;
    public static final int common_google_signin_btn_text_light_default = 2131099737;
    public static final int common_google_signin_btn_text_light_disabled = 2131099738;
    public static final int common_google_signin_btn_text_light_focused = 2131099739;
    public static final int common_google_signin_btn_text_light_pressed = 2131099740;
    public static final int common_google_signin_btn_tint = 2131099741;
    public static final int coupon_code = 2131099742;
    public static final int dark_pink = 2131099743;
    public static final int dark_rose = 2131099744;
    public static final int darkish_blue = 2131099745;
    public static final int dashed_color = 2131099746;
    public static final int date_picker_color = 2131099747;
    public static final int design_bottom_navigation_shadow_color = 2131099748;
    public static final int design_default_color_primary = 2131099749;
    public static final int design_default_color_primary_dark = 2131099750;
    public static final int design_error = 2131099751;
    public static final int design_fab_shadow_end_color = 2131099752;
    public static final int design_fab_shadow_mid_color = 2131099753;
    public static final int design_fab_shadow_start_color = 2131099754;
    public static final int design_fab_stroke_end_inner_color = 2131099755;
    public static final int design_fab_stroke_end_outer_color = 2131099756;
    public static final int design_fab_stroke_top_inner_color = 2131099757;
    public static final int design_fab_stroke_top_outer_color = 2131099758;
    public static final int design_snackbar_background_color = 2131099759;
    public static final int design_tint_password_toggle = 2131099760;
    /**
     * Starts after a four-value gap, 2131099761 to 2131099764.
     */
    public static final int dialog_discount_question_mark = 2131099765;
    public static final int dim_foreground_disabled_material_dark = 2131099766;
    public static final int dim_foreground_disabled_material_light = 2131099767;
    public static final int dim_foreground_material_dark = 2131099768;
    public static final int dim_foreground_material_light = 2131099769;
    /**
     * Small gaps recur from here on: 2131099770 has no name before this entry, and neither do
     * 2131099773 and 2131099774 before dusty_gray.
     */
    public static final int discount_dialog_text_color = 2131099771;
    public static final int discount_promo_type_color = 2131099772;
    public static final int dusty_gray = 2131099775;
    public static final int error_color_material_dark = 2131099776;
    public static final int error_color_material_light = 2131099777;
    /**
     * The three discount-count colours are spread by name order rather than grouped:
     * above_10_discounts is 2131099672, this entry 2131099778 and under_10_discounts 2131099941.
     */
    public static final int exactly_10_discounts = 2131099778;
    public static final int facebook = 2131099779;
    /**
     * Follows the previous field at 2131099779 after a four-value gap, 2131099780 to 2131099783.
     */
    public static final int foreground_material_dark = 2131099784;
    public static final int foreground_material_light = 2131099785;
    public static final int geraldine = 2131099786;
    public static final int gift_coupon_color = 2131099787;
    public static final int green_blue = 2131099788;
    public static final int grey_bgr = 2131099789;
    public static final int grey_transparency = 2131099791;
    public static final int greyish_brown = 2131099792;
    public static final int highlighted_text_material_dark = 2131099793;
    public static final int highlighted_text_material_light = 2131099794;
    public static final int hint_color = 2131099795;
    /**
     * 2131099796 is unnamed, so the item_ entries start at 2131099797 and run consecutively to
     * 2131099803.
     */
    public static final int item_empty_brd_textview_color = 2131099797;
    public static final int item_empty_promo_textview_color = 2131099798;
    public static final int item_promo_brd_background_color = 2131099799;
    public static final int item_promo_brd_text_color = 2131099800;
    public static final int item_promo_button_background_color = 2131099801;
    public static final int item_promo_cardview_background_color = 2131099802;
    public static final int item_promo_textview_color = 2131099803;
    public static final int light_blue_grey = 2131099804;
    public static final int lipstick = 2131099805;
    public static final int material_blue_grey_800 = 2131099807;
    public static final int material_blue_grey_900 = 2131099808;
    public static final int material_blue_grey_950 = 2131099809;
    public static final int material_deep_teal_200 = 2131099810;
    public static final int material_deep_teal_500 = 2131099811;
    /**
     * The material_grey_ suffixes sort as text, so material_grey_50 at 2131099814 lies between
     * material_grey_300 at 2131099813 and material_grey_600 at 2131099815. The number in a name
     * does not order the values.
     */
    public static final int material_grey_100 = 2131099812;
    public static final int material_grey_300 = 2131099813;
    public static final int material_grey_50 = 2131099814;
    public static final int material_grey_600 = 2131099815;
    public static final int material_grey_800 = 2131099816;
    public static final int material_grey_850 = 2131099817;
    public static final int material_grey_900 = 2131099818;
    public static final int mauve = 2131099819;
    /**
     * Follows mauve at 2131099819, leaving seven unnamed values, 2131099820 to 2131099826.
     */
    public static final int mine_shaft = 2131099827;
    /**
     * From moss_green at 2131099828 to mtrl_textinput_hovered_box_stroke_color at 2131099854, the
     * 27 values are consecutive.
     */
    public static final int moss_green = 2131099828;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099829;
    public static final int mtrl_bottom_nav_item_tint = 2131099830;
    public static final int mtrl_btn_bg_color_disabled = 2131099831;
    public static final int mtrl_btn_bg_color_selector = 2131099832;
    public static final int mtrl_btn_ripple_color = 2131099833;
    public static final int mtrl_btn_stroke_color_selector = 2131099834;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099835;
    public static final int mtrl_btn_text_color_disabled = 2131099836;
    public static final int mtrl_btn_text_color_selector = 2131099837;
    public static final int mtrl_btn_transparent_bg_color = 2131099838;
    public static final int mtrl_chip_background_color = 2131099839;
    public static final int mtrl_chip_close_icon_tint = 2131099840;
    public static final int mtrl_chip_ripple_color = 2131099841;
    public static final int mtrl_chip_text_color = 2131099842;
    public static final int mtrl_fab_ripple_color = 2131099843;
    public static final int mtrl_scrim_color = 2131099844;
    public static final int mtrl_tabs_colored_ripple_color = 2131099845;
    public static final int mtrl_tabs_icon_color_selector = 2131099846;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099847;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099848;
    public static final int mtrl_tabs_ripple_color = 2131099849;
    public static final int mtrl_text_btn_text_color_selector = 2131099850;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099851;
    public static final int mtrl_textinput_disabled_color = 2131099852;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099853;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099854;
    /**
     * Resumes at 2131099858 after the unnamed 2131099855 to 2131099857. The run then stays
     * consecutive through reduction_color at 2131099880, 23 values in all.
     */
    public static final int no_promotion_text_color = 2131099858;
    public static final int notification_action_color_filter = 2131099859;
    public static final int notification_icon_bg_color = 2131099860;
    public static final int notification_material_background_media_default_color = 2131099861;
    public static final int only_for_me = 2131099862;
    public static final int orange = 2131099863;
    public static final int peacock_blue = 2131099864;
    public static final int pinkish_grey = 2131099865;
    /**
     * primary at 2131099866 is its own value, apart from the eight primary_ entries that follow at
     * 2131099867 to 2131099874.
     */
    public static final int primary = 2131099866;
    public static final int primary_dark_material_dark = 2131099867;
    public static final int primary_dark_material_light = 2131099868;
    public static final int primary_material_dark = 2131099869;
    public static final int primary_material_light = 2131099870;
    public static final int primary_text_default_material_dark = 2131099871;
    public static final int primary_text_default_material_light = 2131099872;
    public static final int primary_text_disabled_material_dark = 2131099873;
    public static final int primary_text_disabled_material_light = 2131099874;
    public static final int progress_bar_color = 2131099875;
    public static final int promotion_background_color = 2131099876;
    public static final int promotion_text_color = 2131099877;
    public static final int red = 2131099878;
    public static final int red_dark = 2131099879;
    public static final int reduction_color = 2131099880;
    /**
     * 2131099881 is unnamed between reduction_color and this entry, and the dark and light ripple
     * values sit one apart at 2131099882 and 2131099883.
     */
    public static final int ripple_material_dark = 2131099882;
    public static final int ripple_material_light = 2131099883;
    public static final int salmon_pink = 2131099884;
    /**
     * Jumps to 2131099895 from salmon_pink at 2131099884, leaving ten unnamed values, 2131099885
     * to 2131099894.
     */
    public static final int secondary_text_default_material_dark = 2131099895;
    public static final int secondary_text_default_material_light = 2131099896;
    public static final int secondary_text_disabled_material_dark = 2131099897;
    public static final int secondary_text_disabled_material_light = 2131099898;
    /**
     * Follows six unnamed values. Thirteen more, 2131099906 to 2131099918, separate it from
     * sunset_orange at 2131099919, the widest gap in the class.
     */
    public static final int silver = 2131099905;
    public static final int sunset_orange = 2131099919;
    /**
     * The thirteen entries from 2131099920 to 2131099932 are consecutive, ending at textSecondary.
     */
    public static final int switch_thumb_disabled_material_dark = 2131099920;
    public static final int switch_thumb_disabled_material_light = 2131099921;
    public static final int switch_thumb_material_dark = 2131099922;
    public static final int switch_thumb_material_light = 2131099923;
    public static final int switch_thumb_normal_material_dark = 2131099924;
    public static final int switch_thumb_normal_material_light = 2131099925;
    public static final int tab_indicator_color = 2131099926;
    public static final int tab_indicator_unselected_color = 2131099927;
    public static final int tamarillo = 2131099928;
    public static final int textColor = 2131099929;
    public static final int textColorRed = 2131099930;
    public static final int textPrimary = 2131099931;
    public static final int textSecondary = 2131099932;
    /**
     * 2131099933 is unnamed, and the tooltip pair then takes 2131099934 and 2131099935.
     */
    public static final int tooltip_background_dark = 2131099934;
    public static final int tooltip_background_light = 2131099935;
    public static final int topaz = 2131099936;
    public static final int transparent = 2131099939;
    /**
     * From tundora at 2131099940 to the last field at 2131099964, the 25 values are consecutive
     * and end at the highest value in the class.
     */
    public static final int tundora = 2131099940;
    public static final int under_10_discounts = 2131099941;
    public static final int validable_edit_text_disabled = 2131099942;
    public static final int validable_edit_text_focused = 2131099943;
    public static final int validable_edit_text_locked = 2131099944;
    public static final int validable_edit_text_unfocused = 2131099945;
    public static final int very_light_pink = 2131099946;
    public static final int very_light_pink_two = 2131099947;
    public static final int warm_grey = 2131099948;
    public static final int watermelon = 2131099949;
    public static final int white = 2131099950;
    public static final int white_opacity = 2131099951;
    public static final int white_so_they_say = 2131099952;
    public static final int white_transparency = 2131099953;
    public static final int zoom_promotion_text_color = 2131099954;
    /**
     * The zxing_custom_ entries take 2131099955 to 2131099958, and the plain zxing_ entries take
     * 2131099959 to 2131099964. No single offset links a pair: zxing_possible_result_points is
     * four above its custom counterpart, zxing_viewfinder_laser is six above its own, and
     * zxing_status_text has none.
     */
    public static final int zxing_custom_possible_result_points = 2131099955;
    public static final int zxing_custom_result_view = 2131099956;
    public static final int zxing_custom_viewfinder_laser = 2131099957;
    public static final int zxing_custom_viewfinder_mask = 2131099958;
    public static final int zxing_possible_result_points = 2131099959;
    public static final int zxing_result_view = 2131099960;
    public static final int zxing_status_text = 2131099961;
    public static final int zxing_transparent = 2131099962;
    public static final int zxing_viewfinder_laser = 2131099963;
    public static final int zxing_viewfinder_mask = 2131099964;
    
    private ColorResources() {
    }
}
