/*
 * Maps view names to int identifiers, exposed only as public static final int fields on a final
 * class, so callers read them as ViewIds.name. The class has no methods and no instance state. Two
 * kinds of field coexist: most carry a literal initializer and are compile-time constants, while
 * the rest are declared without one and filled in by the static initializer at the end. Constants
 * are copied into calling code when it compiles, and blank finals are read from this class at run
 * time. Declaration order follows neither name nor value, so look ids up by field, never by
 * position.
 */
package com.valtavik.fidelite.drawable;

// View resource identifiers of the application.
public final class ViewIds {

    /**
     * The private constructor, together with the final class, stops any instance of ViewIds from
     * being created outside this class, so every field is reached statically.
     */
    private ViewIds() {
    }

    /**
     * Fields written like this one, with a literal on the declaration, are constant variables.
     * javac inlines the literal into every class that reads them, so a caller compiled earlier
     * keeps the old number after a value here changes, until that caller is recompiled. They also
     * qualify as case labels in a switch, and reading one does not trigger initialization of
     * ViewIds.
     */
    public static final int accessibility_action_clickable_span = 2131361798;
    /**
     * The numbered custom-action fields run from 2131361799 to 2131361830, 32 values for the
     * suffixes 0 to 31. The values follow the string order of the names rather than the numeric
     * order of the suffix: _1 is 2131361800, _10 is 2131361801, and _2 only comes at 2131361811,
     * after _19. Deriving a field's value as the value of _0 plus its suffix gives the wrong field
     * for every suffix from 2 to 31.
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
     * From action0 through action_mode_close_button the values climb by one, from 2131361831 to
     * 2131361847, across the 17 declarations.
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
     * action_text jumps to 2131361849, and no field here holds 2131361848. Likewise, after actions
     * at 2131361850 the next value is 2131361858. The ids are therefore not gap-free, and counting
     * fields cannot be used to derive a value.
     */
    public static final int action_text = 2131361849;
    public static final int actions = 2131361850;
    /**
     * The seven numbers between actions and this field are held by no field in this class.
     */
    public static final int activity_chooser_view_content = 2131361858;
    public static final int add = 2131361859;
    public static final int adjust_height = 2131361882;
    public static final int adjust_width = 2131361883;
    public static final int alertTitle = 2131361884;
    public static final int always = 2131361886;
    public static final int amu_text = 2131361887;
    public static final int async = 2131361896;
    public static final int auto = 2131361897;
    public static final int backToEventViewer = 2131361898;
    public static final int backToPreviousView = 2131361899;
    public static final int beginning = 2131361921;
    public static final int blocking = 2131361923;
    public static final int bottom = 2131361926;
    public static final int browser_actions_header_text = 2131361976;
    public static final int browser_actions_menu_item_icon = 2131361977;
    public static final int browser_actions_menu_item_text = 2131361978;
    public static final int browser_actions_menu_items = 2131361979;
    public static final int browser_actions_menu_view = 2131361980;
    public static final int buttonPanel = 2131362025;
    public static final int cancel_action = 2131362032;
    public static final int cancel_notification = 2131362034;
    public static final int center = 2131362084;
    public static final int centerCrop = 2131362085;
    public static final int chronometer = 2131362125;
    public static final int collapseActionView = 2131362138;
    public static final int container = 2131362163;
    public static final int content = 2131362166;
    public static final int contentPanel = 2131362167;
    public static final int coordinator = 2131362169;
    public static final int custom = 2131362172;
    public static final int customPanel = 2131362173;
    public static final int dark = 2131362175;
    public static final int decor_content_parent = 2131362182;
    public static final int default_activity_button = 2131362183;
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
    public static final int home = 2131362390;
    public static final int homeAsUp = 2131362391;
    public static final int hybrid = 2131362394;
    public static final int icon = 2131362397;
    public static final int icon_group = 2131362399;
    public static final int icon_only = 2131362400;
    public static final int ifRoom = 2131362407;

    public static final int image = 2131362408;

    public static final int imageView2 = 2131362411;

