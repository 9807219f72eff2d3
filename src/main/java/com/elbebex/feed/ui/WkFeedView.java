/*
 * Shows one tab of the news feed: a pager of channel pages, a tab strip kept in step with it,
 * corner entries (mini red packet, invite-friend button, floating refresh) and two kinds of
 * pop-up. FeedDataLoader callbacks are wrapped into messages for uiHandler, which runs
 * showChannels, showPopWindow or showAdPopWindow on the thread that built the view. MsgDispatcher
 * broadcasts drive refreshes, cache clearing, channel updates and tab switches, some filtered by
 * tabId. Callers must call setArguments before setTabLayout, since loadTabData reads both
 * arguments and tabId. The visible and hidden flags combine into isActive, which gates the corner
 * entries and the pop-ups, and release detaches the loader and the broadcast listener.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import belvodor.app.FragmentActivity;

import com.belvodor.util.PrefUtils;
import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.google.gson.Gson;
import com.elbebex.core.config.AppFeatures;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.config.abtest.AbTestManager;
import com.elbebex.feed.core.config.abtest.ImageAbConfigBean;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.AdPopModel;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.model.ChannelModel;
import com.elbebex.feed.core.model.ChannelModelParser;
import com.elbebex.feed.core.model.PopWindowModel;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.report.FeedCallback;
import com.elbebex.feed.core.report.FeedDataListener;
import com.elbebex.feed.core.report.FeedDataLoader;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.message.FeedMessageHelper;
import com.elbebex.feed.redpacket.RedPacketDialog;
import com.elbebex.taichi.TaichiApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WkFeedView extends FrameLayout implements FeedCallback {

    /**
     * Filled from the "tabId" argument in setArguments and 0 until then; compared with
     * message.arg1 to tell whether a broadcast is meant for this tab.
     */
    private int tabId;
    /**
     * Set by onVisible and onInvisible, while hidden is set by onShown and onHidden; the two are
     * independent and isActive needs visible true and hidden false, so a new view starts active.
     */
    private boolean visible = true;
    private boolean hidden;

    private ImageView redPacketMini;
    private View floatRefreshLayout;
    private ImageView floatRefreshBtn;
    /**
     * Stays null until an A/B image config is applied in updateRedPacketMini; it is sent with the
     * mini icon's show and click reports.
     */
    private String redPacketTag;
    // 邀请好友
    private ImageView inviteFriendView;
    // 红包大首页
    private RedPacketDialog redPacketDialog;
    // 广告弹窗
    private PopAdDialog adPopWindow;
    // 弹窗
    private WkFeedPopupView popWindow;
    // 数据加载对象
    private FeedDataLoader dataLoader;
    // 频道容器
    private WkFeedNewsViewPager newsPager;
    // 频道 Tab 标
    private WkFeedTabLabel tabLabel;

    /**
     * Kept as given, may be null; loadTabData reads "tabId" from it again instead of using the
     * tabId field.
     */
    private Bundle arguments;

    /**
     * Created with no Looper, so it is bound to the thread that constructs the view, and loader
     * callbacks posted here are handled there; what 1, 2 and 3 carry a ChannelModel,
     * PopWindowModel and AdPopModel, and any other what is ignored.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showChannels((ChannelModel) msg.obj);
                    break;
                case 2:
                    showPopWindow((PopWindowModel) msg.obj);
                    break;
                case 3:
                    showAdPopWindow((AdPopModel) msg.obj);
                    break;
            }
        }
    };

    /*
     * 消息监听
     * */
    private MsgHandler messageListener = new MsgHandler(new int[]{
            158020006,
            158020010,
            158020103,
            158020011,
            158020101,
            158020102}
    ) {
        @Override
        public void handleMessage(Message message) {
            // Cases 158020006, 158020010 and 158020011 act only when arg1 equals this view's
            // tabId; 158020103 and 158020102 act on every registered feed view, and 158020101 only
            // checks that FeedManager reports this tab as enabled.
            switch (message.what) {
                case 158020103:
                    hideRedPacketMini();
                    break;
                case 158020006:
                    // 当前tab刷新
                    if (WkFeedView.this.tabId == message.arg1) {
                        if (dataLoader != null) {
                            // Reload from the loader only for the tab named in arg1; other feed
                            // views ignore it.
                            dataLoader.refresh();
                        }
                    }
                    break;
                case 158020101:
                    if (FeedManager.isTabEnabled(tabId)) {
                        if (dataLoader != null) {
                            // Drops the loader cache, then cancels and removes notices and the
                            // badge with zero and empty-string arguments.
                            dataLoader.clearCache();
                        }
                        FeedMessageHelper.cancelNotice(0, "", "");
                        FeedMessageHelper.cancelBadge(0);
                        FeedMessageHelper.removeNotice(0, "", "");
                    }
                    break;
                case 158020010:
                    // 更新频道
                    if (WkFeedView.this.tabId == message.arg1) {
                        handleChannelMessage(message);
                    }
                    break;
                case 158020011:
                    // 切换频道
                    if (WkFeedView.this.tabId == message.arg1) {
                        // obj must be a non-null Integer; unboxing a null or casting another type
                        // throws inside the handler.
                        int selIndex = (Integer) message.obj;
                        showTab(selIndex);
                    }
                    break;
                case 158020102:
                    String title = (String) message.obj;
                    if (tabLabel != null) {
                        // The index comes from matching the title against the tab strip's
                        // categories and goes straight to the pager with no range check here.
                        int selIndex = tabLabel.indexOfCategory(title);
                        showTab(selIndex);
                    }
                default:
                    break;
            }
        }
    };

    /**
     * All three constructors run initView, so the pager, the loader and the broadcast registration
     * exist before setArguments or setTabLayout are called.
     */
    public WkFeedView(Context context) {
        super(context);
        initView();
    }

    public WkFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WkFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Does nothing before the pager is inflated; the index is passed on unchecked.
     */
    public void showTab(int tabIndex) {
        if (newsPager != null) {
            newsPager.onTabSelected(tabIndex);
        }
    }

    /**
     * obj must be a ChannelModel. The loader first saves and then applies it, and only afterwards
     * are the pager's pages cleared; the tab strip is not changed here.
     */
    private void handleChannelMessage(Message message) {
        ChannelModel channelModel = (ChannelModel) message.obj;
        if (dataLoader != null) {
            dataLoader.saveChannels(channelModel);
            dataLoader.updateChannels(channelModel);
        }
        if (newsPager != null) {
            newsPager.clearPages();
        }
    }

    /**
     * Inflates into this view so the findViewById calls below resolve children of the feed layout;
     * the casts assume those ids hold a WkFeedNewsViewPager and ImageViews.
     */
    private void initView() {
        inflate(getContext(), FeedResourceIds.Layout.feed_news_fragment, this);
        newsPager = (WkFeedNewsViewPager) findViewById(FeedResourceIds.Id.feed_page);

        newsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards drag offsets so the tab strip can follow a swipe before a page is
                // chosen.
                if (tabLabel != null) {
                    tabLabel.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                Logger.debug("onPageSelected " + position);
                // The pager is told of the selection first, then the strip highlights the same
                // position.
                newsPager.selectPage(position, true);
                if (tabLabel != null) {
                    tabLabel.setSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The strip scrolls to the current item only once the swipe settles, not on every
                // intermediate scroll state.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (tabLabel != null) {
                        tabLabel.scrollToTab(newsPager.getCurrentItem());
                    }
                }
            }
        });

        // 加载数据
        dataLoader = new FeedDataLoader();
        // Each loader callback only wraps its model in a Message and posts it, so view changes
        // happen on uiHandler's thread whatever thread the loader calls from.
        dataLoader.setListener(new FeedDataListener() {
            @Override
            public void onChannelLoaded(ChannelModel channel) {
                Message message = new Message();
                message.what = 1;
                message.obj = channel;
                uiHandler.sendMessage(message);
            }

            @Override
            public void onPopWindowLoaded(PopWindowModel popWindowModel) {
                Message message = new Message();
                message.what = 2;
                message.obj = popWindowModel;
                uiHandler.sendMessage(message);
            }

            @Override
            public void onAdPopLoaded(AdPopModel adPopModel) {
                Message message = new Message();
                message.what = 3;
                message.obj = adPopModel;
                uiHandler.sendMessage(message);
            }
        });

        // Registered at construction; release is the only place it is removed, so a view that is
        // never released stays reachable from the dispatcher.
        MsgDispatcher.addListener(messageListener);
        redPacketMini = (ImageView) findViewById(FeedResourceIds.Id.feed_red_packet_mini);
        // The click report uses redPacketTag as it is at click time, which can still be null.
        redPacketMini.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DcReport.reportRpClick("small", redPacketTag);
                TaskManager.getInstance().openRedPacketPage(getContext());
            }
        });

        floatRefreshLayout = findViewById(FeedResourceIds.Id.float_refresh_layout);
        floatRefreshBtn = (ImageView) findViewById(FeedResourceIds.Id.float_refresh_btn);
        // The whole layout is the click target; the spin runs on the inner button while the pager
        // performs its own refresh.
        floatRefreshLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsPager != null) {
                    startRefreshAnimation(floatRefreshBtn);
                    newsPager.onFloatRefresh();
                }
            }
        });
    }

    /**
     * Reads any current animation from floatRefreshBtn but starts a new one on v, so callers pass
     * that same button. With none present, the rotation is loaded, given an 800 ms
     * fast-out-slow-in run with no repeats and started; otherwise the existing one is restarted
     * with start().
     */
    private void startRefreshAnimation(View v) {
        Animation animation = floatRefreshBtn.getAnimation();
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(getContext(), FeedResourceIds.AnimationIds.feed_rotate_repeat);
            Interpolator interpolator = new android.support.v4.view.animation.FastOutSlowInInterpolator();
            animation.setInterpolator(interpolator);
            animation.setDuration(800);
            animation.setRepeatCount(0);
            v.startAnimation(animation);
        } else {
            animation.start();
        }
    }

    /**
     * Inflates the button on first use, hidden, and adds it at the bottom-right 45 dp up and 7 dp
     * in; every call, including ones that only hide it, sets a fresh click listener replacing the
     * last.
     */
    private ImageView getInviteFriendView() {
        if (inviteFriendView == null) {
            inviteFriendView = (ImageView) inflate(getContext(), FeedResourceIds.Layout.feed_normal_invite_friend, null);
            inviteFriendView.setVisibility(GONE);
            LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = ScreenUtils.dpToPx(45);
            params.rightMargin = ScreenUtils.dpToPx(7);
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            addView(inviteFriendView, params);
        }
        inviteFriendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击时先打日志，无论是否登录
                DcReport.reportFbClick();
                // Logged-out users are sent to login with fromSource "rp"; logged-in users get the
                // invite URL built with "9".
                if (!FeedRequestHelper.isLoggedIn()) {
                    Bundle argument = new Bundle();
                    argument.putString("fromSource", "rp");
                    FeedManager.startLogin(getContext(), argument);
                } else {
                    String url = FeedRequestHelper.getInviteFriendUrl("9");
                    FeedManager.openUrl(url);
                }
            }
        });
        return inviteFriendView;
    }

    /**
     * Acts only while the host's current fragment is a WkFeedFragment. getContext() must be a
     * belvodor FragmentActivity, or the cast throws. Mode 1 shows the big dialog plus the mini
     * icon, mode 2 shows the mini icon only, and any other mode hides the mini icon and shows the
     * invite entry. Nothing changes when red packets are disabled in the features or in
     * TaskManager.
     */
    private void updateRedPacket() {
        if (!(getContext() instanceof FragmentActivity)) {
            return; // hosted outside the app's activities: no corner entries
        }
        // Any other current fragment leaves every corner entry as it was.
        if (((FragmentActivity) getContext()).getCurrentFragment() instanceof WkFeedFragment) {
            if (AppFeatures.isRedPacketDisabled()) {
                return;
            }
            if (TaskManager.getInstance().isHongbaoEnabled()) {
                int taskMode = TaskManager.getInstance().getTaskMode();
                if (taskMode == 1 || taskMode == 2) {
                    // 大红包模式
                    if (taskMode == 1) {
                        showBigRedPacket(getContext());
                    }
                    // 隐藏邀请好友入口
                    hideInviteFriend();
                    // 更新小红包样式
                    updateRedPacketMini(redPacketTag);
                } else {
                    hideRedPacketMini();
                    // 邀请好友入口
                    updateInviteFriend();
                }
            }
        }
    }

    /**
     * Shows the floating refresh only when the "float_refresh" config (default true) holds and the
     * experiment group is exactly "B"; the empty default group hides it. Outside a WkFeedFragment
     * the visibility is left unchanged.
     */
    private void updateFloatRefresh() {
        if (!(getContext() instanceof FragmentActivity)) {
            return; // hosted outside the app's activities: no corner entries
        }
        if (((FragmentActivity) getContext()).getCurrentFragment() instanceof WkFeedFragment) {
            boolean restSwitch = ConfigReader.getInstance().getBooleanValue("float_refresh", true);
            String group = TaichiApi.getStringExp("V1_LSTT_45184", "");
            if (restSwitch && "B".equals(group)) {
                FeedUtils.setVisibility(floatRefreshLayout, View.VISIBLE);
            } else {
                FeedUtils.setVisibility(floatRefreshLayout, View.GONE);
            }
        }
    }

    /**
     * One dialog is created and reused for the life of the view; the "bighongbao" flag is written
     * each time it is actually shown, and a null context does nothing.
     */
    private void showBigRedPacket(Context context) {
        if (context != null) {
            if (redPacketDialog == null) {
                redPacketDialog = new RedPacketDialog(context);
            }
            if (!redPacketDialog.isShowing()) {
                redPacketDialog.show();
                PrefUtils.putBoolean(context, "hongbao", "bighongbao", true);
            }
        }
    }

    /**
     * The "invite_friend_show_feed" switch defaults to true; even when hiding, getInviteFriendView
     * inflates the button if it does not exist yet.
     */
    private void updateInviteFriend() {
        // 邀请好友入口显示开关
        boolean inviteSwitch = ConfigReader.getInstance().getBooleanValue("invite_friend_show_feed", true);
        if (inviteSwitch) {
            FeedUtils.setVisibility(getInviteFriendView(), View.VISIBLE);
        } else {
            FeedUtils.setVisibility(getInviteFriendView(), View.GONE);
        }
    }

    /**
     * The A/B image lookup and the show report run only when the icon is not already visible, so
     * repeated calls while it is showing report once. The report uses the tag passed in, read
     * before this method may replace redPacketTag.
     */
    private void updateRedPacketMini(String defaultTag) {
        if (redPacketMini.getVisibility() != View.VISIBLE) {
            String json = AbTestManager.getStringValue("hongbao_img_small", "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    // A malformed JSON value or a failing image load is logged and skipped, and
                    // the icon is still shown with its current image.
                    ImageAbConfigBean bean = new Gson().fromJson(json, ImageAbConfigBean.class);
                    boolean useAbtest = AbTestManager.loadCachedImage(redPacketMini, bean);
                    // The tag changes only when loadCachedImage reports that the A/B image was
                    // used.
                    if (useAbtest) {
                        redPacketTag = bean.tag;
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
            DcReport.reportRpShow("small", defaultTag);
        }
        FeedUtils.setVisibility(redPacketMini, View.VISIBLE);
    }

    /**
     * After hiding the icon the invite entry is shown or hidden by its config switch.
     */
    private void hideRedPacketMini() {
        FeedUtils.setVisibility(redPacketMini, View.GONE);
        // 邀请好友入口
        updateInviteFriend();
    }

    private void hideInviteFriend() {
        FeedUtils.setVisibility(getInviteFriendView(), View.GONE);
    }

    /**
     * tabLabel must already be set, and arguments must be non-null because the loops below read
     * "tabId" from it before the null check further down.
     */
    private void loadTabData() {
        tabLabel.setListener(this);
        // The saved list lives under "tab" plus the tab id in the "wkfeed" preferences, e.g. tabId
        // 2 reads "tab2"; an empty string means nothing saved.
        String cacheChannels = PrefUtils.getString(getContext(), "wkfeed", "tab" + tabId, "");
        ChannelModel channelModel = null;
        if (!TextUtils.isEmpty(cacheChannels)) {
            channelModel = ChannelModelParser.parse(cacheChannels);
        }
        // A failed parse falls back to an empty model so the built-in list below is used.
        if (channelModel == null) {
            channelModel = new ChannelModel();
        }
        // Built-in channel lists are used only when the saved data yields no channels; tab 2 gets
        // its own list and every other tab shares the second one.
        if (channelModel.getChannels() == null || channelModel.getChannels().size() == 0) {
            if (tabId == 2) {
                // 本地频道
                String JsonText =
                        "{\n" +
                                "  \"cds001002\": {\n" +
                                "    \"location\": {\n" +
                                "      \"cityCode\": \"320200\",\n" +
                                "      \"cityName\": \"无锡\"\n" +
                                "    },\n" +
                                "    \"templateId\": 361,\n" +
                                "    \"retCd\": 0,\n" +
                                "    \"result\": [\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30008\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"推荐\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30006\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"音乐\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30003\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"影视\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30004\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"社会\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30002\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"游戏\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30005\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"生活\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30001\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"搞笑\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30007\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"娱乐\"\n" +
                                "      }\n" +
                                "    ]\n" +
                                "  },\n" +
                                "  \"cds008003\": {\n" +
                                "    \"retCd\": 0,\n" +
                                "    \"result\": [\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30008\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"推荐\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30006\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"音乐\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30003\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"影视\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30004\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"社会\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30002\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"游戏\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30005\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"生活\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30001\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"搞笑\"\n" +
                                "      },\n" +
                                "      {\n" +
                                "        \"isLink\": 0,\n" +
                                "        \"channelUrl\": \"\",\n" +
                                "        \"id\": \"30007\",\n" +
                                "        \"type\": 0,\n" +
                                "        \"channelTitle\": \"娱乐\"\n" +
                                "      }\n" +
                                "    ]\n" +
                                "  }\n" +
                                "}";
                // Goes through the same parser as the saved data, so the result has the same
                // shape.
                channelModel = ChannelModelParser.parse(JsonText);
            } else {
                // 默认频道
                String JsonText = "{\n" +
                        "\t\"cds008003\": {\n" +
                        "\t\"retCd\": 0,\n" +
                        "\t\"result\": [{\n" +
                        "\t\t\"id\": 10000,\n" +
                        "\t\t\"channelTitle\": \"推荐\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10001,\n" +
                        "\t\t\"channelTitle\": \"体育\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10002,\n" +
                        "\t\t\"channelTitle\": \"娱乐\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10004,\n" +
                        "\t\t\"channelTitle\": \"彩票\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10005,\n" +
                        "\t\t\"channelTitle\": \"房产\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10006,\n" +
                        "\t\t\"channelTitle\": \"教育\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10007,\n" +
                        "\t\t\"channelTitle\": \"时尚\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10009,\n" +
                        "\t\t\"channelTitle\": \"星座\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10010,\n" +
                        "\t\t\"channelTitle\": \"游戏\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10011,\n" +
                        "\t\t\"channelTitle\": \"社会\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10012,\n" +
                        "\t\t\"channelTitle\": \"科技\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10013,\n" +
                        "\t\t\"channelTitle\": \"股票\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10014,\n" +
                        "\t\t\"channelTitle\": \"财经\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10015,\n" +
                        "\t\t\"channelTitle\": \"军事\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10016,\n" +
                        "\t\t\"channelTitle\": \"汽车\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10017,\n" +
                        "\t\t\"channelTitle\": \"旅游\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10018,\n" +
                        "\t\t\"channelTitle\": \"文化\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10019,\n" +
                        "\t\t\"channelTitle\": \"健康\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10020,\n" +
                        "\t\t\"channelTitle\": \"美食\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10021,\n" +
                        "\t\t\"channelTitle\": \"搞笑\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10022,\n" +
                        "\t\t\"channelTitle\": \"情感\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10023,\n" +
                        "\t\t\"channelTitle\": \"国际\"\n" +
                        "\t}]\n" +
                        "\t},\n" +
                        "\t\"cds001002\": {\n" +
                        "\t\"retCd\": 0,\n" +
                        "\t\"result\": [{\n" +
                        "\t\t\"id\": 10000,\n" +
                        "\t\t\"channelTitle\": \"推荐\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10002,\n" +
                        "\t\t\"channelTitle\": \"娱乐\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10001,\n" +
                        "\t\t\"channelTitle\": \"体育\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10012,\n" +
                        "\t\t\"channelTitle\": \"科技\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10016,\n" +
                        "\t\t\"channelTitle\": \"汽车\"\n" +
                        "\t}, {\n" +
                        "\t\t\"id\": 10021,\n" +
                        "\t\t\"channelTitle\": \"搞笑\"\n" +
                        "\t}]\n" +
                        "\t},\n" +
                        "\t\"retCd\": 0\n" +
                        "}";
                channelModel = ChannelModelParser.parse(JsonText);
            }
        }

        // Every channel, regular and extra, is stamped with the tab id from the arguments;
        // getExtraChannels must not return null here.
        for (ChannelItem channelItem : channelModel.getChannels()) {
            channelItem.setTabId(arguments.getInt("tabId"));
        }
        for (ChannelItem channelItem : channelModel.getExtraChannels()) {
            channelItem.setTabId(arguments.getInt("tabId"));
        }
        // The model is marked loaded and handed to the pager before the tab strip.
        channelModel.setLoaded(true);
        newsPager.onTabLoaded(channelModel);
        tabLabel.setCategoryModel(channelModel);


        // The loader is told its tab before load starts, so fetched channels belong to this tab.
        if (arguments != null) {
            dataLoader.setTabId(arguments.getInt("tabId"));
        }

        // 开始加载数据
        dataLoader.load();
    }

    /**
     * Calling this starts loading; calling it again parses the saved list and runs the loader once
     * more.
     */
    public void setTabLayout(WkFeedTabLabel tabLabel) {
        this.tabLabel = tabLabel;
        loadTabData();
    }

    /**
     * Runs on uiHandler when the loader delivers channels; the strip's previous model, or null
     * without a strip, is passed to the pager together with the new one.
     */
    public void showChannels(ChannelModel channels) {
        // the server's channels belong to this tab too, as the saved ones do
        for (ChannelItem channelItem : channels.getChannels()) {
            channelItem.setTabId(tabId);
        }
        ChannelModel prevChannelModel = null;
        if (tabLabel != null) {
            prevChannelModel = tabLabel.getCategoryModel();
            tabLabel.setCategoryModel(channels);
        }
        //  首先设置page，然后设置相应的选项卡页面状态
        newsPager.onTabLoadedWithPrevious(prevChannelModel, channels);
        // 刷新逻辑
        int index = newsPager.onTabLoadedWithPrevious(prevChannelModel, channels);
        // The index is the pager's selected channel after the swap; the strip is reselected only
        // when it differs from what it already shows.
        if (tabLabel != null && index != tabLabel.getSelected()) {
            tabLabel.setSelected(index);
        }
    }

    /**
     * Called by the tab strip, which gets this view as listener in loadTabData; only the position
     * is used.
     */
    @Override
    public void onChannelSelected(int position, ChannelItem channel) {
        // 切换频道的逻辑
        if (newsPager != null) {
            newsPager.onTabSelected(position);
        }
    }

    @Override
    public void onSizeChanged(int oldWidth, int newWidth) {
    }

    /**
     * While the view is inactive the pop-up is dropped and an "nfwdshow" event with its id and
     * reason "background" is recorded instead. An ad pop-up that is showing takes precedence, so
     * the regular one is skipped without a report; the pop-up view is created once and reused.
     */
    private void showPopWindow(PopWindowModel popModel) {
        Logger.debug("onShowPopWindowInner");
        if (!isActive()) {
            Map<String, String> extValue = new HashMap<>();
            extValue.put("id", String.valueOf(popModel.getId()));
            extValue.put("reason", "background");
            AnalyticsAgent.getInstance().onEvent("nfwdshow", new JSONObject(extValue).toString());
            return;
        }
        if (adPopWindow == null || !adPopWindow.isShowing()) {
            if (popWindow == null) {
                popWindow = new WkFeedPopupView(getContext());
            }
            popWindow.setPopData(popModel);
        }
    }

    /**
     * Inactive views record "nfwdshow_ad" with reason "background" and drop the ad. Otherwise a
     * showing regular pop-up is dismissed first, so the two never appear together.
     */
    private void showAdPopWindow(AdPopModel adPopModel) {
        Logger.debug("onShowPopAdInner");
        if (!isActive()) {
            Map<String, String> extValue = new HashMap<>();
            extValue.put("id", String.valueOf(adPopModel.getId()));
            extValue.put("reason", "background");
            AnalyticsAgent.getInstance().onEvent("nfwdshow_ad", new JSONObject(extValue).toString());
            return;
        }
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        if (adPopWindow == null) {
            adPopWindow = new PopAdDialog(getContext());
        }
        adPopWindow.setPopData(adPopModel);
    }

    /**
     * The pager resumes even when the tab is not selected; the corner entries are refreshed only
     * when isActive also holds.
     */
    public void onShown() {
        hidden = false;
        if (newsPager != null) {
            newsPager.onResume();
        }
        if (isActive()) {
            updateFloatRefresh();
            updateRedPacket();
        }
    }

    /**
     * Only pauses the pager; the corner entries keep their last state.
     */
    public void onHidden() {
        hidden = true;
        if (newsPager != null) {
            newsPager.onPause();
        }
    }

    /**
     * Dialogs are dismissed and the pager destroyed, then the loader listener is cleared before
     * the loader is destroyed and the broadcast listener removed.
     */
    public void release() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        if (adPopWindow != null && adPopWindow.isShowing()) {
            adPopWindow.dismiss();
        }
        if (newsPager != null) {
            newsPager.onDestroy();
        }
        dataLoader.setListener(null);
        dataLoader.destroy();
        MsgDispatcher.removeListener(messageListener);
    }

    /**
     * Mirror of onShown for tab selection: the pager is told it is selected, and corner entries
     * update only if the view is not hidden.
     */
    public void onVisible() {
        visible = true;
        if (newsPager != null) {
            newsPager.onSelected();
        }
        if (isActive()) {
            updateFloatRefresh();
            updateRedPacket();
        }
    }

    public void onInvisible() {
        visible = false;
        if (newsPager != null) {
            newsPager.onUnSelected();
        }
    }


    /**
     * True only when a pager exists and reports a back refresh.
     */
    public boolean canPageBack() {
        return newsPager != null && newsPager.hasBackRefresh();
    }

    /**
     * Treats the call as a reselection of the current tab.
     */
    public void refreshCurrentPage() {
        if (newsPager != null) {
            newsPager.onReSelected();
        }
    }

    /**
     * E.g. visible true with hidden true gives false, so pop-ups are dropped and corner entries
     * left alone.
     */
    public boolean isActive() {
        return visible && !hidden;
    }

    /**
     * A missing "tabId" key gives 0 from getInt; a null bundle leaves tabId unchanged but is still
     * forwarded to the pager.
     */
    public void setArguments(Bundle bd) {
        arguments = bd;
        if (arguments != null) {
            tabId = arguments.getInt("tabId");
        }
        if (newsPager != null)
            newsPager.setArguments(bd);
    }
}
