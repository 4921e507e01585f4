/*
 * Classifies letters as basic or double consonants, or basic or compound vowels.
 */
package hangul;

public enum PhonemeKind {
    BASIC_CONSONANT,
    DOUBLE_CONSONANT,
    BASIC_VOWEL,
    COMPOUND_VOWEL
}
