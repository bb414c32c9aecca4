/*
 * Contract for storing string sets and string maps, each under an id.
 */
package to.talk.kvstore;

import java.util.Map;
import java.util.Set;

public interface KeyValueCollectionStore
{
    void putSet(String id, Set<String> strings);

    Set<String> getSet(String id);

    void putMap(String id, Map<String, String> strings);

    Map<String, String> getMap(String id);
}
