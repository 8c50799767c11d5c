/*
 * Holds one int constant per drawable resource name, so other code can refer to a drawable by a
 * field instead of a literal number. Every field is public, static and final; most get their value
 * from an initializer, while five are blank finals filled in once by the static block at the end
 * of the class. Read top to bottom, all values share the high half 0x7f08 and strictly ascend with
 * no duplicates, so declaration order is also numeric order. The class keeps no other state and
 * has no methods, and its private constructor means it is used only through its static fields.
 */
package com.valtavik.fidelite.drawable;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {
    /**
     * The first 86 fields, down to abc_vector_test, form one unbroken run from 0x7f080007 to
     * 0x7f08005c, each value one more than the one above it: abc_ab_share_pack_mtrl_alpha has low
     * part 0x0007 and abc_action_bar_item_background_material has 0x0008. Adding a field inside
     * this run without renumbering the rest would break that one-step pattern and could give two
     * names the same value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
    public static final int abc_action_bar_item_background_material=0x7f080008;
    public static final int abc_btn_borderless_material=0x7f080009;
    public static final int abc_btn_check_material=0x7f08000a;
    public static final int abc_btn_check_material_anim=0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
    public static final int abc_btn_colored_material=0x7f08000e;
    public static final int abc_btn_default_mtrl_shape=0x7f08000f;
    public static final int abc_btn_radio_material=0x7f080010;
    public static final int abc_btn_radio_material_anim=0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
    public static final int abc_cab_background_internal_bg=0x7f080016;
    public static final int abc_cab_background_top_material=0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
    public static final int abc_control_background_material=0x7f080019;
    public static final int abc_dialog_material_background=0x7f08001a;
    public static final int abc_edit_text_material=0x7f08001b;
    public static final int abc_ic_ab_back_material=0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
    public static final int abc_ic_clear_material=0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
    public static final int abc_ic_go_search_api_material=0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
    public static final int abc_ic_menu_overflow_material=0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
    public static final int abc_ic_search_api_material=0x7f080027;
    public static final int abc_ic_star_black_16dp=0x7f080028;
    public static final int abc_ic_star_black_36dp=0x7f080029;
    public static final int abc_ic_star_black_48dp=0x7f08002a;
    public static final int abc_ic_star_half_black_16dp=0x7f08002b;
    public static final int abc_ic_star_half_black_36dp=0x7f08002c;
    public static final int abc_ic_star_half_black_48dp=0x7f08002d;
    public static final int abc_ic_voice_search_api_material=0x7f08002e;
    public static final int abc_item_background_holo_dark=0x7f08002f;
    public static final int abc_item_background_holo_light=0x7f080030;
    public static final int abc_list_divider_material=0x7f080031;
    public static final int abc_list_divider_mtrl_alpha=0x7f080032;
    public static final int abc_list_focused_holo=0x7f080033;
    public static final int abc_list_longpressed_holo=0x7f080034;
    public static final int abc_list_pressed_holo_dark=0x7f080035;
    public static final int abc_list_pressed_holo_light=0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light=0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark=0x7f080039;
    public static final int abc_list_selector_disabled_holo_light=0x7f08003a;
    public static final int abc_list_selector_holo_dark=0x7f08003b;
    public static final int abc_list_selector_holo_light=0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;
    public static final int abc_popup_background_mtrl_mult=0x7f08003e;
    public static final int abc_ratingbar_indicator_material=0x7f08003f;
    public static final int abc_ratingbar_material=0x7f080040;
    public static final int abc_ratingbar_small_material=0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;
    public static final int abc_seekbar_thumb_material=0x7f080047;
    public static final int abc_seekbar_tick_mark_material=0x7f080048;
    public static final int abc_seekbar_track_material=0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;
    public static final int abc_spinner_textfield_background_material=0x7f08004b;
    public static final int abc_switch_thumb_material=0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha=0x7f08004d;
    public static final int abc_tab_indicator_material=0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;
    public static final int abc_text_cursor_material=0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha=0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;
    public static final int abc_textfield_search_material=0x7f08005b;
    public static final int abc_vector_test=0x7f08005c;
    /**
     * From here on the values skip numbers: abc_vector_test ends at 0x7f08005c and adtracking48
     * starts at 0x7f08005e, so no field here uses 0x7f08005d. Code must not assume that a field's
     * value is the previous field's value plus one.
     */
    public static final int adtracking48=0x7f08005e;
    public static final int amu_bubble_mask=0x7f08005f;
    public static final int amu_bubble_shadow=0x7f080060;
    public static final int atinternet_logo=0x7f080066;
    public static final int audio=0x7f080067;
    public static final int avd_hide_password=0x7f080068;
    public static final int avd_show_password=0x7f080069;
    public static final int back64=0x7f08006a;
    public static final int background_background_card=0x7f08006b;
    /**
     * Blank final with no initializer. Java requires it to be assigned exactly once before class
     * initialization finishes, and the static block below does that with 0x7f08006d. It has no
     * constant initializer, so it is not a compile-time constant. Unlike its neighbours, it cannot
     * appear as a switch case label or an annotation value, and reading it from another class
     * forces this class to initialize. Its value still fits the ascending order, between
     * 0x7f08006b above and 0x7f08006f below.
     */
    public static final int background_blue_button;
    public static final int background_blue_textview_rounded_corner=0x7f08006f;
    public static final int background_blue_toggle_button=0x7f080070;
    public static final int background_blue_toggle_button_checked=0x7f080071;
    public static final int background_blue_toggle_button_unchecked=0x7f080072;
    public static final int background_brownish_grey_button=0x7f080075;
    public static final int background_btn_d4_rounded_overlay=0x7f080077;
    public static final int background_btn_grey_rounded_overlay=0x7f08007a;
    public static final int background_btn_light_pink_rounded_overlay=0x7f08007b;
    public static final int background_btn_overlay=0x7f08007e;
    public static final int background_btn_pink_rounded_overlay=0x7f08007f;
    public static final int background_btn_rounded_overlay=0x7f080080;
    public static final int background_card=0x7f080083;
    public static final int background_disabled_button=0x7f080088;
    public static final int background_discount_rounded=0x7f080089;
    public static final int background_enabled_button=0x7f08008a;
    public static final int background_enabled_promo=0x7f08008b;
    public static final int background_lipstick_button=0x7f08008d;
    public static final int background_promo_zoom_button=0x7f080092;
    public static final int background_requirement_check_view=0x7f080094;
    public static final int background_splash=0x7f080098;
    public static final int background_splash_lp=0x7f080099;
    /**
     * The five validable edit text fields take the consecutive values 0x7f08009d through
     * 0x7f0800a1, because 0xa1 minus 0x9d is 4. The next field, barcode_background, jumps to
     * 0x7f0800a8.
     */
    public static final int background_validable_edit_text=0x7f08009d;
    public static final int background_validable_edit_text_disabled=0x7f08009e;
    public static final int background_validable_edit_text_focused=0x7f08009f;
    public static final int background_validable_edit_text_locked=0x7f0800a0;
    public static final int background_validable_edit_text_unfocused=0x7f0800a1;
    public static final int barcode_background=0x7f0800a8;
    public static final int bg=0x7f0800a9;
    /**
     * The four btn_checkbox fields take 0x7f0800ad through 0x7f0800b0, and btn_close takes
     * 0x7f0800b1. The btn_radio fields restart at 0x7f0800b3, so no field uses 0x7f0800b2.
     */
    public static final int btn_checkbox_checked_mtrl=0x7f0800ad;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800ae;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0800af;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800b0;
    public static final int btn_close=0x7f0800b1;
    public static final int btn_radio_off_mtrl=0x7f0800b3;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800b4;
    public static final int btn_radio_on_mtrl=0x7f0800b5;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800b6;
    public static final int carte_salarie_small=0x7f0800c2;
    public static final int cba_off=0x7f0800c4;
    public static final int circle_gray=0x7f0800ce;
    public static final int circular_text_view=0x7f0800d3;
    public static final int common_full_open_on_phone=0x7f0800d5;
    /**
     * These eighteen fields take the unbroken run 0x7f0800d6 through 0x7f0800e7, one value per
     * field, because 0xe7 minus 0xd6 is 17. Each dark, light, focused, normal and disabled variant
     * has its own id.
     */
    public static final int common_google_signin_btn_icon_dark=0x7f0800d6;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f0800d7;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f0800d8;
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0800d9;
    public static final int common_google_signin_btn_icon_disabled=0x7f0800da;
    public static final int common_google_signin_btn_icon_light=0x7f0800db;
    public static final int common_google_signin_btn_icon_light_focused=0x7f0800dc;
    public static final int common_google_signin_btn_icon_light_normal=0x7f0800dd;
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f0800de;
    public static final int common_google_signin_btn_text_dark=0x7f0800df;
    public static final int common_google_signin_btn_text_dark_focused=0x7f0800e0;
    public static final int common_google_signin_btn_text_dark_normal=0x7f0800e1;
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f0800e2;
    public static final int common_google_signin_btn_text_disabled=0x7f0800e3;
    public static final int common_google_signin_btn_text_light=0x7f0800e4;
    public static final int common_google_signin_btn_text_light_focused=0x7f0800e5;
    public static final int common_google_signin_btn_text_light_normal=0x7f0800e6;
    public static final int common_google_signin_btn_text_light_normal_background=0x7f0800e7;
    public static final int cotillon=0x7f0800e8;
    public static final int database64=0x7f0800eb;
    public static final int design_bottom_navigation_item_background=0x7f0800ed;
    public static final int design_fab_background=0x7f0800ee;
    public static final int design_ic_visibility=0x7f0800ef;
    public static final int design_ic_visibility_off=0x7f0800f0;
    public static final int design_password_eye=0x7f0800f1;
    public static final int design_snackbar_background=0x7f0800f2;
    public static final int error48=0x7f0800f6;
    public static final int googleg_disabled_color_18=0x7f0800f9;
    public static final int googleg_standard_color_18=0x7f0800fa;
    public static final int header_background=0x7f0800fb;
    public static final int ic_address_pin=0x7f080102;
    public static final int ic_appbar_picto=0x7f080104;
    public static final int ic_arrow_back_black_24=0x7f080106;
    public static final int ic_arrow_back_black_24dp=0x7f080107;
    public static final int ic_arrow_down=0x7f080108;
    public static final int ic_attention=0x7f08010c;
    /**
     * Another blank final, set to 0x7f08010d in the static block. That puts it between
     * ic_attention at 0x7f08010c and ic_barcode_button at 0x7f08010e, so the three values are
     * consecutive. Like every field here without an initializer, it is not a constant expression.
     * It is read from this class at run time rather than copied into the code that uses it.
     */
    public static final int ic_back_arrow;
    public static final int ic_barcode_button=0x7f08010e;
    public static final int ic_bourbon_card=0x7f080111;
    public static final int ic_btn_close=0x7f080112;
    /**
     * Blank final assigned 0x7f080115 below, which falls in the gap between ic_btn_close at
     * 0x7f080112 and ic_cgu_information at 0x7f08011a. Removing its line from the static block
     * would be a compile error, since a blank static final must be definitely assigned.
     */
    public static final int ic_camera;
    public static final int ic_cgu_information=0x7f08011a;
    public static final int ic_check_box_off=0x7f08011b;
    public static final int ic_check_box_on=0x7f08011c;
    public static final int ic_check_green=0x7f08011f;
    public static final int ic_check_only_white=0x7f080120;
    public static final int ic_check_white=0x7f080122;
    public static final int ic_chrono=0x7f080123;
    /**
     * Blank final assigned 0x7f080125 below, between ic_chrono at 0x7f080123 and ic_close at
     * 0x7f080128. Assigning it a second time anywhere would also fail to compile, so the static
     * block is its only writer.
     */
    public static final int ic_clear;
    public static final int ic_close=0x7f080128;
    public static final int ic_close_action_bar=0x7f080129;
    public static final int ic_close_blue=0x7f08012a;
    public static final int ic_delete_white_24dp=0x7f080132;
    public static final int ic_email_check=0x7f080136;
    public static final int ic_help_icon=0x7f08013d;
    public static final int ic_interrogation_point=0x7f080140;
    public static final int ic_jumbo_max_appli_png_hd=0x7f080142;
    public static final int ic_jumbo_score_max_logo=0x7f080143;
    public static final int ic_launcher_background=0x7f080144;
    public static final int ic_launcher_foreground=0x7f080145;
    public static final int ic_lock_grey=0x7f08014b;
    public static final int ic_mall_group=0x7f08014c;
    public static final int ic_map_fav=0x7f08014e;
    public static final int ic_mtrl_chip_checked_black=0x7f080151;
    public static final int ic_mtrl_chip_checked_circle=0x7f080152;
    public static final int ic_mtrl_chip_close_circle=0x7f080153;
    public static final int ic_notif=0x7f080157;
    /**
     * Blank final assigned 0x7f080161 below. Its nearest neighbours are ic_notif at 0x7f080157, 10
     * below it, and ic_scan_overlay at 0x7f080168, 7 above it.
     */
    public static final int ic_right_arrow_blue;
    public static final int ic_scan_overlay=0x7f080168;
    public static final int ic_score=0x7f08016b;
    public static final int ic_select_sign_up_card=0x7f08016e;
    public static final int ic_splash_logo_lp=0x7f080176;
    public static final int ic_stat_icon_notifs=0x7f080179;
    public static final int ic_tagline_lp=0x7f08017d;
    public static final int ic_view=0x7f080188;
    public static final int ic_view_hide=0x7f080189;
    public static final int icon=0x7f08018e;
    public static final int icon_promo_off=0x7f0801ab;
    public static final int info48=0x7f0801be;
    public static final int jumbo_max_logo=0x7f0801bf;
    public static final int layout_background=0x7f0801c0;
    public static final int monthly_challenge_check=0x7f0801d8;
    public static final int monthly_challenge_check_background=0x7f0801d9;
    public static final int monthly_challenge_finished=0x7f0801da;
    public static final int monthly_progress_bar_drawable=0x7f0801db;
    public static final int mtrl_snackbar_background=0x7f0801dc;
    public static final int mtrl_tabs_default_indicator=0x7f0801dd;
    public static final int navigation_empty_icon=0x7f0801e0;
    /**
     * From no_event_background down to notify_panel_notification_icon_bg, the thirteen values run
     * without a gap from 0x7f0801e1 through 0x7f0801ed, because 0x1ed minus 0x1e1 is 12.
     */
    public static final int no_event_background=0x7f0801e1;
    public static final int notification_action_background=0x7f0801e2;
    public static final int notification_bg=0x7f0801e3;
    public static final int notification_bg_low=0x7f0801e4;
    public static final int notification_bg_low_normal=0x7f0801e5;
    public static final int notification_bg_low_pressed=0x7f0801e6;
    public static final int notification_bg_normal=0x7f0801e7;
    public static final int notification_bg_normal_pressed=0x7f0801e8;
    public static final int notification_icon_background=0x7f0801e9;
    public static final int notification_template_icon_bg=0x7f0801ea;
    public static final int notification_template_icon_low_bg=0x7f0801eb;
    public static final int notification_tile_bg=0x7f0801ec;
    public static final int notify_panel_notification_icon_bg=0x7f0801ed;
    public static final int page_indicator=0x7f0801ef;
    public static final int page_indicator_selected=0x7f0801f0;
    public static final int pin_jumbo=0x7f0801f1;
    public static final int plus_white_boardless=0x7f0801f6;
    public static final int product=0x7f0801f7;
    /**
     * The rectangle fields and the three after them form another unbroken stretch, from 0x7f080201
     * up to save48 at 0x7f08020b, eleven values in all. sent48 then jumps to 0x7f080218.
     */
    public static final int rectangle_red_stroke=0x7f080201;
    public static final int rectangle_red_stroke_white=0x7f080202;
    public static final int rectangle_selectable_red=0x7f080203;
    public static final int rectangle_tab_stroke=0x7f080204;
    public static final int rectangle_warm_grey_stroke=0x7f080205;
    public static final int rectangle_warm_grey_stroke_transparent_bg=0x7f080206;
    public static final int rectangle_white_stroke=0x7f080207;
    public static final int rectangle_white_stroke_transparent_bg=0x7f080208;
    public static final int refresh64=0x7f080209;
    public static final int round_upper_corners_mask=0x7f08020a;
    public static final int save48=0x7f08020b;
    public static final int sent48=0x7f080218;
    public static final int shape_dashed_brd=0x7f08021d;
    public static final int shape_promo_frame_disabled=0x7f080228;
    public static final int smartphone48=0x7f08022b;
    public static final int splash=0x7f08022d;
    public static final int sun=0x7f080230;
    public static final int tab_selector=0x7f080231;
    public static final int text_blue_toggle_button=0x7f080233;
    public static final int tooltip_frame_dark=0x7f080234;
    public static final int tooltip_frame_light=0x7f080235;
    public static final int touch48=0x7f080236;
    public static final int trash48=0x7f080237;
    public static final int trash64=0x7f080238;
    /**
     * video holds the largest value in the class, 0x7f08023e. Declaration order and numeric order
     * stay the same only if any higher value is declared below this line.
     */
    public static final int video=0x7f08023e;

    static {
        // Runs once, when the class is first initialized, and gives each of the five blank finals
        // its only value. The JVM finishes this before other classes can read these fields, so
        // they never observe the default of zero. Each value here slots into the ascending
        // sequence of the field list above, so the whole set of ids stays free of duplicates.
        background_blue_button=0x7f08006d;
        ic_back_arrow=0x7f08010d;
        ic_camera=0x7f080115;
        ic_clear=0x7f080125;
        ic_right_arrow_blue=0x7f080161;
    }

    /**
     * Private and empty, so no instance can be made outside this class. Together with final on the
     * class, this means everything is reached only through the static fields.
     */
    private DrawableResources() {}

}
