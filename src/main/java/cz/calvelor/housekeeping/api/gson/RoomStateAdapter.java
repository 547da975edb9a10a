/*
 * Lets Gson read and write a room State as its bare ocsId number, taking the object from App's
 * room state set.
 */
package cz.calvelor.housekeeping.api.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import cz.calvelor.housekeeping.App;
import cz.calvelor.housekeeping.model.response.room.State;

import java.lang.reflect.Type;

public class RoomStateAdapter implements JsonSerializer< State >, JsonDeserializer< State > {
    @Override
    public State deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Returns the shared entry from App's room state set, so it must be loaded before parsing.
        // A value that is not a number makes getAsInt throw.
        return App.get().getRoomStateSet().searchByOcsId(json.getAsInt());
    }

    @Override
    public JsonElement serialize(State src, Type typeOfSrc, JsonSerializationContext context) {
        // Writes only the id, e.g. a State with ocsId 2 becomes 2.
        return new JsonPrimitive(src.getOcsId());
    }
}
