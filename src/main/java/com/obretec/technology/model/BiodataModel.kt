/*
 * Holds one biodata record as three titled sections, each a list of hint/value pairs, plus two
 * image strings.
 */
package com.obretec.technology.model

import java.util.ArrayList

data class BiodataModel(
    var personal_details_title: String,
    var personal_details: ArrayList<HintData>,
    var family_details_title: String,
    var family_details: ArrayList<HintData>,
    var other_details_title: String,
    var other_details: ArrayList<HintData>,
    var first_image: String,
    var second_image: String
)
