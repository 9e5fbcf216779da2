/*
 * Wraps a list of format entries, each holding a lock flag, a screen name and ID, and a time
 * value, and converts a single entry to JSON. Both classes are Serializable.
 */
package com.obretec.technology.model

import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList

data class FormateModel(
    val formates: ArrayList<FormateModelItem>
) : Serializable {
    data class FormateModelItem(
        var isLock: Boolean,
        val screen_name: String,
        val screen_id: Int,
        var time: Long
    ) : Serializable{
        /**
         * Builds a JSONObject keyed by the property names. A JSONException is caught and ignored,
         * so the object is returned with whatever fields were set before the failure.
         */
        fun getJSONObject() : JSONObject{
            val json = JSONObject()
            try {
                json.put("isLock", isLock)
                json.put("screen_name", screen_name)
                json.put("screen_id", screen_id)
                json.put("time", time)
            } catch (e: JSONException) {
            }
            return json
        }
    }
}
