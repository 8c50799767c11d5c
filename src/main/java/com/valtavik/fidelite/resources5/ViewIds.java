/*
 * Gives each name a fixed int value, one public static final int per name, and holds nothing else.
 * The names run in character-code order: capitals before underscores, and underscores before
 * lowercase letters. The values rise with the names, so no two fields share a value, but there are
 * gaps. Most fields get their number in the declaration and are compile-time constants. The rest
 * are blank finals, set once by the static block near the end when Java first initializes the
 * class. No field can change after that, and the private constructor stops other classes from
 * creating instances, so the constants are the only shared state.
 */
package com.valtavik.fidelite.resources5;

/**
 * View id constants.
 */
public final class ViewIds {

  /**
   * ALT and the other all-capital names come first and hold the lowest values, 2131361792 to
   * 2131361797, because capital letters have lower character codes than lowercase ones. A field
   * like this, set in its declaration with a constant, is a constant variable. Other classes copy
   * the number into their own compiled code when they are built. If the value here changes, those
   * classes keep the old number until they are recompiled too.
   */
  public static final int ALT = 2131361792;
  public static final int CTRL = 2131361793;
  public static final int FUNCTION = 2131361794;
  public static final int META = 2131361795;
  public static final int SHIFT = 2131361796;
  public static final int SYM = 2131361797;
  public static final int accessibility_action_clickable_span = 2131361798;
  /**
   * The numeric suffixes sort as text, not as numbers, so the values do not follow the suffix.
   * accessibility_custom_action_1 is 2131361800, accessibility_custom_action_10 is 2131361801, and
   * accessibility_custom_action_2 is 2131361811. Adding n to accessibility_custom_action_0 does
   * not give the field with suffix n: 2131361799 + 2 = 2131361801, which is
   * accessibility_custom_action_10. Look each id up by its field name.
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
   * action0 (2131361831) comes after every accessibility_ name because "acti" sorts after "acce"
   * ('t' follows 'c'). It comes before action_bar (2131361832) because the digit '0' has a lower
   * code than the underscore.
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
   * action_text is 2131361849 and the field before it, action_mode_close_button, is 2131361847. No
   * field here carries 2131361848. The numbers between two ids are therefore not a complete set of
   * fields, and a range check between two ids can accept a value that no field carries.
   */
  public static final int action_text = 2131361849;
  public static final int actions = 2131361850;
  public static final int activity_chooser_view_content = 2131361858;
  public static final int add = 2131361859;
  public static final int add_basket = 2131361863;
  public static final int add_basket_container = 2131361864;
  /**
   * add_piece_product_loader is the first blank final. It has no value here and gets 2131361865 in
   * the static block. It is not a constant variable: other classes read the field at run time
   * instead of copying the number, and it cannot be used as a switch case label. Its value
   * 2131361865 still falls between add_basket_container (2131361864) and
   * add_product_manuel_toolbar (2131361867).
   */
  public static final int add_piece_product_loader;
  public static final int add_product_manuel_toolbar = 2131361867;
  public static final int adjust_height = 2131361882;
  public static final int adjust_width = 2131361883;
  public static final int alertTitle = 2131361884;
  public static final int always = 2131361886;
  public static final int amu_text = 2131361887;
  public static final int appBar = 2131361888;
  /**
   * arrow_direction is set to 2131361891 in the static block. That puts it after appBar
   * (2131361888) and before async (2131361896), so the static-block values fit the same rising
   * order as the declared constants.
   */
  public static final int arrow_direction;
  public static final int async = 2131361896;
  public static final int auto = 2131361897;
  public static final int backToEventViewer = 2131361898;
  public static final int backToPreviousView = 2131361899;
  public static final int barcode_description = 2131361908;
  /**
   * The basket_ fields from here to basket_tab_layout are all blank finals. The static block gives
   * them consecutive values, 2131361910 to 2131361920, in declaration order. They sit between
   * barcode_description (2131361908) and beginning (2131361921).
   */
  public static final int basket_info_image_view;
  public static final int basket_item_container;
  public static final int basket_item_details;
  public static final int basket_product_cagnotte_with_discount;
  public static final int basket_product_cagnotte_without_discount;
  public static final int basket_product_price;
  public static final int basket_product_price_with_discount;
  public static final int basket_product_price_without_discount;
  public static final int basket_product_title;
  public static final int basket_progress_bar;
  public static final int basket_tab_layout;
  public static final int beginning = 2131361921;
  public static final int blocking = 2131361923;
  /**
   * boarding_image_view and boarding_text_view are set to 2131361924 and 2131361925 in the static
   * block. They fill the space between blocking (2131361923) and bottom (2131361926).
   */
  public static final int boarding_image_view;
  public static final int boarding_text_view;
  public static final int bottom = 2131361926;
  public static final int bottom_bar_view = 2131361928;
  public static final int browser_actions_header_text = 2131361976;
  public static final int browser_actions_menu_item_icon = 2131361977;
  public static final int browser_actions_menu_item_text = 2131361978;
  public static final int browser_actions_menu_items = 2131361979;
  public static final int browser_actions_menu_view = 2131361980;
  /**
   * buttonPanel jumps to 2131362025 from browser_actions_menu_view at 2131361980. The 44 values
   * 2131361981 through 2131362024 belong to no field in this class.
   */
  public static final int buttonPanel = 2131362025;
  public static final int cagnotte_image = 2131362028;
  public static final int calculate_earning;
  public static final int cam_frame_layout = 2131362030;
  public static final int cancel_action = 2131362032;
  public static final int cancel_notification = 2131362034;
  /**
   * carFooterRoot (2131362036) comes before cardDiscountLabel (2131362043) because 'F' has a lower
   * character code than 'd'. Mixed-case names here follow plain character codes, not dictionary
   * order. The same rule puts cardDiscountValue before card_container.
   */
  public static final int carFooterRoot = 2131362036;
  public static final int cardDiscountLabel = 2131362043;
  /**
   * cardDiscountValue is a blank final (2131362044), while cardDiscountLabel just above it is a
   * constant. So cardDiscountLabel can be a switch case label and cardDiscountValue cannot, even
   * though the two are adjacent and their values differ by one.
   */
  public static final int cardDiscountValue;
  public static final int card_container = 2131362058;
  /**
   * The cart fields are blank finals except cartHeaderContainer, which is a constant. Its value
   * 2131362064 lies between cartHeader (2131362063) and cartHeaderMain (2131362065).
   * cartListRecyclerView is 2131362067 and cartRoot is 2131362069, so 2131362066 and 2131362068
   * are unused.
   */
  public static final int cartFooter;
  public static final int cartHeader;
  public static final int cartHeaderContainer = 2131362064;
  public static final int cartHeaderMain;
  public static final int cartListRecyclerView;
  public static final int cartRoot;
  public static final int cart_view_pager;
  public static final int center = 2131362084;
  public static final int centerCrop = 2131362085;
  /**
   * cguButton is a blank final set to 2131362088. cguWebview, the next field, is a constant one
   * higher at 2131362089.
   */
  public static final int cguButton;
  public static final int cguWebview = 2131362089;
  public static final int challenge_ascomplished = 2131362096;
  public static final int challenge_ascomplished_container = 2131362097;
  public static final int challenge_description_text = 2131362099;
  public static final int changed_store_msg = 2131362111;
  public static final int changed_store_title = 2131362112;
  public static final int checkbox = 2131362117;
  public static final int checked = 2131362118;
  public static final int checkoutPaymentCameraIv = 2131362119;
  /**
   * checkoutPaymentHelpBtn and checkoutPaymentScanBarcodeBtn are set in the static block to
   * 2131362120 and 2131362121. They sit between checkoutPaymentCameraIv (2131362119) and
   * checkoutPaymentScanBarcodeTV (2131362122). checkoutPaymentToolbar follows at 2131362123, also
   * from the static block.
   */
  public static final int checkoutPaymentHelpBtn;
  public static final int checkoutPaymentScanBarcodeBtn;
  public static final int checkoutPaymentScanBarcodeTV = 2131362122;
  public static final int checkoutPaymentToolbar;
  public static final int chronometer = 2131362125;
  public static final int clear_text;
  public static final int clientBlockedImage = 2131362129;
  public static final int clientIsBlocked = 2131362130;
  public static final int clientIsBlockedHelp = 2131362131;
  /**
   * close is a blank final with the value 2131362135, which leaves 2131362132 to 2131362134 unused
   * after clientIsBlockedHelp (2131362131).
   */
  public static final int close;
  public static final int collapseActionView = 2131362138;
  /**
   * In the confirmation group the three Ticket fields and both Guideline fields are constants. The
   * others are blank finals. The values still run from 2131362149 (confirmationBackHomeBtn) to
   * 2131362162 (confirmationToolbar). The only break is 2131362146 to 2131362148, which falls
   * before the group.
   */
  public static final int confirmationBackHomeBtn;
  public static final int confirmationCheckoutTicketInformationTv = 2131362150;
  public static final int confirmationCheckoutTicketIv = 2131362151;
  public static final int confirmationCheckoutTicketTitleTv = 2131362152;
  public static final int confirmationHelpBtn;
  /**
   * confirmationRateBadCv (2131362154) and confirmationRateContainer (2131362155) come before
   * confirmationRateFirstGuideline (2131362156). Character order puts "Bad" and "Con" ahead of
   * "Fir". Only the two Guideline fields in this run can be used as switch case labels.
   */
  public static final int confirmationRateBadCv;
  public static final int confirmationRateContainer;
  public static final int confirmationRateFirstGuideline = 2131362156;
  public static final int confirmationRateIconIv;
  public static final int confirmationRateMiddleCv;
  public static final int confirmationRateSecondGuideline = 2131362159;
  public static final int confirmationRateSuperCv;
  public static final int confirmationRateTextTv;
  public static final int confirmationToolbar;
  public static final int container = 2131362163;
  public static final int content = 2131362166;
  public static final int contentPanel = 2131362167;
  public static final int coordinator = 2131362169;
  public static final int custom = 2131362172;
  public static final int customPanel = 2131362173;
  public static final int custom_barcode_manuel_try = 2131362174;
  public static final int dark = 2131362175;
  public static final int dateTextView = 2131362178;
  public static final int decor_content_parent = 2131362182;
  public static final int default_activity_button = 2131362183;
  public static final int deleteEventsImageView = 2131362185;
  public static final int deleteOfflineHits = 2131362188;
  /**
   * delete_img and delete_text (2131362190 and 2131362191) come after deleteOfflineHits
   * (2131362188) because the underscore sorts after capital letters.
   */
  public static final int delete_img;
  public static final int delete_text;
  public static final int design_bottom_sheet = 2131362194;
  public static final int design_menu_item_action_area = 2131362195;
  public static final int design_menu_item_action_area_stub = 2131362196;
  public static final int design_menu_item_text = 2131362197;
  public static final int design_navigation_view = 2131362198;
  public static final int dialog_button = 2131362215;
  public static final int disableHome = 2131362225;
  public static final int discountLabel = 2131362230;
  /**
   * discountValue is 2131362241, eleven above discountLabel (2131362230), even though no field
   * here lies between them. Adjacent fields can be far apart in value.
   */
  public static final int discountValue;
  public static final int econ_text = 2131362270;
  public static final int edit_query = 2131362273;
  public static final int empty_cart;
  public static final int end = 2131362283;
  public static final int end_padder = 2131362284;
  /**
   * enter_barcode_query gets 2131362297 in the static block. That is 14 above end_padder
   * (2131362284) and 4 below eventListView (2131362301).
   */
  public static final int enter_barcode_query;
  public static final int eventListView = 2131362301;
  public static final int eventViewer = 2131362302;
  public static final int expand_activities_button = 2131362305;
  public static final int expanded_menu = 2131362306;
  /**
   * feedbackAbortBtn to feedbackSendBtn are set in the static block to 2131362313 through
   * 2131362316. feedbackTitleTv and feedbackToolbar are constants at 2131362317 and 2131362318.
   * feedbackUserOpinionEt returns to the static block at 2131362319.
   */
  public static final int feedbackAbortBtn;
  public static final int feedbackMainContainer;
  public static final int feedbackProgressBarContainer;
  public static final int feedbackSendBtn;
  public static final int feedbackTitleTv = 2131362317;
  public static final int feedbackToolbar = 2131362318;
  public static final int feedbackUserOpinionEt;
  public static final int fill = 2131362324;
  public static final int filled = 2131362327;
  public static final int final_check_background = 2131362335;
  /**
   * finalizeCartText is set to 2131362336, between final_check_background (2131362335) and
   * firstEmphasizedText (2131362338). "finalize" sorts after "final_" because 'i' has a higher
   * code than the underscore.
   */
  public static final int finalizeCartText;
  public static final int firstEmphasizedText = 2131362338;
  public static final int firstPoint = 2131362339;
  public static final int firstPointBarrier = 2131362340;
  public static final int firstText = 2131362342;
  public static final int fitCenter = 2131362343;
  public static final int fitXY = 2131362344;
  public static final int fixed = 2131362345;
  public static final int footerText;
  public static final int forever = 2131362347;
  /**
   * frashly_synced_article_icon is set to 2131362357 in the static block. It follows forever
   * (2131362347) with nine unused values between them.
   */
  public static final int frashly_synced_article_icon;
  public static final int generic_promo_frame = 2131362359;
  public static final int ghost_view = 2131362361;
  public static final int glide_custom_view_target_tag = 2131362363;
  public static final int goToOfflineHitsImageView = 2131362364;
  public static final int gone = 2131362367;
  public static final int group_divider = 2131362371;
  public static final int guideline = 2131362373;
  public static final int hat = 2131362375;
  public static final int header = 2131362376;
  public static final int headerDetailView = 2131362378;
  public static final int header_divider = 2131362381;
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
  /**
   * imageView2 (2131362411) comes before image_minus (2131362416) because 'V' has a lower code
   * than the underscore. image_plus is 2131362418, so 2131362417 has no field.
   */
  public static final int imageView2 = 2131362411;
  public static final int image_minus;
  public static final int image_plus;
  public static final int info = 2131362427;
  public static final int invisible = 2131362444;
  public static final int italic = 2131362445;
  /**
   * item_article is a blank final at 2131362454. It comes before item_ingredient_title
   * (2131362456) and item_touch_helper_previous_elevation (2131362470).
   */
  public static final int item_article;
  public static final int item_ingredient_title = 2131362456;
  public static final int item_touch_helper_previous_elevation = 2131362470;
  public static final int keep_multi_scan_container = 2131362492;
  /**
   * The four keep_unknown_article_ fields get 2131362493 to 2131362496 in the static block. They
   * follow the constant keep_multi_scan_container (2131362492) and come before keyView
   * (2131362497), because "keep" sorts before "keyV".
   */
  public static final int keep_unknown_article_description;
  public static final int keep_unknown_article_ok_btn;
  public static final int keep_unknown_article_remove_btn;
  public static final int keep_unknown_article_title;
  public static final int keyView = 2131362497;
  public static final int labeled = 2131362509;
  public static final int largeLabel = 2131362510;
  public static final int last_item_added = 2131362511;
  public static final int last_item_container = 2131362512;
  public static final int left = 2131362514;
  /**
   * leftArrow is set to 2131362515, one above left (2131362514). Both are below light
   * (2131362518).
   */
  public static final int leftArrow;
  public static final int light = 2131362518;
  public static final int line1 = 2131362519;
  public static final int line3 = 2131362520;
  public static final int listMode = 2131362523;
  public static final int list_item = 2131362524;
  public static final int lottie_layer_name = 2131362542;
  public static final int manuel_scan_container = 2131362549;
  public static final int masked = 2131362554;
  public static final int max_use = 2131362557;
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
  public static final int msg_auto_focus = 2131362587;
  public static final int msg_barcode_found = 2131362588;
  public static final int msg_decode = 2131362589;
  public static final int msg_quit = 2131362590;
  public static final int mtrl_child_content_container = 2131362591;
  public static final int mtrl_internal_children_alpha_tag = 2131362592;
  /**
   * multi_scan_check gets 2131362593 in the static block and sits just before multiply
   * (2131362594). The underscore after "multi" sorts before 'p'.
   */
  public static final int multi_scan_check;
  public static final int multiply = 2131362594;
  public static final int navigation_header_container = 2131362597;
  public static final int never = 2131362602;
  public static final int noEvents = 2131362608;
  public static final int noOfflineHits = 2131362614;
  public static final int none = 2131362619;
  public static final int normal = 2131362620;
  /**
   * The not_ fields (2131362622 to 2131362624) come before notification_background (2131362625)
   * because the underscore has a lower code than 'i'. Only not_synced_article_icon in this run is
   * a blank final.
   */
  public static final int not_begun_challenge = 2131362622;
  public static final int not_begun_challenge_container = 2131362623;
  public static final int not_synced_article_icon;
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
  /**
   * piece_title (2131362668) comes before pieces_articles_recycler (2131362669) because the
   * underscore sorts before 's'. Both are set in the static block and come before pin
   * (2131362670).
   */
  public static final int piece_title;
  public static final int pieces_articles_recycler;
  public static final int pin = 2131362670;
  public static final int pointsContainer = 2131362676;
  /**
   * The price_with_ and product_ fields are all blank finals: 2131362678, 2131362679, then
   * 2131362681 to 2131362684. productScanRoot (2131362681) comes before product_bread because 'S'
   * has a lower code than the underscore.
   */
  public static final int price_with_cagnotte_container;
  public static final int price_with_discount_container;
  public static final int productScanRoot;
  public static final int product_bread;
  public static final int product_fruit;
  public static final int product_vegetable;
  /**
   * progres_bar, progressBar and progress_bar are three separate fields with the values
   * 2131362685, 2131362686 and 2131362687. They are not interchangeable, because each name has its
   * own number.
   */
  public static final int progres_bar = 2131362685;
  public static final int progressBar = 2131362686;
  public static final int progress_bar = 2131362687;
  public static final int progress_circular = 2131362688;
  public static final int progress_horizontal = 2131362689;
  public static final int promo_bottom = 2131362701;
  public static final int promo_button = 2131362703;
  public static final int promo_button_container = 2131362704;
  public static final int promo_image = 2131362719;
  public static final int promo_image_container = 2131362720;
  public static final int promo_validity_text = 2131362734;
  /**
   * The purchaseFinalization fields run from 2131362735 to 2131362740. The two CheckShoppingList
   * fields are constants and the other four come from the static block.
   */
  public static final int purchaseFinalizationBackToBasketBtn;
  public static final int purchaseFinalizationCheckShoppingListIv = 2131362736;
  public static final int purchaseFinalizationCheckShoppingListTv = 2131362737;
  public static final int purchaseFinalizationHelpBtn;
  public static final int purchaseFinalizationToolbar;
  public static final int purchaseFinalizationValidationBtn;
  /**
   * quantity is 2131362741 and quantity_main is 2131362743, both set in the static block.
   * quit_scan_express is 2131362745, so 2131362742 and 2131362744 are unused.
   */
  public static final int quantity;
  public static final int quantity_main;
  public static final int quit_scan_express;
  public static final int radio = 2131362750;
  public static final int refreshOfflineHits = 2131362762;
  public static final int removeOfflineHit = 2131362767;
  /**
   * All remove_article_ fields are blank finals numbered 2131362768 to 2131362781 in declaration
   * order. remove_article_title (2131362781) comes after every remove_article_question_ field
   * because 't' sorts after 'q'.
   */
  public static final int remove_article_btn;
  public static final int remove_article_btn_close;
  public static final int remove_article_description;
  public static final int remove_article_info;
  public static final int remove_article_quantity;
  public static final int remove_article_question_btn;
  public static final int remove_article_question_cancel_btn;
  public static final int remove_article_question_cancel_fab;
  public static final int remove_article_question_code;
  public static final int remove_article_question_description;
  public static final int remove_article_question_info;
  public static final int remove_article_question_quantity;
  public static final int remove_article_question_title;
  public static final int remove_article_title;
  public static final int right = 2131362790;
  /**
   * rightArrow (2131362791) sorts between right (2131362790) and right_icon (2131362794) because
   * capitals come before the underscore.
   */
  public static final int rightArrow;
  public static final int right_icon = 2131362794;
  public static final int right_side = 2131362795;
  public static final int satellite = 2131362804;
  public static final int save_image_matrix = 2131362807;
  public static final int save_non_transition_alpha = 2131362808;
  public static final int save_scale_type = 2131362809;
  /**
   * The scanExpress fields run from 2131362811 to 2131362833. Only scanExpressEnrollmentToolbar
   * (2131362826) and scanExpressStateHelpBtn (2131362829) are constants. The rest are set in the
   * static block and cannot be switch case labels.
   */
  public static final int scanExpressEmptyCart;
  public static final int scanExpressEnrollmentCloseBtn;
  public static final int scanExpressEnrollmentDescriptionText;
  public static final int scanExpressEnrollmentDotIndicator;
  public static final int scanExpressEnrollmentEnableLocationBtn;
  public static final int scanExpressEnrollmentHelpBtn;
  public static final int scanExpressEnrollmentLocationNotGrantedLayout;
  public static final int scanExpressEnrollmentMainContainer;
  public static final int scanExpressEnrollmentNearbyStores;
  public static final int scanExpressEnrollmentNeedScanExpressBtn;
  public static final int scanExpressEnrollmentNoStoresAroundLayout;
  public static final int scanExpressEnrollmentProgressBar;
  public static final int scanExpressEnrollmentSeeAllNearbyStores;
  public static final int scanExpressEnrollmentSeeAllStores;
  public static final int scanExpressEnrollmentStoresListRv;
  public static final int scanExpressEnrollmentToolbar = 2131362826;
  public static final int scanExpressEnrollmentViewPager;
  public static final int scanExpressStateCloseBtn;
  public static final int scanExpressStateHelpBtn = 2131362829;
  public static final int scanExpressStateMainLabel;
  public static final int scanExpressStateToolbar;
  public static final int scanExpressToolbar;
  public static final int scanFragmentContainer;
  /**
   * scan_barcode_edit_text (2131362837) comes after scanFragmentContainer (2131362833) because the
   * underscore has a higher code than any capital letter.
   */
  public static final int scan_barcode_edit_text = 2131362837;
  public static final int scan_barcode_validate_btn = 2131362838;
  public static final int scan_coordinator_layout = 2131362839;
  public static final int scan_go_boarding_stores_layout = 2131362840;
  public static final int scan_new_product;
  public static final int scan_progress_bar;
  public static final int scan_success = 2131362843;
  /**
   * scan_success is a constant at 2131362843. scan_success_activity is a blank final one higher,
   * at 2131362844.
   */
  public static final int scan_success_activity;
  public static final int scan_toolbar = 2131362846;
  public static final int scanner = 2131362847;
  /**
   * scanner_live_view (2131362848) follows scanner (2131362847). A longer name that starts with a
   * shorter one always sorts after it.
   */
  public static final int scanner_live_view;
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
  public static final int secondEmphasizedText = 2131362872;
  public static final int secondPoint = 2131362873;
  public static final int secondPointBarrier = 2131362874;
  public static final int secondText = 2131362875;
  public static final int see_details = 2131362876;
  public static final int see_details_button = 2131362877;
  public static final int see_gift = 2131362878;
  public static final int see_gift_container = 2131362879;
  public static final int select_dialog_listview = 2131362883;
  public static final int selected = 2131362884;
  public static final int separator = 2131362886;
  public static final int shop_detail_main_container_scrollview = 2131362916;
  public static final int shortcut = 2131362948;
  public static final int showCustom = 2131362949;
  public static final int showHome = 2131362950;
  public static final int showTitle = 2131362951;
  public static final int show_more = 2131362952;
  public static final int simple_toolbar_container;
  public static final int simple_toolbar_title;
  public static final int smallLabel = 2131362971;
  public static final int snackbar_action = 2131362972;
  public static final int snackbar_text = 2131362973;
  /**
   * The sncak_ fields (2131362976 to 2131362978) follow the snackbar_ fields because "sna" sorts
   * before "snc".
   */
  public static final int sncak_bar_top = 2131362976;
  public static final int sncak_bar_top_img = 2131362977;
  public static final int sncak_bar_top_txt = 2131362978;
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
  /**
   * storeName, store_horaire and store_title get 2131362992, 2131362995 and 2131362997 in the
   * static block. They fit between status_bar_latest_event_content (2131362991) and stretch
   * (2131363015).
   */
  public static final int storeName;
  public static final int store_horaire;
  public static final int store_title;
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
  public static final int thirdEmphasizedText = 2131363055;
  public static final int thirdPoint = 2131363056;
  public static final int thirdText = 2131363057;
  public static final int time = 2131363060;
  public static final int timeTextView = 2131363061;
  public static final int title = 2131363062;
  public static final int titleDividerNoCustom = 2131363064;
  public static final int title_template = 2131363066;
  public static final int top = 2131363072;
  public static final int topPanel = 2131363073;
  /**
   * totalLabel and totalValue are blank finals with the values 2131363075 and 2131363076. They sit
   * between topPanel (2131363073) and touch_outside (2131363077), so 2131363074 is unused.
   */
  public static final int totalLabel;
  public static final int totalValue;
  public static final int touch_outside = 2131363077;
  public static final int transition_current_scene = 2131363083;
  public static final int transition_layout_save = 2131363084;
  public static final int transition_position = 2131363085;
  public static final int transition_scene_layoutid_cache = 2131363086;
  public static final int transition_transform = 2131363087;
  /**
   * The tv fields are constants with wide gaps: 2131363116, 2131363122, 2131363126 to 2131363128,
   * then 2131363148. Many numbers in this stretch have no field here.
   */
  public static final int tvDiscounts = 2131363116;
  public static final int tvHeaderTotal = 2131363122;
  public static final int tvLabelDiscounts = 2131363126;
  public static final int tvLabelSavings = 2131363127;
  public static final int tvLabelTotal = 2131363128;
  public static final int tvSavings = 2131363148;
  public static final int typeHitImageView = 2131363162;
  public static final int unchecked = 2131363163;
  public static final int uniform = 2131363164;
  /**
   * The unknown_article_ fields are blank finals numbered 2131363165 to 2131363173 in declaration
   * order, with no gaps. They sit between uniform (2131363164) and unlabeled (2131363174).
   */
  public static final int unknown_article_description;
  public static final int unknown_article_icon;
  public static final int unknown_article_info;
  public static final int unknown_article_keep_btn;
  public static final int unknown_article_quantity;
  public static final int unknown_article_remove_btn;
  public static final int unknown_article_remove_choice_container;
  public static final int unknown_article_remove_from_basket_btn;
  public static final int unknown_article_title;
  public static final int unlabeled = 2131363174;
  public static final int up = 2131363175;
  public static final int useLogo = 2131363176;
  public static final int validableEditTextContainer = 2131363231;
  public static final int validableEditTextEt = 2131363232;
  public static final int validableEditTextIconsContainer = 2131363233;
  /**
   * validate_barcode_btn is set to 2131363237. That is above the validableEditText fields (up to
   * 2131363233) and below valueView (2131363239).
   */
  public static final int validate_barcode_btn;
  public static final int valueView = 2131363239;
  public static final int view = 2131363242;
  public static final int view_offset_helper = 2131363251;
  public static final int visible = 2131363252;
  public static final int web_view = 2131363255;
  public static final int web_view_appbar = 2131363256;
  public static final int web_view_title = 2131363257;
  public static final int web_view_toolbar = 2131363258;
  public static final int webview = 2131363259;
  public static final int welcomeTo = 2131363264;
  public static final int wide = 2131363266;
  public static final int window = 2131363267;
  public static final int withText = 2131363268;
  public static final int wrap = 2131363269;
  public static final int wrap_content = 2131363270;
  /**
   * The zxing_ fields are consecutive constants, 2131363271 to 2131363283. zxing_viewfinder_view
   * holds the largest value in the class.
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

  static {
    // The assignments follow declaration order, and each value keeps its field in the rising
    // sequence. A new blank final needs both a declaration above and one assignment here.
    add_piece_product_loader = 2131361865;
    arrow_direction = 2131361891;
    basket_info_image_view = 2131361910;
    basket_item_container = 2131361911;
    basket_item_details = 2131361912;
    basket_product_cagnotte_with_discount = 2131361913;
    basket_product_cagnotte_without_discount = 2131361914;
    basket_product_price = 2131361915;
    basket_product_price_with_discount = 2131361916;
    basket_product_price_without_discount = 2131361917;
    basket_product_title = 2131361918;
    basket_progress_bar = 2131361919;
    basket_tab_layout = 2131361920;
    boarding_image_view = 2131361924;
    boarding_text_view = 2131361925;
    calculate_earning = 2131362029;
    cardDiscountValue = 2131362044;
    cartFooter = 2131362062;
    cartHeader = 2131362063;
    cartHeaderMain = 2131362065;
    cartListRecyclerView = 2131362067;
    cartRoot = 2131362069;
    cart_view_pager = 2131362070;
    cguButton = 2131362088;
    checkoutPaymentHelpBtn = 2131362120;
    checkoutPaymentScanBarcodeBtn = 2131362121;
    checkoutPaymentToolbar = 2131362123;
    clear_text = 2131362128;
    close = 2131362135;
    confirmationBackHomeBtn = 2131362149;
    confirmationHelpBtn = 2131362153;
    confirmationRateBadCv = 2131362154;
    confirmationRateContainer = 2131362155;
    confirmationRateIconIv = 2131362157;
    confirmationRateMiddleCv = 2131362158;
    confirmationRateSuperCv = 2131362160;
    confirmationRateTextTv = 2131362161;
    confirmationToolbar = 2131362162;
    delete_img = 2131362190;
    delete_text = 2131362191;
    discountValue = 2131362241;
    empty_cart = 2131362282;
    enter_barcode_query = 2131362297;
    feedbackAbortBtn = 2131362313;
    feedbackMainContainer = 2131362314;
    feedbackProgressBarContainer = 2131362315;
    feedbackSendBtn = 2131362316;
    feedbackUserOpinionEt = 2131362319;
    finalizeCartText = 2131362336;
    footerText = 2131362346;
    frashly_synced_article_icon = 2131362357;
    image_minus = 2131362416;
    image_plus = 2131362418;
    item_article = 2131362454;
    keep_unknown_article_description = 2131362493;
    keep_unknown_article_ok_btn = 2131362494;
    keep_unknown_article_remove_btn = 2131362495;
    keep_unknown_article_title = 2131362496;
    leftArrow = 2131362515;
    multi_scan_check = 2131362593;
    not_synced_article_icon = 2131362624;
    piece_title = 2131362668;
    pieces_articles_recycler = 2131362669;
    price_with_cagnotte_container = 2131362678;
    price_with_discount_container = 2131362679;
    productScanRoot = 2131362681;
    product_bread = 2131362682;
    product_fruit = 2131362683;
    product_vegetable = 2131362684;
    purchaseFinalizationBackToBasketBtn = 2131362735;
    purchaseFinalizationHelpBtn = 2131362738;
    purchaseFinalizationToolbar = 2131362739;
    purchaseFinalizationValidationBtn = 2131362740;
    quantity = 2131362741;
    quantity_main = 2131362743;
    quit_scan_express = 2131362745;
    remove_article_btn = 2131362768;
    remove_article_btn_close = 2131362769;
    remove_article_description = 2131362770;
    remove_article_info = 2131362771;
    remove_article_quantity = 2131362772;
    remove_article_question_btn = 2131362773;
    remove_article_question_cancel_btn = 2131362774;
    remove_article_question_cancel_fab = 2131362775;
    remove_article_question_code = 2131362776;
    remove_article_question_description = 2131362777;
    remove_article_question_info = 2131362778;
    remove_article_question_quantity = 2131362779;
    remove_article_question_title = 2131362780;
    remove_article_title = 2131362781;
    rightArrow = 2131362791;
    // scanExpressEmptyCart through scanExpressToolbar are assigned 2131362811 to 2131362832,
    // skipping 2131362826 and 2131362829, which the two constant scanExpress fields hold.
    scanExpressEmptyCart = 2131362811;
    scanExpressEnrollmentCloseBtn = 2131362812;
    scanExpressEnrollmentDescriptionText = 2131362813;
    scanExpressEnrollmentDotIndicator = 2131362814;
    scanExpressEnrollmentEnableLocationBtn = 2131362815;
    scanExpressEnrollmentHelpBtn = 2131362816;
    scanExpressEnrollmentLocationNotGrantedLayout = 2131362817;
    scanExpressEnrollmentMainContainer = 2131362818;
    scanExpressEnrollmentNearbyStores = 2131362819;
    scanExpressEnrollmentNeedScanExpressBtn = 2131362820;
    scanExpressEnrollmentNoStoresAroundLayout = 2131362821;
    scanExpressEnrollmentProgressBar = 2131362822;
    scanExpressEnrollmentSeeAllNearbyStores = 2131362823;
    scanExpressEnrollmentSeeAllStores = 2131362824;
    scanExpressEnrollmentStoresListRv = 2131362825;
    scanExpressEnrollmentViewPager = 2131362827;
    scanExpressStateCloseBtn = 2131362828;
    scanExpressStateMainLabel = 2131362830;
    scanExpressStateToolbar = 2131362831;
    scanExpressToolbar = 2131362832;
    scanFragmentContainer = 2131362833;
    scan_new_product = 2131362841;
    scan_progress_bar = 2131362842;
    scan_success_activity = 2131362844;
    scanner_live_view = 2131362848;
    simple_toolbar_container = 2131362967;
    simple_toolbar_title = 2131362968;
    storeName = 2131362992;
    store_horaire = 2131362995;
    store_title = 2131362997;
    totalLabel = 2131363075;
    totalValue = 2131363076;
    unknown_article_description = 2131363165;
    unknown_article_icon = 2131363166;
    unknown_article_info = 2131363167;
    unknown_article_keep_btn = 2131363168;
    unknown_article_quantity = 2131363169;
    unknown_article_remove_btn = 2131363170;
    unknown_article_remove_choice_container = 2131363171;
    unknown_article_remove_from_basket_btn = 2131363172;
    unknown_article_title = 2131363173;
    // validate_barcode_btn is the last blank final. Once this line runs, every field in the class
    // has its final value.
    validate_barcode_btn = 2131363237;
  }

  /**
   * The only constructor is private, and the class is final and has only static members. No other
   * class can create an instance or subclass it, so callers reach the values only through the
   * class name.
   */
  private ViewIds() {
  }
}
