/*
 * Gathers int constants under readable names so other code can refer to these numbers by name
 * instead of writing them out. Each field is public, static, final and set from an int literal, so
 * Java treats it as a constant variable: the compiler copies the value into every class that reads
 * it, and the field may be used as a switch case label. In the shown list, the values rise
 * strictly from the first field to the last, in the same order as the alphabetically sorted names,
 * so no two fields share a value. There is no state and nothing to call; the class only groups the
 * names.
 */
package com.valtavik.fidelite.drawable2;

/**
 * Declared final with a private constructor as its only constructor, so it cannot be subclassed or
 * instantiated from outside; callers read fields as DrawableIds.name. Because each value is
 * inlined into callers at compile time, changing a number here has no effect on classes that were
 * already compiled until they are rebuilt as well.
 */
public final class DrawableIds {

    /**
     * First field of an unbroken run. From 2131230727 here to 2131230812 at abc_vector_test there
     * are 86 fields and 2131230812 - 2131230727 + 1 = 86 values, so each number in that range is
     * used exactly once. A new name placed inside the run must either reuse a number, which breaks
     * the distinct-value rule, or shift its neighbours, which changes ids that compiled callers
     * already hold.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    /**
     * abc_btn_check_material and this _anim field differ only by a suffix, yet hold 2131230730 and
     * 2131230731. A shared name prefix never means a shared or related value, so code that picks
     * between them must use the exact field.
     */
    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    public static final int abc_text_cursor_material = 2131230800;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    /**
     * Last field of the consecutive run that starts at abc_ab_share_pack_mtrl_alpha. The next
     * field is 2131230814, so 2131230813 belongs to no name in this class.
     */
    public static final int abc_vector_test = 2131230812;

    /**
     * From here to the end the values keep rising but with gaps. For example, 2131230816 at
     * amu_bubble_shadow is followed by 2131230822 at atinternet_logo. A loop that steps through
     * every number between two fields would therefore hit values that no field here holds.
     */
    public static final int adtracking48 = 2131230814;

    public static final int amu_bubble_mask = 2131230815;

    public static final int amu_bubble_shadow = 2131230816;

    public static final int atinternet_logo = 2131230822;

    public static final int audio = 2131230823;

    public static final int avd_hide_password = 2131230824;

    public static final int avd_show_password = 2131230825;

    public static final int back64 = 2131230826;

    public static final int background_background_card = 2131230827;

    /**
     * A value cannot be derived from a neighbour's. background_background_card is 2131230827 and
     * this field is 2131230831, four apart, so refer to the field itself rather than adding an
     * offset to another one.
     */
    public static final int background_blue_textview_rounded_corner = 2131230831;

    public static final int background_btn_d4_rounded_overlay = 2131230839;

    public static final int background_btn_grey_rounded_overlay = 2131230842;

    public static final int background_btn_light_pink_rounded_overlay = 2131230843;

    public static final int background_btn_mystere_promo = 2131230845;

    public static final int background_btn_overlay = 2131230846;

    public static final int background_btn_pink_rounded_overlay = 2131230847;

    public static final int background_btn_rounded_overlay = 2131230848;

    public static final int background_card = 2131230851;

    public static final int background_discount_rounded = 2131230857;

    public static final int background_enabled_promo = 2131230859;

    public static final int background_facebook_rounded = 2131230860;

    public static final int background_only_for_me = 2131230862;

    public static final int background_promo_view_pager = 2131230865;

    public static final int background_promo_zoom_button = 2131230866;

    /**
     * background_splash (2131230872) and background_splash_lp (2131230873) sit next to each other
     * only because their names sort together. Their values are distinct ints, and nothing in the
     * class links one to the other.
     */
    public static final int background_splash = 2131230872;

    public static final int background_splash_lp = 2131230873;

    public static final int background_text_rounded = 2131230875;

    public static final int background_validable_edit_text = 2131230877;

    public static final int background_validable_edit_text_disabled = 2131230878;

    public static final int background_validable_edit_text_focused = 2131230879;

    public static final int background_validable_edit_text_locked = 2131230880;

    public static final int background_validable_edit_text_unfocused = 2131230881;

    public static final int barcode_background = 2131230888;

    public static final int bg = 2131230889;

    public static final int bg_carrousel = 2131230890;

    public static final int btn_checkbox_checked_mtrl = 2131230893;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230894;

    public static final int btn_checkbox_unchecked_mtrl = 2131230895;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230896;

    public static final int btn_close = 2131230897;

    public static final int btn_radio_off_mtrl = 2131230899;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230900;

    public static final int btn_radio_on_mtrl = 2131230901;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230902;

    public static final int calendar = 2131230905;

    public static final int carte_salarie_small = 2131230914;

    public static final int cba_off = 2131230916;

    public static final int check = 2131230917;

    public static final int circle_gray = 2131230926;

    public static final int circle_red_badge = 2131230927;

    public static final int circle_white_selected = 2131230928;

    public static final int circle_white_unselected = 2131230929;

    public static final int circular_background = 2131230930;

    public static final int circular_text_view = 2131230931;

