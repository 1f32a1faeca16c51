// Stand-in for an ad SDK value type, called here by its generated name (plain stand-in).
package com.facebook.ads;

public enum a {
    a
}
