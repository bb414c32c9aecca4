package to.talk.kvstore;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import to.talk.droid.json.util.JsonParser;

/**
 * JsonKVStore caches de-serialized values, only in the case of a single json value.
 */
public class JsonKVStore extends BasicKVStore
{
    /**
     * Holds objects passed to putJson. getJson checks it first, so a cached id returns the same
     * object reference without parsing. It lives only as long as this store instance.
     */
    private Map<String, Object> _map = new HashMap<String, Object>();
    public JsonKVStore(Context context, String groupKey, String docID)
    {
        super(context, groupKey, docID);
    }

    public JsonKVStore(final Context context, final String groupKey, final String docID, int mode)
    {
        super(context, groupKey, docID, mode);
    }

    /**
     * Entries whose value is null or fails to serialize are left out of the write. Written ids are
     * dropped from the in-memory cache.
     */
    public <T> void putAllJsons(final Map<String, T> map) {
        final Map<String, String> idToJson = new HashMap<String, String>(map.size());
        for (Map.Entry<String, T> entry : map.entrySet()) {
            final Optional<String> serializedJson = JsonParser.serialize(entry.getValue());
            if (serializedJson.isPresent())
                idToJson.put(entry.getKey(), serializedJson.get());
        }
        putAllStrings(idToJson);
        _map.keySet().removeAll(idToJson.keySet());
    }

    /*
    * Only a single json is cached. Json arrays and json maps are not cached.
     */
    public <T> void putJson(String id, T object)
    {
        // The object is cached even when serialization gives absent. In that case null is passed
        // to putString.
        _map.put(id, object);
        putString(id, JsonParser.serialize(object).orNull());
    }

    // <T> [{..}, {..}, ...]
    public <T> void putJsonList(final String id, final List<T> objects, final Class<T> clazz) {
        putString(id, JsonParser.serializeList(objects, clazz).orNull());
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getJson(String id, Class<T> tClass)
    {
        if (_map.containsKey(id)) {
            // Unchecked cast: a cached object of another class than tClass shows up as a
            // ClassCastException where the caller uses it.
            return Optional.fromNullable((T) _map.get(id));
        }
        String json =  getString(id);
        JsonParser<T> parser = new JsonParser<T>(tClass);
        return (parser.deserialize(json));
    }


    /**
     * Missing or unparseable text gives an empty list, never null.
     */
    public <T> List<T> getJsonList(String id, Class<T> tClass) {
        final String json =  getString(id);
        final JsonParser<T> parser = new JsonParser<T>(tClass);
        return parser.deserializeList(json).or(new ArrayList<T>(0));
    }

    public <T> Map<String, T> getJsonMap(String id, Class<T> tClass) {
        final String json =  getString(id);
        final JsonParser<T> parser = new JsonParser<T>(tClass);
        // Missing or unparseable text gives an empty map, never null.
        return parser.deserializeMap(json).or(new HashMap<String, T>(0));
    }
}
