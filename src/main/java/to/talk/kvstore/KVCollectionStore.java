/*
 * Stores string sets and string-to-string maps as Gson JSON text under ids in the underlying
 * BasicKVStore. Each put serializes the whole collection and overwrites the stored string, and
 * each get parses it into a new mutable collection. The add, remove and contains helpers read the
 * full collection, change it and write all of it back, so every edit costs a full read, parse and
 * rewrite.
 */
package to.talk.kvstore;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class KVCollectionStore extends BasicKVStore implements KeyValueCollectionStore
{
    public KVCollectionStore(Context context, String groupKey, String docID) {
        super(context, groupKey, docID);
    }

    public KVCollectionStore(Context context, String groupKey, String docID, int mode) {
        super(context, groupKey, docID, mode);
    }

    @Override
    public void putSet(String id, Set<String> strings)
    {
        putString(id, new Gson().toJson(strings, new TypeToken<Set<String>>() {}.getType()));
    }

    @Override
    public Set<String> getSet(String id)
    {
        String json = getString(id);
        // Missing or empty text gives an empty HashSet, so addToSet always has a mutable set to
        // add to.
        if (json == null || json.isEmpty())
        {
            return new HashSet<String>();
        }
        return new Gson().fromJson(json, new TypeToken<Set<String>>(){}.getType());
    }

    @Override
    public void putMap(String id, Map<String, String> strings)
    {
        putString(id, new Gson().toJson(strings, new TypeToken<Map<String, String>>(){}.getType()));
    }

    @Override
    public Map<String, String> getMap(String id)
    {
        String json = getString(id);
        // Only a missing value yields an empty map here; any other text, including an empty
        // string, is handed to Gson to parse as a HashMap.
        if (json == null)
        {
            return new HashMap<>();
        }
         return new Gson().fromJson(json, new TypeToken<HashMap<String,String>>() {}.getType());
    }

    /**
     * Replaces any existing value for the key; for example, a stored {"a":"1"} plus the entry a→2
     * writes {"a":"2"}.
     */
    public void addToMap(String id, Map.Entry<String, String> entry)
    {
        Map<String, String> map = getMap(id);
        map.put(entry.getKey(), entry.getValue());
        putMap(id, map);
    }

    public void addToSet(String id, String value)
    {
        Set<String> set = getSet(id);
        set.add(value);
        putSet(id, set);
    }

    public void removeFromMap(String id, String key)
    {
        Map<String, String> map = getMap(id);
        map.remove(key);
        putMap(id, map);
    }

    /**
     * Removing a value that is not there still rewrites the set, so a missing id ends up stored as
     * "[]".
     */
    public void removeFromSet(String id, String value)
    {
        Set<String> set = getSet(id);
        set.remove(value);
        putSet(id, set);
    }

    /**
     * Parses the whole stored set on each call; a missing id returns false.
     */
    public boolean setContains(String id, String value)
    {
        return getSet(id).contains(value);
    }
}
