/*
 * Dispatches on the integer tag `a` to one of eighteen actions (tags 0 to 16 plus a catch-all)
 * applied to the captured `b` and the argument `p1`. Each branch casts `b` and `p1` to the types
 * it expects, so a tag paired with the wrong object fails with a ClassCastException. The actions
 * run a Callable, forward to view models, decide whether to show an interstitial ad before
 * continuing, render self-referencing collection and map entries as text, and add elements to
 * serialization descriptor builders.
 */
package androidx.room

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel
import app.ads.AdLifecycleCallback
import app.ads.AdManager
import app.ads.InterstitialLoadCallback
import app.ui.lambdas.ViewModelActionLambda as ThunkDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import i1.a
import i1.d
import i1.g
import i1.y
import pd.a
import rd.a
import rd.b
import rd.g
import rd.i
import td.a
import td.b
import td.c
import r5.u
import p0.b2_2
import java.util.concurrent.Callable

class a_2(
    val b: Any?,
    val a: Int,
) : (Any?) -> Any? {
    /**
     * Tags 0, 2, 6, 7, 9 and 16 return a computed value, and every other branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> (b as Callable<*>).call()
            1 -> {
                (b as i0).g = p1 as g5.a_2
                Unit
            }
            2 -> (b as RoomDatabase).createOpenHelper(p1 as DatabaseConfiguration)

            3 -> {
                (b as MockTestPlayerViewModel).goTo(p1 as Int)
                Unit
            }
            4 -> {
                (b as AuthViewModel).resetPassword(p1 as String)
                Unit
            }
            5 -> {
                var ctx = b as Context
                val callback = p1 as Function0<*>
                var activity: Activity? = null
                // Unwraps the ContextWrapper chain until an Activity turns up, and if there is
                // none the callback runs directly with no ad logic.
                while (ctx is ContextWrapper) {
                    if (ctx is Activity) { activity = ctx; break }
                    ctx = ctx.baseContext
                }
                if (activity != null) {
                    val onDone = ThunkDispatcher(callback, 7)
                    // While the ad manager is still initializing, no ad is attempted and the flow
                    // continues at once.
                    if (AdManager.initializing) {
                        onDone.invoke()
                    } else {
                        // Show the loaded interstitial only when it is due; otherwise continue and preload one.
                        val candidate = AdManager.interstitialAd
                        val now = System.currentTimeMillis()
                        val hasInterstitial = candidate != null
                        val flag = AdManager.adsEnabled
                        val rc = AdManager.retryCount
                        val loadedAt = AdManager.interstitialLoadTime
                        // An ad shows only if an interstitial is loaded, adsEnabled is true,
                        // retryCount is at least 3 and at least 180000 ms have passed since it
                        // loaded; for example, retryCount 3 with a load 200000 ms ago shows it,
                        // while retryCount 2 or a load 100000 ms ago does not.
                        val willShow = if (hasInterstitial && flag && rc > 2 && (now - loadedAt) >= 180000L) true else false
                        // Cleared on every pass, whether or not the ad shows, so later calls
                        // cannot show one until adsEnabled is set again elsewhere.
                        AdManager.adsEnabled = false
                        if (willShow && candidate != null) {
                            // The activity and onDone are handed to the lifecycle callback, so
                            // this path does not invoke onDone itself.
                            candidate.setFullScreenContentCallback(AdLifecycleCallback(0, activity, onDone))
                            candidate.show(activity)
                            val bundle = androidx.datastore.preferences.protobuf.q1_2.m(
                                Pair("ad_format", "interstitial")
                            )
                            // runCatching keeps an analytics failure from breaking the flow after
                            // the ad was shown.
                            kotlin.runCatching { Firebase.analytics.logEvent("ad_shown", bundle) }
                        } else {
                            onDone.invoke()
                            // Preloads only when no interstitial is held, so an existing loaded ad
                            // is not replaced.
                            if (AdManager.interstitialAd == null) {
                                val params = t6.g_2(2)
                                g7.a_2.load(
                                    activity, "ca-app-pub-0000000000000000/0000000000",
                                    t6.h_2(params),
                                    InterstitialLoadCallback()
                                )
                            }
                        }
                    }
                } else { callback.invoke() }
                kotlin.Unit
            }

            // Comparing by identity with the collection itself prints a marker instead of
            // recursing forever into its own toString.
            6 -> p1.let { if (it === b) "(this Collection)" else it.toString() }
            7 -> p1.let { entry ->
                (entry as Map.Entry<Any?, Any?>).let { (k, v) ->
                    val key = if (k === b) "(this Map)" else k.toString()
                    // Keys and values are checked separately, so either side that is the map
                    // itself prints the marker.
                    val value = if (v === b) "(this Map)" else v.toString()
                    "$key=$value"
                }
            }
            8 -> {
                val state = b as b2_2
                val scope = p1 as i1.n0_2
                // The state value must be a Number, and it is converted to Float whatever its
                // numeric type.
                val value = (state.value as Number).toFloat()
                scope.g(value)
                scope.d((8 * scope.y.a()))
                Unit
            }

            // p1 is used as a list index, so an out-of-range value throws
            // IndexOutOfBoundsException.
            9 -> ((b as List<Any>)[p1 as Int] as CharSequence)

            10 -> {
                val list = b as z0.p_2
                val item = p1 as h1.c_2
                // Clearing before adding leaves the list holding exactly this one item.
                list.clear()
                list.add(item)
                Unit
            }
            11 -> {
                val target = b as nd.c_2
                target.y(null)
                Unit
            }
            12 -> {
                val item = p1 as MistakeItem
                (b as ReviewViewModel).dismissMistake(item.id)
                Unit
            }
            13 -> {
                val serializer = b as pd.c_2
                val builder = p1 as ClassSerialDescriptorBuilder
                rd.a_2.a(builder, "type", td.m1_2.b)
                // The name embeds the class's simple name, so a class Foo yields
                // "kotlinx.serialization.Polymorphic<Foo>".
                rd.a_2.a(builder, "value", j0.d_2.o("kotlinx.serialization.Polymorphic<" +
                        (serializer.a as kotlin.jvm.internal.ClassReference).simpleName + ">", rd.f_2.o, arrayOf<SerialDescriptor>()))
                builder.b = emptyList()
                Unit
            }
            14 -> {
                (b as r5.d_2).u = true
                Unit
            }
            15 -> {
                val serializer = b as td.w0_2
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.b = serializer.b
                Unit
            }
            16 -> {
                val intValue = p1 as Int
                "${(b as SerialDescriptor).g(intValue)}: ${(b as SerialDescriptor).i(intValue).a()}"
            }
            else -> {
                // The catch-all covers tags above 16 and any negative tag, and it adds the three
                // elements in the order first, second, third.
                val serializer = b as td.n1_2
                val builder = p1 as ClassSerialDescriptorBuilder
                rd.a_2.a(builder, "first", serializer.a.descriptor)
                rd.a_2.a(builder, "second", serializer.b.descriptor)
                rd.a_2.a(builder, "third", serializer.c.descriptor)
                Unit
            }
        }
    }

    /**
     * Fixes the tag at 11, so invoking the object calls y(null) on target.
     */
    constructor(target: nd.c_2, source: nd.b_2) : this(target, 11)
}
