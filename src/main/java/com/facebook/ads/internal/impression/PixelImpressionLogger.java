/*
 * Sends an impression by passing the pixel's e() and the extra data to tracker.a(). With no pixel
 * set, or an empty e(), nothing is sent, and ImpressionLogger still marks the impression as
 * logged.
 */
package com.facebook.ads.internal.impression;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.internal.impression.o;

import java.util.Map;

public class PixelImpressionLogger extends ImpressionLogger {
  static {
    PixelImpressionLogger.class.getSimpleName();
  }

  private final com.facebook.ads.internal.l.g tracker;
  private o pixel;

  public PixelImpressionLogger(
      Context context,
      com.facebook.ads.internal.l.g tracker,
      com.facebook.ads.internal.n.c.a config,
      com.facebook.ads.internal.o.a dataProvider,
      ImpressionCallback callback) {
    super(context, callback, dataProvider);
    this.tracker = tracker;
  }

  /**
   * Call this before the first onImpression: once an impression is logged, later calls return
   * early, so a pixel set afterwards is never used.
   */
  public final void setPixel(o pixel) {
    this.pixel = pixel;
  }

  @Override
  protected final void sendImpression(Map<String, String> extraData) {
    if (this.pixel != null && !TextUtils.isEmpty(this.pixel.e())) {
      tracker.a(this.pixel.e(), extraData);
    }
  }
}
