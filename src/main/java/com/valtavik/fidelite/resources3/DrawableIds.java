/*
 * Holds a flat table of named public static final int constants and nothing else; no method reads,
 * writes or combines them, so any meaning comes from the code that uses them. Most fields are
 * compile-time constants written inline, while a few are blank finals filled in static initializer
 * blocks, which changes how readers see them. Values rise strictly from the first field to the
 * last, so no two fields share a value, but the sequence has gaps. The private constructor leaves
 * the class as a holder of names only, and final stops subclassing.
 */
package com.valtavik.fidelite.resources3;

/**
 * Static blocks here run once, top to bottom, when the class is first initialized; only the
 * blank-final fields depend on them, since javac copies inline constant values straight into any
 * class that uses them.
 */
public final class DrawableIds {
  /**
   * Start of a dense run: the 86 fields from here through abc_vector_test take every value from
   * 2131230727 to 2131230812, each one more than the field above. All values in the class are
   * positive and below Integer.MAX_VALUE (2147483647), so they fit in int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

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

  /**
   * Like every inline field here, this is a constant expression, so it may be a switch case label,
   * and javac copies 2131230784 into the classes that read it.
   */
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
   * End of the dense run. The next field is 2131230814, so 2131230813 is held by no field in this
   * class, and mapping a value back to a name here can miss inside the range.
   */
  public static final int abc_vector_test = 2131230812;

  /**
   * From here the steps vary: 2131230814, 2131230815, 2131230816, then arrow_left_grey at
   * 2131230818, so a value cannot be derived by counting fields.
   */
  public static final int adtracking48 = 2131230814;

  public static final int amu_bubble_mask = 2131230815;

  public static final int amu_bubble_shadow = 2131230816;

  public static final int arrow_left_grey = 2131230818;

  public static final int arrow_right_grey = 2131230819;

  /**
   * Two above arrow_right_grey (2131230819 to 2131230821), so adding 1 to a neighbour's value
   * gives a number no field here holds.
   */
  public static final int arrow_right_red = 2131230821;

  public static final int atinternet_logo = 2131230822;

  public static final int audio = 2131230823;

  public static final int avd_hide_password = 2131230824;

  public static final int avd_show_password = 2131230825;

  public static final int back64 = 2131230826;

  public static final int background_background_card = 2131230827;

  public static final int background_blacktwo_radius5 = 2131230828;

  /**
   * Jumps by 3 from background_blacktwo_radius5 (2131230828 to 2131230831); declaration order
   * still matches value order.
   */
  public static final int background_blue_textview_rounded_corner = 2131230831;

  public static final int background_box_payment = 2131230835;

  public static final int background_box_payment_activate_button = 2131230836;

  public static final int background_btn_cherryred_radius5 = 2131230838;

  public static final int background_btn_d4_rounded_overlay = 2131230839;

  public static final int background_btn_grey_rounded_overlay = 2131230842;

  public static final int background_btn_light_pink_rounded_overlay = 2131230843;

  public static final int background_btn_lipstick_radius6 = 2131230844;

  public static final int background_btn_overlay = 2131230846;

  public static final int background_btn_pink_rounded_overlay = 2131230847;

  public static final int background_btn_rounded_overlay = 2131230848;

  public static final int background_btn_very_light_pink_two_radius5 = 2131230849;

  public static final int background_btn_very_light_pink_two_radius6 = 2131230850;

  public static final int background_card = 2131230851;

  public static final int background_card_header = 2131230852;

  public static final int background_card_visa = 2131230853;

  public static final int background_detail_ticket = 2131230855;

  public static final int background_discount_rounded = 2131230857;

  public static final int background_enabled_promo = 2131230859;

  public static final int background_oval_filled_on_enabled = 2131230863;

  public static final int background_oval_lipstick = 2131230864;

  public static final int background_promo_zoom_button = 2131230866;

  /**
   * Gap of 6 after background_promo_zoom_button (2131230866 to 2131230872); ascending order, not
   * even spacing, is what holds across the class.
   */
  public static final int background_splash = 2131230872;

