/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods and no instance state. Most fields get a literal initializer and are compile-time
 * constants, so any class that reads them has the number compiled into its own code. A smaller set
 * is declared blank and assigned in the static block at the end, so callers read those from this
 * class at run time. The fields are listed in name order, and the numbers mostly climb by one
 * along that order, so a neighbour's value shows where a blank field's number belongs.
 */
package com.valtavik.fidelite;

/**
 * Declared final, so it cannot be subclassed. Every member is static, and there is no explicit
 * constructor, so the compiler supplies a public no-argument one whose instances carry nothing.
 */
public final class FidelityViewIds {
  /**
   * These entries sit ahead of the name-sorted run but still fit its numbering.
   * chooseFavoriteStore takes 2131362124, the value skipped between checkoutPaymentToolbar at
   * 2131362123 and chronometer at 2131362125 further down.
   */
  public static final int chooseFavoriteStore = 2131362124;

  /**
   * saveFavoriteStore and saveFavoriteStoreText take 2131362805 and 2131362806. These fill the gap
   * between satellite at 2131362804 and save_image_matrix at 2131362807, so placing them inside
   * the sorted run would change no number.
   */
  public static final int saveFavoriteStore = 2131362805;

  public static final int saveFavoriteStoreText = 2131362806;

  /**
   * The sorted run starts here at 2131361792. All-capital names such as ALT and SHIFT come before
   * every lower-case name because the order follows character codes, in which 'A' to 'Z' precede
   * 'a' to 'z'.
   */
  public static final int ALT = 2131361792;

  public static final int CTRL = 2131361793;

  public static final int FUNCTION = 2131361794;

  public static final int META = 2131361795;

  /**
   * SHIFT precedes SYM because 'H' has a lower code than 'Y' at the first differing character,
   * giving SHIFT 2131361796 and SYM 2131361797.
   */
  public static final int SHIFT = 2131361796;

  public static final int SYM = 2131361797;

  /**
   * accessibility_action_clickable_span precedes the custom actions because 'a' sorts before 'c'
   * after the shared prefix, so it takes 2131361798 and the custom actions start at 2131361799.
   */
  public static final int accessibility_action_clickable_span = 2131361798;

  public static final int accessibility_custom_action_0 = 2131361799;

  public static final int accessibility_custom_action_1 = 2131361800;

  /**
   * Suffixes sort as text, not as numbers. After _1 at 2131361800 come _10 to _19, and _2 only
   * arrives at 2131361811. So an action's value cannot be found by adding its suffix to the value
   * of _0.
   */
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
   * After _2 at 2131361811 come _20 to _29, then _3 at 2131361822 and _30 and _31. From _4 at
   * 2131361825 the single digits run one apart to _9 at 2131361830, which is 31 past _0, so there
   * are 32 custom actions in all.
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

  public static final int accessibility_custom_action_9 = 2131361830;

  /**
   * action0 precedes action_bar because the digit '0' has a lower character code than '_', so it
   * wins the tie after the shared prefix action.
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

  /**
   * actions follows action_text, at 2131361850 after 2131361849, because 's' has a higher code
   * than '_'. Plural and underscored names therefore do not group together.
   */
  public static final int actions = 2131361850;

  /**
   * activateButton comes before activate_notifs because upper-case 'B' has a lower code than '_'.
   * camelCase and underscore names interleave by character code rather than grouping by style.
   */
  public static final int activateButton = 2131361851;

  public static final int activateDescription = 2131361852;

  public static final int activateLoacalisationButton = 2131361853;

  public static final int activate_notifs = 2131361854;

  public static final int activate_promo = 2131361855;

  public static final int activate_promo_container = 2131361856;

  public static final int activiate_brd_btn = 2131361857;

  public static final int activity_chooser_view_content = 2131361858;

  public static final int add = 2131361859;

  public static final int addArticleButton = 2131361860;

  public static final int addArticleFab = 2131361861;

  public static final int addToListIv = 2131361862;

  public static final int add_basket = 2131361863;

  public static final int add_basket_container = 2131361864;

  public static final int add_piece_product_loader = 2131361865;

  public static final int add_product_manual_title = 2131361866;

  public static final int add_product_manuel_toolbar = 2131361867;

  public static final int add_store_to_fav_button = 2131361868;

  public static final int add_to_fav_button_drawable = 2131361869;

  public static final int add_to_fav_button_text = 2131361870;

  public static final int addedItemTv = 2131361871;

  public static final int addressLabelTv = 2131361872;

  public static final int addressPinIv = 2131361873;

  public static final int addressSearchInputEt = 2131361874;

  public static final int addressSearchListRv = 2131361875;

  public static final int addressSearchNoResultTv = 2131361876;

  public static final int addressSearchProgressBarContainer = 2131361877;

  public static final int addressSearchToolbar = 2131361878;

  public static final int addressSearchToolbarTitle = 2131361879;

  public static final int addressSearchUpBtn = 2131361880;

  public static final int addressesListContainerSv = 2131361881;

  public static final int adjust_height = 2131361882;

  public static final int adjust_width = 2131361883;

  public static final int alertTitle = 2131361884;

  public static final int all = 2131361885;

  public static final int always = 2131361886;

  public static final int amu_text = 2131361887;

  public static final int appBar = 2131361888;

  public static final int appBarLayout = 2131361889;

  public static final int appBarPicto = 2131361890;

  public static final int arrow_direction = 2131361891;

  public static final int articleNumberGroup = 2131361892;

  public static final int articleNumberProgressBar = 2131361893;

  public static final int articleNumberTv = 2131361894;

  public static final int articleTextTv = 2131361895;

  public static final int async = 2131361896;

  public static final int auto = 2131361897;

  public static final int backToEventViewer = 2131361898;

  public static final int backToPreviousView = 2131361899;

  public static final int back_container = 2131361900;

  public static final int background_gift = 2131361901;

  public static final int background_kdo = 2131361902;

  public static final int background_quiz = 2131361903;

  public static final int balanceDoubleSubtitle = 2131361904;

  public static final int balanceIntegerPart = 2131361905;

  public static final int balanceSubtitle = 2131361906;

  public static final int balanceTitle = 2131361907;

  public static final int barcode_description = 2131361908;

  public static final int barrier = 2131361909;

  public static final int basket_info_image_view = 2131361910;

  public static final int basket_item_container = 2131361911;

  public static final int basket_item_details = 2131361912;

  public static final int basket_product_cagnotte_with_discount = 2131361913;

  public static final int basket_product_cagnotte_without_discount = 2131361914;

  public static final int basket_product_price = 2131361915;

  public static final int basket_product_price_with_discount = 2131361916;

  public static final int basket_product_price_without_discount = 2131361917;

  public static final int basket_product_title = 2131361918;

  public static final int basket_progress_bar = 2131361919;

  public static final int basket_tab_layout = 2131361920;

  public static final int beginning = 2131361921;

  public static final int bigCardView = 2131361922;

  public static final int blocking = 2131361923;

  public static final int boarding_image_view = 2131361924;

  public static final int boarding_text_view = 2131361925;

  public static final int bottom = 2131361926;

  public static final int bottomSheet = 2131361927;

  public static final int bottom_bar_view = 2131361928;

  public static final int box3dsFail = 2131361929;

  public static final int box3dsSuccess = 2131361930;

  public static final int boxAddMyBankCard = 2131361931;

  public static final int boxAddMyCard = 2131361932;

  public static final int boxCardInfos = 2131361933;

  public static final int boxFacilities = 2131361934;

  public static final int boxFacilityAvailable = 2131361935;

  public static final int boxFacilityDesactivated = 2131361936;

  public static final int boxFacilityNotAvailable = 2131361937;

  public static final int boxInfoBandeau = 2131361938;

  public static final int boxInfoFree = 2131361939;

  public static final int boxModeSelector = 2131361940;

  public static final int boxNoTransaction = 2131361941;

  public static final int boxNormalInfos = 2131361942;

  public static final int boxPay = 2131361943;

  public static final int boxPaying = 2131361944;

  public static final int boxPayment = 2131361945;

  public static final int boxPaymentDirect = 2131361946;

  public static final int boxRoofReached = 2131361947;

  public static final int boxScanDone = 2131361948;

  public static final int boxScanNotDone = 2131361949;

  public static final int boxSelectedCard = 2131361950;

  public static final int boxTimer = 2131361951;

  public static final int boxUnlockButton = 2131361952;

  public static final int box_add_my_bank_card = 2131361953;

  public static final int box_bar_code = 2131361954;

  public static final int brdContainer = 2131361955;

  public static final int brdShoppingRoot = 2131361956;

  public static final int brd_activated = 2131361957;

  public static final int brd_activated_text = 2131361958;

  public static final int brd_amount = 2131361959;

  public static final int brd_button = 2131361960;

  public static final int brd_classic_way = 2131361961;

  public static final int brd_container = 2131361962;

  public static final int brd_desc = 2131361963;

  public static final int brd_desc_detaille = 2131361964;

  public static final int brd_discount_amount = 2131361965;

  public static final int brd_discount_max_use = 2131361966;

  public static final int brd_discount_subtitle = 2131361967;

  public static final int brd_discount_title = 2131361968;

  public static final int brd_discount_validity = 2131361969;

  public static final int brd_footer_container = 2131361970;

  public static final int brd_frame = 2131361971;

  public static final int brd_info = 2131361972;

  public static final int brd_max_use = 2131361973;

  public static final int brd_unactivable_button = 2131361974;

  public static final int brd_validity_text = 2131361975;

  public static final int browser_actions_header_text = 2131361976;

  public static final int browser_actions_menu_item_icon = 2131361977;

  public static final int browser_actions_menu_item_text = 2131361978;

  public static final int browser_actions_menu_items = 2131361979;

