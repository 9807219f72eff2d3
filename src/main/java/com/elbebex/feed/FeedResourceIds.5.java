package com.elbebex.feed;

/**
 * Resource identifiers used by the feed screens.
 */
public final class FeedResourceIds {

    /**
     * View id constants.
     */
    public static final class Id {
        /**
         * Fields with a constant initializer are compile-time constants. They are copied into
         * every class that reads them, so a changed value takes effect in a caller only after that
         * caller is recompiled. They can be used as switch case labels, and reading one does not
         * trigger initialization of Id. Fields without an initializer are blank finals. Each must
         * be assigned exactly once while Id is initialized and before it is first read. They are
         * read at run time, the first read initializes Id, and they cannot serve as case labels.
         */
        public static final int duration_progressbar;
        public static final int edit_finished;
        /**
         * This is the smallest value shown, and the largest is task_head_divider at 2131624863.
         * Every shown value fits in an int, whose maximum is 2147483647, and no two shown values
         * are equal. A new value should stay distinct, since a comparison by value cannot tell two
         * names with the same id apart.
         */
        public static final int edittext_container = 2131623956;
        public static final int errorLayout;
        public static final int error_refresh;
        public static final int exit_layout;
        /**
         * expand, shrink, restart, reverse, none, strong and weak take the seven consecutive
         * values 2131624062 through 2131624068. They are declared far apart because fields here
         * are in name order, not value order. Moving a line never changes its value.
         */
        public static final int expand = 2131624062;
        public static final int expand_history;
        /**
         * favoriteTitle and favorite_title are separate fields. Only favorite_title carries the
         * constant 2131624088, so a caller must name the one it means.
         */
        public static final int favoriteTitle;
        public static final int favoriteWords;
        public static final int favorite_delete_layout;
        public static final int favorite_items;
        /**
         * This constant is distinct from the blank final favoriteTitle declared above. Renaming
         * either one to match the other would merge two ids into one name.
         */
        public static final int favorite_title = 2131624088;
        public static final int feed_anim_container;
        public static final int feed_anim_view;
        public static final int feed_channel_icon_collapse;
        public static final int feed_comment_edit_root;
        public static final int feed_content;
        public static final int feed_content_container = 2131624512;
        public static final int feed_empty_layout;
        public static final int feed_error_layout;
        public static final int feed_fav_end_lay;
        public static final int feed_fav_load_more_failed;
        public static final int feed_fav_loading_more;
        public static final int feed_favorite_list;
        public static final int feed_img_index;
        public static final int feed_img_url;
        public static final int feed_item_attach_download;
        public static final int feed_item_attach_info;
        public static final int feed_item_attach_info_layout;
        public static final int feed_item_attach_title;
        public static final int feed_item_content;
        public static final int feed_item_dislike;
        public static final int feed_item_divider;
        public static final int feed_item_download;
        public static final int feed_item_image1;
        public static final int feed_item_image2;
        public static final int feed_item_image3;
        public static final int feed_item_imagelayout;
        public static final int feed_item_info;
        public static final int feed_item_relate_view;
        public static final int feed_item_right_tag;
        public static final int feed_item_rootlayout;
        public static final int feed_item_service_avatar;
        public static final int feed_item_service_follow;
        public static final int feed_item_service_icon;
        public static final int feed_item_service_line;
        public static final int feed_item_service_msglayout;
        public static final int feed_item_tag;
        public static final int feed_item_title;
        public static final int feed_item_toptag;
        /**
         * The eight fields from feed_item_video_back to feed_item_videolayout hold 2131623983
         * through 2131623990, one apart. feed_item_videoplayer sits between them by name but is a
         * blank final outside that run.
         */
        public static final int feed_item_video_back = 2131623983;
        public static final int feed_item_video_bottomlayout = 2131623984;
        public static final int feed_item_video_fullscreen = 2131623985;
        public static final int feed_item_video_play = 2131623986;
        public static final int feed_item_video_seekbar = 2131623987;
        public static final int feed_item_video_thumb = 2131623988;
        public static final int feed_item_video_tip = 2131623989;
        public static final int feed_item_videolayout = 2131623990;
        /**
         * This name sorts with the video fields above, but unlike them it has no constant value.
         */
        public static final int feed_item_videoplayer;
        public static final int feed_item_wechat_detaillayout;
        public static final int feed_item_wechat_head;
        public static final int feed_list;
        public static final int feed_load_more;
        public static final int feed_load_more_failed;
        public static final int feed_loading;
        public static final int feed_loading_more;
        public static final int feed_news;
        public static final int feed_no_net_image = 2131624389;
        public static final int feed_no_net_text = 2131624390;
        public static final int feed_notice_toast;
        public static final int feed_notice_toast_layout = 2131624531;
        public static final int feed_page;
        public static final int feed_red_packet_img;
        public static final int feed_red_packet_mini;
        public static final int feed_red_packet_timer_remind;
        public static final int feed_red_pocket_timer_photo_lay;
        public static final int feed_red_pocket_timer_progress;
        public static final int feed_red_pocket_timer_video_lay;
        public static final int feed_refresh_view;
        public static final int feed_small_video_guide_finger;
        public static final int feed_small_video_guide_lay;
        public static final int feed_small_video_guide_text;
        public static final int feed_small_video_guide_top;
        public static final int feed_small_video_recyclerview;
        public static final int feed_tab;
        public static final int feed_video_big_ad_img;
        public static final int feed_video_center_lay;
        public static final int feed_video_center_title;
        public static final int feed_video_comment_header_close;
        public static final int feed_video_detail_auto_next_remind;
        public static final int feed_video_detail_comment_header;
        public static final int feed_video_detail_comment_lay;
        public static final int feed_video_detail_item_shadow;
        public static final int feed_video_info_btn;
        public static final int feed_video_lite_share_lay;
        public static final int feed_video_lite_share_moment;
        public static final int feed_video_lite_share_wechat;
        public static final int feed_video_relate_header_item_shadow;
        /**
         * The name is matched exactly as written. Renaming the field breaks every reference to it.
         */
        public static final int feed_video_toobar = 2131623998;
        public static final int feed_video_user_info;
        public static final int feed_video_volume_status;
        public static final int feed_video_volume_status_full;
        public static final int feed_webview;
        public static final int feed_webview_progressbar;
        public static final int feedsView = 2131624153;
        public static final int feeds_layout = 2131624156;
        public static final int flash_loading;
        public static final int float_refresh_btn;
        public static final int float_refresh_layout;
        public static final int focus_box = 2131624416;
        public static final int focus_user_button;
        public static final int focus_user_button_text;
        public static final int focus_user_content;
        public static final int focus_user_icon;
        public static final int focus_user_left_lay;
        public static final int focus_user_progress;
        public static final int focus_user_title;
        public static final int focus_user_title_center;
        public static final int fragment_container = 2131623999;
        public static final int full_screen_ad_img;
        public static final int fullscreen_fullscreen;
        public static final int fullscreen_list;
        public static final int hb_dialog_close_btn;
        public static final int hb_dialog_pop_img;
        public static final int header;
        public static final int header_root;
        public static final int headlines_fragment = 2131624574;
        public static final int hierarchy = 2131624000;
        public static final int historyLayout;
        /**
         * historyTitle holds the constant 2131624079, while history_title below is a separate
         * blank final. The two are not interchangeable.
         */
        public static final int historyTitle = 2131624079;
        public static final int historyWords;
        /**
         * This is distinct from historyTitle above, and only that field is a compile-time
         * constant.
         */
        public static final int history_title;
        public static final int history_title_layout;
        public static final int history_word;
        public static final int home_search;
        public static final int hot_reply;
        public static final int hotsoon_root = 2131624522;
        public static final int icon = 2131624001;
        public static final int icon_remove;
        public static final int image;
        public static final int imageView = 2131624201;
        public static final int img_commentBar_bubble;
        public static final int img_commentBar_fav;
        public static final int img_commentBar_like;
        public static final int img_commentBar_share;
        public static final int img_focus_lay;
        public static final int img_guide_push_close;
        public static final int img_guide_push_pic = 2131624431;
        public static final int img_loading_fail;
        public static final int img_loading_rotate;
        public static final int img_message_item_head;
        public static final int img_message_item_like = 2131624462;
        public static final int img_photo_advert;
        public static final int img_photo_related_item;
        public static final int img_reply_detail_news;
        public static final int img_title_close = 2131624602;
        public static final int img_title_lay;
        public static final int img_title_left;
        public static final int img_title_more;
        public static final int input_layout = 2131624302;
        public static final int interest_grid;
        public static final int interest_item_icon;
        public static final int interest_item_txt;
        public static final int interest_submit;
        public static final int interest_title;
        public static final int internalEmpty = 2131624002;
        /**
         * isexpand at 2131624003 is separate from expand, which is 2131624062. Similar names here
         * do not imply related values.
         */
        public static final int isexpand = 2131624003;
        public static final int item_touch_helper_previous_elevation = 2131624004;
        public static final int iv_logo = 2131624707;
        public static final int last;
        public static final int layout_bottom;
        public static final int layout_bottom_fullscreen;
        public static final int layout_bottom_list;
        public static final int layout_comment_bubble;
        public static final int layout_comment_detail;
        public static final int layout_comment_fav;
        public static final int layout_comment_icons;
        public static final int layout_comment_like;
        public static final int layout_comment_reply;
        public static final int layout_comment_reply_title;
        public static final int layout_comment_share;
        public static final int layout_loading_fail;
        public static final int layout_photo_advert;
        public static final int layout_photo_advert_arrow;
        public static final int layout_photo_advert_download;
        public static final int layout_photo_bottom_text;
        public static final int layout_photo_cover;
        public static final int layout_photo_related_cover;
        public static final int layout_photos_preDesc;
        public static final int layout_reply_container;
        public static final int layout_title_center;
        public static final int layout_title_close;
        public static final int layout_title_left;
        public static final int layout_title_reply = 2131624599;
        public static final int layout_title_right;
        public static final int layout_top;
        /**
         * left, right and top take 2131624054, 2131624055 and 2131624056. They are adjacent in
         * value but declared far apart because of name order.
         */
        public static final int left = 2131624054;
        public static final int left_fragment_container = 2131624005;
        public static final int left_icon = 2131624006;
        public static final int lighting_effect;
        public static final int like_anim;
        public static final int like_count;
        public static final int like_icon;
        public static final int like_layout;
        public static final int line;
        public static final int listContainer = 2131624007;
        public static final int lnr_message_item_center = 2131624460;
        public static final int lnr_message_item_content = 2131624458;
        public static final int load_error = 2131624247;
        public static final int loading;
        public static final int loadingLayout;
        public static final int loading_img;
        public static final int loading_layout_photo_item;
        public static final int loading_layout_photo_main;
        public static final int loading_message;
        public static final int loading_message_list;
        public static final int loadmore;
        public static final int lock_feed_page;
        public static final int logo;
        /**
         * Its value 2131624008 lies inside the run from 2131624000 to 2131624020, which it shares
         * with names from unrelated screens. Value ranges do not group fields by feature.
         */
        public static final int lottie_layer_name = 2131624008;
        public static final int ly_share_center_line;
        public static final int mAutoCompleteTv;
        public static final int mRefreshText;
        public static final int main_content_view = 2131624107;
        public static final int main_layout = 2131624106;
        public static final int main_left_drawer_layout = 2131624009;
        public static final int main_right_drawer_layout = 2131624010;
        public static final int menu_icon = 2131624011;
        public static final int menu_title = 2131624012;
        public static final int message = 2131624013;
        public static final int moreLayout;
        public static final int more_place_holder;
        public static final int negative_bt;
        public static final int news_bottom_edit;
        public static final int news_comment_edit_text;
        public static final int news_edit;
        public static final int news_fav_pic_num;
        public static final int news_fav_video_time;
        public static final int news_image_first;
        public static final int news_image_second;
        public static final int news_image_third;
        public static final int news_one_image;
        public static final int news_three_images_lay;
        public static final int news_title;
        public static final int next;
        public static final int nickname;
        public static final int no_content_image = 2131624412;
        public static final int no_content_layout = 2131624411;
        public static final int no_net_image = 2131624122;
        public static final int no_net_lay;
        public static final int no_net_text = 2131624123;
        public static final int none = 2131624066;
        public static final int normalLayout;
        public static final int notice_layout;
        public static final int open_detail_ad_txt;
        public static final int parentPanel = 2131624014;
        public static final int photoView_layout;
        public static final int photo_layout_desc;
        public static final int pop_close;
        public static final int pop_content;
        public static final int pop_count;
        public static final int pop_image;
        public static final int pop_progress = 2131624559;
        public static final int pop_webview;
        public static final int pop_webview_layout;
        public static final int positive_bt;
        public static final int progress = 2131624015;
        public static final int progressBar_advert_download;
        public static final int progressContainer = 2131624016;
        public static final int progress_icon = 2131624017;
        public static final int progress_photo_advert;
        public static final int progress_text = 2131624018;
        public static final int progressbar = 2131624019;
        public static final int progresstext = 2131624020;
        /**
         * The push fields take the values 2131624694 through 2131624723 with no gaps, and rcmd_img
         * continues at 2131624724. Listed by name, they appear out of value order. For example,
         * push_big_notification_icon (2131624696) is declared after push_big_notification
         * (2131624698).
         */
        public static final int push_big_bigtext_defaultView = 2131624703;
        public static final int push_big_bigview_defaultView = 2131624704;
        public static final int push_big_defaultView = 2131624695;
        public static final int push_big_notification = 2131624698;
        public static final int push_big_notification_content = 2131624701;
        public static final int push_big_notification_date = 2131624699;
        public static final int push_big_notification_icon = 2131624696;
        public static final int push_big_notification_icon2 = 2131624697;
        public static final int push_big_notification_title = 2131624700;
        /**
         * At 2131624694, this is the lowest value in the push group even though it is declared
         * near the end of that group.
         */
        public static final int push_big_pic_default_Content = 2131624694;
        public static final int push_big_text_notification_area = 2131624702;
        public static final int push_btn = 2131624719;
        public static final int push_iv_logo = 2131624709;
        public static final int push_layout_btn = 2131624718;
        public static final int push_layout_logo = 2131624708;
        public static final int push_pure_bigview_banner = 2131624706;
        public static final int push_pure_bigview_expanded = 2131624705;
        public static final int push_tv_content = 2131624720;
        public static final int push_tv_sub_title = 2131624716;
        public static final int push_tv_sub_title_img_1 = 2131624715;
        public static final int push_tv_sub_title_img_2 = 2131624717;
        public static final int push_tv_sub_title_layout = 2131624714;
        public static final int push_tv_time = 2131624723;
        public static final int push_tv_title = 2131624712;
        public static final int push_tv_title_icon = 2131624722;
        public static final int push_tv_title_img_1 = 2131624711;
        public static final int push_tv_title_img_2 = 2131624713;
        public static final int push_tv_title_layout = 2131624710;
        public static final int push_wide_icon = 2131624721;
        public static final int rcmd_img = 2131624724;
        public static final int rcmd_text = 2131624727;
        public static final int rcmd_title = 2131624726;
        public static final int read_toast_gold = 2131624565;
        public static final int read_toast_title = 2131624564;
        public static final int recommend = 2131624295;
        public static final int recommend_tip = 2131624296;
        public static final int recy;
        public static final int recycle_view_message;
        public static final int recyclerView_photo_related;
        public static final int red_packet_close;
        public static final int red_packet_open_button;
        public static final int relLayout_message_like_quote = 2131624465;
        public static final int relLayout_message_reply_quote = 2131624470;
        public static final int relLayout_reply_comment_news;
        public static final int relate_news = 2131624571;
        public static final int reply;
        public static final int replyDragLayout;
        public static final int reply_list;
        public static final int reply_loading;
        public static final int report;
        public static final int report_reason;
        /**
         * The name is matched exactly as written. A renamed field breaks every reference to it.
         */
        public static final int report_reason_cancle;
        public static final int repost_check_btn;
        public static final int repost_layout;
        public static final int restart = 2131624064;
        public static final int retry;
        public static final int reverse = 2131624065;
        /**
         * right is 2131624055, one above left and one below top.
         */
        public static final int right = 2131624055;
        public static final int right_arrow = 2131624023;
        public static final int right_icon = 2131624024;
        public static final int right_value = 2131624025;
        public static final int root;
        public static final int root_view = 2131624286;
        public static final int rv;
        public static final int scanning_progress = 2131624026;
        /**
         * scrollIndicatorDown (2131624668) is declared first but is one greater than
         * scrollIndicatorUp (2131624667). Neither name order nor direction follows from the value.
         */
        public static final int scrollIndicatorDown = 2131624668;
        public static final int scrollIndicatorUp = 2131624667;
        public static final int scrollView;
        public static final int scrollViewLayout = 2131624077;
        public static final int scroll_photos_desc = 2131624189;
        /**
         * The name is matched exactly as written, and changing its spelling breaks every
         * reference.
         */
        public static final int seacrh_mode_tab_line;
        public static final int searchDelIcon;
        public static final int searchEt;
        public static final int searchResult;
        public static final int searchViewLayout = 2131624074;
        public static final int search_btn;
        public static final int search_hb_banner;
        public static final int search_view;
        public static final int section_title;
        public static final int seekbar = 2131624029;
        public static final int select_dialog_listview = 2131624030;
        public static final int setting;
        public static final int share_item_text;
        public static final int share_layout = 2131624630;
        public static final int share_line_first;
        public static final int share_line_second;
        public static final int shimmer_logo;
        public static final int showFavoriteImage;
        public static final int showFavoriteLayout;
        public static final int showFavoriteText;
        public static final int shrink = 2131624063;
        public static final int signView;
        public static final int sign_coin;
        public static final int sign_coin_bg;
        public static final int sign_ll;
        public static final int sign_root;
        public static final int small_item_lay;
        public static final int small_item_root;
        /**
         * small_star1 through small_star5 hold 2131624582 through 2131624586, one apart in order.
         * Each star should still be read by its own name, because a newly assigned set need not
         * keep that step.
         */
        public static final int small_star1 = 2131624582;
        public static final int small_star2 = 2131624583;
        public static final int small_star3 = 2131624584;
        public static final int small_star4 = 2131624585;
        public static final int small_star5 = 2131624586;
        public static final int small_star_image_layout;
        public static final int small_text;
        public static final int small_video_bottom_lay;
        public static final int small_video_content;
        /**
         * The name is matched exactly as written. A renamed field breaks every reference to it.
         */
        public static final int small_video_dislik_img;
        public static final int small_video_imageView;
        public static final int small_video_like_anim;
        public static final int small_video_like_count;
        public static final int small_video_like_icon;
        public static final int small_video_like_layout;
        public static final int small_video_play_count;
        public static final int small_video_play_icon;
        public static final int small_video_root = 2131624575;
        public static final int small_video_share = 2131624485;
        public static final int small_video_share_icon;
        public static final int small_video_share_layout;
        /**
         * The name is matched exactly as written, and it is separate from the small_video_title
         * fields that follow.
         */
        public static final int small_video_tite;
        public static final int small_video_title_group;
        public static final int small_video_title_layout;
        public static final int small_video_user_img;
        public static final int small_video_user_name;
        public static final int small_video_viewpager;
        public static final int small_video_zan_count;
        public static final int ss_loading = 2131624328;
        public static final int start;
        /**
         * statusBar, status_bar, statusll and status_ll are four distinct fields. Only status_ll
         * carries a constant, 2131624207, so they are not interchangeable.
         */
        public static final int statusBar;
        public static final int statusCoin;
        public static final int status_bar;
        public static final int status_gold_icon;
        public static final int status_icon;
        /**
         * This is the only one of the four status names with a compile-time constant, so only it
         * can appear as a case label.
         */
        public static final int status_ll = 2131624207;
        public static final int statusll;
        public static final int strong = 2131624067;
        public static final int submit_loading;
        public static final int surface_container;
        public static final int swipe_top_tab;
        /**
         * swiperefresh through tabbar hold 2131624031 through 2131624037, one apart. Each is still
         * referenced by name, not by offset.
         */
        public static final int swiperefresh = 2131624031;
        public static final int tab_container = 2131624032;
        public static final int tab_image = 2131624033;
        public static final int tab_reddot;
        public static final int tab_reddot_count;
        public static final int tab_reddot_img;
        public static final int tab_text = 2131624034;
        public static final int tab_text_unread = 2131624035;
        public static final int tab_text_unread_dot = 2131624036;
        public static final int tab_title;
        public static final int tabbar = 2131624037;
        public static final int tag_comment_num = 2131624402;
        public static final int tag_source;
        public static final int tag_time;
        public static final int task_arrow;
        public static final int task_banner_root;
        public static final int task_banner_view;
        public static final int task_detail_bottom_lay;
        public static final int task_detail_button;
        public static final int task_detail_des;
        public static final int task_detail_gold;
        /**
         * task_detail_left_line (2131624851) and task_detail_left_line_below (2131624859) are
         * eight apart. Fields with similar names do not have adjacent values.
         */
        public static final int task_detail_left_line = 2131624851;
        public static final int task_detail_left_line_below = 2131624859;
        public static final int task_detail_money;
        public static final int task_detail_money_lay = 2131624853;
        public static final int task_detail_status_finish;
        public static final int task_detail_title;
        public static final int task_detail_top_lay;
        /**
         * task_head_divider at 2131624863 is the largest value shown and is one above
         * task_head_line at 2131624862.
         */
        public static final int task_head_divider = 2131624863;
        public static final int task_head_line = 2131624862;
        public static final int task_recyclerview;
        public static final int task_status_bar;
        public static final int task_swipe_refresh_lay;
        public static final int task_text_header_title;
        public static final int task_user_text;
        public static final int text;
        public static final int text_item;
        public static final int thumb;
        public static final int time;
        public static final int time_and_reply;
        public static final int time_clock;
        public static final int time_coin;
        public static final int time_countdown;
        public static final int time_space;
        public static final int time_task;
        public static final int tip_list;
        public static final int tips = 2131624038;
        public static final int tips_icon = 2131624039;
        public static final int tips_text = 2131624040;
        public static final int titleBar;
        public static final int titleBar_comment;
        public static final int titleBar_comment_reply = 2131624638;
        public static final int title_area;
        public static final int title_bar_message;
        public static final int title_full;
        public static final int title_list;
        public static final int title_panel = 2131624041;
        public static final int title_template = 2131624042;
        public static final int toolBar_comment;
        public static final int toolBar_comment_reply;
        public static final int tool_bar;
        /**
         * top is 2131624056, the value right after right (2131624055).
         */
        public static final int top = 2131624056;
        public static final int topPanel = 2131624043;
        public static final int top_arrow;
        public static final int top_divider = 2131624044;
        public static final int top_full;
        public static final int top_list;
        public static final int topbar_container = 2131624052;
        public static final int total_fullscreen;
        public static final int total_list;
        public static final int ttView;
        public static final int ttview_layout;
        public static final int tv = 2131624292;
        public static final int tv_brightness;
        public static final int tv_btn_edit;
        public static final int tv_current;
        public static final int tv_duration;
        public static final int tv_tip;
        public static final int tv_volume;
        public static final int txt_commentBar_input;
        public static final int txt_commentBar_num;
        public static final int txt_dialog_photo_cancel;
        public static final int txt_dialog_photo_save;
        public static final int txt_loading_fail;
        public static final int txt_loading_retry;
        public static final int txt_message_item_content;
        public static final int txt_message_item_more_like;
        public static final int txt_message_item_nick;
        public static final int txt_message_item_quote;
        public static final int txt_message_item_time;
        public static final int txt_photo_advert_download;
        public static final int txt_photo_advert_source;
        public static final int txt_photo_advert_title;
        public static final int txt_photo_advert_toRelated = 2131624541;
        public static final int txt_photo_related_item;
        public static final int txt_photo_related_item_tag;
        public static final int txt_photos_desc;
        public static final int txt_photos_index;
        public static final int txt_photos_sum;
        public static final int txt_photos_tag;
        public static final int txt_reply = 2131624600;
        public static final int txt_reply_detail_news;
        public static final int txt_title;
        public static final int txt_title_debug;
        public static final int txt_title_submit;
        public static final int unlock = 2131624496;
        public static final int unlock_layout;
        public static final int user_info_layout = 2131624486;
        public static final int vImg;
        public static final int vTitle;
        public static final int verticalDrag;
        public static final int video_ad_back_img;
        public static final int video_ad_close_img;
        public static final int video_ad_close_layout;
        public static final int video_ad_close_txt;
        public static final int video_ad_download_button;
        public static final int video_ad_download_ds = 2131624620;
        public static final int video_ad_img;
        public static final int video_ad_time_txt;
        public static final int video_ad_title_txt;
        public static final int video_ad_user;
        public static final int video_audio_mute_remind;
        public static final int video_audio_mute_remind_icon;
        public static final int video_audio_open_remind;
        public static final int video_audio_open_tv;
        public static final int video_audio_remind;
        public static final int video_back;
        /**
         * video_bottom (2131624617), video_user_tag (2131624619) and video_ad_download_ds
         * (2131624620) are close in value but declared apart by name.
         */
        public static final int video_bottom = 2131624617;
        public static final int video_comment_lay;
        public static final int video_comment_number;
        public static final int video_comment_reply_layout;
        public static final int video_continue_replay_lay;
        public static final int video_continue_time_txt;
        public static final int video_current_time;
        public static final int video_detail_ad_image;
        public static final int video_detail_ad_title;
        public static final int video_detail_error = 2131624664;
        public static final int video_detail_lay;
        public static final int video_detail_lay_ad = 2131624632;
        public static final int video_detail_list = 2131624634;
        public static final int video_detail_recycler_view_new;
        public static final int video_detail_recycleview;
        public static final int video_detail_title;
        public static final int video_duration;
        public static final int video_duration_anim_view;
        public static final int video_duration_layout;
        public static final int video_finish_replay_lay;
        public static final int video_finish_share_moment;
        public static final int video_finish_share_qq;
        public static final int video_finish_share_qqzone;
        public static final int video_finish_share_wechat;
        public static final int video_header_title = 2131624656;
        public static final int video_info_arrow;
        public static final int video_info_cnt;
        public static final int video_info_desc;
        public static final int video_info_share;
        public static final int video_info_share_copy;
        public static final int video_info_share_moment;
        public static final int video_info_share_wechat;
        public static final int video_info_time;
        public static final int video_info_tip;
        public static final int video_info_title;
        public static final int video_like;
        public static final int video_load_error_retry;
        public static final int video_loadmore;
        public static final int video_net_error;
        public static final int video_pause_play_txt;
        public static final int video_play;
        public static final int video_play_continue_layout;
        public static final int video_play_count;
        public static final int video_play_finish;
        public static final int video_play_finish_ad;
        public static final int video_play_layout;
        public static final int video_player;
        public static final int video_quiet_flag;
        public static final int video_relative_image;
        public static final int video_relative_title_txt;
        public static final int video_remain_duration = 2131624282;
        public static final int video_share;
        public static final int video_title_layout;
        public static final int video_title_more_view;
        public static final int video_title_more_view_full;
        public static final int video_user;
        public static final int video_user_tag = 2131624619;
        public static final int video_wifi_tip;
        public static final int video_youku_remind;
        public static final int viewPager_photos;
        public static final int viewStub_photo_related;
        public static final int view_message_divider;
        public static final int view_titleBar_main;
        public static final int view_title_divider;
        public static final int volume_image_tip;
        public static final int volume_progressbar;
        /**
         * weak closes the consecutive run that begins with expand at 2131624062. Its own value is
         * 2131624068.
         */
        public static final int weak = 2131624068;
        public static final int week;
        public static final int wifi_play;
        public static final int wifi_tip = 2131624250;
    }
}
