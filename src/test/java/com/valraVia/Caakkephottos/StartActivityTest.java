/*
 * Each test starts a local list server, or points the proxy at a closed port, then starts
 * StartActivity and runs the looper until the grid or the not-found view appears. The tests check
 * row contents and order, the leaving out of the app's own package, the caching of the list with
 * today's stamp, the handling of status values, the use of the saved list on the same day, and the
 * market intents sent by row taps. The proxy properties stay set between tests, but @After stops
 * any server that was started.
 */
package com.valraVia.Caakkephottos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import apiserver.AppListServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launch list fetched and cached, a row tap, a tap on the launch screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Gives each test a fresh folder, deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    /**
     * The server stays null in tests that never call serve.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(File dataFile) throws Exception {
        server = AppListServer.start(dataFile, 0);
        AppRun.proxyTo(server.getAddress().getPort());
    }

    @Test
    public void fetchedListLeavesOutOwnPackageAndIsSaved() throws Exception {
        serve(new File("stubs/apiserver/apps.json"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gr);
        assertTrue(AppRun.idleUntil(() -> grid.getAdapter() != null, 10000));

        // The sample data yields three rows in this order; the saved JSON has the same three and
        // no mention of the app's own package.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("Cake Camera", AppRun.rowName(grid, 0));
        assertEquals("Greeting Cards", AppRun.rowName(grid, 1));
        assertEquals("Coming Soon", AppRun.rowName(grid, 2));
        assertEquals(AppRun.today(), AppRun.prefs().getString("todaydate", ""));
        JSONArray saved = new JSONArray(AppRun.prefs().getString("applist", ""));
        assertEquals(3, saved.length());
        assertFalse(saved.toString().contains(activity.getPackageName()));

        // Row 1 opens the market page for that row's package.
        grid.performItemClick(null, 1, 1);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.greetingcards", market.getDataString());
    }

    @Test
    public void statusOtherThanOneShowsNotFound() throws Exception {
        File data = folder.newFile("apps.json");
        // Any status other than "1", here "0", shows not-found and leaves the grid with no
        // adapter.
        Files.writeString(data.toPath(), "{\"status\":\"0\",\"data\":[]}");
        serve(data);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View notFound = activity.findViewById(R.id.not_found);
        assertTrue(AppRun.idleUntil(() -> notFound.getVisibility() == View.VISIBLE, 10000));
        assertNull(((GridView) activity.findViewById(R.id.gr)).getAdapter());
    }

    @Test
    public void failedRequestShowsNotFound() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket right away leaves a port with nothing listening,
        // so the request fails and the error path shows not-found.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppRun.proxyTo(closedPort);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        View notFound = activity.findViewById(R.id.not_found);
        assertTrue(AppRun.idleUntil(() -> notFound.getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void sameDayUsesSavedListAndRowTapOpensMarket() throws Exception {
        serve(new File("stubs/apiserver/apps.json"));
        // The second entry's package is null; tapping it must start nothing.
        StartActivity activity = AppRun.startOnSavedList(
                "[{\"name\":\"Saved App\",\"package\":\"com.example.saved\",\"icon_link\":\"null\"},"
                        + "{\"name\":\"No Package\",\"package\":null,\"icon_link\":\"null\"}]");
        GridView grid = activity.findViewById(R.id.gr);
        // The saved list is already shown once setup returns, before any looper idling.
        assertEquals(2, grid.getAdapter().getCount());
        // A request would have replaced the grid with the server's three rows.
        AppRun.idleUntil(() -> false, 1000);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Saved App", AppRun.rowName(grid, 0));

        grid.performItemClick(null, 1, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        grid.performItemClick(null, 0, 0);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.saved", market.getDataString());
    }

    @Test
    public void tapOnLaunchScreenOpensFrames() {
        StartActivity activity = AppRun.startOnSavedList("[]");
        activity.findViewById(R.id.rl_start).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
