/*
 * Links its AdPresenter to the event class that a() returns; a(event) checks the owner's dialog
 * for null and changes no state.
 */
package com.facebook.ads.internal.impression;

@SuppressWarnings("unused")
final class ErrorEventHandler extends com.facebook.ads.internal.j.f {

    private AdPresenter owner;

    ErrorEventHandler(AdPresenter adPresenter) {
        owner = adPresenter;
    }

    @Override
    public final Class a() {
        return com.facebook.ads.internal.view.e.b.b.class;
    }

    @Override
    public final void a(com.facebook.ads.internal.j.d event) {
        if (owner.dialog != null) {
        }
    }
}
