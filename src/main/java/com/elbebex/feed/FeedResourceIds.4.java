package com.elbebex.feed;

/**
 * Every field here is copied from com.elbebex.feed.R. The ints are whatever the resource build
 * assigned, and they can change whenever resources are added, removed or renamed. Store or send a
 * resource name rather than one of these numbers. If the R fields are compile-time constants,
 * javac inlines these values into every caller. In that case, callers and this class must be
 * rebuilt together after a resource change.
 */
public final class FeedResourceIds {
	/**
	 * Layout ids are meant for inflation, for example LayoutInflater.inflate or setContentView.
	 * The right-hand side must name a file that really exists under res/layout for the module that
	 * generates com.elbebex.feed.R. Deleting or renaming that file makes this class fail to
	 * compile before any caller does.
	 */
	public static final class Layout {
		/** 指定搜索时显示的activity */
		public static final int activity_search = com.elbebex.feed.R.layout.activity_search;

		/** 分隔线 */
		public static final int araapp_framework_action_bar_divider = com.elbebex.feed.R.layout.araapp_framework_action_bar_divider;
		/**
		 * The araapp_framework_ entries and the framework_ entries further down share most
		 * suffixes but are separate layout files. Each has its own id, so editing one file never
		 * changes the other.
		 */
		public static final int araapp_framework_action_bar_icon_button = com.elbebex.feed.R.layout.araapp_framework_action_bar_icon_button;
		public static final int araapp_framework_action_bar_text_button = com.elbebex.feed.R.layout.araapp_framework_action_bar_text_button;
		public static final int araapp_framework_action_bar_title_button = com.elbebex.feed.R.layout.araapp_framework_action_bar_title_button;
		public static final int araapp_framework_alert_dialog = com.elbebex.feed.R.layout.araapp_framework_alert_dialog;
		public static final int araapp_framework_bottom_bar_button = com.elbebex.feed.R.layout.araapp_framework_bottom_bar_button;
		public static final int araapp_framework_bottom_bar_menu = com.elbebex.feed.R.layout.araapp_framework_bottom_bar_menu;
		public static final int araapp_framework_bottom_bar_menu_item = com.elbebex.feed.R.layout.araapp_framework_bottom_bar_menu_item;
		public static final int araapp_framework_compact_menu_button = com.elbebex.feed.R.layout.araapp_framework_compact_menu_button;
		public static final int araapp_framework_compact_menu_divider = com.elbebex.feed.R.layout.araapp_framework_compact_menu_divider;
		public static final int araapp_framework_context_menu_button = com.elbebex.feed.R.layout.araapp_framework_context_menu_button;
		public static final int araapp_framework_context_menu_divider = com.elbebex.feed.R.layout.araapp_framework_context_menu_divider;
		public static final int araapp_framework_fragment_activity = com.elbebex.feed.R.layout.araapp_framework_fragment_activity;
		public static final int araapp_framework_preference = com.elbebex.feed.R.layout.araapp_framework_preference;
		public static final int araapp_framework_preference_category = com.elbebex.feed.R.layout.araapp_framework_preference_category;
		public static final int araapp_framework_preference_list_fragment = com.elbebex.feed.R.layout.araapp_framework_preference_list_fragment;
		/**
		 * This entry is a separate resource from araapp_framework_preference_list_fragment, not a
		 * numbered variant of it. The two ints are unrelated.
		 */
		public static final int araapp_framework_preference_list_fragment2 = com.elbebex.feed.R.layout.araapp_framework_preference_list_fragment2;
		public static final int araapp_framework_progress_dialog = com.elbebex.feed.R.layout.araapp_framework_progress_dialog;
		public static final int araapp_framework_resource_tip = com.elbebex.feed.R.layout.araapp_framework_resource_tip;
		public static final int araapp_framework_select_dialog = com.elbebex.feed.R.layout.araapp_framework_select_dialog;
		public static final int araapp_framework_select_dialog_item = com.elbebex.feed.R.layout.araapp_framework_select_dialog_item;
		public static final int araapp_framework_select_dialog_multichoice = com.elbebex.feed.R.layout.araapp_framework_select_dialog_multichoice;
		public static final int araapp_framework_select_dialog_singlechoice = com.elbebex.feed.R.layout.araapp_framework_select_dialog_singlechoice;
		public static final int araapp_framework_tab_fragment = com.elbebex.feed.R.layout.araapp_framework_tab_fragment;
		public static final int araapp_framework_tab_item = com.elbebex.feed.R.layout.araapp_framework_tab_item;
		public static final int araapp_framework_top_tab_fragment = com.elbebex.feed.R.layout.araapp_framework_top_tab_fragment;
		public static final int araapp_framework_top_tab_item = com.elbebex.feed.R.layout.araapp_framework_top_tab_item;

		/**
		 * Only the left-hand name is free to change, because callers use it. The right-hand side
		 * has to keep the resource's own spelling.
		 */
		public static final int bubble_view = com.elbebex.feed.R.layout.bubble_view;

		/**
		 * The onepic and threepic entries are two independent layouts. A caller chooses one id or
		 * the other. Nothing here derives one from the other.
		 */
		public static final int dialog_feeds_onepic_layout = com.elbebex.feed.R.layout.dialog_feeds_onepic_layout;

		public static final int dialog_feeds_threepic_layout = com.elbebex.feed.R.layout.dialog_feeds_threepic_layout;

		/** 信息流退出 */
		public static final int dialog_with_feeds_quit_layout = com.elbebex.feed.R.layout.dialog_with_feeds_quit_layout;

