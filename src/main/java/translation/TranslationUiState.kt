package translation

/** What the translation prompt shows: the sentence to translate. */
data class TranslationUiState(val sentence: String = "")
