package android.support.a.d;

/**
 * Chosen for version 18; no change from p.
 */
class q extends p {
}
