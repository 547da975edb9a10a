/*
 * Callback through which a state dialog returns the room whose state changed.
 */
package cz.calvelor.housekeeping.listener;

import cz.calvelor.housekeeping.model.response.room.Room;

/**
 * State dialog listener
 */
public interface IStateDialogListener {

    void onChange(Room room);
}
