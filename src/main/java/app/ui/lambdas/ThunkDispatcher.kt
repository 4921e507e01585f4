/*
 * Dispatches on kind to one of twenty-one short actions, casting payload to the type each branch
 * expects, so a payload of the wrong type for its kind fails with ClassCastException. Most
 * branches forward one call to a view model, database, work or serialization object and return its
 * result, or return Unit where that result is dropped. A few do real work inline: building a
 * SQLiteOpenHelper with an optional no-backup path, computing flashcard progress, reading lessons
 * from a bundled JSON resource, and decoding an image stream into a BitmapDrawable with sampling,
 * density scaling, mirroring and rotation. Kinds above 19 fall through to the last branch.
 */
package app.ui.lambdas

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PreferenceUtils
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel
import java.io.File
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor
import app.practice2.FlashcardUiState
import app.progress.LessonProgressRepositoryImpl

/** Runs one of several small captured actions on [payload], selected by [kind]. */
public class ThunkDispatcher(private val payload: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (payload as LessonsViewModel).clearCategory()
            1 -> payload
            // Returns true unless the manager is in compatibility mode and isOpenInternal() is
            // false.
            2 -> (payload as androidx.room.p_2).a.let { manager ->
                !manager.`inCompatibilityMode$room_runtime_release`() || manager.isOpenInternal()
            }
            3 -> (payload as androidx.room.d1_2).a()
            4 -> WorkContinuationImpl.a(payload as WorkContinuationImpl)
            5 -> (payload as PreferenceUtils).getLastCancelAllTimeMillis()
            6 -> WorkManagerImpl.a(payload as WorkManagerImpl)
            7 -> {
                (payload as () -> Any?).invoke()
                Unit
            }
            8 -> ec.q_2(payload as Array<Any?>)
            9 -> (payload as NotificationCenterViewModel).markAllRead()
            10 -> {
                val c = payload as h5.g_2
                val name = c.b
                // The no-backup files directory is used only when a name is present and c.d is
                // true. Otherwise c.b is passed unchanged, including when it is null.
                val factory: SQLiteOpenHelper = if (name != null && c.d) {
                    val file = File(c.a.noBackupFilesDir, name)
                    h5.f_2(c.a, file.absolutePath, a8.i_2(14, false), c.c, c.e)
                } else {
                    h5.f_2(c.a, c.b, a8.i_2(14, false), c.c, c.e)
                }
                // Write-ahead logging follows c.q and is set before the helper is returned.
                factory.setWriteAheadLoggingEnabled(c.q)
                factory
            }
            // Progress counts the current card as done: index 2 of 5 cards gives 3 / 5 = 0.6, and
            // the last card gives 1.0.
            11 -> ((payload as p0.b2_2).value as FlashcardUiState).let { s -> (s.currentIndex + 1f) / s.cards.size }
            12 -> {
                (payload as z0.p_2).clear()
                Unit
            }
            13 -> (payload as LessonProgressRepositoryImpl).let { self ->
                val bundled = LessonProgressRepositoryImpl::class.java.getResourceAsStream("/lessons_bundle.json")
                if (bundled != null) {
                    // use closes the reader, and with it the resource stream, once the whole text
                    // is read.
                    val bundleJson = bundled.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    // The text is decoded with the repository's json instance, and the result is
                    // cast to List<*>.
                    self.json.a(bundleJson, td.c_2(Lesson.serializer(), 0)) as List<*>
                } else {
                    okhttp3.a_2.B("Missing bundled resource /lessons_bundle.json \u2014 run the KJ-01 seed exporter.")
                    null
                }
            }
            14 -> {
                (payload as d.i_2).a("image/*")
                Unit
            }
            15 -> (payload as p5.i_2).B.value as y5.i_2
            16 -> {
                val serializer = payload as pd.c_2
                // The descriptor carries the serial name kotlinx.serialization.Polymorphic, no
                // element descriptors and a fourth argument built from the serializer. It is then
                // paired with serializer.a.
                val descriptor = j0.d_2.n(
                    "kotlinx.serialization.Polymorphic",
                    rd.c_2.o,
                    arrayOf<SerialDescriptor>(),
                    androidx.room.a_2(serializer, 13)
                )
                rd.b_2(descriptor, serializer.a)
            }
            // Reads only the first element, so an empty list throws IndexOutOfBoundsException.
            17 -> ((payload as ArrayList<*>)[0] as zc.k_2 as td.k0).b()
            18 -> {
                val c = payload as q5.e_2
                val options = BitmapFactory.Options()
                val decodeOptions = c.b
                val imageSource = c.a
                // Any exception stored in exceptionSource.b is rethrown after each read. A failure
                // captured while BitmapFactory reads the stream therefore takes precedence over
                // its return value.
                val exceptionSource = q5.b_2(imageSource.n())
                val peeked = zd.e0_2(exceptionSource)

                // Decode the bounds of the image.
                options.inJustDecodeBounds = true
                // Only outWidth, outHeight, outMimeType and outConfig are filled here, and no
                // pixels are allocated. peeked is read again later for the full decode.
                BitmapFactory.decodeStream(zd.d0_2(zd.e0_2(zd.b0_2(peeked))), null, options)
                exceptionSource.b?.let { throw it }
                // Must be reset, or the final decode would again return no bitmap.
                options.inJustDecodeBounds = false

                // Reads the EXIF orientation tag, falling back to 1 when it is missing or malformed.
                fun readOrientationTag(exif: c4.g_2): Int {
                    val attribute = exif.c("Orientation") ?: return 1
                    return try {
                        attribute.e(exif.e)
                    } catch (e: NumberFormatException) {
                        1
                    }
                }

                fun readOrientation(): q5.h_2 {
                    // Parse Exif.
                    val exif = c4.g_2(q5.i_2(zd.d0_2(zd.e0_2(zd.b0_2(peeked)))))
                    // These are the standard EXIF orientation values: 2, 4, 5 and 7 are mirrored,
                    // and 3 to 8 map to the rotations below. Tag 7 gives a mirror plus 90 degrees,
                    // while 1 or any other value gives neither.
                    val isFlipped = readOrientationTag(exif).let { it == 2 || it == 7 || it == 4 || it == 5 }
                    val rotationDegrees = when (readOrientationTag(exif)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    return q5.h_2(isFlipped, rotationDegrees)
                }

                // Depending on the orientation policy, read the orientation exif, if available.
                val outMimeType = options.outMimeType
                // Ordinal 0 never reads EXIF, 1 reads it only when the MIME type is in q5.l_2.a,
                // and 2 always reads it. Any other ordinal calls ad.b_2.u(), and invoke returns
                // null.
                val orientation = when (c.d.ordinal) {
                    0 -> q5.h_2.c
                    1 -> if (outMimeType != null && outMimeType in q5.l_2.a) readOrientation() else q5.h_2.c
                    2 -> readOrientation()
                    else -> {
                        ad.b_2.u()
                        return null
                    }
                }
                val rotationDegrees = orientation.b
                val isFlipped = orientation.a

                // Decode the bitmap.
                exceptionSource.b?.let { throw it }
                options.inMutable = false
                val colorSpace = decodeOptions.c
                val context = decodeOptions.a
                val size = decodeOptions.d
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.h
                var definedConfig = decodeOptions.b
                // A mirrored or rotated image is later drawn through a software Canvas into a new
                // bitmap of the decoded config, which a HARDWARE bitmap cannot serve. Such decodes
                // are therefore forced to ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (definedConfig == null || definedConfig == Bitmap.Config.HARDWARE)) {
                    definedConfig = Bitmap.Config.ARGB_8888
                }
                // With decodeOptions.g set, JPEGs, which carry no alpha, drop from ARGB_8888 to
                // the smaller RGB_565.
                if (decodeOptions.g && definedConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    definedConfig = Bitmap.Config.RGB_565
                }
                // A source reported as RGBA_F16 keeps that config unless HARDWARE was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && definedConfig != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else definedConfig

                val metadata = imageSource.g()
                // For this metadata type with size equal to z5.g_2.c, no sampling is done.
                // BitmapFactory instead scales from metadata.j to the screen density.
                if (metadata is q5.o_2 && size == z5.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.j
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // For 90 or 270 degrees the target is compared with the upright image: a
                    // 4000x3000 decode rotated 90 counts as 3000 wide and 4000 tall.
                    val originalWidth = if (rotationDegrees != 90 && rotationDegrees != 270) options.outWidth else options.outHeight
                    val originalHeight = if (rotationDegrees != 90 && rotationDegrees != 270) options.outHeight else options.outWidth
                    val scale = decodeOptions.e
                    val dstWidth = if (size == z5.g_2.c) originalWidth else c6.e_2.d(size.a, scale)
                    val dstHeight = if (size == z5.g_2.c) originalHeight else c6.e_2.d(size.b, scale)
                    // highestOneBit rounds each ratio down to a power of two: 3000 / 700 = 4 stays
                    // 4, and 4000 / 700 = 5 becomes 4. A target larger than the source gives 0,
                    // which is raised to 1 below.
                    val widthInSampleSize = Integer.highestOneBit(originalWidth / dstWidth)
                    val heightInSampleSize = Integer.highestOneBit(originalHeight / dstHeight)
                    // Ordinal 0 takes the smaller sample size and 1 the larger, so a width ratio
                    // of 4 and a height ratio of 2 give 2 or 4. The scale factor below picks the
                    // opposite way: max for 0 and min for 1.
                    var sampleSize = when (scale.ordinal) {
                        0 -> min(widthInSampleSize, heightInSampleSize)
                        1 -> max(widthInSampleSize, heightInSampleSize)
                        else -> {
                            ad.b_2.u()
                            return null
                        }
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    // This is the scaling left after sampling: 3000 wide sampled by 4 leaves 750,
                    // so a 700 target gives about 0.933.
                    val widthScalingFactor = dstWidth / (originalWidth / sampleSize.toDouble())
                    val heightScalingFactor = dstHeight / (originalHeight / sampleSize.toDouble())
                    var scaleFactor = when (scale.ordinal) {
                        0 -> max(widthScalingFactor, heightScalingFactor)
                        1 -> min(widthScalingFactor, heightScalingFactor)
                        else -> {
                            ad.b_2.u()
                            return null
                        }
                    }
                    // With decodeOptions.f set, the result is never scaled up.
                    if (decodeOptions.f && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    // BitmapFactory scales by inTargetDensity / inDensity, so Int.MAX_VALUE fixes
                    // one side and the other encodes the factor with the most precision. A factor
                    // of 0.5 gives inDensity Int.MAX_VALUE and inTargetDensity 1073741824. A
                    // factor of 2.0 gives inDensity 1073741824 and inTargetDensity Int.MAX_VALUE.
                    options.inScaled = scaleFactor != 1.0
                    if (scaleFactor != 1.0) {
                        if (scaleFactor > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // With unknown dimensions, the image is decoded at its full size with no
                    // density scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes peeked after the final decode, whether it succeeds or throws.
                val decoded = peeked.use { BitmapFactory.decodeStream(zd.d0_2(it), null, options) }
                exceptionSource.b?.let { throw it }

                if (decoded == null) {
                    okhttp3.a_2.B("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    return null
                }
                // Setting the device density keeps the drawable from rescaling the pixels again
                // when it is drawn.
                decoded.setDensity(context.resources.displayMetrics.densityDpi)

                // Apply any necessary transformations.
                val bitmap = if (isFlipped || rotationDegrees > 0) {
                    // Mirrors, then rotates about the centre, then shifts so the mapped bounds
                    // start at the origin. A 400x300 image rotated 90 maps to left 50, top -50, so
                    // it is translated by (-50, 50) into the 300x400 target.
                    val matrix = Matrix().apply {
                        val cx = decoded.width / 2f
                        val cy = decoded.height / 2f
                        if (isFlipped) {
                            postScale(-1f, 1f, cx, cy)
                        }
                        if (rotationDegrees > 0) {
                            postRotate(rotationDegrees.toFloat(), cx, cy)
                        }
                        val mappedBounds = RectF(0f, 0f, decoded.width.toFloat(), decoded.height.toFloat())
                        mapRect(mappedBounds)
                        if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                            postTranslate(-mappedBounds.left, -mappedBounds.top)
                        }
                    }
                    val flipped = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(decoded.width, decoded.height, decoded.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(decoded.height, decoded.width, decoded.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(flipped).drawBitmap(decoded, matrix, q5.k_2.a)
                    // The source is recycled once drawn, and only the transformed copy is
                    // returned.
                    decoded.recycle()
                    flipped
                } else {
                    decoded
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the sample size is above 1 or density scaling was applied.
                q5.g_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            19 -> (payload as rd.e_2).let { descriptor -> td.y0_2.e(descriptor, descriptor.k) }
            else -> (payload as a2.p_2).i(":memory:")
        }
    }
}
