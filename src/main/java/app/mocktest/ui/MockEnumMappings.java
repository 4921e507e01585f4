/*
 * The static initializer fills both tables once at class load. An ordinal with no entry keeps 0,
 * which matches none of the cases numbered 1 and up.
 */
package app.mocktest.ui;

import com.ixsanor.journey.domain.models.MockQuestionType;

import app.mockplayer.MockPlayerPhase;

// Ordinal-to-case tables for switches over the player phase and question type enums.
public abstract class MockEnumMappings {
    public static final int[] $SwitchMap$app$mockplayer$MockPlayerPhase;
    public static final int[] $SwitchMap$com$korean$journey$domain$models$MockQuestionType;

    static {
        // The phase table uses the fixed positions 3, 0, 4, 1 and 2, so it follows the declaration
        // order of MockPlayerPhase: the phase at ordinal 3 gets case 1. Reordering that enum
        // changes which phase lands in which case.
        int[] phases = new int[MockPlayerPhase.values().length];
        try {
            phases[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phases[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phases[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phases[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phases[2] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$mockplayer$MockPlayerPhase = phases;
        int[] questionTypes = new int[MockQuestionType.values().length];
        // Each question type is set in its own try, so a NoSuchFieldError for one constant leaves
        // the others in place. The entries run from MULTIPLE_CHOICE as 1 to SPEAKING_PROMPT as 4.
        try {
            questionTypes[MockQuestionType.MULTIPLE_CHOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypes[MockQuestionType.WRITING_SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypes[MockQuestionType.WRITING_LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypes[MockQuestionType.SPEAKING_PROMPT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$korean$journey$domain$models$MockQuestionType = questionTypes;
    }
}
