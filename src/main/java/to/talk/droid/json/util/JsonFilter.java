/*
 * Parses incoming JSON objects into typed stanzas and passes each one to an optional listener.
 * onIncomingJson checks isValidType, turns the object back into text and deserializes it through
 * JsonParser. Objects that fail either step are dropped without notice.
 */
package to.talk.droid.json.util;

import com.google.common.base.Optional;

import org.json.JSONObject;

public abstract class JsonFilter<T> extends JsonParser<T> implements IJsonFilter
{
    public JsonFilter(Listener<T> listener, Class<T> clazz)
    {
        super(clazz);
        _listener = listener;
    }

    public JsonFilter(Class<T> clazz)
    {
        super(clazz);
        _listener = null;
    }

    @Override
    public void onIncomingJson(JSONObject json)
    {
        if (isValidType(json)) {
            Optional<T> item = deserialize(json.toString());
            if (item.isPresent()) {
              fireStanzaReceived(item.get());
            }
        }
    }

    protected void fireStanzaReceived(T stanza)
    {
        if (_listener != null) _listener.onStanzaReceived(stanza);
    }

    /**
     * Subclasses decide here which objects this filter accepts; returning false skips parsing
     * entirely.
     */
    protected abstract boolean isValidType(JSONObject json);

    private final Listener<T> _listener;

    public interface Listener<T>
    {
        void onStanzaReceived(T stanza);
    }
}
