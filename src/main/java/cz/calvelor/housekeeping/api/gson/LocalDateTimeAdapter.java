/*
 * Gson adapter that turns a Joda LocalDateTime into a single JSON string and back. Writing uses
 * toString's ISO form, which the parse step reads back unchanged.
 */
package cz.calvelor.housekeeping.api.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalDateTime;

/**
 * Reads and writes date-times as ISO text, e.g. "2018-05-03T14:00:00".
 */
public class LocalDateTimeAdapter implements JsonSerializer< LocalDateTime >, JsonDeserializer< LocalDateTime > {
    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Joda's parse raises IllegalArgumentException, not JsonParseException, when the text is
        // not ISO.
        return LocalDateTime.parse(json.getAsString());
    }

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }
}
