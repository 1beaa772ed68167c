package b.b.b.a.a;

/**
 * Stand-in for the ad service's ad listener: a() is called when the ad closes.
 */
public class b_2 {
    public void a() {
    }
}
