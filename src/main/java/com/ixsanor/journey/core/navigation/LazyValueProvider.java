/*
 * Supplies one of many values chosen by the integer kind fixed at construction. These are route
 * serializers for Screen objects, a palette, reflectively found SQLiteDatabase methods, boxed
 * numbers, lists decoded from bundled JSON resources, a state holder, an HTTP client, or null.
 * invoke() builds the value again on every call and keeps nothing between calls.
 */
package com.ixsanor.journey.core.navigation;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import hangul.LessonDefaults;

import com.ixsanor.journey.domain.models.Lesson;
import com.ixsanor.journey.domain.models.MockTest;
import com.ixsanor.journey.domain.models.MockTestSummary;
import com.ixsanor.journey.domain.models.Quiz;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.functions.Function0;
import mocktest.MockTestAssets;

import okhttp3.OkHttpClient;

import app.theme.Palettes;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class LazyValueProvider implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 28 have their own case, and any other value,
     * negatives included, gets the default list-of-strings serializer.
     */
    public final int kind;

    public LazyValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 17 each return the serializer of one Screen singleton.
            case 0:
                return Screen.MockTestHome.INSTANCE.serializer();
            case 1:
                return Screen.Notes.INSTANCE.serializer();
            case 2:
                return Screen.NotificationCenter.INSTANCE.serializer();
            case 3:
                return Screen.Onboarding.INSTANCE.serializer();
            case 4:
                return Screen.Paywall.INSTANCE.serializer();
            case 5:
                return Screen.Practice.INSTANCE.serializer();
            case 6:
                return Screen.PrivacyAccount.INSTANCE.serializer();
            case 7:
                return Screen.Profile.INSTANCE.serializer();
            case 8:
                return Screen.ReadingPractice.INSTANCE.serializer();
            case 9:
                return Screen.Review.INSTANCE.serializer();
            case 10:
                return Screen.SentenceBuilder.INSTANCE.serializer();
            case 11:
                return Screen.Settings.INSTANCE.serializer();
            case 12:
                return Screen.SignUp.INSTANCE.serializer();
            case 13:
                return Screen.SmartRevision.INSTANCE.serializer();
            case 14:
                return Screen.TimedQuiz.INSTANCE.serializer();
            case 15:
                return Screen.VocabFlashcards.INSTANCE.serializer();
            case 16:
                return Screen.WordScramble.INSTANCE.serializer();
            case 17:
                return Screen.WritingPractice.INSTANCE.serializer();
            case 18:
                return Palettes.sakuraPalette;
            case 19:
                // Hidden SQLiteDatabase API, looked up reflectively; null when unavailable
                try {
                    // The empty parameter array selects the no-argument overload, and
                    // setAccessible allows a non-public method to be called later. Any failure,
                    // from a missing method to blocked reflective access, ends in the catch, so
                    // callers get null instead of an exception.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable ignored) {
                    return null;
                }
            case 20:
                // beginTransaction on the session type returned by getThreadSession
                try {
                    Method method = (Method) h5.b_2.d.getValue();
                    // A null method gives a null return type and falls through to return null. A
                    // missing beginTransaction overload with exactly these four parameter types
                    // also ends in null through the catch.
                    Class<?> returnType = method != null ? method.getReturnType() : null;
                    if (returnType != null) {
                        return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                } catch (Throwable ignored) {
                }
                return null;
            case 21:
                return Float.valueOf(1.0f);
            case 22:
                return 2;
            case 23: {
                kotlinx.serialization.json.Json json = LessonDefaults.lazyRules;
                // The leading slash makes the path resolve from the classpath root rather than
                // from the package of LessonDefaults.
                InputStream resourceAsStream = LessonDefaults.class.getResourceAsStream("/quizzes_free.json");
                if (resourceAsStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(resourceAsStream, bd.a_2.a), 8192);
                    String text;
                    try {
                        text = j0.a_2.B(reader);
                    } catch (Throwable e) {
                        j0.f_2.k(reader, e);
                        // rethrowUnchecked never returns. The throw keyword only tells the
                        // compiler that this branch ends, so text counts as assigned below.
                        throw rethrowUnchecked(e);
                    }
                    try {
                        // The reader is closed only after a successful read. An IOException here
                        // is rethrown unwrapped, even though invoke() declares no checked
                        // exceptions.
                        reader.close();
                    } catch (IOException e) {
                        throw rethrowUnchecked(e);
                    }
                    // Decodes the whole text as a JSON array of Quiz using
                    // LessonDefaults.lazyRules. Malformed JSON makes decodeFromString throw.
                    return (List) json.decodeFromString(new ArrayListSerializer(Quiz.Companion.serializer()), text);
                }
                // Reached only when the resource is absent. If this call returns, the case yields
                // null instead of a list.
                okhttp3.a_2.B("Missing bundled resource /quizzes_free.json — run the KJ-01 seed exporter.");
                return null;
            }
            case 24:
                // Kinds 24 and 25 decode their resources as JSON arrays of summaries and of full
                // tests respectively, with no null handling here.
                return (List) MockTestAssets.json.decodeFromString(new ArrayListSerializer(MockTestSummary.Companion.serializer()), MockTestAssets.readResource("/mocktest_manifest.json"));
            case 25:
                return (List) MockTestAssets.json.decodeFromString(new ArrayListSerializer(MockTest.Companion.serializer()), MockTestAssets.readResource("/mocktest_free.json"));
            case 26:
                return p0.d_2.K("premium_yearly", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                // Each invoke for kind 27 creates a separate OkHttpClient with its own connection
                // pool.
                return new OkHttpClient();
            case 28:
                return null;
            default:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
