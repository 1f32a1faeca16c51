// Stand-in for an ad SDK controller type; the code only holds a field of it.
package com.facebook.ads.internal.view.e;

public class q {
}
