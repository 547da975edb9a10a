// Stand-in for the mirrajabi search dialog library (ir.mirrajabi.searchdialog, not served): an item the dialog can list and search.
package ir.mirrajabi.searchdialog.core;

public interface Searchable {

    String getTitle();
}
