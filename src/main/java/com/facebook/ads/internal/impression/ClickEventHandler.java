/*
 * Pairs its AdPresenter with the event class that a() returns; a(event) only tests whether the
 * owner's dialog is set and changes no state.
 */
package com.facebook.ads.internal.impression;

@SuppressWarnings("unused")
final class ClickEventHandler extends com.facebook.ads.internal.j.f {

    private AdPresenter owner;

    ClickEventHandler(AdPresenter adPresenter) {
        owner = adPresenter;
    }

    @Override
    public final Class a() {
        return com.facebook.ads.internal.view.e.b.d.class;
    }

    @Override
    public final void a(com.facebook.ads.internal.j.d event) {
        if (owner.dialog != null) {
            com.facebook.ads.a ignored = com.facebook.ads.a.a;
        }
    }
}
