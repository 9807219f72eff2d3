package com.elbebex.feed;

// Resource id constants for the feed module.
public final class FeedResourceIds {
  /**
   * Holds color ids as int constants. A field given a literal here is a compile-time constant, so
   * javac copies its value into every class that reads it. If a value changes, every class that
   * uses it must be recompiled, or it keeps the old number.
   */
  public static final class Colors {
    /**
     * The ids do not follow declaration order. This one is 2131362163 and the next line is
     * 2131361795, which is 368 lower. An id cannot be found by adding an offset to a neighbour, so
     * each one has to be read by name.
     */
    public static final int araapp_framework_action_bar_text = 2131362163;
    /**
     * From here the state and color entries take mostly consecutive values: 2131361795,
     * 2131361796, 2131361797 and on. Entries with no state or color suffix, like the one above,
     * take values from 2131362163 upward. A new value must not fall inside either run.
     */
    public static final int araapp_framework_action_bar_text_color_disabled = 2131361795;
    public static final int araapp_framework_action_bar_text_color_normal = 2131361796;
    public static final int araapp_framework_action_bar_text_color_pressed = 2131361797;
    public static final int araapp_framework_action_bar_text_color_selected = 2131361798;
    public static final int araapp_framework_alert_dialog_item_color = 2131362164;
    public static final int araapp_framework_black_color = 2131361799;
    public static final int araapp_framework_bottom_bar_text = 2131362165;
    public static final int araapp_framework_bottom_bar_text_color_disabled = 2131361800;
    public static final int araapp_framework_bottom_bar_text_color_normal = 2131361801;
    public static final int araapp_framework_bottom_bar_text_color_pressed = 2131361802;
    public static final int araapp_framework_bottom_bar_text_color_selected = 2131361803;
    public static final int araapp_framework_button_negative_warn_normal_solid_color = 2131361804;
    public static final int araapp_framework_button_negative_warn_pressed_solid_color = 2131361805;
    public static final int araapp_framework_button_normal_solid_color = 2131361806;
    public static final int araapp_framework_button_positive_warn_normal_solid_color = 2131361807;
    public static final int araapp_framework_button_positive_warn_pressed_solid_color = 2131361808;
    public static final int araapp_framework_button_pressed_solid_color = 2131361809;
    public static final int araapp_framework_button_stroke_color = 2131361810;
    public static final int araapp_framework_button_text = 2131362166;
    public static final int araapp_framework_button_text_color_disabled = 2131361811;
    public static final int araapp_framework_button_text_color_normal = 2131361812;
    public static final int araapp_framework_button_text_color_pressed = 2131361813;
    public static final int araapp_framework_button_text_color_selected = 2131361814;
    public static final int araapp_framework_button_warn_text = 2131362167;
    public static final int araapp_framework_button_warn_text_color_disabled = 2131361815;
    public static final int araapp_framework_button_warn_text_color_normal = 2131361816;
    public static final int araapp_framework_button_warn_text_color_pressed = 2131361817;
    public static final int araapp_framework_button_warn_text_color_selected = 2131361818;
    public static final int araapp_framework_cs_green_color = 2131361819;
    public static final int araapp_framework_cs_red_color = 2131361820;
    public static final int araapp_framework_desciption_color = 2131361821;
    public static final int araapp_framework_dialog_bg_color = 2131361822;
    public static final int araapp_framework_dialog_btn_bg_color = 2131361823;
    public static final int araapp_framework_dialog_list_view_divider_color = 2131361824;
    public static final int araapp_framework_dialog_list_view_item_normal_checked_color = 2131361825;
    public static final int araapp_framework_dialog_list_view_item_normal_color = 2131361826;
    public static final int araapp_framework_dialog_list_view_item_pressed_checked_color = 2131361827;
    public static final int araapp_framework_dialog_list_view_item_pressed_color = 2131361828;
    public static final int araapp_framework_dialog_message_color = 2131361829;
    public static final int araapp_framework_dialog_positive_button_text = 2131362168;
    public static final int araapp_framework_dialog_title_color = 2131361830;
    public static final int araapp_framework_green_color = 2131361831;
    public static final int araapp_framework_important_color = 2131361832;
    public static final int araapp_framework_list_fragment_tips_text_color = 2131361833;
    public static final int araapp_framework_list_primary_text = 2131362169;
    public static final int araapp_framework_list_primary_text_color_checked = 2131361834;
    public static final int araapp_framework_list_primary_text_color_disabled = 2131361835;
    public static final int araapp_framework_list_primary_text_color_normal = 2131361836;
    public static final int araapp_framework_list_primary_text_color_pressed = 2131361837;
    public static final int araapp_framework_list_primary_text_color_selected = 2131361838;
    public static final int araapp_framework_list_secondary_text = 2131362170;
    public static final int araapp_framework_list_secondary_text_color_checked = 2131361839;
    public static final int araapp_framework_list_secondary_text_color_disabled = 2131361840;
    public static final int araapp_framework_list_secondary_text_color_normal = 2131361841;
    public static final int araapp_framework_list_secondary_text_color_pressed = 2131361842;
    public static final int araapp_framework_list_secondary_text_color_selected = 2131361843;
    public static final int araapp_framework_list_view_divider_color = 2131361844;
    public static final int araapp_framework_preference_category_text_color = 2131361845;
    public static final int araapp_framework_preference_primary_text = 2131362171;
    public static final int araapp_framework_preference_primary_text_color_disabled = 2131361846;
    public static final int araapp_framework_preference_primary_text_color_normal = 2131361847;
    public static final int araapp_framework_preference_primary_text_color_pressed = 2131361848;
    public static final int araapp_framework_preference_secondary_text = 2131362172;
    public static final int araapp_framework_preference_secondary_text_color_disabled = 2131361849;
    public static final int araapp_framework_preference_secondary_text_color_normal = 2131361850;
    public static final int araapp_framework_preference_secondary_text_color_pressed = 2131361851;
    public static final int araapp_framework_primary_color = 2131361852;
    public static final int araapp_framework_primary_text = 2131362173;
    public static final int araapp_framework_primary_text_checked_color = 2131361853;
    public static final int araapp_framework_primary_text_disabled_color = 2131361854;
    public static final int araapp_framework_primary_text_normal_color = 2131361855;
    public static final int araapp_framework_primary_text_pressed_color = 2131361856;
    public static final int araapp_framework_primary_text_selected_color = 2131361857;
    public static final int araapp_framework_secondary_text = 2131362174;
    public static final int araapp_framework_secondary_text_checked_color = 2131361858;
    public static final int araapp_framework_secondary_text_disabled_color = 2131361859;
    public static final int araapp_framework_secondary_text_normal_color = 2131361860;
    public static final int araapp_framework_secondary_text_pressed_color = 2131361861;
    public static final int araapp_framework_secondary_text_selected_color = 2131361862;
    public static final int araapp_framework_statusbar_color = 2131361863;
    public static final int araapp_framework_stroke_color = 2131361864;
    public static final int araapp_framework_tab_bg_color = 2131361865;
    public static final int araapp_framework_tab_bg_color_line = 2131361866;
    public static final int araapp_framework_tab_text = 2131362175;
    public static final int araapp_framework_tab_text_color_disabled = 2131361867;
    public static final int araapp_framework_tab_text_color_normal = 2131361868;
    public static final int araapp_framework_tab_text_color_pressed = 2131361869;
    public static final int araapp_framework_tab_text_color_selected = 2131361870;
    public static final int araapp_framework_tab_title_color_white = 2131362176;
    public static final int araapp_framework_text_color_disable = 2131361871;
    public static final int araapp_framework_text_color_hint = 2131361872;
    public static final int araapp_framework_text_editor_bg_color = 2131361873;
    public static final int araapp_framework_title_bar_color = 2131361874;
    public static final int araapp_framework_title_color_white = 2131362177;
    public static final int araapp_framework_translucent = 2131361875;
    public static final int araapp_framework_transparent = 2131361876;
    public static final int araapp_framework_transparent_title_bar_color = 2131361877;
    public static final int araapp_framework_white_color = 2131361878;
    public static final int araapp_framework_wifi_primary_color = 2131361879;
    public static final int araapp_framework_window_background = 2131361880;
    /**
     * This name has no state suffix, so like the others of its kind its id is in the upper run
     * (2131362178), away from the values around it.
     */
    public static final int dialog_feeds_confirm_text_selector = 2131362178;
    public static final int feed_action_comment_text = 2131361884;
    public static final int feed_apply_dialog_err = 2131361885;
    public static final int feed_apply_info_bg;
    public static final int feed_apply_info_border = 2131361887;
    public static final int feed_attach_btn_text;
    public static final int feed_attach_divider;
    public static final int feed_attach_title;
    public static final int feed_auther_playcnt;
    public static final int feed_auto_sign_coin_selector;
    public static final int feed_auto_sign_coin_title_n = 2131361892;
    public static final int feed_auto_sign_coin_title_s = 2131361893;
    public static final int feed_auto_sign_day_selector;
    public static final int feed_auto_sign_day_title_n = 2131361894;
    public static final int feed_auto_sign_day_title_s = 2131361895;
    public static final int feed_auto_sign_line_title_n;
    public static final int feed_auto_sign_line_title_s;
    public static final int feed_auto_sign_todcoin_title;
    public static final int feed_auto_sign_todday_title;
    public static final int feed_black;
    public static final int feed_category_edit_background = 2131361901;
    public static final int feed_category_item_other = 2131361902;
    public static final int feed_channel_color = 2131361903;
    public static final int feed_channel_color_select = 2131361904;
    public static final int feed_channel_edit_color;
    public static final int feed_channel_gray = 2131361905;
    public static final int feed_colorPrimary = 2131361906;
    public static final int feed_comment_gray = 2131361907;
    /**
     * These text entries also come from the upper run, 2131362182 through 2131362186, even though
     * they sit between ids in the 21313619xx range. Where a field appears in this list says
     * nothing about its value.
     */
    public static final int feed_comment_pop_text = 2131362182;
    public static final int feed_comment_report_item_text = 2131362183;
    public static final int feed_comment_repost_desc = 2131362184;
    public static final int feed_comment_retry_btn = 2131362185;
    public static final int feed_count_down_bg = 2131361908;
    public static final int feed_dark_mode_text;
    public static final int feed_dislike_input_submit = 2131362186;
    public static final int feed_divider;
    public static final int feed_download_bg;
    public static final int feed_download_desc;
    public static final int feed_download_pause_bg;
    public static final int feed_download_pendding_bg;
    public static final int feed_download_text;
    public static final int feed_downloaded_bg;
    public static final int feed_downloaded_text;
    public static final int feed_downloading_bg;
    public static final int feed_fav_delete_disable;
    public static final int feed_fav_delete_enable;
    public static final int feed_focus_title_text = 2131362187;
    public static final int feed_focus_user_button = 2131362188;
    public static final int feed_gray = 2131361921;
    public static final int feed_guide_push_btn_bg = 2131362189;
    public static final int feed_guide_push_btn_text = 2131362190;
    public static final int feed_img_bg;
    public static final int feed_item_title_disabled = 2131361923;
    public static final int feed_list_divider;
    public static final int feed_list_divider_color = 2131361925;
    public static final int feed_load_failed_bg_press = 2131361926;
    public static final int feed_load_failed_text = 2131361927;
    public static final int feed_load_more_text = 2131362191;
    public static final int feed_loading_text = 2131361928;
    public static final int feed_loading_text_press = 2131361929;
    public static final int feed_news_bg_black = 2131361930;
    public static final int feed_news_bg_blue = 2131361931;
  }

