/*
 * Holds a flat table of named int identifiers with no logic and no state beyond these static
 * finals; because every field is public static, each value is read as ResourceIds.NAME. Most
 * fields get their value in their declaration and so are compile-time constants. The rest are
 * declared without an initialiser and filled in by the static block, so they are fixed only once
 * the class is initialised. Fields are listed in ASCII name order (uppercase, then underscore,
 * then lowercase), and their values rise strictly in that same order with gaps, so no two names
 * share a number.
 */
package com.valtavik.fidelite.drawable3;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor constructed
 * from outside, and every field is a static int.
 */
public final class ResourceIds {
    /**
     * The all-uppercase names come first because uppercase letters sort before lowercase ones; ALT
     * to SYM take the consecutive values 2131361792 through 2131361797, and ALT holds the smallest
     * value in the class.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361793;
    public static final int FUNCTION = 2131361794;
    public static final int META = 2131361795;
    public static final int SHIFT = 2131361796;
    public static final int SYM = 2131361797;
    /**
     * Takes 2131361798, one past SYM, and the custom-action ids start directly after it at
     * 2131361799.
     */
    public static final int accessibility_action_clickable_span = 2131361798;
    /**
     * The 32 custom-action ids fill 2131361799 through 2131361830 with no gap, but in string order
     * of their suffixes, not numeric order: _0 is 2131361799, _1 is 2131361800, then _10 through
     * _19 take 2131361801 to 2131361810. Adding n to the _0 value therefore gives _n only for n of
     * 0 or 1; for n = 2 it gives the _10 id.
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
     * _2 lands at 2131361811, eleven above _1, because the ten two-digit suffixes _10 to _19 sort
     * between them.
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
    /**
     * _31 at 2131361824 is the highest suffix but not the highest value; _4 through _9 still
     * follow it, ending with _9 at 2131361830.
     */
    public static final int accessibility_custom_action_31 = 2131361824;
    public static final int accessibility_custom_action_4 = 2131361825;
    public static final int accessibility_custom_action_5 = 2131361826;
    public static final int accessibility_custom_action_6 = 2131361827;
    public static final int accessibility_custom_action_7 = 2131361828;
    public static final int accessibility_custom_action_8 = 2131361829;
    public static final int accessibility_custom_action_9 = 2131361830;
    /**
     * Continues directly at 2131361831, one past accessibility_custom_action_9, because acc sorts
     * before act.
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
    public static final int action_reset_filters = 2131361848;
    public static final int action_text = 2131361849;
    public static final int actions = 2131361850;
    /**
     * A blank final: the static block must assign it exactly once, and Java rejects the class if
     * any such field is left unassigned or assigned twice. Its value 2131361851 sits right after
     * actions at 2131361850, so splitting fields between declaration and static-block assignment
     * leaves the ascending order unbroken.
     */
    public static final int activateButton;
    public static final int activateDescription;
    public static final int activateLoacalisationButton;
    /**
     * Jumps to 2131361858 after activateLoacalisationButton at 2131361853, leaving 2131361854 to
     * 2131361857 unused by any field here; gaps like this recur throughout, so neighbouring names
     * do not imply neighbouring values.
     */
    public static final int activity_chooser_view_content = 2131361858;
    public static final int add = 2131361859;
    /**
     * These three names take the contiguous values 2131361868 to 2131361870 even though they are
     * assigned in the static block rather than here.
     */
    public static final int add_store_to_fav_button;
    public static final int add_to_fav_button_drawable;
    public static final int add_to_fav_button_text;
    /**
     * The adjust_height and adjust_width ids are 2131361882 and 2131361883, a pair separated from
     * the previous run by another gap.
     */
    public static final int adjust_height = 2131361882;
    public static final int adjust_width = 2131361883;
    public static final int alertTitle = 2131361884;
    public static final int always = 2131361886;
    public static final int amu_text = 2131361887;
    public static final int appBar = 2131361888;
    public static final int async = 2131361896;
    public static final int auto = 2131361897;
    public static final int backToEventViewer = 2131361898;
    public static final int backToPreviousView = 2131361899;
    public static final int beginning = 2131361921;
    public static final int blocking = 2131361923;
    public static final int bottom = 2131361926;
    /**
     * Gets 2131361927 in the static block, one above bottom at 2131361926, a blank final placed
     * directly after a constant initialised in place.
     */
    public static final int bottomSheet;
    public static final int browser_actions_header_text = 2131361976;
    public static final int browser_actions_menu_item_icon = 2131361977;
    public static final int browser_actions_menu_item_text = 2131361978;
    public static final int browser_actions_menu_items = 2131361979;
    public static final int browser_actions_menu_view = 2131361980;
    public static final int buttonPanel = 2131362025;
    public static final int cancel_action = 2131362032;
    public static final int cancel_notification = 2131362034;
    public static final int card_container = 2131362058;
    /**
     * Shows the ordering rule at work: catalogCardView (2131362071) and the other catalog names
     * with an uppercase fifth-position letter come before catalog_image_view (2131362079), which
     * comes before catalogsRecyclerView (2131362082). This holds because uppercase sorts below
     * underscore and underscore below lowercase.
     */
    public static final int catalogCardView = 2131362071;
    public static final int catalogContainer;
    public static final int catalogDates;
    public static final int catalogImage;
    public static final int catalogProgressBar;
    public static final int catalogTitle;
    public static final int catalogToolbar;
    public static final int catalog_image_view;
    public static final int catalog_layout;
    /**
     * A constant at 2131362081 between two static-block fields, catalog_layout at 2131362080 and
     * catalogsRecyclerView at 2131362082; a switch may use it as a case label, while its two
     * neighbours cannot be used that way.
     */
    public static final int catalog_progress_bar = 2131362081;
    public static final int catalogsRecyclerView;
    public static final int center = 2131362084;
    public static final int centerCrop = 2131362085;
    public static final int cguWebview = 2131362089;
    public static final int challenge_ascomplished = 2131362096;
    public static final int challenge_ascomplished_container = 2131362097;
    public static final int challenge_description_text = 2131362099;
    public static final int checkbox = 2131362117;
    public static final int checked = 2131362118;
    public static final int chooseFavoriteStore;
    public static final int chronometer = 2131362125;
    public static final int collapseActionView = 2131362138;
    public static final int container = 2131362163;
    public static final int container_first_header = 2131362164;
    public static final int container_second_header = 2131362165;
    /**
     * content (2131362166) precedes contentPanel (2131362167) because a name sorts before any
     * longer name that extends it; the same rule places time before timeTextView and text before
     * text2.
     */
    public static final int content = 2131362166;
    public static final int contentPanel = 2131362167;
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
    public static final int dialog_button = 2131362215;
    public static final int disableHome = 2131362225;
    public static final int edit_query = 2131362273;
    public static final int end = 2131362283;
    public static final int end_padder = 2131362284;
    public static final int eventListView = 2131362301;
    public static final int eventViewer = 2131362302;
    public static final int expand_activities_button = 2131362305;
    public static final int expanded_menu = 2131362306;
    public static final int favoriteStore;
    public static final int favoriteStoreIcon;
    /**
     * The only constant in the favoriteStore run from 2131362308 to 2131362312; the other four
     * names in that run are assigned in the static block.
     */
    public static final int favoriteStoreNoCatalogDescriptionTextView = 2131362310;
    public static final int favoriteStoreNoCatalogGroup;
    public static final int favoriteStoreNoCatalogTextView;
    public static final int fill = 2131362324;
    public static final int filled = 2131362327;
    public static final int filterIcon;
    public static final int filterRoot;
    public static final int filterStoresRecyclerView;
    public static final int filterText;
    public static final int filterToolbar;
    /**
     * A constant at 2131362333 between filterToolbar at 2131362332 and filter_stores_button at
     * 2131362334, both static-block fields; it follows the filterX names because underscore sorts
     * after uppercase letters.
     */
    public static final int filter_progress_bar = 2131362333;
    public static final int filter_stores_button;
    public static final int final_check_background = 2131362335;
    public static final int fitCenter = 2131362343;
    public static final int fitXY = 2131362344;
    public static final int fixed = 2131362345;
    public static final int forever = 2131362347;
    public static final int fragment_stores_app_bar = 2131362355;
    /**
     * Takes 2131362356, one past fragment_stores_app_bar; of the two fragment_stores names, only
     * this one is a blank final.
     */
    public static final int fragment_stores_toolbar;
    public static final int generic_promo_frame = 2131362359;
    public static final int ghost_view = 2131362361;
    public static final int glide_custom_view_target_tag = 2131362363;
    public static final int goToOfflineHitsImageView = 2131362364;
    public static final int gone = 2131362367;
    public static final int group_divider = 2131362371;
    public static final int headerDetailView = 2131362378;
    public static final int hideBottomSheet;
    public static final int hitDetailViewer = 2131362388;
    public static final int hitTextView = 2131362389;
    public static final int home = 2131362390;
    public static final int homeAsUp = 2131362391;
    public static final int hybrid = 2131362394;
    public static final int icFavorite_Arrow = 2131362395;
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
    /**
     * The two item_proposed_service ids are 2131362458 and 2131362459, with imageview before
     * textview by plain letter order.
     */
    public static final int item_proposed_service_imageview;
    public static final int item_proposed_service_textview;
    public static final int item_touch_helper_previous_elevation = 2131362470;
    public static final int keyView = 2131362497;
    public static final int labeled = 2131362509;
    public static final int largeLabel = 2131362510;
    /**
     * later (2131362513) precedes left (2131362514) because the comparison a < e at the second
     * letter decides before length matters.
     */
    public static final int later;
    public static final int left = 2131362514;
    public static final int light = 2131362518;
    public static final int line1 = 2131362519;
    public static final int line3 = 2131362520;
    public static final int listMode = 2131362523;
    public static final int list_item = 2131362524;
    public static final int lottie_layer_name = 2131362542;
    public static final int mainStoreContainer;
    public static final int mapFragment;
    public static final int mapIcon;
    public static final int masked = 2131362554;
    public static final int max_use = 2131362557;
    public static final int media_actions = 2131362574;
    public static final int message = 2131362577;
    public static final int middle = 2131362578;
    public static final int mini = 2131362579;
    public static final int monthly_challenge_clipped_title_container = 2131362580;
    public static final int monthly_challenge_clipped_title_motivation = 2131362581;
    /**
     * The six monthly_challenge ids are consecutive from 2131362580 to 2131362585, with the
     * clipped_title names first because c sorts before p and t.
     */
    public static final int monthly_challenge_clipped_title_text = 2131362582;
    public static final int monthly_challenge_progress = 2131362583;
    public static final int monthly_challenge_title_container = 2131362584;
    public static final int monthly_challenge_title_text = 2131362585;
    public static final int msg_auto_focus = 2131362587;
    public static final int msg_barcode_found = 2131362588;
    public static final int msg_decode = 2131362589;
    public static final int msg_quit = 2131362590;
    public static final int mtrl_child_content_container = 2131362591;
    public static final int mtrl_internal_children_alpha_tag = 2131362592;
    public static final int multiply = 2131362594;
    public static final int navigation_header_container = 2131362597;
    public static final int nearestStoreText;
    public static final int never = 2131362602;
    /**
     * Holds 2131362605, between never at 2131362602 and noCatalogIcon at 2131362607; like previous
     * further down, it is assigned in the static block.
     */
    public static final int next;
    public static final int noCatalogIcon = 2131362607;
    public static final int noEvents = 2131362608;
    public static final int noFavoriteIcon = 2131362609;
    public static final int noFavoriteStoreDescriptionTextView = 2131362610;
    public static final int noFavoriteStoreGroup;
    public static final int noFavoriteStoreTextView = 2131362612;
    public static final int noFavoriteWithLoc;
    public static final int noOfflineHits = 2131362614;
    public static final int noThanks;
    public static final int none = 2131362619;
    public static final int normal = 2131362620;
    public static final int not_begun_challenge = 2131362622;
    public static final int not_begun_challenge_container = 2131362623;
    /**
     * The five notification ids take 2131362625 to 2131362629 without a gap.
     */
    public static final int notification_background = 2131362625;
    public static final int notification_button = 2131362626;
    public static final int notification_dialog_title = 2131362627;
    public static final int notification_main_column = 2131362628;
    public static final int notification_main_column_container = 2131362629;
    public static final int off = 2131362637;
    public static final int offlineHitsListView = 2131362638;
    public static final int offlineViewer = 2131362639;
    public static final int on = 2131362640;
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
    public static final int previous;
    public static final int progres_bar = 2131362685;
    public static final int progressBar = 2131362686;
    public static final int progress_circular = 2131362688;
    public static final int progress_horizontal = 2131362689;
    public static final int promo_bottom = 2131362701;
    public static final int promo_button = 2131362703;
    public static final int promo_button_container = 2131362704;
    public static final int promo_image = 2131362719;
    public static final int promo_image_container = 2131362720;
    public static final int promo_validity_text = 2131362734;
    public static final int radio = 2131362750;
    public static final int refreshOfflineHits = 2131362762;
    public static final int relativeLayout = 2131362766;
    public static final int removeOfflineHit = 2131362767;
    public static final int reset_filters_btn;
    public static final int right = 2131362790;
    public static final int right_icon = 2131362794;
    public static final int right_side = 2131362795;
    /**
     * Takes 2131362796, directly after right_side at 2131362795.
     */
    public static final int root;
    public static final int satellite = 2131362804;
    public static final int saveFavoriteStore;
    public static final int saveFavoriteStoreText = 2131362806;
    public static final int save_image_matrix = 2131362807;
    public static final int save_non_transition_alpha = 2131362808;
    public static final int save_scale_type = 2131362809;
    public static final int screen = 2131362849;
    public static final int scrollIndicatorDown = 2131362851;
    public static final int scrollIndicatorUp = 2131362852;
    public static final int scrollView = 2131362853;
    public static final int scrollable = 2131362854;
    public static final int search_address_pin_label;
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
    /**
     * The five shopDetail names take 2131362906 to 2131362910 and sort ahead of every shop_detail
     * name, because the uppercase D sorts below underscore.
     */
    public static final int shopDetailAddToFavoriteButton;
    public static final int shopDetailCallButton;
    public static final int shopDetailCloseButton;
    public static final int shopDetailFavoriteButton;
    public static final int shopDetailLocationButton;
    public static final int shop_detail_address;
    /**
     * A constant at 2131362912 whose neighbours at 2131362911 and 2131362913 are static-block
     * fields, so values stay contiguous regardless of how each field is assigned.
     */
    public static final int shop_detail_appbar = 2131362912;
    public static final int shop_detail_backdrop;
    public static final int shop_detail_card_close_delta;
    public static final int shop_detail_distance;
    public static final int shop_detail_main_container_scrollview = 2131362916;
    public static final int shop_detail_main_title;
    public static final int shop_detail_open_close_hour;
    public static final int shop_detail_open_close_textview = 2131362919;
    public static final int shop_detail_opening_hours_container = 2131362920;
    /**
     * Labels _0 to _6 take 2131362921 to 2131362927, and values _0 to _6 take 2131362928 to
     * 2131362934. With single-digit suffixes, string order matches numeric order here, so label_k
     * is 2131362921 + k and value_k is label_k + 7; for k = 3 that gives 2131362924 and
     * 2131362931.
     */
    public static final int shop_detail_opening_hours_label_0 = 2131362921;
    public static final int shop_detail_opening_hours_label_1 = 2131362922;
    public static final int shop_detail_opening_hours_label_2 = 2131362923;
    public static final int shop_detail_opening_hours_label_3 = 2131362924;
    public static final int shop_detail_opening_hours_label_4 = 2131362925;
    public static final int shop_detail_opening_hours_label_5 = 2131362926;
    public static final int shop_detail_opening_hours_label_6 = 2131362927;
    public static final int shop_detail_opening_hours_value_0 = 2131362928;
    public static final int shop_detail_opening_hours_value_1 = 2131362929;
    public static final int shop_detail_opening_hours_value_2 = 2131362930;
    public static final int shop_detail_opening_hours_value_3 = 2131362931;
    public static final int shop_detail_opening_hours_value_4 = 2131362932;
    public static final int shop_detail_opening_hours_value_5 = 2131362933;
    public static final int shop_detail_opening_hours_value_6 = 2131362934;
    /**
     * The last four shop_detail names run from 2131362935 to 2131362938, and all of them are blank
     * finals.
     */
    public static final int shop_detail_progress_bar;
    public static final int shop_detail_recycler_view;
    public static final int shop_detail_recycler_view_header;
    public static final int shop_detail_toolbar;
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
    public static final int store_appbar = 2131362994;
    public static final int store_name_text_view;
    public static final int store_tool_bar;
    public static final int stores_content = 2131362999;
    /**
     * From here to stores_see_more_button, fifteen static-block fields take the consecutive values
     * 2131363000 to 2131363014, directly after the constant stores_content at 2131362999.
     */
    public static final int stores_detail_card;
    public static final int stores_detail_card_address;
    public static final int stores_detail_card_close_delta;
    public static final int stores_detail_card_closing_hours;
    public static final int stores_detail_card_distance;
    public static final int stores_detail_card_distance_separator;
    public static final int stores_detail_card_title;
    public static final int stores_filter_button;
    public static final int stores_location_button;
    public static final int stores_map;
    public static final int stores_progress_bar;
    public static final int stores_search_input;
    public static final int stores_search_list;
    public static final int stores_search_reset;
    public static final int stores_see_more_button;
    public static final int stretch = 2131363015;
    public static final int submenuarrow = 2131363016;
    public static final int submit_area = 2131363017;
    public static final int tabMode = 2131363023;
    /**
     * The eight tag_ ids are consecutive from 2131363026 to 2131363033.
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
    public static final int text_input_password_toggle = 2131363051;
    public static final int textinput_counter = 2131363052;
    public static final int textinput_error = 2131363053;
    public static final int textinput_helper_text = 2131363054;
    public static final int time = 2131363060;
    public static final int timeTextView = 2131363061;
    /**
     * A blank final at 2131363062. The value 2131363063 is skipped before titleDividerNoCustom at
     * 2131363064, and titleFromConnection at 2131363065 then sits between two constants.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131363064;
    public static final int titleFromConnection;
    public static final int title_template = 2131363066;
    public static final int toogle_button_first;
    public static final int toogle_button_second;
    public static final int toolbarContainer = 2131363071;
    public static final int top = 2131363072;
    public static final int topPanel = 2131363073;
    public static final int touch_outside = 2131363077;
    /**
     * The five transition_ ids run from 2131363083 to 2131363087.
     */
    public static final int transition_current_scene = 2131363083;
    public static final int transition_layout_save = 2131363084;
    public static final int transition_position = 2131363085;
    public static final int transition_scene_layoutid_cache = 2131363086;
    public static final int transition_transform = 2131363087;
    /**
     * Jumps to 2131363162 from transition_transform at 2131363087, leaving 74 values unused
     * between them.
     */
    public static final int typeHitImageView = 2131363162;
    public static final int unchecked = 2131363163;
    public static final int uniform = 2131363164;
    public static final int unlabeled = 2131363174;
    public static final int up = 2131363175;
    public static final int useLogo = 2131363176;
    /**
     * The three validableEditText ids take 2131363231 to 2131363233, after another gap following
     * useLogo at 2131363176.
     */
    public static final int validableEditTextContainer = 2131363231;
    public static final int validableEditTextEt = 2131363232;
    public static final int validableEditTextIconsContainer = 2131363233;
    public static final int valueView = 2131363239;
    public static final int view_offset_helper = 2131363251;
    public static final int visible = 2131363252;
    /**
     * The four web_view_ ids (2131363255 to 2131363258) precede webview at 2131363259 because
     * underscore sorts before a lowercase letter.
     */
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
    /**
     * The zxing run holds 13 consecutive values, 2131363271 to 2131363283.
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
     * Ends the class with its largest value, 2131363283, which is still below Integer.MAX_VALUE of
     * 2147483647, so every value here is a positive int.
     */
    public static final int zxing_viewfinder_view = 2131363283;