  public static final int browser_actions_menu_view = 2131361980;

  /**
   * btn0 to btn9 run from 2131361981 to 2131361990, so within this block btnN is 2131361981 plus
   * N; for example, btn7 is 2131361988. btnActivateFacilities follows at 2131361991 because 'A'
   * has a higher code than any digit.
   */
  public static final int btn0 = 2131361981;

  public static final int btn1 = 2131361982;

  public static final int btn2 = 2131361983;

  public static final int btn3 = 2131361984;

  public static final int btn4 = 2131361985;

  public static final int btn5 = 2131361986;

  public static final int btn6 = 2131361987;

  public static final int btn7 = 2131361988;

  public static final int btn8 = 2131361989;

  public static final int btn9 = 2131361990;

  public static final int btnActivateFacilities = 2131361991;

  public static final int btnActivatePayment = 2131361992;

  public static final int btnAdd = 2131361993;

  public static final int btnAddCard = 2131361994;

  public static final int btnAnother = 2131361995;

  public static final int btnBack = 2131361996;

  public static final int btnClose = 2131361997;

  public static final int btnContinue = 2131361998;

  public static final int btnDeleteCard = 2131361999;

  public static final int btnDiscoverMobilePayment = 2131362000;

  public static final int btnFingerPrint = 2131362001;

  public static final int btnHelp = 2131362002;

  public static final int btnInfos = 2131362003;

  public static final int btnInfosDeffered = 2131362004;

  public static final int btnInfosFacilities = 2131362005;

  public static final int btnInfosRoofReached = 2131362006;

  public static final int btnInfosSplit = 2131362007;

  public static final int btnManagePayment = 2131362008;

  public static final int btnManagePin = 2131362009;

  public static final int btnModifyCard = 2131362010;

  public static final int btnModifyPin = 2131362011;

  public static final int btnMyTickets = 2131362012;

  public static final int btnNoThanks = 2131362013;

  public static final int btnOk = 2131362014;

  public static final int btnPayDirect = 2131362015;

  public static final int btnPinLost = 2131362016;

  public static final int btnReload = 2131362017;

  public static final int btnScan = 2131362018;

  public static final int btnSelectCard = 2131362019;

  public static final int btnShare = 2131362020;

  public static final int btnUnderstandMobilePayment = 2131362021;

  public static final int btnValidate = 2131362022;

  public static final int btnWantOptions = 2131362023;

  public static final int btnWhyNotAvailable = 2131362024;

  public static final int buttonPanel = 2131362025;

  public static final int cagnotte_cents = 2131362026;

  public static final int cagnotte_euros = 2131362027;

  public static final int cagnotte_image = 2131362028;

  public static final int calculate_earning = 2131362029;

  public static final int cam_frame_layout = 2131362030;

  public static final int cancel = 2131362031;

  public static final int cancel_action = 2131362032;

  public static final int cancel_kdo = 2131362033;

  public static final int cancel_notification = 2131362034;

  public static final int cancelledCardProgress = 2131362035;

  public static final int carFooterRoot = 2131362036;

  public static final int cardCancelledChangeCard = 2131362037;

  public static final int cardCancelledLogoutBtn = 2131362038;

  public static final int cardCancelledMainContainer = 2131362039;

  public static final int cardCancelledMainLabel = 2131362040;

  public static final int cardCancelledRenewCard = 2131362041;

  public static final int cardCancelledSecondaryLabel = 2131362042;

  public static final int cardDiscountLabel = 2131362043;

  public static final int cardDiscountValue = 2131362044;

  public static final int cardFragmentCardCancelledView = 2131362045;

  public static final int cardImageView = 2131362046;

  public static final int cardNotValidAnymore = 2131362047;

  public static final int cardScanBottomInformationView = 2131362048;

  public static final int cardScanMainContainer = 2131362049;

  public static final int cardScanOverlay = 2131362050;

  public static final int cardScanPreview = 2131362051;

  public static final int cardScanToolbar = 2131362052;

  public static final int cardScanToolbarTitle = 2131362053;

  public static final int cardScanUpBtn = 2131362054;

  public static final int cardView = 2131362055;

  public static final int card_appbar = 2131362056;

  public static final int card_brd = 2131362057;

  public static final int card_container = 2131362058;

  public static final int card_not_changed_desc = 2131362059;

  public static final int card_not_changed_title = 2131362060;

  public static final int card_tool_bar = 2131362061;

  public static final int cartFooter = 2131362062;

  public static final int cartHeader = 2131362063;

  public static final int cartHeaderContainer = 2131362064;

  public static final int cartHeaderMain = 2131362065;

  public static final int cartInfoFab = 2131362066;

  public static final int cartListRecyclerView = 2131362067;

  public static final int cartNumber = 2131362068;

  public static final int cartRoot = 2131362069;

  public static final int cart_view_pager = 2131362070;

  public static final int catalogCardView = 2131362071;

  public static final int catalogContainer = 2131362072;

  public static final int catalogDates = 2131362073;

  public static final int catalogImage = 2131362074;

  public static final int catalogProgressBar = 2131362075;

  public static final int catalogTitle = 2131362076;

  public static final int catalogToolbar = 2131362077;

  public static final int catalogWarningIv = 2131362078;

  public static final int catalog_image_view = 2131362079;

  public static final int catalog_layout = 2131362080;

  public static final int catalog_progress_bar = 2131362081;

  public static final int catalogsRecyclerView = 2131362082;

  public static final int categoryPictureIv = 2131362083;

  public static final int center = 2131362084;

  public static final int centerCrop = 2131362085;

  public static final int center_horizontal = 2131362086;

  public static final int center_vertical = 2131362087;

  public static final int cguButton = 2131362088;

  /**
   * The value after cguWebview at 2131362089 is not written here. cgu_main_title is a blank final
   * that the static block sets to 2131362090, one below cgu_progress_bar at 2131362091.
   */
  public static final int cguWebview = 2131362089;

  /**
   * Because it has no constant initializer, this field cannot be a switch case label or an
   * annotation element value. Code that needs either must use a literal-initialized field.
   */
  public static final int cgu_main_title;

  public static final int cgu_progress_bar = 2131362091;

  /**
   * cgu_tab_layout, cgu_toolbar and cgu_view_pager are also blank; the static block gives them
   * 2131362092 to 2131362094. That keeps chains at 2131362095 exactly one past the last of them.
   */
  public static final int cgu_tab_layout;

  public static final int cgu_toolbar;

  public static final int cgu_view_pager;

  public static final int chains = 2131362095;

  public static final int challenge_ascomplished = 2131362096;

  public static final int challenge_ascomplished_container = 2131362097;

  public static final int challenge_description = 2131362098;

  public static final int challenge_description_text = 2131362099;

  public static final int changeCard = 2131362100;

  public static final int changeCardButton = 2131362101;

  public static final int changeCardInput = 2131362102;

  public static final int changeEmailRoot = 2131362103;

  public static final int changeEmailToolbar = 2131362104;

  public static final int changeMyCardProgressBar = 2131362105;

  public static final int changePasswordToolbar = 2131362106;

  public static final int changePasswordToolbarTitle = 2131362107;

  public static final int changePasswordUpBtn = 2131362108;

  public static final int changePwdGl = 2131362109;

  public static final int change_my_card_toolbar = 2131362110;

  public static final int changed_store_msg = 2131362111;

  public static final int changed_store_title = 2131362112;

  public static final int charNumberRequirementRcv = 2131362113;

  public static final int charte = 2131362114;

  public static final int check = 2131362115;

  public static final int checkStateIv = 2131362116;

  public static final int checkbox = 2131362117;

  public static final int checked = 2131362118;

  public static final int checkoutPaymentCameraIv = 2131362119;

  public static final int checkoutPaymentHelpBtn = 2131362120;

  public static final int checkoutPaymentScanBarcodeBtn = 2131362121;

  public static final int checkoutPaymentScanBarcodeTV = 2131362122;

  public static final int checkoutPaymentToolbar = 2131362123;

  /**
   * chronometer at 2131362125 is one past chooseFavoriteStore's 2131362124. That value is declared
   * at the top of the class and is not repeated here.
   */
  public static final int chronometer = 2131362125;

  public static final int circular = 2131362126;

  public static final int clearCart = 2131362127;

  public static final int clear_text = 2131362128;

  public static final int clientBlockedImage = 2131362129;

  public static final int clientIsBlocked = 2131362130;

  public static final int clientIsBlockedHelp = 2131362131;

  public static final int clip_horizontal = 2131362132;

  public static final int clip_vertical = 2131362133;

  public static final int clippedOffersRoot = 2131362134;

  public static final int close = 2131362135;

  public static final int closeSearchButton = 2131362136;

  public static final int codes_ean_container = 2131362137;

  public static final int collapseActionView = 2131362138;

  public static final int collapsingToolbarLayout = 2131362139;

  /**
   * Each conditionN pair has Checkbox before Container because 'h' sorts before 'o' after the
   * shared 'C'. conditionNCheckbox is therefore 2131362138 plus 2N, for N from 1 to 4; for
   * example, condition3Checkbox is 2131362144. Its Container is one more.
   */
  public static final int condition1Checkbox = 2131362140;

  public static final int condition1Container = 2131362141;

  public static final int condition2Checkbox = 2131362142;

  public static final int condition2Container = 2131362143;

  public static final int condition3Checkbox = 2131362144;

  public static final int condition3Container = 2131362145;

  public static final int condition4Checkbox = 2131362146;

  public static final int condition4Container = 2131362147;

  public static final int confirmButton = 2131362148;

  public static final int confirmationBackHomeBtn = 2131362149;

  public static final int confirmationCheckoutTicketInformationTv = 2131362150;

