// Stand-in for the ad SDK's event subscriber: a() names the event type, a(d) receives one.
package com.facebook.ads.internal.j;

public abstract class f {
    public abstract Class a();

    public abstract void a(d event);
}
