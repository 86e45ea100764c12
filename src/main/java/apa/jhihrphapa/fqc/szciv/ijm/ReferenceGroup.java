/*
 * Groups items by string key in a HashMap, while a separate list records each key once, in the
 * order it was first added. keys and get return the internal lists themselves, and get returns
 * null for an unknown key.
 */
package apa.jhihrphapa.fqc.szciv.ijm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items grouped under a key, keys kept in the order first added.
 */
public class ReferenceGroup<T>
{
    private final ArrayList<String> keys = new ArrayList<>();
    private final Map<String, List<T>> groups = new HashMap<>();

    public void add(String key, T item)
    {
        List<T> group = groups.get(key);

        if (group == null)
        {
            group = new ArrayList<>();
            groups.put(key, group);
            keys.add(key);
        }

        group.add(item);
    }

    public List<String> keys()
    {
        return keys;
    }

    public List<T> get(String key)
    {
        return groups.get(key);
    }
}
