package android.support.v4.view;

/**
 * Chosen for version 15; inherits everything from ICSViewCompatImpl.
 */
class ICSMr1ViewCompatImpl extends ICSViewCompatImpl {
}
