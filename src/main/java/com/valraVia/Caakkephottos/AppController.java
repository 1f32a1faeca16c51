/*
 * Android Application subclass that keeps no state and adds no startup work of its own.
 */
package com.valraVia.Caakkephottos;

import android.app.Application;

public class AppController extends Application {

    static {
        AppController.class.getSimpleName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
