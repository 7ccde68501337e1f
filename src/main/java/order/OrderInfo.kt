package order

/**
 * What the order-tracking screen shows for one state of an order: its texts, the drawable of the
 * state, the progress bar's value and which of the optional texts are visible.
 */
class OrderInfo(
    val state: String?,
    val message: String?,
    val timing: String?,
    val timingInMin: String?,
    val sorryMessage: String?,
    val image: Int?,
    val progress: Int?,
    val isTimingVisible: Boolean,
    val isSorryMessageVisible: Boolean
)
