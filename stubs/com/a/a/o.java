// Stand-in for the request queue type, called here by its generated name: hands on to Volley.
package com.a.a;

import com.a.a.a.l;
import com.android.volley.RequestQueue;

public class o {
    private final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    /** Adds the request to the queue. */
    public void a(l request) {
        queue.add(request);
    }
}