		/** 信息流查看 */
		public static final int dialog_with_feeds_view_layout = com.elbebex.feed.R.layout.dialog_with_feeds_view_layout;
		/**
		 * The first and second dislike items are separate layouts, each inflated under its own id.
		 */
		public static final int dislike_first_item = com.elbebex.feed.R.layout.dislike_first_item;
		public static final int dislike_second_item = com.elbebex.feed.R.layout.dislike_second_item;

		/** 消息 */
		public static final int feed_activity_message = com.elbebex.feed.R.layout.feed_activity_message;
		public static final int feed_activity_photo = com.elbebex.feed.R.layout.feed_activity_photo;

		/**
		 * A layout id picks a file name only. The actual file is resolved at inflation time from
		 * the device configuration, such as density, locale or night mode, through the usual
		 * resource qualifiers.
		 */
		public static final int feed_attach_apply_layout = com.elbebex.feed.R.layout.feed_attach_apply_layout;
		public static final int feed_auto_play_remind_dialog = com.elbebex.feed.R.layout.feed_auto_play_remind_dialog;
		public static final int feed_auto_play_tiptoast_layout = com.elbebex.feed.R.layout.feed_auto_play_tiptoast_layout;
		public static final int feed_auto_sign_dialog_layout = com.elbebex.feed.R.layout.feed_auto_sign_dialog_layout;
		public static final int feed_auto_sign_status_item_layout = com.elbebex.feed.R.layout.feed_auto_sign_status_item_layout;
		public static final int feed_bigpic_autoplayer_layout = com.elbebex.feed.R.layout.feed_bigpic_autoplayer_layout;
		public static final int feed_channel_category_item = com.elbebex.feed.R.layout.feed_channel_category_item;
		public static final int feed_channel_category_item_other = com.elbebex.feed.R.layout.feed_channel_category_item_other;
		public static final int feed_channel_dialog = com.elbebex.feed.R.layout.feed_channel_dialog;
		public static final int feed_channel_my_header = com.elbebex.feed.R.layout.feed_channel_my_header;
		public static final int feed_channel_other_header = com.elbebex.feed.R.layout.feed_channel_other_header;
		public static final int feed_comment_detail_layout = com.elbebex.feed.R.layout.feed_comment_detail_layout;
		public static final int feed_comment_edit_layout = com.elbebex.feed.R.layout.feed_comment_edit_layout;
		/**
		 * Each _dark entry is its own layout file, not a theme switch on the plain one. Code that
		 * wants the dark look must pass the _dark id itself. Inflating the plain id keeps the
		 * plain layout.
		 */
		public static final int feed_comment_empty = com.elbebex.feed.R.layout.feed_comment_empty;
		/**
		 * This pairs with feed_comment_empty only by name. The two files can drift apart, so a
		 * change to one has to be made in the other by hand.
		 */
		public static final int feed_comment_empty_dark = com.elbebex.feed.R.layout.feed_comment_empty_dark;
		public static final int feed_comment_item = com.elbebex.feed.R.layout.feed_comment_item;
		public static final int feed_comment_item_dark = com.elbebex.feed.R.layout.feed_comment_item_dark;
		public static final int feed_comment_load_all = com.elbebex.feed.R.layout.feed_comment_load_all;
		public static final int feed_comment_load_error = com.elbebex.feed.R.layout.feed_comment_load_error;
		public static final int feed_comment_load_error_dark = com.elbebex.feed.R.layout.feed_comment_load_error_dark;
		public static final int feed_comment_load_more = com.elbebex.feed.R.layout.feed_comment_load_more;
		public static final int feed_comment_loading = com.elbebex.feed.R.layout.feed_comment_loading;
		public static final int feed_comment_no_relate = com.elbebex.feed.R.layout.feed_comment_no_relate;
		public static final int feed_comment_reply_content_layout = com.elbebex.feed.R.layout.feed_comment_reply_content_layout;
		public static final int feed_comment_reply_empty = com.elbebex.feed.R.layout.feed_comment_reply_empty;
		/**
		 * Same rule as the other _dark entries: two files and two ids, and the caller makes the
		 * choice.
		 */
		public static final int feed_comment_reply_empty_dark = com.elbebex.feed.R.layout.feed_comment_reply_empty_dark;
		public static final int feed_comment_reply_fragment_layout = com.elbebex.feed.R.layout.feed_comment_reply_fragment_layout;
		public static final int feed_comment_reply_header = com.elbebex.feed.R.layout.feed_comment_reply_header;
		public static final int feed_comment_reply_item = com.elbebex.feed.R.layout.feed_comment_reply_item;
		public static final int feed_comment_reply_item_dark = com.elbebex.feed.R.layout.feed_comment_reply_item_dark;
		public static final int feed_comment_reply_layout = com.elbebex.feed.R.layout.feed_comment_reply_layout;
		public static final int feed_comment_reply_tool_bar = com.elbebex.feed.R.layout.feed_comment_reply_tool_bar;
		public static final int feed_comment_section_title = com.elbebex.feed.R.layout.feed_comment_section_title;
		public static final int feed_comment_tool_bar = com.elbebex.feed.R.layout.feed_comment_tool_bar;

		public static final int feed_dialog_comment_pop = com.elbebex.feed.R.layout.feed_dialog_comment_pop;

		public static final int feed_dialog_comment_report = com.elbebex.feed.R.layout.feed_dialog_comment_report;

		public static final int feed_dialog_comment_report_edit = com.elbebex.feed.R.layout.feed_dialog_comment_report_edit;
		public static final int feed_dialog_comment_report_item = com.elbebex.feed.R.layout.feed_dialog_comment_report_item;

		/** 通用Dialog */
		public static final int feed_dialog_common = com.elbebex.feed.R.layout.feed_dialog_common;

