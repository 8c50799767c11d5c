/*
 * Holds int constants for named string resources, so other code can refer to each text by field
 * name. Most fields carry an inline literal and are compile-time constants that the compiler
 * copies into any class that reads them. Another 44 fields are declared without a value and
 * receive it in the static initializer. Those are read from this class at run time, and the first
 * such read initializes the class. The final modifier and private constructor leave the class
 * usable only through its static fields.
 */
package com.valtavik.fidelite.resources2;

/**
 * Résources de l'application
 * */
public final class StringResources{
    /**
     * This run is contiguous from 2131886081 to 2131886107, which is 27 values over 27 fields.
     * PROVIDER_AUTHORITY, declared at the end, holds 2131886080, the number just below this run,
     * so declaration order here is not numeric order.
     */
    public static final int abc_action_bar_home_description=2131886081;
    public static final int abc_action_bar_up_description=2131886082;
    public static final int abc_action_menu_overflow_description=2131886083;
    public static final int abc_action_mode_done=2131886084;
    public static final int abc_activity_chooser_view_see_all=2131886085;
    public static final int abc_activitychooserview_choose_application=2131886086;
    public static final int abc_capital_off=2131886087;
    public static final int abc_capital_on=2131886088;
    public static final int abc_menu_alt_shortcut_label=2131886089;
    public static final int abc_menu_ctrl_shortcut_label=2131886090;
    public static final int abc_menu_delete_shortcut_label=2131886091;
    public static final int abc_menu_enter_shortcut_label=2131886092;
    public static final int abc_menu_function_shortcut_label=2131886093;
    public static final int abc_menu_meta_shortcut_label=2131886094;
    public static final int abc_menu_shift_shortcut_label=2131886095;
    public static final int abc_menu_space_shortcut_label=2131886096;
    public static final int abc_menu_sym_shortcut_label=2131886097;
    public static final int abc_prepend_shortcut_label=2131886098;
    public static final int abc_search_hint=2131886099;
    public static final int abc_searchview_description_clear=2131886100;
    public static final int abc_searchview_description_query=2131886101;
    public static final int abc_searchview_description_search=2131886102;
    public static final int abc_searchview_description_submit=2131886103;
    public static final int abc_searchview_description_voice=2131886104;
    public static final int abc_shareactionprovider_share_with=2131886105;
    public static final int abc_shareactionprovider_share_with_application=2131886106;
    public static final int abc_toolbar_collapse_description=2131886107;
    /**
     * First of the 44 fields declared without a value, each assigned exactly once in the static
     * block below. The compiler rejects the class if any is left unassigned or assigned twice.
     * None is a constant expression, so none can be a switch case label or an annotation value,
     * and every read fetches the value from this class at run time.
     */
    public static final int access_denied;
    /**
     * app_name sits between blank finals but has an inline literal, 2131886142, so it stays a
     * compile-time constant.
     */
    public static final int app_name=2131886142;
    public static final int bad_data_error;
    public static final int birthday_not_valid;
    /**
     * This field keeps an inline value, 2131886173, one above the 2131886172 that the static block
     * gives birthday_not_valid. The two are numbered side by side even though only this one is a
     * constant.
     */
    public static final int birthday_not_valid_error_title=2131886173;
    public static final int blocked_account;
    public static final int card_already_linked;
    public static final int card_canceled;
    public static final int close_in;
    public static final int close_proposition;
    public static final int closed;
    /**
     * codes_magasin at 2131886510 is followed by the common_ run, contiguous from 2131886512 to
     * 2131886529, which is eighteen values over eighteen fields. All of these have inline
     * literals.
     */
    public static final int codes_magasin=2131886510;
    public static final int common_google_play_services_enable_button=2131886512;
    public static final int common_google_play_services_enable_text=2131886513;
    public static final int common_google_play_services_enable_title=2131886514;
    public static final int common_google_play_services_install_button=2131886515;
    public static final int common_google_play_services_install_text=2131886516;
    public static final int common_google_play_services_install_title=2131886517;
    public static final int common_google_play_services_notification_channel_name=2131886518;
    public static final int common_google_play_services_notification_ticker=2131886519;
    public static final int common_google_play_services_unknown_issue=2131886520;
    public static final int common_google_play_services_unsupported_text=2131886521;
    public static final int common_google_play_services_update_button=2131886522;
    public static final int common_google_play_services_update_text=2131886523;
    public static final int common_google_play_services_update_title=2131886524;
    public static final int common_google_play_services_updating_text=2131886525;
    public static final int common_google_play_services_wear_update_text=2131886526;
    public static final int common_open_on_phone=2131886527;
    public static final int common_signin_button_text=2131886528;
    public static final int common_signin_button_text_long=2131886529;
    /**
     * Start of 35 consecutive blank finals ending at wrong_sponsorship_code. Their values come
     * only from the static block, so a field added to this run also needs a matching assignment
     * there, or compilation fails.
     */
    public static final int client_ip_blocked;
    public static final int details_store_close_in;
    public static final int duplicated_scan_go_basket;
    public static final int euros_symbole;
    public static final int external_fid_already_registered;
    public static final int external_fid_not_found;
    public static final int in_hours;
    public static final int invalid_phone;
    public static final int kbrw_add_target_error_offer_activitad;
    public static final int kbrw_add_target_error_offer_deleted;
    public static final int multiple_accounts;
    public static final int network_error;
    public static final int network_error_message;
    public static final int no_more_code;
    public static final int no_network_error;
    public static final int open;
    public static final int open_at;
    public static final int open_proposition;
    public static final int phone_exists;
    public static final int quantity_double;
    public static final int quantity_int;
    public static final int sponsorship_limit_reached;
    public static final int timeout;
    public static final int unconfirmed_email;
    public static final int unexpected_error;
    public static final int unhandled_error_code;
    public static final int unknown_card;
    public static final int unknown_error_message;
    public static final int unlinked_barcode_or_email;
    public static final int user_exists;
    public static final int wrong_credentials;
    public static final int wrong_email;
    public static final int wrong_old_password;
    public static final int wrong_password;
    public static final int wrong_sponsorship_code;
    /**
     * From here through unknwon_phone_number the inline literals ascend from 2131886126 to
     * 2131887155. They interleave numerically with the static block's values: euros_coins at
     * 2131886619 and euros_symbole_before at 2131886621 sit on either side of the 2131886620
     * assigned to euros_symbole.
     */
    public static final int add_card_3ds_failed=2131886126;
    public static final int advantages=2131886140;
    public static final int caisse=2131886186;
    public static final int default_web_client_id=2131886544;
    public static final int define_rxlocation=2131886546;
    public static final int empty=2131886611;
    public static final int error=2131886617;
    public static final int euros_coins=2131886619;
    public static final int euros_symbole_before=2131886621;
    public static final int event_detail=2131886622;
    public static final int event_viewer=2131886623;
    public static final int fcm_fallback_notification_channel_label=2131886632;
    public static final int firebase_database_url=2131886645;
    public static final int footer_receipt_msg=2131886648;
    public static final int gcm_defaultSenderId=2131886654;
    public static final int google_api_key=2131886658;
    public static final int google_app_id=2131886659;
    public static final int google_crash_reporting_api_key=2131886660;
    public static final int google_storage_bucket=2131886661;
    public static final int hit_detail=2131886671;
    public static final int illegal_argument_exception_instance=2131886676;
    public static final int kbrw_add_target_error_need_connect=2131886680;
    public static final int library_rxlocation_author=2131886693;
    public static final int library_rxlocation_authorWebsite=2131886694;
    public static final int library_rxlocation_classPath=2131886695;
    public static final int library_rxlocation_isOpenSource=2131886696;
    public static final int library_rxlocation_libraryDescription=2131886697;
    public static final int library_rxlocation_libraryName=2131886698;
    public static final int library_rxlocation_libraryVersion=2131886699;
    public static final int library_rxlocation_libraryWebsite=2131886700;
    public static final int library_rxlocation_licenseId=2131886701;
    public static final int library_rxlocation_repositoryLink=2131886702;
    public static final int magasin=2131886719;
    public static final int motif=2131886751;
    public static final int no_active_scan_go_session=2131886771;
    public static final int no_event_detected=2131886781;
    public static final int no_offline_hits=2131886787;
    public static final int not_connected=2131886797;
    public static final int offline_hits=2131886807;
    public static final int operator=2131886814;
    public static final int payment_facilities=2131886836;
    public static final int payments=2131886840;
    public static final int project_id=2131886854;
    public static final int receipt_time_string=2131886901;
    public static final int receipt_title=2131886902;
    public static final int s1=2131886928;
    public static final int s2=2131886929;
    public static final int s3=2131886930;
    public static final int s4=2131886931;
    public static final int s5=2131886932;
    public static final int s6=2131886933;
    public static final int s7=2131886934;
    public static final int search_menu_title=2131887011;
    public static final int status_bar_notification_info_overflow=2131887102;
    public static final int ticket=2131887123;
    public static final int unexpected_response=2131887145;
    public static final int unknown_user=2131887153;
    public static final int unknwon_email=2131887154;
    public static final int unknwon_phone_number=2131887155;
    /**
     * PROVIDER_AUTHORITY holds 2131886080, the smallest value in the class and one below
     * abc_action_bar_home_description. Its place at the end of the declarations has no effect on
     * its value.
     */
    public static final int PROVIDER_AUTHORITY=2131886080;

