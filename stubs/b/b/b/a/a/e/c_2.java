package b.b.b.a.a.e;

/**
 * Stand-in for the ad service's initialisation listener.
 */
public interface c_2 {
    void a(b_2 status);
}
