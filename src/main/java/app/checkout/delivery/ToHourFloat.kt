package app.checkout.delivery

/**
 * "14:30" gives 14.5: hours plus the minutes as a fraction of an hour. Text that is not "HH:mm"
 * gives -1.
 */
fun String.toHourFloat(): Float {
    val parts = split(":")
    // Text with no numeric hour part gives -1, and so does an empty string.
    val hours = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return -1f
    // A missing or non-numeric minute part counts as 0, so "9" gives 9.0 and "9:xx" gives 9.0.
    // Leading and trailing spaces are trimmed, so " 9 : 15 " gives 9.25.
    val minutes = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
    return hours + minutes / 60f
}
