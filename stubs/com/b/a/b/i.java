// Stand-in for the image loader's configuration builder, called here by its generated name:
// hands on to Universal Image Loader.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class i {
    private final ImageLoaderConfiguration.Builder builder;

    public i(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** Default display options. */
    public i a(d options) {
        builder.defaultDisplayImageOptions(options.options);
        return this;
    }

    /** Memory cache. */
    public i a(MemoryCache cache) {
        builder.memoryCache(cache);
        return this;
    }

    /** Disk cache size in bytes. */
    public i a(int diskCacheBytes) {
        builder.diskCacheSize(diskCacheBytes);
        return this;
    }

    public g a() {
        return new g(builder.build());
    }
}