  public static final int confirmationCheckoutTicketIv = 2131362151;

  public static final int confirmationCheckoutTicketTitleTv = 2131362152;

  public static final int confirmationHelpBtn = 2131362153;

  public static final int confirmationRateBadCv = 2131362154;

  public static final int confirmationRateContainer = 2131362155;

  public static final int confirmationRateFirstGuideline = 2131362156;

  public static final int confirmationRateIconIv = 2131362157;

  public static final int confirmationRateMiddleCv = 2131362158;

  public static final int confirmationRateSecondGuideline = 2131362159;

  public static final int confirmationRateSuperCv = 2131362160;

  public static final int confirmationRateTextTv = 2131362161;

  public static final int confirmationToolbar = 2131362162;

  public static final int container = 2131362163;

  public static final int container_first_header = 2131362164;

  public static final int container_second_header = 2131362165;

  public static final int content = 2131362166;

  public static final int contentPanel = 2131362167;

  public static final int continueToFeedback = 2131362168;

  public static final int coordinator = 2131362169;

  public static final int copy_code_kdo = 2131362170;

  public static final int cotillonsContainer = 2131362171;

  public static final int custom = 2131362172;

  public static final int customPanel = 2131362173;

  public static final int custom_barcode_manuel_try = 2131362174;

  public static final int dark = 2131362175;

  public static final int dashed_divider = 2131362176;

  public static final int datePickerRv = 2131362177;

  public static final int dateTextView = 2131362178;

  public static final int dayInMonthTv = 2131362179;

  public static final int dayInitialLetterTv = 2131362180;

  public static final int deactivate_progres_bar = 2131362181;

  public static final int decor_content_parent = 2131362182;

  public static final int default_activity_button = 2131362183;

  public static final int deleteArticlesTv = 2131362184;

  public static final int deleteEventsImageView = 2131362185;

  public static final int deleteIcon = 2131362186;

  public static final int deleteItemIv = 2131362187;

  public static final int deleteOfflineHits = 2131362188;

  public static final int delete_icon = 2131362189;

  public static final int delete_img = 2131362190;

  public static final int delete_text = 2131362191;

  public static final int desactivate_bdr = 2131362192;

  /**
   * description has no literal and takes 2131362193 in the static block. That is the slot between
   * desactivate_bdr at 2131362192 and design_bottom_sheet at 2131362194.
   */
  public static final int description;

  public static final int design_bottom_sheet = 2131362194;

  public static final int design_menu_item_action_area = 2131362195;

  public static final int design_menu_item_action_area_stub = 2131362196;

  public static final int design_menu_item_text = 2131362197;

  public static final int design_navigation_view = 2131362198;

  public static final int dialogCheckCancelBtn = 2131362199;

  public static final int dialogCheckMainContainer = 2131362200;

  public static final int dialogCheckProgressBarContainer = 2131362201;

  public static final int dialogCheckResendEmailBtn = 2131362202;

  public static final int dialogCheckSubtitleTv = 2131362203;

  public static final int dialogCheckTitleTv = 2131362204;

  public static final int dialogCheckValidationBtn = 2131362205;

  public static final int dialogDescTv = 2131362206;

  public static final int dialogQuantityAmountSpinner = 2131362207;

  public static final int dialogQuantityArticleTitleTv = 2131362208;

  public static final int dialogQuantityCancelFab = 2131362209;

  public static final int dialogQuantityCategoryCif = 2131362210;

  public static final int dialogQuantityDelete = 2131362211;

  public static final int dialogQuantityMainContainer = 2131362212;

  public static final int dialogQuantityValidate = 2131362213;

  public static final int dialogTitleTv = 2131362214;

  public static final int dialog_button = 2131362215;

  public static final int dialog_cancel_fab = 2131362216;

  public static final int dialog_discount_cancel_fab = 2131362217;

  public static final int dialog_discount_promo_type = 2131362218;

  public static final int dialog_discount_reduction = 2131362219;

  public static final int dialog_discount_usable = 2131362220;

  public static final int dialog_discount_validty = 2131362221;

  public static final int digitNumberRequirementRcv = 2131362222;

  public static final int dimensions = 2131362223;

  public static final int direct = 2131362224;

  public static final int disableHome = 2131362225;

  public static final int discountAmountTv = 2131362226;

  public static final int discountContainer = 2131362227;

  public static final int discountFrame = 2131362228;

  public static final int discountImage = 2131362229;

  public static final int discountLabel = 2131362230;

  public static final int discountMainTitle = 2131362231;

  public static final int discountProductIv = 2131362232;

  public static final int discountProductSetForeground = 2131362233;

  public static final int discountProductSetIv = 2131362234;

  public static final int discountProgressBar = 2131362235;

  public static final int discountRecyclerView = 2131362236;

  public static final int discountReduction = 2131362237;

  public static final int discountReductionFrame = 2131362238;

  public static final int discountReductionLabel = 2131362239;

  public static final int discountTitle = 2131362240;

  public static final int discountValue = 2131362241;

  public static final int discountVoucherBackground = 2131362242;

  public static final int discountVoucherDiscount = 2131362243;

  public static final int discountVoucherName = 2131362244;

  public static final int discount_close_button = 2131362245;

  public static final int discount_close_cross = 2131362246;

  public static final int discount_empty = 2131362247;

  public static final int discount_empty_image = 2131362248;

  public static final int discount_frame = 2131362249;

  public static final int discount_image = 2131362250;

  public static final int discount_main_title = 2131362251;

  public static final int discount_progress_bar = 2131362252;

  public static final int discount_recycler_view = 2131362253;

  public static final int discount_red_text = 2131362254;

  public static final int discount_reduction = 2131362255;

  public static final int discount_reduction_frame = 2131362256;

  public static final int discount_reduction_label = 2131362257;

  public static final int discount_text = 2131362258;

  public static final int discount_title = 2131362259;

  public static final int discount_toolbar = 2131362260;

  public static final int discount_usable = 2131362261;

  public static final int discount_validity = 2131362262;

  public static final int discover_card_progress_bar = 2131362263;

  public static final int discover_card_tab_layout = 2131362264;

  public static final int discover_card_view_pager = 2131362265;

  public static final int discover_code_btn = 2131362266;

  public static final int divider = 2131362267;

  public static final int dropdownArrow = 2131362268;

  public static final int dynamic = 2131362269;

  public static final int econ_text = 2131362270;

  public static final int economyTextView = 2131362271;

  public static final int economy_group = 2131362272;

  public static final int edit_query = 2131362273;

  public static final int edittext_response = 2131362274;

  public static final int emptyGroup = 2131362275;

  public static final int emptyMarmittonPicture = 2131362276;

  public static final int emptyMarmittonTv = 2131362277;

  public static final int emptyShoppingListAddArticleButton = 2131362278;

  public static final int emptyShoppingListDescription = 2131362279;

  public static final int emptyShoppingListPicture = 2131362280;

  public static final int emptyShoppingListTitle = 2131362281;

  public static final int empty_cart = 2131362282;

  public static final int end = 2131362283;

  public static final int end_padder = 2131362284;

  public static final int enjoyText = 2131362285;

  public static final int enjoy_it_iv = 2131362286;

  public static final int enrollmentPwdCheckGl = 2131362287;

  public static final int enrollmentPwdContinueBtn = 2131362288;

  public static final int enrollmentPwdMainContainer = 2131362289;

  public static final int enrollmentPwdPasswordConfirmationEt = 2131362290;

  public static final int enrollmentPwdPasswordEt = 2131362291;

  public static final int enrollmentPwdRequirementContainer = 2131362292;

  public static final int enrollmentPwdSubtitleTv = 2131362293;

  public static final int enrollmentPwdTitleTv = 2131362294;

  public static final int enterAlways = 2131362295;

  public static final int enterAlwaysCollapsed = 2131362296;

  public static final int enter_barcode_query = 2131362297;

  public static final int errorChangingDialogRoot = 2131362298;

  public static final int etAmount = 2131362299;

  public static final int etPhoneNumber = 2131362300;

  public static final int eventListView = 2131362301;

  public static final int eventViewer = 2131362302;

  public static final int existingUserEmailSw = 2131362303;

  public static final int exitUntilCollapsed = 2131362304;

  public static final int expand_activities_button = 2131362305;

  public static final int expanded_menu = 2131362306;

  public static final int facebook = 2131362307;

  public static final int favoriteStore = 2131362308;

  public static final int favoriteStoreIcon = 2131362309;

  public static final int favoriteStoreNoCatalogDescriptionTextView = 2131362310;

  public static final int favoriteStoreNoCatalogGroup = 2131362311;

  public static final int favoriteStoreNoCatalogTextView = 2131362312;

  public static final int feedbackAbortBtn = 2131362313;

  public static final int feedbackMainContainer = 2131362314;

  public static final int feedbackProgressBarContainer = 2131362315;

  public static final int feedbackSendBtn = 2131362316;

  public static final int feedbackTitleTv = 2131362317;

  public static final int feedbackToolbar = 2131362318;

  public static final int feedbackUserOpinionEt = 2131362319;

  /**
   * fidelityBarcodeText precedes the underscored fidelity names because upper-case 'B' has a lower
   * code than '_'.
   */
  public static final int fidelityBarcodeText = 2131362320;

  /**
   * fidelity_Barcode_Image and fidelity_barcode_image differ only in the case of two letters. Java
   * identifiers are case-sensitive, so these are separate fields with separate values, 2131362321
   * and 2131362322, and using one in place of the other still compiles.
   */
  public static final int fidelity_Barcode_Image = 2131362321;

  public static final int fidelity_barcode_image = 2131362322;

  public static final int fidelity_barcode_text = 2131362323;

  public static final int fill = 2131362324;

