/*
 * Lists the stages of a practice round: preview, play, and the won or lost outcome.
 */
package app.practice;

public enum PracticeState {
    PREVIEW,
    PLAY,
    WON,
    LOST;

    PracticeState() {
    }
}
