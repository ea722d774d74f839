package android.support.a.d;

/**
 * Chosen for version 23; no change from s.
 */
class t extends s {
}
