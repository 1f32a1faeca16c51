/*
 * Keeps one static map from string ids to views, shared by every caller in the process.
 * Registering an id again replaces its entry, and getView returns null for an unknown id.
 * unregisterView drops every id mapped to that exact instance, compared by identity;
 * ConcurrentHashMap lets entries be removed while the loop runs.
 */
package com.facebook.ads.internal.impression;

import com.facebook.ads.internal.view.a_2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ViewRegistry extends android.arch.lifecycle.b {
    private static final ConcurrentMap viewRegistry = new ConcurrentHashMap();

    public static void registerView(String id, a_2 view) {
        viewRegistry.put(id, view);
    }

    public static a_2 getView(String id) {
        return (a_2) viewRegistry.get(id);
    }

    public static void unregisterView(a_2 obj) {
        for (Map.Entry entry : (Set<Map.Entry>) viewRegistry.entrySet()) {
            if (entry.getValue() == obj) {
                viewRegistry.remove(entry.getKey());
            }
        }
    }

}