  public static final int background_splash_lp = 2131230873;

  public static final int background_validable_edit_text = 2131230877;

  public static final int background_validable_edit_text_disabled = 2131230878;

  public static final int background_validable_edit_text_focused = 2131230879;

  public static final int background_validable_edit_text_locked = 2131230880;

  public static final int background_validable_edit_text_unfocused = 2131230881;

  public static final int background_validable_text_view = 2131230882;

  public static final int background_white_radius2 = 2131230884;

  public static final int background_white_radius4 = 2131230885;

  public static final int background_white_radius5 = 2131230886;

  public static final int background_white_radius6 = 2131230887;

  public static final int barcode_background = 2131230888;

  /**
   * A short name like this one sits in the same ascending sequence as the rest: 2131230889 here,
   * between 2131230888 and 2131230893.
   */
  public static final int bg = 2131230889;

  public static final int btn_checkbox_checked_mtrl = 2131230893;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230894;

  public static final int btn_checkbox_unchecked_mtrl = 2131230895;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230896;

  public static final int btn_close = 2131230897;

  public static final int btn_close_red = 2131230898;

  public static final int btn_radio_off_mtrl = 2131230899;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230900;

  public static final int btn_radio_on_mtrl = 2131230901;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230902;

  public static final int card_background_profil_form_button = 2131230907;

  public static final int card_color_selector_box_payment_mode_selector_radio_button_background_deffered = 2131230908;

  public static final int card_color_selector_box_payment_mode_selector_radio_button_background_direct = 2131230909;

  public static final int card_color_selector_box_payment_mode_selector_radio_button_background_split = 2131230910;

  /**
   * With carte_client and carte_ms_small the values run 2131230911, 2131230912, 2131230913, so
   * this stretch stays dense even though some of its fields are set in static blocks.
   */
  public static final int carte_cb_small = 2131230911;

  public static final int carte_client = 2131230912;

  /**
   * Blank final with no initializer: the static block below must assign it exactly once before
   * initialization ends, and javac rejects code where any path leaves it unset or sets it twice.
   */
  public static final int carte_ms_small;
  static {
    // Because the value arrives here rather than in the declaration, carte_ms_small is not a
    // constant expression: readers fetch 2131230913 from this class at run time, and the field
    // cannot be a switch case label or an annotation element value.
    carte_ms_small = 2131230913;
  }

  /**
   * Inline constant between two static-block fields: its value is copied into classes that read it
   * at compile time, so changing 2131230914 also means recompiling those readers, unlike its
   * neighbours.
   */
  public static final int carte_salarie_small = 2131230914;

  /**
   * Set in a static block like carte_ms_small, with the same limits on switch labels and
   * annotation values.
   */
  public static final int carte_visa_small;
  static {
    // Only assignment of carte_visa_small; it lands one above carte_salarie_small.
    carte_visa_small = 2131230915;
  }

  public static final int cba_off = 2131230916;

  /**
   * Starts a dense run of nine fields, 2131230918 through 2131230926, after a one-value gap
   * following cba_off at 2131230916.
   */
  public static final int cio_card_io_logo = 2131230918;

  public static final int cio_ic_amex = 2131230919;

  public static final int cio_ic_discover = 2131230920;

  public static final int cio_ic_jcb = 2131230921;

  public static final int cio_ic_mastercard = 2131230922;

  public static final int cio_ic_paypal_monogram = 2131230923;

  public static final int cio_ic_visa = 2131230924;

  public static final int cio_paypal_logo = 2131230925;

  public static final int circle_gray = 2131230926;

  public static final int circular_text_view = 2131230931;

  /**
   * The 20 fields from here through cotillon fill 2131230933 to 2131230952 with no gap, one value
   * per field.
   */
  public static final int common_full_open_on_phone = 2131230933;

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

  public static final int database64 = 2131230955;

  public static final int design_bottom_navigation_item_background = 2131230957;

  public static final int design_fab_background = 2131230958;

  public static final int design_ic_visibility = 2131230959;

  public static final int design_ic_visibility_off = 2131230960;

  public static final int design_password_eye = 2131230961;

