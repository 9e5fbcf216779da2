package model

/**
 * One saved export listed on the downloads screen. type 0 is a .jpg image, 1 a .pdf; lastModified
 * is File.lastModified() as a decimal string.
 */
data class BiodataItem(
    var id: Int,
    var name: String,
    val type: Int,
    var path: String,
    var lastModified: String
)
