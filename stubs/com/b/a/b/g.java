// Stand-in for the image loader's configuration, called here by its generated name.
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g {
    final ImageLoaderConfiguration configuration;

    g(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }
}
