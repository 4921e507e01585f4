/*
 * Checks HangulData's four letter lists: their sizes, the kind of the entries in two of them, and
 * that no Korean letter appears twice across all four. It also checks that each syllable pattern
 * and pronunciation rule has at least one example.
 */
package hangul

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HangulDataTest {
    @Test
    fun alphabetHoldsEachKindOnceInItsList() {
        assertEquals(14, HangulData.basicConsonants.size)
        assertEquals(5, HangulData.doubleConsonants.size)
        assertEquals(10, HangulData.basicVowels.size)
        assertEquals(11, HangulData.compoundVowels.size)
        assertTrue(HangulData.basicConsonants.all { it.type == PhonemeKind.BASIC_CONSONANT })
        assertTrue(HangulData.compoundVowels.all { it.type == PhonemeKind.COMPOUND_VOWEL })
        val all = HangulData.basicConsonants + HangulData.doubleConsonants + HangulData.basicVowels + HangulData.compoundVowels
        // The 40 entries (14 + 5 + 10 + 11) give 40 distinct Korean letters only if none repeats
        // between lists.
        assertEquals(all.size, all.map { it.korean }.toSet().size)
    }

    @Test
    fun syllableRulesAndPronunciationRulesCarryExamples() {
        assertTrue(HangulData.syllablePatterns.isNotEmpty())
        assertTrue(HangulData.syllablePatterns.all { it.examples.isNotEmpty() })
        assertTrue(HangulData.pronunciationRules.all { it.examples.isNotEmpty() })
    }
}
