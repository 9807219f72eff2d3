package com.raltarel.core;

import org.json.JSONObject;

/**
 * Settings from a JSON object; null reads as empty.
 */
public class JsonConfig extends BaseConfig {

    public JsonConfig(JSONObject json) {
        super(json);
    }
}
