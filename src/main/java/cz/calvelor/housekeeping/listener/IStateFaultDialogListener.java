/*
 * Callback through which a dialog returns the fault whose state changed.
 */
package cz.calvelor.housekeeping.listener;

import cz.calvelor.housekeeping.model.response.fault.Fault;

/**
 * State dialog listener
 */
public interface IStateFaultDialogListener {

    void onChange(Fault fault);
}
