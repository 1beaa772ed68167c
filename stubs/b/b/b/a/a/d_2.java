package b.b.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for the ad service's ad request, built by a_2: a holds its (empty) targeting.
 */
public class d_2 {
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