		/** 分享弹框 */
		public static final int feed_dialog_cotent_share = com.elbebex.feed.R.layout.feed_dialog_cotent_share;
		/**
		 * The dislike dialog, layout and sublayout entries are three distinct resources. Inflating
		 * the wrong one compiles and only shows up at runtime.
		 */
		public static final int feed_dialog_dislike_edit = com.elbebex.feed.R.layout.feed_dialog_dislike_edit;
		public static final int feed_dialog_photos_save = com.elbebex.feed.R.layout.feed_dialog_photos_save;
		public static final int feed_dislike_layout = com.elbebex.feed.R.layout.feed_dislike_layout;
		public static final int feed_dislike_sublayout = com.elbebex.feed.R.layout.feed_dislike_sublayout;

		/** 没有数据文件 */
		public static final int feed_empty_layout = com.elbebex.feed.R.layout.feed_empty_layout;

		/** 加载出错文件 */
		public static final int feed_error_layout = com.elbebex.feed.R.layout.feed_error_layout;
		public static final int feed_fav_item_new_text = com.elbebex.feed.R.layout.feed_fav_item_new_text;
		public static final int feed_fav_list_new = com.elbebex.feed.R.layout.feed_fav_list_new;
		public static final int feed_focus_user_view = com.elbebex.feed.R.layout.feed_focus_user_view;
		public static final int feed_fragment_small_video = com.elbebex.feed.R.layout.feed_fragment_small_video;
		public static final int feed_guide_push = com.elbebex.feed.R.layout.feed_guide_push;
		public static final int feed_hb_dialog = com.elbebex.feed.R.layout.feed_hb_dialog;

		/** 首页 */
		public static final int feed_home_nosearch_layout = com.elbebex.feed.R.layout.feed_home_nosearch_layout;
		public static final int feed_home_search_layout = com.elbebex.feed.R.layout.feed_home_search_layout;
		public static final int feed_hotsoon_normal_item = com.elbebex.feed.R.layout.feed_hotsoon_normal_item;

		public static final int feed_img_title_bar = com.elbebex.feed.R.layout.feed_img_title_bar;

		/** 初始加载 */
		public static final int feed_init_load = com.elbebex.feed.R.layout.feed_init_load;
		/**
		 * The feed_item_message_ entries are separate files for separate row kinds. Adding a kind
		 * means adding both a layout file and a line here.
		 */
		public static final int feed_item_message_empty = com.elbebex.feed.R.layout.feed_item_message_empty;
		public static final int feed_item_message_like = com.elbebex.feed.R.layout.feed_item_message_like;
		public static final int feed_item_message_load_error = com.elbebex.feed.R.layout.feed_item_message_load_error;
		public static final int feed_item_message_load_more = com.elbebex.feed.R.layout.feed_item_message_load_more;
		public static final int feed_item_message_loading = com.elbebex.feed.R.layout.feed_item_message_loading;
		public static final int feed_item_message_notice = com.elbebex.feed.R.layout.feed_item_message_notice;
		public static final int feed_item_message_reply = com.elbebex.feed.R.layout.feed_item_message_reply;
		/**
		 * feed_item_smallvideo and feed_item_smallvideo_list are different layouts. The _list
		 * suffix does not make one a container of the other.
		 */
		public static final int feed_item_smallvideo = com.elbebex.feed.R.layout.feed_item_smallvideo;
		public static final int feed_item_smallvideo_list = com.elbebex.feed.R.layout.feed_item_smallvideo_list;
		public static final int feed_layout_lock_screen = com.elbebex.feed.R.layout.feed_layout_lock_screen;

		/** 加载更多 */
		public static final int feed_load_more_layout = com.elbebex.feed.R.layout.feed_load_more_layout;

		/** 加载提示 */
		public static final int feed_loading_layout = com.elbebex.feed.R.layout.feed_loading_layout;
		public static final int feed_loading_view = com.elbebex.feed.R.layout.feed_loading_view;

		/** native 化页面 */
		public static final int feed_native_page = com.elbebex.feed.R.layout.feed_native_page;

		/** 相似推荐分割线 */
		public static final int feed_new_relate_bottom_devide = com.elbebex.feed.R.layout.feed_new_relate_bottom_devide;

		/** 相似推荐头部 */
		public static final int feed_new_relate_header = com.elbebex.feed.R.layout.feed_new_relate_header;

		/** 评论 */
		public static final int feed_news_comment_layout = com.elbebex.feed.R.layout.feed_news_comment_layout;
		public static final int feed_news_content = com.elbebex.feed.R.layout.feed_news_content;
		public static final int feed_news_fragment = com.elbebex.feed.R.layout.feed_news_fragment;
		public static final int feed_news_hotsoon_video_view = com.elbebex.feed.R.layout.feed_news_hotsoon_video_view;
		public static final int feed_news_interest_item = com.elbebex.feed.R.layout.feed_news_interest_item;
		public static final int feed_news_interest_layout = com.elbebex.feed.R.layout.feed_news_interest_layout;
		public static final int feed_news_interest_submit_layout = com.elbebex.feed.R.layout.feed_news_interest_submit_layout;

		/** 没有网络文件 */
		public static final int feed_no_net_layout = com.elbebex.feed.R.layout.feed_no_net_layout;
		/**
		 * This is the dark counterpart of the no-network layout above. The caller has to pick it
		 * explicitly.
		 */
		public static final int feed_no_net_layout_dark = com.elbebex.feed.R.layout.feed_no_net_layout_dark;

		public static final int feed_normal_invite_friend = com.elbebex.feed.R.layout.feed_normal_invite_friend;
		public static final int feed_notice_view = com.elbebex.feed.R.layout.feed_notice_view;

		/** 相似推荐分割线 */
		public static final int feed_old_relate_top_devide = com.elbebex.feed.R.layout.feed_old_relate_top_devide;

		/** 大图广告 */
		public static final int feed_photo_advert_page = com.elbebex.feed.R.layout.feed_photo_advert_page;

