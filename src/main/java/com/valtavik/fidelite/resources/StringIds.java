/*
 * Defines a flat table of named int constants. Each constant is fixed to its own id number, and
 * they sit in a holder class that has no instances, no methods and no mutable state, so nothing
 * here runs and no call order applies. Every field is a compile-time constant, so the Java
 * compiler copies its literal into each class that reads it. A changed value reaches that class
 * only when it is recompiled. No two values are equal, so a single switch may use any or all of
 * them as case labels without a duplicate-label error. Down the list, values strictly rise in the
 * same order the names sort character by character, except the last, uppercase name, which has the
 * smallest value.
 */
package com.valtavik.fidelite.resources;

/**
 * Declared final so it cannot be subclassed, and paired with the private constructor at the end,
 * so the constants are read only as StringIds.name and never through an instance.
 */
public final class StringIds {

  /**
   * Names beginning abc_ take the 27 consecutive values 2131886081 through 2131886107. Within this
   * class, a value in that closed range therefore matches exactly one abc_ name. Because the
   * numbers are consecutive, the first abc_ value plus 26 gives 2131886107, the last one.
   */
  public static final int abc_action_bar_home_description = 2131886081;

  public static final int abc_action_bar_up_description = 2131886082;

  public static final int abc_action_menu_overflow_description = 2131886083;

  public static final int abc_action_mode_done = 2131886084;

  public static final int abc_activity_chooser_view_see_all = 2131886085;

  public static final int abc_activitychooserview_choose_application = 2131886086;

  public static final int abc_capital_off = 2131886087;

  public static final int abc_capital_on = 2131886088;

  public static final int abc_menu_alt_shortcut_label = 2131886089;

  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  public static final int abc_menu_delete_shortcut_label = 2131886091;

  public static final int abc_menu_enter_shortcut_label = 2131886092;

  public static final int abc_menu_function_shortcut_label = 2131886093;

  public static final int abc_menu_meta_shortcut_label = 2131886094;

  public static final int abc_menu_shift_shortcut_label = 2131886095;

  public static final int abc_menu_space_shortcut_label = 2131886096;

  public static final int abc_menu_sym_shortcut_label = 2131886097;

  public static final int abc_prepend_shortcut_label = 2131886098;

  public static final int abc_search_hint = 2131886099;

  public static final int abc_searchview_description_clear = 2131886100;

  public static final int abc_searchview_description_query = 2131886101;

  public static final int abc_searchview_description_search = 2131886102;

  public static final int abc_searchview_description_submit = 2131886103;

  public static final int abc_searchview_description_voice = 2131886104;

  public static final int abc_shareactionprovider_share_with = 2131886105;

  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * With access_denied at 2131886108, the unbroken run that started at 2131886081 ends here. The
   * next constant is 2131886120, twelve higher, so walking the ids by adding one reaches values
   * that no name here declares.
   */
  public static final int access_denied = 2131886108;

  public static final int activate_monthly_challenge = 2131886120;

  public static final int activate_promo = 2131886123;

  public static final int add_card_3ds_failed = 2131886126;

  public static final int advantages = 2131886140;

  public static final int app_help_url = 2131886141;

  public static final int app_name = 2131886142;

  public static final int appbar_scrolling_view_behavior = 2131886143;

  /**
   * Follows appbar_scrolling_view_behavior at 2131886143 with a jump of 14. Gaps between
   * neighbours vary from 1 to dozens, so no id can be derived from a neighbour's id.
   */
  public static final int bad_data_error = 2131886157;

  public static final int bdr_info = 2131886171;

  public static final int birthday_not_valid = 2131886172;

  public static final int birthday_not_valid_error_title = 2131886173;

  public static final int blocked_account = 2131886174;

  public static final int bottom_sheet_behavior = 2131886175;

  public static final int brd_desc_active = 2131886178;

  public static final int caisse = 2131886186;

