/*
 * Maps an integer kind to one fixed piece of composable UI: a spacer, a button label, a reward
 * summary, reminder help, an empty-notifications placeholder or a Google sign-in row. Callers
 * create an instance for a kind and invoke it as a composable that takes one argument. The
 * composable invoke switches on kind and calls one private composable, which emits its content
 * into the caller's layout. A second invoke with three arguments lets callers that hold a raw
 * composer and a changed-flags int reach the same switch. The argument passed in is never read,
 * and kind is the class's only state.
 */
package app.ui.lambdas

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Backspace
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixsanor.journey.R
import app.theme.LocalBrandPalette as BrandPalette
import gb.CardContents
import app.quiz.GoogleButtonText

/**
 * kind is fixed at construction, so every recomposition of an instance emits the same content. The
 * instance holds nothing else that can change, so one instance can be reused wherever that content
 * is needed.
 */
class ScreenContent(val kind: Int) : @Composable (Any?) -> Unit {
    /**
     * The erased Function3 entry the Java callers' composable lambdas reach: the Compose compiler
     * writes none for a class that implements a composable function type.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Wrapping invoke(scope) in a no-argument composable lambda and casting it to a function
        // of Composer and Int passes the caller's composer and changed flags straight through.
        // composer must be a Composer and changed an Int, or the casts throw ClassCastException.
        // The method always returns Unit.
        val content: @Composable () -> Unit = { invoke(scope) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, changed as Int)
        return Unit
    }

    @Composable
    override fun invoke(scope: Any?) {
        // Each case from 0 to 28 maps to one private composable. Any other value, negatives
        // included, falls through to dismissLabel, so kind 29 or -1 renders the text Cancel.
        // Several kinds render the same output: 0 and 6 are both 16 dp spacers, 1 and 2 are both 8
        // dp spacers, 20 and 23 show the same check label, and 24, 27 and the else branch all show
        // Cancel.
        when (kind) {
            0 -> largeItemSpacer()
            1 -> smallItemSpacer()
            2 -> compactItemSpacer()
            3 -> nextLessonLabel()
            4 -> backToLessonsLabel()
            5 -> backToLessonsBoldLabel()
            6 -> bottomItemSpacer()
            7 -> submitLabel()
            8 -> keepGoingLabel()
            9 -> reminderHelpText()
            10 -> reminderHelpCard()
            11 -> emptyNotifications()
            12 -> googleSignInContent()
            13 -> returnToHubLabel()
            14 -> stillLearningLabel()
            15 -> knowItLabel()
            16 -> rewardSummary()
            17 -> claimXpLabel()
            18 -> resetBoardLabel()
            19 -> nextLabel()
            20 -> checkLabel()
            21 -> claimAndReturnLabel()
            22 -> undoLabel()
            23 -> checkAnswerLabel()
            24 -> cancelLabel()
            25 -> deleteForeverLabel()
            26 -> saveLabel()
            27 -> cancelEditLabel()
            28 -> setLabel()
            else -> dismissLabel()
        }
    }

    @Composable
    private fun largeItemSpacer() {
        // The spacers add only height, so they create a gap only inside a vertically stacking
        // parent such as a Column.
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    private fun smallItemSpacer() {
        Spacer(Modifier.height(8.dp))
    }

    @Composable
    private fun compactItemSpacer() {
        Spacer(Modifier.height(8.dp))
    }

    @Composable
    private fun dismissLabel() {
        Text(text = "Cancel")
    }

    @Composable
    private fun returnToHubLabel() {
        Text(text = "Return to Hub")
    }

    @Composable
    private fun stillLearningLabel() {
        // Icon, spacer and text are emitted without a Row of their own. They sit side by side only
        // when the caller places this content in a horizontal container, such as a button's
        // content slot, and the same holds for the other icon labels below.
        Icon(imageVector = Icons.Filled.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(text = "Still Learning", fontWeight = FontWeight.Bold)
    }

    @Composable
    private fun knowItLabel() {
        Icon(imageVector = Icons.Filled.Done, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(text = "Know It", fontWeight = FontWeight.Bold)
    }

    @Composable
    private fun rewardSummary() {
        Column(Modifier.padding(24.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Reward and pair counts are fixed strings here, so this summary always reads +10
                // XP and 8 / 8 whatever the board's actual state.
                Text(text = "Reward:"); Text(text = "+10 XP", color = Color(0xFF4CAF50), fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.height(12.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = "Pairs Matched:"); Text(text = "8 / 8", fontWeight = FontWeight.Bold)
            }
        }
    }

    @Composable
    private fun claimXpLabel() {
        Text(text = "Claim XP & Return")
    }

    @Composable
    private fun resetBoardLabel() {
        Text(text = "Reset Board")
    }

    @Composable
    private fun nextLabel() {
        // Unlike the Still Learning and Know It icons, this icon has a content description and no
        // explicit size. It keeps the icon's default size and is announced by accessibility
        // services alongside the text.
        Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = "Next")
        Spacer(Modifier.width(8.dp))
        Text(text = "Next")
    }

    @Composable
    private fun checkLabel() {
        Icon(imageVector = Icons.Filled.Check, contentDescription = "Check")
        Spacer(Modifier.width(8.dp))
        Text(text = "Check")
    }

    @Composable
    private fun claimAndReturnLabel() {
        // The 4 dp vertical padding applies only to this label, so a button using it is taller
        // than one using the plain text labels.
        Text(text = "Claim & Return", modifier = Modifier.padding(vertical = 4.dp), fontWeight = FontWeight.Bold)
    }

    @Composable
    private fun undoLabel() {
        Icon(imageVector = Icons.Filled.Backspace, contentDescription = "Undo")
        Spacer(Modifier.width(8.dp)); Text(text = "Undo")
    }

    @Composable
    private fun checkAnswerLabel() {
        Icon(imageVector = Icons.Filled.Check, contentDescription = "Check")
        Spacer(Modifier.width(8.dp)); Text(text = "Check")
    }

    @Composable
    private fun cancelLabel() {
        Text(text = "Cancel")
    }

    @Composable
    private fun deleteForeverLabel() {
        // The color is read from the brand palette's composition local at composition time, so it
        // follows whichever palette the enclosing screen provides.
        Text(text = "Delete Forever", color = BrandPalette.current.incorrect, fontWeight = FontWeight.Bold)
    }

    @Composable
    private fun saveLabel() {
        Text(text = "Save")
    }

    @Composable
    private fun cancelEditLabel() {
        Text(text = "Cancel")
    }

    @Composable
    private fun setLabel() {
        Text(text = "Set", color = BrandPalette.current.accent, fontWeight = FontWeight.Bold)
    }

    @Composable
    private fun nextLessonLabel() {
        Text(text = "Next Lesson", fontWeight = FontWeight.Bold)
    }

    @Composable
    private fun backToLessonsLabel() {
        Text(text = "Back to Lessons")
    }

    @Composable
    private fun backToLessonsBoldLabel() {
        Text(text = "Back to Lessons", fontWeight = FontWeight.Bold)
    }

    @Composable
    private fun bottomItemSpacer() {
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    private fun submitLabel() {
        Text(text = "Submit")
    }

    @Composable
    private fun keepGoingLabel() {
        Text(text = "Keep going")
    }

    @Composable
    private fun reminderHelpText() {
        Column(Modifier.padding(16.dp)) {
            Text(
                text = "\u23F0 Missing Reminders?",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(4.dp))
            // Battery-optimization instructions depend on the device maker
            val man = Build.MANUFACTURER.lowercase()
            // Branches are tested in order and the first match wins. MANUFACTURER is lowercased
            // first, so Xiaomi becomes xiaomi and gets the first message, while a maker that
            // matches none of them gets the generic instruction.
            val msg = when {
                man.contains("xiaomi") -> "Xiaomi/Redmi: Go to Settings -> Apps -> Manage Apps -> Korean Journey -> Battery Saver -> Choose 'No restrictions'."
                man.contains("samsung") -> "Samsung: Go to Settings -> Apps -> Korean Journey -> Battery -> Choose 'Unrestricted'."
                man.contains("oppo") || man.contains("realme") -> "Realme/Oppo: Go to Settings -> App Management -> Korean Journey -> Battery Usage -> Enable 'Allow background activity'."
                else -> "Go to Settings -> Apps -> Korean Journey -> Battery -> Set usage to 'Unrestricted' or 'No optimization'."
            }
            // The theme's onSurfaceVariant at 80% opacity and 12 sp keep the instructions visually
            // below the 14 sp bold heading.
            Text(
                text = msg,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
                fontSize = 12.sp
            )
        }
    }

    @Composable
    private fun reminderHelpCard() {
        // The card's body is passed in as CardContents.body. This method sets only the card's full
        // width, its 16 dp corner shape and its surfaceVariant container color.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            content = CardContents.body
        )
    }

    @Composable
    private fun emptyNotifications() {
        // Full width plus 64 dp of vertical padding gives the bell icon, heading and hint a
        // centered block in the empty list area. The grays at 50% and 80% alpha keep the
        // placeholder muted.
        Column(
            Modifier.fillMaxWidth().padding(vertical = 64.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.NotificationsNone,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = Color.Gray.copy(alpha = 0.5f)
            )
            Spacer(Modifier.height(16.dp))
            Text(text = "No Notifications", color = Color.Gray, fontWeight = FontWeight.Bold)
            Text(
                text = "We'll let you know when you have study alerts.",
                color = Color.Gray.copy(alpha = 0.8f),
                fontSize = 12.sp
            )
        }
    }

    @Composable
    private fun googleSignInContent() {
        // With no width modifier the Row wraps its content, so centering across a wider button
        // comes from the button, not from this arrangement.
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The logo is loaded from the app's drawable resources at 20 dp and is decorative,
            // hence the null description. The text beside it carries the meaning for accessibility
            // services.
            Image(
                painter = painterResource(R.drawable.ic_google_logo),
                contentDescription = null, modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = "Continue with Google",
                color = GoogleButtonText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

}