		public static final int feed_photo_advert_progress = com.elbebex.feed.R.layout.feed_photo_advert_progress;

		/** 大图Page页面 */
		public static final int feed_photo_detail_page = com.elbebex.feed.R.layout.feed_photo_detail_page;

		/** 大图页面-推荐列表页封面 */
		public static final int feed_photo_related_cover = com.elbebex.feed.R.layout.feed_photo_related_cover;

		/** 大图页面-推荐列表页 */
		public static final int feed_photo_related_item = com.elbebex.feed.R.layout.feed_photo_related_item;

		/** 大图页推荐页 */
		public static final int feed_photo_related_page = com.elbebex.feed.R.layout.feed_photo_related_page;

		public static final int feed_photos_description = com.elbebex.feed.R.layout.feed_photos_description;

		public static final int feed_pop_window = com.elbebex.feed.R.layout.feed_pop_window;
		public static final int feed_popad_window = com.elbebex.feed.R.layout.feed_popad_window;

		/** feed进度文件 */
		public static final int feed_progressbar_r = com.elbebex.feed.R.layout.feed_progressbar_r;

		public static final int feed_read_toast_lay_new = com.elbebex.feed.R.layout.feed_read_toast_lay_new;

		/*红包布局*/
		public static final int feed_red_packet_lay = com.elbebex.feed.R.layout.feed_red_packet_lay;
		/**
		 * This name is spelled differently from feed_red_packet_lay just above. Both right-hand
		 * sides must match their own file names exactly, or compilation fails.
		 */
		public static final int feed_red_pocket_timer_lay = com.elbebex.feed.R.layout.feed_red_pocket_timer_lay;

		public static final int feed_relate_item = com.elbebex.feed.R.layout.feed_relate_item;
		public static final int feed_relate_view = com.elbebex.feed.R.layout.feed_relate_view;

		/** 没有搜索数据 */
		public static final int feed_search_empty_layout = com.elbebex.feed.R.layout.feed_search_empty_layout;
		public static final int feed_search_page = com.elbebex.feed.R.layout.feed_search_page;

		/** 搜索 */
		public static final int feed_search_view = com.elbebex.feed.R.layout.feed_search_view;
		public static final int feed_share_item = com.elbebex.feed.R.layout.feed_share_item;
		public static final int feed_smallvideo_activity = com.elbebex.feed.R.layout.feed_smallvideo_activity;
		public static final int feed_smallvideo_fragment = com.elbebex.feed.R.layout.feed_smallvideo_fragment;
		public static final int feed_stars_small_layout = com.elbebex.feed.R.layout.feed_stars_small_layout;
		public static final int feed_tab_item = com.elbebex.feed.R.layout.feed_tab_item;

		public static final int feed_task_layout = com.elbebex.feed.R.layout.feed_task_layout;
		public static final int feed_timetask_view = com.elbebex.feed.R.layout.feed_timetask_view;
		public static final int feed_title_bar_video_comment_reply = com.elbebex.feed.R.layout.feed_title_bar_video_comment_reply;
		/**
		 * This is a dark variant. Choosing it over the plain title bar is left to the caller.
		 */
		public static final int feed_title_bar_video_comment_reply_dark = com.elbebex.feed.R.layout.feed_title_bar_video_comment_reply_dark;

		/** 自动播放处理框 */
		public static final int feed_video_auto_play_remind = com.elbebex.feed.R.layout.feed_video_auto_play_remind;

		/** 视频详情布局 */
		public static final int feed_video_detail_info = com.elbebex.feed.R.layout.feed_video_detail_info;
		public static final int feed_video_detail_item_ad = com.elbebex.feed.R.layout.feed_video_detail_item_ad;
		/**
		 * The play and play_ad entries are separate files. Showing an ad row requires passing the
		 * _ad id, not the plain one.
		 */
		public static final int feed_video_detail_item_play = com.elbebex.feed.R.layout.feed_video_detail_item_play;
		public static final int feed_video_detail_item_play_ad = com.elbebex.feed.R.layout.feed_video_detail_item_play_ad;
		public static final int feed_video_detail_layout = com.elbebex.feed.R.layout.feed_video_detail_layout;
		/**
		 * feed_video_detail_layout and feed_video_detail_layout_new coexist as two resources.
		 * Removing either one breaks compilation here first.
		 */
		public static final int feed_video_detail_layout_new = com.elbebex.feed.R.layout.feed_video_detail_layout_new;
		public static final int feed_video_dialog_brightness = com.elbebex.feed.R.layout.feed_video_dialog_brightness;

		/** 拖动播放UI */
		public static final int feed_video_dialog_progress = com.elbebex.feed.R.layout.feed_video_dialog_progress;

		public static final int feed_video_dialog_volume = com.elbebex.feed.R.layout.feed_video_dialog_volume;
		public static final int feed_video_divider = com.elbebex.feed.R.layout.feed_video_divider;
		/**
		 * The three video divider entries are unrelated resources that differ only by suffix.
		 */
		public static final int feed_video_divider_more = com.elbebex.feed.R.layout.feed_video_divider_more;
		public static final int feed_video_divider_new = com.elbebex.feed.R.layout.feed_video_divider_new;

		public static final int feed_video_layout_standard = com.elbebex.feed.R.layout.feed_video_layout_standard;
		public static final int feed_video_lite_share = com.elbebex.feed.R.layout.feed_video_lite_share;
		public static final int feed_video_loadmore = com.elbebex.feed.R.layout.feed_video_loadmore;
		public static final int feed_video_new_comment_header = com.elbebex.feed.R.layout.feed_video_new_comment_header;
		public static final int feed_video_new_load_all = com.elbebex.feed.R.layout.feed_video_new_load_all;
		public static final int feed_video_new_load_error = com.elbebex.feed.R.layout.feed_video_new_load_error;
		public static final int feed_video_new_loading = com.elbebex.feed.R.layout.feed_video_new_loading;

