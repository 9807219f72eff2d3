/*
 * Builds the "mine" tab screen as a pull-to-zoom scroll view made from separately inflated header,
 * zoom and content views, then shows or hides its sections by login state and by TaskManager's
 * hongbao switch. onResume and settings event 0 both run refreshLoginState. That method sizes the
 * header, fills in the avatar and nickname, then calls updateRedPacketViews, which, when logged in
 * with hongbao enabled, starts an async UserInfoLoader whose callback fills income, invite count
 * and the input-code row. The message badge is fed from cached prefs at creation and from the
 * "NEW_MSG" broadcast afterwards. One dialog field is shared by the hongbao and invite dialogs, so
 * neither is created while the other is showing.
 */
package com.elbebex.settings.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belvodor.app.TabActivity;
import belvodor.app.TabListener;

import com.belvodor.log.Logger;
import com.belvodor.preference.PSPreferenceFragment;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.PrefUtils;
import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.google.gson.Gson;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.UserAccount;
import com.elbebex.core.imageloader.WkImageLoader;
import com.elbebex.core.imageloader.ImageLoadOptions;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.config.abtest.AbTestManager;
import com.elbebex.feed.core.config.abtest.ImageAbConfigBean;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.redpacket.model.userInfoModel;
import com.elbebex.feed.core.redpacket.task.UserInfoLoader;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.util.ExposureReporter;
import com.belvodor.util.PrefUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.settings.R;
import com.elbebex.settings.event.SettingsEventListener;
import com.elbebex.settings.event.SettingsEventManager;
import com.elbebex.settings.helper.SettingsUtil;
import com.elbebex.settings.helper.WkSimConfig;

import java.util.HashMap;

/**
 * Mine Screen
 */
public class MineFragment extends PSPreferenceFragment implements View.OnClickListener, TabListener, SettingsEventListener {

    /**
     * Root of the inflated layout; every click listener is bound through it, including views that
     * live in headerView and contentView.
     */
    private View rootView;
    private TextView coinIncomeView;
    private TextView cashIncomeView;
    private TextView inviteCountView;
    private ImageView inviteNewDot;
    private RelativeLayout loginLayout;
    private RelativeLayout noLoginLayout;
    private TextView userNameView;
    private ImageView avatarView;
    private TextView badgeView;
    private MessageRightView messageBar;
    private View newUserStepsNoLogin;
    private View newUserStepsLayout;
    private ImageView bannerView;
    private LinearLayout incomeLayout;
    private RelativeLayout moneyStrategyLayout;
    private RelativeLayout inputCodeLayout;
    private LinearLayout fourTopLayout;
    private RelativeLayout walletLayout;
    private FrameLayout noLoginTipLayout;
    private RelativeLayout wkSimLayout;
    /**
     * Holds whichever of HongbaoDialog or InviteDialog was shown last; both show methods treat
     * null or not-showing as free, and dismissInviteDialog checks the type before closing it.
     */
    private Dialog dialog;