    // Assigned at class initialisation, so these ids are not compile-time constants.
    static {
        // Each assignment is a plain literal that depends on no other field, so the order of these
        // lines has no effect on the result; they are kept in declaration order. Because these
        // fields are read at run time rather than inlined, they cannot be case labels or
        // annotation element values. A change here reaches callers without recompiling them, while
        // changing an initialised constant above only reaches already-compiled callers once they
        // are rebuilt.
        activateButton = 2131361851;
        activateDescription = 2131361852;
        activateLoacalisationButton = 2131361853;
        add_store_to_fav_button = 2131361868;
        add_to_fav_button_drawable = 2131361869;
        add_to_fav_button_text = 2131361870;
        bottomSheet = 2131361927;
        catalogContainer = 2131362072;
        catalogDates = 2131362073;
        catalogImage = 2131362074;
        catalogProgressBar = 2131362075;
        catalogTitle = 2131362076;
        catalogToolbar = 2131362077;
        catalog_image_view = 2131362079;
        catalog_layout = 2131362080;
        // Gets 2131362082 rather than 2131362081, because 2131362081 belongs to
        // catalog_progress_bar, which is initialised in its declaration.
        catalogsRecyclerView = 2131362082;
        chooseFavoriteStore = 2131362124;
        favoriteStore = 2131362308;
        favoriteStoreIcon = 2131362309;
        favoriteStoreNoCatalogGroup = 2131362311;
        favoriteStoreNoCatalogTextView = 2131362312;
        filterIcon = 2131362328;
        filterRoot = 2131362329;
        filterStoresRecyclerView = 2131362330;
        filterText = 2131362331;
        filterToolbar = 2131362332;
        filter_stores_button = 2131362334;
        fragment_stores_toolbar = 2131362356;
        hideBottomSheet = 2131362387;
        item_proposed_service_imageview = 2131362458;
        item_proposed_service_textview = 2131362459;
        later = 2131362513;
        mainStoreContainer = 2131362546;
        mapFragment = 2131362550;
        mapIcon = 2131362551;
        nearestStoreText = 2131362601;
        next = 2131362605;
        noFavoriteStoreGroup = 2131362611;
        noFavoriteWithLoc = 2131362613;
        noThanks = 2131362617;
        previous = 2131362677;
        reset_filters_btn = 2131362785;
        root = 2131362796;
        saveFavoriteStore = 2131362805;
        search_address_pin_label = 2131362859;
        // These five assignments take 2131362906 to 2131362910 in a row, and shop_detail_address
        // continues at 2131362911.
        shopDetailAddToFavoriteButton = 2131362906;
        shopDetailCallButton = 2131362907;
        shopDetailCloseButton = 2131362908;
        shopDetailFavoriteButton = 2131362909;
        shopDetailLocationButton = 2131362910;
        shop_detail_address = 2131362911;
        shop_detail_backdrop = 2131362913;
        shop_detail_card_close_delta = 2131362914;
        shop_detail_distance = 2131362915;
        shop_detail_main_title = 2131362917;
        shop_detail_open_close_hour = 2131362918;
        shop_detail_progress_bar = 2131362935;
        shop_detail_recycler_view = 2131362936;
        shop_detail_recycler_view_header = 2131362937;
        shop_detail_toolbar = 2131362938;
        store_name_text_view = 2131362996;
        store_tool_bar = 2131362998;
        // These fifteen lines assign consecutive values from 2131363000 to 2131363014, the longest
        // unbroken run in this block.
        stores_detail_card = 2131363000;
        stores_detail_card_address = 2131363001;
        stores_detail_card_close_delta = 2131363002;
        stores_detail_card_closing_hours = 2131363003;
        stores_detail_card_distance = 2131363004;
        stores_detail_card_distance_separator = 2131363005;
        stores_detail_card_title = 2131363006;
        stores_filter_button = 2131363007;
        stores_location_button = 2131363008;
        stores_map = 2131363009;
        stores_progress_bar = 2131363010;
        stores_search_input = 2131363011;
        stores_search_list = 2131363012;
        stores_search_reset = 2131363013;
        stores_see_more_button = 2131363014;
        // Together with the next three lines, this closes the block with 2131363062, 2131363065,
        // 2131363067 and 2131363068; 2131363066 is absent because it belongs to title_template, a
        // constant.
        title = 2131363062;
        titleFromConnection = 2131363065;
        toogle_button_first = 2131363067;
        toogle_button_second = 2131363068;
    }

    /**
     * Has an empty body and nothing in the class calls it, so code outside the class cannot create
     * an instance and all access goes through the static fields.
     */
    private ResourceIds() {
    }
}
