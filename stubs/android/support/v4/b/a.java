// Stand-in for the support library's ContextCompat, called here by its generated name.
package android.support.v4.b;

import android.content.Context;
import android.os.Process;

public class a {
    /** The permission check result, PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
