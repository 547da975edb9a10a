// Stand-in for the mirrajabi search dialog library (ir.mirrajabi.searchdialog, not served): reports the picked item.
package ir.mirrajabi.searchdialog.core;

public interface SearchResultListener<T> {

    /**
     * @param position the item's position in the list as it was shown, filtered
     */
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