    public static final int info = 2131362427;
    public static final int invisible = 2131362444;
    public static final int italic = 2131362445;
    public static final int item_touch_helper_previous_elevation = 2131362470;
    public static final int keyView = 2131362497;
    public static final int largeLabel = 2131362510;

    public static final int left = 2131362514;
    public static final int light = 2131362518;
    public static final int line1 = 2131362519;
    public static final int line3 = 2131362520;
    public static final int listMode = 2131362523;
    public static final int list_item = 2131362524;

    public static final int masked = 2131362554;
    public static final int max_use = 2131362557;
    public static final int media_actions = 2131362574;
    public static final int message = 2131362577;
    public static final int middle = 2131362578;
    public static final int mini = 2131362579;
    /**
     * The six monthly_challenge fields hold consecutive values, 2131362580 to 2131362585, and the
     * four msg_ fields after them continue from 2131362587 to 2131362590.
     */
    public static final int monthly_challenge_clipped_title_container = 2131362580;
    public static final int monthly_challenge_clipped_title_motivation = 2131362581;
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

    public static final int never = 2131362602;
    public static final int none = 2131362619;
    public static final int normal = 2131362620;
    public static final int not_begun_challenge = 2131362622;
    public static final int not_begun_challenge_container = 2131362623;
    public static final int notification_background = 2131362625;
    public static final int notification_button = 2131362626;
    public static final int notification_dialog_title = 2131362627;
    public static final int notification_main_column = 2131362628;
    public static final int notification_main_column_container = 2131362629;
    /**
     * noOfflineHits, at 2131362614, is smaller than the notification values declared just above
     * it, which reach 2131362629. By value it falls between never at 2131362602 and none at
     * 2131362619. noCardBtn at 2131362606 and noEvents at 2131362608 also fall in that range, but
     * they are declared much further down.
     */
    public static final int noOfflineHits = 2131362614;
    public static final int off = 2131362637;
    public static final int on = 2131362640;
    public static final int only_for_me_blue = 2131362645;
    public static final int outline = 2131362650;
    public static final int packed = 2131362651;
    public static final int parallax = 2131362653;
    public static final int parent = 2131362655;
    public static final int parentPanel = 2131362656;
    public static final int parent_matrix = 2131362657;
    public static final int percent = 2131362666;

    public static final int pin = 2131362670;
    /**
     * progres_bar at 2131362685, the blank final progressBar set to 2131362686, and
     * progress_circular at 2131362688 are three distinct fields with close values. Picking the
     * wrong spelling addresses a different view.
     */
    public static final int progres_bar = 2131362685;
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

    public static final int right = 2131362790;
    public static final int right_icon = 2131362794;
    public static final int right_side = 2131362795;
    /**
     * root has no initializer, so it is a blank final. Its value, 2131362796, arrives only from
     * the static block and falls between right_side at 2131362795 and satellite at 2131362804.
     * Unlike its neighbours it is not a compile-time constant, so it cannot be a switch case
     * label, and each read goes through this class at run time.
     */
    public static final int root;
    public static final int satellite = 2131362804;
    public static final int save_image_matrix = 2131362807;
    public static final int save_non_transition_alpha = 2131362808;
    public static final int save_scale_type = 2131362809;
    public static final int screen = 2131362849;
    public static final int scrollIndicatorDown = 2131362851;
    public static final int scrollIndicatorUp = 2131362852;
    public static final int scrollView = 2131362853;
    public static final int scrollable = 2131362854;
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
    public static final int top = 2131363072;
    public static final int topPanel = 2131363073;
    public static final int touch_outside = 2131363077;
    public static final int transition_current_scene = 2131363083;
    public static final int transition_layout_save = 2131363084;
    public static final int transition_position = 2131363085;
    public static final int transition_scene_layoutid_cache = 2131363086;
    public static final int transition_transform = 2131363087;
    /**
     * typeHitImageView, declared much later, holds 2131363162, the value just below unchecked. The
     * fields declared here jump from transition_transform at 2131363087 to this one.
     */
    public static final int unchecked = 2131363163;
    public static final int uniform = 2131363164;
    public static final int unlabeled = 2131363174;
    public static final int up = 2131363175;
    public static final int useLogo = 2131363176;
    /**
     * valueView, at 2131363239, shares this numeric range but is declared near the end of the
     * class.
     */
    public static final int validableEditTextContainer = 2131363231;
    public static final int validableEditTextEt = 2131363232;
    public static final int validableEditTextIconsContainer = 2131363233;
    public static final int view_offset_helper = 2131363251;
    /**
     * web_view at 2131363255 and webview at 2131363259 are different fields with different values.
     * The same holds for welcomeSubtitle and welcome_title below, so the exact spelling selects
     * the id.
     */
    public static final int visible = 2131363252;
    public static final int web_view = 2131363255;
    public static final int web_view_appbar = 2131363256;
    public static final int web_view_title = 2131363257;
    public static final int web_view_toolbar = 2131363258;
    public static final int webview = 2131363259;
    public static final int welcomeSubtitle = 2131363263;