  /**
   * Holds dimension ids. Unlike the literal-initialized fields in Colors, these are blank finals
   * assigned in the static block below, so they are not compile-time constants. Readers load them
   * at run time once Dimen is initialized, and they cannot be used as case labels in a switch.
   */
  public static final class Dimen {
    /**
     * Java requires every blank static final to be assigned exactly once, inside a static
     * initializer of this class. Declaring a field without a matching assignment below, or
     * assigning it twice, fails to compile.
     */
    public static final int feed_attach_status_top;
    public static final int feed_comment_titlebar_height;
    public static final int feed_dp_12;
    public static final int feed_dp_18;
    public static final int feed_dp_2;
    public static final int feed_global_dialog_padding;
    public static final int feed_height_attach_btn;
    public static final int feed_height_attach_divider;
    public static final int feed_height_attach_info;
    public static final int feed_height_attach_info_ex;
    public static final int feed_height_distance;
    public static final int feed_height_download_btn;
    public static final int feed_height_info;
    public static final int feed_height_last_read;
    public static final int feed_height_loading;
    public static final int feed_height_service_avatar;
    public static final int feed_height_service_btn;
    public static final int feed_height_service_content;
    public static final int feed_height_service_divider;
    public static final int feed_height_service_follow;
    public static final int feed_height_service_msg;
    public static final int feed_height_service_new_bottom;
    public static final int feed_height_service_new_divider;
    public static final int feed_height_service_new_top;
    public static final int feed_height_service_tag;
    public static final int feed_height_video_time;
    public static final int feed_height_video_time_triangle;
    public static final int feed_height_wechat_top_tag;
    public static final int feed_jc_start_button_w_h_fullscreen;
    public static final int feed_jc_start_button_w_h_normal;
    public static final int feed_margin_attach_btn_left_right;
    public static final int feed_margin_attach_btn_right;
    public static final int feed_margin_attach_dialog;
    public static final int feed_margin_attach_download_right;
    public static final int feed_margin_attach_info_bottom;
    public static final int feed_margin_attach_info_one_pic_bottom;
    public static final int feed_margin_attach_info_three_pic_bottom;
    public static final int feed_margin_attach_info_top;
    public static final int feed_margin_attach_tel_icon_top;
    public static final int feed_margin_attach_title_left;
    public static final int feed_margin_attach_title_top;
    public static final int feed_margin_dislike_arrow_right;
    public static final int feed_margin_distance_right;
    public static final int feed_margin_download_top;
    public static final int feed_margin_img_left;
    public static final int feed_margin_img_mid;
    public static final int feed_margin_img_top;
    public static final int feed_margin_info_bottom;
    public static final int feed_margin_info_top;
    public static final int feed_margin_info_top_one_pic;
    public static final int feed_margin_last_read_refresh_img_left;
    public static final int feed_margin_last_read_refresh_txt_left;
    public static final int feed_margin_left_right;
    public static final int feed_margin_service_content_bottom;
    public static final int feed_margin_service_msg_left;
    public static final int feed_margin_service_new_desc_top;
    public static final int feed_margin_service_new_tag;
    public static final int feed_margin_service_plus_right;
    public static final int feed_margin_service_star_left;
    public static final int feed_margin_service_tag_right;
    public static final int feed_margin_tab_item;
    public static final int feed_margin_tab_reddot;
    public static final int feed_margin_tel_desc_top;
    public static final int feed_margin_tel_left;
    public static final int feed_margin_tel_title_top;
    public static final int feed_margin_tel_top;
    public static final int feed_margin_title_bottom;
    public static final int feed_margin_title_top;
    public static final int feed_margin_video_auther_top;
    public static final int feed_margin_video_img_top_bottom;
    public static final int feed_margin_video_play_cnt_left;
    public static final int feed_margin_video_time;
    public static final int feed_margin_video_time_mid;
    public static final int feed_margin_wechat_addr_bottom;
    public static final int feed_margin_wechat_detail_mid;
    public static final int feed_margin_wechat_top_tag_left;
    public static final int feed_news_like_anim_width;
    public static final int feed_padding_attach_dialog_top_bottom;
    public static final int feed_padding_attach_info_ex;
    public static final int feed_padding_attach_info_left;
    public static final int feed_padding_attach_info_right;
    public static final int feed_padding_dislike_left;
    public static final int feed_padding_dislike_top_bottom;
    public static final int feed_padding_distance_left;
    public static final int feed_padding_distance_right;
    public static final int feed_padding_imageview;
    public static final int feed_padding_info_tag_left_right;
    public static final int feed_padding_info_tag_top_bottom;
    public static final int feed_padding_tag_height;
    public static final int feed_padding_tag_width;
    public static final int feed_padding_video_time_left_right;
    public static final int feed_padding_wechat_content_bottom;
    public static final int feed_padding_wechat_content_top;
    public static final int feed_padding_wechat_detail_bottom;
    public static final int feed_padding_wechat_detail_top;
    public static final int feed_padding_wechat_head_right;
    public static final int feed_padding_wechat_head_top_bottom;
    public static final int feed_padding_wechat_top_tag;
    public static final int feed_photos_related_text_bottom_margin;
    public static final int feed_reply_news_bound;
    public static final int feed_size_download_img;
    public static final int feed_size_tag_icon;
    public static final int feed_size_tel;
    public static final int feed_size_wechat_head;
    public static final int feed_size_wechat_image1;
    public static final int feed_size_wechat_image2;