    public static final int common_full_open_on_phone = 2131230933;

    /**
     * Starts a block of eighteen common_ fields running from 2131230934 to 2131230951, consecutive
     * and sorted by name. Each dark, light, disabled, focused, normal, icon and text variant holds
     * its own value, so choosing a variant at run time means choosing the field, not adjusting a
     * number.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230934;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230935;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230936;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230937;

    public static final int common_google_signin_btn_icon_disabled = 2131230938;

    public static final int common_google_signin_btn_icon_light = 2131230939;

    public static final int common_google_signin_btn_icon_light_focused = 2131230940;

    public static final int common_google_signin_btn_icon_light_normal = 2131230941;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230942;

    public static final int common_google_signin_btn_text_dark = 2131230943;

    public static final int common_google_signin_btn_text_dark_focused = 2131230944;

    public static final int common_google_signin_btn_text_dark_normal = 2131230945;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230946;

    public static final int common_google_signin_btn_text_disabled = 2131230947;

    public static final int common_google_signin_btn_text_light = 2131230948;

    public static final int common_google_signin_btn_text_light_focused = 2131230949;

    public static final int common_google_signin_btn_text_light_normal = 2131230950;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230951;

    public static final int cotillon = 2131230952;

    public static final int dashed_divider = 2131230953;

    public static final int database64 = 2131230955;

    public static final int design_bottom_navigation_item_background = 2131230957;

    public static final int design_fab_background = 2131230958;

    public static final int design_ic_visibility = 2131230959;

    public static final int design_ic_visibility_off = 2131230960;

    public static final int design_password_eye = 2131230961;

    public static final int design_snackbar_background = 2131230962;

    public static final int discount_empty_card = 2131230963;

    public static final int discount_text_drawable = 2131230964;

    public static final int error48 = 2131230966;

    public static final int googleg_disabled_color_18 = 2131230969;

    public static final int googleg_standard_color_18 = 2131230970;

    public static final int header_background = 2131230971;

    public static final int ic_add_white_24dp = 2131230977;

    public static final int ic_appbar_picto = 2131230980;

    /**
     * ic_arrow_back_black_24 and the next field, ic_arrow_back_black_24dp, differ only by the dp
     * suffix but hold 2131230982 and 2131230983. Swapping one name for the other still compiles
     * and silently gives a different id.
     */
    public static final int ic_arrow_back_black_24 = 2131230982;

    public static final int ic_arrow_back_black_24dp = 2131230983;

    public static final int ic_arrow_down = 2131230984;

    public static final int ic_attention = 2131230988;

    public static final int ic_back_arrow = 2131230989;

    public static final int ic_barcode_button = 2131230990;

    public static final int ic_bdr = 2131230991;

    /**
     * The ic_ values are not packed: ic_bdr is 2131230991 and this field is 2131231007, a gap of
     * sixteen numbers. Sorting by name still matches sorting by value, but position in the list
     * says nothing about the size of the step to the next value.
     */
    public static final int ic_check_green = 2131231007;

    public static final int ic_check_only_white = 2131231008;

    public static final int ic_check_white = 2131231010;

    public static final int ic_chrono = 2131231011;

    public static final int ic_chrono_reussi = 2131231012;

    public static final int ic_close = 2131231016;

    public static final int ic_close_action_bar = 2131231017;

    public static final int ic_close_blue = 2131231018;

    public static final int ic_close_white = 2131231019;

    public static final int ic_fb = 2131231032;

    public static final int ic_gift = 2131231033;

    public static final int ic_gift_32 = 2131231034;

    public static final int ic_gift_clear = 2131231035;

    public static final int ic_gift_clear_25 = 2131231036;

    public static final int ic_info = 2131231039;

    public static final int ic_interrogation_point = 2131231040;

    public static final int ic_launcher_background = 2131231044;

    public static final int ic_launcher_foreground = 2131231045;

    public static final int ic_list_off_red = 2131231047;

    public static final int ic_lock_brd = 2131231050;

    public static final int ic_lock_grey = 2131231051;

    public static final int ic_map_fav = 2131231054;

    public static final int ic_mtrl_chip_checked_black = 2131231057;

    public static final int ic_mtrl_chip_checked_circle = 2131231058;

    public static final int ic_mtrl_chip_close_circle = 2131231059;

    public static final int ic_notif = 2131231063;

    public static final int ic_promo_off_fill = 2131231067;

    public static final int ic_promos_empty = 2131231068;

    public static final int ic_promos_large = 2131231069;

    public static final int ic_question = 2131231072;

    public static final int ic_score = 2131231083;

    public static final int ic_select_sign_up_card = 2131231086;

    public static final int ic_splash_logo_lp = 2131231094;

    public static final int ic_star = 2131231095;

    public static final int ic_stat_icon_notifs = 2131231097;

    public static final int ic_tagline_lp = 2131231101;

    public static final int ic_view = 2131231112;

    public static final int ic_view_hide = 2131231113;

    /**
     * icon (2131231118) and icon_active (2131231119) are separate constants. The gap after them,
     * up to icon_promo_off at 2131231147, shows again that related names need not have close
     * values.
     */
    public static final int icon = 2131231118;

