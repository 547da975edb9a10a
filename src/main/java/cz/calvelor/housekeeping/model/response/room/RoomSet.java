/*
 * Gives a list of Room its own concrete type, which Filter.getRooms fills and returns.
 */
package cz.calvelor.housekeeping.model.response.room;

import java.util.ArrayList;

public class RoomSet extends ArrayList<Room> {
}
