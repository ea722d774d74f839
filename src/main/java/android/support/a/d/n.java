package android.support.a.d;

/**
 * Chosen for version 14; behaves exactly like l.
 */
class n extends l {
}
