/*
 * Pairs an image's content Uri with its file-system path string.
 */
package com.obretec.technology.model

import android.net.Uri

data class ImagePathModel(val uriPath: Uri, val filePath: String)
