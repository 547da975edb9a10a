/*
 * Lets Gson read and write a fault Type as its bare fatId number, taking the object from App's
 * type set.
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
import cz.calvelor.housekeeping.model.response.fault.Type;

public class FaultTypeAdapter implements JsonSerializer< Type >, JsonDeserializer< Type > {
    @Override
    public Type deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Returns the shared entry from App's type set, so that set must be loaded before parsing.
        // A value that is not a number makes getAsInt throw.
        return App.get().getTypeSet().searchByFatId(json.getAsInt());
    }

    @Override
    public JsonElement serialize(Type src, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
        // Writes only the id, e.g. a Type with fatId 5 becomes 5.
        return new JsonPrimitive(src.getFatId());
    }
}
