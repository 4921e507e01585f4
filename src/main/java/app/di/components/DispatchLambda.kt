/*
 * Picks one of many small bodies by the integer kind fixed at construction, so a single function
 * type can serve as a settings block, option block, flag setter, random source, formatter or field
 * selector. Each call casts its argument to the type its kind expects, so passing the wrong type
 * throws ClassCastException. Setter kinds return Unit and the rest return a value.
 */
package app.di.components

import androidx.navigation.a
import androidx.navigation.b
import androidx.navigation.e
import androidx.navigation.f
import androidx.navigation.g
import androidx.navigation.h
import androidx.navigation.n0_2

import app.practice2.PracticeQuestion

import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.PersistentCacheSettings
import com.google.firebase.firestore.persistentCacheSettings
import com.ixsanor.journey.core.navigation.Screen
import com.ixsanor.journey.domain.models.Quiz

import f5.S
import f5.c_2
import i1.g
import hangul.ExampleWord
import kotlin.random.Random
import ud.a
import ud.f_2

/**
 * Shared function object whose body is selected by [kind] in `invoke`.
 */
internal class DispatchLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val kind = kind
        return when (kind) {
            0 -> { p1 as FirebaseFirestoreSettings.Builder
                // Hands the cache builder to a kind 1 instance, which changes no persistent cache
                // option.
                p1.setLocalCacheSettings(persistentCacheSettings { DispatchLambda(1).invoke(this) })
                Unit
            }
            1 -> { p1 as PersistentCacheSettings.Builder
                Unit
            }
            2 -> { p1 as f_2; p1.a = true; Unit }
            3 -> { p1 as f_2; p1.a = true; Unit }
            // nextInt(2147418112) draws from 0 to 2147418111, so adding 65536 never overflows, and
            // a draw of 0 gives 65536.
            4 -> {
                // Random value in [65536, Int.MAX_VALUE)
                Random.nextInt(2147418112) + 65536
            }
            5 -> p1 == null
            6 -> { p1 as c_2
                p1.S()
            }
            7 -> { p1 as c_2
                // Calls S() before every read and stops at the first false, collecting column 0 at
                // each step; toInt() keeps only the low 32 bits, so 4294967297 becomes 1.
                buildList { while (p1.S()) add(p1.getLong(0).toInt()) }
            }
            8 -> (p1 as Long?) ?: 0L
            9 -> (p1 as Quiz).id
            10 -> { p1 as n0_2; p1.b = true; Unit }
            // Kinds 11 through 20 share one sequence: set the target (h with a Screen object, or g
            // with a Screen class for kinds 17 and 19), set e to false, call a(-1), then set e to
            // true and f to false.
            11 -> { p1 as n0_2; p1.h=(Screen.Onboarding); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            12 -> { p1 as n0_2; p1.h=(Screen.Home); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            13 -> { p1 as n0_2; p1.h=(Screen.Home); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            14 -> { p1 as n0_2; p1.h=(Screen.AuthChoice); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            15 -> { p1 as n0_2; p1.h=(Screen.Onboarding); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            16 -> { p1 as n0_2; p1.h=(Screen.Home); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            17 -> { p1 as n0_2; p1.g=(Screen.LessonComplete::class); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            18 -> { p1 as n0_2; p1.h=(Screen.AuthChoice); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            19 -> { p1 as n0_2; p1.g=(Screen.LessonDetail::class); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            20 -> { p1 as n0_2; p1.h=(Screen.AuthChoice); p1.e=(false); p1.a(-1); p1.e=(true); p1.f=(false); Unit }
            // With a safe cast, any argument of another type yields null instead of throwing.
            21 -> p1 as? ed.y_2
            22 -> { p1 as f_2; p1.a = true; Unit }
            23 -> { p1 as f_2; p1.a = true; Unit }
            24 -> {
                p1 as i1.n0_2
                p1.g(180f)
                Unit
            }
            25 -> { p1 as f_2; p1.a = true; Unit }
            // Kinds 26 and 27 build the same text, so korean "물" with english "water" becomes "물
            // (water)".
            26 -> { p1 as ExampleWord
                "${p1.korean} (${p1.english})"
            }
            27 -> { p1 as ExampleWord
                "${p1.korean} (${p1.english})"
            }
            28 -> (p1 as PracticeQuestion).korean
            else -> (p1 as PracticeQuestion).korean
        }
    }
}
