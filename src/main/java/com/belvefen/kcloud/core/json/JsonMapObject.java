/*
 * A response object that is itself a map: every Map method delegates to one backing map, and code,
 * message and data are all stored as entries of that same map. When serialized, the caller's keys
 * therefore appear flat beside code and message rather than nested. The getters read those entries
 * back.
 */
package com.belvefen.kcloud.core.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * getData returns this same map, so hiding the data property keeps its contents from being written
 * a second time under a data key.
 */
@JsonIgnoreProperties("data")
public class JsonMapObject implements JsonObject<Map<String, Object>>, Map<String, Object>{
    private Map<String, Object> valueMap;

    public JsonMapObject() {
        this(new HashMap<String, Object>());
    }

    public JsonMapObject(Map<String, Object> valueMap) {
        this(valueMap, ResponesCode.SUCCESS);
    }

    public JsonMapObject(Map<String, Object> data, String code) {
        this(data, code, null);
    }

    /**
     * The given map is stored, not copied, and "code" and "message" are then written into it, so the
     * caller's map is changed.
     */
    public JsonMapObject(Map<String, Object> valueMap, String code,
            String message) {
        this.valueMap = valueMap;
        // setData calls putAll on valueMap, so valueMap must be assigned first; here the map is
        // copied into itself, which leaves it unchanged.
        setData(valueMap);
        setCode(code);
        // A null message is still put, so the message key is present with a null value.
        setMessage(message);
    }

    @Override
    public void clear() {
        valueMap.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return valueMap.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return valueMap.containsValue(value);
    }

    @Override
    public Set<java.util.Map.Entry<String, Object>> entrySet() {
        return valueMap.entrySet();
    }

    @Override
    public Object get(Object key) {
        return valueMap.get(key);
    }

    @Override
    public boolean isEmpty() {
        return valueMap.isEmpty();
    }

    @Override
    public Set<String> keySet() {
        return valueMap.keySet();
    }

    @Override
    public Object put(String key, Object value) {
        return valueMap.put(key, value);
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> m) {
        valueMap.putAll(m);
    }

    @Override
    public Object remove(Object key) {
        return valueMap.remove(key);
    }

    @Override
    public int size() {
        return valueMap.size();
    }

    @Override
    public Collection<Object> values() {
        return valueMap.values();
    }

    @Override
    public void setData(Map<String, Object> data) {
        // putAll merges rather than replaces, so existing keys such as code and message stay
        // unless data holds the same keys.
        putAll(data);
    }

    @Override
    public void setCode(String code) {
        put("code", code);
    }

    @Override
    public void setMessage(String message) {
        put("message", message);
    }

    /**
     * Returns the whole backing map, including the "code" and "message" keys, not only the
     * caller's values.
     */
    @Override
    public Map<String, Object> getData() {
        return this.valueMap;
    }

    @Override
    public String getCode() {
        // If a caller has put a non-String value under code, this cast throws ClassCastException;
        // getMessage has the same rule.
        return (String) get("code");
    }

    @Override
    public String getMessage() {
        return (String) get("message");
    }
}
