/*
 * Holds the shared state of one ad presentation (ad view, its data, context, JSON config, a
 * dialog, and started and finished flags); subclasses fill it in and the event handlers read it.
 */
package com.facebook.ads.internal.impression;

import android.content.Context;

import org.json.JSONObject;

public class AdPresenter extends BaseAdState {
    /**
     * ShownEventHandler sets this to true when its event arrives.
     */
    boolean started = false;
    protected com.facebook.ads.internal.view.e.b_2 adView;
    protected com.facebook.ads.internal.l.g adData;
    protected Context context;
    protected JSONObject config;
    android.support.v7.app.k dialog;
    private com.facebook.ads.internal.view.e.q controller;
    private boolean finished = false;
    private String lastEventName = null;

    public AdPresenter() {
        // The handlers are created but not kept.
        new ErrorEventHandler(this);
        new ShownEventHandler(this);
        new ClickEventHandler(this);
        new CompleteEventHandler(this);
    }

    /**
     * Returns every field to its declared start value: each reference to null and both flags to
     * false.
     */
    public void reset() {
        dialog = null;
        controller = null;
        adView = null;
        adData = null;
        config = null;
        context = null;
        started = false;
        finished = false;
        lastEventName = null;
    }
}