		/** 浏览器 */
		public static final int feed_webview_page = com.elbebex.feed.R.layout.feed_webview_page;
		/**
		 * This starts the framework_ group, which is separate from the araapp_framework_ group
		 * above even where the suffixes match.
		 */
		public static final int framework_action_bar_divider = com.elbebex.feed.R.layout.framework_action_bar_divider;
		public static final int framework_action_bar_icon_button = com.elbebex.feed.R.layout.framework_action_bar_icon_button;
		public static final int framework_action_bar_text_button = com.elbebex.feed.R.layout.framework_action_bar_text_button;
		public static final int framework_action_bar_title_button = com.elbebex.feed.R.layout.framework_action_bar_title_button;
		public static final int framework_alert_dialog = com.elbebex.feed.R.layout.framework_alert_dialog;

		/**
		 * framework_alert_dialog_bottom is its own file, not a gravity option on
		 * framework_alert_dialog.
		 */
		public static final int framework_alert_dialog_bottom = com.elbebex.feed.R.layout.framework_alert_dialog_bottom;

		/** 自定义的Alert Dialog */
		public static final int framework_alert_dialog_custom_transparent = com.elbebex.feed.R.layout.framework_alert_dialog_custom_transparent;

		public static final int framework_bltoast_layout = com.elbebex.feed.R.layout.framework_bltoast_layout;
		public static final int framework_bottom_bar_button = com.elbebex.feed.R.layout.framework_bottom_bar_button;
		public static final int framework_bottom_bar_menu = com.elbebex.feed.R.layout.framework_bottom_bar_menu;
		public static final int framework_bottom_bar_menu_item = com.elbebex.feed.R.layout.framework_bottom_bar_menu_item;
		public static final int framework_compact_menu_button = com.elbebex.feed.R.layout.framework_compact_menu_button;
		public static final int framework_compact_menu_divider = com.elbebex.feed.R.layout.framework_compact_menu_divider;
		public static final int framework_context_menu_button = com.elbebex.feed.R.layout.framework_context_menu_button;
		public static final int framework_context_menu_divider = com.elbebex.feed.R.layout.framework_context_menu_divider;

		public static final int framework_dm_notification = com.elbebex.feed.R.layout.framework_dm_notification;
		/**
		 * framework_fragment_activity and framework_fragmentactivity on the next line differ only
		 * by an underscore. They are two different layouts, so a slip between them compiles and
		 * inflates the wrong screen.
		 */
		public static final int framework_fragment_activity = com.elbebex.feed.R.layout.framework_fragment_activity;
		public static final int framework_fragmentactivity = com.elbebex.feed.R.layout.framework_fragmentactivity;
		public static final int framework_list_content = com.elbebex.feed.R.layout.framework_list_content;
		public static final int framework_notification_service = com.elbebex.feed.R.layout.framework_notification_service;
		public static final int framework_notification_service_item = com.elbebex.feed.R.layout.framework_notification_service_item;
		public static final int framework_preference = com.elbebex.feed.R.layout.framework_preference;
		public static final int framework_preference_arrow = com.elbebex.feed.R.layout.framework_preference_arrow;
		public static final int framework_preference_button = com.elbebex.feed.R.layout.framework_preference_button;
		public static final int framework_preference_category = com.elbebex.feed.R.layout.framework_preference_category;
		public static final int framework_preference_child = com.elbebex.feed.R.layout.framework_preference_child;
		public static final int framework_preference_dialog_edittext = com.elbebex.feed.R.layout.framework_preference_dialog_edittext;
		public static final int framework_preference_information = com.elbebex.feed.R.layout.framework_preference_information;
		public static final int framework_preference_list_content = com.elbebex.feed.R.layout.framework_preference_list_content;
		/**
		 * This single-row variant has its own id, unrelated to framework_preference_list_content.
		 */
		public static final int framework_preference_list_content_single = com.elbebex.feed.R.layout.framework_preference_list_content_single;
		public static final int framework_preference_list_fragment = com.elbebex.feed.R.layout.framework_preference_list_fragment;
		public static final int framework_preference_progress_category = com.elbebex.feed.R.layout.framework_preference_progress_category;
		public static final int framework_preference_radio = com.elbebex.feed.R.layout.framework_preference_radio;
		public static final int framework_preference_radiobutton = com.elbebex.feed.R.layout.framework_preference_radiobutton;
		public static final int framework_preference_ringtone = com.elbebex.feed.R.layout.framework_preference_ringtone;
		public static final int framework_preference_slider = com.elbebex.feed.R.layout.framework_preference_slider;
		public static final int framework_preference_text = com.elbebex.feed.R.layout.framework_preference_text;
		public static final int framework_preference_value = com.elbebex.feed.R.layout.framework_preference_value;
		public static final int framework_preference_widget_ad = com.elbebex.feed.R.layout.framework_preference_widget_ad;
		public static final int framework_preference_widget_checkbox = com.elbebex.feed.R.layout.framework_preference_widget_checkbox;
		public static final int framework_preference_widget_switch = com.elbebex.feed.R.layout.framework_preference_widget_switch;
		public static final int framework_progress_dialog = com.elbebex.feed.R.layout.framework_progress_dialog;
		/**
		 * The framework_push_sdk_noti_ entries and the push_sdk_noti_ entries below are separate
		 * files with separate ids, even though their suffixes line up.
		 */
		public static final int framework_push_sdk_noti_img = com.elbebex.feed.R.layout.framework_push_sdk_noti_img;
		public static final int framework_push_sdk_noti_txt = com.elbebex.feed.R.layout.framework_push_sdk_noti_txt;
		public static final int framework_push_sdk_noti_txt_big = com.elbebex.feed.R.layout.framework_push_sdk_noti_txt_big;
		public static final int framework_resource_tip = com.elbebex.feed.R.layout.framework_resource_tip;
		public static final int framework_select_dialog = com.elbebex.feed.R.layout.framework_select_dialog;
		public static final int framework_select_dialog_item = com.elbebex.feed.R.layout.framework_select_dialog_item;
		public static final int framework_select_dialog_multichoice = com.elbebex.feed.R.layout.framework_select_dialog_multichoice;
		public static final int framework_select_dialog_singlechoice = com.elbebex.feed.R.layout.framework_select_dialog_singlechoice;
		public static final int framework_simple_dropdown_hint = com.elbebex.feed.R.layout.framework_simple_dropdown_hint;
		public static final int framework_tab_activity = com.elbebex.feed.R.layout.framework_tab_activity;
		public static final int framework_tab_item = com.elbebex.feed.R.layout.framework_tab_item;
		public static final int framework_top_tab_activity = com.elbebex.feed.R.layout.framework_top_tab_activity;
		public static final int framework_top_tab_item = com.elbebex.feed.R.layout.framework_top_tab_item;
		public static final int framework_webview_activity = com.elbebex.feed.R.layout.framework_webview_activity;

