// Stand-in for the request library's error type, called here by its generated name: wraps Volley's.
package com.a.a;

import com.android.volley.VolleyError;

public class z extends Exception {
    public z(VolleyError cause) {
        super(cause);
    }
}
