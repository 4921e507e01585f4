package app.practice;

/**
 * Two modes. Their ordinals follow declaration order, with HANGUL first.
 */
public enum PracticeMode {
    HANGUL,
    VOCABULARY;

    PracticeMode() {
    }
}
