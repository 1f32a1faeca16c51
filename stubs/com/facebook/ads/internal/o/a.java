// Stand-in for the ad SDK's extra-data provider (plain stand-in): a(Map) adds its values.
package com.facebook.ads.internal.o;

import java.util.HashMap;
import java.util.Map;

public class a {
    private final Map<String, String> values;

    public a(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }

    public void a(Map<String, String> extraData) {
        extraData.putAll(values);
    }
}
