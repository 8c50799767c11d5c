/*
 * Holds a flat table of named int constants, one per string key, all between 0x7f120000 and
 * 0x7f120476 and all sharing the high half 0x7f12. The class has no state and no behaviour beyond
 * these fields. Callers read a field by name and pass the int on, so the only contract here is
 * that each name maps to a fixed, distinct value. Each field is a static final int set from a
 * literal, so the Java compiler copies the value into every class that reads it. A changed value
 * therefore reaches callers only after they are recompiled.
 */
package com.valtavik.fidelite.resources7;

/**
 * Being final with only a private constructor, the type can be neither subclassed nor instantiated
 * from outside. It is used purely through its static fields, and none of them can be reassigned.
 */
public final class StringResources {
  /**
   * Private and empty so that no instance is ever created. Nothing in the class would use one,
   * since every member is static.
   */
  private StringResources() {
  }

  /**
   * Lowest value in the table, 0x7f120000; the fields run upward from here to 0x7f120476 at the
   * end of the class. They are compile-time constants, so they are valid as case labels in a
   * switch. If two fields shared a value and both were used as labels in one switch, that switch
   * would not compile.
   */
  public static final int PROVIDER_AUTHORITY = 0x7f120000;
  /**
   * The 27 fields from this one through the toolbar collapse key take the consecutive values
   * 0x7f120001 to 0x7f12001b. Within this run, value order matches declaration order and each
   * field is exactly one above the field before it.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;
  public static final int abc_action_bar_up_description = 0x7f120002;
  public static final int abc_action_menu_overflow_description = 0x7f120003;
  public static final int abc_action_mode_done = 0x7f120004;
  public static final int abc_activity_chooser_view_see_all = 0x7f120005;
  public static final int abc_activitychooserview_choose_application = 0x7f120006;
  public static final int abc_capital_off = 0x7f120007;
  public static final int abc_capital_on = 0x7f120008;
  public static final int abc_menu_alt_shortcut_label = 0x7f120009;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;
  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;
  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;
  public static final int abc_menu_function_shortcut_label = 0x7f12000d;
  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;
  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;
  public static final int abc_menu_space_shortcut_label = 0x7f120010;
  public static final int abc_menu_sym_shortcut_label = 0x7f120011;
  public static final int abc_prepend_shortcut_label = 0x7f120012;
  public static final int abc_search_hint = 0x7f120013;
  public static final int abc_searchview_description_clear = 0x7f120014;
  public static final int abc_searchview_description_query = 0x7f120015;
  public static final int abc_searchview_description_search = 0x7f120016;
  public static final int abc_searchview_description_submit = 0x7f120017;
  public static final int abc_searchview_description_voice = 0x7f120018;
  public static final int abc_shareactionprovider_share_with = 0x7f120019;
  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;
  public static final int abc_toolbar_collapse_description = 0x7f12001b;
  /**
   * From here the values stop being contiguous: this field is 0x7f12001c and the next jumps to
   * 0x7f120028. Similar gaps recur throughout the class, so no key can be derived from another by
   * adding a fixed offset unless the two values are checked to be adjacent.
   */
  public static final int access_denied = 0x7f12001c;
  public static final int activate_monthly_challenge = 0x7f120028;
  public static final int activate_promo = 0x7f12002b;
  public static final int add_card_3ds_failed = 0x7f12002e;
  public static final int advantages = 0x7f12003c;
  public static final int app_help_url = 0x7f12003d;
  public static final int app_name = 0x7f12003e;
  public static final int appbar_scrolling_view_behavior = 0x7f12003f;
  public static final int bad_data_error = 0x7f12004d;
  public static final int bdr_info = 0x7f12005b;
  public static final int birthday_not_valid = 0x7f12005c;
  public static final int birthday_not_valid_error_title = 0x7f12005d;
  public static final int blocked_account = 0x7f12005e;
  public static final int bottom_sheet_behavior = 0x7f12005f;
  public static final int brd_desc_active = 0x7f120062;
  public static final int caisse = 0x7f12006a;
  public static final int card_already_linked = 0x7f120093;
  public static final int card_canceled = 0x7f1200a3;
  /**
   * Declaration order and value order part here. This field is 0x7f1200a6, while the two after it
   * are 0x7f1200a4 and 0x7f1200a5. Sorting these five keys by value gives the change, logout,
   * main, renew, secondary order, which is not their order in the source. Any code that assumes
   * the fields are listed sorted by value would go wrong across these five.
   */
  public static final int card_cancelled_main_label = 0x7f1200a6;
  public static final int card_cancelled_change_card_label = 0x7f1200a4;
  public static final int card_cancelled_logout_label = 0x7f1200a5;
  public static final int card_cancelled_renew_card_label = 0x7f1200a7;
  public static final int card_cancelled_secondary_label = 0x7f1200a8;
  /**
   * Outside the five-entry block above, every field has a larger value than the one declared
   * before it. The block's own five values are also distinct, so no two fields in the class share
   * a value.
   */
  public static final int card_changed_desc = 0x7f1200c5;
  public static final int card_changed_title = 0x7f1200c6;
  public static final int card_created_title = 0x7f1200dd;
  /**
   * The step from 0x7f1200dd on the line above to 0x7f12017b here is 158, the widest gap between
   * neighbouring fields in the class. Code here relies on no particular spacing between keys.
   */
  public static final int cart_action = 0x7f12017b;
  public static final int cgu_action = 0x7f120181;
  public static final int cgu_app = 0x7f120182;
  public static final int cgu_fidelity = 0x7f120183;
  public static final int cgu_text = 0x7f120184;
  public static final int cgu_title = 0x7f120185;
  public static final int cgu_url_conditions = 0x7f120186;
  public static final int cgu_url_conditions_4x = 0x7f120187;
  public static final int cgu_url_conditions_deffer = 0x7f120188;
  public static final int cgu_url_fidelity_program = 0x7f120189;
  public static final int challenge_ascomplished = 0x7f12018a;
  public static final int challenge_ascomplished_and_added = 0x7f12018b;
  public static final int change_card_action = 0x7f12018d;
  public static final int character_counter_content_description = 0x7f120190;
  public static final int character_counter_pattern = 0x7f120191;
  public static final int charte = 0x7f120192;
  public static final int charte_url = 0x7f120193;
  public static final int client_blocked_action = 0x7f1201a3;
  public static final int client_ip_blocked = 0x7f1201a5;
  public static final int close = 0x7f1201a9;
  public static final int close_in = 0x7f1201aa;
  public static final int close_proposition = 0x7f1201ab;
  public static final int closed = 0x7f1201ac;
  public static final int codes_magasin = 0x7f1201ae;
  /**
   * The 18 fields from here through the long sign-in button text are consecutive, running from
   * 0x7f1201b0 to 0x7f1201c1. This is the longest unbroken run after the one at the top of the
   * class.
   */
  public static final int common_google_play_services_enable_button = 0x7f1201b0;
  public static final int common_google_play_services_enable_text = 0x7f1201b1;
  public static final int common_google_play_services_enable_title = 0x7f1201b2;
  public static final int common_google_play_services_install_button = 0x7f1201b3;
  public static final int common_google_play_services_install_text = 0x7f1201b4;
  public static final int common_google_play_services_install_title = 0x7f1201b5;
  public static final int common_google_play_services_notification_channel_name = 0x7f1201b6;
  public static final int common_google_play_services_notification_ticker = 0x7f1201b7;
  public static final int common_google_play_services_unknown_issue = 0x7f1201b8;
  public static final int common_google_play_services_unsupported_text = 0x7f1201b9;
  public static final int common_google_play_services_update_button = 0x7f1201ba;
  public static final int common_google_play_services_update_text = 0x7f1201bb;
  public static final int common_google_play_services_update_title = 0x7f1201bc;
  public static final int common_google_play_services_updating_text = 0x7f1201bd;
  public static final int common_google_play_services_wear_update_text = 0x7f1201be;
  public static final int common_open_on_phone = 0x7f1201bf;
  public static final int common_signin_button_text = 0x7f1201c0;
  public static final int common_signin_button_text_long = 0x7f1201c1;
  public static final int contact_appv = 0x7f1201c5;
  public static final int contact_dev = 0x7f1201c6;
  public static final int contact_email = 0x7f1201c7;
  public static final int contact_fid = 0x7f1201c8;
  public static final int contact_last_name = 0x7f1201c9;
  public static final int contact_osv = 0x7f1201ca;
  public static final int contact_phone = 0x7f1201cb;
  public static final int contact_tech_info = 0x7f1201cc;
  public static final int contact_url = 0x7f1201cd;
  public static final int deeplink_contact = 0x7f1201ce;
  public static final int deeplink_refund = 0x7f1201cf;
  public static final int default_web_client_id = 0x7f1201d0;
  public static final int deferred_payment_title = 0x7f1201d1;
  public static final int define_rxlocation = 0x7f1201d2;
  public static final int delete_account_action = 0x7f1201d4;
  public static final int details_store_close_in = 0x7f1201d7;
  public static final int disconnect = 0x7f1201fc;
  /**
   * The three tab keys are consecutive: 0x7f120203, 0x7f120204 and 0x7f120205. Adding n minus 1 to
   * the first gives tab n, so tab 3 is 0x7f120203 plus 2, which is 0x7f120205. This holds only
   * because of the current literals, and the int type does nothing to enforce it.
   */
  public static final int discover_card_tab_1 = 0x7f120203;
  public static final int discover_card_tab_2 = 0x7f120204;
  public static final int discover_card_tab_3 = 0x7f120205;
  public static final int duplicated_scan_go_basket = 0x7f120209;
  public static final int ean_scan_view_extra = 0x7f12020a;
  public static final int empty = 0x7f120213;
  public static final int error = 0x7f120219;
  public static final int euros_coins = 0x7f12021b;
  public static final int euros_symbole = 0x7f12021c;
  public static final int euros_symbole_before = 0x7f12021d;
  public static final int event_detail = 0x7f12021e;
  public static final int event_viewer = 0x7f12021f;
  public static final int external_fid_already_registered = 0x7f120220;
  public static final int external_fid_not_found = 0x7f120221;
  public static final int fab_transformation_scrim_behavior = 0x7f120222;
  public static final int fab_transformation_sheet_behavior = 0x7f120223;
  public static final int faq_url = 0x7f120226;
  public static final int favorite_store = 0x7f120227;
  public static final int fcm_fallback_notification_channel_label = 0x7f120228;
  public static final int fidelity_program_title = 0x7f120229;
  public static final int fidelity_program_url = 0x7f12022a;
  public static final int firebase_database_url = 0x7f120235;
  public static final int first_name = 0x7f120236;
  public static final int footer_receipt_msg = 0x7f120238;
  public static final int four_times_payment_title = 0x7f120239;
  public static final int gcm_defaultSenderId = 0x7f12023e;
  public static final int google_api_key = 0x7f120242;
  public static final int google_app_id = 0x7f120243;
  public static final int google_crash_reporting_api_key = 0x7f120244;
  public static final int google_storage_bucket = 0x7f120245;
  public static final int help_action = 0x7f120247;
  public static final int help_cagnotte = 0x7f120248;
  public static final int help_default_url = 0x7f120249;
  public static final int help_discount = 0x7f12024a;
  public static final int help_info = 0x7f12024b;
  public static final int help_title = 0x7f12024c;
  public static final int help_web_title = 0x7f12024d;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f12024e;
  public static final int hit_detail = 0x7f12024f;
  public static final int how_to_enjoy = 0x7f120251;
  public static final int illegal_argument_exception_instance = 0x7f120254;
  public static final int in_hours = 0x7f120255;
  public static final int invalid_phone = 0x7f120257;
  public static final int kbrw_add_target_error_need_connect = 0x7f120258;
  public static final int kbrw_add_target_error_offer_activitad = 0x7f120259;
  public static final int kbrw_add_target_error_offer_deleted = 0x7f12025a;
  public static final int keep_going = 0x7f12025b;
  public static final int lets_go = 0x7f120263;
  /**
   * The ten fields in this group run without a gap from 0x7f120265 to 0x7f12026e. The group's
   * first field therefore sits exactly nine below its last.
   */
  public static final int library_rxlocation_author = 0x7f120265;
  public static final int library_rxlocation_authorWebsite = 0x7f120266;
  public static final int library_rxlocation_classPath = 0x7f120267;
  public static final int library_rxlocation_isOpenSource = 0x7f120268;
  public static final int library_rxlocation_libraryDescription = 0x7f120269;
  public static final int library_rxlocation_libraryName = 0x7f12026a;
  public static final int library_rxlocation_libraryVersion = 0x7f12026b;
  public static final int library_rxlocation_libraryWebsite = 0x7f12026c;
  public static final int library_rxlocation_licenseId = 0x7f12026d;
  public static final int library_rxlocation_repositoryLink = 0x7f12026e;
  public static final int login_help_url = 0x7f120271;
  public static final int login_sign_up_action = 0x7f120272;
  public static final int magasin = 0x7f12027f;
  public static final int main_action = 0x7f120280;
  public static final int max_use = 0x7f120286;
  public static final int max_use_white = 0x7f120287;
  public static final int mentions_legales = 0x7f120288;
  /**
   * The seven monthly challenge keys run from 0x7f120298 to 0x7f12029e. The next two fields follow
   * straight on at 0x7f12029f and 0x7f1202a0, so this run of consecutive values ends two fields
   * after the challenge group.
   */
  public static final int monthly_challenge_activable = 0x7f120298;
  public static final int monthly_challenge_activable_in_colored = 0x7f120299;
  public static final int monthly_challenge_activable_in_colored_one_day = 0x7f12029a;
  public static final int monthly_challenge_activable_in_one_day = 0x7f12029b;
  public static final int monthly_challenge_activable_in_one_day_raw = 0x7f12029c;
  public static final int monthly_challenge_activable_raw = 0x7f12029d;
  public static final int monthly_challenge_over = 0x7f12029e;
  public static final int motif = 0x7f12029f;
  public static final int motiv = 0x7f1202a0;
  public static final int mtrl_chip_close_icon_content_description = 0x7f1202a3;
  public static final int multiple_accounts = 0x7f1202a4;
  /**
   * Every field is a plain int, so the compiler cannot tell these keys apart from any other int.
   * Passing an arbitrary number, or one of these keys where a different kind of int is expected,
   * compiles without complaint.
   */
  public static final int network_error = 0x7f1202ad;
  public static final int network_error_message = 0x7f1202ae;
  public static final int no_active_scan_go_session = 0x7f1202b3;
  public static final int no_event_detected = 0x7f1202bd;
  public static final int no_more_code = 0x7f1202c1;
  public static final int no_network_error = 0x7f1202c2;
  public static final int no_offline_hits = 0x7f1202c3;
  public static final int not_connected = 0x7f1202cd;
  public static final int notification_action = 0x7f1202ce;
  public static final int notification_activity_title = 0x7f1202cf;
  public static final int notification_button_text = 0x7f1202d0;
  public static final int notification_cancel = 0x7f1202d1;
  public static final int notification_header_title = 0x7f1202d2;
  public static final int notification_section_title = 0x7f1202d3;
  public static final int notification_title = 0x7f1202d4;
  public static final int offline_hits = 0x7f1202d7;
  public static final int only_for_me = 0x7f1202da;
  public static final int open = 0x7f1202db;
  public static final int open_at = 0x7f1202dc;
  public static final int open_proposition = 0x7f1202dd;
  public static final int operator = 0x7f1202de;
  /**
   * The two page entries interleave title and url. Page 1 takes 0x7f1202e0 and 0x7f1202e1 and page
   * 2 takes 0x7f1202e2 and 0x7f1202e3, so each url key is its title key plus one.
   */
  public static final int page_1_title_cgu_view_extra = 0x7f1202e0;
  public static final int page_1_url_cgu_view_extra = 0x7f1202e1;
  public static final int page_2_title_cgu_view_extra = 0x7f1202e2;
  public static final int page_2_url_cgu_view_extra = 0x7f1202e3;
  public static final int password_toggle_content_description = 0x7f1202ef;
  public static final int path_password_eye = 0x7f1202f0;
  public static final int path_password_eye_mask_strike_through = 0x7f1202f1;
  public static final int path_password_eye_mask_visible = 0x7f1202f2;
  public static final int path_password_strike_through = 0x7f1202f3;
  public static final int payment_facilities = 0x7f1202f4;
  public static final int payments = 0x7f1202f8;
  public static final int phone_exists = 0x7f1202f9;
  public static final int please_change = 0x7f1202fc;
  public static final int popup_brd_legal_title = 0x7f120300;
  public static final int project_id = 0x7f120306;
  public static final int promo_enabled = 0x7f120308;
  /**
   * From 0x7f12030d the promo keys climb by one up to 0x7f12031d, then skip 0x7f12031e, so the
   * field after that is 0x7f12031f. A loop that steps by one from the first promo key would
   * therefore hit a value that no field in this class declares.
   */
  public static final int promo_last_day_red = 0x7f12030d;
  public static final int promo_last_day_white = 0x7f12030e;
  public static final int promo_legal_mention_ean_content = 0x7f12030f;
  public static final int promo_legal_mention_no_ean_content = 0x7f120310;
  public static final int promo_legal_mentions_title = 0x7f120311;
  public static final int promo_only_in = 0x7f120313;
  public static final int promo_partner_dilog_btn_text = 0x7f120314;
  public static final int promo_reduction_inline_suffix = 0x7f120315;
  public static final int promo_reduction_inline_suffix_direct_in_card = 0x7f120316;
  public static final int promo_reduction_inline_suffix_direct_in_card_details = 0x7f120317;
  public static final int promo_reduction_inline_suffix_earned_in_card = 0x7f120318;
  public static final int promo_reduction_inline_suffix_earned_in_card_details = 0x7f120319;
  public static final int promo_remaining_quizz_time = 0x7f12031a;
  public static final int promo_remaining_time = 0x7f12031b;
  public static final int promo_remaining_time_brd = 0x7f12031c;
  public static final int promo_remaining_time_brd_white = 0x7f12031d;
  public static final int promo_remaining_time_promos = 0x7f12031f;
  public static final int promo_remaining_time_white = 0x7f120320;
  public static final int proposed_services = 0x7f120321;
  /**
   * These two neighbours are two apart, 0x7f12032c and 0x7f12032e. Declaring them side by side
   * does not make their values adjacent.
   */
  public static final int quantity_double = 0x7f12032c;
  public static final int quantity_int = 0x7f12032e;
  public static final int receipt_time_string = 0x7f120335;
  public static final int receipt_title = 0x7f120336;
  public static final int s1 = 0x7f120350;
  public static final int s2 = 0x7f120351;
  public static final int s3 = 0x7f120352;
  public static final int s4 = 0x7f120353;
  public static final int s5 = 0x7f120354;
  public static final int s6 = 0x7f120355;
  public static final int s7 = 0x7f120356;
  public static final int save_my_favorite_store = 0x7f120359;
  public static final int scan_action = 0x7f12035a;
  public static final int scan_card_action = 0x7f12036b;
  public static final int scan_express_checkout_payment = 0x7f12036e;
  public static final int scan_express_confirmation = 0x7f12036f;
  public static final int scan_express_confirmation_earned_in_cart_extra = 0x7f120373;
  public static final int scan_express_confirmation_total_discounts_extra = 0x7f12037a;
  public static final int scan_express_confirmation_total_price_extra = 0x7f12037b;
  public static final int scan_express_enrollment = 0x7f12037c;
  public static final int scan_express_feedback = 0x7f12037d;
  public static final int scan_express_help_description = 0x7f120383;
  /**
   * The help pages repeat the title-then-url layout seen for the earlier page entries. Page 1 is
   * 0x7f120386 and 0x7f120387, page 2 is 0x7f120388 and 0x7f120389, and the screen-name key
   * follows at 0x7f12038a.
   */
  public static final int scan_express_help_page1_title = 0x7f120386;
  public static final int scan_express_help_page1_url = 0x7f120387;
  public static final int scan_express_help_page2_title = 0x7f120388;
  public static final int scan_express_help_page2_url = 0x7f120389;
  public static final int scan_express_help_screenname = 0x7f12038a;
  public static final int scan_express_help_url = 0x7f120390;
  public static final int scan_express_number_of_products_extra = 0x7f120395;
  public static final int scan_express_purchase_finalization = 0x7f120396;
  public static final int scan_express_rate_extra = 0x7f120397;
  public static final int scan_express_state = 0x7f120398;
  /**
   * The three scan-mode keys are consecutive, 0x7f12039e to 0x7f1203a0. Because they are
   * constants, they can sit side by side as distinct case labels in one switch.
   */
  public static final int scan_mode_checkout = 0x7f12039e;
  public static final int scan_mode_discount_check = 0x7f12039f;
  public static final int scan_mode_extra = 0x7f1203a0;
  public static final int screen_name_cgu_view_extra = 0x7f1203a2;
  public static final int search_menu_title = 0x7f1203a3;
  public static final int see_detail = 0x7f1203a6;
  public static final int see_gift = 0x7f1203a7;
  public static final int see_more_text = 0x7f1203a8;
  public static final int share_with = 0x7f1203c5;
  public static final int shopping_list_remaining_time_promos = 0x7f1203e3;
  public static final int shopping_my_articles_num = 0x7f1203ea;
  public static final int shopping_my_promos_num = 0x7f1203ed;
  public static final int sign_up_help_url = 0x7f1203f5;
  public static final int sponsorship_limit_reached = 0x7f1203fd;
  public static final int status_bar_notification_info_overflow = 0x7f1203fe;
  public static final int store_id_extra = 0x7f120404;
  public static final int store_name_extra = 0x7f120406;
  public static final int text_button_popup_product = 0x7f120411;
  public static final int ticket = 0x7f120413;
  public static final int timeout = 0x7f120414;
  /**
   * Unlike the page pairs above, this title key and the url key further down are far apart:
   * 0x7f120415 and 0x7f120437, a difference of 34. One cannot be found from the other by adding
   * one.
   */
  public static final int title_web_view_extra = 0x7f120415;
  public static final int unconfirmed_email = 0x7f120426;
  public static final int unexpected_error = 0x7f120428;
  public static final int unexpected_response = 0x7f120429;
  /**
   * The error keys from 0x7f120428 to 0x7f12042a are consecutive, then the values jump to
   * 0x7f12042f. Keys that look related by name are not guaranteed to be adjacent in value.
   */
  public static final int unhandled_error_code = 0x7f12042a;
  public static final int unknown_card = 0x7f12042f;
  public static final int unknown_error_message = 0x7f120430;
  public static final int unknown_user = 0x7f120431;
  public static final int unknwon_email = 0x7f120432;
  public static final int unknwon_phone_number = 0x7f120433;
  public static final int unlinked_barcode_or_email = 0x7f120434;
  public static final int url_web_view_extra = 0x7f120437;
  public static final int usable_one_time = 0x7f120438;
  public static final int user_exists = 0x7f12043a;
  /**
   * The value jumps from 0x7f12043a on the line above to 0x7f12045e here, a gap of 36. The
   * ascending order still holds across it.
   */
  public static final int validate = 0x7f12045e;
  public static final int verify_barcode = 0x7f120463;
  public static final int web_view_action = 0x7f120464;
  public static final int wrong_credentials = 0x7f12046d;
  public static final int wrong_email = 0x7f12046e;
  public static final int wrong_old_password = 0x7f12046f;
  public static final int wrong_password = 0x7f120470;
  public static final int wrong_sponsorship_code = 0x7f120471;
  /**
   * The final four fields are consecutive, 0x7f120473 to 0x7f120476, and the last is the largest
   * value in the class. A new field given a value above 0x7f120476 keeps the rising order that
   * holds everywhere outside the card-cancelled block. Reusing any existing value would break the
   * rule that no two fields share a value.
   */
  public static final int zxing_app_name = 0x7f120473;
  public static final int zxing_button_ok = 0x7f120474;
  public static final int zxing_msg_camera_framework_bug = 0x7f120475;
  public static final int zxing_msg_default_status = 0x7f120476;
}
