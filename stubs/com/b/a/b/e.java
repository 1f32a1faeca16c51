// Stand-in for the image loader's display-options builder, called here by its generated name:
// hands on to Universal Image Loader.
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** Caches in memory. */
    public e a(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    /** Caches on disk. */
    public e b(boolean cacheOnDisk) {
        builder.cacheOnDisk(cacheOnDisk);
        return this;
    }

    public d a() {
        return new d(builder.build());
    }
}
