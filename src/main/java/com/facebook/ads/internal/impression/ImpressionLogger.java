/*
 * Logs an impression once per instance. onImpression() first notifies the callback, then lets the
 * data provider fill a map of extra key/value pairs and hands it to the subclass's
 * sendImpression(). After that it marks itself logged, so later calls return at once.
 */
package com.facebook.ads.internal.impression;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class ImpressionLogger {
  private final Context context;
  private ImpressionCallback callback;
  private com.facebook.ads.internal.o.a dataProvider;
  private boolean impressionLogged;

  public ImpressionLogger(
      Context context, ImpressionCallback callback, com.facebook.ads.internal.o.a dataProvider) {
    this.context = context;
    this.callback = callback;
    this.dataProvider = dataProvider;
  }

  public final void onImpression() {
    // The flag is set only after sendImpression returns, so an exception there leaves it false,
    // and a later call runs the callback again.
    if (impressionLogged) return;
    if (this.callback != null) {
      this.callback.onImpression();
    }
    Map<String, String> extraData = new HashMap();
    if (dataProvider != null) dataProvider.a(extraData);
    sendImpression(extraData);
    this.impressionLogged = true;
    android.support.b.a.g.c(context, "Impression logged");
  }

  protected abstract void sendImpression(Map<String, String> extraData);
}