  /**
   * The card_ names do not form one block. They spread from 2131886227 here to card_number_desc at
   * 2131886371, with gaps such as 16 to card_canceled and 67 from card_cant_be_changed's successor
   * region onward, so range checks on card_ ids would also catch values not declared here.
   */
  public static final int card_already_linked = 2131886227;

  public static final int card_canceled = 2131886243;

  public static final int card_cancelled_change_card_label = 2131886244;

  public static final int card_cancelled_logout_label = 2131886245;

  public static final int card_cancelled_main_label = 2131886246;

  public static final int card_cancelled_renew_card_label = 2131886247;

  public static final int card_cancelled_secondary_label = 2131886248;

  public static final int card_cant_be_changed = 2131886249;

  public static final int card_changed_desc = 2131886277;

  public static final int card_changed_title = 2131886278;

  public static final int card_created_title = 2131886301;

  public static final int card_not_changed_desc_text = 2131886368;

  public static final int card_not_valid = 2131886369;

  public static final int card_number = 2131886370;

  public static final int card_number_desc = 2131886371;

  public static final int cart_action = 2131886459;

  public static final int cgu_action = 2131886465;

  public static final int cgu_app = 2131886466;

  /**
   * The cgu_ names run through the nine consecutive values 2131886465 to 2131886473. The
   * url_conditions variants sit in sort order: plain 2131886470, then _4x at 2131886471 because
   * the digit sorts before letters, then _deffer at 2131886472.
   */
  public static final int cgu_fidelity = 2131886467;

  public static final int cgu_text = 2131886468;

  public static final int cgu_title = 2131886469;

  public static final int cgu_url_conditions = 2131886470;

  public static final int cgu_url_conditions_4x = 2131886471;

  public static final int cgu_url_conditions_deffer = 2131886472;

  public static final int cgu_url_fidelity_program = 2131886473;

  public static final int challenge_ascomplished = 2131886474;

  public static final int challenge_ascomplished_and_added = 2131886475;

  public static final int change_card = 2131886476;

  public static final int change_card_action = 2131886477;

  public static final int character_counter_content_description = 2131886480;

  public static final int character_counter_pattern = 2131886481;

  public static final int charte = 2131886482;

  public static final int charte_url = 2131886483;

  public static final int client_blocked_action = 2131886499;

  public static final int client_ip_blocked = 2131886501;

  public static final int close = 2131886505;

  public static final int close_in = 2131886506;

  public static final int close_proposition = 2131886507;

  /**
   * closed, at 2131886508, comes after close_proposition at 2131886507. The underscore in close_
   * sorts before the letter d, and value order follows name order.
   */
  public static final int closed = 2131886508;

  public static final int codes_magasin = 2131886510;

  /**
   * The common_google_play_services_ names fill the 15 consecutive values 2131886512 through
   * 2131886526. Inside this class no other name holds a value in that range; common_open_on_phone
   * continues directly at 2131886527.
   */
  public static final int common_google_play_services_enable_button = 2131886512;

  public static final int common_google_play_services_enable_text = 2131886513;

  public static final int common_google_play_services_enable_title = 2131886514;

  public static final int common_google_play_services_install_button = 2131886515;

  public static final int common_google_play_services_install_text = 2131886516;

  public static final int common_google_play_services_install_title = 2131886517;

  public static final int common_google_play_services_notification_channel_name = 2131886518;

  public static final int common_google_play_services_notification_ticker = 2131886519;

  public static final int common_google_play_services_unknown_issue = 2131886520;

  public static final int common_google_play_services_unsupported_text = 2131886521;

  public static final int common_google_play_services_update_button = 2131886522;

  public static final int common_google_play_services_update_text = 2131886523;

  public static final int common_google_play_services_update_title = 2131886524;

  public static final int common_google_play_services_updating_text = 2131886525;

  public static final int common_google_play_services_wear_update_text = 2131886526;

  public static final int common_open_on_phone = 2131886527;

  public static final int common_signin_button_text = 2131886528;

  public static final int common_signin_button_text_long = 2131886529;

