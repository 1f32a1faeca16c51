/*
 * Ties an AdPresenter to the event class named by a(); a(event) looks at the owner's dialog and
 * changes nothing.
 */
package com.facebook.ads.internal.impression;

@SuppressWarnings("unused")
final class CompleteEventHandler extends com.facebook.ads.internal.j.f {

    private AdPresenter owner;

    CompleteEventHandler(AdPresenter adPresenter) {
        owner = adPresenter;
    }

    @Override
    public final Class a() {
        return com.facebook.ads.internal.view.e.b.a.class;
    }

    @Override
    public final void a(com.facebook.ads.internal.j.d event) {
        if (owner.dialog != null) {
        }
    }
}
