/*
 * Static helpers shared by the app's tests. They seed SharedPreferences so that StartActivity
 * skips its request, move between screens through clicks and Robolectric's record of the next
 * started intent, send HTTP through a local proxy port, and run the main looper until a condition
 * holds.
 */
package com.valraVia.Caakkephottos;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the app's screens as the app joins them, and the main looper for background work. */
final class AppRun {
    private AppRun() {
    }

    /** Runs the main looper until done holds (requests and image loads reach it), or time is up. */
    static boolean idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline is wall-clock time. Each 20 ms round idles the looper, so results posted
        // from background threads get to run, and then tests the condition. On timeout it returns
        // false instead of throwing, so a caller can assert on it or just use it to wait.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The launch screen's day stamp for today. */
    static String today() {
        // This must match the stamp StartActivity saves under "todaydate", since tests compare the
        // two; month names follow the default locale.
        return new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
    }

    /** Points the app's HTTP requests at the app-list API stand-in on this machine. */
    static void proxyTo(int port) {
        // Java's default proxy selector reads these properties, so requests to any http host go to
        // the local port. They stay set for the rest of the JVM.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** The app's preferences, where the launch screen saves its list and the grid its flag. */
    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // The file is named after the package and opened in private mode, the same file whose
        // "todaydate", "applist" and "first" keys the tests read.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The app name that the launch screen's grid shows at this position. */
    static String rowName(GridView grid, int position) {
        // Builds a new row from the adapter with no recycled view, so the grid does not need to be
        // laid out.
        View row = grid.getAdapter().getView(position, null, grid);
        return ((TextView) row.findViewById(R.id.tv_app_name)).getText().toString();
    }

    /** Starts the launch screen on today's saved list, so it makes no request. */
    static StartActivity startOnSavedList(String savedList) {
        // commit returns only after the write, so the activity started next reads the seeded
        // values.
        prefs().edit()
                .putString("todaydate", today())
                .putString("applist", savedList).commit();
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Taps the launch screen, as the app does, and starts the frames grid it opens. */
    static MainActivity startFrames() {
        // An empty saved list means no rows and, with today's stamp, no request, so the tap is the
        // only thing this launch screen does.
        StartActivity start = startOnSavedList("[]");
        start.findViewById(R.id.rl_start).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