  /**
   * The contact_ names occupy the nine consecutive values 2131886533 through 2131886541.
   * deeplink_contact follows at 2131886542, so the run of consecutive values does not stop where
   * the prefix changes.
   */
  public static final int contact_appv = 2131886533;

  public static final int contact_dev = 2131886534;

  public static final int contact_email = 2131886535;

  public static final int contact_fid = 2131886536;

  public static final int contact_last_name = 2131886537;

  public static final int contact_osv = 2131886538;

  public static final int contact_phone = 2131886539;

  public static final int contact_tech_info = 2131886540;

  public static final int contact_url = 2131886541;

  public static final int deeplink_contact = 2131886542;

  public static final int deeplink_refund = 2131886543;

  public static final int default_web_client_id = 2131886544;

  public static final int deferred_payment_title = 2131886545;

  public static final int define_rxlocation = 2131886546;

  public static final int delete_account_action = 2131886548;

  public static final int details_store_close_in = 2131886551;

  public static final int disconnect = 2131886588;

  /**
   * The discover_card_ names take the eight consecutive values 2131886591 to 2131886598. The three
   * tab entries in between are 2131886595, 2131886596 and 2131886597.
   */
  public static final int discover_card_casino = 2131886591;

  public static final int discover_card_geant = 2131886592;

  public static final int discover_card_info = 2131886593;

  public static final int discover_card_proxi = 2131886594;

  public static final int discover_card_tab_1 = 2131886595;

  public static final int discover_card_tab_2 = 2131886596;

  public static final int discover_card_tab_3 = 2131886597;

  public static final int discover_card_title = 2131886598;

  public static final int duplicated_scan_go_basket = 2131886601;

  public static final int ean_scan_view_extra = 2131886602;

  /**
   * empty is an ordinary nonzero constant, 2131886611, like its neighbours. A comparison against 0
   * or any sentinel does not match it.
   */
  public static final int empty = 2131886611;

  public static final int error = 2131886617;

  public static final int euros_coins = 2131886619;

  public static final int euros_symbole = 2131886620;

  public static final int euros_symbole_before = 2131886621;

  public static final int event_detail = 2131886622;

  public static final int event_viewer = 2131886623;

  public static final int external_fid_already_registered = 2131886624;

  public static final int external_fid_not_found = 2131886625;

  public static final int fab_transformation_scrim_behavior = 2131886626;

  public static final int fab_transformation_sheet_behavior = 2131886627;

  public static final int faq_url = 2131886630;

  public static final int favorite_store = 2131886631;

  public static final int fcm_fallback_notification_channel_label = 2131886632;

  public static final int fidelity_program_title = 2131886633;

  public static final int fidelity_program_url = 2131886634;

  public static final int firebase_database_url = 2131886645;

  public static final int first_name = 2131886646;

  public static final int footer_receipt_msg = 2131886648;

  public static final int four_times_payment_title = 2131886649;

  public static final int gcm_defaultSenderId = 2131886654;

  public static final int going_to_disconnect_question = 2131886657;

  public static final int google_api_key = 2131886658;

  public static final int google_app_id = 2131886659;

  public static final int google_crash_reporting_api_key = 2131886660;

  public static final int google_storage_bucket = 2131886661;

  /**
   * The help_ names use the seven consecutive values 2131886663 through 2131886669.
   * hide_bottom_view_on_scroll_behavior then follows at 2131886670.
   */
  public static final int help_action = 2131886663;

  public static final int help_cagnotte = 2131886664;

  public static final int help_default_url = 2131886665;

  public static final int help_discount = 2131886666;

  public static final int help_info = 2131886667;

  public static final int help_title = 2131886668;

  public static final int help_web_title = 2131886669;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886670;

  public static final int hit_detail = 2131886671;

  public static final int how_to_enjoy = 2131886673;

  public static final int illegal_argument_exception_instance = 2131886676;

  public static final int in_hours = 2131886677;

  public static final int invalid_phone = 2131886679;

