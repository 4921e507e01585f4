/*
 * Supplies values on demand through a no-argument invoke, chosen by the kind given to the
 * constructor. Kind 0 reads /grammar_free.json from the classpath and decodes it into a map whose
 * values are lists of GrammarPattern, which GrammarHolder wraps in a lazy value; kinds 1 to 3
 * build list serializers, kind 4 returns Unit, kinds 5 and 6 return TRUE and a value built from
 * false with structural equality, and the rest return the serializer of one Screen object. Any
 * throwable raised by a kind leaves invoke with its original type.
 */
package app.ui.lambdas;

import com.ixsanor.journey.core.navigation.Screen;
import com.ixsanor.journey.features.lessons.ui.GrammarEx;
import com.ixsanor.journey.features.lessons.ui.GrammarPattern;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlin.Unit;

public final class LazyValueProvider implements Function0 {
    public final int kind;

    public LazyValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // Reads the bundled grammar patterns, keyed by name
                    kotlinx.serialization.json.Json json = GrammarHolder.json;
                    // The path starts with a slash, so the lookup runs from the classpath root
                    // rather than relative to GrammarHolder's package.
                    InputStream resourceAsStream = GrammarHolder.class.getResourceAsStream("/grammar_free.json");
                    Map map;
                    if (resourceAsStream != null) {
                        Charset charset = bd.a_2.a;
                        InputStreamReader streamReader = new InputStreamReader(resourceAsStream, charset);
                        // The stream is decoded with the charset from bd.a_2.a and buffered in
                        // 8192-character blocks.
                        BufferedReader reader = new BufferedReader(streamReader, 8192);
                        String content;
                        try {
                            content = j0.a_2.B(reader);
                        } catch (Throwable e) {
                            // On a read failure the reader and the exception are passed to
                            // j0.f_2.k in the finally block, and the original exception then
                            // propagates.
                            try {
                                throw e;
                            } finally {
                                j0.f_2.k(reader, e);
                            }
                        }
                        // On success the reader is closed here, which also closes the
                        // InputStreamReader and the resource stream beneath it.
                        reader.close();
                        json.getClass();
                        // Decoding throws if the content does not match a map of lists of
                        // GrammarPattern; that exception leaves invoke through rethrow.
                        map = (Map) json.decodeFromString(
                                new LinkedHashMapSerializer(td.m1_2.a, new ArrayListSerializer(GrammarPattern.Companion.serializer())), content);
                    } else {
                        // When the resource is absent, this branch passes a missing-resource
                        // message and then sets map to null, which is what invoke returns if that
                        // call completes.
                        okhttp3.a_2.B("Missing bundled resource /grammar_free.json \u2014 run the KJ-01 seed exporter.");
                        map = null;
                    }
                    return map;
                }
                case 1: {
                    GrammarPattern.Companion companion = GrammarPattern.Companion;
                    return new ArrayListSerializer(GrammarEx.Companion.serializer());
                }
                case 2: {
                    GrammarPattern.Companion companion = GrammarPattern.Companion;
                    // Kinds 2 and 3 return equal list serializers over the same element
                    // serializer, and each invocation builds a new instance.
                    return new ArrayListSerializer(td.m1_2.a);
                }
                case 3: {
                    GrammarPattern.Companion companion = GrammarPattern.Companion;
                    return new ArrayListSerializer(td.m1_2.a);
                }
                case 4:
                    return Unit.INSTANCE;
                case 5:
                    return Boolean.TRUE;
                case 6:
                    // Each invocation makes a fresh value from false and the structural equality
                    // policy; nothing is cached in this class.
                    return p0.d_2.K(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                case 7:
                    return Screen.About.INSTANCE.serializer();
                case 8:
                    return Screen.Achievements.INSTANCE.serializer();
                case 9:
                    return Screen.AuthChoice.INSTANCE.serializer();
                case 10:
                    return Screen.BattleMode.INSTANCE.serializer();
                case 11:
                    return Screen.DailyChallenge.INSTANCE.serializer();
                case 12:
                    return Screen.EditProfile.INSTANCE.serializer();
                case 13:
                    return Screen.EmailVerification.INSTANCE.serializer();
                case 14:
                    return Screen.Favorites.INSTANCE.serializer();
                case 15:
                    return Screen.FillBlankPractice.INSTANCE.serializer();
                case 16:
                    return Screen.FlashcardHub.INSTANCE.serializer();
                case 17:
                    return Screen.FlashcardPractice.INSTANCE.serializer();
                case 18:
                    return Screen.ForgotPassword.INSTANCE.serializer();
                case 19:
                    return Screen.Guide.INSTANCE.serializer();
                case 20:
                    return Screen.HangulFlashcards.INSTANCE.serializer();
                case 21:
                    return Screen.HelpSupport.INSTANCE.serializer();
                case 22:
                    return Screen.Home.INSTANCE.serializer();
                case 23:
                    return Screen.LegalCenter.INSTANCE.serializer();
                case 24:
                    return Screen.Lessons.INSTANCE.serializer();
                case 25:
                    return Screen.ListeningPractice.INSTANCE.serializer();
                case 26:
                    return Screen.Login.INSTANCE.serializer();
                case 27:
                    return Screen.MatchingPractice.INSTANCE.serializer();
                case 28:
                    return Screen.MemoryMatch.INSTANCE.serializer();
                // Any kind outside 0 to 28, including negatives and values above 28, returns the
                // MistakesReview serializer.
                default:
                    return Screen.MistakesReview.INSTANCE.serializer();
            }
        } catch (Throwable th) {
            // rethrow is declared to return RuntimeException so this throw statement compiles, but
            // the original throwable leaves instead, unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The database argument is not stored; this constructor fixes kind 4, so invoke returns Unit.
     */
    public LazyValueProvider(androidx.room.RoomDatabase database) {
        this.kind = 4;
    }
}
