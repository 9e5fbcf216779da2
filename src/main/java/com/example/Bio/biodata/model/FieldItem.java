package com.example.Bio.biodata.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One custom field (name and value) of a biodata. Stored as JSON with the keys hName and tvalue.
 */
public class FieldItem {
    private String name = "";
    private String value = "";

    public FieldItem() {
    }

    public FieldItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("hName", name);
            object.put("tvalue", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
