package a.b.a;

import android.os.Build;

/**
 * Stand-in for the support library's device checks, read from android.os.Build.
 */
public class C {
    /** Whether the device is a Barnes & Noble Nook. */
    public static boolean f() {
        return "BarnesAndNoble".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Whether the device is an Amazon one. */
    public static boolean g() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
