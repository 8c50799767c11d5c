/*
 * Holds a fixed table of int ids as public static final fields of a final class that cannot be
 * instantiated, so callers read them only through static references such as Ids.title. Most fields
 * have a literal initializer, which makes them compile-time constants that the Java compiler
 * copies into every class that references them. The rest are declared blank and assigned once in
 * the static initializer. Those values stay out of callers' class files, so each read goes through
 * this class at run time. There are no methods and no mutable state. The only ordering rule is
 * that the JVM runs the static initializer before another class can read any blank field.
 */
package com.valtavik.fidelite.resources6;

/**
 * View resource ids.
 */
public final class Ids {
    /**
     * A literal-initialized field like this is a constant variable. A caller compiled against
     * Ids.ALT stores 2131361792 in its own bytecode, so a new literal here reaches that caller
     * only after the caller is recompiled. Reading such a field also never triggers initialization
     * of this class.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361793;
    public static final int FUNCTION = 2131361794;
    public static final int META = 2131361795;
    public static final int SHIFT = 2131361796;
    public static final int SYM = 2131361797;

    /**
     * Values in this run rise by exactly one per field in the written order, from 2131361798 to
     * 2131361830. That order follows the string sort of the names, which is why
     * accessibility_custom_action_10 (2131361801) sits between _1 (2131361800) and _2
     * (2131361811), not after _9.
     */
    public static final int accessibility_action_clickable_span = 2131361798;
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
    public static final int accessibility_custom_action_9 = 2131361830;
    /**
     * Values are not always contiguous: action_mode_close_button is 2131361847 while action_text
     * is 2131361849. A neighbour's id therefore cannot be computed by adding one, and each field
     * has to be read by name.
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
    public static final int action_text = 2131361849;
    public static final int actions = 2131361850;
    public static final int activity_chooser_view_content = 2131361858;
    public static final int add = 2131361859;
    /**
     * A blank final with no initializer. The compiler requires exactly one assignment to it in the
     * static block below, so deleting that assignment or adding a second one fails compilation.
     * Because it is not a constant variable, it cannot be a case label in a switch or an
     * annotation element value, and callers read its current value at run time.
     */
    public static final int addArticleButton;
    public static final int addArticleFab;
    public static final int addToListIv;
    public static final int addedItemTv;
    /**
     * Literal fields resume here among the blank ones. Their position does not matter, because
     * constant variables are initialized before the static block runs, so none of them is ever
     * observed as 0.
     */
    public static final int adjust_height = 2131361882;
    public static final int adjust_width = 2131361883;
    public static final int alertTitle = 2131361884;
    public static final int always = 2131361886;
    public static final int amu_text = 2131361887;
    public static final int appBar = 2131361888;
    /**
     * Blank, assigned 2131361892 in the static block. The first read of it from another class
     * makes the JVM initialize Ids, which runs that block before the value is returned.
     */
    public static final int articleNumberGroup;
    public static final int articleNumberProgressBar;
    public static final int articleNumberTv;
    public static final int articleTextTv;
    public static final int async = 2131361896;
    public static final int auto = 2131361897;
    public static final int backToEventViewer = 2131361898;
    public static final int backToPreviousView = 2131361899;
    public static final int beginning = 2131361921;
    public static final int blocking = 2131361923;
    public static final int bottom = 2131361926;
    /**
     * Its value, 2131361956, fits the ascending sequence between bottom (2131361926) and
     * brd_container (2131361962) even though it is set in the static block. Nothing in the code
     * checks ordering or uniqueness, so a new value must be chosen with care.
     */
    public static final int brdShoppingRoot;
    public static final int brd_container = 2131361962;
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
    public static final int buttonPanel = 2131362025;
    public static final int cancel_action = 2131362032;
    public static final int cancel_notification = 2131362034;
    public static final int card_container = 2131362058;
    public static final int catalogWarningIv;
    public static final int categoryPictureIv;
    public static final int center = 2131362084;
    public static final int centerCrop = 2131362085;
    public static final int cguWebview = 2131362089;
    public static final int challenge_ascomplished = 2131362096;
    public static final int challenge_ascomplished_container = 2131362097;
    public static final int challenge_description_text = 2131362099;
    public static final int checkStateIv;
    public static final int checkbox = 2131362117;
    public static final int checked = 2131362118;
    public static final int chronometer = 2131362125;
    public static final int circular = 2131362126;
    public static final int closeSearchButton;
    public static final int collapseActionView = 2131362138;
    public static final int container = 2131362163;
    public static final int content = 2131362166;
    public static final int contentPanel = 2131362167;
    public static final int coordinator = 2131362169;
    public static final int custom = 2131362172;
    public static final int customPanel = 2131362173;
    public static final int dark = 2131362175;
    public static final int dateTextView = 2131362178;
    public static final int decor_content_parent = 2131362182;
    public static final int default_activity_button = 2131362183;
    public static final int deleteArticlesTv = 2131362184;
    public static final int deleteEventsImageView = 2131362185;
    public static final int deleteIcon = 2131362186;
    public static final int deleteOfflineHits = 2131362188;
    public static final int delete_icon = 2131362189;
    public static final int desactivate_bdr = 2131362192;
    public static final int design_bottom_sheet = 2131362194;
    public static final int design_menu_item_action_area = 2131362195;
    public static final int design_menu_item_action_area_stub = 2131362196;
    public static final int design_menu_item_text = 2131362197;
    public static final int design_navigation_view = 2131362198;
    /**
     * The dialogQuantity fields mix both forms. dialogQuantityMainContainer has a literal and is a
     * constant, while its five neighbours are blank and set in the static block. A switch over
     * these ids could therefore use only dialogQuantityMainContainer as a case label.
     */
    public static final int dialogQuantityAmountSpinner;
    public static final int dialogQuantityArticleTitleTv;
    public static final int dialogQuantityCancelFab;
    public static final int dialogQuantityCategoryCif;
    public static final int dialogQuantityDelete;
    public static final int dialogQuantityMainContainer = 2131362212;
    public static final int dialogQuantityValidate;
    public static final int dialog_button = 2131362215;
    public static final int dialog_discount_cancel_fab = 2131362217;
    public static final int disableHome = 2131362225;
    public static final int discountAmountTv;
    public static final int discountProductIv;
    public static final int discountProductSetForeground;
    public static final int discountProductSetIv;
    public static final int discountVoucherBackground = 2131362242;
    public static final int discountVoucherDiscount;
    public static final int discountVoucherName;
    /**
     * Here discount_frame, discount_image, discount_reduction, discount_reduction_frame,
     * discount_title, discount_usable and discount_validity are blank. discount_red_text,
     * discount_reduction_label and discount_text keep literals. An edit in this run must check
     * which form each field uses before relying on inlining or on a case label.
     */
    public static final int discount_frame;
    public static final int discount_image;
    public static final int discount_red_text = 2131362254;
    public static final int discount_reduction;
    public static final int discount_reduction_frame;
    public static final int discount_reduction_label = 2131362257;
    public static final int discount_text = 2131362258;
    public static final int discount_title;
    public static final int discount_usable;
    public static final int discount_validity;
    public static final int dynamic = 2131362269;
    public static final int edit_query = 2131362273;
    public static final int emptyGroup;
    /**
     * emptyMarmittonPicture is a constant (2131362276) while the next field, emptyMarmittonTv, is
     * blank and receives 2131362277. The two are one apart but differ in whether callers inline
     * them.
     */
    public static final int emptyMarmittonPicture = 2131362276;
    public static final int emptyMarmittonTv;
    public static final int emptyShoppingListAddArticleButton;
    public static final int emptyShoppingListDescription = 2131362279;
    public static final int emptyShoppingListPicture = 2131362280;
    public static final int emptyShoppingListTitle = 2131362281;
    public static final int end = 2131362283;
    public static final int end_padder = 2131362284;
    public static final int eventListView = 2131362301;
    public static final int eventViewer = 2131362302;
    public static final int expand_activities_button = 2131362305;
    public static final int expanded_menu = 2131362306;
    public static final int fill = 2131362324;
    public static final int filled = 2131362327;
    public static final int final_check_background = 2131362335;
    public static final int fitCenter = 2131362343;
    public static final int fitXY = 2131362344;
    public static final int fixed = 2131362345;
    public static final int forever = 2131362347;
    public static final int generic_promo_frame = 2131362359;
    public static final int ghost_view = 2131362361;
    public static final int glide_custom_view_target_tag = 2131362363;
    public static final int goToOfflineHitsImageView = 2131362364;
    public static final int gone = 2131362367;
    public static final int group_divider = 2131362371;
    public static final int guideline = 2131362373;
    public static final int headerCategoryTv;
    public static final int headerDetailView = 2131362378;
    public static final int headerRoot;
    public static final int hitDetailViewer = 2131362388;
    public static final int hitTextView = 2131362389;
    public static final int home = 2131362390;
    public static final int homeAsUp = 2131362391;
    public static final int horizontal = 2131362392;
    public static final int hybrid = 2131362394;
    public static final int icon = 2131362397;
    public static final int iconHitImageView = 2131362398;
    public static final int icon_group = 2131362399;
    public static final int icon_only = 2131362400;
    public static final int ifRoom = 2131362407;
    public static final int image = 2131362408;
    public static final int imageView2 = 2131362411;
    public static final int info = 2131362427;
    public static final int invisible = 2131362444;
    public static final int italic = 2131362445;
    public static final int item_shopping_catalog_expired = 2131362461;
    public static final int item_shopping_catalog_row = 2131362462;
    public static final int item_shopping_delete_row = 2131362463;
    /**
     * Assigned 2131362464 in the static block, exactly the value between item_shopping_delete_row
     * (2131362463) and item_shopping_list_checkbox (2131362465). Counting both forms together, the
     * ids in this stretch stay consecutive.
     */
    public static final int item_shopping_discount_container;
    public static final int item_shopping_list_checkbox = 2131362465;
    public static final int item_shopping_list_checkbox_container = 2131362466;
    public static final int item_shopping_list_checkbox_text_view = 2131362467;
    public static final int item_shopping_list_container = 2131362468;
    /**
     * Blank, set to 2131362469, which likewise fills the step between item_shopping_list_container
     * (2131362468) and item_touch_helper_previous_elevation (2131362470).
     */
    public static final int item_shopping_list_promo_checkbox;
    public static final int item_touch_helper_previous_elevation = 2131362470;
    public static final int keyView = 2131362497;
    public static final int labeled = 2131362509;
    public static final int largeLabel = 2131362510;
    public static final int left = 2131362514;
    public static final int light = 2131362518;
    public static final int line1 = 2131362519;
    public static final int line3 = 2131362520;
    public static final int listMode = 2131362523;
    public static final int list_item = 2131362524;
    public static final int lottie_layer_name = 2131362542;
    public static final int marmittonPicture = 2131362552;
    /**
     * Receives 2131362553 in the static block, one above the literal marmittonPicture
     * (2131362552). Only the picture id can appear in a switch case.
     */
    public static final int marmittonTv;
    public static final int masked = 2131362554;
    public static final int max_use = 2131362557;
    public static final int md_buttonDefaultNegative = 2131362558;
    public static final int md_buttonDefaultNeutral = 2131362559;
    public static final int md_buttonDefaultPositive = 2131362560;
    public static final int md_content = 2131362561;
    public static final int md_contentListViewFrame = 2131362562;
    public static final int md_contentRecyclerView = 2131362563;
    public static final int md_contentScrollView = 2131362564;
    public static final int md_control = 2131362565;
    public static final int md_customViewFrame = 2131362566;
    public static final int md_icon = 2131362567;
    public static final int md_label = 2131362568;
    public static final int md_minMax = 2131362569;
    public static final int md_promptCheckbox = 2131362570;
    public static final int md_root = 2131362571;
    public static final int md_title = 2131362572;
    public static final int md_titleFrame = 2131362573;
    public static final int media_actions = 2131362574;
    public static final int message = 2131362577;
    public static final int middle = 2131362578;
    public static final int mini = 2131362579;
    public static final int monthly_challenge_clipped_title_container = 2131362580;
    public static final int monthly_challenge_clipped_title_motivation = 2131362581;
    public static final int monthly_challenge_clipped_title_text = 2131362582;
    public static final int monthly_challenge_progress = 2131362583;
    public static final int monthly_challenge_title_container = 2131362584;
    public static final int monthly_challenge_title_text = 2131362585;
    /**
     * Blank, assigned 2131362586, between monthly_challenge_title_text (2131362585) and
     * msg_auto_focus (2131362587).
     */
    public static final int moreMenu;
    public static final int msg_auto_focus = 2131362587;
    public static final int msg_barcode_found = 2131362588;
    public static final int msg_decode = 2131362589;
    public static final int msg_quit = 2131362590;
    public static final int mtrl_child_content_container = 2131362591;
    public static final int mtrl_internal_children_alpha_tag = 2131362592;
    public static final int multiply = 2131362594;
    public static final int myShoppingBrdReduction;
    public static final int myShoppingBrdTitle;
    public static final int navigation_header_container = 2131362597;
    public static final int never = 2131362602;
    public static final int noEvents = 2131362608;
    public static final int noOfflineHits = 2131362614;
    public static final int none = 2131362619;
    public static final int normal = 2131362620;
    public static final int notEmptyGroup;
    public static final int not_begun_challenge = 2131362622;
    public static final int not_begun_challenge_container = 2131362623;
    public static final int notification_background = 2131362625;
    public static final int notification_button = 2131362626;
    public static final int notification_dialog_title = 2131362627;
    public static final int notification_main_column = 2131362628;
    public static final int notification_main_column_container = 2131362629;
    public static final int off = 2131362637;
    public static final int offlineHitsListView = 2131362638;
    public static final int offlineViewer = 2131362639;
    public static final int on = 2131362640;
    /**
     * only_for_me (blank, 2131362644) and only_for_me_blue (literal, 2131362645) are separate ids
     * even though one name is a prefix of the other.
     */
    public static final int only_for_me;
    public static final int only_for_me_blue = 2131362645;
    public static final int outline = 2131362650;
    public static final int packed = 2131362651;
    public static final int parallax = 2131362653;
    public static final int parametersListView = 2131362654;
    public static final int parent = 2131362655;
    public static final int parentPanel = 2131362656;
    public static final int parent_matrix = 2131362657;
    public static final int percent = 2131362666;
    public static final int pin = 2131362670;
    public static final int productNameTv;
    public static final int progres_bar = 2131362685;
    /**
     * Three distinct fields, progres_bar, progressBar and progress_bar, hold 2131362685,
     * 2131362686 and 2131362687. Putting one name in place of another still compiles but yields a
     * different value.
     */
    public static final int progressBar;
    public static final int progress_bar = 2131362687;
    public static final int progress_circular = 2131362688;
    public static final int progress_horizontal = 2131362689;
    public static final int promo_bottom = 2131362701;
    public static final int promo_button = 2131362703;
    public static final int promo_button_container = 2131362704;
    public static final int promo_frame = 2131362716;
    public static final int promo_image = 2131362719;
    public static final int promo_image_container = 2131362720;
    public static final int promo_validity_text = 2131362734;
    public static final int quantityTv;
    public static final int radio = 2131362750;
    public static final int refreshOfflineHits = 2131362762;
    public static final int removeOfflineHit = 2131362767;
    public static final int right = 2131362790;
    public static final int rightStackBarrier = 2131362793;
    public static final int right_icon = 2131362794;
    public static final int right_side = 2131362795;
    public static final int rootLayout;
    public static final int rvSearchList;
    public static final int rvShoppingList;
    public static final int satellite = 2131362804;
    public static final int save_image_matrix = 2131362807;
    public static final int save_non_transition_alpha = 2131362808;
    public static final int save_scale_type = 2131362809;
    public static final int screen = 2131362849;
    public static final int scrollIndicatorDown = 2131362851;
    public static final int scrollIndicatorUp = 2131362852;
    public static final int scrollView = 2131362853;
    public static final int scrollable = 2131362854;
    /**
     * Blank, set to 2131362855, one below the literal searchFieldContainer (2131362856).
     * searchFilterEt and searchItemTitleTv below follow with 2131362857 and 2131362858.
     */
    public static final int searchFieldClearIv;
    public static final int searchFieldContainer = 2131362856;
    public static final int searchFilterEt;
    public static final int searchItemTitleTv;
    public static final int search_address_pin_label = 2131362859;
    public static final int search_article_marmitton_picture = 2131362860;
    /**
     * Blank and assigned 2131362861, one above the literal search_article_marmitton_picture
     * (2131362860).
     */
    public static final int search_article_marmitton_tv;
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
    public static final int separator;
    public static final int shopping_discount_item = 2131362939;
    /**
     * Of the eight shopping_list fields, only shopping_list_empty_image and
     * shopping_list_progress_bar are constants. The other six get their values, between 2131362940
     * and 2131362947, in the static block.
     */
    public static final int shopping_list_discount_recycler_view;
    public static final int shopping_list_empty;
    public static final int shopping_list_empty_image = 2131362942;
    public static final int shopping_list_manage_button;
    public static final int shopping_list_progress_bar = 2131362944;
    public static final int shopping_list_share_button;
    public static final int shopping_list_tab_layout;
    public static final int shopping_list_view_pager;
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
    public static final int starred_store_offer_promo = 2131362989;
    public static final int start = 2131362990;
    public static final int status_bar_latest_event_content = 2131362991;
    public static final int stretch = 2131363015;
    public static final int submenuarrow = 2131363016;
    public static final int submit_area = 2131363017;
    public static final int tabMode = 2131363023;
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
    public static final int text_input_password_toggle = 2131363051;
    public static final int textinput_counter = 2131363052;
    public static final int textinput_error = 2131363053;
    public static final int textinput_helper_text = 2131363054;
    public static final int time = 2131363060;
    public static final int timeTextView = 2131363061;
    public static final int title = 2131363062;
    public static final int titleDividerNoCustom = 2131363064;
    public static final int title_template = 2131363066;
    /**
     * Blank, assigned 2131363070. It is unrelated to web_view_toolbar, which is a separate
     * literal, 2131363258.
     */
    public static final int toolbar;
    public static final int top = 2131363072;
    public static final int topPanel = 2131363073;
    public static final int touch_outside = 2131363077;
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
    public static final int validableEditTextContainer = 2131363231;
    public static final int validableEditTextEt = 2131363232;
    public static final int validableEditTextIconsContainer = 2131363233;
    public static final int valueView = 2131363239;
    public static final int viewBackground = 2131363246;
    /**
     * viewForeground (2131363247, set in the static block) and view_foreground (2131363250, a
     * literal) are different ids despite their similar names. viewForegroundContainer (2131363248)
     * sits between them.
     */
    public static final int viewForeground;
    public static final int viewForegroundContainer = 2131363248;
    public static final int view_background = 2131363249;
    public static final int view_foreground = 2131363250;
    public static final int view_offset_helper = 2131363251;
    public static final int visible = 2131363252;
    public static final int voucherIv;
    public static final int web_view = 2131363255;
    public static final int web_view_appbar = 2131363256;
    public static final int web_view_title = 2131363257;
    public static final int web_view_toolbar = 2131363258;
    public static final int webview = 2131363259;
    public static final int wide = 2131363266;
    public static final int window = 2131363267;
    public static final int withText = 2131363268;
    public static final int wrap = 2131363269;
    public static final int wrap_content = 2131363270;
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
     * The largest value in the table, 2131363283, is below Integer.MAX_VALUE (2147483647). An int
     * literal above that limit would not compile, so new ids must stay within it.
     */
    public static final int zxing_viewfinder_view = 2131363283;