		public static final int history_item = com.elbebex.feed.R.layout.history_item;

		/** 推送 */
		public static final int push_expandable_big_image_notification = com.elbebex.feed.R.layout.push_expandable_big_image_notification;
		public static final int push_expandable_big_text_notification = com.elbebex.feed.R.layout.push_expandable_big_text_notification;
		public static final int push_pure_pic_notification = com.elbebex.feed.R.layout.push_pure_pic_notification;
		/**
		 * These share suffixes with the framework_push_sdk_noti_ entries but are distinct
		 * resources. Changing one set leaves the other untouched.
		 */
		public static final int push_sdk_noti_img = com.elbebex.feed.R.layout.push_sdk_noti_img;
		public static final int push_sdk_noti_txt = com.elbebex.feed.R.layout.push_sdk_noti_txt;
		public static final int push_sdk_noti_txt_big = com.elbebex.feed.R.layout.push_sdk_noti_txt_big;
		public static final int push_sdk_noti_txt_wide_icon = com.elbebex.feed.R.layout.push_sdk_noti_txt_wide_icon;
		public static final int push_transfer_wide_image = com.elbebex.feed.R.layout.push_transfer_wide_image;

		/** 下拉刷新 */
		public static final int layout_classic_refresh = com.elbebex.feed.R.layout.layout_classic_refresh;
		public static final int list_item = com.elbebex.feed.R.layout.list_item;
		public static final int task_banner_item = com.elbebex.feed.R.layout.task_banner_item;
		public static final int task_center_sign_item_layout = com.elbebex.feed.R.layout.task_center_sign_item_layout;
		public static final int task_center_sign_view_layout = com.elbebex.feed.R.layout.task_center_sign_view_layout;
		public static final int task_center_signin_dialog_layout = com.elbebex.feed.R.layout.task_center_signin_dialog_layout;
		public static final int task_detail_item = com.elbebex.feed.R.layout.task_detail_item;
		public static final int task_header_item = com.elbebex.feed.R.layout.task_header_item;
		public static final int task_top_item = com.elbebex.feed.R.layout.task_top_item;
	}

