/*
 * Holds STATE_ONE, which OverlayActivity's constructor reads; the protected constructor keeps
 * outside packages from creating instances, though subclasses can.
 */
package com.facebook.ads.internal.impression;

public final class StateConstants {
    public static final int STATE_ONE = 1;
    private static int STATE_TWO = 2;
    private static int STATE_THREE = 3;

    static {
        int[] states = new int[]{STATE_ONE, STATE_TWO, STATE_THREE};
    }

    protected StateConstants() {
    }
}
