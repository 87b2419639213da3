/*
 * One static Bus, made when the class loads and shared by every caller, so posts and subscribers
 * always meet on the same instance.
 */
package com.vellebex.android.socialsdk.otto;

import com.squareup.otto.Bus;

/**
 * Holds the one otto bus that carries the SDK's login results. A screen registers in onCreate
 * and unregisters in onDestroy; otto posts and registers on the main thread only.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
