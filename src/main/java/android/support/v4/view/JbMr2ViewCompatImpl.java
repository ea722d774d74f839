package android.support.v4.view;

/**
 * Chosen for version 18; no change from JbMr1ViewCompatImpl.
 */
class JbMr2ViewCompatImpl extends JbMr1ViewCompatImpl {
}