    static {
        // Runs once, when the class is first initialized, for example on the first run-time read
        // of any blank final above; reads of the literal fields do not cause it to run. The 44
        // assignments are listed alphabetically and their values ascend from 2131886108 to
        // 2131887217. This order differs from the declaration order, where client_ip_blocked comes
        // after closed.
        access_denied=2131886108;
        bad_data_error=2131886157;
        birthday_not_valid=2131886172;
        blocked_account=2131886174;
        card_already_linked=2131886227;
        card_canceled=2131886243;
        client_ip_blocked=2131886501;
        close_in=2131886506;
        close_proposition=2131886507;
        closed=2131886508;
        details_store_close_in=2131886551;
        duplicated_scan_go_basket=2131886601;
        euros_symbole=2131886620;
        external_fid_already_registered=2131886624;
        external_fid_not_found=2131886625;
        in_hours=2131886677;
        invalid_phone=2131886679;
        kbrw_add_target_error_offer_activitad=2131886681;
        kbrw_add_target_error_offer_deleted=2131886682;
        multiple_accounts=2131886756;
        network_error=2131886765;
        network_error_message=2131886766;
        no_more_code=2131886785;
        no_network_error=2131886786;
        open=2131886811;
        open_at=2131886812;
        open_proposition=2131886813;
        phone_exists=2131886841;
        // quantity_double and quantity_int get 2131886892 and 2131886894, and no field in this
        // class holds the 2131886893 between them.
        quantity_double=2131886892;
        quantity_int=2131886894;
        sponsorship_limit_reached=2131887101;
        timeout=2131887124;
        unconfirmed_email=2131887142;
        unexpected_error=2131887144;
        unhandled_error_code=2131887146;
        unknown_card=2131887151;
        unknown_error_message=2131887152;
        unlinked_barcode_or_email=2131887156;
        user_exists=2131887162;
        wrong_credentials=2131887213;
        wrong_email=2131887214;
        wrong_old_password=2131887215;
        wrong_password=2131887216;
        // Last and largest value in the class, 2131887217, one above the 2131887216 given to
        // wrong_password just before it.
        wrong_sponsorship_code=2131887217;
    }

    /**
     * Private, and the class is final, so no code outside this class can create or extend it. The
     * fields are reached only as static members.
     */
    private StringResources(){
        //empty constructor
    }
}