  public static final int kbrw_add_target_error_need_connect = 2131886680;

  public static final int kbrw_add_target_error_offer_activitad = 2131886681;

  public static final int kbrw_add_target_error_offer_deleted = 2131886682;

  public static final int keep_going = 2131886683;

  public static final int lets_go = 2131886691;

  /**
   * The library_rxlocation_ names hold the ten consecutive values 2131886693 through 2131886702.
   * Mixed case counts in the ordering: libraryDescription at 2131886697 precedes libraryName at
   * 2131886698 because D sorts before N.
   */
  public static final int library_rxlocation_author = 2131886693;

  public static final int library_rxlocation_authorWebsite = 2131886694;

  public static final int library_rxlocation_classPath = 2131886695;

  public static final int library_rxlocation_isOpenSource = 2131886696;

  public static final int library_rxlocation_libraryDescription = 2131886697;

  public static final int library_rxlocation_libraryName = 2131886698;

  public static final int library_rxlocation_libraryVersion = 2131886699;

  public static final int library_rxlocation_libraryWebsite = 2131886700;

  public static final int library_rxlocation_licenseId = 2131886701;

  public static final int library_rxlocation_repositoryLink = 2131886702;

  public static final int login_help_url = 2131886705;

  public static final int login_sign_up_action = 2131886706;

  public static final int magasin = 2131886719;

  public static final int main_action = 2131886720;

  public static final int max_use = 2131886726;

  public static final int max_use_white = 2131886727;

  public static final int mentions_legales = 2131886728;

  /**
   * The monthly_challenge_ names run over the seven consecutive values 2131886744 to 2131886750.
   * The activable_in_colored variants come before activable_in_one_day because c sorts before o.
   */
  public static final int monthly_challenge_activable = 2131886744;

  public static final int monthly_challenge_activable_in_colored = 2131886745;

  public static final int monthly_challenge_activable_in_colored_one_day = 2131886746;

  public static final int monthly_challenge_activable_in_one_day = 2131886747;

  public static final int monthly_challenge_activable_in_one_day_raw = 2131886748;

  public static final int monthly_challenge_activable_raw = 2131886749;

  public static final int monthly_challenge_over = 2131886750;

  public static final int motif = 2131886751;

  /**
   * motif at 2131886751 and motiv at 2131886752 are separate constants with adjacent values. Java
   * identifiers are exact, so swapping one name for the other compiles and silently yields the
   * other id.
   */
  public static final int motiv = 2131886752;

  public static final int mtrl_chip_close_icon_content_description = 2131886755;

  public static final int multiple_accounts = 2131886756;

  public static final int mutiples_articles = 2131886757;

  public static final int network_error = 2131886765;

  public static final int network_error_message = 2131886766;

  public static final int new_card = 2131886767;

  public static final int new_virtual_card = 2131886770;

  public static final int no_active_scan_go_session = 2131886771;

  public static final int no_event_detected = 2131886781;

  public static final int no_more_code = 2131886785;

  public static final int no_network_error = 2131886786;

  public static final int no_offline_hits = 2131886787;

  public static final int no_promo_subtitle = 2131886788;

  public static final int no_promo_title = 2131886789;

  public static final int no_tickets_subtitle = 2131886792;

  public static final int no_tickets_title = 2131886793;

  public static final int not_connected = 2131886797;

  /**
   * The notification_ names take the seven consecutive values 2131886798 to 2131886804.
   * not_connected, one below at 2131886797, sorts first because its underscore precedes the letter
   * i.
   */
  public static final int notification_action = 2131886798;

  public static final int notification_activity_title = 2131886799;

  public static final int notification_button_text = 2131886800;

  public static final int notification_cancel = 2131886801;

  public static final int notification_header_title = 2131886802;

  public static final int notification_section_title = 2131886803;

  public static final int notification_title = 2131886804;

  public static final int offline_hits = 2131886807;

  public static final int only_for_me = 2131886810;

  public static final int open = 2131886811;

  public static final int open_at = 2131886812;

