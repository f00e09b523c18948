/*
 * Stand-in for the cloud-storage SDK's row (com.avos.avoscloud, not served by any registry): the
 * fields of one row of a class, as the server sent them.
 */
package com.avos.avoscloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AVObject {
    private final JsonObject fields;

    AVObject(JsonObject fields) {
        this.fields = fields;
    }

    public boolean getBoolean(String key) {
        JsonElement value = fields.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    public String getString(String key) {
        JsonElement value = fields.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
