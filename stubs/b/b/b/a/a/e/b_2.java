package b.b.b.a.a.e;

/**
 * Stand-in for the ad service's initialisation status, handed to c_2.a.
 */
public class b_2 {
}