    public static final int welcome_title = 2131363265;
    public static final int wide = 2131363266;
    public static final int window = 2131363267;
    public static final int withText = 2131363268;
    public static final int wrap = 2131363269;
    public static final int wrap_content = 2131363270;
    /**
     * The zxing-prefixed fields take 13 consecutive values, from 2131363271 to 2131363283. The
     * last of them is the largest value in the class.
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
    public static final int zxing_viewfinder_view = 2131363283;

    /**
     * These three constants are declared after the highest value yet hold much smaller numbers.
     * addressPinIv is 2131361873, between add and adjust_height, deleteEventsImageView is
     * 2131362185, and eventListView is 2131362301.
     */
    public static final int addressPinIv = 2131361873;
    public static final int deleteEventsImageView = 2131362185;
    public static final int eventListView = 2131362301;

    /**
     * Neither alphabetical nor numeric order holds in this run. changePwdGl at 2131362109 comes
     * before challenge_ascomplished at 2131362096, and changePasswordToolbarTitle at 2131362107
     * follows both. Its neighbours changePasswordToolbar (2131362106) and changePasswordUpBtn
     * (2131362108) are blank finals assigned in the static block.
     */
    public static final int addressSearchProgressBarContainer = 2131361877;
    public static final int addressSearchToolbarTitle = 2131361879;
    public static final int addressesListContainerSv = 2131361881;
    public static final int changePwdGl = 2131362109;
    public static final int challenge_ascomplished = 2131362096;
    public static final int challenge_ascomplished_container = 2131362097;
    public static final int challenge_description_text = 2131362099;
    public static final int changePasswordToolbarTitle = 2131362107;
    public static final int dateTextView = 2131362178;
    public static final int discountMainTitle = 2131362231;
    public static final int enrollmentPwdCheckGl = 2131362287;
    public static final int enrollmentPwdRequirementContainer = 2131362292;
    public static final int enrollmentPwdSubtitleTv = 2131362293;
    public static final int enrollmentPwdTitleTv = 2131362294;
    public static final int existingUserEmailSw = 2131362303;
    public static final int forgottenPasswordDialogMessage = 2131362349;
    public static final int forgottenPasswordDialogTitle = 2131362350;
    public static final int headerDetailView = 2131362378;
    public static final int hitTextView = 2131362389;
    public static final int iconHitImageView = 2131362398;
    public static final int loginMainContainer = 2131362529;
    public static final int loginSignUpJumboLogo = 2131362530;
    public static final int loginToolbarTitle = 2131362532;
    public static final int loginWithPasswordConnectBtn = 2131362534;
    public static final int loginWithPasswordForgottenPasswordBtn = 2131362535;
    public static final int loginWithPasswordMainIcon = 2131362536;
    public static final int loginWithPasswordMainTitle = 2131362537;
    public static final int loginWithPasswordProgressBarContainer = 2131362538;
    public static final int loginWithPasswordPwdEt = 2131362539;
    public static final int loginWithPasswordSubtitle = 2131362540;
    public static final int lottie_layer_name = 2131362542;
    public static final int removeOfflineHit = 2131362767;
    public static final int selectSignUpCardImg = 2131362881;
    public static final int selectSignUpMainLabel = 2131362882;
    public static final int signInSubtitleTv = 2131362959;
    public static final int signInTitleTv = 2131362960;
    public static final int signUpMainContainer = 2131362963;
    public static final int signUpToolbarTitle = 2131362965;
    public static final int typeHitImageView = 2131363162;
    public static final int userEmailContinueBtn = 2131363178;
    public static final int userEmailEt = 2131363179;
    public static final int userEmailTv = 2131363180;
    /**
     * These seven userInformation constants (2131363189, 2131363190, 2131363204, 2131363207,
     * 2131363210, 2131363213 and 2131363215) sit inside the run 2131363181 to 2131363228. Every
     * other member of that run is a blank final. The ids of one screen are thus split between
     * inlined constants and fields read at run time.
     */
    public static final int userInformationDeleteAccountDelayTv = 2131363189;
    public static final int userInformationDeleteAccountTv = 2131363190;
    public static final int userInformationLastNameTv = 2131363204;
    public static final int userInformationNewEmailTv = 2131363207;
    public static final int userInformationNewPasswordTv = 2131363210;
    public static final int userInformationOldPasswordTv = 2131363213;
    public static final int userInformationPasswordTv = 2131363215;
    public static final int welcomeJumboLogo = 2131363260;
    public static final int welcomeMallsIv = 2131363261;

