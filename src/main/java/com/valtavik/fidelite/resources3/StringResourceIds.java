/*
 * Maps names to fixed int ids, one public static final field per name, and has no methods. Most
 * fields get their value inline, which makes them compile-time constants that javac copies into
 * each class that uses them. A smaller set is declared blank and filled in by the static
 * initializer, so other classes read those at run time, and the first such read makes this class
 * initialize. The values climb down the list in name order without repeating, and some numbers are
 * skipped where no field exists. Because the class is final and its constructor is private, it
 * serves only as a holder for these static ids.
 */
package com.valtavik.fidelite.resources3;

/**
 * Declared final so no subclass can be made from it. Every member is static, so the class name is
 * the only thing callers need to reach an id.
 */
public final class StringResourceIds {
	/**
	 * Blank final: it is declared without a value and gets 2131886080 in the static block. That is
	 * the lowest id here, one below abc_action_bar_home_description. Because its declaration has
	 * no constant initializer, it cannot be used as a switch case label or an annotation element
	 * value, and any read of it from another class first forces this class to initialize.
	 */
	public static final int PROVIDER_AUTHORITY;
	/**
	 * Inline constant: javac writes 2131886081 straight into each use site, so changing this
	 * number reaches only those callers that are recompiled afterwards. The abc_ entries below run
	 * in steps of one up to 2131886107 with no skipped value, 27 fields for 27 numbers.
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
	 * At 2131886108 this field follows the last abc_ value directly, but the next field jumps to
	 * 2131886120. The eleven values 2131886109 through 2131886119 therefore have no field in this
	 * class.
	 */
	public static final int access_denied = 2131886108;
	/**
	 * Small gaps sit in this stretch: 2131886121 and 2131886122 before activate_promo, then
	 * 2131886124 and 2131886125 before add_card_3ds_failed at 2131886126.
	 */
	public static final int activate_monthly_challenge = 2131886120;
	public static final int activate_promo = 2131886123;
	public static final int add_card_3ds_failed = 2131886126;
	/**
	 * The jump from 2131886126 to 2131886140 skips thirteen values. After it, app_help_url through
	 * appbar_scrolling_view_behavior take 2131886141 to 2131886143 with no break.
	 */
	public static final int advantages = 2131886140;
	public static final int app_help_url = 2131886141;
	public static final int app_name = 2131886142;
	public static final int appbar_scrolling_view_behavior = 2131886143;
	/**
	 * Two thirteen-value gaps follow in a row. From appbar_scrolling_view_behavior (2131886143) to
	 * bad_data_error (2131886157), and from there to bdr_info (2131886171), thirteen numbers in
	 * each interval have no field.
	 */
	public static final int bad_data_error = 2131886157;
	public static final int bdr_info = 2131886171;
	public static final int birthday_not_valid = 2131886172;
	public static final int birthday_not_valid_error_title = 2131886173;
	public static final int blocked_account = 2131886174;
	public static final int bottom_sheet_behavior = 2131886175;
	/**
	 * brd_desc_active at 2131886178 skips 2131886176 and 2131886177. caisse at 2131886186 then
	 * skips seven more, 2131886179 through 2131886185.
	 */
	public static final int brd_desc_active = 2131886178;
	public static final int caisse = 2131886186;
	/**
	 * From here the card_add_ group is contiguous from 2131886190 to 2131886213. The numbers
	 * missing from the inline list (193, 194, 200 to 203, 211 and 212 above 2131886000) are
	 * supplied by blank finals set in the static block.
	 */
	public static final int card_add_ajouter_carte_paiement_mobile_button = 2131886190;
	public static final int card_add_ajouter_carte_paiement_mobile_title1 = 2131886191;
	public static final int card_add_ajouter_carte_paiement_mobile_title2 = 2131886192;
	/**
	 * Blank final, assigned 2131886193 in the static block. With the visa field below
	 * (2131886194), it sits between the inline values 2131886192 and 2131886195, so the sequence
	 * is complete only once the class has initialized.
	 */
	public static final int card_add_bank_card_card_name_default_mastercard;
	public static final int card_add_bank_card_card_name_default_visa;
	public static final int card_add_bank_card_card_name_label = 2131886195;
	public static final int card_add_bank_card_card_number_label = 2131886196;
	public static final int card_add_bank_card_holder_name_help = 2131886197;
	public static final int card_add_bank_card_holder_name_hint = 2131886198;
	public static final int card_add_bank_card_holder_name_label = 2131886199;
	/**
	 * These four blank finals take 2131886200 through 2131886203 from the static block. Code that
	 * branches on them must use if/else chains or a lookup rather than switch case labels, because
	 * case labels need constant expressions.
	 */
	public static final int card_add_bank_card_infos_cvv_popup_message;
	public static final int card_add_bank_card_infos_cvv_popup_title;
	public static final int card_add_bank_card_name_used_popup_message;
	public static final int card_add_bank_card_name_used_popup_title;
	public static final int card_add_bank_card_scan_button = 2131886204;
	public static final int card_add_bank_card_scan_done = 2131886205;
	public static final int card_add_bank_card_scan_done_infos = 2131886206;
	public static final int card_add_bank_card_scan_not_done = 2131886207;
	public static final int card_add_bank_card_scan_not_done_infos = 2131886208;
	public static final int card_add_bank_card_title = 2131886209;
	public static final int card_add_bank_card_validate_button = 2131886210;
	/**
	 * Blank finals set to 2131886211 and 2131886212 in the static block. Reading either one from
	 * another class runs the static initializer first if it has not yet run, and that single run
	 * assigns every blank final in this class.
	 */
	public static final int card_add_bank_card_verify_popup_message;
	public static final int card_add_bank_card_verify_popup_title;
	public static final int card_add_bank_card_warning = 2131886213;
	/**
	 * The card_additionnal_ entries continue the run at 2131886214 through 2131886226 with no gap.
	 * The spelling of each name is the identifier callers compile against, so renaming one breaks
	 * every reference to it.
	 */
	public static final int card_additionnal_infos_address_label = 2131886214;
	public static final int card_additionnal_infos_birth_department_explanation = 2131886215;
	public static final int card_additionnal_infos_birthdate_label = 2131886216;
	public static final int card_additionnal_infos_birthname_hint = 2131886217;
	public static final int card_additionnal_infos_birthname_label = 2131886218;
	public static final int card_additionnal_infos_button = 2131886219;
	public static final int card_additionnal_infos_department_code_label = 2131886220;
	public static final int card_additionnal_infos_firstname_label = 2131886221;
	public static final int card_additionnal_infos_lastname_label = 2131886222;
	public static final int card_additionnal_infos_message = 2131886223;
	public static final int card_additionnal_infos_title_female = 2131886224;
	public static final int card_additionnal_infos_title_label = 2131886225;
	public static final int card_additionnal_infos_title_male = 2131886226;
	public static final int card_already_linked = 2131886227;
	/**
	 * Blank final, 2131886228 from the static block, between the inline 2131886227 above and
	 * 2131886229 below.
	 */
	public static final int card_barcode_description;
	public static final int card_barcode_promos_with_payment = 2131886229;
	public static final int card_barcode_promos_without_payment = 2131886230;
	/**
	 * The card_box_payment_ entries take twelve consecutive values, 2131886231 to 2131886242. The
	 * card_canceled and card_cancelled_ entries that follow run on from 2131886243 to 2131886248.
	 */
	public static final int card_box_payment_bandeau_facility_available = 2131886231;
	public static final int card_box_payment_bandeau_facility_desactivated = 2131886232;
	public static final int card_box_payment_bandeau_facility_desactivated_button = 2131886233;
	public static final int card_box_payment_bandeau_facility_notavailable = 2131886234;
	public static final int card_box_payment_bandeau_facility_notavailable_button = 2131886235;
	public static final int card_box_payment_bandeau_facility_paying_deffered = 2131886236;
	public static final int card_box_payment_bandeau_paying_direct = 2131886237;
	public static final int card_box_payment_bandeau_roof_reached_deferred = 2131886238;
	public static final int card_box_payment_bandeau_roof_reached_split = 2131886239;
	public static final int card_box_payment_selector_deffered = 2131886240;
	public static final int card_box_payment_selector_direct = 2131886241;
	public static final int card_box_payment_selector_split = 2131886242;
	public static final int card_canceled = 2131886243;
	public static final int card_cancelled_change_card_label = 2131886244;
	public static final int card_cancelled_logout_label = 2131886245;
	public static final int card_cancelled_main_label = 2131886246;
	public static final int card_cancelled_renew_card_label = 2131886247;
	public static final int card_cancelled_secondary_label = 2131886248;
	/**
	 * One value, 2131886249, is skipped between card_cancelled_secondary_label (2131886248) and
	 * this field. The card_card_ entries then run unbroken up to 2131886275 once the two blank
	 * finals at 2131886262 and 2131886263 are counted.
	 */
	public static final int card_card_added_another = 2131886250;
	public static final int card_card_added_ok = 2131886251;
	public static final int card_card_added_option_deffered = 2131886252;
	public static final int card_card_added_option_split = 2131886253;
	public static final int card_card_added_options_available = 2131886254;
	public static final int card_card_added_subtitle = 2131886255;
	public static final int card_card_added_title = 2131886256;
	public static final int card_card_added_youcanpay = 2131886257;
	public static final int card_card_confirm_cvv_button = 2131886258;
	public static final int card_card_confirm_cvv_cvv_label = 2131886259;
	public static final int card_card_confirm_cvv_expire_hint = 2131886260;
	public static final int card_card_confirm_cvv_expire_label = 2131886261;
	/**
	 * The ko_message and ko_title fields are blank finals given 2131886262 and 2131886263 in the
	 * static block. They are the only ones without an inline value in the card_card_ run.
	 */
	public static final int card_card_confirm_cvv_ko_message;
	public static final int card_card_confirm_cvv_ko_title;
	public static final int card_card_confirm_cvv_message = 2131886264;
	public static final int card_card_confirm_cvv_title = 2131886265;
	public static final int card_card_cvv_hint = 2131886266;
	public static final int card_card_detail_activate_options = 2131886267;
	public static final int card_card_detail_btn_delete = 2131886268;
	public static final int card_card_detail_btn_modify = 2131886269;
	public static final int card_card_detail_deffered = 2131886270;
	public static final int card_card_detail_legend_facilities = 2131886271;
	public static final int card_card_detail_split = 2131886272;
	public static final int card_card_detail_title = 2131886273;
	public static final int card_card_facilities_needed_infos_title = 2131886274;
	public static final int card_card_profil_form_title = 2131886275;
	/**
	 * card_cgu and card_changed_desc are blank finals (2131886276 and 2131886277).
	 * card_changed_title right after is inline at 2131886278, so neighbouring ids differ in
	 * whether javac can fold them into callers.
	 */
	public static final int card_cgu;
	public static final int card_changed_desc;
	public static final int card_changed_title = 2131886278;
	public static final int card_code_params_infos = 2131886279;
	public static final int card_code_params_modify_pin_alert = 2131886280;
	public static final int card_code_params_modify_pin_btn = 2131886281;
	public static final int card_code_params_title = 2131886282;
	public static final int card_confirm_phone_number_bottom_info = 2131886283;
	public static final int card_confirm_phone_number_button = 2131886284;
	/**
	 * Blank final at 2131886285, the one static-block entry among the card_confirm_phone_number_
	 * ids, which otherwise run inline from 2131886283 to 2131886291.
	 */
	public static final int card_confirm_phone_number_cgu_title;
	public static final int card_confirm_phone_number_hint = 2131886286;
	public static final int card_confirm_phone_number_infos = 2131886287;
	public static final int card_confirm_phone_number_mobile_number = 2131886288;
	public static final int card_confirm_phone_number_start = 2131886289;
	public static final int card_confirm_phone_number_title = 2131886290;
	public static final int card_confirm_phone_number_warning_phone = 2131886291;
	/**
	 * Eight blank finals in a row, 2131886292 to 2131886299, followed by card_create_pin_title
	 * inline at 2131886300. For all eight, a use site in another class reads the field at run time
	 * instead of embedding the number.
	 */
	public static final int card_create_pin_alert_not_same_message;
	public static final int card_create_pin_alert_not_same_title;
	public static final int card_create_pin_alert_too_simple_message;
	public static final int card_create_pin_alert_too_simple_title;
	public static final int card_create_pin_message_sub_title_confirm;
	public static final int card_create_pin_message_sub_title_protect;
	public static final int card_create_pin_message_title_confirm;
	public static final int card_create_pin_message_title_protect;
	public static final int card_create_pin_title = 2131886300;
	/**
	 * Blank finals card_created_title (2131886301) and card_defered_fees_simulation_free
	 * (2131886303) interleave with the inline 2131886302 and 2131886304 to 2131886306.
	 */
	public static final int card_created_title;
	public static final int card_defered_fees_defer_to = 2131886302;
	public static final int card_defered_fees_simulation_free;
	public static final int card_defered_fees_simulation_header = 2131886304;
	public static final int card_defered_fees_simulation_sub_header = 2131886305;
	public static final int card_defered_fees_simulation_title = 2131886306;
	/**
	 * Seven blank finals from 2131886307 through 2131886313 cover the delete-dialog and card_dial_
	 * cgu entries. The static block assigns them in declaration order, but each assignment stores
	 * an independent literal, so reordering those lines would change no value.
	 */
	public static final int card_delete_card_dialog_cancel;
	public static final int card_delete_card_dialog_message;
	public static final int card_delete_card_dialog_ok;
	public static final int card_delete_card_dialog_title;
	public static final int card_dial_4x_cgu_title;
	public static final int card_dial_4x_cgu_url;
	public static final int card_dial_deffered_cgu_title;
	public static final int card_dial_why_unavailable_advice = 2131886314;
	public static final int card_dial_why_unavailable_crit1 = 2131886315;
	public static final int card_dial_why_unavailable_crit2 = 2131886316;
	/**
	 * Blank finals card_dial_why_unavailable_deferred (2131886317) and
	 * card_dial_why_unavailable_split (2131886320) interleave with the inline neighbours
	 * 2131886316, 2131886318, 2131886319 and 2131886321.
	 */
	public static final int card_dial_why_unavailable_deferred;
	public static final int card_dial_why_unavailable_message = 2131886318;
	public static final int card_dial_why_unavailable_ok = 2131886319;
	public static final int card_dial_why_unavailable_split;
	public static final int card_dial_why_unavailable_unavailable = 2131886321;
	public static final int card_discover_mobile_payment_infos = 2131886322;
	public static final int card_enrolled_infos_sub_title = 2131886323;
	public static final int card_enrolled_infos_title = 2131886324;
	public static final int card_enrolled_title = 2131886325;
	public static final int card_enter_pin_lost = 2131886326;
	/**
	 * Nine consecutive blank finals, 2131886327 through 2131886335, lie between the inline
	 * card_enter_pin_lost (2131886326) and card_enter_pin_message_title (2131886336).
	 */
	public static final int card_enter_pin_lost_alert_abort;
	public static final int card_enter_pin_lost_alert_message;
	public static final int card_enter_pin_lost_alert_ok;
	public static final int card_enter_pin_lost_alert_title;
	public static final int card_enter_pin_message_error_title;
	public static final int card_enter_pin_message_first_error_message;
	public static final int card_enter_pin_message_last_error_message;
	public static final int card_enter_pin_message_last_error_title;
	public static final int card_enter_pin_message_second_error_message;
	public static final int card_enter_pin_message_title = 2131886336;
	public static final int card_enter_pin_title = 2131886337;
	/**
	 * Blank final 2131886338. The card_fail3ds_ entries after it are inline from 2131886339 to
	 * 2131886345.
	 */
	public static final int card_expiration_cagnotte;
	public static final int card_fail3ds_info_bottom = 2131886339;
	public static final int card_fail3ds_info_item1 = 2131886340;
	public static final int card_fail3ds_info_item2 = 2131886341;
	public static final int card_fail3ds_info_item3 = 2131886342;
	public static final int card_fail3ds_info_title = 2131886343;
	public static final int card_fail3ds_subtitle = 2131886344;
	public static final int card_fail3ds_title = 2131886345;
	public static final int card_fees_simulation_ceil_reached = 2131886346;
	/**
	 * card_fees_simulation_not_enough and card_fees_simulation_too_much are blank finals at
	 * 2131886347 and 2131886348, wedged between inline 2131886346 and 2131886349.
	 */
	public static final int card_fees_simulation_not_enough;
	public static final int card_fees_simulation_too_much;
	/**
	 * Nineteen inline fields follow in unbroken order, from card_header_ticket_card at 2131886349
	 * to card_no_transaction at 2131886367.
	 */
	public static final int card_header_ticket_card = 2131886349;
	public static final int card_header_ticket_remises = 2131886350;
	public static final int card_header_ticket_total = 2131886351;
	public static final int card_input_name_incorrect = 2131886352;
	public static final int card_last_tockets = 2131886353;
	public static final int card_linkbutton_discover_mobile_payment = 2131886354;
	public static final int card_linkbutton_manage_payment = 2131886355;
	public static final int card_linkbutton_my_tickets = 2131886356;
	public static final int card_linkbutton_understand_mobile_payment = 2131886357;
	public static final int card_ma_cagnotte = 2131886358;
	public static final int card_mes_transactions = 2131886359;
	public static final int card_modify_card_name_btn_validate = 2131886360;
	public static final int card_modify_card_name_label_edit_name = 2131886361;
	public static final int card_modify_card_name_title = 2131886362;
	public static final int card_my_transactions_title = 2131886363;
	public static final int card_mybank_cards_btn_add_card = 2131886364;
	public static final int card_mybank_cards_btn_manage_pin = 2131886365;
	public static final int card_mybank_cards_title = 2131886366;
	public static final int card_no_transaction = 2131886367;
	/**
	 * Seven values, 2131886368 through 2131886374, are skipped after card_no_transaction. The
	 * card_payment_ entries then run from 2131886375 to 2131886402, twenty-eight fields with no
	 * gap.
	 */
	public static final int card_payment_barcode_info_popup_message = 2131886375;
	public static final int card_payment_barcode_info_popup_title = 2131886376;
	public static final int card_payment_card_too_old_popup_message = 2131886377;
	public static final int card_payment_card_too_old_popup_title = 2131886378;
	public static final int card_payment_ceil_reached_popup_message = 2131886379;
	public static final int card_payment_ceil_reached_popup_title = 2131886380;
	public static final int card_payment_disable_message_card_expired = 2131886381;
	public static final int card_payment_disable_message_not_activated = 2131886382;
	public static final int card_payment_disable_message_not_available = 2131886383;
	public static final int card_payment_disable_message_roof_reached = 2131886384;
	public static final int card_payment_onboarding_explanation = 2131886385;
	public static final int card_payment_slider0_bottom = 2131886386;
	public static final int card_payment_slider0_line1 = 2131886387;
	public static final int card_payment_slider0_line2 = 2131886388;
	public static final int card_payment_slider0_line3 = 2131886389;
	public static final int card_payment_slider1_cgu = 2131886390;
	public static final int card_payment_slider1_message = 2131886391;
	public static final int card_payment_slider1_title = 2131886392;
	public static final int card_payment_slider2_link_stores = 2131886393;
	public static final int card_payment_slider2_message = 2131886394;
	public static final int card_payment_slider2_title = 2131886395;
	public static final int card_payment_slider3_message = 2131886396;
	public static final int card_payment_slider3_title = 2131886397;
	public static final int card_payment_slider4_message = 2131886398;
	public static final int card_payment_slider4_title = 2131886399;
	public static final int card_payment_slider5_message = 2131886400;
	public static final int card_payment_slider5_title = 2131886401;
	public static final int card_payment_slider_button = 2131886402;
	/**
	 * Blank final 2131886403. card_security_link follows at 2131886412, so the eight values
	 * 2131886404 through 2131886411 have no field here.
	 */
	public static final int card_profil_form_question_title;
	public static final int card_security_link = 2131886412;
	public static final int card_selectcard_add = 2131886413;
	/**
	 * Four blank finals, 2131886414 to 2131886417, sit between the inline card_selectcard_add
	 * (2131886413) and card_split_fees_simulation_amount (2131886418).
	 */
	public static final int card_slider_more_infos_title;
	public static final int card_slider_more_infos_url;
	public static final int card_slider_store_list_title;
	public static final int card_slider_store_list_url;
	/**
	 * From here to card_verify_card_title, every field is inline, covering 2131886418 to
	 * 2131886458: forty-one consecutive values.
	 */
	public static final int card_split_fees_simulation_amount = 2131886418;
	public static final int card_split_fees_simulation_fees_cgu_link = 2131886419;
	public static final int card_split_fees_simulation_fees_total = 2131886420;
	public static final int card_split_fees_simulation_header = 2131886421;
	public static final int card_split_fees_simulation_now = 2131886422;
	public static final int card_split_fees_simulation_one_month = 2131886423;
	public static final int card_split_fees_simulation_sub_header = 2131886424;
	public static final int card_split_fees_simulation_three_months = 2131886425;
	public static final int card_split_fees_simulation_title = 2131886426;
	public static final int card_split_fees_simulation_to_pay = 2131886427;
	public static final int card_split_fees_simulation_two_months = 2131886428;
	public static final int card_suggest_facilities_button_nothanks = 2131886429;
	public static final int card_suggest_facilities_button_want = 2131886430;
	public static final int card_suggest_facilities_deffred = 2131886431;
	public static final int card_suggest_facilities_deffred_info = 2131886432;
	public static final int card_suggest_facilities_infos_sub_title = 2131886433;
	public static final int card_suggest_facilities_infos_title = 2131886434;
	public static final int card_suggest_facilities_split = 2131886435;
	public static final int card_suggest_facilities_split_info = 2131886436;
	public static final int card_suggest_facilities_title = 2131886437;
	public static final int card_tab_with_payment = 2131886438;
	public static final int card_tab_without_payment = 2131886439;
	public static final int card_ticket_footer_avantages = 2131886440;
	public static final int card_ticket_footer_caisse = 2131886441;
	public static final int card_ticket_footer_operateur = 2131886442;
	public static final int card_ticket_footer_paiements = 2131886443;
	public static final int card_ticket_footer_stores = 2131886444;
	public static final int card_ticket_footer_stores_codes = 2131886445;
	public static final int card_ticket_footer_ticket = 2131886446;
	public static final int card_title = 2131886447;
	public static final int card_totaux_ticket_advantages = 2131886448;
	public static final int card_totaux_ticket_before_advantages = 2131886449;
	public static final int card_totaux_ticket_total = 2131886450;
	public static final int card_totaux_ticket_total_advantages = 2131886451;
	public static final int card_totaux_ticket_tva10 = 2131886452;
	public static final int card_totaux_ticket_tva55 = 2131886453;
	public static final int card_unlock_button = 2131886454;
	public static final int card_verify_card_3d_failure = 2131886455;
	public static final int card_verify_card_3d_success = 2131886456;
	public static final int card_verify_card_info_free = 2131886457;
	public static final int card_verify_card_title = 2131886458;
	public static final int cart_action = 2131886459;
	/**
	 * cgu_action starts at 2131886465 after five skipped values, 2131886460 to 2131886464,
	 * following cart_action.
	 */
	public static final int cgu_action = 2131886465;
	public static final int cgu_app = 2131886466;
	public static final int cgu_fidelity = 2131886467;
	public static final int cgu_text = 2131886468;
	public static final int cgu_title = 2131886469;
	public static final int cgu_url_conditions = 2131886470;
	public static final int cgu_url_conditions_4x = 2131886471;
	public static final int cgu_url_conditions_deffer = 2131886472;
	public static final int cgu_url_fidelity_program = 2131886473;
	public static final int challenge_ascomplished = 2131886474;
	public static final int challenge_ascomplished_and_added = 2131886475;
	/**
	 * Small gaps continue: 2131886476 before change_card_action, and 2131886478 and 2131886479
	 * before character_counter_content_description.
	 */
	public static final int change_card_action = 2131886477;
	public static final int character_counter_content_description = 2131886480;
	public static final int character_counter_pattern = 2131886481;
	public static final int charte = 2131886482;
	public static final int charte_url = 2131886483;
	/**
	 * client_blocked_action at 2131886499 sits fifteen values after charte_url (2131886483),
	 * leaving 2131886484 through 2131886498 without a field.
	 */
	public static final int client_blocked_action = 2131886499;
	public static final int client_ip_blocked = 2131886501;
	public static final int close = 2131886505;
	public static final int close_in = 2131886506;
	public static final int close_proposition = 2131886507;
	public static final int closed = 2131886508;
	public static final int codes_magasin = 2131886510;
	/**
	 * The common_ entries take eighteen consecutive values, 2131886512 to 2131886529.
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
	 * The contact_ entries run from 2131886533 to 2131886541 without a gap, nine fields for nine
	 * numbers.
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
	public static final int detail_ticket_title = 2131886550;
	public static final int details_store_close_in = 2131886551;
	public static final int dialog_4x_calculate_frais = 2131886552;
	public static final int dialog_4x_confirmation_cancel_button_text = 2131886553;
	public static final int dialog_4x_confirmation_confirm_button_text = 2131886554;
	public static final int dialog_4x_confirmation_desc = 2131886555;
	public static final int dialog_4x_confirmation_title = 2131886556;
	public static final int dialog_data_treatment_warning_confirm_button_text = 2131886559;
	public static final int dialog_data_treatment_warning_desc = 2131886560;
	/**
	 * Blank final 2131886561, filling the slot between the inline
	 * dialog_data_treatment_warning_desc (2131886560) and dialog_data_treatment_warning_title
	 * (2131886562).
	 */
	public static final int dialog_data_treatment_warning_link_label;
	public static final int dialog_data_treatment_warning_title = 2131886562;
	public static final int dialog_delayed_payment_confirmation_cancel_button_text = 2131886563;
	public static final int dialog_delayed_payment_confirmation_comfirm_button_text = 2131886564;
	public static final int dialog_delayed_payment_confirmation_date_picked_prefix = 2131886565;
	public static final int dialog_delayed_payment_confirmation_desc = 2131886566;
	public static final int dialog_delayed_payment_confirmation_title = 2131886567;
	/**
	 * disconnect at 2131886588 leaves twenty values, 2131886568 through 2131886587, with no field
	 * after the last dialog_delayed_payment_confirmation_ entry.
	 */
	public static final int disconnect = 2131886588;
	public static final int discover_card_tab_1 = 2131886595;
	public static final int discover_card_tab_2 = 2131886596;
	public static final int discover_card_tab_3 = 2131886597;
	public static final int duplicated_scan_go_basket = 2131886601;
	public static final int ean_scan_view_extra = 2131886602;
	public static final int empty = 2131886611;
	public static final int error = 2131886617;
	/**
	 * euros_cents and euros_symbole are blank finals (2131886618 and 2131886620) that alternate
	 * with the inline euros_coins and euros_symbole_before. They are the last two fields the
	 * static block fills.
	 */
	public static final int euros_cents;
	public static final int euros_coins = 2131886619;
	public static final int euros_symbole;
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
	/**
	 * Ten values, 2131886635 through 2131886644, lie between fidelity_program_url and this field.
	 */
	public static final int firebase_database_url = 2131886645;
	public static final int first_name = 2131886646;
	public static final int footer_receipt_msg = 2131886648;
	public static final int four_times_payment_title = 2131886649;
	public static final int gcm_defaultSenderId = 2131886654;
	public static final int google_api_key = 2131886658;
	public static final int google_app_id = 2131886659;
	public static final int google_crash_reporting_api_key = 2131886660;
	public static final int google_storage_bucket = 2131886661;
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
	public static final int label_cagnottage = 2131886688;
	public static final int label_decagnottage = 2131886689;
	public static final int lets_go = 2131886691;
	/**
	 * Ten fields with consecutive values 2131886693 to 2131886702. Despite names such as
	 * isOpenSource or libraryVersion, each holds an int id like every other field here, not a
	 * boolean or a version number.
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
	 * The monthly_challenge_ entries take seven consecutive values, 2131886744 to 2131886750.
	 */
	public static final int monthly_challenge_activable = 2131886744;
	public static final int monthly_challenge_activable_in_colored = 2131886745;
	public static final int monthly_challenge_activable_in_colored_one_day = 2131886746;
	public static final int monthly_challenge_activable_in_one_day = 2131886747;
	public static final int monthly_challenge_activable_in_one_day_raw = 2131886748;
	public static final int monthly_challenge_activable_raw = 2131886749;
	public static final int monthly_challenge_over = 2131886750;
	public static final int motif = 2131886751;
	public static final int motiv = 2131886752;
	public static final int mtrl_chip_close_icon_content_description = 2131886755;
	public static final int multiple_accounts = 2131886756;
	public static final int my_bank_cards_title = 2131886758;
	public static final int network_error = 2131886765;
	public static final int network_error_message = 2131886766;
	public static final int no_active_scan_go_session = 2131886771;
	public static final int no_event_detected = 2131886781;
	public static final int no_more_code = 2131886785;
	public static final int no_network_error = 2131886786;
	public static final int no_offline_hits = 2131886787;
	public static final int not_connected = 2131886797;
	/**
	 * The notification_ entries run from 2131886798 to 2131886804 without a break.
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
	public static final int page_1_title_cgu_view_extra = 2131886816;
	public static final int page_1_url_cgu_view_extra = 2131886817;
	public static final int page_2_title_cgu_view_extra = 2131886818;
	public static final int page_2_url_cgu_view_extra = 2131886819;
	public static final int password_toggle_content_description = 2131886831;
	public static final int path_password_eye = 2131886832;
	public static final int path_password_eye_mask_strike_through = 2131886833;
	public static final int path_password_eye_mask_visible = 2131886834;
	public static final int path_password_strike_through = 2131886835;
	public static final int payment_facilities = 2131886836;
	public static final int payment_slider_next = 2131886837;
	public static final int payment_slider_previous = 2131886838;
	public static final int payment_slider_title = 2131886839;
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
	 * This field is 2131886879, one past a skipped 2131886878 that follows
	 * promo_remaining_time_brd_white (2131886877).
	 */
	public static final int promo_remaining_time_promos = 2131886879;
	public static final int promo_remaining_time_white = 2131886880;
	public static final int proposed_services = 2131886881;
	/**
	 * quantity_double (2131886892) and quantity_int (2131886894) are two apart, so 2131886893 has
	 * no field here.
	 */
	public static final int quantity_double = 2131886892;
	public static final int quantity_int = 2131886894;
	public static final int receipt_time_string = 2131886901;
	public static final int receipt_title = 2131886902;
	/**
	 * These seven fields take 2131886928 to 2131886934 in declaration order. Like all fields here
	 * they are plain ints, so the compiler does not stop one being passed where an unrelated int
	 * is expected.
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
	/**
	 * scan_card_action at 2131886955 is sixteen values past scan_action (2131886938), leaving
	 * 2131886939 through 2131886954 unnamed in this class.
	 */
	public static final int scan_card_action = 2131886955;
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
	 * share_with at 2131887045 skips twenty-eight values after see_more_text (2131887016), and the
	 * next field skips twenty-nine more, reaching 2131887075.
	 */
	public static final int share_with = 2131887045;
	public static final int shopping_list_remaining_time_promos = 2131887075;
	public static final int shopping_my_articles_num = 2131887082;
	public static final int shopping_my_promos_num = 2131887085;
	public static final int sign_up_help_url = 2131887093;
	public static final int sponsorship_limit_reached = 2131887101;
	public static final int status_bar_notification_info_overflow = 2131887102;
	public static final int store_id_extra = 2131887108;
	public static final int store_name_extra = 2131887110;
	public static final int text_button_popup_product = 2131887121;
	public static final int ticket = 2131887123;
	public static final int timeout = 2131887124;
	public static final int title_web_view_extra = 2131887125;
	public static final int unconfirmed_email = 2131887142;
	public static final int unexpected_error = 2131887144;
	public static final int unexpected_response = 2131887145;
	public static final int unhandled_error_code = 2131887146;
	public static final int unknown_card = 2131887151;
	public static final int unknown_error_message = 2131887152;
	public static final int unknown_user = 2131887153;
	public static final int unknwon_email = 2131887154;
	public static final int unknwon_phone_number = 2131887155;
	public static final int unlinked_barcode_or_email = 2131887156;
	public static final int url_web_view_extra = 2131887159;
	public static final int usable_one_time = 2131887160;
	public static final int user_exists = 2131887162;
	/**
	 * validate at 2131887198 comes thirty-five values after user_exists (2131887162), leaving
	 * 2131887163 through 2131887197 without a field.
	 */
	public static final int validate = 2131887198;
	public static final int verify_barcode = 2131887203;
	public static final int web_view_action = 2131887204;
	public static final int wrong_credentials = 2131887213;
	public static final int wrong_email = 2131887214;
	public static final int wrong_old_password = 2131887215;
	public static final int wrong_password = 2131887216;
	public static final int wrong_sponsorship_code = 2131887217;
	/**
	 * The zxing_ entries close the list with 2131887219 to 2131887222. That makes the ids span
	 * 2131886080 to 2131887222, a range of 1143 values of which this class names only part.
	 */
	public static final int zxing_app_name = 2131887219;
	public static final int zxing_button_ok = 2131887220;
	public static final int zxing_msg_camera_framework_bug = 2131887221;
	public static final int zxing_msg_default_status = 2131887222;

