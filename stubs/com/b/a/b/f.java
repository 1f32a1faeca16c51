// Stand-in for the image loader, called here by its generated name: hands on to Universal Image
// Loader, which also reads drawable:// URIs.
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class f {
    private static final f instance = new f();

    public static f a() {
        return instance;
    }

    /** Initialises the loader; a second call is ignored. */
    public void a(g config) {
        ImageLoader.getInstance().init(config.configuration);
    }

    /** Displays the image at uri in view. */
    public void a(String uri, ImageView view) {
        ImageLoader.getInstance().displayImage(uri, view);
    }
}
