// Stand-in for the support library's dialog type; the code only holds a field of it.
package android.support.v7.app;

import android.app.Dialog;
import android.content.Context;

public class k extends Dialog {
    public k(Context context) {
        super(context);
    }
}