    public static final int deleteOfflineHits = 2131362188;
    public static final int labeled = 2131362509;

    /**
     * From here most declarations have no initializer. Java requires each such blank static final
     * to be assigned exactly once in a static initializer, and leaving one out or assigning it
     * twice is a compile error. addressLabelTv receives 2131361872 there, one below the constant
     * addressPinIv.
     */
    public static final int addressLabelTv;

    public static final int addressSearchInputEt;

    public static final int addressSearchListRv;

    public static final int addressSearchNoResultTv;

    public static final int addressSearchToolbar;

    public static final int addressSearchUpBtn;

    /**
     * Constant and blank fields alternate within one group. cardScanBottomInformationView
     * (2131362048), cardScanOverlay (2131362050), cardScanToolbar and cardScanToolbarTitle are
     * constants, while cardScanMainContainer (2131362049), cardScanPreview (2131362051) and
     * cardScanUpBtn are blank. As a result, case ViewIds.cardScanOverlay compiles in a switch but
     * case ViewIds.cardScanPreview does not, because case labels need constant expressions.
     */
    public static final int cardScanBottomInformationView = 2131362048;

    public static final int cardScanMainContainer;

    public static final int cardScanOverlay = 2131362050;

    public static final int cardScanPreview;

    public static final int cardScanToolbar = 2131362052;

    public static final int cardScanToolbarTitle = 2131362053;

    public static final int cardScanUpBtn;

    public static final int card_container = 2131362058;

    public static final int cguWebview = 2131362089;

    public static final int changeEmailRoot;

    public static final int changeEmailToolbar;

    public static final int changePasswordToolbar;

    public static final int changePasswordUpBtn;

    public static final int charNumberRequirementRcv;

    /**
     * checkbox (2131362117) and checked (2131362118) are ordinary constants despite sitting among
     * blank finals. By value they are close to charNumberRequirementRcv at 2131362113.
     */
    public static final int checkbox = 2131362117;

    public static final int checked = 2131362118;

    /**
     * dialogCheckMainContainer is a constant at 2131362200. Its siblings on both sides,
     * dialogCheckCancelBtn at 2131362199 and the others from 2131362201 to 2131362205, are blank
     * finals, and their declaration order differs from their value order.
     */
    public static final int dialogCheckMainContainer = 2131362200;

    public static final int digitNumberRequirementRcv;

    public static final int dialogCheckCancelBtn;

