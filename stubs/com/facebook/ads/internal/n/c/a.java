// Stand-in for the ad SDK's configuration type (plain stand-in).
package com.facebook.ads.internal.n.c;

public class a {
}
