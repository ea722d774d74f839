package android.support.v4.view;

/**
 * Chosen for version 23; no change from LollipopViewCompatImpl.
 */
class MarshmallowViewCompatImpl extends LollipopViewCompatImpl {
}
