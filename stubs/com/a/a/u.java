// Stand-in for the request library's success listener, called here by its generated name.
package com.a.a;

public interface u {
    void a(Object result);
}