  public static final int open_proposition = 2131886813;

  public static final int operator = 2131886814;

  /**
   * The two page title/url pairs interleave as 2131886816, 2131886817, 2131886818 and 2131886819.
   * Each url happens to be its title plus one, but nothing in the class enforces that pairing.
   */
  public static final int page_1_title_cgu_view_extra = 2131886816;

  public static final int page_1_url_cgu_view_extra = 2131886817;

  public static final int page_2_title_cgu_view_extra = 2131886818;

  public static final int page_2_url_cgu_view_extra = 2131886819;

  public static final int password_toggle_content_description = 2131886831;

  /**
   * The path_password_ names fill 2131886832 through 2131886835.
   * password_toggle_content_description sits just below at 2131886831, so the five values form one
   * unbroken block under two prefixes.
   */
  public static final int path_password_eye = 2131886832;

  public static final int path_password_eye_mask_strike_through = 2131886833;

  public static final int path_password_eye_mask_visible = 2131886834;

  public static final int path_password_strike_through = 2131886835;

  public static final int payment_facilities = 2131886836;

  public static final int payments = 2131886840;

  public static final int phone_exists = 2131886841;

  public static final int please_change = 2131886844;

  public static final int popup_brd_legal_title = 2131886848;

  public static final int project_id = 2131886854;

  public static final int promo_enabled = 2131886856;

  public static final int promo_last_day_red = 2131886861;

  public static final int promo_last_day_white = 2131886862;

  public static final int promo_legal_mention_ean_content = 2131886863;

  public static final int promo_legal_mention_no_ean_content = 2131886864;

  public static final int promo_legal_mentions_title = 2131886865;

  public static final int promo_only_in = 2131886867;

  public static final int promo_partner_dilog_btn_text = 2131886868;

  /**
   * The promo_reduction_inline_suffix names take the five consecutive values 2131886869 to
   * 2131886873. Each _details variant is one above its shorter name, for example 2131886871 after
   * 2131886870.
   */
  public static final int promo_reduction_inline_suffix = 2131886869;

  public static final int promo_reduction_inline_suffix_direct_in_card = 2131886870;

  public static final int promo_reduction_inline_suffix_direct_in_card_details = 2131886871;

  public static final int promo_reduction_inline_suffix_earned_in_card = 2131886872;

  public static final int promo_reduction_inline_suffix_earned_in_card_details = 2131886873;

  public static final int promo_remaining_quizz_time = 2131886874;

  public static final int promo_remaining_time = 2131886875;

  public static final int promo_remaining_time_brd = 2131886876;

  public static final int promo_remaining_time_brd_white = 2131886877;

  /**
   * Sits at 2131886879, two above promo_remaining_time_brd_white at 2131886877. Even within one
   * prefix, ids are not guaranteed to be adjacent.
   */
  public static final int promo_remaining_time_promos = 2131886879;

  public static final int promo_remaining_time_white = 2131886880;

  public static final int proposed_services = 2131886881;

  /**
   * quantity_double is 2131886892 and quantity_int is 2131886894, a step of two, so one cannot be
   * reached from the other by adding one.
   */
  public static final int quantity_double = 2131886892;

  public static final int quantity_int = 2131886894;

  public static final int receipt_time_string = 2131886901;

  public static final int receipt_title = 2131886902;

  /**
   * The refund_ names use the fifteen consecutive values 2131886903 through 2131886917. The four
   * refund_check entries are 2131886903 to 2131886906, in the order their trailing digits sort.
   */
  public static final int refund_check1 = 2131886903;

  public static final int refund_check2 = 2131886904;

  public static final int refund_check3 = 2131886905;

  public static final int refund_check4 = 2131886906;

  public static final int refund_feedback_title = 2131886907;

  public static final int refund_go_to_home = 2131886908;

  public static final int refund_last_step_title = 2131886909;

  public static final int refund_promo_dont_show_btn = 2131886910;

  public static final int refund_promo_dont_show_title = 2131886911;

