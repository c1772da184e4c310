// Stand-in for the Pangle ad SDK, an ad service that is not rebuilt here: a banner. Its view is a placeholder, one solid colour with
// the word "Ad"; a tap reports a click, and a long press stands for the dislike dialog.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {

    // This banner opens a page; it is not a download.
    private static final int INTERACTION_TYPE_BROWSER = 2;

    private final TextView mView;
    private final float mWidth;
    private final float mHeight;
    private ExpressAdInteractionListener mListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private TTAppDownloadListener mDownloadListener;

    TTNativeExpressAd(Context context, float width, float height) {
        mWidth = width;
        mHeight = height;
        float density = context.getResources().getDisplayMetrics().density;
        mView = new TextView(context);
        mView.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density), (int) (height * density)));
        mView.setBackgroundColor(Color.rgb(255, 193, 7));
        mView.setTextColor(Color.BLACK);
        mView.setGravity(Gravity.CENTER);
        mView.setText("Ad");
        mView.setOnClickListener(v -> mListener.onAdClicked(v, getInteractionType()));
        mView.setOnLongClickListener(v -> {
            mDislikeCallback.onShow();
            mDislikeCallback.onSelected(0, "不感兴趣", false);
            return true;
        });
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> mListener.onRenderSuccess(mView, mWidth, mHeight));
    }

    public void destroy() {
        mView.setOnClickListener(null);
        mView.setOnLongClickListener(null);
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        mDislikeCallback = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        mDownloadListener = listener;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
