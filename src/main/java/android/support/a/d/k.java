package android.support.a.d;

/**
 * Selected when y.s() is true; adds nothing to t.
 */
final class k extends t {
}