  public static final int fill_horizontal = 2131362325;

  public static final int fill_vertical = 2131362326;

  public static final int filled = 2131362327;

  public static final int filterIcon = 2131362328;

  public static final int filterRoot = 2131362329;

  public static final int filterStoresRecyclerView = 2131362330;

  public static final int filterText = 2131362331;

  public static final int filterToolbar = 2131362332;

  public static final int filter_progress_bar = 2131362333;

  public static final int filter_stores_button = 2131362334;

  public static final int final_check_background = 2131362335;

  public static final int finalizeCartText = 2131362336;

  public static final int find_us_facebook = 2131362337;

  public static final int firstEmphasizedText = 2131362338;

  public static final int firstPoint = 2131362339;

  public static final int firstPointBarrier = 2131362340;

  public static final int firstSlider = 2131362341;

  public static final int firstText = 2131362342;

  public static final int fitCenter = 2131362343;

  public static final int fitXY = 2131362344;

  public static final int fixed = 2131362345;

  public static final int footerText = 2131362346;

  public static final int forever = 2131362347;

  public static final int forgottenPasswordDialogEt = 2131362348;

  public static final int forgottenPasswordDialogMessage = 2131362349;

  public static final int forgottenPasswordDialogTitle = 2131362350;

  public static final int forgottenPasswordDismissBtn = 2131362351;

  public static final int forgottenPasswordProgressBarContainer = 2131362352;

  public static final int forgottenPasswordSendBtn = 2131362353;

  public static final int fragmentContainer = 2131362354;

  public static final int fragment_stores_app_bar = 2131362355;

  public static final int fragment_stores_toolbar = 2131362356;

  public static final int frashly_synced_article_icon = 2131362357;

  public static final int gMiddle = 2131362358;

  public static final int generic_promo_frame = 2131362359;

  public static final int generic_promo_frame_group = 2131362360;

  public static final int ghost_view = 2131362361;

  public static final int giftIv = 2131362362;

  public static final int glide_custom_view_target_tag = 2131362363;

  public static final int goToOfflineHitsImageView = 2131362364;

  public static final int godsonAction = 2131362365;

  public static final int godsonNameTv = 2131362366;

  public static final int gone = 2131362367;

  public static final int groupAdvantages = 2131362368;

  public static final int groupCagnotte = 2131362369;

  public static final int groupProductsAdvantages = 2131362370;

  public static final int group_divider = 2131362371;

  public static final int groups = 2131362372;

  public static final int guideline = 2131362373;

  public static final int hasCardBtn = 2131362374;

  public static final int hat = 2131362375;

  public static final int header = 2131362376;

  public static final int headerCategoryTv = 2131362377;

  public static final int headerDetailView = 2131362378;

  public static final int headerDivider = 2131362379;

  public static final int headerRoot = 2131362380;

  public static final int header_divider = 2131362381;

  /**
   * help_close_button is blank and gets 2131362382 in the static block. help_progress_bar keeps
   * the literal 2131362383 that follows it.
   */
  public static final int help_close_button;

  public static final int help_progress_bar = 2131362383;

  /**
   * help_tab_layout, help_toolbar and help_view_pager are blank; the static block gives them
   * 2131362384 to 2131362386, continuing past help_progress_bar at 2131362383.
   */
  public static final int help_tab_layout;

  public static final int help_toolbar;

  public static final int help_view_pager;

  public static final int hideBottomSheet = 2131362387;

  public static final int hitDetailViewer = 2131362388;

  public static final int hitTextView = 2131362389;

  public static final int home = 2131362390;

  public static final int homeAsUp = 2131362391;

  public static final int horizontal = 2131362392;

  public static final int howToEnjoyCagnotte = 2131362393;

  public static final int hybrid = 2131362394;

  public static final int icFavorite_Arrow = 2131362395;

  public static final int ico_brd = 2131362396;

  public static final int icon = 2131362397;

  public static final int iconHitImageView = 2131362398;

  public static final int icon_group = 2131362399;

  public static final int icon_only = 2131362400;

  public static final int identifierContinueBtn = 2131362401;

  public static final int identifierEt = 2131362402;

  public static final int identifierMainContainer = 2131362403;

  public static final int identifierProgressBarContainer = 2131362404;

  public static final int identifierSubtitleTv = 2131362405;

  public static final int identifierTitleTv = 2131362406;

  public static final int ifRoom = 2131362407;

  public static final int image = 2131362408;

  public static final int imageScanGo = 2131362409;

  public static final int imageView = 2131362410;

  public static final int imageView2 = 2131362411;

  /**
   * imageView2 to imageView4 are consecutive, but there is no imageView5. So imageView6 is
   * 2131362414, one past imageView4's 2131362413, not two past.
   */
  public static final int imageView3 = 2131362412;

  public static final int imageView4 = 2131362413;

  public static final int imageView6 = 2131362414;

  public static final int imageViewCard = 2131362415;

  public static final int image_minus = 2131362416;

  public static final int image_parner_container = 2131362417;

  public static final int image_plus = 2131362418;

  public static final int image_view_gift = 2131362419;

  public static final int image_view_quizz = 2131362420;

  public static final int imgIconCarteCagnotte = 2131362421;

  public static final int ind1 = 2131362422;

  public static final int ind2 = 2131362423;

  public static final int ind3 = 2131362424;

  public static final int ind4 = 2131362425;

  public static final int indcator = 2131362426;

  public static final int info = 2131362427;

  public static final int infoIv = 2131362428;

  public static final int information_birth_date_input = 2131362429;

  public static final int infosActivatePaiement = 2131362430;

  public static final int inp = 2131362431;

  public static final int inpAddress = 2131362432;

  public static final int inpBirthDate = 2131362433;

  public static final int inpBirthName = 2131362434;

  public static final int inpCardName = 2131362435;

  public static final int inpCardNumber = 2131362436;

  public static final int inpCvv = 2131362437;

  public static final int inpDepartmentCode = 2131362438;

  public static final int inpExpirationDate = 2131362439;

  public static final int inpFirstName = 2131362440;

  public static final int inpHolderName = 2131362441;

  public static final int inpLastName = 2131362442;

  public static final int invalidCard = 2131362443;

  public static final int invisible = 2131362444;

  public static final int italic = 2131362445;

  /**
   * itemAccount and itemCard are blank and get 2131362446 and 2131362447 in the static block. They
   * come right after invalidCard, invisible and italic, which end at 2131362445.
   */
  public static final int itemAccount;

  public static final int itemCard;

  public static final int itemIngredientContainer = 2131362448;

  public static final int itemIngredientTitle = 2131362449;

  /**
   * itemPromos gets 2131362450 in the static block, between itemIngredientTitle at 2131362449 and
   * itemRefundCheckAll at 2131362451.
   */
  public static final int itemPromos;

  public static final int itemRefundCheckAll = 2131362451;

  /**
   * itemShoppingList and itemStores get 2131362452 and 2131362453 in the static block, just before
   * item_article at 2131362454. Here camelCase names precede underscore names because 'S' has a
   * lower code than '_'.
   */
  public static final int itemShoppingList;

  public static final int itemStores;

  public static final int item_article = 2131362454;

  public static final int item_ingredient_qte_text_view = 2131362455;

  public static final int item_ingredient_title = 2131362456;

  public static final int item_ingredient_total_price = 2131362457;

  public static final int item_proposed_service_imageview = 2131362458;

  public static final int item_proposed_service_textview = 2131362459;

  public static final int item_refund_ingredient_check = 2131362460;

  public static final int item_shopping_catalog_expired = 2131362461;

  public static final int item_shopping_catalog_row = 2131362462;

  public static final int item_shopping_delete_row = 2131362463;

  public static final int item_shopping_discount_container = 2131362464;

  public static final int item_shopping_list_checkbox = 2131362465;

  public static final int item_shopping_list_checkbox_container = 2131362466;

  public static final int item_shopping_list_checkbox_text_view = 2131362467;

  public static final int item_shopping_list_container = 2131362468;

  public static final int item_shopping_list_promo_checkbox = 2131362469;

  public static final int item_touch_helper_previous_elevation = 2131362470;

  public static final int iv = 2131362471;

  public static final int iv4x = 2131362472;

  public static final int ivBackground = 2131362473;

  public static final int ivCagnotte = 2131362474;

  public static final int ivCardWithPaiement = 2131362475;

  public static final int ivCardWithoutPaiement = 2131362476;

  public static final int ivDeffered = 2131362477;

  public static final int ivDelayed = 2131362478;

  public static final int ivFidCB = 2131362479;

  public static final int ivIcon4x = 2131362480;

  public static final int ivIconDeffered = 2131362481;

  public static final int ivImage = 2131362482;

  public static final int ivLockIcon = 2131362483;

  public static final int ivPaiementBarcode = 2131362484;

  public static final int ivSelectedCardSmall = 2131362485;

  public static final int ivSplit = 2131362486;

  public static final int ivWarning = 2131362487;

  public static final int jackpotIv1 = 2131362488;

  public static final int jackpotIv2 = 2131362489;

  public static final int kdo_code = 2131362490;

  public static final int kdo_image = 2131362491;

  public static final int keep_multi_scan_container = 2131362492;

  public static final int keep_unknown_article_description = 2131362493;

  public static final int keep_unknown_article_ok_btn = 2131362494;

  public static final int keep_unknown_article_remove_btn = 2131362495;

  public static final int keep_unknown_article_title = 2131362496;

  public static final int keyView = 2131362497;

  public static final int keyboard = 2131362498;

  public static final int label = 2131362499;

  public static final int labelCaisse = 2131362500;

  public static final int labelOperateur = 2131362501;

  public static final int labelProductsAdvantages = 2131362502;

  public static final int labelReduction = 2131362503;

