// Stand-in for the image loader's memory cache, called here by its generated name: Universal Image
// Loader's LRU cache of 2 MB.
package com.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class b extends LruMemoryCache {
    public b() {
        // Size is fixed here; the library's LruMemoryCache takes it as an argument.
        super(2 * 1024 * 1024);
    }
}
