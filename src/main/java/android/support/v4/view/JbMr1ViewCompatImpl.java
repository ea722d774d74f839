package android.support.v4.view;

/**
 * Chosen for version 17; no change from JBViewCompatImpl.
 */
class JbMr1ViewCompatImpl extends JBViewCompatImpl {
}
