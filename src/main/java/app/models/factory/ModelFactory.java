/*
 * Zero-argument function that returns one value chosen by the index fixed at construction. Indices
 * 0 to 14 call a serializer method on a domain model class, and 15 to 18 return a static field of
 * a ud class. Any other index, negative ones included, falls to e_2.b, giving 20 possible results.
 * The method is called again on every invoke. For example, new ModelFactory(10).invoke() returns
 * MockTest.sectionsSerializer(), and new ModelFactory(42).invoke() returns e_2.b.
 */
package app.models.factory;

import com.ixsanor.journey.domain.models.Lesson;
import com.ixsanor.journey.domain.models.MockExamType;
import com.ixsanor.journey.domain.models.MockQuestion;
import com.ixsanor.journey.domain.models.MockQuestionType;
import com.ixsanor.journey.domain.models.MockSection;
import com.ixsanor.journey.domain.models.MockSectionType;
import com.ixsanor.journey.domain.models.MockTest;
import com.ixsanor.journey.domain.models.MockTestSummary;
import com.ixsanor.journey.domain.models.Quiz;
import com.ixsanor.journey.domain.models.QuizType;

import kotlin.jvm.functions.Function0;

import ud.e_2;
import ud.o_2;
import ud.q_2;
import ud.s_2;
import ud.t_2;

public final class ModelFactory implements Function0 {
    public final int index;

    /**
     * The index alone decides which value invoke returns, and it cannot change after construction.
     */
    public ModelFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return Lesson.createQuizQuestionsSerializer();
            case 1:
                return MockExamType.createEnumSerializer();
            case 2:
                return MockQuestion.getTypeSerializer();
            case 3:
                return MockQuestion.getSectionTypeSerializer();
            case 4:
                return MockQuestion.getOptionsSerializer();
            case 5:
                return MockQuestionType.createSerializer();
            case 6:
                return MockSection.typeSerializer();
            case 7:
                return MockSection.questionsSerializer();
            case 8:
                return MockSectionType.enumSerializer();
            case 9:
                return MockTest.examTypeSerializer();
            case 10:
                return MockTest.sectionsSerializer();
            case 11:
                return MockTestSummary.examTypeSerializer();
            case 12:
                return Quiz.questionTypeSerializer();
            case 13:
                return Quiz.optionsSerializer();
            case 14:
                return QuizType.enumSerializer();
            // From here on the cases return stored fields rather than calling a method.
            case 15:
                return t_2.b;
            case 16:
                return q_2.b;
            case 17:
                return o_2.a;
            case 18:
                return s_2.b;
            // Catches every index outside 0 to 18, so an out-of-range index never throws and
            // silently yields e_2.b.
            default:
                return e_2.b;
        }
    }
}
