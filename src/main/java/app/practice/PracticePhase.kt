package app.practice

/** practiceScreen's round: the timed preview of the pairs, the matching, and the result. */
enum class PracticePhase { PREVIEW, MATCH, RESULT }
