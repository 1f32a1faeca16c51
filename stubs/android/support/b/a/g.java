// Stand-in for the helper that makes the request queue and logs debug lines, called here by its
// generated name. The queue is Volley's.
package android.support.b.a;

import android.content.Context;
import android.util.Log;

import com.a.a.a.i;
import com.a.a.o;
import com.android.volley.toolbox.Volley;

public class g {
    /** A started request queue; a null stack takes Volley's default HTTP stack. */
    public static o a(Context context, i stack) {
        return new o(Volley.newRequestQueue(context, stack));
    }

    /** Logs a debug line. */
    public static void c(Context context, String message) {
        Log.d("AdLog", message);
    }
}
