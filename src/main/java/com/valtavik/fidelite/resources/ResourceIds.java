/*
 * Holds one public static final int per name, giving each a fixed numeric id that other code reads
 * directly as ResourceIds.NAME; the class has no methods, no mutable state and cannot be
 * instantiated or subclassed. Every initializer is a literal, so each field is a compile-time
 * constant that the Java compiler copies into any class that reads it, and these values can serve
 * as case labels in a switch. The values lie between 2131361792 and 2131363283, are all distinct,
 * mostly rise in declaration order and leave many unused numbers between them, so they work as
 * keys rather than as indices.
 */
package com.valtavik.fidelite.resources;

/** View ids used by the app's layouts. */
public final class ResourceIds {

    // Prevent instantiation.
    private ResourceIds() {
    }

    /**
     * Smallest value in the class, and every other constant here is larger. The six uppercase
     * names take 2131361792 through 2131361797 with no gap. Because each field is a compile-time
     * constant, a class that uses it stores the number itself in its own bytecode, so editing a
     * value here reaches other classes only once they are recompiled.
     */
    public static final int ALT = 2131361792;
    /**
     * Every value in this class is distinct, so a switch over any subset of these constants
     * compiles. Giving a new field a value that another field already uses would make two case
     * labels equal wherever both appear in one switch, which the compiler rejects as a duplicate
     * label.
     */
    public static final int CTRL = 2131361793;
    /**
     * The fields are plain int rather than an enum, so any method that takes one of these ids also
     * accepts an arbitrary int or a constant from an unrelated table. The compiler cannot tell
     * whether a value came from this class, so mistakes show up only when the code runs.
     */
    public static final int FUNCTION = 2131361794;
    public static final int META = 2131361795;
    public static final int SHIFT = 2131361796;
    public static final int SYM = 2131361797;
    /**
     * Follows SYM with no gap (2131361797 + 1). The 32 numbered custom action ids below continue
     * the run up to 2131361830, so 33 consecutive values start here.
     */
    public static final int accessibility_action_clickable_span = 2131361798;
    /**
     * The numeric suffixes follow text order, not number order: _1 is followed by _10 through _19,
     * then _2, _20 and so on. Arithmetic from the _0 value therefore lands on the wrong name. For
     * example, accessibility_custom_action_0 + 2 gives 2131361801, which is _10, while _2 is
     * 2131361811, twelve above _0. Reaching the nth action needs an explicit mapping from n to the
     * field.
     */
    public static final int accessibility_custom_action_0 = 2131361799;
    public static final int accessibility_custom_action_1 = 2131361800;
    public static final int accessibility_custom_action_10 = 2131361801;
    public static final int accessibility_custom_action_11 = 2131361802;
    public static final int accessibility_custom_action_12 = 2131361803;
    public static final int accessibility_custom_action_13 = 2131361804;
    public static final int accessibility_custom_action_14 = 2131361805;
    public static final int accessibility_custom_action_15 = 2131361806;
    public static final int accessibility_custom_action_16 = 2131361807;
    public static final int accessibility_custom_action_17 = 2131361808;
    public static final int accessibility_custom_action_18 = 2131361809;
    public static final int accessibility_custom_action_19 = 2131361810;
    /**
     * Holds 2131361811. That is eleven above _1 (2131361800) because _10 through _19 fill the ten
     * values between them.
     */
    public static final int accessibility_custom_action_2 = 2131361811;
    public static final int accessibility_custom_action_20 = 2131361812;
    public static final int accessibility_custom_action_21 = 2131361813;
    public static final int accessibility_custom_action_22 = 2131361814;
    public static final int accessibility_custom_action_23 = 2131361815;
    public static final int accessibility_custom_action_24 = 2131361816;
    public static final int accessibility_custom_action_25 = 2131361817;
    public static final int accessibility_custom_action_26 = 2131361818;
    public static final int accessibility_custom_action_27 = 2131361819;
    public static final int accessibility_custom_action_28 = 2131361820;
    public static final int accessibility_custom_action_29 = 2131361821;
    public static final int accessibility_custom_action_3 = 2131361822;
    public static final int accessibility_custom_action_30 = 2131361823;
    public static final int accessibility_custom_action_31 = 2131361824;
    public static final int accessibility_custom_action_4 = 2131361825;
    public static final int accessibility_custom_action_5 = 2131361826;
    public static final int accessibility_custom_action_6 = 2131361827;
    public static final int accessibility_custom_action_7 = 2131361828;
    public static final int accessibility_custom_action_8 = 2131361829;
    /**
     * Closes the 32 custom action names at 2131361830, which is the _0 value plus 31. The suffix 9
     * is the last one in text order, not the highest number.
     */
    public static final int accessibility_custom_action_9 = 2131361830;
    /**
     * Starts a run of 17 consecutive values, from 2131361831 here to action_mode_close_button at
     * 2131361847, with no unused number inside it.
     */
    public static final int action0 = 2131361831;
    public static final int action_bar = 2131361832;
    public static final int action_bar_activity_content = 2131361833;
    public static final int action_bar_container = 2131361834;
    public static final int action_bar_root = 2131361835;
    public static final int action_bar_spinner = 2131361836;
    public static final int action_bar_subtitle = 2131361837;
    public static final int action_bar_title = 2131361838;
    public static final int action_container = 2131361839;
    public static final int action_context_bar = 2131361840;
    public static final int action_divider = 2131361841;
    public static final int action_image = 2131361842;
    public static final int action_menu_divider = 2131361843;
    public static final int action_menu_presenter = 2131361844;
    public static final int action_mode_bar = 2131361845;
    public static final int action_mode_bar_stub = 2131361846;
    public static final int action_mode_close_button = 2131361847;
    /**
     * Skips 2131361848, which no constant in this class holds, so the ids are not dense. The next
     * few entries also step past unused numbers, such as the four between actions (2131361850) and
     * activate_promo (2131361855).
     */
    public static final int action_text = 2131361849;
    public static final int actions = 2131361850;
    public static final int activate_promo = 2131361855;
    public static final int activate_promo_container = 2131361856;
    public static final int activity_chooser_view_content = 2131361858;
    public static final int add = 2131361859;
    /**
     * Jumps from add (2131361859) to 2131361882. None of the 22 values in between belongs to any
     * constant here, so no range check based on the ids of nearby names can be assumed to cover
     * only these fields.
     */
    public static final int adjust_height = 2131361882;
    public static final int adjust_width = 2131361883;
    public static final int alertTitle = 2131361884;
    public static final int always = 2131361886;
    public static final int amu_text = 2131361887;
    public static final int async = 2131361896;
    public static final int auto = 2131361897;
    public static final int backToEventViewer = 2131361898;
    public static final int backToPreviousView = 2131361899;
    public static final int balanceDoubleSubtitle = 2131361904;
    public static final int balanceIntegerPart = 2131361905;
    public static final int balanceSubtitle = 2131361906;
    public static final int balanceTitle = 2131361907;
    public static final int beginning = 2131361921;
    public static final int blocking = 2131361923;
    public static final int bottom = 2131361926;
    public static final int box_bar_code = 2131361954;
    public static final int brd_container = 2131361962;
    /**
     * brd_discount_amount through brd_discount_validity form five consecutive values, 2131361965
     * to 2131361969. brd_container is three below that run and brd_info is three above it, so the
     * brd_ prefix alone does not mark a contiguous block.
     */
    public static final int brd_discount_amount = 2131361965;
    public static final int brd_discount_max_use = 2131361966;
    public static final int brd_discount_subtitle = 2131361967;
    public static final int brd_discount_title = 2131361968;
    public static final int brd_discount_validity = 2131361969;
    public static final int brd_info = 2131361972;
    public static final int browser_actions_header_text = 2131361976;
    public static final int browser_actions_menu_item_icon = 2131361977;
    public static final int browser_actions_menu_item_text = 2131361978;
    public static final int browser_actions_menu_items = 2131361979;
    public static final int browser_actions_menu_view = 2131361980;
    /**
     * Sits 45 above browser_actions_menu_view (2131361980), leaving 44 unused values between two
     * entries that are neighbours in the list.
     */
    public static final int buttonPanel = 2131362025;
    public static final int cancel_action = 2131362032;
    public static final int cancel_notification = 2131362034;
    public static final int cardImageView = 2131362046;
    public static final int cardNotValidAnymore = 2131362047;
    public static final int cardView = 2131362055;
    public static final int card_container = 2131362058;
    public static final int card_not_changed_desc = 2131362059;
    public static final int card_not_changed_title = 2131362060;
    public static final int center = 2131362084;
    public static final int centerCrop = 2131362085;
    public static final int cguWebview = 2131362089;
    public static final int challenge_ascomplished = 2131362096;
    public static final int challenge_ascomplished_container = 2131362097;
    public static final int challenge_description_text = 2131362099;
    public static final int changeCard = 2131362100;
    public static final int changeCardButton = 2131362101;
    public static final int changeCardInput = 2131362102;
    public static final int changeMyCardProgressBar = 2131362105;
    public static final int change_my_card_toolbar = 2131362110;
    public static final int charte = 2131362114;
    public static final int checkbox = 2131362117;
    public static final int checked = 2131362118;
    public static final int chronometer = 2131362125;
    public static final int codes_ean_container = 2131362137;
    public static final int collapseActionView = 2131362138;
    /**
     * Each numbered checkbox id is exactly one below its container id. For example, condition1
     * gives 2131362140 and 2131362141, and condition4 gives 2131362146 and 2131362147. The eight
     * values run without a gap, but this pairing comes only from the literals, so computing a
     * container as checkbox + 1 stops matching as soon as either value is edited.
     */
    public static final int condition1Checkbox = 2131362140;
    public static final int condition1Container = 2131362141;
    public static final int condition2Checkbox = 2131362142;
    public static final int condition2Container = 2131362143;
    public static final int condition3Checkbox = 2131362144;
    public static final int condition3Container = 2131362145;
    public static final int condition4Checkbox = 2131362146;
    public static final int condition4Container = 2131362147;
    public static final int container = 2131362163;
    public static final int content = 2131362166;
    public static final int contentPanel = 2131362167;
    public static final int continueToFeedback = 2131362168;
    public static final int coordinator = 2131362169;
    public static final int custom = 2131362172;
    public static final int customPanel = 2131362173;
    public static final int dark = 2131362175;
    public static final int dateTextView = 2131362178;
    public static final int decor_content_parent = 2131362182;
    public static final int default_activity_button = 2131362183;
    public static final int deleteEventsImageView = 2131362185;
    public static final int deleteOfflineHits = 2131362188;
    public static final int design_bottom_sheet = 2131362194;
    public static final int design_menu_item_action_area = 2131362195;
    public static final int design_menu_item_action_area_stub = 2131362196;
    public static final int design_menu_item_text = 2131362197;
    public static final int design_navigation_view = 2131362198;
    /**
     * Declared after the five design_ names but valued 2131362192, which is smaller than each of
     * them (2131362194 to 2131362198) and larger than deleteOfflineHits (2131362188). Declaration
     * order is therefore not numeric order, so anything that compares or searches these ids by
     * position has to sort the values first.
     */
    public static final int desactivate_bdr = 2131362192;
    /**
     * Resumes numeric order at 2131362215, sixteen above design_navigation_view (2131362198) and
     * above every constant declared before it.
     */
    public static final int dialog_button = 2131362215;
    public static final int dialog_cancel_fab = 2131362216;
    public static final int dialog_discount_cancel_fab = 2131362217;
    public static final int dialog_discount_reduction = 2131362219;
    public static final int dialog_discount_usable = 2131362220;
    public static final int dialog_discount_validty = 2131362221;
    public static final int disableHome = 2131362225;
    public static final int discountContainer = 2131362227;
    public static final int discountFrame = 2131362228;
    public static final int discountImage = 2131362229;
    public static final int discountProgressBar = 2131362235;
    public static final int discountRecyclerView = 2131362236;
    public static final int discountReduction = 2131362237;
    public static final int discountReductionFrame = 2131362238;
    public static final int discountReductionLabel = 2131362239;
    public static final int discountTitle = 2131362240;
    public static final int discount_main_title = 2131362251;
    public static final int discount_usable = 2131362261;
    public static final int discount_validity = 2131362262;
    public static final int discover_card_progress_bar = 2131362263;
    public static final int discover_card_tab_layout = 2131362264;
    public static final int discover_card_view_pager = 2131362265;
    public static final int economyTextView = 2131362271;
    public static final int economy_group = 2131362272;
    public static final int edit_query = 2131362273;
    public static final int end = 2131362283;
    public static final int end_padder = 2131362284;
    public static final int errorChangingDialogRoot = 2131362298;
    public static final int eventListView = 2131362301;
    public static final int eventViewer = 2131362302;
    public static final int expand_activities_button = 2131362305;
    public static final int expanded_menu = 2131362306;
    public static final int fidelityBarcodeText = 2131362320;
    /**
     * Java names are case sensitive, so fidelity_Barcode_Image and fidelityBarcodeText are
     * separate members even though their words match. They hold consecutive values 2131362321 and
     * 2131362320, in that order.
     */
    public static final int fidelity_Barcode_Image = 2131362321;
    public static final int fill = 2131362324;
    public static final int filled = 2131362327;
    public static final int final_check_background = 2131362335;
    public static final int fitCenter = 2131362343;
    public static final int fitXY = 2131362344;
    public static final int fixed = 2131362345;
    public static final int forever = 2131362347;
    public static final int fragmentContainer = 2131362354;
    public static final int generic_promo_frame = 2131362359;
    public static final int ghost_view = 2131362361;
    public static final int glide_custom_view_target_tag = 2131362363;
    public static final int goToOfflineHitsImageView = 2131362364;
    public static final int gone = 2131362367;
    public static final int group_divider = 2131362371;
    public static final int guideline = 2131362373;
    public static final int headerDetailView = 2131362378;
    public static final int hitDetailViewer = 2131362388;
    public static final int hitTextView = 2131362389;
    public static final int home = 2131362390;
    public static final int homeAsUp = 2131362391;
    public static final int hybrid = 2131362394;
    public static final int icon = 2131362397;
    public static final int iconHitImageView = 2131362398;
    public static final int icon_group = 2131362399;
    public static final int icon_only = 2131362400;
    public static final int ifRoom = 2131362407;
    public static final int image = 2131362408;
    public static final int imageView = 2131362410;
    public static final int imageView2 = 2131362411;
    public static final int image_parner_container = 2131362417;
    public static final int info = 2131362427;
    public static final int infoIv = 2131362428;
    public static final int information_birth_date_input = 2131362429;
    public static final int invalidCard = 2131362443;
    public static final int invisible = 2131362444;
    public static final int italic = 2131362445;
    public static final int itemIngredientContainer = 2131362448;
    public static final int itemIngredientTitle = 2131362449;
    public static final int itemRefundCheckAll = 2131362451;
    public static final int item_ingredient_qte_text_view = 2131362455;
    public static final int item_ingredient_total_price = 2131362457;
    public static final int item_refund_ingredient_check = 2131362460;
    public static final int item_touch_helper_previous_elevation = 2131362470;
    public static final int keyView = 2131362497;
    public static final int labeled = 2131362509;
    public static final int largeLabel = 2131362510;
    public static final int left = 2131362514;
    public static final int legal_mention = 2131362517;
    public static final int light = 2131362518;
    /**
     * The digit in a name carries no arithmetic meaning: line1 (2131362519) and line3 (2131362520)
     * differ by one, not by two.
     */
    public static final int line1 = 2131362519;
    public static final int line3 = 2131362520;
    public static final int listMode = 2131362523;
    public static final int list_item = 2131362524;
    public static final int loader = 2131362525;
    public static final int lottie_layer_name = 2131362542;
    public static final int mainRoot = 2131362545;
    public static final int masked = 2131362554;
    public static final int max_use = 2131362557;
    public static final int media_actions = 2131362574;
    public static final int message = 2131362577;
    public static final int middle = 2131362578;
    public static final int mini = 2131362579;
    /**
     * The six monthly_challenge_ names hold 2131362580 through 2131362585 without a gap.
     * 2131362586 is then unused before msg_auto_focus at 2131362587.
     */
    public static final int monthly_challenge_clipped_title_container = 2131362580;
    public static final int monthly_challenge_clipped_title_motivation = 2131362581;
    public static final int monthly_challenge_clipped_title_text = 2131362582;
    public static final int monthly_challenge_progress = 2131362583;
    public static final int monthly_challenge_title_container = 2131362584;
    public static final int monthly_challenge_title_text = 2131362585;
    /**
     * The four msg_ values, 2131362587 to 2131362590, run without a gap. The two mtrl_ names
     * continue the run to 2131362592, and then multiply skips to 2131362594.
     */
    public static final int msg_auto_focus = 2131362587;
    public static final int msg_barcode_found = 2131362588;
    public static final int msg_decode = 2131362589;
    public static final int msg_quit = 2131362590;
    public static final int mtrl_child_content_container = 2131362591;
    public static final int mtrl_internal_children_alpha_tag = 2131362592;
    public static final int multiply = 2131362594;
    public static final int navigation_header_container = 2131362597;
    public static final int never = 2131362602;
    public static final int newCard = 2131362603;
    public static final int newCardProgressBar = 2131362604;
    public static final int noEvents = 2131362608;
    public static final int noOfflineHits = 2131362614;
    public static final int noPromosContainer = 2131362616;
    public static final int noTransactionsContainer = 2131362618;
    public static final int none = 2131362619;
    public static final int normal = 2131362620;
    public static final int not_begun_challenge = 2131362622;
    public static final int not_begun_challenge_container = 2131362623;
    public static final int notification_background = 2131362625;
    public static final int notification_button = 2131362626;
    public static final int notification_dialog_title = 2131362627;
    public static final int notification_main_column = 2131362628;
    public static final int notification_main_column_container = 2131362629;
    public static final int numberPromoText = 2131362634;
    public static final int off = 2131362637;
    public static final int offlineHitsListView = 2131362638;
    public static final int offlineViewer = 2131362639;
    public static final int on = 2131362640;
    public static final int only_for_me_blue = 2131362645;
    public static final int only_for_me_red = 2131362649;
    public static final int outline = 2131362650;
    public static final int packed = 2131362651;
    public static final int parallax = 2131362653;
    public static final int parametersListView = 2131362654;
    public static final int parent = 2131362655;
    public static final int parentPanel = 2131362656;
    public static final int parent_matrix = 2131362657;
    public static final int payement_slider_toolbar = 2131362663;
    public static final int percent = 2131362666;
    public static final int pin = 2131362670;
    public static final int pleaseChange = 2131362675;
    /**
     * progres_bar, progressBar and progress_bar are three separate constants with distinct
     * consecutive values, 2131362685 to 2131362687. Swapping one spelling for another where an id
     * is used still compiles but produces a different number.
     */
    public static final int progres_bar = 2131362685;
    public static final int progressBar = 2131362686;
    public static final int progress_bar = 2131362687;
    public static final int progress_circular = 2131362688;
    public static final int progress_horizontal = 2131362689;
    public static final int promo_bottom = 2131362701;
    public static final int promo_button = 2131362703;
    public static final int promo_button_container = 2131362704;
    public static final int promo_dialog_container = 2131362707;
    public static final int promo_enabled = 2131362708;
    public static final int promo_frame = 2131362716;
    public static final int promo_image = 2131362719;
    public static final int promo_image_container = 2131362720;
    public static final int promo_partner_title = 2131362727;
    public static final int promo_partnerimage = 2131362728;
    public static final int promo_title = 2131362731;
    public static final int promo_validity_text = 2131362734;
    public static final int radio = 2131362750;
    public static final int receiptAppbar = 2131362754;
    public static final int receiptBody = 2131362755;
    public static final int receiptIngredientsRecyclerView = 2131362756;
    public static final int receiptProgressBar = 2131362757;
    public static final int receiptScrollContainer = 2131362758;
    public static final int receiptToolbar = 2131362759;
    public static final int receipt_container = 2131362760;
    public static final int reduction_container = 2131362761;
    public static final int refreshOfflineHits = 2131362762;
    public static final int refundCloseButton = 2131362763;
    public static final int refundPromoUnexisting = 2131362764;
    public static final int refund_promo_toolbar = 2131362765;
    /**
     * removeOfflineHit (2131362767) is followed by retry at 2131362787, so 19 unused values
     * separate two adjacent entries.
     */
    public static final int removeOfflineHit = 2131362767;
    public static final int retry = 2131362787;
    public static final int right = 2131362790;
    public static final int right_icon = 2131362794;
    public static final int right_side = 2131362795;
    public static final int root = 2131362796;
    public static final int rootPromo = 2131362798;
    public static final int satellite = 2131362804;
    public static final int save_image_matrix = 2131362807;
    public static final int save_non_transition_alpha = 2131362808;
    public static final int save_scale_type = 2131362809;
    /**
     * Sits 40 above save_scale_type (2131362809), leaving 39 unused values before it.
     */
    public static final int screen = 2131362849;
    public static final int scrollIndicatorDown = 2131362851;
    public static final int scrollIndicatorUp = 2131362852;
    public static final int scrollView = 2131362853;
    public static final int scrollable = 2131362854;
    /**
     * The ten search_ names occupy 2131362862 through 2131362871 consecutively, in the same order
     * as they are declared.
     */
    public static final int search_badge = 2131362862;
    public static final int search_bar = 2131362863;
    public static final int search_button = 2131362864;
    public static final int search_close_btn = 2131362865;
    public static final int search_edit_frame = 2131362866;
    public static final int search_go_btn = 2131362867;
    public static final int search_mag_icon = 2131362868;
    public static final int search_plate = 2131362869;
    public static final int search_src_text = 2131362870;
    public static final int search_voice_btn = 2131362871;
    public static final int see_details = 2131362876;
    public static final int see_details_button = 2131362877;
    public static final int see_gift = 2131362878;
    public static final int see_gift_container = 2131362879;
    public static final int select_dialog_listview = 2131362883;
    public static final int selected = 2131362884;
    public static final int selectorContainer = 2131362885;
    /**
     * From settingsCardProgressBar at 2131362887 through settings_toolbar at 2131362905, all 19
     * declared names hold consecutive values. The camel-case and underscore spellings are mixed
     * inside this one unbroken run.
     */
    public static final int settingsCardProgressBar = 2131362887;
    public static final int settingsSponsorship = 2131362888;
    public static final int settings_app_version = 2131362889;
    public static final int settings_appbar = 2131362890;
    public static final int settings_card_img = 2131362891;
    public static final int settings_disconnect_button = 2131362892;
    public static final int settings_discover_card = 2131362893;
    public static final int settings_faq = 2131362894;
    public static final int settings_help = 2131362895;
    public static final int settings_legal_mentions = 2131362896;
    public static final int settings_m_casino = 2131362897;
    public static final int settings_my_bank_cards = 2131362898;
    public static final int settings_my_card = 2131362899;
    public static final int settings_my_information = 2131362900;
    public static final int settings_my_notifications = 2131362901;
    public static final int settings_notifs_img = 2131362902;
    public static final int settings_progress_bar = 2131362903;
    public static final int settings_rate_app = 2131362904;
    public static final int settings_toolbar = 2131362905;
    /**
     * Jumps 43 above settings_toolbar (2131362905) to 2131362948, which leaves 42 unused values.
     */
    public static final int shortcut = 2131362948;
    public static final int showCustom = 2131362949;
    public static final int showHome = 2131362950;
    public static final int showTitle = 2131362951;
    public static final int smallLabel = 2131362971;
    public static final int snackbar_action = 2131362972;
    public static final int snackbar_text = 2131362973;
    public static final int spacer = 2131362979;
    public static final int split_action_bar = 2131362981;
    public static final int spread = 2131362982;
    public static final int spread_inside = 2131362983;
    public static final int src_atop = 2131362984;
    public static final int src_in = 2131362985;
    public static final int src_over = 2131362986;
    public static final int standard = 2131362987;
    public static final int starred_store_offer = 2131362988;
    public static final int starred_store_offer_promo = 2131362989;
    public static final int start = 2131362990;
    public static final int status_bar_latest_event_content = 2131362991;
    /**
     * Sits 24 above status_bar_latest_event_content (2131362991), leaving 23 unused values before
     * it.
     */
    public static final int stretch = 2131363015;
    public static final int submenuarrow = 2131363016;
    public static final int submit_area = 2131363017;
    public static final int tabMode = 2131363023;
    /**
     * The eight tag_ names fill 2131363026 through 2131363033 without a gap, after two unused
     * values that follow tabMode (2131363023).
     */
    public static final int tag_accessibility_actions = 2131363026;
    public static final int tag_accessibility_clickable_spans = 2131363027;
    public static final int tag_accessibility_heading = 2131363028;
    public static final int tag_accessibility_pane_title = 2131363029;
    public static final int tag_screen_reader_focusable = 2131363030;
    public static final int tag_transition_group = 2131363031;
    public static final int tag_unhandled_key_event_manager = 2131363032;
    public static final int tag_unhandled_key_listeners = 2131363033;
    public static final int terrain = 2131363034;
    public static final int text = 2131363036;
    public static final int text2 = 2131363037;
    public static final int textSpacerNoButtons = 2131363038;
    public static final int textSpacerNoTitle = 2131363039;
    public static final int text_code_ean = 2131363050;
    public static final int text_input_password_toggle = 2131363051;
    public static final int textinput_counter = 2131363052;
    public static final int textinput_error = 2131363053;
    public static final int textinput_helper_text = 2131363054;
    public static final int ticketContainer = 2131363058;
    public static final int ticketUnexisted = 2131363059;
    public static final int time = 2131363060;
    public static final int timeTextView = 2131363061;
    public static final int title = 2131363062;
    public static final int titleDividerNoCustom = 2131363064;
    public static final int title_template = 2131363066;
    public static final int top = 2131363072;
    public static final int topPanel = 2131363073;
    public static final int touch_outside = 2131363077;
    public static final int transactionProgressBar = 2131363079;
    public static final int transactionRecyclerView = 2131363080;
    public static final int transaction_fragment_container = 2131363081;
    public static final int transaction_header = 2131363082;
    /**
     * The five transition_ names run from 2131363083 to 2131363087. After them, typeHitImageView
     * jumps to 2131363162, a step of 75 between neighbouring declarations.
     */
    public static final int transition_current_scene = 2131363083;
    public static final int transition_layout_save = 2131363084;
    public static final int transition_position = 2131363085;
    public static final int transition_scene_layoutid_cache = 2131363086;
    public static final int transition_transform = 2131363087;
    public static final int typeHitImageView = 2131363162;
    public static final int unchecked = 2131363163;
    public static final int uniform = 2131363164;
    public static final int unlabeled = 2131363174;
    public static final int up = 2131363175;
    public static final int useLogo = 2131363176;
    /**
     * Lies 53 above useLogo (2131363176), so 52 unused values separate these two neighbours.
     */
    public static final int userName = 2131363229;
    public static final int validCard = 2131363230;
    public static final int validableEditTextContainer = 2131363231;
    public static final int validableEditTextEt = 2131363232;
    public static final int validableEditTextIconsContainer = 2131363233;
    /**
     * validate (2131363234) and validateSelectedArticlesButton (2131363236) share a prefix but are
     * not adjacent in value, because 2131363235 is unused.
     */
    public static final int validate = 2131363234;
    public static final int validateSelectedArticlesButton = 2131363236;
    public static final int valueView = 2131363239;
    public static final int view_offset_helper = 2131363251;
    public static final int visible = 2131363252;
    public static final int web_view = 2131363255;
    public static final int web_view_appbar = 2131363256;
    public static final int web_view_title = 2131363257;
    public static final int web_view_toolbar = 2131363258;
    /**
     * web_view and webview differ only by an underscore, yet they hold 2131363255 and 2131363259.
     * The four web_view_ names take the values in between, so the two spellings cannot be swapped
     * where an id is used.
     */
    public static final int webview = 2131363259;
    public static final int wide = 2131363266;
    public static final int window = 2131363267;
    public static final int withText = 2131363268;
    public static final int wrap = 2131363269;
    public static final int wrap_content = 2131363270;
    /**
     * The thirteen zxing_ names fill 2131363271 through 2131363283 with no gap, and this run ends
     * the class.
     */
    public static final int zxing_back_button = 2131363271;
    public static final int zxing_barcode_scanner = 2131363272;
    public static final int zxing_barcode_surface = 2131363273;
    public static final int zxing_camera_closed = 2131363274;
    public static final int zxing_camera_error = 2131363275;
    public static final int zxing_decode = 2131363276;
    public static final int zxing_decode_failed = 2131363277;
    public static final int zxing_decode_succeeded = 2131363278;
    public static final int zxing_possible_result_points = 2131363279;
    public static final int zxing_preview_failed = 2131363280;
    public static final int zxing_prewiew_size_ready = 2131363281;
    public static final int zxing_status_view = 2131363282;
    /**
     * Largest value in the class. The span from ALT is 2131363283 - 2131361792 = 1491, so the 1492
     * possible values hold only the 469 constants declared here. An array indexed by id minus ALT
     * would therefore leave most of its slots empty, and a map or a switch fits these sparse keys
     * better.
     */
    public static final int zxing_viewfinder_view = 2131363283;
}
