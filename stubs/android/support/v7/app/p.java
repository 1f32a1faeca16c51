// Stand-in for the support library's activity base class, called here by its generated name.
// d() hands the action-bar calls on to the framework's own action bar.
package android.support.v7.app;

import android.app.Activity;

public class p extends Activity {
    public a d() {
        // Never null here, unlike AppCompat's getSupportActionBar, which returns null when there
        // is no action bar.
        return new a(getActionBar());
    }
}
