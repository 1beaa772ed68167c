package a.i.a;

import java.util.HashMap;

/**
 * Stand-in for the support library's fragment manager: the fragments attached to its host, by
 * their who.
 */
public class m {
    public final l host;
    public final HashMap<String, g> fragments = new HashMap<String, g>();

    public m(l host) {
        this.host = host;
    }

    /** Notes that the state is not saved: this manager saves none, so there is nothing to note. */
    public void a() {
    }

    /** The attached fragment with this who, or null. */
    public g a(String who) {
        return fragments.get(who);
    }
}