    // Assigned here so these ids are not compile-time constants
    static {
        // Runs once, when Ids is initialized, and assigns each blank final exactly once through
        // plain int assignments with no branches or calls. Other classes see these values rather
        // than the default 0, because the JVM completes this block before letting another thread
        // or class use the initialized class.
        addArticleButton = 2131361860;
        addArticleFab = 2131361861;
        addToListIv = 2131361862;
        addedItemTv = 2131361871;
        articleNumberGroup = 2131361892;
        articleNumberProgressBar = 2131361893;
        articleNumberTv = 2131361894;
        articleTextTv = 2131361895;
        // The assignments follow the same alphabetical order as the declarations. The compiler
        // does not require that order: any order works as long as each blank field is assigned
        // once.
        brdShoppingRoot = 2131361956;
        catalogWarningIv = 2131362078;
        categoryPictureIv = 2131362083;
        checkStateIv = 2131362116;
        closeSearchButton = 2131362136;
        dialogQuantityAmountSpinner = 2131362207;
        dialogQuantityArticleTitleTv = 2131362208;
        dialogQuantityCancelFab = 2131362209;
        dialogQuantityCategoryCif = 2131362210;
        dialogQuantityDelete = 2131362211;
        dialogQuantityValidate = 2131362213;
        discountAmountTv = 2131362226;
        discountProductIv = 2131362232;
        discountProductSetForeground = 2131362233;
        discountProductSetIv = 2131362234;
        discountVoucherDiscount = 2131362243;
        discountVoucherName = 2131362244;
        discount_frame = 2131362249;
        discount_image = 2131362250;
        discount_reduction = 2131362255;
        discount_reduction_frame = 2131362256;
        discount_title = 2131362259;
        discount_usable = 2131362261;
        discount_validity = 2131362262;
        // emptyGroup gets 2131362275 here, and notEmptyGroup further down gets 2131362621. The two
        // names describe a pair, but their values are unrelated numbers.
        emptyGroup = 2131362275;
        emptyMarmittonTv = 2131362277;
        emptyShoppingListAddArticleButton = 2131362278;
        headerCategoryTv = 2131362377;
        headerRoot = 2131362380;
        item_shopping_discount_container = 2131362464;
        item_shopping_list_promo_checkbox = 2131362469;
        marmittonTv = 2131362553;
        moreMenu = 2131362586;
        myShoppingBrdReduction = 2131362595;
        myShoppingBrdTitle = 2131362596;
        notEmptyGroup = 2131362621;
        only_for_me = 2131362644;
        productNameTv = 2131362680;
        progressBar = 2131362686;
        quantityTv = 2131362742;
        rootLayout = 2131362797;
        rvSearchList = 2131362802;
        rvShoppingList = 2131362803;
        searchFieldClearIv = 2131362855;
        searchFilterEt = 2131362857;
        searchItemTitleTv = 2131362858;
        search_article_marmitton_tv = 2131362861;
        separator = 2131362886;
        shopping_list_discount_recycler_view = 2131362940;
        shopping_list_empty = 2131362941;
        shopping_list_manage_button = 2131362943;
        shopping_list_share_button = 2131362945;
        shopping_list_tab_layout = 2131362946;
        shopping_list_view_pager = 2131362947;
        // toolbar is assigned 2131363070, the largest value in this block. It is still smaller
        // than several literal ids declared above, such as web_view at 2131363255.
        toolbar = 2131363070;
        viewForeground = 2131363247;
        // Every blank final declared above needs a matching assignment in this block. Adding a
        // blank id to the field list without one makes compilation fail, because the field is not
        // definitely assigned.
        voucherIv = 2131363253;
    }

    /**
     * Private and empty, so no code outside this class can create an instance. Together with the
     * final modifier on the class, this leaves static field access as the only use of Ids.
     */
    private Ids() {
    }
}