    private PullToZoomScrollViewEx scrollView;
    private View headerView;
    private View zoomView;
    private View contentView;
    /**
     * Set only when the "hongbao_banner" config parsed and its cached image loaded; it is then
     * attached as "tag" to both the banner show and the banner click events.
     */
    private String bannerTag;
    /**
     * Last invite count seen, persisted under prefs "hongbao"/"prenticeCnt"; loadUserInfo compares
     * each server value against it to decide on the new dot.
     */
    private String prenticeCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        rootView = inflater.inflate(R.layout.setting_fragment_mine, container, false);
        initViews();
        // Registers for settings events, handled in onSettingsEvent; onDestroy calls
        // removeListener on the same manager.
        SettingsEventManager.getInstance().addListener(this);
        // Any Throwable from the cache read or the registration is swallowed so the view is still
        // returned; onDestroyView copes with a receiver that never got registered.
        try {
            loadCachedMessage();
            IntentFilter intentFilter = new IntentFilter("NEW_MSG");
            // From API 33 a runtime-registered receiver must declare whether it is exported;
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering "NEW_MSG" here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(messageReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(messageReceiver, intentFilter);
            }
        } catch (Throwable th) {
            // ignore
        }
        return rootView;
    }

    private void initViews() {
        scrollView = (PullToZoomScrollViewEx) rootView.findViewById(R.id.pullScrollView);

        // The three parts are inflated with a null parent and only join the hierarchy when
        // setupScrollView hands them to the scroll view.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.setting_fragment_user_header, null, false);
        // Pads the header by the status bar height so its content sits below the bar;
        // refreshLoginState adds the same height to the header size to match.
        headerView.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        zoomView = LayoutInflater.from(getActivity()).inflate(R.layout.setting_fragment_user_zoom, null, false);
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.setting_fragment_user_content, null, false);

        loginLayout = (RelativeLayout) headerView.findViewById(R.id.login_layout);
        noLoginLayout = (RelativeLayout) headerView.findViewById(R.id.no_login_layout);
        avatarView = (ImageView) headerView.findViewById(R.id.user_wifi_login);
        userNameView = (TextView) headerView.findViewById(R.id.user_name);
        badgeView = (TextView) contentView.findViewById(R.id.badge_user_message);
        messageBar = (MessageRightView) contentView.findViewById(R.id.messageBar_mine);
        coinIncomeView = (TextView) headerView.findViewById(R.id.user_coin_income);
        cashIncomeView = (TextView) headerView.findViewById(R.id.user_cash_income);
        inviteCountView = (TextView) headerView.findViewById(R.id.user_invite_count);
        inviteNewDot = (ImageView) headerView.findViewById(R.id.user_invite_count_new);
        noLoginTipLayout = (FrameLayout) headerView.findViewById(R.id.no_login_tip_layout);
        incomeLayout = (LinearLayout) headerView.findViewById(R.id.user_income_layout);
        newUserStepsNoLogin = headerView.findViewById(R.id.new_user_steps_layout_no_login);
        newUserStepsLayout = headerView.findViewById(R.id.new_user_steps_layout);
        bannerView = (ImageView) contentView.findViewById(R.id.hb_banner);
        // Banner height follows the screen width at a 258:1080 ratio with integer division, e.g. a
        // 1080 px wide screen gives 258 px and a 720 px screen gives 720*258/1080 = 172 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth() * 258 / 1080);
        params.bottomMargin = ScreenUtils.dpToPx(10);
        bannerView.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerView.setLayoutParams(params);
        // The config is JSON read with an empty default, so an absent key skips parsing; a parse
        // or load exception is logged and bannerTag stays null.
        String bannerConfig = AbTestManager.getStringValue("hongbao_banner", "");
        if (!TextUtils.isEmpty(bannerConfig)) {
            try {
                Gson gson = new Gson();
                ImageAbConfigBean abConfigBean = gson.fromJson(bannerConfig, ImageAbConfigBean.class);
                boolean loadResult = AbTestManager.loadCachedImage(bannerView, abConfigBean);
                if (loadResult) {
                    bannerTag = abConfigBean.tag;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        // event report
        HashMap<String, String> values = new HashMap<>();
        // The tag goes into the event map only when present, and the show event is reported only
        // while hongbao is enabled, even though the banner image is loaded either way.
        if (!TextUtils.isEmpty(bannerTag)) {
            values.put("tag", bannerTag);
        }
        if (TaskManager.getInstance().isHongbaoEnabled()) {
            FeedEventReporter.reportEvent("InuShow", "banner", values);
        }

        moneyStrategyLayout = (RelativeLayout) contentView.findViewById(R.id.user_money_strategy);
        inputCodeLayout = (RelativeLayout) contentView.findViewById(R.id.user_input_code);
        walletLayout = (RelativeLayout) contentView.findViewById(R.id.user_wallet);
        fourTopLayout = (LinearLayout) contentView.findViewById(R.id.user_hb_four_top_layout);
        wkSimLayout = (RelativeLayout) contentView.findViewById(R.id.user_wksim_layout);
        // The wkSim row is made visible and its show action reported only while the switch is on;
        // otherwise it keeps its inflated visibility.
        if (WkSimConfig.isSwitchOn()) {
            FeedEventReporter.reportAction("ShowWnk");
            wkSimLayout.setVisibility(View.VISIBLE);
        }

        RelativeLayout wifiLayout = (RelativeLayout) contentView.findViewById(R.id.user_freewifi_layout);
        // "litewifi" defaults to true, so the free-wifi row is visible unless the config
        // explicitly turns it off.
        if (ConfigReader.getInstance().getBoolean("litewifi", true)) {
            wifiLayout.setVisibility(View.VISIBLE);
        } else {
            wifiLayout.setVisibility(View.GONE);
        }

        // Must run before the listeners below are bound: those ids live in headerView and
        // contentView, which were inflated without a parent, so rootView.findViewById can reach
        // them only after the scroll view has taken them in.
        setupScrollView();

        rootView.findViewById(R.id.user_setting).setOnClickListener(this);
        rootView.findViewById(R.id.user_history).setOnClickListener(this);
        rootView.findViewById(R.id.user_follow).setOnClickListener(this);
        rootView.findViewById(R.id.user_notification).setOnClickListener(this);
        rootView.findViewById(R.id.user_feedback).setOnClickListener(this);
        rootView.findViewById(R.id.user_like).setOnClickListener(this);
        rootView.findViewById(R.id.no_login_img).setOnClickListener(this);
        rootView.findViewById(R.id.hb_four_top_withdraw).setOnClickListener(this);
        rootView.findViewById(R.id.hb_four_top_withdraw_history).setOnClickListener(this);
        rootView.findViewById(R.id.hb_four_top_invite).setOnClickListener(this);
        rootView.findViewById(R.id.hb_four_top_wallet).setOnClickListener(this);
        rootView.findViewById(R.id.user_money_strategy).setOnClickListener(this);
        rootView.findViewById(R.id.hb_banner).setOnClickListener(this);
        rootView.findViewById(R.id.no_login_tv).setOnClickListener(this);
        rootView.findViewById(R.id.user_name).setOnClickListener(this);
        rootView.findViewById(R.id.coin_income_layout).setOnClickListener(this);
        rootView.findViewById(R.id.cash_income_layout).setOnClickListener(this);
        rootView.findViewById(R.id.invite_count_layout).setOnClickListener(this);
        rootView.findViewById(R.id.user_input_code).setOnClickListener(this);
        rootView.findViewById(R.id.new_user_steps_layout_no_login).setOnClickListener(this);
        rootView.findViewById(R.id.new_user_steps_layout).setOnClickListener(this);
        rootView.findViewById(R.id.user_wksim_layout).setOnClickListener(this);
        rootView.findViewById(R.id.user_freewifi_layout).setOnClickListener(this);
        rootView.findViewById(R.id.no_login_tip_layout).setOnClickListener(this);
        rootView.findViewById(R.id.user_wallet).setOnClickListener(this);

        // The empty default means that on first use any non-zero invite count from the server
        // differs from the stored value and shows the new dot.
        prenticeCount = PrefUtils.getString(mContext, "hongbao", "prenticeCnt", "");

        // 评论开关配置
        if (!ConfigReader.getInstance().getBoolean("feed_comment", false)) {
            // "feed_comment" defaults to false, so the notification entry stays hidden unless the
            // config enables it.
            rootView.findViewById(R.id.user_notification).setVisibility(View.GONE);
        }
    }

    private void setupScrollView() {
        // Parallax is turned off, then header, zoom and content are handed over in that order.
        scrollView.setParallax(false);
        scrollView.setHeaderView(headerView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * On tab selection, refreshes the host's top bar when the host is a TabActivity; with an
     * attached activity it then tries the hongbao dialog and reapplies the red-packet sections,
     * which restarts loadUserInfo when logged in with hongbao enabled.
     */
    @Override
    public void onSelected(Context context, Bundle bundle) {
        Logger.info("onSelected:" + bundle);
        if (mContext instanceof TabActivity) {
            ((TabActivity) mContext).refreshTopBar();
        }
        if (getActivity() != null) {
            showHongbaoDialog();
            CoreApplication.getDeviceInfo().getFilesDirectory();
            updateRedPacketViews();
        }
    }

    @Override
    public void onUnselected(Context context, Bundle bundle) {

    }

    @Override
    public void onReselected(Context context, Bundle bundle) {

    }


    /**
     * Also tries the hongbao dialog once the view exists; showHongbaoDialog only proceeds while
     * isVisible() is false.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mContext instanceof TabActivity) {
            ((TabActivity) mContext).refreshTopBar();
        }
        showHongbaoDialog();
    }

    /**
     * Loads the URL circle-cropped into the avatar, passing setting_default_round_head as the last
     * argument, the same drawable refreshLoginState uses when no avatar URL is stored.
     */
    private void loadAvatar(String url) {
        WkImageLoader.loadUrl(getActivity(), url, avatarView,
                null, ImageLoadOptions.circle(), 0, 0, R.drawable.setting_default_round_head);
    }

    private void loadAvatarResource(int resId) {
        WkImageLoader.loadResource(getActivity(), resId, avatarView, null, ImageLoadOptions.circle());
    }

    /**
     * Runs refreshLoginState every time the fragment resumes, so returning from a login page
     * updates the header.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshLoginState();
    }

    @Override
    public void onDestroyView() {
        // Runs before onDestroy, so the receiver is gone before the settings listener is removed.
        super.onDestroyView();
        // Pairs with the registerReceiver call in onCreateView, which may not have run.
        try {
            getActivity().unregisterReceiver(messageReceiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A showing dialog is dismissed so it does not outlive the fragment; the field is cleared
        // only in that case.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        SettingsEventManager.getInstance().removeListener();
    }

    private void refreshLoginState() {
        // Returns before touching any view when isFinishing() reports true.
        if (isFinishing()) {
            return;
        }
        if (CoreApplication.getDeviceInfo().isLoggedIn()) {
            if (TaskManager.getInstance().isHongbaoEnabled()) {
                // The logged-in header with hongbao enabled is 164 dp plus the status bar height;
                // every other case uses 140 dp plus the status bar, i.e. 24 dp shorter.
                scrollView.setHeaderViewSize(ScreenUtils.getScreenWidth(), ScreenUtils.dpToPx(164) + ScreenUtils.getStatusBarHeight());
            } else {
                scrollView.setHeaderViewSize(ScreenUtils.getScreenWidth(), ScreenUtils.dpToPx(140) + ScreenUtils.getStatusBarHeight());
            }
            // An empty stored avatar URL falls back to the default round head drawable, and an
            // empty nickname to the user_name_null string.
            if (!TextUtils.isEmpty(UserAccount.getAvatar(CoreApplication.getAppContext()))) {
                loadAvatar(UserAccount.getAvatar(CoreApplication.getAppContext()));
            } else {
                loadAvatarResource(R.drawable.setting_default_round_head);
            }
            if (TextUtils.isEmpty(UserAccount.getNickName(CoreApplication.getAppContext()))) {
                userNameView.setText(getString(R.string.user_name_null));
            } else {
                userNameView.setText(UserAccount.getNickName(CoreApplication.getAppContext()));
            }
            noLoginLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.VISIBLE);
        } else {
            scrollView.setHeaderViewSize(ScreenUtils.getScreenWidth(), ScreenUtils.dpToPx(140) + ScreenUtils.getStatusBarHeight());
            loginLayout.setVisibility(View.GONE);
            noLoginLayout.setVisibility(View.VISIBLE);

            // Re-arms the invite dialog flag on every logged-out refresh, so after the next login
            // showInviteDialog may show it once more.
            PrefUtils.setBoolean("m_tab_invite_dialog", true);
        }
        // Runs for both login states, because which red-packet rows appear also depends on login.
        updateRedPacketViews();
    }

    /**
     * With hongbao off, every red-packet row is hidden and the plain wallet row shown; with it on,
     * the reverse. When logged out, the input-code row is shown at once; when logged in, it keeps
     * its current visibility until the loadUserInfo callback decides it.
     */
    private void updateRedPacketViews() {
        if (!TaskManager.getInstance().isHongbaoEnabled()) {
            newUserStepsNoLogin.setVisibility(View.GONE);
            newUserStepsLayout.setVisibility(View.GONE);
            bannerView.setVisibility(View.GONE);
            noLoginTipLayout.setVisibility(View.GONE);
            incomeLayout.setVisibility(View.GONE);
            moneyStrategyLayout.setVisibility(View.GONE);
            inputCodeLayout.setVisibility(View.GONE);
            fourTopLayout.setVisibility(View.GONE);
            walletLayout.setVisibility(View.VISIBLE);
        } else {
            newUserStepsNoLogin.setVisibility(View.VISIBLE);
            newUserStepsLayout.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.VISIBLE);
            noLoginTipLayout.setVisibility(View.VISIBLE);
            incomeLayout.setVisibility(View.VISIBLE);
            moneyStrategyLayout.setVisibility(View.VISIBLE);
            fourTopLayout.setVisibility(View.VISIBLE);
            walletLayout.setVisibility(View.GONE);

            if (CoreApplication.getDeviceInfo().isLoggedIn()) {
                loadUserInfo();
            } else {
                inputCodeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Dispatches on the clicked view's id; several ids share a branch, and most web pages go
        // through openPageOrLogin so that logged-out users are sent to login with a source tag.
        int id = view.getId();
        if (id == R.id.user_setting) {
            // The settings screen is started through startActivitySafely with
            // FLAG_ACTIVITY_NEW_TASK added.
            Intent intent = new Intent(mContext, MoreSettingsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CommonUtils.startActivitySafely(mContext, intent);
        } else if (id == R.id.user_feedback) {
            // setPackage limits this deep link to activities inside this app.
            Uri uri = Uri.parse("wkapp://feedback");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(mContext.getPackageName());
            CommonUtils.startActivitySafely(mContext, intent);
            FeedEventReporter.reportFeedbackClick();
        } else if (id == R.id.user_follow) {
            openPageOrLogin(FeedRequestHelper.getFocusListUrl(), "mineatte");

            FeedEventReporter.reportSourceEvent("ClickMyFollow", "mine");
        } else if (id == R.id.user_history) {
            Uri uri = Uri.parse("wkapp://fav");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(mContext.getPackageName());
            intent.putExtra("history", true);
            CommonUtils.startActivitySafely(mContext, intent);
        } else if (id == R.id.user_like) {
            if (FeedRequestHelper.isLoggedIn()) {
                Uri uri = Uri.parse("wkapp://fav");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage(mContext.getPackageName());
                CommonUtils.startActivitySafely(mContext, intent);
            } else {
                launchLogin("minefav");
            }
        } else if (id == R.id.no_login_img
                || id == R.id.no_login_tv
                || id == R.id.no_login_tip_layout) {
            launchLogin("mine");
        } else if (id == R.id.user_notification) {
            Uri uri = Uri.parse("wkapp://message");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(mContext.getPackageName());
            CommonUtils.startActivitySafely(mContext, intent);
            HashMap<String, String> values = new HashMap<>();
            // The reported count is the cached pref value, the same one loadCachedMessage shows on
            // the badge.
            values.put("count", String.valueOf(PrefUtils.getInt(mContext, "MESSAGE", "COUNT", 0)));
            FeedEventReporter.reportEventWithFlag("ClickNotify", "", values, true);
        } else if (id == R.id.hb_four_top_invite
                || id == R.id.hb_banner) {
            // The invite tile and the banner share this branch but pass different
            // getInviteFriendUrl arguments ("4" and "1") and different login sources; only the
            // banner click carries bannerTag.
            if (id == R.id.hb_four_top_invite) {
                FeedEventReporter.reportSourceEvent("ClickInvite", "mine");
                String inviteUrl = FeedRequestHelper.getInviteFriendUrl("4");
                openPageOrLogin(inviteUrl, "mineinvite");
            } else if (id == R.id.hb_banner) {
                HashMap<String, String> values = new HashMap<>();
                if (!TextUtils.isEmpty(bannerTag)) {
                    values.put("tag", bannerTag);
                }
                FeedEventReporter.reportEvent("InuClick", "banner", values);
                String inviteUrl = FeedRequestHelper.getInviteFriendUrl("1");
                openPageOrLogin(inviteUrl, "hongbao");
            }
        } else if (id == R.id.hb_four_top_withdraw) {
            FeedEventReporter.reportSourceEvent("ClickExch", "mine");
            String exchangeUrl = FeedRequestHelper.getWithdrawListUrl();
            openPageOrLogin(exchangeUrl, "mineexch");
        } else if (id == R.id.hb_four_top_withdraw_history) {
            FeedEventReporter.reportSourceEvent("ClickWithdr", "mine");
            String withdrawUrl = FeedRequestHelper.getWithdrawalRecordUrl();
            openPageOrLogin(withdrawUrl, "minewithdr");
        } else if (id == R.id.hb_four_top_wallet
                || id == R.id.cash_income_layout
                || id == R.id.user_wallet) {
            // Three views, the four-top wallet tile, the cash income cell and the plain wallet
            // row, all lead to the cash income page.
            FeedEventReporter.reportSourceEvent("ClickWallet", "mine");
            String walletUrl = FeedRequestHelper.getCashIncomeUrl();
            openPageOrLogin(walletUrl, "minewallet");
        } else if (id == R.id.user_money_strategy) {
            FeedEventReporter.reportAction("MoneyTips");
            // The strategy guide opens without a login check and is skipped when the URL is empty.
            String strategyUrl = FeedRequestHelper.getGuideUrl();
            if (!TextUtils.isEmpty(strategyUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "href");
                bundle.putBoolean("showoptionmenu", false);
                FeedManager.openUrl(strategyUrl, bundle);
            }
        } else if (id == R.id.coin_income_layout) {
            FeedEventReporter.reportAction("MyCoin");
            String coinUrl = FeedRequestHelper.getCoinIncomeUrl();
            Bundle bundle = new Bundle();
            bundle.putString("from", "href");
            bundle.putBoolean("showoptionmenu", false);
            FeedManager.openUrl(coinUrl, bundle);
        } else if (id == R.id.invite_count_layout) {
            FeedEventReporter.reportAction("MyStudent");
            // Tapping the invite count hides the new dot; since prenticeCount was already updated,
            // the dot returns only when a later response brings a different count.
            inviteNewDot.setVisibility(View.GONE);
            String inviteUrl = FeedRequestHelper.getPrenticeManagementUrl();
            Bundle bundle = new Bundle();
            bundle.putString("from", "href");
            bundle.putBoolean("showoptionmenu", false);
            FeedManager.openUrl(inviteUrl, bundle);
        } else if (id == R.id.user_input_code) {
            FeedEventReporter.reportSourceEvent("Icclick", "mine");
            String inputCodeUrl = FeedRequestHelper.getInviteCodeUrl();
            openPageOrLogin(inputCodeUrl, "hongbao");
        } else if (id == R.id.new_user_steps_layout_no_login
                || id == R.id.new_user_steps_layout) {
            FeedEventReporter.reportSourceEvent("InuClick", "helprp");
            // Both new-user step layouts, logged in or not, open the same activity page when its
            // URL is non-empty, with no login check.
            String inviteUrl = FeedRequestHelper.getNewActivityUrl();
            if (!TextUtils.isEmpty(inviteUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "href");
                bundle.putBoolean("showoptionmenu", false);
                FeedManager.openUrl(inviteUrl, bundle);
            }
        } else if (id == R.id.user_wksim_layout) {
            FeedEventReporter.reportAction("ClickWnk");
            String simWalletUrl = WkSimConfig.getSimUrl();
            if (!TextUtils.isEmpty(simWalletUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "href");
                bundle.putBoolean("showoptionmenu", false);
                FeedManager.openUrl(simWalletUrl, bundle);
            }
        } else if (id == R.id.user_freewifi_layout) {
            FeedEventReporter.reportAction("ClickWifikeylite");
            // If the other app is installed it is launched directly; otherwise a fixed web page is
            // opened in the web container.
            if (SettingsUtil.isWifiLocatingInstalled()) {
                SettingsUtil.launchApp(getAttachActivity(), "com.snda.lantern.wifilocating");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("from", "href");
                bundle.putBoolean("showoptionmenu", false);
                FeedManager.openUrl("https://wifi.example/app_h5/jisu/wifiapk/lantern.html?c=lstt&type=1", bundle);
            }
        }
    }

    /**
     * Event 0 clears ExposureReporter's cache and reruns refreshLoginState; every other event code
     * is ignored.
     */
    @Override
    public void onSettingsEvent(int event) {
        switch (event) {
            case 0:
                ExposureReporter.clearCache();
                refreshLoginState();
                break;
            default:
                break;
        }
    }

    /**
     * Logged out: starts login with the given source and ignores the page. Logged in: opens the
     * page with "from"="href" and the option menu hidden. An empty page does nothing.
     */
    public void openPageOrLogin(String page, String from) {
        if (!FeedRequestHelper.isLoggedIn()) {
            launchLogin(from);
        } else {
            if (!TextUtils.isEmpty(page)) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "href");
                bundle.putBoolean("showoptionmenu", false);
                FeedManager.openUrl(page, bundle);
            }
        }
    }


    /**
     * Shows the hongbao dialog only when hongbao is enabled, the activity is attached, the
     * fragment is not visible, no dialog is showing and "m_tab_hb_dialog" is true. That flag
     * defaults to false, so it must be set elsewhere first, and it is cleared right after showing.
     */
    private void showHongbaoDialog() {
        if (TaskManager.getInstance().isHongbaoEnabled()
                && getActivity() != null
                && !isVisible()
                && (dialog == null || !dialog.isShowing())
                && PrefUtils.getBoolean("m_tab_hb_dialog", false)) {
            // 只显示一次
            dialog = new HongbaoDialog(getActivity());
            dialog.show();
            FeedEventReporter.reportSourceEvent("InuShow", "minedlg");
            PrefUtils.setBoolean("m_tab_hb_dialog", false);
        }
    }

    /**
     * Needs the fragment to be visible, unlike the hongbao dialog. "m_tab_invite_dialog" defaults
     * to true and is cleared after showing, so the dialog appears once until refreshLoginState
     * re-arms it on a logged-out refresh.
     */
    private void showInviteDialog() {
        if (TaskManager.getInstance().isHongbaoEnabled()
                && getActivity() != null
                && (dialog == null || !dialog.isShowing())
                && isVisible()
                && PrefUtils.getBoolean("m_tab_invite_dialog", true)) {
            // 只显示一次
            dialog = new InviteDialog(getActivity());
            dialog.show();
            FeedEventReporter.reportSourceEvent("Show", "IcPage");
            PrefUtils.setBoolean("m_tab_invite_dialog", false);
        }
    }

    /**
     * Closes the shared dialog only when it is an InviteDialog, leaving a showing hongbao dialog
     * in place.
     */
    private void dismissInviteDialog() {
        if (dialog instanceof InviteDialog && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void launchLogin(String from) {
        // The source tag travels to the login screen under the "fromSource" key.
        Bundle bundle = new Bundle();
        bundle.putString("fromSource", from);
        FeedManager.startLogin(mContext, bundle);
    }

    /**
     * Runs UserInfoLoader on ThreadPools executor 1. Errors are ignored, so the views keep their
     * previous values. The callback checks the hongbao switch again before writing anything.
     */
    private void loadUserInfo() {
        UserInfoLoader request = new UserInfoLoader(new Callback<userInfoModel>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(userInfoModel result) {
                if (result != null && result.isSuccess() && TaskManager.getInstance().isHongbaoEnabled()) {
                    coinIncomeView.setText(result.result.coinIncome);
                    cashIncomeView.setText(result.result.cashIncome);
                    inviteCountView.setText(result.result.inviteCount);

                    // An empty or "1" inputCodeState shows the input-code row and tries the invite
                    // dialog; any other value, e.g. "2", hides the row and closes an invite dialog
                    // that is showing.
                    if (TextUtils.isEmpty(result.result.inputCodeState) || "1".equals(result.result.inputCodeState)) {
                        inputCodeLayout.setVisibility(View.VISIBLE);
                        showInviteDialog();
                    } else {
                        inputCodeLayout.setVisibility(View.GONE);
                        dismissInviteDialog();
                    }

                    // a changed, non-zero invite count shows the "new" dot
                    if (!TextUtils.isEmpty(result.result.inviteCount)
                            && !"0".equals(result.result.inviteCount)
                            && !prenticeCount.equals(result.result.inviteCount)) {
                        // E.g. stored "3" and server "5" shows the dot; the next response of "5"
                        // leaves it as it is; "0" never shows it.
                        inviteNewDot.setVisibility(View.VISIBLE);
                    }
                    // The baseline is stored whenever the count is non-empty, "0" included, so it
                    // follows the server; an empty count leaves it unchanged.
                    if (!TextUtils.isEmpty(result.result.inviteCount)) {
                        prenticeCount = result.result.inviteCount;
                        PrefUtils.putString(mContext, "hongbao", "prenticeCnt", result.result.inviteCount);
                    }
                }
            }
        });
        request.executeOnExecutor(ThreadPools.getExecutor(1));
    }


    /**
     * Fills the badge from the last values cached under the "MESSAGE" prefs group, so it shows
     * before any broadcast arrives.
     */
    private void loadCachedMessage() {
        updateMessageBadge(PrefUtils.getInt(mContext, "MESSAGE", "COUNT", 0),
                PrefUtils.getString(mContext, "MESSAGE", "SHOWMSG", ""),
                PrefUtils.getString(mContext, "MESSAGE", "HEADIMG", ""));
    }

    private void updateMessageBadge(int count, String msg, String iconUrl) {
        // Counts below 1 hide the badge and clear the message bar. Larger counts are shown capped,
        // e.g. 7 shows "7" and 150 shows "99+".
        if (count < 1) {
            badgeView.setVisibility(View.GONE);
            messageBar.setData(null, null);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            if (count > 99) {
                badgeView.setText("99+");
            } else {
                badgeView.setText(String.valueOf(count));
            }

            messageBar.setData(msg, iconUrl);

            long msgTime = PrefUtils.getLong(mContext, "MESSAGE", "msg_time", 0);
            // report the count once, then clear msg_time
            if (msgTime > 0) {
                HashMap<String, String> values = new HashMap<>();
                values.put("count", String.valueOf(count));
                FeedEventReporter.reportEventWithFlag("NotificationShow", "notify", values, true);
                PrefUtils.putLong(mContext, "MESSAGE", "msg_time", 0);
            }
        }
    }
    /**
     * Reads COUNT, SHOWMSG and HEADIMG from each "NEW_MSG" intent; a missing COUNT becomes 0 and
     * hides the badge. Nothing received here is written to prefs.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                int count = intent.getIntExtra("COUNT", 0);
                String msg = intent.getStringExtra("SHOWMSG");
                String iconUrl = intent.getStringExtra("HEADIMG");
                updateMessageBadge(count, msg, iconUrl);
            }
        }
    };
}