    public static final int dialogCheckProgressBarContainer;

    public static final int dialogCheckResendEmailBtn;

    public static final int dialogCheckSubtitleTv;

    public static final int dialogCheckTitleTv;

    public static final int dialogCheckValidationBtn;

    public static final int enrollmentPwdContinueBtn;

    public static final int enrollmentPwdMainContainer;

    public static final int enrollmentPwdPasswordConfirmationEt;

    public static final int enrollmentPwdPasswordEt;

    /**
     * eventViewer, at 2131362302, is one above eventListView from the earlier appended group.
     * hitDetailViewer is a constant as well.
     */
    public static final int eventViewer = 2131362302;

    public static final int hitDetailViewer = 2131362388;

    public static final int forgottenPasswordDialogEt;

    public static final int forgottenPasswordDismissBtn;

    public static final int forgottenPasswordProgressBarContainer;

    public static final int forgottenPasswordSendBtn;

    public static final int hasCardBtn;

    public static final int identifierContinueBtn;

    public static final int identifierEt;

    public static final int identifierMainContainer;

    public static final int identifierProgressBarContainer;

    public static final int identifierSubtitleTv;

    public static final int identifierTitleTv;

    public static final int loginBtn;

    public static final int loginContainer;

    public static final int loginHelpBtn;

    public static final int loginToolbar;

    public static final int loginUpBtn;

    public static final int lowerUpperCaseRequirementRcv;

    public static final int noCardBtn;

    /**
     * noEvents, offlineHitsListView, offlineViewer and parametersListView are constants among
     * blank finals. offlineHitsListView (2131362638) and offlineViewer (2131362639) lie between
     * off at 2131362637 and on at 2131362640.
     */
    public static final int noEvents = 2131362608;

    public static final int offlineHitsListView = 2131362638;

    public static final int offlineViewer = 2131362639;

    public static final int parametersListView = 2131362654;

    /**
     * progressBar is blank here and gets 2131362686 from the static block. It is a separate field
     * from userInformationProgressBar, which is set to 2131363223.
     */
    public static final int progressBar;
    public static final int requirementCheckViewCheckbox;

    public static final int requirementCheckViewContainer;

    public static final int requirementCheckViewLabel;

    public static final int signInForgottenPasswordBtn;

    public static final int signInIdentifierEt;

    public static final int signInLoginBtn;

    public static final int signInMainContainer;

    public static final int signInPasswordEt;

    public static final int signInProgressBarContainer;

    /**
     * signUpContainer, signUpHelpBtn, signUpToolbar and signUpUpBtn (2131362961, 2131362962,
     * 2131362964, 2131362966) are blank. The values between them, 2131362963 and 2131362965,
     * belong to the constants signUpMainContainer and signUpToolbarTitle declared earlier.
     */
    public static final int signUpContainer;
    public static final int signUpHelpBtn;
    public static final int signUpToolbar;
    public static final int signUpUpBtn;

    public static final int singUpBtn;

    /**
     * The requirement fields are all blank finals with widely spread values:
     * charNumberRequirementRcv 2131362113, digitNumberRequirementRcv 2131362222,
     * lowerUpperCaseRequirementRcv 2131362543 and specialCharNumberRequirementRcv 2131362980.
     */
    public static final int specialCharNumberRequirementRcv;
    public static final int userInformationBirthDateEt;

    public static final int userInformationBirthDateRequiredTv;

    public static final int userInformationBirthDateTv;

    public static final int userInformationCguIv;

    public static final int userInformationCguTv;

    public static final int userInformationChangeEmailBtn;

    public static final int userInformationChangePasswordBtn;

    public static final int userInformationChangePhoneBtn;

    public static final int userInformationDeleteMyAccountTv;

    public static final int userInformationEmailEt;

    public static final int userInformationEmailTv;

    public static final int userInformationFavoriteStoreEt;

    public static final int userInformationFavoriteStoreRequiredTv;

    public static final int userInformationFavoriteStoreTv;

    public static final int userInformationFirstNameEt;

