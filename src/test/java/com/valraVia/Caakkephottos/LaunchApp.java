/*
 * Starts the local list server on the file named by the apps.data property, or the repository's
 * sample file, and sends HTTP to it. It finds the launcher activity through the package manager
 * instead of naming a class, waits up to 15 seconds for either the grid or the not-found text, and
 * prints whichever appeared. Nothing is asserted, and the server is stopped in finally even if the
 * launch throws.
 */
package com.valraVia.Caakkephottos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import apiserver.AppListServer;

import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, under Robolectric as the host: the manifest's launcher activity,
 * with the app-list API stand-in on this machine. Prints what the launch screen shows. Run by the
 * README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        HttpServer server = AppListServer.start(new File(System.getProperty("apps.data", "stubs/apiserver/apps.json")), 0);
        AppRun.proxyTo(server.getAddress().getPort());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            GridView grid = activity.findViewById(R.id.gr);
            TextView notFound = activity.findViewById(R.id.not_found);
            // The wait's result is ignored; on timeout the grid has no adapter, so the not-found
            // text is printed whatever it says.
            AppRun.idleUntil(() -> grid.getAdapter() != null || notFound.getVisibility() == View.VISIBLE, 15000);
            System.out.println("== " + launcher.getSimpleName() + " shows:");
            if (grid.getAdapter() == null) {
                System.out.println(notFound.getText());
            }
            // The adapter is checked again on each pass, so the loop copes with one that is still
            // null.
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
                System.out.println(AppRun.rowName(grid, i));
            }
        } finally {
            server.stop(0);
        }
    }
}
