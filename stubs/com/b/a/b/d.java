// Stand-in for the image loader's display options, called here by its generated name.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d {
    final DisplayImageOptions options;

    d(DisplayImageOptions options) {
        this.options = options;
    }
}