    public static final int userInformationFirstNameRequiredTv;

    public static final int userInformationFirstNameTv;

    public static final int userInformationGentlemanTb;

    public static final int userInformationLadyTb;

    public static final int userInformationLastNameEt;

    public static final int userInformationLastNameRequiredTv;

    public static final int userInformationMainContainer;

    public static final int userInformationNewEmailEt;

    public static final int userInformationNewPasswordCheckEt;

    public static final int userInformationNewPasswordEt;

    public static final int userInformationNewsletterOptinRcv;

    public static final int userInformationOldPasswordEt;

    public static final int userInformationPasswordEt;

    public static final int userInformationPhoneNumberEt;

    public static final int userInformationPhoneNumberOptionalTv;

    public static final int userInformationPhoneNumberRequiredTv;

    public static final int userInformationPhoneNumberTv;

    public static final int userInformationPostalAddressEt;

    public static final int userInformationPostalAddressOptionalTv;

    public static final int userInformationPostalAddressTv;

    public static final int userInformationProgressBar;

    public static final int userInformationRoot;

    public static final int userInformationSubtitleTv;

    public static final int userInformationTitleTv;

    public static final int userInformationUserTitleTv;

    public static final int userInformationValidateBtn;

    /**
     * valueView is the only constant in this stretch, at 2131363239, six above
     * validableEditTextIconsContainer.
     */
    public static final int valueView = 2131363239;

    /**
     * welcomeStartBtn gets 2131363262, between the constants welcomeMallsIv at 2131363261 and
     * welcomeSubtitle at 2131363263.
     */
    public static final int welcomeStartBtn;

