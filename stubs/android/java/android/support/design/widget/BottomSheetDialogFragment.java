// Stands in for the design library's BottomSheetDialogFragment, built on the framework DialogFragment.
package android.support.design.widget;

import android.app.DialogFragment;

/**
 * Gives a plain framework dialog, not the library's bottom sheet dialog.
 */
public class BottomSheetDialogFragment extends DialogFragment {
}
