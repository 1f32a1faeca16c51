// Stand-in for the request library's error listener, called here by its generated name.
package com.a.a;

public interface t {
    void a(z error);
}
