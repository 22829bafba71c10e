package com.teldelor;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int blinking = 2130837516;

    public static final int dribble = 2130837533;

    public static final int left = 2130837535;

    public static final int right = 2130837551;

    public static final int s = 2130837552;

    public static final int shake = 2130837553;

    public static final int slide_out_down = 2130837554;
  }

  public static final class color {
    private color() {}

    public static final int bg = 2131034145;

    public static final int bg_dark = 2131034146;

    public static final int bg_text = 2131034147;

    public static final int black = 2131034148;

    public static final int black_lite = 2131034149;

    public static final int blue = 2131034150;

    public static final int chat_text = 2131034169;

    public static final int colorAccent = 2131034170;

    public static final int colorPrimary = 2131034171;

    public static final int colorPrimaryDark = 2131034172;

    public static final int darkBlack = 2131034184;

    public static final int dark_blue = 2131034185;

    public static final int dark_gray = 2131034186;

    public static final int footer_active = 2131034231;

    public static final int footer_icon = 2131034232;

    public static final int footer_status = 2131034233;

    public static final int footer_text = 2131034234;

    public static final int gray = 2131034237;

    public static final int grayLight = 2131034238;

    public static final int green = 2131034239;

    public static final int green_lite = 2131034240;

    public static final int home_nav_selected = 2131034243;

    public static final int ic_launcher_background = 2131034244;

    public static final int icon = 2131034245;

    public static final int line = 2131034246;

    public static final int link = 2131034247;

    public static final int orange = 2131034902;

    public static final int quiz_color = 2131034911;

    public static final int red = 2131034912;

    public static final int red_lite = 2131034913;

    public static final int text = 2131034926;

    public static final int text_lite = 2131034927;

    public static final int transparent = 2131034930;

    public static final int white = 2131034931;

    public static final int white_lite = 2131034932;

    public static final int yellow = 2131034933;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add_photo = 2131165304;

    public static final int bg_list_native_ad = 2131165309;

    public static final int bg_round = 2131165310;

    public static final int bg_video_list_no_ad = 2131165311;

    public static final int bordered_circle = 2131165312;

    public static final int bordered_done = 2131165313;

    public static final int bordered_skipped = 2131165314;

    public static final int bordered_wrong = 2131165315;

    public static final int bottom_corner = 2131165316;

    public static final int bottom_fade = 2131165317;

    public static final int button_bg = 2131165326;

    public static final int capsule = 2131165327;

    public static final int chat_bg = 2131165328;

    public static final int chat_bg_gradient = 2131165329;

    public static final int check_box_correct = 2131165330;

    public static final int check_box_radio = 2131165331;

    public static final int check_box_selected = 2131165332;

    public static final int check_box_wrong = 2131165333;

    public static final int circle = 2131165334;

    public static final int circular = 2131165335;

    public static final int circular_progress_bar = 2131165336;

    public static final int cover = 2131165356;

    public static final int gradient_yellow = 2131165368;

    public static final int ic_about = 2131165369;

    public static final int ic_account = 2131165370;

    public static final int ic_accurate = 2131165371;

    public static final int ic_add = 2131165372;

    public static final int ic_attempt = 2131165374;

    public static final int ic_back = 2131165375;

    public static final int ic_bookmark_add = 2131165376;

    public static final int ic_bookmark_added = 2131165377;

    public static final int ic_category = 2131165384;

    public static final int ic_chat_unread = 2131165385;

    public static final int ic_checked_list = 2131165386;

    public static final int ic_checkmark = 2131165387;

    public static final int ic_close = 2131165390;

    public static final int ic_coins = 2131165391;

    public static final int ic_comment = 2131165392;

    public static final int ic_contact = 2131165393;

    public static final int ic_contest = 2131165394;

    public static final int ic_copy = 2131165395;

    public static final int ic_date_min = 2131165396;

    public static final int ic_discuss = 2131165397;

    public static final int ic_drag = 2131165398;

    public static final int ic_email = 2131165399;

    public static final int ic_exchange = 2131165400;

    public static final int ic_exit = 2131165401;

    public static final int ic_flag = 2131165402;

    public static final int ic_forbidden_prohibited = 2131165403;

    public static final int ic_google_color = 2131165404;

    public static final int ic_headphone = 2131165405;

    public static final int ic_heart = 2131165406;

    public static final int ic_heart_em = 2131165407;

    public static final int ic_home = 2131165408;

    public static final int ic_invite = 2131165409;

    public static final int ic_launcher_background = 2131165412;

    public static final int ic_launcher_foreground = 2131165413;

    public static final int ic_lock = 2131165414;

    public static final int ic_menu = 2131165418;

    public static final int ic_more_arrow = 2131165419;

    public static final int ic_more_que = 2131165420;

    public static final int ic_more_vert = 2131165421;

    public static final int ic_navigate_next = 2131165426;

    public static final int ic_pause = 2131165427;

    public static final int ic_percent = 2131165428;

    public static final int ic_phone = 2131165429;

    public static final int ic_play = 2131165430;

    public static final int ic_policy = 2131165431;

    public static final int ic_pro = 2131165432;

    public static final int ic_profile = 2131165433;

    public static final int ic_report = 2131165434;

    public static final int ic_send = 2131165436;

    public static final int ic_settings = 2131165437;

    public static final int ic_share = 2131165438;

    public static final int ic_star_empty = 2131165439;

    public static final int ic_star_fill = 2131165440;

    public static final int ic_stopwatch = 2131165441;

    public static final int ic_support = 2131165442;

    public static final int ic_test = 2131165443;

    public static final int ic_timer = 2131165444;

    public static final int ic_trophy = 2131165445;

    public static final int ic_xp = 2131165446;

    public static final int ic_zoom_in = 2131165447;

    public static final int ic_zoom_out = 2131165448;

    public static final int input_bg = 2131165449;

    public static final int lang = 2131165450;

    public static final int logo = 2131165451;

    public static final int pdf_files = 2131165525;

    public static final int round_check_circle_outline_24 = 2131165526;

    public static final int round_clear = 2131165527;

    public static final int round_corner = 2131165528;

    public static final int round_delete_sweep = 2131165529;

    public static final int round_edit = 2131165530;

    public static final int round_edit_notifications = 2131165531;

    public static final int round_menu_book_24 = 2131165532;

    public static final int sample_profile = 2131165533;

    public static final int seen_pending = 2131165534;

    public static final int seen_seen = 2131165535;

    public static final int slider = 2131165536;

    public static final int splash_bg = 2131165537;

    public static final int stars_icon = 2131165539;

    public static final int tooltip_incoming_message = 2131165543;

    public static final int tooltip_reply_message = 2131165544;

    public static final int top_corner = 2131165545;

    public static final int trans_bg = 2131165546;

    public static final int white_bg = 2131165547;
  }

  public static final class font {
    private font() {}

    public static final int avenir_next_demi = 2131230720;

    public static final int avenir_next_medium = 2131230721;

    public static final int avenir_next_regular = 2131230722;

    public static final int code = 2131230723;

    public static final int ionicons = 2131230724;

    public static final int poppins = 2131230725;

    public static final int poppins_bold = 2131230726;

    public static final int poppins_light = 2131230727;

    public static final int poppins_medium = 2131230728;

    public static final int poppins_semibold = 2131230729;

    public static final int rubik = 2131230730;
  }

  public static final class id {
    private id() {}

    public static final int about_appName = 2131296270;

    public static final int about_version = 2131296271;

    public static final int abut_createdBy = 2131296272;

    public static final int ad_advertiser = 2131296330;

    public static final int ad_body = 2131296331;

    public static final int ad_call_to_action = 2131296332;

    public static final int ad_choices_container = 2131296333;

    public static final int ad_headline = 2131296334;

    public static final int ad_icon = 2131296335;

    public static final int ad_media = 2131296336;

    public static final int ad_price = 2131296337;

    public static final int ad_stars = 2131296338;

    public static final int ad_store = 2131296339;

    public static final int add_new_chat = 2131296341;

    public static final int analysis_accuracy = 2131296349;

    public static final int analysis_attempt = 2131296350;

    public static final int analysis_percentile = 2131296351;

    public static final int analysis_rank = 2131296352;

    public static final int analysis_score = 2131296353;

    public static final int analysis_time = 2131296354;

    public static final int appTitle = 2131296359;

    public static final int article_text = 2131296361;

    public static final int article_txtContainer = 2131296362;

    public static final int article_webview = 2131296363;

    public static final int banner = 2131296371;

    public static final int bottom_chats = 2131296379;

    public static final int bottom_contest = 2131296380;

    public static final int bottom_home = 2131296381;

    public static final int bottom_home_img = 2131296382;

    public static final int bottom_home_text = 2131296383;

    public static final int bottom_myQuiz = 2131296384;

    public static final int bottom_test = 2131296385;

    public static final int btn_clear = 2131296395;

    public static final int btn_login = 2131296396;

    public static final int btn_next = 2131296397;

    public static final int btn_otp = 2131296398;

    public static final int btn_pre = 2131296399;

    public static final int btn_quiz_language = 2131296400;

    public static final int btn_signup = 2131296401;

    public static final int btn_update = 2131296402;

    public static final int button_body_card_parent = 2131296404;

    public static final int button_head_card_parent = 2131296405;

    public static final int button_image = 2131296406;

    public static final int chat_box = 2131296420;

    public static final int chat_details_name = 2131296421;

    public static final int chat_details_profile = 2131296422;

    public static final int chat_details_time = 2131296423;

    public static final int chat_info = 2131296424;

    public static final int contactType = 2131296439;

    public static final int contact_submit_loader = 2131296440;

    public static final int contact_submit_text = 2131296441;

    public static final int contact_toolbar = 2131296442;

    public static final int contest_details_text = 2131296446;

    public static final int contest_details_textContainer = 2131296447;

    public static final int contest_details_webview = 2131296448;

    public static final int contest_play_Chapter = 2131296449;

    public static final int contest_play_bookmark = 2131296450;

    public static final int contest_play_btn_clear = 2131296451;

    public static final int contest_play_btn_next = 2131296452;

    public static final int contest_play_btn_pre = 2131296453;

    public static final int contest_play_countDone = 2131296454;

    public static final int contest_play_countMark = 2131296455;

    public static final int contest_play_countRemaining = 2131296456;

    public static final int contest_play_countSkip = 2131296457;

    public static final int contest_play_countdown = 2131296458;

    public static final int contest_play_drawer_layout = 2131296459;

    public static final int contest_play_footer = 2131296460;

    public static final int contest_play_header = 2131296461;

    public static final int contest_play_lang = 2131296462;

    public static final int contest_play_lang_title = 2131296463;

    public static final int contest_play_marked = 2131296464;

    public static final int contest_play_nav_view = 2131296465;

    public static final int contest_play_negativePoint = 2131296466;

    public static final int contest_play_pause = 2131296467;

    public static final int contest_play_pauseC = 2131296468;

    public static final int contest_play_positivePoint = 2131296469;

    public static final int contest_play_progress = 2131296470;

    public static final int contest_play_questionNumber = 2131296471;

    public static final int contest_play_questionsList = 2131296472;

    public static final int contest_play_recycler_options = 2131296473;

    public static final int contest_play_report = 2131296474;

    public static final int contest_play_scrollView = 2131296475;

    public static final int contest_play_title = 2131296476;

    public static final int contest_play_total_time = 2131296477;

    public static final int contest_start = 2131296478;

    public static final int cover = 2131296484;

    public static final int current_container = 2131296487;

    public static final int current_leaderboard_name = 2131296488;

    public static final int current_leaderboard_number = 2131296489;

    public static final int current_leaderboard_profile = 2131296490;

    public static final int current_leaderboard_result = 2131296491;

    public static final int cv_video_thumb = 2131296495;

    public static final int details_card = 2131296509;

    public static final int dialog_btn_one = 2131296510;

    public static final int dialog_btn_two = 2131296511;

    public static final int dialog_close = 2131296513;

    public static final int dialog_countDone = 2131296514;

    public static final int dialog_countMark = 2131296515;

    public static final int dialog_countRemaining = 2131296516;

    public static final int dialog_countSkip = 2131296517;

    public static final int dialog_input_title = 2131296518;

    public static final int dialog_lang_english = 2131296519;

    public static final int dialog_lang_hindi = 2131296520;

    public static final int dialog_message = 2131296521;

    public static final int dialog_ok = 2131296522;

    public static final int dialog_otp_input = 2131296523;

    public static final int dialog_password = 2131296524;

    public static final int dialog_password_confirm = 2131296525;

    public static final int dialog_report_details = 2131296526;

    public static final int dialog_report_group = 2131296527;

    public static final int dialog_report_option = 2131296528;

    public static final int dialog_report_question = 2131296529;

    public static final int dialog_report_solution = 2131296530;

    public static final int dialog_title = 2131296531;

    public static final int drawer_layout = 2131296547;

    public static final int edit_profile_Email = 2131296555;

    public static final int edit_profile_Name = 2131296556;

    public static final int edit_profile_Password = 2131296557;

    public static final int edit_profile_number = 2131296558;

    public static final int edit_profile_upi = 2131296559;

    public static final int edit_user_profile = 2131296562;

    public static final int edtEmailReport = 2131296563;

    public static final int edtMessageReport = 2131296564;

    public static final int email_mobile = 2131296566;

    public static final int error_main = 2131296573;

    public static final int error_title = 2131296574;

    public static final int etEmail = 2131296575;

    public static final int etMobile = 2131296576;

    public static final int etName = 2131296577;

    public static final int etPassword = 2131296578;

    public static final int etPasword = 2131296579;

    public static final int fab_expand_menu_button = 2131296583;

    public static final int fab_label = 2131296584;

    public static final int fl = 2131296596;

    public static final int flash_logo = 2131296597;

    public static final int flash_logo_title = 2131296598;

    public static final int footer = 2131296601;

    public static final int forget_password = 2131296603;

    public static final int fragment_container = 2131296604;

    public static final int free_quiz = 2131296606;

    public static final int header = 2131296619;

    public static final int home_user_profile = 2131296625;

    public static final int i_sub_logo = 2131296629;

    public static final int imageDetail = 2131296637;

    public static final int image_view = 2131296638;

    public static final int invite_share = 2131296644;

    public static final int item_chapter_status = 2131296647;

    public static final int item_chapter_timer = 2131296648;

    public static final int item_chapter_title = 2131296649;

    public static final int item_chapter_total = 2131296650;

    public static final int item_chat_list_msg = 2131296651;

    public static final int item_chat_list_name = 2131296652;

    public static final int item_chat_list_profile = 2131296653;

    public static final int item_chat_list_time = 2131296654;

    public static final int item_chat_photo = 2131296655;

    public static final int item_chat_profileC = 2131296656;

    public static final int item_contest_details = 2131296657;

    public static final int item_contest_dot_player = 2131296658;

    public static final int item_contest_dot_status = 2131296659;

    public static final int item_contest_entry = 2131296660;

    public static final int item_contest_icon = 2131296661;

    public static final int item_contest_main = 2131296662;

    public static final int item_contest_play = 2131296663;

    public static final int item_contest_playing = 2131296664;

    public static final int item_contest_prize_coins = 2131296665;

    public static final int item_contest_status = 2131296666;

    public static final int item_contest_timer = 2131296667;

    public static final int item_contest_timer_container = 2131296668;

    public static final int item_contest_title = 2131296669;

    public static final int item_download_more = 2131296670;

    public static final int item_download_summary = 2131296671;

    public static final int item_download_title = 2131296672;

    public static final int item_downloads_icon = 2131296673;

    public static final int item_home_category_more = 2131296674;

    public static final int item_home_category_recycler = 2131296675;

    public static final int item_home_category_shift = 2131296676;

    public static final int item_home_category_title = 2131296677;

    public static final int item_home_chapter_grid = 2131296678;

    public static final int item_home_chapter_grid_cover = 2131296679;

    public static final int item_home_chapter_grid_fav = 2131296680;

    public static final int item_home_chapter_grid_title = 2131296681;

    public static final int item_home_chapter_list = 2131296682;

    public static final int item_home_chapter_list_cover = 2131296683;

    public static final int item_home_chapter_list_fav = 2131296684;

    public static final int item_home_chapter_list_title = 2131296685;

    public static final int item_home_sets_grid = 2131296686;

    public static final int item_home_sets_grid_cover = 2131296687;

    public static final int item_home_sets_grid_title = 2131296688;

    public static final int item_home_sets_list = 2131296689;

    public static final int item_home_sets_list_cover = 2131296690;

    public static final int item_home_sets_list_title = 2131296691;

    public static final int item_home_sets_sub_grid = 2131296692;

    public static final int item_home_sets_sub_grid_cover = 2131296693;

    public static final int item_home_sets_sub_grid_title = 2131296694;

    public static final int item_home_sets_sub_list = 2131296695;

    public static final int item_home_sets_sub_list_cover = 2131296696;

    public static final int item_home_sets_sub_list_title = 2131296697;

    public static final int item_home_sub_cover = 2131296698;

    public static final int item_home_sub_full_grid = 2131296699;

    public static final int item_home_sub_full_grid_cover = 2131296700;

    public static final int item_home_sub_full_grid_title = 2131296701;

    public static final int item_home_sub_full_list = 2131296702;

    public static final int item_home_sub_full_list_cover = 2131296703;

    public static final int item_home_sub_full_list_title = 2131296704;

    public static final int item_home_sub_main = 2131296705;

    public static final int item_home_sub_title = 2131296706;

    public static final int item_leaderboard_name = 2131296707;

    public static final int item_leaderboard_number = 2131296708;

    public static final int item_leaderboard_profile = 2131296709;

    public static final int item_leaderboard_profileC = 2131296710;

    public static final int item_leaderboard_result = 2131296711;

    public static final int item_leaderboard_resultC = 2131296712;

    public static final int item_learn_line = 2131296713;

    public static final int item_msg_audio_receivePlayBtn = 2131296714;

    public static final int item_msg_audio_receiveProgress = 2131296715;

    public static final int item_msg_audio_receiveTooltip = 2131296716;

    public static final int item_msg_audio_sendPlayBtn = 2131296717;

    public static final int item_msg_audio_sendProgress = 2131296718;

    public static final int item_msg_audio_sendTooltip = 2131296719;

    public static final int item_msg_img_img_receive = 2131296720;

    public static final int item_msg_img_img_send = 2131296721;

    public static final int item_msg_img_receiveTooltip = 2131296722;

    public static final int item_msg_img_sendTooltip = 2131296723;

    public static final int item_msg_img_text_receive = 2131296724;

    public static final int item_msg_img_text_send = 2131296725;

    public static final int item_msg_receive = 2131296726;

    public static final int item_msg_send = 2131296727;

    public static final int item_msg_typeAudio = 2131296728;

    public static final int item_msg_typeImg = 2131296729;

    public static final int item_msg_typePoll = 2131296730;

    public static final int item_msg_typeText = 2131296731;

    public static final int item_myQuiz_category_more = 2131296732;

    public static final int item_myQuiz_category_recycler = 2131296733;

    public static final int item_myQuiz_category_shift = 2131296734;

    public static final int item_myQuiz_category_title = 2131296735;

    public static final int item_myQuiz_sub_cover = 2131296736;

    public static final int item_myQuiz_sub_main = 2131296737;

    public static final int item_myQuiz_sub_title = 2131296738;

    public static final int item_options_bg = 2131296739;

    public static final int item_plan_amount = 2131296740;

    public static final int item_plan_cover = 2131296741;

    public static final int item_plan_title = 2131296742;

    public static final int item_qna_answer = 2131296743;

    public static final int item_qna_fav = 2131296744;

    public static final int item_qna_question = 2131296745;

    public static final int item_quiz_list_language = 2131296746;

    public static final int item_quiz_list_status = 2131296747;

    public static final int item_quiz_list_timer = 2131296748;

    public static final int item_quiz_list_title = 2131296749;

    public static final int item_quiz_list_total = 2131296750;

    public static final int item_quiz_number_marked = 2131296751;

    public static final int item_quiz_number_number = 2131296752;

    public static final int item_quiz_options = 2131296753;

    public static final int item_recent_date = 2131296754;

    public static final int item_recent_icon = 2131296755;

    public static final int item_recent_title = 2131296756;

    public static final int item_result_arrow_left = 2131296757;

    public static final int item_sheet_icon = 2131296758;

    public static final int item_sheet_title = 2131296759;

    public static final int item_solution_active = 2131296760;

    public static final int item_test_category_cover = 2131296761;

    public static final int item_test_category_sub_cover = 2131296762;

    public static final int item_test_category_sub_details = 2131296763;

    public static final int item_test_category_sub_language = 2131296764;

    public static final int item_test_category_sub_progress = 2131296765;

    public static final int item_test_category_sub_progress_bar = 2131296766;

    public static final int item_test_category_sub_progress_number = 2131296767;

    public static final int item_test_category_sub_title = 2131296768;

    public static final int item_test_category_title = 2131296769;

    public static final int item_test_language = 2131296770;

    public static final int item_test_sets_sub_details = 2131296771;

    public static final int item_test_sets_sub_title = 2131296772;

    public static final int languages = 2131296777;

    public static final int leader_container = 2131296779;

    public static final int leaderboard_name1 = 2131296780;

    public static final int leaderboard_name2 = 2131296781;

    public static final int leaderboard_name3 = 2131296782;

    public static final int leaderboard_profile = 2131296783;

    public static final int leaderboard_profile1 = 2131296784;

    public static final int leaderboard_profile2 = 2131296785;

    public static final int leaderboard_profile3 = 2131296786;

    public static final int leaderboard_result1 = 2131296787;

    public static final int leaderboard_result2 = 2131296788;

    public static final int leaderboard_result3 = 2131296789;

    public static final int linksMethod = 2131296797;

    public static final int linksText = 2131296798;

    public static final int ll = 2131296801;

    public static final int llbottom = 2131296802;

    public static final int llparent = 2131296803;

    public static final int llprice = 2131296804;

    public static final int loader = 2131296805;

    public static final int loader_article = 2131296806;

    public static final int loader_chat_details = 2131296807;

    public static final int loader_chat_list = 2131296808;

    public static final int loader_contest = 2131296809;

    public static final int loader_contest_details = 2131296810;

    public static final int loader_contest_play = 2131296811;

    public static final int loader_home = 2131296812;

    public static final int loader_home_chapters = 2131296813;

    public static final int loader_home_sets = 2131296814;

    public static final int loader_home_sets_sub = 2131296815;

    public static final int loader_home_subFull = 2131296816;

    public static final int loader_leaderboard = 2131296817;

    public static final int loader_pdf = 2131296818;

    public static final int loader_plan = 2131296819;

    public static final int loader_quiz_play = 2131296820;

    public static final int login_loader = 2131296821;

    public static final int logo = 2131296822;

    public static final int main_add_coins = 2131296825;

    public static final int main_btn_article = 2131296826;

    public static final int main_btn_fav = 2131296827;

    public static final int main_btn_golden = 2131296828;

    public static final int main_btn_pdf = 2131296829;

    public static final int main_pro = 2131296830;

    public static final int main_userEmail = 2131296831;

    public static final int main_userMobile = 2131296832;

    public static final int main_userName = 2131296833;

    public static final int main_userProfile = 2131296834;

    public static final int message_send_btn = 2131296862;

    public static final int message_send_text = 2131296863;

    public static final int native_ad_body = 2131296897;

    public static final int native_ad_call_to_action = 2131296898;

    public static final int native_ad_container = 2131296899;

    public static final int native_ad_icon = 2131296900;

    public static final int native_ad_media = 2131296901;

    public static final int native_ad_social_context = 2131296902;

    public static final int native_ad_sponsored_label = 2131296903;

    public static final int native_ad_title = 2131296904;

    public static final int native_frame = 2131296905;

    public static final int native_main_container = 2131296906;

    public static final int nav_about = 2131296907;

    public static final int nav_home = 2131296908;

    public static final int nav_logout = 2131296909;

    public static final int nav_profile = 2131296910;

    public static final int nav_refer = 2131296911;

    public static final int nav_settings = 2131296912;

    public static final int nav_support = 2131296913;

    public static final int nav_view = 2131296914;

    public static final int nested = 2131296922;

    public static final int noticeScroller = 2131296931;

    public static final int notification_button = 2131296933;

    public static final int notification_close = 2131296934;

    public static final int notification_details_cover = 2131296935;

    public static final int notification_details_coverContainer = 2131296936;

    public static final int notification_details_message = 2131296937;

    public static final int notification_details_title = 2131296938;

    public static final int openNav = 2131296944;

    public static final int otp_email = 2131296959;

    public static final int otp_resend = 2131296960;

    public static final int otp_submit = 2131296961;

    public static final int otp_submit_loader = 2131296962;

    public static final int otp_submit_text = 2131296963;

    public static final int pageIndicatorView = 2131296968;

    public static final int pager_leaderboard = 2131296969;

    public static final int passwordLayout = 2131296975;

    public static final int payout_total_coins = 2131296979;

    public static final int pdfView = 2131296980;

    public static final int pdf_download = 2131296981;

    public static final int pdf_text = 2131296982;

    public static final int pdf_txtContainer = 2131296983;

    public static final int pdf_webview = 2131296984;

    public static final int profile = 2131296991;

    public static final int profile_reward = 2131296992;

    public static final int profile_userEmail = 2131296993;

    public static final int profile_userName = 2131296994;

    public static final int profile_userProfile = 2131296995;

    public static final int quiz_contest = 2131296998;

    public static final int quiz_learn = 2131296999;

    public static final int quiz_learn_bookmark = 2131297000;

    public static final int quiz_learn_footer = 2131297001;

    public static final int quiz_learn_header = 2131297002;

    public static final int quiz_learn_marked = 2131297003;

    public static final int quiz_learn_pause = 2131297004;

    public static final int quiz_learn_questionsList = 2131297005;

    public static final int quiz_learn_recycler_options = 2131297006;

    public static final int quiz_learn_report = 2131297007;

    public static final int quiz_learn_timer = 2131297008;

    public static final int quiz_learn_title = 2131297009;

    public static final int quiz_option_text = 2131297010;

    public static final int quiz_option_webview = 2131297011;

    public static final int quiz_play_Chapter = 2131297012;

    public static final int quiz_play_bookmark = 2131297013;

    public static final int quiz_play_btn_clear = 2131297014;

    public static final int quiz_play_btn_next = 2131297015;

    public static final int quiz_play_btn_pre = 2131297016;

    public static final int quiz_play_countDone = 2131297017;

    public static final int quiz_play_countMark = 2131297018;

    public static final int quiz_play_countRemaining = 2131297019;

    public static final int quiz_play_countSkip = 2131297020;

    public static final int quiz_play_countdown = 2131297021;

    public static final int quiz_play_drawer_layout = 2131297022;

    public static final int quiz_play_footer = 2131297023;

    public static final int quiz_play_header = 2131297024;

    public static final int quiz_play_lang = 2131297025;

    public static final int quiz_play_lang_title = 2131297026;

    public static final int quiz_play_marked = 2131297027;

    public static final int quiz_play_nav_view = 2131297028;

    public static final int quiz_play_negativePoint = 2131297029;

    public static final int quiz_play_pause = 2131297030;

    public static final int quiz_play_pauseC = 2131297031;

    public static final int quiz_play_positivePoint = 2131297032;

    public static final int quiz_play_progress = 2131297033;

    public static final int quiz_play_questionNumber = 2131297034;

    public static final int quiz_play_questionsList = 2131297035;

    public static final int quiz_play_recycler_options = 2131297036;

    public static final int quiz_play_report = 2131297037;

    public static final int quiz_play_scrollView = 2131297038;

    public static final int quiz_play_title = 2131297039;

    public static final int quiz_play_total_time = 2131297040;

    public static final int quiz_question_text = 2131297041;

    public static final int quiz_question_webview = 2131297042;

    public static final int quiz_saved_lang = 2131297043;

    public static final int quiz_saved_lang_title = 2131297044;

    public static final int quiz_submit = 2131297045;

    public static final int quiz_submit_button = 2131297046;

    public static final int quiz_submit_loader = 2131297047;

    public static final int quiz_test = 2131297048;

    public static final int recycler = 2131297052;

    public static final int recycler_all = 2131297053;

    public static final int recycler_chat_details = 2131297054;

    public static final int recycler_chat_list = 2131297055;

    public static final int recycler_contest = 2131297056;

    public static final int recycler_contest_play_numbers = 2131297057;

    public static final int recycler_contest_saved_numbers = 2131297058;

    public static final int recycler_home = 2131297059;

    public static final int recycler_home_chapters = 2131297060;

    public static final int recycler_home_sets = 2131297061;

    public static final int recycler_home_sets_sub = 2131297062;

    public static final int recycler_home_subFUll = 2131297063;

    public static final int recycler_leaderboard = 2131297064;

    public static final int recycler_plan = 2131297065;

    public static final int recycler_quiz_contest = 2131297066;

    public static final int recycler_quiz_learn = 2131297067;

    public static final int recycler_quiz_play_numbers = 2131297068;

    public static final int recycler_quiz_test = 2131297069;

    public static final int recycler_recent = 2131297070;

    public static final int recycler_test_category = 2131297071;

    public static final int recycler_test_enrolled = 2131297072;

    public static final int recycler_test_suggested = 2131297073;

    public static final int refresh = 2131297074;

    public static final int removeadd = 2131297075;

    public static final int report_submit = 2131297077;

    public static final int report_submit_button = 2131297078;

    public static final int report_submit_loader = 2131297079;

    public static final int right_arrow = 2131297085;

    public static final int rlNoadView = 2131297088;

    public static final int rl_install = 2131297089;

    public static final int rladView = 2131297090;

    public static final int rladtext = 2131297091;

    public static final int root_splash = 2131297092;

    public static final int settings_about = 2131297119;

    public static final int settings_policy = 2131297120;

    public static final int settings_rate = 2131297121;

    public static final int settings_terms = 2131297122;

    public static final int settings_theme = 2131297123;

    public static final int share = 2131297124;

    public static final int sheet_close = 2131297127;

    public static final int sheet_recycler = 2131297128;

    public static final int shimmer = 2131297129;

    public static final int sign_in_btn = 2131297134;

    public static final int signup_loader = 2131297135;

    public static final int slider_container = 2131297140;

    public static final int sliding_tabs = 2131297141;

    public static final int solution_play_bookmark = 2131297147;

    public static final int solution_play_btn_next = 2131297148;

    public static final int solution_play_btn_pre = 2131297149;

    public static final int solution_play_countdown = 2131297150;

    public static final int solution_play_footer = 2131297151;

    public static final int solution_play_header = 2131297152;

    public static final int solution_play_marked = 2131297153;

    public static final int solution_play_negativePoint = 2131297154;

    public static final int solution_play_positivePoint = 2131297155;

    public static final int solution_play_questionNumber = 2131297156;

    public static final int solution_play_recycler_options = 2131297157;

    public static final int solution_play_report = 2131297158;

    public static final int solution_play_scrollView = 2131297159;

    public static final int solution_question_text = 2131297160;

    public static final int solution_question_webview = 2131297161;

    public static final int solution_saved_bookmark = 2131297162;

    public static final int solution_saved_btn_next = 2131297163;

    public static final int solution_saved_btn_pre = 2131297164;

    public static final int solution_saved_countdown = 2131297165;

    public static final int solution_saved_footer = 2131297166;

    public static final int solution_saved_header = 2131297167;

    public static final int solution_saved_marked = 2131297168;

    public static final int solution_saved_negativePoint = 2131297169;

    public static final int solution_saved_positivePoint = 2131297170;

    public static final int solution_saved_questionNumber = 2131297171;

    public static final int solution_saved_recycler_options = 2131297172;

    public static final int solution_saved_report = 2131297173;

    public static final int solution_saved_scrollView = 2131297174;

    public static final int solution_solution_text = 2131297175;

    public static final int solution_solution_webview = 2131297176;

    public static final int solution_textHeader = 2131297177;

    public static final int success = 2131297202;

    public static final int swipe = 2131297205;

    public static final int switch_notification = 2131297206;

    public static final int switch_notification_chat = 2131297207;

    public static final int tabLayout = 2131297208;

    public static final int tab_leaderboard = 2131297210;

    public static final int tabs = 2131297211;

    public static final int term_accept = 2131297225;

    public static final int terms_linkHr = 2131297226;

    public static final int test_category = 2131297227;

    public static final int test_enrolled = 2131297228;

    public static final int test_suggested = 2131297229;

    public static final int title = 2131297248;

    public static final int tool_back = 2131297252;

    public static final int tool_bg = 2131297253;

    public static final int tool_edit = 2131297254;

    public static final int tool_menu = 2131297255;

    public static final int tool_more = 2131297256;

    public static final int tool_page = 2131297257;

    public static final int tool_title = 2131297258;

    public static final int toolbar = 2131297259;

    public static final int toolbar_quiz = 2131297260;

    public static final int top = 2131297261;

    public static final int total_quiz = 2131297263;

    public static final int total_spend_time = 2131297264;

    public static final int update_loader = 2131297278;

    public static final int viewPager = 2131297282;

    public static final int view_contest = 2131297283;

    public static final int view_learn = 2131297284;

    public static final int view_test = 2131297286;

    public static final int viewpager = 2131297292;

    public static final int webV = 2131297295;

    public static final int zoom_container = 2131297307;

    public static final int zoom_in = 2131297308;

    public static final int zoom_out = 2131297309;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about = 2131492892;

    public static final int activity_article = 2131492893;

    public static final int activity_chat_details = 2131492894;

    public static final int activity_contact = 2131492895;

    public static final int activity_contest_details = 2131492896;

    public static final int activity_contest_play = 2131492897;

    public static final int activity_contest_submit = 2131492898;

    public static final int activity_downloa_details = 2131492899;

    public static final int activity_downloads = 2131492900;

    public static final int activity_favourite_question = 2131492901;

    public static final int activity_home_category_full = 2131492902;

    public static final int activity_home_chapters = 2131492903;

    public static final int activity_home_sets = 2131492904;

    public static final int activity_home_sets_sub = 2131492905;

    public static final int activity_image_viewer = 2131492906;

    public static final int activity_invite = 2131492907;

    public static final int activity_login = 2131492908;

    public static final int activity_main = 2131492909;

    public static final int activity_main_drawer = 2131492910;

    public static final int activity_pdf = 2131492911;

    public static final int activity_profile = 2131492912;

    public static final int activity_profile_edit = 2131492913;

    public static final int activity_purchase_plan = 2131492914;

    public static final int activity_quiz = 2131492915;

    public static final int activity_quiz_result = 2131492916;

    public static final int activity_recent_quiz = 2131492917;

    public static final int activity_reset_password = 2131492918;

    public static final int activity_saved_article = 2131492919;

    public static final int activity_saved_question_details = 2131492920;

    public static final int activity_setting = 2131492921;

    public static final int activity_splash = 2131492922;

    public static final int activity_test_category_sub = 2131492923;

    public static final int activity_test_sets = 2131492924;

    public static final int activity_test_subjects = 2131492925;

    public static final int dialog_all = 2131492945;

    public static final int dialog_language = 2131492946;

    public static final int dialog_notification = 2131492947;

    public static final int dialog_otp = 2131492948;

    public static final int dialog_report = 2131492949;

    public static final int dialog_sheet = 2131492950;

    public static final int dialog_submit = 2131492951;

    public static final int fragment_chat = 2131492952;

    public static final int fragment_contest = 2131492953;

    public static final int fragment_home = 2131492954;

    public static final int fragment_leaderboard_sub = 2131492955;

    public static final int fragment_my_quiz = 2131492956;

    public static final int fragment_quiz_analysis = 2131492957;

    public static final int fragment_quiz_history = 2131492958;

    public static final int fragment_quiz_leaderboard = 2131492959;

    public static final int fragment_test = 2131492960;

    public static final int fragment_test_chapters = 2131492961;

    public static final int fragment_test_sets_sub = 2131492962;

    public static final int item_chat_list = 2131492965;

    public static final int item_chat_msg = 2131492966;

    public static final int item_chats = 2131492967;

    public static final int item_contest = 2131492968;

    public static final int item_downloads = 2131492969;

    public static final int item_home_category = 2131492970;

    public static final int item_home_chapter = 2131492971;

    public static final int item_home_sets = 2131492972;

    public static final int item_home_sets_sub = 2131492973;

    public static final int item_home_sub = 2131492974;

    public static final int item_home_sub_full = 2131492975;

    public static final int item_leaderboard = 2131492976;

    public static final int item_my_quiz = 2131492977;

    public static final int item_my_quiz_sub = 2131492978;

    public static final int item_native_ads = 2131492979;

    public static final int item_plan = 2131492980;

    public static final int item_qna = 2131492981;

    public static final int item_quiz_list = 2131492982;

    public static final int item_quiz_options = 2131492983;

    public static final int item_recent_full = 2131492984;

    public static final int item_recent_quiz = 2131492985;

    public static final int item_sheet = 2131492986;

    public static final int item_slider = 2131492987;

    public static final int item_test_category = 2131492988;

    public static final int item_test_category_sub = 2131492989;

    public static final int item_test_chapters = 2131492990;

    public static final int item_test_enrolled = 2131492991;

    public static final int item_test_sets_sub = 2131492992;

    public static final int layout_empty = 2131492993;

    public static final int login_fragment_login = 2131492994;

    public static final int login_fragment_singup = 2131492995;

    public static final int native_ad_item_facebook = 2131493047;

    public static final int native_ads_item_admob = 2131493048;

    public static final int native_item_ads_container = 2131493049;

    public static final int quiz_item_numbers = 2131493065;

    public static final int quiz_learn_quiz_play = 2131493066;

    public static final int solution_item_numbers = 2131493070;

    public static final int toolbar = 2131493072;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;
  }

  public static final class raw {
    private raw() {}

    public static final int add_bookmark = 2131755008;

    public static final int bookmarked = 2131755009;

    public static final int downloaded_pdf = 2131755010;

    public static final int error = 2131755011;

    public static final int flash = 2131755013;

    public static final int flash_2 = 2131755014;

    public static final int gold = 2131755015;

    public static final int party = 2131755016;

    public static final int pro = 2131755017;

    public static final int pro_2 = 2131755018;

    public static final int refer = 2131755019;

    public static final int success = 2131755020;

    public static final int trophy = 2131755021;

    public static final int wishlist = 2131755022;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131820572;

    public static final int default_web_client_id = 2131820610;

    public static final int gcm_defaultSenderId = 2131820620;

    public static final int google_api_key = 2131820621;

    public static final int google_app_id = 2131820622;

    public static final int google_crash_reporting_api_key = 2131820623;

    public static final int google_storage_bucket = 2131820624;

    public static final int hello_blank_fragment = 2131820625;

    public static final int love = 2131820629;

    public static final int project_id = 2131820748;

    public static final int termsLink = 2131820763;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131886091;

    public static final int AppThemeVideo = 2131886092;

    public static final int CircularDeterminateProgressBar = 2131886372;

    public static final int MyCustomTabLayout = 2131886394;

    public static final int MyCustomTabText = 2131886395;

    public static final int RatingBar = 2131886410;

    public static final int banner = 2131887210;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;
  }
}
