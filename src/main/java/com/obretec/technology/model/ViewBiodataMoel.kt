/*
 * Summary of one stored biodata: a name, two image strings and a numeric ID.
 */
package com.obretec.technology.model

data class ViewBiodataMoel(val name : String, val firstImage : String,
                           val secondImage : String, val uId : Int) {
}