  public static final int design_snackbar_background = 2131230962;

  /**
   * Values 2131230963 to 2131230965 are held by no field; error48 follows
   * design_snackbar_background at 2131230962.
   */
  public static final int error48 = 2131230966;

  public static final int googleg_disabled_color_18 = 2131230969;

  public static final int googleg_standard_color_18 = 2131230970;

  public static final int header_background = 2131230971;

  /**
   * Set in the static block below, as is ic_4x; a switch statement cannot list either as a case
   * label, though == comparisons against them work as usual.
   */
  public static final int ic_4_x_off;
  static {
    ic_4_x_off = 2131230974;
  }

  /**
   * Follows ic_4_x_off in both declaration and value: 2131230974, then 2131230975.
   */
  public static final int ic_4x;
  static {
    ic_4x = 2131230975;
  }

  /**
   * After ic_4x at 2131230975 this takes 2131230980, leaving four values between them unheld.
   */
  public static final int ic_appbar_picto = 2131230980;

  public static final int ic_arrow_back_black_24 = 2131230982;

  public static final int ic_arrow_back_black_24dp = 2131230983;

  public static final int ic_arrow_down = 2131230984;

  public static final int ic_attention = 2131230988;

  /**
   * Static-block field with value 2131230989, distinct from ic_arrow_back_black_24 (2131230982)
   * and ic_arrow_back_black_24dp (2131230983), so similar names here do not mean shared values.
   */
  public static final int ic_back_arrow;
  static {
    ic_back_arrow = 2131230989;
  }

  public static final int ic_barcode_button = 2131230990;

  /**
   * Jump of 17 from ic_barcode_button (2131230990 to 2131231007).
   */
  public static final int ic_check_green = 2131231007;

  public static final int ic_check_only_white = 2131231008;

  public static final int ic_check_white = 2131231010;

  public static final int ic_chrono = 2131231011;

  public static final int ic_close = 2131231016;

  public static final int ic_close_action_bar = 2131231017;

  public static final int ic_close_blue = 2131231018;

  /**
   * Another blank final assigned in its static block; icon_non_eligible_differe further down is
   * set the same way.
   */
  public static final int ic_differe;
  static {
    ic_differe = 2131231027;
  }

  public static final int ic_interrogation_point = 2131231040;

  public static final int ic_launcher_background = 2131231044;

  public static final int ic_launcher_foreground = 2131231045;

  public static final int ic_lock_grey = 2131231051;

  public static final int ic_map_fav = 2131231054;

  public static final int ic_mtrl_chip_checked_black = 2131231057;

  public static final int ic_mtrl_chip_checked_circle = 2131231058;

  public static final int ic_mtrl_chip_close_circle = 2131231059;

  public static final int ic_notif = 2131231063;

  /**
   * Jump of 20 from ic_notif (2131231063 to 2131231083).
   */
  public static final int ic_score = 2131231083;

  public static final int ic_select_sign_up_card = 2131231086;

  public static final int ic_splash_logo_lp = 2131231094;

  public static final int ic_stat_icon_notifs = 2131231097;

  public static final int ic_tagline_lp = 2131231101;

  public static final int ic_view = 2131231112;

  public static final int ic_view_hide = 2131231113;

  public static final int ico_ticket = 2131231117;

  public static final int icon = 2131231118;

  public static final int icon_attention = 2131231120;

  public static final int icon_camera = 2131231122;

  /**
   * The six fields from here through icon_cb_unlock_red take 2131231125 to 2131231130 in a row.
   */
  public static final int icon_carte = 2131231125;

  public static final int icon_cb_help = 2131231126;

  public static final int icon_cb_large = 2131231127;

  public static final int icon_cb_reload = 2131231128;

  public static final int icon_cb_unlock_black = 2131231129;

  public static final int icon_cb_unlock_red = 2131231130;

  public static final int icon_check_pink = 2131231132;

  public static final int icon_cog_blue = 2131231133;

  public static final int icon_cog_grey = 2131231134;

  public static final int icon_delete = 2131231135;

  public static final int icon_info = 2131231136;

