// Stand-in for the request library's HTTP stack type, called here by its generated name.
package com.a.a.a;

import com.android.volley.toolbox.HttpStack;

public interface i extends HttpStack {
}
