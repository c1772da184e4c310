/*
 * Tests AppActivity's message bridge under Robolectric. Each test feeds JSON strings to
 * AppActivity.revJsMessage, or calls postMessageToJs directly, then drains the main looper so that
 * posted work runs. It then reads back what reached JS from the lines the stubbed
 * Cocos2dxJavascriptJavaBridge logs under its tag. AppActivity.mttRewardVideoAd is static, as is
 * the stubbed TapLoginHelper's profile, so tests that depend on that state set it up themselves.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.taptap.sdk.TapLoginHelper;
import com.zzknt.dreamTower.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Each message reaches JS wrapped in this call and closed by `")`; jsMessages strips both ends
     * to get at the string literal.
     */
    private static final String PREFIX = "cc[\"Mgr\"].platformMgr.revAndroidMsg(\"";

    private static AppActivity launch() {
        // setup() takes the activity through create, start and resume; the idle call then runs
        // what those steps posted, such as the answer to the reward-video load.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Posted runnables wait on the main looper until this drains it. Cocos2dxHelper.runOnGLThread
     * and the ad stubs post there, so their results appear only after idle.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The JSON that reached JS, each read back from the JS string literal it was sent in. */
    private static List<String> jsMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            assertTrue(item.msg, item.msg.startsWith(PREFIX) && item.msg.endsWith("\")"));
            String literal = item.msg.substring(PREFIX.length(), item.msg.length() - 2);
            // The literal may hold only escaped characters or characters that are neither a quote
            // nor a backslash, so a bare quote inside it fails here.
            assertTrue(literal, literal.matches("(\\\\.|[^\"\\\\])*"));
            // Drops the backslash before each escaped character, e.g. the literal
            // {\"m\":\"a\\\"b\"} becomes {"m":"a\"b"}.
            messages.add(literal.replaceAll("\\\\(.)", "$1"));
        }
        return messages;
    }

    private static String login() {
        AppActivity.revJsMessage("{\"msg\":\"login\"}");
        idle();
        // With the stub, login succeeds at once with a random openid, which is read back here so
        // callers can compare against it.
        return TapLoginHelper.getCurrentProfile().getOpenid();
    }

    @Test
    public void startLaysBannerContainerOverGlView() {
        AppActivity activity = launch();
        // The stubbed Cocos2dxActivity sets mFrameLayout as the content view, so it is content's
        // only child.
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertSame(activity.getGLSurfaceView(), frame.getChildAt(0));
        assertSame(activity.findViewById(R.id.express_container), frame.getChildAt(1));
    }

    @Test
    public void startLoadsRewardVideo() {
        launch();
        // Exactly one log under this tag is expected after launch, one per completed load.
        assertEquals(1, ShadowLog.getLogsForTag("穿山甲广告素材加载完毕").size());
    }

    @Test
    public void checkRankAnswersNotOpen() {
        // revJsMessage returns "" and nothing is logged until idle runs, so the answer is posted
        // rather than sent inside the call.
        assertEquals("", AppActivity.revJsMessage("{\"msg\":\"checkRank\"}"));
        assertTrue(jsMessages().isEmpty());
        idle();
        assertEquals(List.of("{\"state\":1,\"msg\":\"安卓:排行榜暂未开放\"}"), jsMessages());
    }

    @Test
    public void quoteAndBackslashReachJsUnchanged() throws Exception {
        // JSONObject.toString escapes the quote and the backslash; the test expects the same text
        // back once JS escaping is undone.
        JSONObject message = new JSONObject().put("msg", "a\"b\\c");
        AppActivity.postMessageToJs(message);
        idle();
        assertEquals(List.of(message.toString()), jsMessages());
    }

    @Test
    public void missingOrUnknownMsgPostsNothing() {
        AppActivity.revJsMessage("{}");
        AppActivity.revJsMessage("{\"msg\":\"unknown\"}");
        idle();
        assertTrue(jsMessages().isEmpty());
    }

    @Test
    public void rewardVideoRewardsOnceAndLoadsNext() throws Exception {
        launch();
        // JS calls in on the engine's GL thread, not the UI thread.
        Thread glThread = new Thread(() -> {
            AppActivity.revJsMessage("{\"msg\":\"rewardVideo\"}");
            // Two requests in a row from one thread; only one reward message is expected, and the
            // static ad is set again afterwards.
            AppActivity.revJsMessage("{\"msg\":\"rewardVideo\"}");
        });
        glThread.start();
        glThread.join();
        idle();
        assertEquals(List.of("{\"state\":1,\"msg\":\"rewardVideo\"}"), jsMessages());
        assertNotNull(AppActivity.mttRewardVideoAd);
    }

    @Test
    public void rewardVideoLoadsAgainAfterFailedLoad() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the stubbed TTAdNative answers the load made at launch with
        // onError.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The static ad may still hold one from an earlier test, which would hide the failed load.
        AppActivity.mttRewardVideoAd = null;
        launch();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        AppActivity.revJsMessage("{\"msg\":\"rewardVideo\"}");
        idle();
        AppActivity.revJsMessage("{\"msg\":\"rewardVideo\"}");
        idle();
        assertEquals(List.of("{\"state\":1,\"msg\":\"rewardVideo\"}"), jsMessages());
    }

    @Test
    public void bannerShowsThenHides() {
        ViewGroup container = launch().findViewById(R.id.express_container);
        AppActivity.revJsMessage("{\"msg\":\"showBannerAd\"}");
        idle();
        View first = container.getChildAt(0);
        AppActivity.revJsMessage("{\"msg\":\"showBannerAd\"}");
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        // A second show leaves one child, and the first banner's click listener is gone (the
        // stub's destroy clears it).
        assertEquals(1, container.getChildCount());
        assertFalse(first.hasOnClickListeners());
        AppActivity.revJsMessage("{\"msg\":\"hideBanner\"}");
        // Checked without idle, so hideBanner takes effect inside the call.
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void bannerDislikeEmptiesContainer() {
        ViewGroup container = launch().findViewById(R.id.express_container);
        AppActivity.revJsMessage("{\"msg\":\"showBannerAd\"}");
        idle();
        // In the stub, a long press stands for choosing an option in the dislike dialog.
        assertTrue(container.getChildAt(0).performLongClick());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void loginEntersGameWithOpenId() {
        launch();
        String openId = login();
        // The state here is the string "1", while checkRank and rewardVideo send the number 1.
        assertEquals(List.of("{\"state\":\"1\",\"msg\":\"enterGame\",\"tapOpenID\":\"" + openId + "\"}"), jsMessages());
    }

    @Test
    public void fastEnterEntersGameWithParam() {
        launch();
        login();
        // Clears login's enterGame message so only fastEnter's output is checked.
        ShadowLog.clear();
        AppActivity.revJsMessage("{\"msg\":\"fastEnter\"}");
        idle();
        assertTrue(jsMessages().isEmpty());
        AppActivity.revJsMessage("{\"msg\":\"fastEnter\",\"param\":\"P\"}");
        idle();
        assertEquals(List.of("{\"state\":\"1\",\"msg\":\"enterGame\",\"tapOpenID\":\"P\"}"), jsMessages());
    }

    @Test
    public void exitLeavesGame() {
        launch();
        String openId = login();
        ShadowLog.clear();
        AppActivity.revJsMessage("{\"msg\":\"exit\"}");
        idle();
        // exit sends a state "0" enterGame for the same openid, then the exit message, in that
        // order.
        assertEquals(List.of("{\"state\":\"0\",\"msg\":\"enterGame\",\"tapOpenID\":\"" + openId + "\"}",
                "{\"state\":1,\"msg\":\"exit\"}"), jsMessages());
    }
}