  public static final int icon_info_blue = 2131231137;

  public static final int icon_info_white = 2131231138;

  public static final int icon_lock = 2131231140;

  public static final int icon_lock_on_white = 2131231141;

  public static final int icon_lock_red = 2131231142;

  /**
   * Static-block field at 2131231143, directly between icon_lock_red (2131231142) and icon_pay
   * (2131231144), so the run of consecutive values around it is unbroken whichever way each field
   * is initialized.
   */
  public static final int icon_non_eligible_differe;
  static {
    icon_non_eligible_differe = 2131231143;
  }

  public static final int icon_pay = 2131231144;

  public static final int icon_pin_locked = 2131231145;

  public static final int icon_plus_grey = 2131231146;

  public static final int icon_promo_off = 2131231147;

  public static final int icon_share = 2131231148;

  public static final int icon_tickets = 2131231150;

  public static final int icon_touchid = 2131231151;

  /**
   * img_cb_ms and img_cb_visa are both static-block fields and take the adjacent values 2131231155
   * and 2131231156.
   */
  public static final int img_cb_ms;
  static {
    img_cb_ms = 2131231155;
  }

  public static final int img_cb_visa;
  static {
    img_cb_visa = 2131231156;
  }

  /**
   * Gap of 10 after img_cb_visa: 2131231157 through 2131231165 hold no field.
   */
  public static final int info48 = 2131231166;

  public static final int jumbo_max_logo = 2131231167;

  public static final int layout_background = 2131231168;

  public static final int lock = 2131231170;

  /**
   * Jump of 22 from lock (2131231170 to 2131231192).
   */
  public static final int monthly_challenge_check = 2131231192;

  public static final int monthly_challenge_check_background = 2131231193;

  public static final int monthly_challenge_finished = 2131231194;

  public static final int monthly_progress_bar_drawable = 2131231195;

  public static final int mtrl_snackbar_background = 2131231196;

  public static final int mtrl_tabs_default_indicator = 2131231197;

  /**
   * The 18 fields from here through pin_jumbo fill 2131231200 to 2131231217 with no gap.
   */
  public static final int navigation_empty_icon = 2131231200;

  public static final int no_event_background = 2131231201;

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

  public static final int oval_cherry_red = 2131231214;

  public static final int page_indicator = 2131231215;

  public static final int page_indicator_selected = 2131231216;

  public static final int pin_jumbo = 2131231217;

  public static final int plus_white_boardless = 2131231222;

  public static final int product = 2131231223;

  public static final int puce = 2131231225;

  /**
   * The 11 fields from here through save48 take 2131231233 to 2131231243 in sequence.
   */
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

  public static final int selector_ico_unlock = 2131231255;

  public static final int sent48 = 2131231256;

  /**
   * Last static-block field in the class; every field after it is an inline compile-time constant.
   */
  public static final int shape_credit_card_undefined;
  static {
    shape_credit_card_undefined = 2131231260;
  }

  public static final int shape_dashed_brd = 2131231261;

  public static final int shape_promo_frame_disabled = 2131231272;

  public static final int smartphone48 = 2131231275;

  public static final int smiley_meh = 2131231276;

  public static final int splash = 2131231277;

  public static final int sun = 2131231280;

  public static final int tab_selector = 2131231281;

  /**
   * tooltip_frame_dark through trois_ds_ms hold six consecutive values, 2131231284 to 2131231289.
   */
  public static final int tooltip_frame_dark = 2131231284;

  public static final int tooltip_frame_light = 2131231285;

  public static final int touch48 = 2131231286;

  public static final int trash48 = 2131231287;

  public static final int trash64 = 2131231288;

  public static final int trois_ds_ms = 2131231289;

  public static final int unlock_button_background = 2131231291;

  public static final int verified_by_visa_logo = 2131231293;

  /**
   * Largest value in the class, 2131231294; every field above it holds a smaller one.
   */
  public static final int video = 2131231294;

  /**
   * The only constructor, and private, so no other class can create an instance; declaring it also
   * removes the default public constructor javac would otherwise add.
   */
  private DrawableIds() {
  }
}
