/*
 * Connects a Cocos2d-x JavaScript game to Android services: rewarded video and banner ads from an
 * ad SDK, and TapTap login with anti-addiction checks. JavaScript sends JSON strings to
 * revJsMessage, which dispatches on the "msg" field to static helpers. Results go back through
 * postMessageToJs, which evaluates a call to cc["Mgr"].platformMgr.revAndroidMsg on the GL thread.
 * The helpers read the activity, the ad loaders and the banner container from static fields that
 * onCreate fills. Lifecycle callbacks are forwarded to SDKWrapper alongside the Cocos2dxActivity
 * base behaviour.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.LoginSdkConfig;
import com.taptap.sdk.Profile;
import com.taptap.sdk.RegionType;
import com.taptap.sdk.TapLoginHelper;
import com.zzknt.dreamTower.R;

import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity {

    private String TAG = "cocos日志";
    private static boolean mHasShowDownloadActive = false;
    /**
     * The one banner currently loaded. loadBanner destroys the previous one before replacing it,
     * and closeBanner destroys it on the UI thread.
     */
    private static TTNativeExpressAd mTTBanner;

    //穿山甲
    public static TTAdNative mTTAdNative;//广告管理器
    public static TTAdNative mTTBannerAdNative;//广告管理器
    /**
     * Found in creatrView from the inflated activity_native_express layout. loadBanner,
     * closeBanner, the render callback and the dislike callback all touch it, so creatrView must
     * run before any banner call.
     */
    public static RelativeLayout mExpressContainer;//banner容器

    /**
     * Holds the most recently loaded rewarded video until showAds plays it and sets it back to
     * null. Only the load callback in loadAd fills it.
     */
    public static TTRewardVideoAd mttRewardVideoAd;


    //TapTap
    public static String tapOpenID; //tap的openid
    /**
     * Set in onCreate before the SDKs are set up. The static helpers use it for runOnUiThread, the
     * dislike dialog, the login screen and the anti-addiction UI.
     */
    public static AppActivity activity;
    public static String m_gameIdentifier;

    //穿山甲 -----------------start

    /**
     * 创建banner广告管理器
     */
    public void chuanShanJiaInitBanner() {
        // Shows the window over the lock screen and turns the screen on, then creates a second ad
        // loader, used only for banners, from the shared manager.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        mTTBannerAdNative = TTAdManagerHolder.get().createAdNative(this.getApplicationContext());
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    }


    /**
     * 预加载banner
     */
    public static void loadBanner() {
        // Called from revJsMessage for "showBannerAd". The container is made visible on the UI
        // thread before any ad has loaded, while the request itself is issued from the calling
        // thread. The slot asks for one 600 by 100 express banner, and the result arrives in the
        // listener below.
        Log.e("andoird调用加载banner广告", "loadBanner");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExpressContainer.setVisibility(View.VISIBLE);
            }
        });

        float expressViewWidth = 600;
        float expressViewHeight = 100;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("949969533") // 广告位ID
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size
                .setImageAcceptedSize(600, 100)
                .build();
        //banner广告：调用loadBannerExpressAd
        mTTBannerAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load only logs. The container stays visible and keeps whatever views it
                // already had.
                Log.e("加载banner出现错误", message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching setAdCount(1). It replaces the previous banner,
                // which is destroyed.
                if (mTTBanner != null) {
                    mTTBanner.destroy();
                }
                mTTBanner = ads.get(0);
                bindBannerListener(mTTBanner);//绑定监听回调
                // The listener is bound before render so that onRenderSuccess, which places the
                // view, is received.
                mTTBanner.render();

            }
        });

    }

    /**
     * Runs on the UI thread: hides the container and destroys the current banner. The rendered
     * view stays inside the hidden container until the next successful render clears it with
     * removeAllViews.
     */
    public static void closeBanner() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mExpressContainer.setVisibility(View.GONE);
                if (mTTBanner != null) {
                    mTTBanner.destroy();
                }
            }
        });
    }

    /**
     * Sets the render and click callbacks and the dislike dialog, and adds a download listener
     * only for download-type ads. Only the render-success and dislike callbacks change what the
     * container shows; the rest only log.
     */
    private static void bindBannerListener(TTNativeExpressAd ttBanner) {
        ttBanner.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.e("Banner被点击", "点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("广告Banner展示成功", "successful");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("广告Banner渲染失败", "Fail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("广告Banner渲染成功", "successful");
                // The banner view is only added to the container once rendering succeeds, in place
                // of any earlier banner's view. A render failure leaves the container as it was but
                // visible.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        //设置dislike弹窗
        bindDislike(ttBanner, false);
        // Ads of any other interaction type get no download listener, so the method ends here for
        // them.
        if (ttBanner.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ttBanner.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only active download progress is logged; the other download states are ignored.
                Log.e("下载中", appName);
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });

    }

    /**
     * Attaches the SDK's default dislike dialog to activity. When the user picks a reason, the
     * banner view is removed, but the container itself stays visible.
     */
    private static void bindDislike(TTNativeExpressAd ttBanner, boolean customStyle) {
        //使用默认个性化模板中默认dislike弹出样式
        ttBanner.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Inflates the banner layout into the Cocos2dxActivity frame layout, on top of the GL view,
     * and keeps its express_container as mExpressContainer for the banner methods.
     */
    public void creatrView() {
        View adview = LayoutInflater.from(AppActivity.this).inflate(R.layout.activity_native_express, null);
        mFrameLayout.addView(adview);
        mExpressContainer = findViewById(R.id.express_container);
        this.getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * 创建广告位加载广告
     */
    public void chuanShanJiaInit() {
        // 初始化并获取传山甲对象
        TTAdManagerHolder.init(this);
        // TTAdManagerHolder.init above must run first, because both this method and
        // chuanShanJiaInitBanner read the manager through get(). The reward-video loader is stored
        // in mTTAdNative and the first video is requested at once, so one can be cached before JS
        // asks for it.
        TTAdManager mTTAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        // 创建TTAdNative对象
        mTTAdNative = mTTAdManager.createAdNative(getApplicationContext());
        Log.e("穿山甲初始化", "chuanShanJiaInit");
        // 加载广告
        loadAd();
    }

    /**
     * Requests one horizontal rewarded video for the fixed slot and user ID. On error nothing is
     * stored, so mttRewardVideoAd stays null and the next showAds call starts another load. It is
     * called from chuanShanJiaInit, from showAds when no video is loaded, and from onAdClose after
     * each video, so every closed video triggers the next request.
     */
    private static void loadAd() {
        Log.e("穿山甲加载广告", "穿山甲加载广告loadAd");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("949969597")
                .setSupportDeepLink(true)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.HORIZONTAL)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("穿山甲请求广告失败", "穿山甲请求广告失败onError");
            }

            @Override
            public void onRewardVideoCached() {
                // 视频资源缓存到本地的回调
                Log.e("穿山甲请求广告加载后", "视频资源缓存到本地的回调");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // 视频资源缓存到本地的回调
                Log.e("穿山甲请求广告加载后", "视频资源缓存到本地的回调");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                //广告素材加载完毕，之后由showAds展示广告
                Log.e("穿山甲广告素材加载完毕", "视频广告的素材加载完毕");
                // A newer load overwrites any video still waiting here. The listeners are set on
                // this ad object, so each loaded ad gets its own.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // 开始播放
                    @Override
                    public void onAdShow() {
                        Log.e("穿山甲广告播放", "视频广告播放");
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    // 关闭
                    @Override
                    public void onAdClose() {
                        // 当点击关闭广告 再次加载广告
                        loadAd();
                        Log.e("穿山甲广告播放完毕点击关闭", "穿山甲广告播放完毕点击关闭");
                    }

                    // 播放完成
                    @Override
                    public void onVideoComplete() {
                        Log.e("穿山甲广告播放完毕", "穿山甲广告播放完毕");
                    }

                    // 播放错误
                    @Override
                    public void onVideoError() {
                        Log.e("穿山甲广告哦播放错误", "穿山甲广告播放错误");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Turns the SDK's verification flag into the reply for JS. rewardAmount
                        // and the error fields are ignored, and rewardName is only logged.
                        Log.e("穿山甲广告播放完成后，奖励验证回调", "奖励名称" + rewardName);
                        // 发送消息给JS，返回是否获得奖励
                        sendReward(rewardVerify);
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // The flag is cleared when a download goes idle and set on the first
                        // active-progress callback.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }
                });
            }
        });
    }


    /**
     * 显示视频广告
     */
    private static void showAds() {
        // Each loaded video is shown at most once, because the field is cleared after showing. A
        // request that finds no loaded video, because a load failed or is still running, starts a
        // new load and posts nothing to JS.
        if (mttRewardVideoAd != null) {
            // Playback is posted to the UI thread, while the null check above runs on the JS
            // caller's thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An earlier request may have shown and cleared the video since the check above.
                    if (mttRewardVideoAd == null) {
                        return;
                    }
                    mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // The next video is requested from onAdClose in loadAd.
                    mttRewardVideoAd = null;
                    Log.e("穿山甲广告展示", "mttRewardVideoAd不为空，开始播放");
                }
            });

        } else {
            loadAd();
        }
    }

    /**
     * 发送奖励
     */
    private static void sendReward(boolean rewardVerify) {
        // Builds the reply JS waits for after "rewardVideo". For example, true gives
        // {"state":1,"msg":"rewardVideo"} and false gives state 0. A JSONException only prints its
        // stack trace, and JS then receives nothing.
        try {
            JSONObject sendMessage = new JSONObject();
            if (rewardVerify) {
                sendMessage.put("state", 1); // 获得奖励
            } else {
                sendMessage.put("state", 0);// 未获得奖励
            }
            sendMessage.put("msg", "rewardVideo");
            postMessageToJs(sendMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

//穿山甲 -----------------end




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An instance that is not the root of its task returns right after super.onCreate. It
        // skips all SDK setup, and the static fields keep pointing at the earlier instance.
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            return;
        }

        SDKWrapper.getInstance().init(this);
        // Assigned before the setup below, because taptapAntiAddictionInit passes the static
        // activity to the anti-addiction kit.
        activity = this;

        //穿山甲
        chuanShanJiaInit();
        // creatrView must precede any banner request, since it sets mExpressContainer.
        creatrView();
        chuanShanJiaInitBanner();


        //TapTap初始化

        // 接入方在 taptap 开发者平台申请的实际 ClientID
        String clientID = "YOUR_TAPTAP_CLIENT_ID";

        // 防沉迷
        taptapAntiAddictionInit(clientID);
        // 先初始化登录
        taptapInitOnly(clientID);


    }

    // OVERRIDE FUNCTION 
	
	@Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	// Requests an EGL config with 5-6-5 colour bits, no alpha, a 16-bit depth buffer and an
    	// 8-bit stencil buffer. The view then goes to SDKWrapper before Cocos2d-x uses it.
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// TestCpp should create stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		
		SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
    	
    	return glSurfaceView;
    }
	
    /**
     * Resume, pause, destroy, activity results, new intents, restart and stop call super before
     * SDKWrapper. Start, back press, configuration changes and instance state call SDKWrapper
     * first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate: an instance that returned early there never initialised SDKWrapper, so
        // it leaves the shared wrapper alone.
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }


    //// TAPTAP   START

    // 初始化taptap登录
    public void taptapInitOnly(String clientID) {
        // Initialises the TapTap login SDK for the CN region with the application context.
        // taptapLoginOnly depends on this having run.
        LoginSdkConfig config = new LoginSdkConfig(true, true, RegionType.CN);
        TapLoginHelper.init(getApplicationContext(), clientID, config);
    }

    // 初始化防沉迷
    private void taptapAntiAddictionInit(String clientID) {

        // 根据您的需求配置功能
        AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(false)  // 支付限制
                .enableOnLineTimeLimit(true)  // 在线时长限制
                .build();

        // 初始化
        AntiAddictionUIKit.init(activity, clientID, config, new AntiAddictionUICallback() {
            // Results of the anti-addiction kit arrive here. Only code 500, logged as a successful
            // login, and code 1000 reach enterGame, with states "1" and "0". Every other code only
            // logs or returns, so JS hears nothing for it.
            @Override
            public void onCallback(int code, Map<String, Object> params) {
                String state;
                switch (code) {
                    case 500:
                        Log.e("tapTAG", "防沉迷登陆成功");
                        state = "1";
                        break;

                    case 1000:
                        state = "0";
                        break;

                    case 1001:
                        Log.e("tapTAG", "防沉迷实名认证过程中点击了切换账号按钮");
                        return;

                    case 1030:
                        Log.e("tapTAG", "防沉迷未成年玩家无法进行游戏");
                        return;

                    case 1095:
                        Log.e("tapTAG", "防沉迷未成年允许游戏弹窗");
                        return;

                    case 9002:
                        Log.e("tapTAG", "防沉迷实名认证过程中点击了关闭实名窗");
                        return;

                    default:
                        return;
                }
                enterGame(state);
            }
        });

    }

    // tapTap登陆界面
    public static void taptapLoginOnly() {
        // Started by the "login" message from JS. The result callback is registered before
        // startTapLogin opens the login screen. Errors and cancellations only log, so JS receives
        // no reply for them.
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginSuccess(AccessToken token) {
                try {
                    Log.e("tapTAG", "TapTap authorization succeed");
                    // 获取用户基本信息，需要 "public_profile" scope
                    Profile profile = TapLoginHelper.getCurrentProfile();
                    // The openid is kept in tapOpenID for the later enterGame message and is
                    // passed on to start the anti-addiction check for that account.
                    tapOpenID = profile.getOpenid();
                    // userInfo is only logged; nothing from it is sent to JS.
                    JSONObject userInfo = new JSONObject();
                    userInfo.put("openId", profile.getOpenid());
                    userInfo.put("unionId", profile.getUnionid());
                    userInfo.put("username", profile.getName());
                    userInfo.put("avatar", profile.getAvatar());
                    Log.d("taptap登录成功个人信息", userInfo.toString());

                    // tap账户登陆防沉迷UI
                    taptapAntiAddictionTapLogin(tapOpenID);
                } catch (JSONException e) {

                }
            }


            @Override
            public void onLoginError(AccountGlobalError e) {
                Log.e("tapTAG", "TapTap authorization failed. cause: " + e.getMessage());
            }

            @Override
            public void onLoginCancel() {
                Log.e("tapTAG", "TapTap authorization cancelled");
            }
        });
        TapLoginHelper.startTapLogin(activity, "public_profile");
    }


    // 登陆防沉迷
    public static void taptapAntiAddictionTapLogin(String tpOpenID) {
        // taptap 登录的token
        TapLoginHelper.getCurrentAccessToken().toJsonString();
        // 登录状态变更
        AntiAddictionUIKit.startup(activity, tpOpenID);
    }

    // 退出游戏
    public static void leaveGame() {
        // 退出防沉迷
        AntiAddictionUIKit.exit();
        // 调用离开游戏相关方法
        AntiAddictionUIKit.leaveGame();
        // The anti-addiction kit is exited and left before JS is told, then
        // {"state":1,"msg":"exit"} is posted. An exception while building the message is
        // swallowed.
        try {
            JSONObject sendMessage = new JSONObject();
            sendMessage.put("state", 1);
            sendMessage.put("msg", "exit");
            postMessageToJs(sendMessage);
        } catch (JSONException e) {
        }
    }

    // 进入游戏
    public static void enterGame(String state) {
        // 叫起防沉迷界面
        if (state.equals("1")) {
            // Only a passed check ("1") enters the game in the anti-addiction kit; both states are
            // then reported to JS. state is sent here as a string, unlike the integer states of
            // other messages. tapOpenID is the value set by login or "fastEnter", and org.json
            // drops the key while it is still null.
            AntiAddictionUIKit.enterGame();
        }
        try {
            JSONObject sendMessage = new JSONObject();
            sendMessage.put("state", state);
            sendMessage.put("msg", "enterGame");
            sendMessage.put("tapOpenID", tapOpenID);
            postMessageToJs(sendMessage);
        } catch (JSONException e) {
        }


    }

    //// TAPTAP   END

    /**
     * //接收js数据
     */
    public static String revJsMessage(String jsonStr) {
        // Single entry point for JSON strings from JS, dispatched on "msg". Unknown values do
        // nothing. A string that is not JSON, or that lacks "msg" (or "param" for "fastEnter"),
        // ends in a printed JSONException. The method returns an empty string rather than a
        // result, so replies reach JS only through postMessageToJs.
        try {
            JSONObject js = new JSONObject(jsonStr);
            String func = js.getString("msg");
            if (func.equals("checkRank")) {
                // 获取排行榜的方法

                //==========排行榜暂未开放start===============
                JSONObject sendMessage = new JSONObject();
                // A fixed reply is posted for any leaderboard request; no ranking data is fetched.
                sendMessage.put("state", 1);
                sendMessage.put("msg", "安卓:排行榜暂未开放");
                postMessageToJs(sendMessage);
                //==========排行榜暂未开放end===============

            } else if (func.equals("rewardVideo")) {
                //观看广告播放广告
                //js请求播放广告，回调返回是否观看完成
                // 在此处调用显示广告的方法
                showAds();
            } else if (func.equals("showBannerAd")) {
                //播放底部banner广告
                loadBanner(); //加载完成会自动播放
            } else if (func.equals("hideBanner")) {
                closeBanner();
            } else if (func.equals("exit")) {
                leaveGame();
            } else if (func.equals("login")) {
                taptapLoginOnly();
            } else if (func.equals("fastEnter")) {
                // fastEnter skips the login screen: JS supplies an openid in "param", which
                // becomes tapOpenID and goes straight to the anti-addiction check.
                String param = js.getString("param");
                tapOpenID = param;
                taptapAntiAddictionTapLogin(param);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Can be called from any thread, because the evaluation itself is queued onto the GL thread.
     */
    public static void postMessageToJs(JSONObject msg) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String scripStr = msg.toString();
                // 转义为JS字符串字面量
                scripStr = scripStr.replace("\\", "\\\\");
                scripStr = scripStr.replace("\"", "\\\"");
                Log.v("v", "[Android] postMessageToJs:" + scripStr);
                String js = "cc[\"Mgr\"].platformMgr.revAndroidMsg(\"" + scripStr + "\")";
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}