    /**
     * ALT through SYM hold 2131361792 to 2131361797, the six lowest values in the class. They sit
     * directly below accessibility_action_clickable_span at 2131361798, although they are declared
     * last.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361793;
    public static final int FUNCTION = 2131361794;
    public static final int META = 2131361795;
    public static final int SHIFT = 2131361796;
    public static final int SYM = 2131361797;

    // These identifiers are assigned at class initialization, not as compile-time constants.
    static {
        // The block runs once, during initialization of ViewIds. That happens the first time code
        // reads a blank field such as identifierEt, or otherwise initializes the class. Reading a
        // constant like title does not start it, because that value was inlined. After
        // initialization, ViewIds.identifierEt reads 2131362402. Each line stores a literal and
        // reads nothing, so the order of the lines does not change any result.
        addressLabelTv = 2131361872;
        addressSearchInputEt = 2131361874;
        addressSearchListRv = 2131361875;
        addressSearchNoResultTv = 2131361876;
        addressSearchToolbar = 2131361878;
        addressSearchUpBtn = 2131361880;
        // The cardScan assignments (2131362049, 2131362051, 2131362054) fill the values left
        // between the constants 2131362048, 2131362050, 2131362052 and 2131362053.
        cardScanMainContainer = 2131362049;
        cardScanPreview = 2131362051;
        cardScanUpBtn = 2131362054;
        changeEmailRoot = 2131362103;
        changeEmailToolbar = 2131362104;
        changePasswordToolbar = 2131362106;
        changePasswordUpBtn = 2131362108;
        charNumberRequirementRcv = 2131362113;
        // The dialogCheck assignments skip 2131362200, which the constant dialogCheckMainContainer
        // holds.
        dialogCheckCancelBtn = 2131362199;
        dialogCheckProgressBarContainer = 2131362201;
        dialogCheckResendEmailBtn = 2131362202;
        dialogCheckSubtitleTv = 2131362203;
        dialogCheckTitleTv = 2131362204;
        dialogCheckValidationBtn = 2131362205;
        digitNumberRequirementRcv = 2131362222;
        enrollmentPwdContinueBtn = 2131362288;
        enrollmentPwdMainContainer = 2131362289;
        enrollmentPwdPasswordConfirmationEt = 2131362290;
        enrollmentPwdPasswordEt = 2131362291;
        forgottenPasswordDialogEt = 2131362348;
        forgottenPasswordDismissBtn = 2131362351;
        forgottenPasswordProgressBarContainer = 2131362352;
        forgottenPasswordSendBtn = 2131362353;
        hasCardBtn = 2131362374;
        identifierContinueBtn = 2131362401;
        identifierEt = 2131362402;
        identifierMainContainer = 2131362403;
        identifierProgressBarContainer = 2131362404;
        identifierSubtitleTv = 2131362405;
        identifierTitleTv = 2131362406;
        loginBtn = 2131362526;
        loginContainer = 2131362527;
        loginHelpBtn = 2131362528;
        loginToolbar = 2131362531;
        loginUpBtn = 2131362533;
        lowerUpperCaseRequirementRcv = 2131362543;
        noCardBtn = 2131362606;
        progressBar = 2131362686;
        requirementCheckViewCheckbox = 2131362782;
        requirementCheckViewContainer = 2131362783;
        requirementCheckViewLabel = 2131362784;
        // root is the only blank final declared in the upper block of constants. This line is
        // where it gets 2131362796.
        root = 2131362796;
        signInForgottenPasswordBtn = 2131362953;
        signInIdentifierEt = 2131362954;
        signInLoginBtn = 2131362955;
        signInMainContainer = 2131362956;
        signInPasswordEt = 2131362957;
        signInProgressBarContainer = 2131362958;
        signUpContainer = 2131362961;
        signUpHelpBtn = 2131362962;
        signUpToolbar = 2131362964;
        signUpUpBtn = 2131362966;
        singUpBtn = 2131362969;
        specialCharNumberRequirementRcv = 2131362980;
        // Together with the userInformation constants declared earlier, these assignments cover
        // every value from 2131363181 to 2131363228.
        userInformationBirthDateEt = 2131363181;
        userInformationBirthDateRequiredTv = 2131363182;
        userInformationBirthDateTv = 2131363183;
        userInformationCguIv = 2131363184;
        userInformationCguTv = 2131363185;
        userInformationChangeEmailBtn = 2131363186;
        userInformationChangePasswordBtn = 2131363187;
        userInformationChangePhoneBtn = 2131363188;
        userInformationDeleteMyAccountTv = 2131363191;
        userInformationEmailEt = 2131363192;
        userInformationEmailTv = 2131363193;
        userInformationFavoriteStoreEt = 2131363194;
        userInformationFavoriteStoreRequiredTv = 2131363195;
        userInformationFavoriteStoreTv = 2131363196;
        userInformationFirstNameEt = 2131363197;
        userInformationFirstNameRequiredTv = 2131363198;
        userInformationFirstNameTv = 2131363199;
        userInformationGentlemanTb = 2131363200;
        userInformationLadyTb = 2131363201;
        userInformationLastNameEt = 2131363202;
        userInformationLastNameRequiredTv = 2131363203;
        userInformationMainContainer = 2131363205;
        userInformationNewEmailEt = 2131363206;
        userInformationNewPasswordCheckEt = 2131363208;
        userInformationNewPasswordEt = 2131363209;
        userInformationNewsletterOptinRcv = 2131363211;
        userInformationOldPasswordEt = 2131363212;
        userInformationPasswordEt = 2131363214;
        userInformationPhoneNumberEt = 2131363216;
        userInformationPhoneNumberOptionalTv = 2131363217;
        userInformationPhoneNumberRequiredTv = 2131363218;
        userInformationPhoneNumberTv = 2131363219;
        userInformationPostalAddressEt = 2131363220;
        userInformationPostalAddressOptionalTv = 2131363221;
        userInformationPostalAddressTv = 2131363222;
        userInformationProgressBar = 2131363223;
        userInformationRoot = 2131363224;
        userInformationSubtitleTv = 2131363225;
        userInformationTitleTv = 2131363226;
        userInformationUserTitleTv = 2131363227;
        userInformationValidateBtn = 2131363228;
        // A new blank field needs its own assignment inside this block, or the class no longer
        // compiles.
        welcomeStartBtn = 2131363262;
    }
}
