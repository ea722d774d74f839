package android.support.v4.view;

/**
 * Selected when BuildCompat.isAtLeastN() is true; adds nothing to MarshmallowViewCompatImpl.
 */
final class Api24ViewCompatImpl extends MarshmallowViewCompatImpl {
}