	/**
	 * Every value here is a view id for findViewById and similar lookups. One id can be used in
	 * many layouts, so a value here does not say which layout contains the view. findViewById
	 * returns null when the inflated hierarchy has no view with that id, so callers must check for
	 * null or use a layout known to contain it. Id is a separate nested class from Layout, so
	 * touching one does not initialize the other.
	 */
	public static final class Id {
		/**
		 * These capitalized names are copied exactly from R.id. The left-hand side follows the
		 * resource name, not Java field naming.
		 */
		public static final int FixedBehind = com.elbebex.feed.R.id.FixedBehind;
		public static final int FixedFront = com.elbebex.feed.R.id.FixedFront;
		public static final int MatchLayout = com.elbebex.feed.R.id.MatchLayout;
		public static final int Scale = com.elbebex.feed.R.id.Scale;
		public static final int Translate = com.elbebex.feed.R.id.Translate;
		public static final int action_view_comment = com.elbebex.feed.R.id.action_view_comment;
		public static final int actionbottombar = com.elbebex.feed.R.id.actionbottombar;
		public static final int actiontopbar = com.elbebex.feed.R.id.actiontopbar;
		public static final int alertTitle = com.elbebex.feed.R.id.alertTitle;
		/**
		 * Short generic names such as all, back, bottom and close can be used in more than one
		 * layout. A lookup finds the first match in the hierarchy it searches, not a specific
		 * screen's view.
		 */
		public static final int all = com.elbebex.feed.R.id.all;
		public static final int all_container = com.elbebex.feed.R.id.all_container;
		public static final int android_switchWidget = com.elbebex.feed.R.id.android_switchWidget;
		public static final int anim_item_view = com.elbebex.feed.R.id.anim_item_view;
		public static final int app_img = com.elbebex.feed.R.id.app_img;
		public static final int attach_close = com.elbebex.feed.R.id.attach_close;
		public static final int attach_content = com.elbebex.feed.R.id.attach_content;
		public static final int attach_error = com.elbebex.feed.R.id.attach_error;
		public static final int attach_reload = com.elbebex.feed.R.id.attach_reload;
		public static final int attach_webview = com.elbebex.feed.R.id.attach_webview;
		public static final int auto_dialog_close = com.elbebex.feed.R.id.auto_dialog_close;
		public static final int auto_dialog_content = com.elbebex.feed.R.id.auto_dialog_content;
		public static final int avatar = com.elbebex.feed.R.id.avatar;
		public static final int back = com.elbebex.feed.R.id.back;
		/**
		 * The right-hand side must keep this exact spelling because it names the R.id field. Only
		 * the left-hand name can change without touching the resources.
		 */
		public static final int backgournd = com.elbebex.feed.R.id.backgournd;
		public static final int battery_level = com.elbebex.feed.R.id.battery_level;
		public static final int battery_time_layout = com.elbebex.feed.R.id.battery_time_layout;
		public static final int body_container = com.elbebex.feed.R.id.body_container;
		public static final int body_content = com.elbebex.feed.R.id.body_content;
		public static final int bottom = com.elbebex.feed.R.id.bottom;
		public static final int bottom_arrow = com.elbebex.feed.R.id.bottom_arrow;
		public static final int bottom_divider = com.elbebex.feed.R.id.bottom_divider;
		public static final int bottom_layout = com.elbebex.feed.R.id.bottom_layout;
		public static final int bottom_progress = com.elbebex.feed.R.id.bottom_progress;
		/**
		 * The fullscreen and list progress ids are distinct. Looking up one never returns the view
		 * tagged with the other.
		 */
		public static final int bottom_seek_progress_fullscreen = com.elbebex.feed.R.id.bottom_seek_progress_fullscreen;
		public static final int bottom_seek_progress_list = com.elbebex.feed.R.id.bottom_seek_progress_list;
		public static final int bottombar_container = com.elbebex.feed.R.id.bottombar_container;
		public static final int brightness_progressbar = com.elbebex.feed.R.id.brightness_progressbar;
		public static final int btnDelete = com.elbebex.feed.R.id.btnDelete;
		public static final int btnShowFavorite = com.elbebex.feed.R.id.btnShowFavorite;
		public static final int btnShowFavoriteTitle = com.elbebex.feed.R.id.btnShowFavoriteTitle;
		public static final int btn_back = com.elbebex.feed.R.id.btn_back;
		public static final int btn_guide_push = com.elbebex.feed.R.id.btn_guide_push;
		public static final int bubble_text = com.elbebex.feed.R.id.bubble_text;
		/**
		 * button1 to button3 are this module's own ids. They are not android.R.id.button1 to
		 * button3, so the two cannot be swapped in findViewById.
		 */
		public static final int button1 = com.elbebex.feed.R.id.button1;
		public static final int button2 = com.elbebex.feed.R.id.button2;
		public static final int button3 = com.elbebex.feed.R.id.button3;
		public static final int buttonPanel = com.elbebex.feed.R.id.buttonPanel;
		public static final int button_bar = com.elbebex.feed.R.id.button_bar;
		public static final int button_bar_divider = com.elbebex.feed.R.id.button_bar_divider;
		/**
		 * This is another name kept in its resource spelling. The right-hand side has to match
		 * R.id exactly.
		 */
		public static final int button_divder = com.elbebex.feed.R.id.button_divder;
		public static final int cancel = com.elbebex.feed.R.id.cancel;
		public static final int channel_root_view = com.elbebex.feed.R.id.channel_root_view;
		public static final int click_area = com.elbebex.feed.R.id.click_area;
		public static final int clock = com.elbebex.feed.R.id.clock;
		public static final int clock_layout = com.elbebex.feed.R.id.clock_layout;
		public static final int close = com.elbebex.feed.R.id.close;
		public static final int close_img = com.elbebex.feed.R.id.close_img;
		public static final int cmt_pop_copy = com.elbebex.feed.R.id.cmt_pop_copy;
		public static final int cmt_pop_report = com.elbebex.feed.R.id.cmt_pop_report;
		public static final int cmt_report_done = com.elbebex.feed.R.id.cmt_report_done;
		public static final int cmt_report_edit = com.elbebex.feed.R.id.cmt_report_edit;
		public static final int cmt_report_edit_back = com.elbebex.feed.R.id.cmt_report_edit_back;
		public static final int cmt_report_input = com.elbebex.feed.R.id.cmt_report_input;
		public static final int cmt_report_input_done = com.elbebex.feed.R.id.cmt_report_input_done;
		public static final int cmt_report_list = com.elbebex.feed.R.id.cmt_report_list;
		public static final int cmt_report_title = com.elbebex.feed.R.id.cmt_report_title;
		/**
		 * The mixed camelCase names here are taken as they stand from R.id. Renaming the
		 * right-hand side requires renaming the android:id in every layout that uses it.
		 */
		public static final int coinLy = com.elbebex.feed.R.id.coinLy;
		public static final int coinTv = com.elbebex.feed.R.id.coinTv;
		public static final int comment = com.elbebex.feed.R.id.comment;
		public static final int commentBar_photo = com.elbebex.feed.R.id.commentBar_photo;
		public static final int commentBar_photo_layout = com.elbebex.feed.R.id.commentBar_photo_layout;
		public static final int comment_divider = com.elbebex.feed.R.id.comment_divider;
		public static final int comment_edit_view = com.elbebex.feed.R.id.comment_edit_view;
		public static final int comment_empty = com.elbebex.feed.R.id.comment_empty;
		public static final int comment_empty_layout = com.elbebex.feed.R.id.comment_empty_layout;
		public static final int comment_item = com.elbebex.feed.R.id.comment_item;
		public static final int comment_list = com.elbebex.feed.R.id.comment_list;
		public static final int comment_loading = com.elbebex.feed.R.id.comment_loading;
		public static final int comment_loadmore = com.elbebex.feed.R.id.comment_loadmore;
		public static final int comment_reply_content = com.elbebex.feed.R.id.comment_reply_content;
		public static final int comment_reply_edit_view = com.elbebex.feed.R.id.comment_reply_edit_view;
		public static final int comment_submit = com.elbebex.feed.R.id.comment_submit;
		public static final int comment_toolBar = com.elbebex.feed.R.id.comment_toolBar;
		public static final int confirm = com.elbebex.feed.R.id.confirm;
		/**
		 * This is the module's own content id, not android.R.id.content. Finding one with the
		 * other returns a different view or null.
		 */
		public static final int content = com.elbebex.feed.R.id.content;
		public static final int contentPanel = com.elbebex.feed.R.id.contentPanel;
		public static final int content_container = com.elbebex.feed.R.id.content_container;
		public static final int crossing = com.elbebex.feed.R.id.crossing;
		/**
		 * current_fullscreen and current_list are separate ids. Code that handles both states has
		 * to look up each one.
		 */
		public static final int current_fullscreen = com.elbebex.feed.R.id.current_fullscreen;
		public static final int current_list = com.elbebex.feed.R.id.current_list;
		/**
		 * customPanel and custom_panel on the next line differ only in case and underscore. They
		 * are two unrelated ids, and using the wrong one makes findViewById return null without
		 * any compile error.
		 */
		public static final int customPanel= com.elbebex.feed.R.id.customPanel;
		public static final int custom_panel= com.elbebex.feed.R.id.custom_panel;
		public static final int custom_refresh_img = com.elbebex.feed.R.id.custom_refresh_img;
		public static final int date = com.elbebex.feed.R.id.date;
		public static final int dayTv = com.elbebex.feed.R.id.dayTv;
		public static final int delete = com.elbebex.feed.R.id.delete;
		public static final int delete_txt = com.elbebex.feed.R.id.delete_txt;
		public static final int dialog_feed_ad_tag= com.elbebex.feed.R.id.dialog_feed_ad_tag;
		/**
		 * dialog_feed_img and dialog_feed_img1 to dialog_feed_img3 are four separate ids. The
		 * trailing digit is part of the name, not an index, so they cannot be computed from a base
		 * value plus an offset.
		 */
		public static final int dialog_feed_img= com.elbebex.feed.R.id.dialog_feed_img;
		public static final int dialog_feed_img1= com.elbebex.feed.R.id.dialog_feed_img1;
		public static final int dialog_feed_img2= com.elbebex.feed.R.id.dialog_feed_img2;
		public static final int dialog_feed_img3= com.elbebex.feed.R.id.dialog_feed_img3;
		public static final int dialog_feed_title= com.elbebex.feed.R.id.dialog_feed_title;
		public static final int dislike_first_item_desc = com.elbebex.feed.R.id.dislike_first_item_desc;
		public static final int dislike_first_item_divider = com.elbebex.feed.R.id.dislike_first_item_divider;
		public static final int dislike_first_item_icon = com.elbebex.feed.R.id.dislike_first_item_icon;
		public static final int dislike_first_item_next = com.elbebex.feed.R.id.dislike_first_item_next;
		public static final int dislike_first_item_title = com.elbebex.feed.R.id.dislike_first_item_title;
		public static final int dislike_first_layout = com.elbebex.feed.R.id.dislike_first_layout;
		/**
		 * A flipper id only finds the view. The order of its children comes from the layout file.
		 */
		public static final int dislike_flipper = com.elbebex.feed.R.id.dislike_flipper;
		public static final int dislike_img = com.elbebex.feed.R.id.dislike_img;
		public static final int dislike_input = com.elbebex.feed.R.id.dislike_input;
		public static final int dislike_input_back = com.elbebex.feed.R.id.dislike_input_back;
		/**
		 * Only the view id lives here. Any length limit shown by this count view is set elsewhere.
		 */
		public static final int dislike_input_count = com.elbebex.feed.R.id.dislike_input_count;
		public static final int dislike_input_submit = com.elbebex.feed.R.id.dislike_input_submit;
		public static final int dislike_layout = com.elbebex.feed.R.id.dislike_layout;
		public static final int dislike_second_item_divider = com.elbebex.feed.R.id.dislike_second_item_divider;
		public static final int dislike_second_item_title = com.elbebex.feed.R.id.dislike_second_item_title;
		public static final int dislike_sub_back = com.elbebex.feed.R.id.dislike_sub_back;
		public static final int dislike_sub_content = com.elbebex.feed.R.id.dislike_sub_content;
		/**
		 * The sub_input and input ids are separate and can live in different layouts. Searching
		 * one layout for the other's id returns null.
		 */
		public static final int dislike_sub_input= com.elbebex.feed.R.id.dislike_sub_input;
		public static final int dislike_sub_title = com.elbebex.feed.R.id.dislike_sub_title;
		public static final int dislike_sub_tucao = com.elbebex.feed.R.id.dislike_sub_tucao;
		public static final int divider = com.elbebex.feed.R.id.divider;
		/**
		 * The dl_ ids form one naming group, but each one is a separate R.id entry that must exist
		 * in some layout or values file for this line to compile.
		 */
		public static final int dl_btn= com.elbebex.feed.R.id.dl_btn;
		public static final int dl_close = com.elbebex.feed.R.id.dl_close;
		public static final int dl_coin = com.elbebex.feed.R.id.dl_coin;
		public static final int dl_img= com.elbebex.feed.R.id.dl_img;
		public static final int dl_tv = com.elbebex.feed.R.id.dl_tv;
		public static final int dot= com.elbebex.feed.R.id.dot;
		/**
		 * Adding an id means declaring it in a layout or values file first, so that R.id gains the
		 * field. Otherwise a new line here does not compile.
		 */
		public static final int duration_image_tip = com.elbebex.feed.R.id.duration_image_tip;
	}
}