  public static final int refund_success_msg = 2131886912;

  public static final int refund_success_title = 2131886913;

  public static final int refund_ticket_detail_title = 2131886914;

  public static final int refund_ticket_dont_show_btn = 2131886915;

  public static final int refund_ticket_dont_show_title = 2131886916;

  public static final int refund_title = 2131886917;

  /**
   * The s1 through s7 constants take the seven consecutive values 2131886928 to 2131886934.
   * save_my_favorite_store follows at 2131886937 because digits sort before letters.
   */
  public static final int s1 = 2131886928;

  public static final int s2 = 2131886929;

  public static final int s3 = 2131886930;

  public static final int s4 = 2131886931;

  public static final int s5 = 2131886932;

  public static final int s6 = 2131886933;

  public static final int s7 = 2131886934;

  public static final int save_my_favorite_store = 2131886937;

  public static final int scan_action = 2131886938;

  public static final int scan_card_action = 2131886955;

  /**
   * The scan_express_ values are irregular: 2131886958, 2131886959, then 2131886963, 2131886970
   * and onward to 2131887000. Position in the list does not give an offset from the first
   * scan_express_ value.
   */
  public static final int scan_express_checkout_payment = 2131886958;

  public static final int scan_express_confirmation = 2131886959;

  public static final int scan_express_confirmation_earned_in_cart_extra = 2131886963;

  public static final int scan_express_confirmation_total_discounts_extra = 2131886970;

  public static final int scan_express_confirmation_total_price_extra = 2131886971;

  public static final int scan_express_enrollment = 2131886972;

  public static final int scan_express_feedback = 2131886973;

  public static final int scan_express_help_description = 2131886979;

  public static final int scan_express_help_page1_title = 2131886982;

  public static final int scan_express_help_page1_url = 2131886983;

  public static final int scan_express_help_page2_title = 2131886984;

  public static final int scan_express_help_page2_url = 2131886985;

  public static final int scan_express_help_screenname = 2131886986;

  public static final int scan_express_help_url = 2131886992;

  public static final int scan_express_number_of_products_extra = 2131886997;

  public static final int scan_express_purchase_finalization = 2131886998;

  public static final int scan_express_rate_extra = 2131886999;

  /**
   * At 2131887000 the numbers roll over from ...886999 to ...887000. All values still have ten
   * decimal digits, so sorting their decimal text gives the same order as comparing the ints.
   */
  public static final int scan_express_state = 2131887000;

  public static final int scan_mode_checkout = 2131887006;

  public static final int scan_mode_discount_check = 2131887007;

  public static final int scan_mode_extra = 2131887008;

  public static final int screen_name_cgu_view_extra = 2131887010;

  public static final int search_menu_title = 2131887011;

  public static final int see_detail = 2131887014;

  public static final int see_gift = 2131887015;

  public static final int see_more_text = 2131887016;

  /**
   * The settings_ names occupy the 21 consecutive values 2131887023 through 2131887043.
   * settings_m_casino at 2131887032 sorts before settings_my_account at 2131887033 because the
   * underscore precedes y.
   */
  public static final int settings_about = 2131887023;

  public static final int settings_application = 2131887024;

  public static final int settings_card_description = 2131887025;

  public static final int settings_change_my_card_title = 2131887026;

  public static final int settings_contact_us = 2131887027;

  public static final int settings_discover_card = 2131887028;

  public static final int settings_faq = 2131887029;

  public static final int settings_help = 2131887030;

  public static final int settings_legal_mention = 2131887031;

  public static final int settings_m_casino = 2131887032;

  public static final int settings_my_account = 2131887033;

  public static final int settings_my_bank_cards = 2131887034;

  public static final int settings_my_card = 2131887035;

  public static final int settings_my_card_title = 2131887036;

  public static final int settings_my_information = 2131887037;

  public static final int settings_my_informations = 2131887038;

  public static final int settings_my_notifications = 2131887039;

  public static final int settings_my_profile = 2131887040;

