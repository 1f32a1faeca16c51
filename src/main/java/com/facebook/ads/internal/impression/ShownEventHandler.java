/*
 * Ties an AdPresenter to the event class that a() returns. a(event) sets the owner's started flag
 * to true, the only state that any of the four handlers changes.
 */
package com.facebook.ads.internal.impression;

@SuppressWarnings("unused")
final class ShownEventHandler extends com.facebook.ads.internal.j.f {

    private AdPresenter owner;

    ShownEventHandler(AdPresenter adPresenter) {
        owner = adPresenter;
    }

    @Override
    public final Class a() {
        return com.facebook.ads.internal.view.e.b.l.class;
    }

    @Override
    public final void a(com.facebook.ads.internal.j.d event) {
        owner.started = true;
        if (owner.dialog != null) {
        }
    }
}
