package android.support.a.d;

/**
 * Chosen for version 15; inherits everything from n.
 */
class m extends n {
}