    public static final int icon_active = 2131231119;

    public static final int icon_promo_off = 2131231147;

    public static final int img_cb_bca_client = 2131231154;

    public static final int img_gift_locked = 2131231162;

    public static final int img_gift_open = 2131231163;

    public static final int info48 = 2131231166;

    public static final int jumbo_max_logo = 2131231167;

    public static final int layout_background = 2131231168;

    public static final int line_dashed_brd = 2131231169;

    public static final int logo_magasin_max = 2131231174;

    public static final int megaphone = 2131231190;

    public static final int monthly_challenge_check = 2131231192;

    public static final int monthly_challenge_check_background = 2131231193;

    public static final int monthly_challenge_finished = 2131231194;

    public static final int monthly_progress_bar_drawable = 2131231195;

    public static final int mtrl_snackbar_background = 2131231196;

    public static final int mtrl_tabs_default_indicator = 2131231197;

    public static final int my_card_promo = 2131231198;

    public static final int navigation_empty_icon = 2131231200;

    public static final int no_event_background = 2131231201;

    /**
     * The notification_ and notify_ fields from 2131231202 to 2131231213 are consecutive. Because
     * every value here is distinct, any group of these constants can serve as case labels in one
     * switch without a duplicate-label compile error. Keeping the values distinct preserves that
     * for any new field.
     */
    public static final int notification_action_background = 2131231202;

    public static final int notification_bg = 2131231203;

    public static final int notification_bg_low = 2131231204;

    public static final int notification_bg_low_normal = 2131231205;

    public static final int notification_bg_low_pressed = 2131231206;

    public static final int notification_bg_normal = 2131231207;

    public static final int notification_bg_normal_pressed = 2131231208;

    public static final int notification_icon_background = 2131231209;

    public static final int notification_template_icon_bg = 2131231210;

    public static final int notification_template_icon_low_bg = 2131231211;

    public static final int notification_tile_bg = 2131231212;

    public static final int notify_panel_notification_icon_bg = 2131231213;

    public static final int page_indicator = 2131231215;

    public static final int page_indicator_selected = 2131231216;

    /**
     * pin_jumbo is 2131231217 and the next field, plus_white_boardless, is 2131231222. The four
     * numbers between them belong to no name in this class, so code must not assume that value + 1
     * is a valid field.
     */
    public static final int pin_jumbo = 2131231217;

    public static final int plus_white_boardless = 2131231222;

    public static final int product = 2131231223;

    public static final int rectangle_background_btn_quizz = 2131231227;

    public static final int rectangle_grey_stroke = 2131231229;

    public static final int rectangle_quizz_stroke = 2131231232;

    public static final int rectangle_red_stroke = 2131231233;

    public static final int rectangle_red_stroke_white = 2131231234;

    public static final int rectangle_selectable_red = 2131231235;

    public static final int rectangle_tab_stroke = 2131231236;

    public static final int rectangle_warm_grey_stroke = 2131231237;

    public static final int rectangle_warm_grey_stroke_transparent_bg = 2131231238;

    public static final int rectangle_white_stroke = 2131231239;

    public static final int rectangle_white_stroke_transparent_bg = 2131231240;

    public static final int refresh64 = 2131231241;

    public static final int round_upper_corners_mask = 2131231242;

    public static final int save48 = 2131231243;

    public static final int scan_go = 2131231247;

    public static final int scan_go_little = 2131231248;

    public static final int sent48 = 2131231256;

    public static final int shape_dashed_brd = 2131231261;

    public static final int shape_promo_frame_disabled = 2131231272;

    public static final int shape_promo_quizz = 2131231273;

    public static final int smartphone48 = 2131231275;

    /**
     * splash (2131231277), splash_screen_world_cup (2131231278) and splashscreen_worldcup
     * (2131231279) are three separate constants. Only the spelling of the name decides which id a
     * caller receives, so a typo that matches another field compiles and yields a different value.
     */
    public static final int splash = 2131231277;

    public static final int splash_screen_world_cup = 2131231278;

    public static final int splashscreen_worldcup = 2131231279;

    public static final int sun = 2131231280;

    public static final int tab_selector = 2131231281;

    /**
     * tooltip_frame_dark and tooltip_frame_light hold adjacent values 2131231284 and 2131231285.
     * Code that switches between a dark and a light variant must name each field explicitly, since
     * the class defines no pairing between them.
     */
    public static final int tooltip_frame_dark = 2131231284;

    public static final int tooltip_frame_light = 2131231285;

    public static final int touch48 = 2131231286;

    public static final int trash48 = 2131231287;

    public static final int trash64 = 2131231288;

    /**
     * Highest value here at 2131231294, which is 16252353 below Integer.MAX_VALUE (2147483647).
     * Every constant is therefore a positive int, and sorting them as signed ints gives the same
     * order as the declarations, with no overflow from storing them in an int.
     */
    public static final int video = 2131231294;

    /**
     * Empty and private, so only code inside this class could create an instance, and none does.
     * Every member is static, so no caller needs an object.
     */
    private DrawableIds() {
    }

}
