package android.support.a.d;

/**
 * Chosen for version 17; no change from o.
 */
class p extends o {
}
