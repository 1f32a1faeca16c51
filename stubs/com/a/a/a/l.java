// Stand-in for the request library's string request, called here by its generated name: a Volley
// StringRequest whose outcome goes to the given listeners.
package com.a.a.a;

import com.a.a.t;
import com.a.a.u;
import com.a.a.z;
import com.android.volley.toolbox.StringRequest;

public class l extends StringRequest {
    public l(int method, String url, u listener, t errorListener) {
        super(method, url, listener::a, error -> errorListener.a(new z(error)));
    }
}
