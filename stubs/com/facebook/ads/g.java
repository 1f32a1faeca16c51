// Stand-in for the ad SDK's back listener: a() returns true when it has consumed the back press.
package com.facebook.ads;

public interface g {
    boolean a();
}
