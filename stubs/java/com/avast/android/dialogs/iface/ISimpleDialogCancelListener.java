// Stand-in for the Avast styled dialogs library (com.avast.android.dialogs, not served): cancel callback of SimpleDialogFragment.
package com.avast.android.dialogs.iface;

public interface ISimpleDialogCancelListener {

    void onCancelled(int requestCode);
}