  public static final int settings_rate_app = 2131887041;

  public static final int settings_sponsorship = 2131887042;

  public static final int settings_title = 2131887043;

  public static final int share_with = 2131887045;

  public static final int shopping_list_remaining_time_promos = 2131887075;

  public static final int shopping_my_articles_num = 2131887082;

  public static final int shopping_my_promos_num = 2131887085;

  public static final int sign_up_help_url = 2131887093;

  public static final int single_article = 2131887098;

  public static final int sponsorship_limit_reached = 2131887101;

  public static final int status_bar_notification_info_overflow = 2131887102;

  public static final int store_id_extra = 2131887108;

  public static final int store_name_extra = 2131887110;

  public static final int text_button_popup_product = 2131887121;

  public static final int ticket = 2131887123;

  public static final int timeout = 2131887124;

  public static final int title_web_view_extra = 2131887125;

  public static final int try_another_card = 2131887131;

  /**
   * The tuto_ steps are uneven: 2131887133, 2131887135, 2131887137, 2131887139, 2131887140, with
   * differences of 2, 2, 2 and 1. tuto_1 plus a fixed step per index therefore gives wrong ids;
   * tuto_1 + 2*4 = 2131887141, not tuto_5.
   */
  public static final int tuto_1 = 2131887133;

  public static final int tuto_2 = 2131887135;

  public static final int tuto_3 = 2131887137;

  public static final int tuto_4 = 2131887139;

  public static final int tuto_5 = 2131887140;

  public static final int unconfirmed_email = 2131887142;

  public static final int une_autre_promo_n_a_pas_fonctionn = 2131887143;

  public static final int unexpected_error = 2131887144;

  public static final int unexpected_response = 2131887145;

  public static final int unhandled_error_code = 2131887146;

  public static final int unknown_card = 2131887151;

  public static final int unknown_error_message = 2131887152;

  public static final int unknown_user = 2131887153;

  /**
   * unknwon_email at 2131887154 and unknwon_phone_number at 2131887155 are spelled exactly as
   * declared. They come after unknown_user at 2131887153 because, after unkn, o sorts before w.
   */
  public static final int unknwon_email = 2131887154;

  public static final int unknwon_phone_number = 2131887155;

  public static final int unlinked_barcode_or_email = 2131887156;

  public static final int url_web_view_extra = 2131887159;

  public static final int usable_one_time = 2131887160;

  public static final int user_exists = 2131887162;

  public static final int validate = 2131887198;

  public static final int verify_barcode = 2131887203;

  public static final int web_view_action = 2131887204;

  /**
   * The wrong_ names take the five consecutive values 2131887213 through 2131887217.
   */
  public static final int wrong_credentials = 2131887213;

  public static final int wrong_email = 2131887214;

  public static final int wrong_old_password = 2131887215;

  public static final int wrong_password = 2131887216;

  public static final int wrong_sponsorship_code = 2131887217;

  /**
   * The zxing_ names hold 2131887219 through 2131887222, and 2131887222 is the largest value in
   * the class, 15596425 below Integer.MAX_VALUE. All values are positive. Adding two of them
   * overflows int, for example 2131886081 + 2131886082 wraps to -31195133, so no arithmetic should
   * combine ids.
   */
  public static final int zxing_app_name = 2131887219;

  public static final int zxing_button_ok = 2131887220;

  public static final int zxing_msg_camera_framework_bug = 2131887221;

  public static final int zxing_msg_default_status = 2131887222;

  /**
   * Declared last but holding the smallest value, 2131886080, one below
   * abc_action_bar_home_description. It is the only exception to the rising order, consistent with
   * its uppercase P sorting before every lowercase first letter. Code that assumes declaration
   * order equals value order would misplace it.
   */
  public static final int PROVIDER_AUTHORITY = 2131886080;

  /**
   * Being private, the constructor stops other classes from creating instances; together with the
   * static members this leaves the class as a pure namespace.
   */
  private StringIds() {
  }
}
