// Stand-in for the ad SDK's detail positions, called here by their generated names.
package com.facebook.ads.internal.view.e.c;

public class n {
    public static final int a = 0;
    public static final int c = 2;
}