  public static final int labelStore = 2131362504;

  public static final int labelTicket = 2131362505;

  public static final int labelTotal = 2131362506;

  public static final int labelTotalAdvantages = 2131362507;

  public static final int labelTotalBeforeAdvantages = 2131362508;

  public static final int labeled = 2131362509;

  public static final int largeLabel = 2131362510;

  public static final int last_item_added = 2131362511;

  public static final int last_item_container = 2131362512;

  public static final int later = 2131362513;

  public static final int left = 2131362514;

  public static final int leftArrow = 2131362515;

  public static final int leftArrowIv = 2131362516;

  public static final int legal_mention = 2131362517;

  public static final int light = 2131362518;

  /**
   * line1 and line3 are consecutive, 2131362519 and 2131362520, with no line2. So the suffix does
   * not predict the value.
   */
  public static final int line1 = 2131362519;

  public static final int line3 = 2131362520;

  public static final int linearLayout = 2131362521;

  public static final int link_kdo = 2131362522;

  public static final int listMode = 2131362523;

  public static final int list_item = 2131362524;

  public static final int loader = 2131362525;

  public static final int loginBtn = 2131362526;

  public static final int loginContainer = 2131362527;

  public static final int loginHelpBtn = 2131362528;

  public static final int loginMainContainer = 2131362529;

  public static final int loginSignUpJumboLogo = 2131362530;

  public static final int loginToolbar = 2131362531;

  public static final int loginToolbarTitle = 2131362532;

  public static final int loginUpBtn = 2131362533;

  public static final int loginWithPasswordConnectBtn = 2131362534;

  public static final int loginWithPasswordForgottenPasswordBtn = 2131362535;

  public static final int loginWithPasswordMainIcon = 2131362536;

  public static final int loginWithPasswordMainTitle = 2131362537;

  public static final int loginWithPasswordProgressBarContainer = 2131362538;

  public static final int loginWithPasswordPwdEt = 2131362539;

  public static final int loginWithPasswordSubtitle = 2131362540;

  public static final int logo = 2131362541;

  public static final int lottie_layer_name = 2131362542;

  public static final int lowerUpperCaseRequirementRcv = 2131362543;

  public static final int mainBottomNavigation = 2131362544;

  /**
   * mainRoot is blank and gets 2131362545 in the static block, between mainBottomNavigation at
   * 2131362544 and mainStoreContainer at 2131362546.
   */
  public static final int mainRoot;

  public static final int mainStoreContainer = 2131362546;

  public static final int mainViewpager = 2131362547;

  public static final int main_progress_bar = 2131362548;

  public static final int manuel_scan_container = 2131362549;

  public static final int mapFragment = 2131362550;

  public static final int mapIcon = 2131362551;

  public static final int marmittonPicture = 2131362552;

  public static final int marmittonTv = 2131362553;

  public static final int masked = 2131362554;

  public static final int max_gift_text_view = 2131362555;

  public static final int max_quiz_text_view = 2131362556;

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

  public static final int mentoringAnimationCv = 2131362575;

  public static final int mentoringAnimationView = 2131362576;

  public static final int message = 2131362577;

  public static final int middle = 2131362578;

  public static final int mini = 2131362579;

  public static final int monthly_challenge_clipped_title_container = 2131362580;

  public static final int monthly_challenge_clipped_title_motivation = 2131362581;

  public static final int monthly_challenge_clipped_title_text = 2131362582;

  public static final int monthly_challenge_progress = 2131362583;

  public static final int monthly_challenge_title_container = 2131362584;

  public static final int monthly_challenge_title_text = 2131362585;

  public static final int moreMenu = 2131362586;

  public static final int msg_auto_focus = 2131362587;

  public static final int msg_barcode_found = 2131362588;

  public static final int msg_decode = 2131362589;

  public static final int msg_quit = 2131362590;

  public static final int mtrl_child_content_container = 2131362591;

  public static final int mtrl_internal_children_alpha_tag = 2131362592;

  public static final int multi_scan_check = 2131362593;

  public static final int multiply = 2131362594;

  public static final int myShoppingBrdReduction = 2131362595;

  public static final int myShoppingBrdTitle = 2131362596;

  public static final int navigation_header_container = 2131362597;

  public static final int nbPromos = 2131362598;

  /**
   * nbi_image and nbi_label are blank and take 2131362599 and 2131362600 in the static block,
   * between nbPromos at 2131362598 and nearestStoreText at 2131362601.
   */
  public static final int nbi_image;

  public static final int nbi_label;

  public static final int nearestStoreText = 2131362601;

  public static final int never = 2131362602;

  public static final int newCard = 2131362603;

  public static final int newCardProgressBar = 2131362604;

  public static final int next = 2131362605;

  public static final int noCardBtn = 2131362606;

  public static final int noCatalogIcon = 2131362607;

  public static final int noEvents = 2131362608;

  public static final int noFavoriteIcon = 2131362609;

  public static final int noFavoriteStoreDescriptionTextView = 2131362610;

  public static final int noFavoriteStoreGroup = 2131362611;

  public static final int noFavoriteStoreTextView = 2131362612;

  public static final int noFavoriteWithLoc = 2131362613;

  public static final int noOfflineHits = 2131362614;

  public static final int noPaymentCard = 2131362615;

  public static final int noPromosContainer = 2131362616;

  public static final int noThanks = 2131362617;

  public static final int noTransactionsContainer = 2131362618;

  public static final int none = 2131362619;

  public static final int normal = 2131362620;

  public static final int notEmptyGroup = 2131362621;

  public static final int not_begun_challenge = 2131362622;

  public static final int not_begun_challenge_container = 2131362623;

  public static final int not_synced_article_icon = 2131362624;

  public static final int notification_background = 2131362625;

  public static final int notification_button = 2131362626;

  public static final int notification_dialog_title = 2131362627;

  public static final int notification_main_column = 2131362628;

  public static final int notification_main_column_container = 2131362629;

  public static final int notification_progress_bar = 2131362630;

  /**
   * notification_toolbar is blank and gets 2131362631 in the static block, one past
   * notification_progress_bar at 2131362630.
   */
  public static final int notification_toolbar;

  public static final int notifs_my_promos = 2131362632;

  /**
   * notifs_promos_switch is blank and gets 2131362633 in the static block, between
   * notifs_my_promos at 2131362632 and numberPromoText at 2131362634.
   */
  public static final int notifs_promos_switch;

  public static final int numberPromoText = 2131362634;

  public static final int number_new_brd = 2131362635;

  public static final int number_promo_text = 2131362636;

  public static final int off = 2131362637;

  public static final int offlineHitsListView = 2131362638;

  public static final int offlineViewer = 2131362639;

  public static final int on = 2131362640;

  public static final int onboarding0_text_line1 = 2131362641;

  public static final int onboarding0_text_line2 = 2131362642;

  public static final int onboarding0_text_line3 = 2131362643;

  public static final int only_for_me = 2131362644;

  public static final int only_for_me_blue = 2131362645;

  public static final int only_for_me_brd = 2131362646;

  public static final int only_for_me_gift = 2131362647;

  public static final int only_for_me_promo_end = 2131362648;

  public static final int only_for_me_red = 2131362649;

  public static final int outline = 2131362650;

  public static final int packed = 2131362651;

  public static final int pager = 2131362652;

  public static final int parallax = 2131362653;

  public static final int parametersListView = 2131362654;

  public static final int parent = 2131362655;

  public static final int parentPanel = 2131362656;

  public static final int parent_matrix = 2131362657;

  public static final int payement_slider0_more = 2131362658;

  public static final int payement_slider1_cgu = 2131362659;

  public static final int payement_slider2_magasins = 2131362660;

  public static final int payement_slider_next = 2131362661;

  public static final int payement_slider_previous = 2131362662;

  public static final int payement_slider_toolbar = 2131362663;

  public static final int payement_slideshow = 2131362664;

  public static final int payment_slideshow_indicator = 2131362665;

  public static final int percent = 2131362666;

  public static final int pickedDateTv = 2131362667;

  public static final int piece_title = 2131362668;

  public static final int pieces_articles_recycler = 2131362669;

  public static final int pin = 2131362670;

  public static final int pinProgress = 2131362671;

  public static final int pinnedProductsFragment = 2131362672;

  /**
   * pinnedProductsMainActivity is blank and gets 2131362673 in the static block, between
   * pinnedProductsFragment at 2131362672 and pinnedPromosText at 2131362674.
   */
  public static final int pinnedProductsMainActivity;

  public static final int pinnedPromosText = 2131362674;

  public static final int pleaseChange = 2131362675;

  public static final int pointsContainer = 2131362676;

  public static final int previous = 2131362677;

  public static final int price_with_cagnotte_container = 2131362678;

  public static final int price_with_discount_container = 2131362679;

  public static final int productNameTv = 2131362680;

  public static final int productScanRoot = 2131362681;

  public static final int product_bread = 2131362682;

  public static final int product_fruit = 2131362683;

  public static final int product_vegetable = 2131362684;

  public static final int progres_bar = 2131362685;

  public static final int progressBar = 2131362686;

  public static final int progress_bar = 2131362687;

  public static final int progress_circular = 2131362688;

  public static final int progress_horizontal = 2131362689;

  public static final int promoCardCancelledView = 2131362690;

  public static final int promoNumberText = 2131362691;

  public static final int promoProgressBar = 2131362692;

  public static final int promoRecyclerView = 2131362693;

  public static final int promoRoot = 2131362694;

  public static final int promoSnackBarTop = 2131362695;

  public static final int promoSnackBarTopBottom = 2131362696;

  public static final int promoSnackBarTopImg = 2131362697;

  public static final int promoSnackBarTopImgBottom = 2131362698;