	// Assigned here rather than inline, so these are not compile-time constants
	static {
		// Each blank final declared above must be assigned exactly once before this block ends, or
		// javac rejects the class. The block runs once, when the class first initializes, and
		// afterwards these fields cannot be reassigned anywhere.
		PROVIDER_AUTHORITY = 2131886080;
		card_add_bank_card_card_name_default_mastercard = 2131886193;
		card_add_bank_card_card_name_default_visa = 2131886194;
		card_add_bank_card_infos_cvv_popup_message = 2131886200;
		card_add_bank_card_infos_cvv_popup_title = 2131886201;
		card_add_bank_card_name_used_popup_message = 2131886202;
		card_add_bank_card_name_used_popup_title = 2131886203;
		card_add_bank_card_verify_popup_message = 2131886211;
		card_add_bank_card_verify_popup_title = 2131886212;
		card_barcode_description = 2131886228;
		card_card_confirm_cvv_ko_message = 2131886262;
		card_card_confirm_cvv_ko_title = 2131886263;
		card_cgu = 2131886276;
		card_changed_desc = 2131886277;
		card_confirm_phone_number_cgu_title = 2131886285;
		// The card_create_pin_ values here must stay distinct from the inline neighbours
		// 2131886291 and 2131886300. Because the literals are copied by hand, javac does not check
		// that no two fields share a number.
		card_create_pin_alert_not_same_message = 2131886292;
		card_create_pin_alert_not_same_title = 2131886293;
		card_create_pin_alert_too_simple_message = 2131886294;
		card_create_pin_alert_too_simple_title = 2131886295;
		card_create_pin_message_sub_title_confirm = 2131886296;
		card_create_pin_message_sub_title_protect = 2131886297;
		card_create_pin_message_title_confirm = 2131886298;
		card_create_pin_message_title_protect = 2131886299;
		card_created_title = 2131886301;
		card_defered_fees_simulation_free = 2131886303;
		card_delete_card_dialog_cancel = 2131886307;
		card_delete_card_dialog_message = 2131886308;
		card_delete_card_dialog_ok = 2131886309;
		card_delete_card_dialog_title = 2131886310;
		card_dial_4x_cgu_title = 2131886311;
		card_dial_4x_cgu_url = 2131886312;
		card_dial_deffered_cgu_title = 2131886313;
		card_dial_why_unavailable_deferred = 2131886317;
		card_dial_why_unavailable_split = 2131886320;
		card_enter_pin_lost_alert_abort = 2131886327;
		card_enter_pin_lost_alert_message = 2131886328;
		card_enter_pin_lost_alert_ok = 2131886329;
		card_enter_pin_lost_alert_title = 2131886330;
		card_enter_pin_message_error_title = 2131886331;
		card_enter_pin_message_first_error_message = 2131886332;
		card_enter_pin_message_last_error_message = 2131886333;
		card_enter_pin_message_last_error_title = 2131886334;
		card_enter_pin_message_second_error_message = 2131886335;
		card_expiration_cagnotte = 2131886338;
		// These two assignments keep the card_fees_simulation_ run contiguous with the inline
		// 2131886346 and 2131886349.
		card_fees_simulation_not_enough = 2131886347;
		card_fees_simulation_too_much = 2131886348;
		card_profil_form_question_title = 2131886403;
		card_slider_more_infos_title = 2131886414;
		card_slider_more_infos_url = 2131886415;
		card_slider_store_list_title = 2131886416;
		card_slider_store_list_url = 2131886417;
		dialog_data_treatment_warning_link_label = 2131886561;
		euros_cents = 2131886618;
		// This is the last assignment. Once the block completes, every field holds its final
		// value, and since no value here is computed from another field, the order of these lines
		// creates no initialization hazard.
		euros_symbole = 2131886620;
	}

	/**
	 * Private and empty, so no instance can be created from outside the class. Every member is
	 * static, so an instance would have nothing of its own to hold.
	 */
	private StringResourceIds() {}
}
