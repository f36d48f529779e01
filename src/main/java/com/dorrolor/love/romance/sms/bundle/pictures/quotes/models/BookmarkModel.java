package com.dorrolor.love.romance.sms.bundle.pictures.quotes.models;

import java.util.HashMap;
import java.util.Map;

/**
 * A bookmark as written to users/{uid}/{id}: the picture's id and its Storage path.
 */
public class BookmarkModel {
    public final String id;
    public final String quotePath;

    public BookmarkModel(String id, String quotePath) {
        this.id = id;
        this.quotePath = quotePath;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("quotePath", quotePath);
        return map;
    }
}
