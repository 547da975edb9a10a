// Stand-in for the mirrajabi search dialog library (ir.mirrajabi.searchdialog, not served): base class of the search dialogs.
package ir.mirrajabi.searchdialog.core;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

public abstract class BaseSearchDialogCompat extends AppCompatDialog {

    protected BaseSearchDialogCompat(Context context) {
        super(context);
    }
}