  public static final int promoSnackBarTopTxt = 2131362699;

  public static final int promoSnackBarTopTxtBottom = 2131362700;

  public static final int promo_bottom = 2131362701;

  public static final int promo_bottom_group = 2131362702;

  public static final int promo_button = 2131362703;

  public static final int promo_button_container = 2131362704;

  public static final int promo_button_special = 2131362705;

  public static final int promo_container = 2131362706;

  public static final int promo_dialog_container = 2131362707;

  public static final int promo_enabled = 2131362708;

  public static final int promo_enabled_text = 2131362709;

  public static final int promo_end_frame = 2131362710;

  public static final int promo_end_image = 2131362711;

  public static final int promo_end_notifs_button = 2131362712;

  public static final int promo_end_text = 2131362713;

  public static final int promo_end_today = 2131362714;

  public static final int promo_end_today_container = 2131362715;

  public static final int promo_frame = 2131362716;

  public static final int promo_frame_special = 2131362717;

  public static final int promo_frame_special_group = 2131362718;

  public static final int promo_image = 2131362719;

  public static final int promo_image_container = 2131362720;

  public static final int promo_image_group = 2131362721;

  public static final int promo_image_mask = 2131362722;

  public static final int promo_image_partner = 2131362723;

  public static final int promo_image_partner_frame = 2131362724;

  public static final int promo_information_url = 2131362725;

  public static final int promo_max_use = 2131362726;

  public static final int promo_partner_title = 2131362727;

  public static final int promo_partnerimage = 2131362728;

  public static final int promo_reduction_suffix_text = 2131362729;

  public static final int promo_reduction_text = 2131362730;

  public static final int promo_title = 2131362731;

  public static final int promo_title_container = 2131362732;

  public static final int promo_title_text = 2131362733;

  public static final int promo_validity_text = 2131362734;

  public static final int purchaseFinalizationBackToBasketBtn = 2131362735;

  public static final int purchaseFinalizationCheckShoppingListIv = 2131362736;

  public static final int purchaseFinalizationCheckShoppingListTv = 2131362737;

  public static final int purchaseFinalizationHelpBtn = 2131362738;

  public static final int purchaseFinalizationToolbar = 2131362739;

  public static final int purchaseFinalizationValidationBtn = 2131362740;

  public static final int quantity = 2131362741;

  public static final int quantityTv = 2131362742;

  public static final int quantity_main = 2131362743;

  public static final int questionMark = 2131362744;

  public static final int quit_scan_express = 2131362745;

  public static final int quiz_response_edit_text = 2131362746;

  public static final int quiz_validate_btn = 2131362747;

  public static final int quizz_ok_btn = 2131362748;

  public static final int quizz_super_btn = 2131362749;

  public static final int radio = 2131362750;

  public static final int rbDeffered = 2131362751;

  public static final int rbDirect = 2131362752;

  public static final int rbSplit = 2131362753;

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

  public static final int relativeLayout = 2131362766;

  public static final int removeOfflineHit = 2131362767;

  public static final int remove_article_btn = 2131362768;

  public static final int remove_article_btn_close = 2131362769;

  public static final int remove_article_description = 2131362770;

  public static final int remove_article_info = 2131362771;

  public static final int remove_article_quantity = 2131362772;

  public static final int remove_article_question_btn = 2131362773;

  public static final int remove_article_question_cancel_btn = 2131362774;

  public static final int remove_article_question_cancel_fab = 2131362775;

  public static final int remove_article_question_code = 2131362776;

  public static final int remove_article_question_description = 2131362777;

  public static final int remove_article_question_info = 2131362778;

  public static final int remove_article_question_quantity = 2131362779;

  public static final int remove_article_question_title = 2131362780;

  public static final int remove_article_title = 2131362781;

  public static final int requirementCheckViewCheckbox = 2131362782;

  public static final int requirementCheckViewContainer = 2131362783;

  public static final int requirementCheckViewLabel = 2131362784;

  public static final int reset_filters_btn = 2131362785;

  public static final int restart = 2131362786;

  public static final int retry = 2131362787;

  public static final int reverse = 2131362788;

  public static final int rgModeSelector = 2131362789;

  public static final int right = 2131362790;

  public static final int rightArrow = 2131362791;

  public static final int rightArrowIv = 2131362792;

  public static final int rightStackBarrier = 2131362793;

  public static final int right_icon = 2131362794;

  public static final int right_side = 2131362795;

  public static final int root = 2131362796;

  public static final int rootLayout = 2131362797;

  public static final int rootPromo = 2131362798;

  public static final int rv = 2131362799;

  public static final int rvAnswers = 2131362800;

  public static final int rvCardSelector = 2131362801;

  public static final int rvSearchList = 2131362802;

  public static final int rvShoppingList = 2131362803;

  public static final int satellite = 2131362804;

  /**
   * save_image_matrix resumes the sorted run at 2131362807, one past saveFavoriteStoreText's
   * 2131362806 declared near the top.
   */
  public static final int save_image_matrix = 2131362807;

  public static final int save_non_transition_alpha = 2131362808;

  public static final int save_scale_type = 2131362809;

  public static final int scanAvailable = 2131362810;

  public static final int scanExpressEmptyCart = 2131362811;

  public static final int scanExpressEnrollmentCloseBtn = 2131362812;

  public static final int scanExpressEnrollmentDescriptionText = 2131362813;

  public static final int scanExpressEnrollmentDotIndicator = 2131362814;

  public static final int scanExpressEnrollmentEnableLocationBtn = 2131362815;

  public static final int scanExpressEnrollmentHelpBtn = 2131362816;

  public static final int scanExpressEnrollmentLocationNotGrantedLayout = 2131362817;

  public static final int scanExpressEnrollmentMainContainer = 2131362818;

  public static final int scanExpressEnrollmentNearbyStores = 2131362819;

  public static final int scanExpressEnrollmentNeedScanExpressBtn = 2131362820;

  public static final int scanExpressEnrollmentNoStoresAroundLayout = 2131362821;

  public static final int scanExpressEnrollmentProgressBar = 2131362822;

  public static final int scanExpressEnrollmentSeeAllNearbyStores = 2131362823;

  public static final int scanExpressEnrollmentSeeAllStores = 2131362824;

  public static final int scanExpressEnrollmentStoresListRv = 2131362825;

  public static final int scanExpressEnrollmentToolbar = 2131362826;

  public static final int scanExpressEnrollmentViewPager = 2131362827;

  public static final int scanExpressStateCloseBtn = 2131362828;

  public static final int scanExpressStateHelpBtn = 2131362829;

  public static final int scanExpressStateMainLabel = 2131362830;

  public static final int scanExpressStateToolbar = 2131362831;

  public static final int scanExpressToolbar = 2131362832;

  public static final int scanFragmentContainer = 2131362833;

  public static final int scanGoAvailable = 2131362834;

  public static final int scanGoTitle = 2131362835;

  public static final int scanGoUnavailable = 2131362836;

  public static final int scan_barcode_edit_text = 2131362837;

  public static final int scan_barcode_validate_btn = 2131362838;

  public static final int scan_coordinator_layout = 2131362839;

  public static final int scan_go_boarding_stores_layout = 2131362840;

  public static final int scan_new_product = 2131362841;

  public static final int scan_progress_bar = 2131362842;

  public static final int scan_success = 2131362843;

  public static final int scan_success_activity = 2131362844;

  public static final int scan_title = 2131362845;

  public static final int scan_toolbar = 2131362846;

  public static final int scanner = 2131362847;

  public static final int scanner_live_view = 2131362848;

  public static final int screen = 2131362849;

  public static final int scroll = 2131362850;

  public static final int scrollIndicatorDown = 2131362851;

  public static final int scrollIndicatorUp = 2131362852;

  public static final int scrollView = 2131362853;

  public static final int scrollable = 2131362854;

  public static final int searchFieldClearIv = 2131362855;

  public static final int searchFieldContainer = 2131362856;

  public static final int searchFilterEt = 2131362857;

  public static final int searchItemTitleTv = 2131362858;

  public static final int search_address_pin_label = 2131362859;

  public static final int search_article_marmitton_picture = 2131362860;

  public static final int search_article_marmitton_tv = 2131362861;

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

  public static final int selectDayComponent = 2131362880;

  public static final int selectSignUpCardImg = 2131362881;

  public static final int selectSignUpMainLabel = 2131362882;

  public static final int select_dialog_listview = 2131362883;

  public static final int selected = 2131362884;

  public static final int selectorContainer = 2131362885;

  public static final int separator = 2131362886;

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

  public static final int shopDetailAddToFavoriteButton = 2131362906;

  public static final int shopDetailCallButton = 2131362907;

  public static final int shopDetailCloseButton = 2131362908;

  public static final int shopDetailFavoriteButton = 2131362909;

  public static final int shopDetailLocationButton = 2131362910;

  public static final int shop_detail_address = 2131362911;

  public static final int shop_detail_appbar = 2131362912;

  public static final int shop_detail_backdrop = 2131362913;

  public static final int shop_detail_card_close_delta = 2131362914;

  public static final int shop_detail_distance = 2131362915;

  public static final int shop_detail_main_container_scrollview = 2131362916;

  public static final int shop_detail_main_title = 2131362917;

  public static final int shop_detail_open_close_hour = 2131362918;

  public static final int shop_detail_open_close_textview = 2131362919;

  public static final int shop_detail_opening_hours_container = 2131362920;

