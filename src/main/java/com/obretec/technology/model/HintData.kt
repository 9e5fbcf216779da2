/*
 * Pairs a field label with its entered value and converts the pair to JSON under the keys
 * hint_text and value_text.
 */
package com.obretec.technology.model

import org.json.JSONException
import org.json.JSONObject

data class HintData(var hint_text: String, var value_text: String) {
    fun getJSONObject(): JSONObject {
        val json = JSONObject()
        try {
            json.put("hint_text", hint_text)
            json.put("value_text", value_text)
        } catch (e: JSONException) {
        }
        return json
    }
}
