/*
 * Holds three Compose pieces for lesson screens: a title header, a button that speaks Korean text,
 * and a multiple-choice question layout. SpeakButton keeps two remembered state holders that its
 * DisposableEffect fills in, and its click handler reads both back, so speech can only start after
 * the effect has run. QuizContent keeps no state of its own. The caller owns the selected value,
 * the answered flag, the score and every callback, and each option's border is worked out from
 * those values on every recomposition.
 */
package app.quiz

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.lambdas.ScreenContentLambda
import java.util.Locale

/** A screen title with an optional leading emoji and a subtitle line. */
@Composable
fun ScreenHeader(title: String, subtitle: String, emoji: String? = null) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no emoji, neither the emoji text nor its 8 dp spacer is emitted, so the title
            // starts at the row's edge.
            if (emoji != null) {
                Text(emoji, fontSize = 26.sp)
                Spacer(Modifier.width(8.dp))
            }
            Text(title, color = MaterialTheme.colorScheme.primary, fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
        }
        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
    }
}

/**
 * Reads [text] aloud in Korean with the platform TextToSpeech, once its engine reports ready. The
 * engine is ScreenContentLambda case 2's effect: it builds it, stores it and shuts it down on dispose.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun SpeakButton(text: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Both holders are typed Any? because they are handed to the effect lambda, which writes them.
    // ready starts false, so taps made before the engine reports ready do nothing.
    val ready = remember { mutableStateOf<Any?>(false) }
    val speech = remember { mutableStateOf<Any?>(null) }
    // The effect is keyed on context. A new context disposes the old effect, which shuts its
    // engine down, and runs the effect again with the same two holders.
    DisposableEffect(context, effect = ScreenContentLambda(context, ready, speech, 2) as DisposableEffectScope.() -> DisposableEffectResult)
    IconButton(
        onClick = {
            val tts = speech.value as TextToSpeech?
            if (ready.value == true && tts != null) {
                // The language is set again on every tap, just before speaking.
                tts.language = Locale.KOREAN
                // QUEUE_FLUSH drops anything still being spoken and starts this text at once. The
                // text itself is also passed as the utterance id.
                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
            }
        },
        modifier = modifier
    ) {
        Icon(Icons.AutoMirrored.Filled.VolumeUp, contentDescription = "Listen", tint = MaterialTheme.colorScheme.primary)
    }
}

/**
 * One multiple-choice question: a bar with back, category, position and score, the question,
 * the options (marked right or wrong once answered) and the main button.
 */
@Composable
fun QuizContent(
    category: String,
    number: Int,
    total: Int,
    score: Int,
    onBack: () -> Unit,
    question: @Composable () -> Unit,
    options: List<QuizOption>,
    selected: String?,
    isAnswered: Boolean,
    onSelect: (String) -> Unit,
    buttonLabel: String,
    buttonEnabled: Boolean,
    onButtonClick: () -> Unit
) {
    // Padding is applied after verticalScroll, so it scrolls along with the content instead of
    // staying fixed around it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            // The weight makes this column take the row's spare width, which pushes the score text
            // to the row's end.
            Column(Modifier.weight(1f)) {
                Text(category, color = MaterialTheme.colorScheme.primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Text("$number / $total", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            Text("Score: $score", color = MaterialTheme.colorScheme.primary, fontSize = 14.sp)
        }
        Spacer(Modifier.height(24.dp))
        question()
        Spacer(Modifier.height(24.dp))
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            for (option in options) {
                // Branch order decides the colour. Once answered, the correct option is green
                // whether or not it was picked, and a wrongly picked one is red. Example: A is
                // correct and the user picks B, so A is green and B is red. If the user picks A, A
                // is still green because the first branch wins. Before answering, the picked
                // option gets the primary colour and the rest get a transparent border.
                val border = when {
                    isAnswered && option.isCorrect -> Color(0xFF2E7D32)
                    isAnswered && option.value == selected -> Color(0xFFC62828)
                    option.value == selected -> MaterialTheme.colorScheme.primary
                    else -> Color.Transparent
                }
                // Cards stay clickable after answering. Whether a later tap changes anything is
                // left to onSelect.
                Card(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(option.value) },
                    shape = RoundedCornerShape(14.dp),
                    border = BorderStroke(2.dp, border),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                ) {
                    Text(option.label, modifier = Modifier.padding(16.dp), fontSize = 16.sp)
                }
            }
        }
        Spacer(Modifier.height(24.dp))
        // Whether the button is enabled is left entirely to the caller.
        Button(
            onClick = onButtonClick,
            enabled = buttonEnabled,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(14.dp)
        ) {
            Text(buttonLabel)
        }
    }
}