    static {
      // Values mostly rise with the names, but with gaps: this one is 2131296389 and the next is
      // 2131296395. Ids are not contiguous and cannot be computed from one another. No two fields
      // here share a value, so each name stays distinct when looked up.
      feed_attach_status_top = 2131296389;
      feed_comment_titlebar_height = 2131296395;
      feed_dp_12 = 2131296400;
      feed_dp_18 = 2131296406;
      feed_dp_2 = 2131296408;
      feed_global_dialog_padding = 2131296417;
      feed_height_attach_btn = 2131296418;
      feed_height_attach_divider = 2131296419;
      feed_height_attach_info = 2131296420;
      feed_height_attach_info_ex = 2131296421;
      feed_height_distance = 2131296423;
      feed_height_download_btn = 2131296424;
      feed_height_info = 2131296425;
      feed_height_last_read = 2131296426;
      feed_height_loading = 2131296427;
      feed_height_service_avatar = 2131296428;
      feed_height_service_btn = 2131296429;
      feed_height_service_content = 2131296430;
      feed_height_service_divider = 2131296431;
      feed_height_service_follow = 2131296432;
      feed_height_service_msg = 2131296433;
      feed_height_service_new_bottom = 2131296434;
      feed_height_service_new_divider = 2131296435;
      feed_height_service_new_top = 2131296436;
      feed_height_service_tag = 2131296437;
      feed_height_video_time = 2131296439;
      feed_height_video_time_triangle = 2131296440;
      feed_height_wechat_top_tag = 2131296441;
      feed_jc_start_button_w_h_fullscreen = 2131296448;
      feed_jc_start_button_w_h_normal = 2131296449;
      feed_margin_attach_btn_left_right = 2131296451;
      feed_margin_attach_btn_right = 2131296452;
      feed_margin_attach_dialog = 2131296453;
      feed_margin_attach_download_right = 2131296455;
      feed_margin_attach_info_bottom = 2131296456;
      feed_margin_attach_info_one_pic_bottom = 2131296457;
      feed_margin_attach_info_three_pic_bottom = 2131296458;
      feed_margin_attach_info_top = 2131296459;
      feed_margin_attach_tel_icon_top = 2131296460;
      feed_margin_attach_title_left = 2131296461;
      feed_margin_attach_title_top = 2131296462;
      feed_margin_dislike_arrow_right = 2131296463;
      feed_margin_distance_right = 2131296465;
      feed_margin_download_top = 2131296466;
      feed_margin_img_left = 2131296467;
      feed_margin_img_mid = 2131296468;
      feed_margin_img_top = 2131296469;
      feed_margin_info_bottom = 2131296470;
      feed_margin_info_top = 2131296471;
      feed_margin_info_top_one_pic = 2131296472;
      feed_margin_last_read_refresh_img_left = 2131296473;
      feed_margin_last_read_refresh_txt_left = 2131296474;
      feed_margin_left_right = 2131296475;
      feed_margin_service_content_bottom = 2131296477;
      feed_margin_service_msg_left = 2131296478;
      feed_margin_service_new_desc_top = 2131296479;
      feed_margin_service_new_tag = 2131296480;
      feed_margin_service_plus_right = 2131296481;
      feed_margin_service_star_left = 2131296482;
      feed_margin_service_tag_right = 2131296483;
      feed_margin_tab_item = 2131296484;
      feed_margin_tab_reddot = 2131296485;
      feed_margin_tel_desc_top = 2131296486;
      feed_margin_tel_left = 2131296487;
      feed_margin_tel_title_top = 2131296488;
      feed_margin_tel_top = 2131296489;
      feed_margin_title_bottom = 2131296490;
      feed_margin_title_top = 2131296491;
      feed_margin_video_auther_top = 2131296492;
      feed_margin_video_img_top_bottom = 2131296493;
      feed_margin_video_play_cnt_left = 2131296494;
      feed_margin_video_time = 2131296495;
      feed_margin_video_time_mid = 2131296496;
      feed_margin_wechat_addr_bottom = 2131296497;
      feed_margin_wechat_detail_mid = 2131296498;
      feed_margin_wechat_top_tag_left = 2131296499;
      feed_news_like_anim_width = 2131296501;
      feed_padding_attach_dialog_top_bottom = 2131296503;
      feed_padding_attach_info_ex = 2131296504;
      feed_padding_attach_info_left = 2131296505;
      feed_padding_attach_info_right = 2131296506;
      feed_padding_dislike_left = 2131296507;
      feed_padding_dislike_top_bottom = 2131296508;
      feed_padding_distance_left = 2131296509;
      feed_padding_distance_right = 2131296510;
      feed_padding_imageview = 2131296511;
      feed_padding_info_tag_left_right = 2131296512;
      feed_padding_info_tag_top_bottom = 2131296513;
      feed_padding_tag_height = 2131296514;
      feed_padding_tag_width = 2131296515;
      feed_padding_video_time_left_right = 2131296516;
      feed_padding_wechat_content_bottom = 2131296517;
      feed_padding_wechat_content_top = 2131296518;
      feed_padding_wechat_detail_bottom = 2131296519;
      feed_padding_wechat_detail_top = 2131296520;
      feed_padding_wechat_head_right = 2131296521;
      feed_padding_wechat_head_top_bottom = 2131296522;
      feed_padding_wechat_top_tag = 2131296523;
      feed_photos_related_text_bottom_margin = 2131296527;
      feed_reply_news_bound = 2131296528;
      feed_size_download_img = 2131296532;
      feed_size_tag_icon = 2131296533;
      feed_size_tel = 2131296534;
      feed_size_wechat_head = 2131296535;
      feed_size_wechat_image1 = 2131296536;
      feed_size_wechat_image2 = 2131296537;
      feed_text_size_attach_downed = 2131296540;
      feed_text_size_attach_info_btn = 2131296541;
      feed_text_size_attach_info_btn_ex = 2131296542;
      feed_text_size_attach_title = 2131296543;
      feed_text_size_attach_title_ex = 2131296544;
      feed_text_size_banner = 2131296545;
      feed_text_size_desc = 2131296546;
      feed_text_size_distance = 2131296547;
      feed_text_size_download = 2131296548;
      feed_text_size_download_desc = 2131296549;
      feed_text_size_img_title = 2131296550;
      feed_text_size_lastread = 2131296551;
      feed_text_size_relate_devide = 2131296554;
      feed_text_size_relate_title = 2131296555;
      feed_text_size_service = 2131296556;
      feed_text_size_service_btn = 2131296557;
      feed_text_size_service_desc = 2131296558;
      feed_text_size_service_tag = 2131296559;
      feed_text_size_service_title = 2131296560;
      feed_text_size_tag = 2131296561;
      // This value, 2131296256, is the lowest in the block and out of step with its neighbours
      // 2131296561 and 2131296562. Sorting these ids by value does not give name order.
      feed_text_size_tag_small = 2131296256;
      feed_text_size_title = 2131296562;
      feed_text_size_video_time = 2131296564;
      feed_text_size_wechat_title = 2131296565;
      feed_title_text_video_size = 2131296566;
      feed_video_banner_margin = 2131296569;
      feed_video_big_ad_btn_height = 2131296570;
      feed_video_big_ad_btn_width = 2131296571;
      feed_video_big_ad_process_right_margin = 2131296572;
      feed_video_big_ad_title_left = 2131296574;
      feed_video_big_ad_title_left_margin = 2131296575;
      feed_video_big_ad_title_right_margin = 2131296576;
      feed_video_big_ad_title_size = 2131296577;
      feed_video_big_ad_title_top_margin = 2131296578;
      feed_video_info_cmt_cnt_margin = 2131296580;
      feed_video_info_cmt_margin = 2131296581;
      feed_video_info_fav_margin_left_right = 2131296582;
      feed_video_info_fav_margin_top_bottom = 2131296583;
      feed_video_info_height = 2131296584;
      feed_video_title = 2131296587;
      feed_width_attach_btn = 2131296589;
      feed_width_attach_divider = 2131296590;
      feed_width_border_stroke = 2131296591;
      feed_width_download_btn = 2131296592;
      feed_width_service_avatar = 2131296593;
      feed_width_service_follow = 2131296594;
      feed_width_service_tag = 2131296595;
      feed_width_video_time_triangle = 2131296596;
    }
  }
}