  /**
   * label_0 to label_6 take 2131362921 to 2131362927, and value_0 to value_6 follow at 2131362928
   * to 2131362934. So each value field is its label field plus 7; for example, label_3 is
   * 2131362924 and value_3 is 2131362931.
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

  public static final int shop_detail_progress_bar = 2131362935;

  public static final int shop_detail_recycler_view = 2131362936;

  public static final int shop_detail_recycler_view_header = 2131362937;

  public static final int shop_detail_toolbar = 2131362938;

  public static final int shopping_discount_item = 2131362939;

  public static final int shopping_list_discount_recycler_view = 2131362940;

  public static final int shopping_list_empty = 2131362941;

  public static final int shopping_list_empty_image = 2131362942;

  public static final int shopping_list_manage_button = 2131362943;

  public static final int shopping_list_progress_bar = 2131362944;

  public static final int shopping_list_share_button = 2131362945;

  public static final int shopping_list_tab_layout = 2131362946;

  public static final int shopping_list_view_pager = 2131362947;

  public static final int shortcut = 2131362948;

  public static final int showCustom = 2131362949;

  public static final int showHome = 2131362950;

  public static final int showTitle = 2131362951;

  public static final int show_more = 2131362952;

  public static final int signInForgottenPasswordBtn = 2131362953;

  public static final int signInIdentifierEt = 2131362954;

  public static final int signInLoginBtn = 2131362955;

  public static final int signInMainContainer = 2131362956;

  public static final int signInPasswordEt = 2131362957;

  public static final int signInProgressBarContainer = 2131362958;

  public static final int signInSubtitleTv = 2131362959;

  public static final int signInTitleTv = 2131362960;

  public static final int signUpContainer = 2131362961;

  public static final int signUpHelpBtn = 2131362962;

  public static final int signUpMainContainer = 2131362963;

  public static final int signUpToolbar = 2131362964;

  public static final int signUpToolbarTitle = 2131362965;

  public static final int signUpUpBtn = 2131362966;

  public static final int simple_toolbar_container = 2131362967;

  public static final int simple_toolbar_title = 2131362968;

  public static final int singUpBtn = 2131362969;

  public static final int slide_one_title = 2131362970;

  public static final int smallLabel = 2131362971;

  public static final int snackbar_action = 2131362972;

  public static final int snackbar_text = 2131362973;

  public static final int snap = 2131362974;

  public static final int snapMargins = 2131362975;

  public static final int sncak_bar_top = 2131362976;

  public static final int sncak_bar_top_img = 2131362977;

  public static final int sncak_bar_top_txt = 2131362978;

  public static final int spacer = 2131362979;

  public static final int specialCharNumberRequirementRcv = 2131362980;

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

  public static final int storeName = 2131362992;

  public static final int storeTitleTv = 2131362993;

  public static final int store_appbar = 2131362994;

  public static final int store_horaire = 2131362995;

  public static final int store_name_text_view = 2131362996;

  public static final int store_title = 2131362997;

  public static final int store_tool_bar = 2131362998;

  public static final int stores_content = 2131362999;

  public static final int stores_detail_card = 2131363000;

  public static final int stores_detail_card_address = 2131363001;

  public static final int stores_detail_card_close_delta = 2131363002;

  public static final int stores_detail_card_closing_hours = 2131363003;

  public static final int stores_detail_card_distance = 2131363004;

  public static final int stores_detail_card_distance_separator = 2131363005;

  public static final int stores_detail_card_title = 2131363006;

  public static final int stores_filter_button = 2131363007;

  public static final int stores_location_button = 2131363008;

  public static final int stores_map = 2131363009;

  public static final int stores_progress_bar = 2131363010;

  public static final int stores_search_input = 2131363011;

  public static final int stores_search_list = 2131363012;

  public static final int stores_search_reset = 2131363013;

  public static final int stores_see_more_button = 2131363014;

  public static final int stretch = 2131363015;

  public static final int submenuarrow = 2131363016;

  public static final int submit_area = 2131363017;

  public static final int swActivateFacilities = 2131363018;

  public static final int swipeRefresh = 2131363019;

  public static final int tabItem1 = 2131363020;

  public static final int tabItem2 = 2131363021;

  public static final int tabLayout = 2131363022;

  public static final int tabMode = 2131363023;

  public static final int tab_title = 2131363024;

  public static final int tabs = 2131363025;

  public static final int tag_accessibility_actions = 2131363026;

  public static final int tag_accessibility_clickable_spans = 2131363027;

  public static final int tag_accessibility_heading = 2131363028;

  public static final int tag_accessibility_pane_title = 2131363029;

  public static final int tag_screen_reader_focusable = 2131363030;

  public static final int tag_transition_group = 2131363031;

  public static final int tag_unhandled_key_event_manager = 2131363032;

  public static final int tag_unhandled_key_listeners = 2131363033;

  public static final int terrain = 2131363034;

  public static final int test_frais = 2131363035;

  public static final int text = 2131363036;

  public static final int text2 = 2131363037;

  public static final int textSpacerNoButtons = 2131363038;

  public static final int textSpacerNoTitle = 2131363039;

  public static final int textStart = 2131363040;

  /**
   * textView1 to textView5 run from 2131363041 to 2131363045, and textView7 follows at 2131363046
   * with no textView6. So textView1 plus 6, which is 2131363047, is textViewBackground1, not
   * textView7.
   */
  public static final int textView1 = 2131363041;

  public static final int textView2 = 2131363042;

  public static final int textView3 = 2131363043;

  public static final int textView4 = 2131363044;

  public static final int textView5 = 2131363045;

  public static final int textView7 = 2131363046;

  public static final int textViewBackground1 = 2131363047;

  public static final int textViewBackground2 = 2131363048;

  public static final int textViewPromosLabel = 2131363049;

  public static final int text_code_ean = 2131363050;

  public static final int text_input_password_toggle = 2131363051;

  public static final int textinput_counter = 2131363052;

  public static final int textinput_error = 2131363053;

  public static final int textinput_helper_text = 2131363054;

  public static final int thirdEmphasizedText = 2131363055;

  public static final int thirdPoint = 2131363056;

  public static final int thirdText = 2131363057;

  public static final int ticketContainer = 2131363058;

  public static final int ticketUnexisted = 2131363059;

  public static final int time = 2131363060;

  public static final int timeTextView = 2131363061;

  public static final int title = 2131363062;

  public static final int titleBarrier = 2131363063;

  public static final int titleDividerNoCustom = 2131363064;

  public static final int titleFromConnection = 2131363065;

  public static final int title_template = 2131363066;

  public static final int toogle_button_first = 2131363067;

  public static final int toogle_button_second = 2131363068;

  public static final int tool_bar = 2131363069;

  public static final int toolbar = 2131363070;

  public static final int toolbarContainer = 2131363071;

  public static final int top = 2131363072;

  public static final int topPanel = 2131363073;

  public static final int top_bottom_bar = 2131363074;

  public static final int totalLabel = 2131363075;

  public static final int totalValue = 2131363076;

  public static final int touch_outside = 2131363077;

  public static final int transactionGroupCagnotte = 2131363078;

  public static final int transactionProgressBar = 2131363079;

  public static final int transactionRecyclerView = 2131363080;

  public static final int transaction_fragment_container = 2131363081;

  public static final int transaction_header = 2131363082;

  public static final int transition_current_scene = 2131363083;

  public static final int transition_layout_save = 2131363084;

  public static final int transition_position = 2131363085;

  public static final int transition_scene_layoutid_cache = 2131363086;

  public static final int transition_transform = 2131363087;

  public static final int tv = 2131363088;

  public static final int tvAccordedAdvantageAmount = 2131363089;

  public static final int tvAccordedAdvantageLabel = 2131363090;

  public static final int tvAmountCagnotte = 2131363091;

  public static final int tvAmountInvoice = 2131363092;

  public static final int tvAmountToPayNow = 2131363093;

  public static final int tvAmountToPayOneMonthLater = 2131363094;

  /**
   * The suffixes OneMonthLater, ThreeMonthsLater and TwoMonthsLater sort alphabetically as One,
   * Three, Two. Their values 2131363094 to 2131363096 therefore do not follow the numeric order of
   * the words in the names.
   */
  public static final int tvAmountToPayThreeMonthsLater = 2131363095;

  public static final int tvAmountToPayTwoMonthsLater = 2131363096;

  public static final int tvBasePrice = 2131363097;

  public static final int tvCagnottage = 2131363098;

  public static final int tvCagnotteExpiration = 2131363099;

  public static final int tvCaisse = 2131363100;

  public static final int tvCardExpirationDate = 2131363101;

  public static final int tvCardLabel = 2131363102;

  public static final int tvCardNameNormal = 2131363103;

  public static final int tvCardNameSelected = 2131363104;

  public static final int tvCardObfuscatedNumber = 2131363105;

  public static final int tvCeilReached = 2131363106;

  public static final int tvCguLink = 2131363107;

  public static final int tvCity = 2131363108;

  public static final int tvDate = 2131363109;

  public static final int tvDateToDeferTo = 2131363110;

  public static final int tvDayLetter = 2131363111;

  public static final int tvDayNumber = 2131363112;

  public static final int tvDeCagnottage = 2131363113;

  public static final int tvDeffered = 2131363114;

  public static final int tvDisableMessage = 2131363115;

  public static final int tvDiscounts = 2131363116;

  public static final int tvEmail = 2131363117;

  public static final int tvExpirationDate = 2131363118;

  public static final int tvFacilitiesInfos = 2131363119;

  public static final int tvFeesTotal = 2131363120;

  public static final int tvFemale = 2131363121;

  public static final int tvHeaderTotal = 2131363122;

  public static final int tvIncorrect = 2131363123;

  public static final int tvInfoStepSubTitle = 2131363124;

  public static final int tvInfoStepTitle = 2131363125;

  public static final int tvLabelDiscounts = 2131363126;

  public static final int tvLabelSavings = 2131363127;

  public static final int tvLabelTotal = 2131363128;

  public static final int tvLink = 2131363129;

