/*
 * Lays out a full-screen ad overlay inside a host activity and finishes that activity on a
 * touch-up or when the back handler allows. a(b_2) stores hostContainer. Then a(Intent, Bundle,
 * activity) stores the activity, registers BackPressHandler with it, detaches views from any
 * earlier pass and builds the layout for the current orientation; handleConfiguration rebuilds it
 * on change. layoutForOrientation picks one of four arrangements from the orientation, the o()/p()
 * ratio of the ad view and isSmallScreen. It then makes this the root view's touch listener, and
 * TouchFinishListener handles those touches.
 */
package com.facebook.ads.internal.impression;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.view.a_2;
import com.facebook.ads.internal.view.b_2;
import com.facebook.ads.internal.view.e.c.r;

import org.json.JSONObject;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class OverlayActivity extends AdPresenter implements View.OnTouchListener, a_2 {

    static {
        OverlayActivity.class.getSimpleName();
    }

    /**
     * Set in a(Intent, Bundle, ...). isSmallScreen and TouchFinishListener use it, so they need
     * that call to have run first.
     */
    Activity activity;
    /**
     * The panel built by the last layout pass, placed beside, below or over the ad view;
     * removeAllViews detaches it before a relayout.
     */
    private ViewGroup container;
    private com.facebook.ads.g backListener;
    private b_2 hostContainer;
    /**
     * BackPressHandler and TouchFinishListener read this field directly; their result depends on
     * whether it is null and on its a().
     */
    r stateView;
    private com.facebook.ads.internal.view.e.c.f renderer;
    /**
     * Background of the ad view's parent in the two layouts that place a panel next to the ad; the
     * two gradient-overlay layouts use black instead.
     */
    private int backgroundColor;
    private int tintColor;
    private boolean closed;
    private View.OnTouchListener touchListener;

    /**
     * The back and touch listeners are built here and keep this instance, so they see the current
     * stateView and activity when events arrive; nothing is laid out until a(Intent, ...) runs.
     */
    public OverlayActivity(Context context, com.facebook.ads.internal.view.e.b_2 adView, r stateView,
            com.facebook.ads.internal.view.e.c.f renderer, JSONObject config) {
        this.context = context;
        this.adView = adView;
        this.stateView = stateView;
        this.renderer = renderer;
        this.config = config;
        this.backListener = new BackPressHandler(this);
        this.touchListener = new TouchFinishListener(this);
        int initialState = StateConstants.STATE_ONE;
        this.backgroundColor = Color.WHITE;
        this.tintColor = -10525069;
        this.closed = false;
    }

    /**
     * Any orientation other than portrait takes the landscape path. attachView drops views until
     * hostContainer is set.
     */
    private void layoutForOrientation(int orientation) {
        float density = com.facebook.ads.internal.n.a.j.a;
        // A 56dp square at top right; density 2.0 gives 112 px.
        int closeSize = (int) (56f * density);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(closeSize, closeSize);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // A 16dp inset reused as padding on the close view and on the gradient panels; density 2.0
        // gives 32 px.
        int padding = (int) (density * 16f);
        stateView.setPadding(padding, padding, padding, padding);
        stateView.setLayoutParams(layoutParams);

        // renderer.a receives this along with the panel; isAutoplay chooses between two constants
        // of n.
        int position;
        if (this.isAutoplay()) {
            position = com.facebook.ads.internal.view.e.c.n.c;
        } else {
            position = com.facebook.ads.internal.view.e.c.n.a;
        }
        // Only the two side-by-side layouts use id, as the anchor for BELOW or RIGHT_OF.
        int id = adView.getId();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // o() divided by p(), or -1 when p() is not positive, which avoids dividing by zero;
            // o()=720 and p()=1280 give 0.5625, so this takes the overlay branch.
            float aspectRatio = adView.p() > 0 ? (float) adView.o() / adView.p() : -1f;
            // isSmallScreen runs only when the ratio is above 0.9.
            if (aspectRatio <= 0.9 || this.isSmallScreen()) {
                // Portrait overlay: the ad is pinned at the top, and a 108dp gradient panel at the
                // bottom holds the renderer's content; the ad view's parent is painted black.
                GradientDrawable backgroundDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, -15658735});
                backgroundDrawable2.setCornerRadius(0f);
                layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                adView.setLayoutParams(layoutParams);
                this.attachView(null);
                this.attachView(adView);
                layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, (int) (density * 108f));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                RelativeLayout viewGroup = new RelativeLayout(context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    viewGroup.setBackground(backgroundDrawable2);
                } else {
                    viewGroup.setBackgroundDrawable(backgroundDrawable2);
                }
                viewGroup.setLayoutParams(layoutParams);
                // Bottom padding is 32dp against 16dp at the sides; at density 2.0 that is 64 px
                // and 32 px.
                viewGroup.setPadding(padding, 0, padding, (int) (32f * density));
                container = viewGroup;
                renderer.a(viewGroup, position);
                this.attachView(viewGroup);
                ((ViewGroup) adView.getParent()).setBackgroundColor(Color.BLACK);
            } else {
                // Portrait side-by-side: the ad is at the top and a vertical LinearLayout fills
                // the space below it with 33dp side margins. The ad's parent takes
                // backgroundColor, which needs adView to have a ViewGroup parent after attachView.
                layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                adView.setLayoutParams(layoutParams);
                this.attachView(null);
                this.attachView(adView);
                LinearLayout lineariLayout = new LinearLayout(context);
                container = lineariLayout;
                lineariLayout.setGravity(Gravity.FILL_VERTICAL);
                lineariLayout.setOrientation(LinearLayout.VERTICAL);
                layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                layoutParams.leftMargin = (int) (33f * density);
                layoutParams.rightMargin = (int) (33f * density);
                layoutParams.topMargin = (int) (8f * density);
                layoutParams.bottomMargin = (int) (16f * density);
                // BELOW the ad view needs adView to carry an id other than View.NO_ID.
                layoutParams.addRule(RelativeLayout.BELOW, id);
                lineariLayout.setLayoutParams(layoutParams);
                this.attachView(lineariLayout);
                ((ViewGroup) adView.getParent()).setBackgroundColor(this.backgroundColor);
            }
        } else {
            float aspectRatio = adView.p() > 0 ? (float) adView.o() / adView.p() : -1f;
            // Only ratios strictly between 0.9 and 1.1 count: 1.0 passes, while 1.1 and -1 do not.
            boolean nearlySquare = aspectRatio > 0.9 && aspectRatio < 1.1;
            if (nearlySquare && !this.isSmallScreen()) {
                // Landscape side-by-side: the ad sits on the left at its own width, and a panel
                // laid out RIGHT_OF it fills the rest, with an 80dp bottom margin.
                layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                adView.setLayoutParams(layoutParams);
                this.attachView(null);
                this.attachView(adView);
                LinearLayout lineariLayout2 = new LinearLayout(context);
                container = lineariLayout2;
                lineariLayout2.setGravity(Gravity.FILL_VERTICAL);
                lineariLayout2.setOrientation(LinearLayout.VERTICAL);
                layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                layoutParams.leftMargin = (int) (16f * density);
                layoutParams.rightMargin = (int) (16f * density);
                layoutParams.topMargin = (int) (8f * density);
                layoutParams.bottomMargin = (int) (80f * density);
                layoutParams.addRule(RelativeLayout.RIGHT_OF, id);
                lineariLayout2.setLayoutParams(layoutParams);
                this.attachView(lineariLayout2);
                ((ViewGroup) adView.getParent()).setBackgroundColor(this.backgroundColor);
            } else {
                // Landscape overlay, taken for any ratio that isn't near square or for a small
                // screen: the ad fills the parent, and the renderer's content goes into a bottom
                // gradient panel.
                GradientDrawable backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0, -15658735});
                backgroundDrawable.setCornerRadius(0f);
                layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
                adView.setLayoutParams(layoutParams);
                this.attachView(null);
                this.attachView(adView);
                // A 124dp gradient pinned to the bottom over a full-screen ad.
                layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, (int) (density * 124f));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                RelativeLayout relativeLayout = new RelativeLayout(context);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    relativeLayout.setBackground(backgroundDrawable);
                } else {
                    relativeLayout.setBackgroundDrawable(backgroundDrawable);
                }
                relativeLayout.setLayoutParams(layoutParams);
                relativeLayout.setPadding(padding, 0, padding, padding);
                container = relativeLayout;
                renderer.a(relativeLayout, position);
                this.attachView(relativeLayout);
                ((ViewGroup) adView.getParent()).setBackgroundColor(Color.BLACK);
            }
        }

        // This runs on every layout pass, so touches that reach the root view are sent to onTouch
        // and on to TouchFinishListener.
        View rootView = this.adView.getRootView();
        if (rootView != null) {
            rootView.setOnTouchListener(this);
        }
    }

    /**
     * Does nothing until a(b_2) has stored hostContainer.
     */
    private void attachView(View v) {
        if (this.hostContainer != null) {
            this.hostContainer.a(v);
        }
    }

    /**
     * A view with no parent, or a null view, is left as is, so calling this twice on one view is
     * harmless.
     */
    private static void removeFromParent(View view) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    /**
     * True when the ad, scaled by o()/p() to the visible frame's shorter side, leaves too little
     * room for a panel: under 192dp beside it in a wide frame, or under 168dp (64+64+40) below it
     * in a tall or square one. It is false when p() is not positive.
     */
    private boolean isSmallScreen() {
        boolean ret = false;
        if (this.adView.p() > 0) {
            Rect rect = new Rect();
            // Needs activity, so it must not run before a(Intent, ...).
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Wide frame 1920x1080 with o()=p()=1000 at density 2.0: the scaled width is 1080, and
            // 1920-1080-384=456 is not negative, so the result is false.
            if (rect.width() > rect.height()) {
                int scaledWidth = (rect.height() * this.adView.o()) / this.adView.p();
                if (rect.width() - scaledWidth - 192f * com.facebook.ads.internal.n.a.j.a < 0f) {
                    ret = true;
                }
            } else {
                // Tall frame 1080x1920 with o()=p()=1000 at density 3.0: the scaled height is
                // 1080, and 1920-1080-504=336, so the result is false; a 1080x1500 frame gives
                // -84, so it is true.
                int scaledHeight = (rect.width() * this.adView.p()) / this.adView.o();
                if (rect.height() - scaledHeight - com.facebook.ads.internal.n.a.j.a * 64f
                        - com.facebook.ads.internal.n.a.j.a * 64f - 40f * com.facebook.ads.internal.n.a.j.a < 0f) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * This only removes this instance from ViewRegistry; it does not call AdPresenter.reset(), so
     * the inherited fields keep their values.
     */
    @Override
    public final void reset() {
        ViewRegistry.unregisterView(this);
    }

    /**
     * Detaches the ad view and the last panel from their parents so the next layoutForOrientation
     * pass can attach them again.
     */
    private void removeAllViews() {
        removeFromParent(null);
        removeFromParent(adView);
        removeFromParent(adView);
        removeFromParent(null);
        removeFromParent(adView);
        removeFromParent(adView);
        removeFromParent(container);
        removeFromParent(adView);
    }

    /**
     * Any exception is caught and counts as true, with a warning logged; that covers a missing
     * video object, a missing or non-boolean autoplay, or a null config.
     * {"video":{"autoplay":false}} gives false, and {} gives true.
     */
    private boolean isAutoplay() {
        assert this.config != null;
        boolean ret;
        try {
            ret = this.config.getJSONObject("video").getBoolean("autoplay");
        } catch (Exception ex) {
            Log.w(OverlayActivity.class.toString(), "Invalid JSON", ex);
            ret = true;
        }
        return ret;
    }

    /**
     * Entry point from the host activity; hostContainer should already be stored through a(b_2),
     * or the layout adds nothing.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void a(Intent intent, Bundle savedInstanceState, AudienceNetworkActivity audienceNetworkActivity) {
        activity = audienceNetworkActivity;
        assert this.hostContainer != null;

        audienceNetworkActivity.a(this.backListener);
        // Old views are detached before the new layout, so the ad view is never added while it
        // still has a parent from an earlier pass.
        this.removeAllViews();
        this.layoutForOrientation(this.activity.getResources().getConfiguration().orientation);
        if (this.isAutoplay()) {
        }
    }

    /**
     * Call this on each configuration change; it rebuilds the whole layout for the new
     * orientation, reusing the same ad view, stateView and renderer.
     */
    public final void handleConfiguration(Configuration newConfig) {
        this.removeAllViews();
        this.layoutForOrientation(newConfig.orientation);
    }

    @Override
    public final void a(Bundle savedInstanceState) {
    }

    /**
     * The stored view is the one that attachView adds every layout view to.
     */
    @Override
    public final void a(b_2 v) {
        this.hostContainer = v;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    /**
     * TouchFinishListener takes each touch: a touch-up finishes the host when the close view
     * allows. Every touch is consumed, so the root view's own touch handling does not run.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return touchListener.onTouch(v, event);
    }

}
