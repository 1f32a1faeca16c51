/*
 * Builds a PixelImpressionLogger whose callback counts its calls and whose extra data is one map
 * entry. Robolectric's ShadowLog then shows what was sent: one "AdTracker" line per pixel send,
 * made of the URL followed by the extra data. Two impressions must give one callback and one line,
 * and with no pixel set the callback still runs but nothing is sent.
 */
package com.facebook.ads.internal.impression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.ads.internal.l.g;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** An impression runs the callback and sends the pixel with the extra data, once. */
@RunWith(RobolectricTestRunner.class)
public class PixelImpressionLoggerTest {
    /**
     * JUnit creates a new test instance for each test, so the count starts at zero every time.
     */
    private final AtomicInteger callbacks = new AtomicInteger();

    private PixelImpressionLogger logger() {
        return new PixelImpressionLogger(RuntimeEnvironment.getApplication(), new g(),
                new com.facebook.ads.internal.n.c.a(),
                new com.facebook.ads.internal.o.a(Collections.singletonMap("placement", "banner")),
                new ImpressionCallback() {
                    @Override
                    public void onImpression() {
                        callbacks.incrementAndGet();
                    }
                });
    }

    @Test
    public void impressionSendsPixelWithExtraDataOnce() {
        PixelImpressionLogger logger = logger();
        logger.setPixel(new o("https://ads.example/pixel?id=7"));
        logger.onImpression();
        // The second call is the duplicate, so the callback count and the tracker line count both
        // stay at 1.
        logger.onImpression();

        assertEquals(1, callbacks.get());
        assertEquals(1, ShadowLog.getLogsForTag("AdTracker").size());
        assertEquals("https://ads.example/pixel?id=7 {placement=banner}", ShadowLog.getLogsForTag("AdTracker").get(0).msg);
        assertEquals("Impression logged", ShadowLog.getLogsForTag("AdLog").get(0).msg);
    }

    @Test
    public void withoutPixelNothingIsSent() {
        // No setPixel call is made here, so the logger has no pixel.
        logger().onImpression();
        assertEquals(1, callbacks.get());
        assertTrue(ShadowLog.getLogsForTag("AdTracker").isEmpty());
    }
}
