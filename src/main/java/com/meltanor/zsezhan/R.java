package com.meltanor.zsezhan;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int crm_search_condition = 2130903040;
        public static final int crm_search_lenvel = 2130903041;
        public static final int crm_search_sex = 2130903042;
        public static final int crm_trace = 2130903043;
        public static final int intention = 2130903044;
        public static final int intention_no_order = 2130903045;
        public static final int progress = 2130903046;

        private array() {
        }
    }

    public static final class attr {
        public static final int backColor = 2130968643;
        public static final int backWidth = 2130968644;
        public static final int maxHeight = 2130969316;
        public static final int pager_scrollable = 2130969415;
        public static final int progColor = 2130969452;
        public static final int progFirstColor = 2130969453;
        public static final int progStartColor = 2130969454;
        public static final int progWidth = 2130969455;
        public static final int progress = 2130969456;
        public static final int wrap_height = 2130969856;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int dp_05 = 2131165330;
        public static final int dp_1 = 2131165331;
        public static final int dp_10 = 2131165332;
        public static final int dp_100 = 2131165333;
        public static final int dp_104 = 2131165334;
        public static final int dp_11 = 2131165335;
        public static final int dp_12 = 2131165336;
        public static final int dp_120 = 2131165337;
        public static final int dp_124 = 2131165338;
        public static final int dp_125 = 2131165339;
        public static final int dp_13 = 2131165340;
        public static final int dp_14 = 2131165341;
        public static final int dp_15 = 2131165342;
        public static final int dp_150 = 2131165343;
        public static final int dp_16 = 2131165344;
        public static final int dp_17 = 2131165345;
        public static final int dp_18 = 2131165346;
        public static final int dp_2 = 2131165347;
        public static final int dp_20 = 2131165348;
        public static final int dp_200 = 2131165349;
        public static final int dp_210 = 2131165350;
        public static final int dp_22 = 2131165351;
        public static final int dp_224 = 2131165352;
        public static final int dp_23 = 2131165353;
        public static final int dp_24 = 2131165354;
        public static final int dp_25 = 2131165355;
        public static final int dp_251 = 2131165356;
        public static final int dp_26 = 2131165357;
        public static final int dp_27 = 2131165358;
        public static final int dp_3 = 2131165359;
        public static final int dp_30 = 2131165360;
        public static final int dp_300 = 2131165361;
        public static final int dp_32 = 2131165362;
        public static final int dp_350 = 2131165363;
        public static final int dp_37 = 2131165364;
        public static final int dp_4 = 2131165365;
        public static final int dp_40 = 2131165366;
        public static final int dp_44 = 2131165367;
        public static final int dp_45 = 2131165368;
        public static final int dp_46 = 2131165369;
        public static final int dp_48 = 2131165370;
        public static final int dp_49 = 2131165371;
        public static final int dp_5 = 2131165372;
        public static final int dp_50 = 2131165373;
        public static final int dp_54 = 2131165374;
        public static final int dp_55 = 2131165375;
        public static final int dp_56 = 2131165376;
        public static final int dp_6 = 2131165377;
        public static final int dp_60 = 2131165378;
        public static final int dp_62 = 2131165379;
        public static final int dp_63 = 2131165380;
        public static final int dp_64 = 2131165381;
        public static final int dp_68 = 2131165382;
        public static final int dp_7 = 2131165383;
        public static final int dp_70 = 2131165384;
        public static final int dp_75 = 2131165385;
        public static final int dp_77 = 2131165386;
        public static final int dp_8 = 2131165387;
        public static final int dp_80 = 2131165388;
        public static final int dp_85 = 2131165389;
        public static final int dp_9 = 2131165390;
        public static final int dp_90 = 2131165391;
        public static final int sp_10 = 2131165650;
        public static final int sp_12 = 2131165651;
        public static final int sp_13 = 2131165652;
        public static final int sp_14 = 2131165653;
        public static final int sp_15 = 2131165654;
        public static final int sp_16 = 2131165655;
        public static final int sp_17 = 2131165656;
        public static final int sp_18 = 2131165657;
        public static final int sp_19 = 2131165658;
        public static final int sp_20 = 2131165659;
        public static final int sp_24 = 2131165660;
        public static final int sp_25 = 2131165661;
        public static final int sp_9 = 2131165662;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static final int bg_detail_home = 2131558400;
        public static final int bg_item_star = 2131558401;
        public static final int bg_mine = 2131558402;
        public static final int bg_trace_info = 2131558403;
        public static final int bg_upgrade = 2131558404;
        public static final int btn_change = 2131558405;
        public static final int btn_start = 2131558406;
        public static final int delete2 = 2131558407;
        public static final int dislike_icon = 2131558408;
        public static final int ic_app = 2131558409;
        public static final int ic_arrow_back_white = 2131558410;
        public static final int ic_arrow_right = 2131558411;
        public static final int ic_back = 2131558412;
        public static final int ic_call_times_indicator = 2131558413;
        public static final int ic_checked = 2131558414;
        public static final int ic_collapse = 2131558415;
        public static final int ic_connect_times_indicator = 2131558416;
        public static final int ic_del = 2131558417;
        public static final int ic_del_mobile = 2131558418;
        public static final int ic_launcher = 2131558419;
        public static final int ic_launcher_round = 2131558420;
        public static final int ic_reset = 2131558421;
        public static final int ic_retract = 2131558422;
        public static final int ic_tab_home_select = 2131558423;
        public static final int ic_tab_home_unselect = 2131558424;
        public static final int ic_tab_mine_select = 2131558425;
        public static final int ic_tab_mine_unselect = 2131558426;
        public static final int ic_tab_star_select = 2131558427;
        public static final int ic_tab_star_unselect = 2131558428;
        public static final int ic_tick = 2131558429;
        public static final int ic_unchecked = 2131558430;
        public static final int ic_update_close = 2131558431;
        public static final int ic_upload_file = 2131558432;
        public static final int ic_user = 2131558433;
        public static final int ic_vip = 2131558434;
        public static final int ic_warn = 2131558435;
        public static final int icon_about = 2131558439;
        public static final int icon_addpic = 2131558440;
        public static final int icon_agreement = 2131558441;
        public static final int icon_audio_file = 2131558442;
        public static final int icon_avatar_def = 2131558443;
        public static final int icon_book_select = 2131558444;
        public static final int icon_box1 = 2131558445;
        public static final int icon_box2 = 2131558446;
        public static final int icon_box3 = 2131558447;
        public static final int icon_box4 = 2131558448;
        public static final int icon_box5 = 2131558449;
        public static final int icon_box6 = 2131558450;
        public static final int icon_box7 = 2131558451;
        public static final int icon_box8 = 2131558452;
        public static final int icon_box_image = 2131558453;
        public static final int icon_box_title = 2131558454;
        public static final int icon_class = 2131558455;
        public static final int icon_clean = 2131558456;
        public static final int icon_collect = 2131558457;
        public static final int icon_contact_us = 2131558458;
        public static final int icon_delete = 2131558459;
        public static final int icon_detail_man = 2131558460;
        public static final int icon_detail_woman = 2131558461;
        public static final int icon_empty = 2131558462;
        public static final int icon_file_item_selected = 2131558463;
        public static final int icon_file_item_unselected = 2131558464;
        public static final int icon_header_man = 2131558465;
        public static final int icon_header_woman = 2131558466;
        public static final int icon_home_page_lottie_bg = 2131558467;
        public static final int icon_imported_progress = 2131558468;
        public static final int icon_left = 2131558469;
        public static final int icon_left1 = 2131558470;
        public static final int icon_look = 2131558471;
        public static final int icon_love = 2131558472;
        public static final int icon_main_function_audio = 2131558473;
        public static final int icon_main_function_image = 2131558474;
        public static final int icon_main_function_picture = 2131558475;
        public static final int icon_main_function_tools = 2131558476;
        public static final int icon_main_function_video = 2131558477;
        public static final int icon_man_more = 2131558478;
        public static final int icon_message = 2131558479;
        public static final int icon_mine = 2131558480;
        public static final int icon_no_recording = 2131558481;
        public static final int icon_nocollect = 2131558482;
        public static final int icon_note = 2131558483;
        public static final int icon_nozan = 2131558484;
        public static final int icon_pair_love = 2131558485;
        public static final int icon_pair_time = 2131558486;
        public static final int icon_pair_weight = 2131558487;
        public static final int icon_pic1 = 2131558488;
        public static final int icon_pic2 = 2131558489;
        public static final int icon_pic3 = 2131558490;
        public static final int icon_pic4 = 2131558491;
        public static final int icon_pic5 = 2131558492;
        public static final int icon_pic6 = 2131558493;
        public static final int icon_pic7 = 2131558494;
        public static final int icon_pic_image = 2131558495;
        public static final int icon_pic_title = 2131558496;
        public static final int icon_player = 2131558497;
        public static final int icon_privacy = 2131558498;
        public static final int icon_recording = 2131558499;
        public static final int icon_recording_clean = 2131558500;
        public static final int icon_sex_detail = 2131558501;
        public static final int icon_text_dex = 2131558502;
        public static final int icon_video_item_error = 2131558503;
        public static final int icon_woman_more = 2131558504;
        public static final int icon_zan = 2131558505;
        public static final int search_ima = 2131558511;
        public static final int tab_clean_select = 2131558512;
        public static final int tab_clean_unselect = 2131558513;
        public static final int tab_speech_select = 2131558514;
        public static final int tab_speech_unselect = 2131558515;

        private mipmap() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black_50 = 2131099694;
        public static final int cc = 2131099709;
        public static final int colorPrimary = 2131099712;
        public static final int color_017bff = 2131099713;
        public static final int color_132f720 = 2131099714;
        public static final int color_13d2b1 = 2131099715;
        public static final int color_142e6e = 2131099716;
        public static final int color_18aa79 = 2131099717;
        public static final int color_20blue = 2131099718;
        public static final int color_33 = 2131099719;
        public static final int color_3d = 2131099720;
        public static final int color_4385f5 = 2131099721;
        public static final int color_50blue = 2131099722;
        public static final int color_58cde8 = 2131099723;
        public static final int color_66 = 2131099724;
        public static final int color_666_alpha25 = 2131099725;
        public static final int color_7788b3 = 2131099726;
        public static final int color_80666 = 2131099727;
        public static final int color_99 = 2131099728;
        public static final int color_F0F0F0 = 2131099729;
        public static final int color_b22222 = 2131099730;
        public static final int color_black_2F2F2F = 2131099731;
        public static final int color_blue = 2131099732;
        public static final int color_deb5f9 = 2131099733;
        public static final int color_ee = 2131099734;
        public static final int color_f3 = 2131099735;
        public static final int color_f4f6fe = 2131099736;
        public static final int color_f5 = 2131099737;
        public static final int color_f5f7fe = 2131099738;
        public static final int color_fa376e = 2131099739;
        public static final int color_fe9e47 = 2131099740;
        public static final int color_ff6464 = 2131099741;
        public static final int color_ff6536 = 2131099742;
        public static final int color_fff5eb = 2131099743;
        public static final int divider = 2131099795;
        public static final int light_blue_200 = 2131099803;
        public static final int point_name = 2131099896;
        public static final int point_status = 2131099897;
        public static final int possible_result_points = 2131099898;
        public static final int primary_dark_material_dark = 2131099899;
        public static final int primary_dark_material_light = 2131099900;
        public static final int primary_material_dark = 2131099901;
        public static final int primary_material_light = 2131099902;
        public static final int primary_text_default_material_dark = 2131099903;
        public static final int primary_text_default_material_light = 2131099904;
        public static final int primary_text_disabled_material_dark = 2131099905;
        public static final int primary_text_disabled_material_light = 2131099906;
        public static final int progress_color_1 = 2131099907;
        public static final int progress_color_2 = 2131099908;
        public static final int purple = 2131099909;
        public static final int purple_200 = 2131099910;
        public static final int purple_500 = 2131099911;
        public static final int purple_700 = 2131099912;
        public static final int radar_golden = 2131099913;
        public static final int radar_golden_fan = 2131099914;
        public static final int radar_gray = 2131099915;
        public static final int red = 2131099917;
        public static final int result_image_border = 2131099918;
        public static final int result_minor_text = 2131099919;
        public static final int result_points = 2131099920;
        public static final int result_text = 2131099921;
        public static final int result_view = 2131099922;
        public static final int ripple_material_dark = 2131099923;
        public static final int ripple_material_light = 2131099924;
        public static final int sbc_header_text = 2131099925;
        public static final int sbc_header_view = 2131099926;
        public static final int sbc_layout_view = 2131099927;
        public static final int sbc_list_item = 2131099928;
        public static final int sbc_page_number_text = 2131099929;
        public static final int sbc_snippet_text = 2131099930;
        public static final int secondary_text_default_material_dark = 2131099931;
        public static final int secondary_text_default_material_light = 2131099932;
        public static final int secondary_text_disabled_material_dark = 2131099933;
        public static final int secondary_text_disabled_material_light = 2131099934;
        public static final int selector_33_66 = 2131099935;
        public static final int selector_80666_4385f5 = 2131099936;
        public static final int share_text = 2131099937;
        public static final int share_view = 2131099938;
        public static final int status_text = 2131099939;
        public static final int status_view = 2131099940;
        public static final int switch_thumb_disabled_material_dark = 2131099941;
        public static final int switch_thumb_disabled_material_light = 2131099942;
        public static final int switch_thumb_normal_material_dark = 2131099945;
        public static final int switch_thumb_normal_material_light = 2131099946;
        public static final int tab_color2 = 2131099947;
        public static final int tab_color3 = 2131099948;
        public static final int tabsLayoutTextColor = 2131099949;
        public static final int teal_200 = 2131099950;
        public static final int teal_700 = 2131099951;
        public static final int text_color_1 = 2131099954;
        public static final int text_color_2 = 2131099955;
        public static final int text_color_3 = 2131099956;
        public static final int text_color_4 = 2131099957;
        public static final int text_man = 2131099958;
        public static final int text_woman = 2131099959;
        public static final int tooltip_background_dark = 2131099960;
        public static final int tooltip_background_light = 2131099961;
        public static final int transparent = 2131099962;
        public static final int user_info = 2131099963;
        public static final int viewfinder_frame = 2131099965;
        public static final int viewfinder_laser = 2131099966;
        public static final int viewfinder_mask = 2131099967;
        public static final int white = 2131099969;
        public static final int white_20 = 2131099982;
        public static final int white_alpha = 2131099983;

        private color() {
        }
    }

    public static final class xml {
        public static final int bd_file_paths = 2131951616;
        public static final int file_provider_paths = 2131951617;
        public static final int gdt_file_path = 2131951619;
        public static final int mb_provider_paths = 2131951620;
        public static final int network_config = 2131951621;
        public static final int pangle_file_paths = 2131951623;
        public static final int provider_paths = 2131951624;
        public static final int sigmob_provider_paths = 2131951625;

        private xml() {
        }
    }

    public static final class string {
        public static final int about_version = 2131755035;
        public static final int account = 2131755036;
        public static final int album = 2131755037;
        public static final int all = 2131755038;
        public static final int ananas_image_editor_save_path = 2131755039;
        public static final int and = 2131755040;
        public static final int app_name = 2131755043;
        public static final int audio = 2131755045;
        public static final int avatar = 2131755046;
        public static final int back = 2131755047;
        public static final int call_out_duration = 2131755060;
        public static final int cancel = 2131755061;
        public static final int class_pairing_no_recording = 2131755066;
        public static final int class_title = 2131755067;
        public static final int clean = 2131755068;
        public static final int click_again_return_desktop = 2131755070;
        public static final int close = 2131755071;
        public static final int comic_list_size = 2131755074;
        public static final int comic_look = 2131755075;
        public static final int comic_size = 2131755076;
        public static final int comic_zan = 2131755077;
        public static final int confirm_deletion = 2131755078;
        public static final int degree_of_optimization = 2131755080;
        public static final int del = 2131755081;
        public static final int delete = 2131755082;
        public static final int delete_file_tips = 2131755083;
        public static final int delete_repeat_file_tips = 2131755084;
        public static final int edit = 2131755085;
        public static final int email = 2131755086;
        public static final int ensure = 2131755087;
        public static final int homePage_change = 2131755093;
        public static final int homePage_detail = 2131755094;
        public static final int homePage_detail_list = 2131755095;
        public static final int homePage_more = 2131755096;
        public static final int homepage = 2131755097;
        public static final int image = 2131755099;
        public static final int loading = 2131755105;
        public static final int love_title = 2131755106;
        public static final int mail = 2131755107;
        public static final int main_file_management = 2131755108;
        public static final int mine_message = 2131755129;
        public static final int missed_calls = 2131755130;
        public static final int name = 2131755166;
        public static final int night_task_video_cound = 2131755184;
        public static final int nothing = 2131755187;
        public static final int optimize_encrypt = 2131755190;
        public static final int order = 2131755191;
        public static final int permission_context = 2131755197;
        public static final int permission_settings = 2131755198;
        public static final int pic_name1 = 2131755206;
        public static final int pic_name2 = 2131755207;
        public static final int pic_name3 = 2131755208;
        public static final int pic_name4 = 2131755209;
        public static final int pic_name5 = 2131755210;
        public static final int pic_name6 = 2131755211;
        public static final int pic_name7 = 2131755212;
        public static final int please_agree_privacy_protocol = 2131755213;
        public static final int please_input_login_account = 2131755214;
        public static final int privacy_policy = 2131755215;
        public static final int privacy_protocol = 2131755216;
        public static final int psw = 2131755217;
        public static final int remember_psw = 2131755218;
        public static final int save = 2131755220;
        public static final int send = 2131755223;
        public static final int server_policy = 2131755224;
        public static final int server_protocol = 2131755225;
        public static final int system_tip = 2131755236;
        public static final int take_photo = 2131755238;
        public static final int un_install_tips = 2131755240;
        public static final int upgrade_downloading = 2131755241;
        public static final int upgrade_now = 2131755242;
        public static final int version = 2131755243;
        public static final int video = 2131755244;
        public static final int videoloading = 2131755245;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820553;
        public static final int CheckBox = 2131820779;
        public static final int DialogActivityTheme = 2131820780;
        public static final int EditTextNoUnderline = 2131820787;
        public static final int FiftiyBlack = 2131820789;
        public static final int Purple24 = 2131820816;
        public static final int TSEighteen142e6e = 2131820856;
        public static final int TSEighteen33 = 2131820857;
        public static final int TSEighteenBlack = 2131820858;
        public static final int TSEighteenWhite = 2131820859;
        public static final int TSFifteen132f720 = 2131820860;
        public static final int TSFifteen33 = 2131820861;
        public static final int TSFifteen999 = 2131820862;
        public static final int TSFifteenBlack = 2131820863;
        public static final int TSFifteenPurple = 2131820864;
        public static final int TSFifteenRed = 2131820865;
        public static final int TSFifteenWhite = 2131820866;
        public static final int TSFiftiyWhite = 2131820867;
        public static final int TSForteen33 = 2131820868;
        public static final int TSFourteen999 = 2131820869;
        public static final int TSFourteenBlack = 2131820870;
        public static final int TSFourteenWhite = 2131820871;
        public static final int TSNineWhite = 2131820872;
        public static final int TSNineteenBlack = 2131820873;
        public static final int TSSeventeenWhite = 2131820874;
        public static final int TSTen132f720 = 2131820875;
        public static final int TSTen33 = 2131820876;
        public static final int TSTen7788b3 = 2131820877;
        public static final int TSTenBlack = 2131820878;
        public static final int TSTenRed = 2131820879;
        public static final int TSTenWhite = 2131820880;
        public static final int TSThirteen132f720 = 2131820881;
        public static final int TSThirteen142e6e = 2131820882;
        public static final int TSThirteen33 = 2131820883;
        public static final int TSThirteen4385f5 = 2131820884;
        public static final int TSThirteen7788b3 = 2131820885;
        public static final int TSThirteen999 = 2131820886;
        public static final int TSThirteenBlack = 2131820887;
        public static final int TSThirteenWhite = 2131820888;
        public static final int TSTwelve132f720 = 2131820889;
        public static final int TSTwelve142e6e = 2131820890;
        public static final int TSTwelve33 = 2131820891;
        public static final int TSTwelve4385f5 = 2131820892;
        public static final int TSTwelve7788b3 = 2131820893;
        public static final int TSTwelve999 = 2131820894;
        public static final int TSTwelveBlack = 2131820895;
        public static final int TSTwelveWhite = 2131820896;
        public static final int TSTwentyBlack = 2131820897;
        public static final int TSTwentyFour132f720 = 2131820898;
        public static final int TSTwentyPurple = 2131820899;
        public static final int TSTwentyWhite = 2131820900;
        public static final int ThirtyWhite = 2131821127;
        public static final int customDialog = 2131821334;
        public static final int dialog_style = 2131821335;

        private style() {
        }
    }

    public static final class drawable {
        public static final int bg_6_white = 2131230807;
        public static final int bg_blue_corner = 2131230808;
        public static final int bg_dialog_white_round = 2131230810;
        public static final int bg_edit_text = 2131230811;
        public static final int bg_empty = 2131230812;
        public static final int bg_error = 2131230813;
        public static final int bg_msg_bubble_left = 2131230814;
        public static final int bg_msg_bubble_right = 2131230815;
        public static final int bg_no_call_corner = 2131230816;
        public static final int bg_pickup_corner = 2131230817;
        public static final int btn_bg_blue = 2131230819;
        public static final int btn_bg_red = 2131230820;
        public static final int btn_green_bg = 2131230825;
        public static final int btn_register_bg = 2131230830;
        public static final int circle_7d_r7 = 2131230833;
        public static final int circle_white_r7 = 2131230834;
        public static final int custom_seekbar = 2131230835;
        public static final int divider_horizontal = 2131230841;
        public static final int file_item_selector_checked = 2131230842;
        public static final int gradient_01 = 2131230843;
        public static final int gradient_02 = 2131230844;
        public static final int gradient_03 = 2131230845;
        public static final int gradient_04 = 2131230846;
        public static final int gradient_05 = 2131230847;
        public static final int gradient_06 = 2131230848;
        public static final int gradient_07 = 2131230849;
        public static final int gradient_20while = 2131230850;
        public static final int gradient_50blue_eee = 2131230851;
        public static final int gradient_50blue_fff = 2131230852;
        public static final int gradient_bg = 2131230853;
        public static final int gradient_start_btn = 2131230854;
        public static final int ic_action_left = 2131230856;
        public static final int ic_default_avatar = 2131230865;
        public static final int ic_launcher_background = 2131230867;
        public static final int ic_more_vert = 2131230869;
        public static final int ic_msg_star = 2131230870;
        public static final int ic_visibility = 2131230875;
        public static final int ic_visibility_off = 2131230876;
        public static final int imported_progress_main = 2131230877;
        public static final int ll_sb_bg = 2131230878;
        public static final int mediation_btn_bg_creative = 2131230889;
        public static final int progressbar_bg = 2131230919;
        public static final int seekbar_thumb = 2131230938;
        public static final int selector_50blue_blue = 2131230939;
        public static final int selector_checked = 2131230940;
        public static final int selector_f5f5fe_58cde8 = 2131230941;
        public static final int selector_white_40666666 = 2131230942;
        public static final int shape_circle_r2_4385f5 = 2131230943;
        public static final int shape_r10_white = 2131230944;
        public static final int shape_r15_top_white = 2131230945;
        public static final int shape_r15_white = 2131230946;
        public static final int shape_r16_class_title = 2131230947;
        public static final int shape_r16_white = 2131230948;
        public static final int shape_r19_4385f5 = 2131230949;
        public static final int shape_r19_white = 2131230950;
        public static final int shape_r5_stroke_w1_c66 = 2131230951;
        public static final int shape_radius = 2131230952;
        public static final int shape_upgrade = 2131230953;
        public static final int task_btn_background = 2131230954;
        public static final int tt_ad_cover_btn_begin_bg = 2131230959;

        private drawable() {
        }
    }

    public static final class styleable {
        public static final int CircularProgressView_backColor = 0;
        public static final int CircularProgressView_backWidth = 1;
        public static final int CircularProgressView_progColor = 2;
        public static final int CircularProgressView_progFirstColor = 3;
        public static final int CircularProgressView_progStartColor = 4;
        public static final int CircularProgressView_progWidth = 5;
        public static final int CircularProgressView_progress = 6;
        public static final int FixedViewPager_pager_scrollable = 0;
        public static final int FixedViewPager_wrap_height = 1;
        public static final int MaxHeightRecyclerView_maxHeight = 0;
        public static final int[] CircularProgressView = {2130968643, 2130968644, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456};
        public static final int[] FixedViewPager = {2130969415, 2130969856};
        public static final int[] MaxHeightRecyclerView = {2130969316};

        private styleable() {
        }
    }

    public static final class id {
        public static final int action = 2131296319;
        public static final int actionLeft = 2131296323;
        public static final int actionRight = 2131296324;
        public static final int actionTitle = 2131296325;
        public static final int actionbar = 2131296344;
        public static final int background = 2131296367;
        public static final int bannerImage = 2131296368;
        public static final int beast = 2131296371;
        public static final int btn_cancel = 2131296392;
        public static final int btn_confirm = 2131296393;
        public static final int btn_login = 2131296394;
        public static final int btn_register = 2131296395;
        public static final int cancel = 2131296402;
        public static final int circleLotteView = 2131296420;
        public static final int confirmTips = 2131296431;
        public static final int confirmTitle = 2131296432;
        public static final int ctLayout = 2131296443;
        public static final int deleteBtn = 2131296455;
        public static final int deleteButton = 2131296456;
        public static final int dialogTips = 2131296464;
        public static final int dialogTitle = 2131296465;
        public static final int dotAnim = 2131296474;
        public static final int duration = 2131296484;
        public static final int edtPhoneNum = 2131296491;
        public static final int edtPsw = 2131296492;
        public static final int et_password = 2131296499;
        public static final int et_username = 2131296500;
        public static final int feed_container = 2131296505;
        public static final int fileDate = 2131296506;
        public static final int fileName = 2131296507;
        public static final int fileSize = 2131296508;
        public static final int file_clean = 2131296509;
        public static final int file_management_title = 2131296510;
        public static final int fl_content = 2131296523;
        public static final int floatingImageView = 2131296526;
        public static final int funLin = 2131296531;
        public static final int image = 2131296558;
        public static final int imageSelect = 2131296559;
        public static final int imageThumb = 2131296560;
        public static final int itemImage = 2131296573;
        public static final int iv = 2131296575;
        public static final int ivAvatar = 2131296576;
        public static final int ivCode = 2131296577;
        public static final int ivDown = 2131296578;
        public static final int ivHelpCenter = 2131296580;
        public static final int iv_bg = 2131296581;
        public static final int iv_goto = 2131296582;
        public static final int iv_img = 2131296583;
        public static final int iv_left = 2131296584;
        public static final int iv_logo = 2131296586;
        public static final int iv_play = 2131296587;
        public static final int iv_protocol = 2131296588;
        public static final int iv_save_psw = 2131296589;
        public static final int iv_title = 2131296591;
        public static final int iv_vip = 2131296592;
        public static final int layout = 2131296596;
        public static final int left_action = 2131296599;
        public static final int listContent = 2131296605;
        public static final int llPsw = 2131296609;
        public static final int llReadingCode = 2131296610;
        public static final int ll_buttons = 2131296611;
        public static final int ll_empty = 2131296612;
        public static final int ll_function = 2131296613;
        public static final int ll_layout = 2131296614;
        public static final int ll_play = 2131296615;
        public static final int ll_protocol = 2131296616;
        public static final int ll_root = 2131296617;
        public static final int ll_save_psw = 2131296618;
        public static final int ll_type = 2131296620;
        public static final int loadTxt = 2131296621;
        public static final int msg = 2131296659;
        public static final int ok = 2131296705;
        public static final int optimization = 2131296710;
        public static final int optimizationView = 2131296711;
        public static final int page = 2131296716;
        public static final int pictureSelectRecycler = 2131296731;
        public static final int progress = 2131296739;
        public static final int re_pic = 2131296744;
        public static final int recyclerView = 2131296746;
        public static final int rlAbout = 2131296756;
        public static final int rlAudio = 2131296757;
        public static final int rlClean = 2131296758;
        public static final int rlImage = 2131296759;
        public static final int rlMessage = 2131296760;
        public static final int rlPrivacy = 2131296761;
        public static final int rlTop = 2131296762;
        public static final int rlVideo = 2131296763;
        public static final int rl_name = 2131296764;
        public static final int rl_title = 2131296765;
        public static final int selectAllButton = 2131296789;
        public static final int selectedAll = 2131296792;
        public static final int selectedAllImg = 2131296793;
        public static final int selectedAllTxt = 2131296794;
        public static final int size = 2131296803;
        public static final int tabLayout = 2131296843;
        public static final int thumbImg = 2131296879;
        public static final int tips = 2131296881;
        public static final int title = 2131296882;
        public static final int tv01 = 2131296897;
        public static final int tv02 = 2131296898;
        public static final int tvAgreement = 2131296899;
        public static final int tvEditPhone = 2131296900;
        public static final int tvHelpCenter = 2131296901;
        public static final int tvInfo = 2131296902;
        public static final int tvLogin = 2131296903;
        public static final int tvMM = 2131296904;
        public static final int tvNumber = 2131296905;
        public static final int tvPhoneNum = 2131296906;
        public static final int tvPrivacy = 2131296907;
        public static final int tv_content = 2131296908;
        public static final int tv_cookie_login = 2131296909;
        public static final int tv_core = 2131296910;
        public static final int tv_detail = 2131296911;
        public static final int tv_dialog_msg = 2131296912;
        public static final int tv_highlight = 2131296913;
        public static final int tv_highlightTitle = 2131296914;
        public static final int tv_innovate1 = 2131296915;
        public static final int tv_innovate2 = 2131296916;
        public static final int tv_innovate3 = 2131296917;
        public static final int tv_name = 2131296918;
        public static final int tv_size = 2131296919;
        public static final int tv_skip_login = 2131296920;
        public static final int tv_status = 2131296921;
        public static final int tv_theme = 2131296923;
        public static final int tv_time = 2131296924;
        public static final int tv_title = 2131296925;
        public static final int tv_type = 2131296926;
        public static final int tv_update = 2131296927;
        public static final int tv_version = 2131296928;
        public static final int tv_web_login = 2131296929;
        public static final int txtSize = 2131296930;
        public static final int versionName = 2131296949;
        public static final int viewPager = 2131296953;
        public static final int view_05 = 2131296954;
        public static final int vp2 = 2131296964;
        public static final int webView = 2131296965;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131492892;
        public static final int activity_audio_select = 2131492893;
        public static final int activity_big_file = 2131492894;
        public static final int activity_contact = 2131492895;
        public static final int activity_engine_toolbar = 2131492896;
        public static final int activity_login = 2131492897;
        public static final int activity_mail_detail = 2131492898;
        public static final int activity_main = 2131492899;
        public static final int activity_my_permiss = 2131492900;
        public static final int activity_picture_select = 2131492901;
        public static final int activity_repeat_picture = 2131492902;
        public static final int activity_select_pic = 2131492903;
        public static final int activity_splash = 2131492904;
        public static final int activity_splash_ad = 2131492905;
        public static final int activity_upgrade = 2131492906;
        public static final int activity_video_select = 2131492907;
        public static final int activity_webview = 2131492908;
        public static final int base_dialog_loading_layout = 2131492909;
        public static final int dialog_delete_file_layout = 2131492926;
        public static final int dialog_unlock_trial = 2131492927;
        public static final int floating_image_layout = 2131492928;
        public static final int fragment_clean = 2131492929;
        public static final int fragment_mail = 2131492930;
        public static final int fragment_mine = 2131492931;
        public static final int fragment_pic_page = 2131492932;
        public static final int fragment_video = 2131492933;
        public static final int item_audio_layout = 2131492936;
        public static final int item_banner = 2131492937;
        public static final int item_class_page = 2131492938;
        public static final int item_detail_list = 2131492939;
        public static final int item_file_list_grild = 2131492942;
        public static final int item_home_detail = 2131492943;
        public static final int item_home_fragment = 2131492944;
        public static final int item_image = 2131492945;
        public static final int item_mail = 2131492946;
        public static final int item_my_permiss = 2131492947;
        public static final int item_ocr_ensure = 2131492948;
        public static final int item_trace = 2131492949;
        public static final int item_video_grild_layout = 2131492950;
        public static final int item_video_head_layout = 2131492951;
        public static final int layout_empty = 2131492968;
        public static final int layout_engine_toolbar = 2131492969;
        public static final int layout_error = 2131492970;
        public static final int layout_loading = 2131492971;
        public static final int medium_pop_with_title = 2131492993;
        public static final int permission_dialog_layout = 2131493038;

        private layout() {
        }
    }
}
