/*
 * Keeps the map's keys mirrored in an ArrayList. put and putIfAbsent append a key only when it is
 * absent, so a replaced value keeps its first position. remove and clear update both structures,
 * and getKeys hands out a copy.
 */
package com.base.library.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A HashMap that also keeps its keys in the order they were first put.
 */
public class ArrayHashMap<K, V> extends HashMap<K, V> {
    private final List<K> keys = new ArrayList<>();

    @Override
    public V put(K key, V value) {
        if (!containsKey(key)) {
            keys.add(key);
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        // Goes through put entry by entry, so each new key is recorded in order.
        for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public V putIfAbsent(K key, V value) {
        if (!containsKey(key)) {
            keys.add(key);
        }
        return super.putIfAbsent(key, value);
    }

    @Override
    public V remove(Object key) {
        // ArrayList.remove(Object) drops the first equal key, which takes time linear in the
        // number of keys.
        keys.remove(key);
        return super.remove(key);
    }

    @Override
    public void clear() {
        keys.clear();
        super.clear();
    }

    public List<K> getKeys() {
        // A copy, so changes made by callers cannot disturb the recorded order.
        return new ArrayList<>(keys);
    }
}
