// Stand-in for the Avast styled dialogs library (com.avast.android.dialogs, not served): button callbacks of SimpleDialogFragment.
package com.avast.android.dialogs.iface;

public interface ISimpleDialogListener {

    void onPositiveButtonClicked(int requestCode);

    void onNegativeButtonClicked(int requestCode);

    void onNeutralButtonClicked(int requestCode);
}
