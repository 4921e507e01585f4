package app.vocabulary

import app.ui.lambdas.VocabEntry

/** (new) A group of vocabulary words, as the word-list content (ScreenLambda2 kind 1) reads it: its words in order. */
class WordGroup(val words: List<VocabEntry>)
