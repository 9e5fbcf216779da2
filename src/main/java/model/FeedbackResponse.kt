package model

/**
 * The feedback server's answer: [status] 1 means the feedback was stored, any other status comes
 * with a [message] saying why it was not.
 */
data class FeedbackResponse(
    val status: Int,
    val message: String?
)
