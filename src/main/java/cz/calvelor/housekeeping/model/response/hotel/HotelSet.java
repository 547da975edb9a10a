package cz.calvelor.housekeeping.model.response.hotel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HotelSet extends ArrayList<Hotel> {

    /**
     * Names keep list order, so array index i matches get(i).
     */
    public String[] toArrayString() {
        List<String> names = new ArrayList<>();
        for (Hotel e : this)
            names.add(e.getName());
        return names.toArray(new String[names.size()]);
    }

    /**
     * hotId is a hotel id in text. "" gives -1. Parsing happens inside the loop, so an empty set
     * returns -1 for any input. Otherwise non-numeric text throws NumberFormatException.
     */
    public int searchHotelPossition(String hotId) {
        if (Objects.equals(hotId, ""))
            return -1;
        for (int i = 0; i < size(); i++) {
            if (get(i).getHotId() == Integer.parseInt(hotId))
                return i;
        }
        return -1;
    }
}
