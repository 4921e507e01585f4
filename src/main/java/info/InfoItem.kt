package info

/** An expandable information entry: the text shown when it is opened. */
data class InfoItem(val details: String)