  public static final int tvMale = 2131363130;

  public static final int tvMinMax = 2131363131;

  public static final int tvMinMaxRR = 2131363132;

  public static final int tvMode = 2131363133;

  public static final int tvName = 2131363134;

  public static final int tvNbTickets = 2131363135;

  public static final int tvNetPrice = 2131363136;

  public static final int tvNotEnough = 2131363137;

  public static final int tvNum = 2131363138;

  public static final int tvOperateur = 2131363139;

  public static final int tvPaiementAmount = 2131363140;

  public static final int tvPaiementMethod = 2131363141;

  public static final int tvProductsAdvantages = 2131363142;

  public static final int tvQuantity = 2131363143;

  public static final int tvQuestion = 2131363144;

  public static final int tvQuestionNum = 2131363145;

  public static final int tvRedPrice = 2131363146;

  public static final int tvReduction = 2131363147;

  public static final int tvSavings = 2131363148;

  public static final int tvSecondaryText = 2131363149;

  public static final int tvSplit = 2131363150;

  public static final int tvStore = 2131363151;

  public static final int tvTabName = 2131363152;

  public static final int tvTicket = 2131363153;

  public static final int tvTime = 2131363154;

  public static final int tvTimer = 2131363155;

  public static final int tvTooMuch = 2131363156;

  public static final int tvTotal = 2131363157;

  public static final int tvTotalAdvantages = 2131363158;

  public static final int tvTotalBeforeAdvantages = 2131363159;

  public static final int tvValidity = 2131363160;

  public static final int tvValue = 2131363161;

  public static final int typeHitImageView = 2131363162;

  public static final int unchecked = 2131363163;

  public static final int uniform = 2131363164;

  public static final int unknown_article_description = 2131363165;

  public static final int unknown_article_icon = 2131363166;

  public static final int unknown_article_info = 2131363167;

  public static final int unknown_article_keep_btn = 2131363168;

  public static final int unknown_article_quantity = 2131363169;

  public static final int unknown_article_remove_btn = 2131363170;

  public static final int unknown_article_remove_choice_container = 2131363171;

  public static final int unknown_article_remove_from_basket_btn = 2131363172;

  public static final int unknown_article_title = 2131363173;

  public static final int unlabeled = 2131363174;

  public static final int up = 2131363175;

  public static final int useLogo = 2131363176;

  public static final int userEarningsTv = 2131363177;

  public static final int userEmailContinueBtn = 2131363178;

  public static final int userEmailEt = 2131363179;

  public static final int userEmailTv = 2131363180;

  public static final int userInformationBirthDateEt = 2131363181;

  public static final int userInformationBirthDateRequiredTv = 2131363182;

  public static final int userInformationBirthDateTv = 2131363183;

  public static final int userInformationCguIv = 2131363184;

  public static final int userInformationCguTv = 2131363185;

  public static final int userInformationChangeEmailBtn = 2131363186;

  public static final int userInformationChangePasswordBtn = 2131363187;

  public static final int userInformationChangePhoneBtn = 2131363188;

  public static final int userInformationDeleteAccountDelayTv = 2131363189;

  public static final int userInformationDeleteAccountTv = 2131363190;

  public static final int userInformationDeleteMyAccountTv = 2131363191;

  public static final int userInformationEmailEt = 2131363192;

  public static final int userInformationEmailTv = 2131363193;

  public static final int userInformationFavoriteStoreEt = 2131363194;

  public static final int userInformationFavoriteStoreRequiredTv = 2131363195;

  public static final int userInformationFavoriteStoreTv = 2131363196;

  public static final int userInformationFirstNameEt = 2131363197;

  public static final int userInformationFirstNameRequiredTv = 2131363198;

  public static final int userInformationFirstNameTv = 2131363199;

  public static final int userInformationGentlemanTb = 2131363200;

  public static final int userInformationLadyTb = 2131363201;

  public static final int userInformationLastNameEt = 2131363202;

  public static final int userInformationLastNameRequiredTv = 2131363203;

  public static final int userInformationLastNameTv = 2131363204;

  public static final int userInformationMainContainer = 2131363205;

  public static final int userInformationNewEmailEt = 2131363206;

  public static final int userInformationNewEmailTv = 2131363207;

  public static final int userInformationNewPasswordCheckEt = 2131363208;

  public static final int userInformationNewPasswordEt = 2131363209;

  public static final int userInformationNewPasswordTv = 2131363210;

  public static final int userInformationNewsletterOptinRcv = 2131363211;

  public static final int userInformationOldPasswordEt = 2131363212;

  public static final int userInformationOldPasswordTv = 2131363213;

  public static final int userInformationPasswordEt = 2131363214;

  public static final int userInformationPasswordTv = 2131363215;

  public static final int userInformationPhoneNumberEt = 2131363216;

  public static final int userInformationPhoneNumberOptionalTv = 2131363217;

  public static final int userInformationPhoneNumberRequiredTv = 2131363218;

  public static final int userInformationPhoneNumberTv = 2131363219;

  public static final int userInformationPostalAddressEt = 2131363220;

  public static final int userInformationPostalAddressOptionalTv = 2131363221;

  public static final int userInformationPostalAddressTv = 2131363222;

  public static final int userInformationProgressBar = 2131363223;

  public static final int userInformationRoot = 2131363224;

  public static final int userInformationSubtitleTv = 2131363225;

  public static final int userInformationTitleTv = 2131363226;

  public static final int userInformationUserTitleTv = 2131363227;

  public static final int userInformationValidateBtn = 2131363228;

  public static final int userName = 2131363229;

  public static final int validCard = 2131363230;

  public static final int validableEditTextContainer = 2131363231;

  public static final int validableEditTextEt = 2131363232;

  public static final int validableEditTextIconsContainer = 2131363233;

  public static final int validate = 2131363234;

  public static final int validateButton = 2131363235;

  public static final int validateSelectedArticlesButton = 2131363236;

  public static final int validate_barcode_btn = 2131363237;

  public static final int validity_brd = 2131363238;

  public static final int valueView = 2131363239;

  public static final int vichyViewBackgroundOrange = 2131363240;

  public static final int vichyViewForegroundOrange = 2131363241;

  public static final int view = 2131363242;

  public static final int view1 = 2131363243;

  public static final int view2 = 2131363244;

  public static final int view3 = 2131363245;

  public static final int viewBackground = 2131363246;

  public static final int viewForeground = 2131363247;

  public static final int viewForegroundContainer = 2131363248;

  public static final int view_background = 2131363249;

  public static final int view_foreground = 2131363250;

  public static final int view_offset_helper = 2131363251;

  public static final int visible = 2131363252;

  public static final int voucherIv = 2131363253;

  /**
   * webView and web_view differ only by case and an underscore, and are separate fields with
   * values 2131363254 and 2131363255. Only web_view is a blank final, so only it is barred from
   * switch labels.
   */
  public static final int webView = 2131363254;

  /**
   * web_view's value comes from the static block. web_view_appbar keeps a literal 2131363256
   * between it and the two blank fields that follow.
   */
  public static final int web_view;

  public static final int web_view_appbar = 2131363256;

  /**
   * web_view_title and web_view_toolbar are blank and get 2131363257 and 2131363258 in the static
   * block. This places webview at 2131363259 right after them, since 'v' has a higher code than
   * '_'.
   */
  public static final int web_view_title;

  public static final int web_view_toolbar;

  public static final int webview = 2131363259;

  public static final int welcomeJumboLogo = 2131363260;

  public static final int welcomeMallsIv = 2131363261;

  public static final int welcomeStartBtn = 2131363262;

  public static final int welcomeSubtitle = 2131363263;

  public static final int welcomeTo = 2131363264;

  public static final int welcome_title = 2131363265;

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
   * zxing_viewfinder_view at 2131363283 closes the run that began with ALT at 2131361792. That
   * range holds 1492 values, and the class declares 1492 fields.
   */
  public static final int zxing_viewfinder_view = 2131363283;

  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // Each blank final static must be definitely assigned exactly once in a static initializer, so
    // removing or doubling any of these assignments fails to compile. The assignments are
    // independent literals, so their order here does not affect the results.
    cgu_main_title = 2131362090;
    cgu_tab_layout = 2131362092;
    cgu_toolbar = 2131362093;
    cgu_view_pager = 2131362094;
    // Reading any of these fields from another class triggers initialization of this class, which
    // runs this block first. Reading a literal-initialized constant does not trigger it, because
    // the number is already compiled into the reader.
    description = 2131362193;
    help_close_button = 2131362382;
    help_tab_layout = 2131362384;
    help_toolbar = 2131362385;
    help_view_pager = 2131362386;
    // itemAccount through itemStores take 2131362446, 2131362447, 2131362450, 2131362452 and
    // 2131362453. The gaps 2131362448, 2131362449 and 2131362451 belong to
    // itemIngredientContainer, itemIngredientTitle and itemRefundCheckAll, which have literals.
    itemAccount = 2131362446;
    itemCard = 2131362447;
    itemPromos = 2131362450;
    itemShoppingList = 2131362452;
    itemStores = 2131362453;
    // Changing a number here takes effect for every reader without recompiling them. Changing a
    // literal-initialized field's number needs every class that uses it recompiled, because the
    // old number is inlined there.
    mainRoot = 2131362545;
    nbi_image = 2131362599;
    nbi_label = 2131362600;
    notification_toolbar = 2131362631;
    notifs_promos_switch = 2131362633;
    pinnedProductsMainActivity = 2131362673;
    // The web_view group takes 2131363255, 2131363257 and 2131363258. web_view_appbar's literal
    // 2131363256 sits between the first and second.
    web_view = 2131363255;
    web_view_title = 2131363257;
    web_view_toolbar = 2131363258;
  }
}
