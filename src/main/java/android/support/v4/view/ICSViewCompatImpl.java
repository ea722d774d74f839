package android.support.v4.view;

/**
 * Chosen for version 14; behaves exactly like HCViewCompatImpl.
 */
class ICSViewCompatImpl extends HCViewCompatImpl {
}
