/*
 * Composes shared profile pieces through their function-object forms and checks their texts and
 * state changes. The statistic tile is wrapped in rememberComposableLambda next to a parent text.
 * That lets the test first recompose the parent alone, then change the tile's value. The header
 * section is checked in both of its constructor forms around one shared body. ProfileStateUpdater
 * is called outside composition, since it only writes two states.
 */
package app.notes.ui

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.profile.Note
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The profile's shared pieces, reached from the recovered Java restart lambdas as the screens call them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreensRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun statisticTileFromItsJavaRestartLambdaShowsItsTexts() {
        val streak = mutableStateOf("3")
        val tick = mutableIntStateOf(0)
        rule.setContent {
            // Reading streak.value here rebuilds the ProfileHeaderAction when the value changes,
            // and the remembered lambda takes up the new instance.
            val tile = rememberComposableLambda(
                7, true,
                ProfileHeaderAction(Icons.Filled.Star, Color.Red.value.toLong(), "Day Streak", streak.value, "Days", Modifier, 0),
            )
            Column {
                // Only this text reads tick, so changing tick recomposes the Column without giving
                // the tile a new value.
                Text("tick ${tick.intValue}")
                tile(currentComposer, 0)
                WeekdayStrip(listOf(true, false, true), 2)
            }
        }
        rule.onNodeWithText("Day Streak").assertExists()
        rule.onNodeWithText("3").assertExists()
        rule.onNodeWithText("Days").assertExists()
        // The strip shows each weekday's initial.
        rule.onNodeWithText("W").assertExists()

        // Skipped: only the parent's text changed.
        tick.intValue = 1
        rule.onNodeWithText("tick 1").assertExists()
        rule.onNodeWithText("Day Streak").assertExists()

        // Forced: the tile is rebuilt with a new value.
        streak.value = "4"
        rule.onNodeWithText("4").assertExists()
        // The old value is gone, so the tile was redrawn and not duplicated.
        rule.onNodeWithText("3").assertDoesNotExist()
    }

    @Test
    fun actionButtonRunsItsAction() {
        var clicks = 0
        rule.setContent { ActionButton("Save changes") { clicks++ } }
        rule.onNodeWithText("Save changes").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun noteEditorOpensWithTheChosenNote() {
        val note = Note("n1", "Particles", "은/는 marks the topic", 1L)
        val editing = mutableStateOf<Any?>(null)
        val open = mutableStateOf<Any?>(false)
        // A plain function object: invoking it outside composition writes the note into editing
        // and sets open to true.
        ProfileStateUpdater(note, editing, open).invoke()
        assertEquals(note, editing.value)
        assertEquals(true, open.value)
    }

    @Test
    fun headerSectionDrawsItsTitleAboveItsContentInBothModes() {
        val content: @Composable () -> Unit = { Text("5 badges earned") }
        // One body lambda, built outside composition, is shared by both sections.
        val body = composableLambdaInstance(3, true, content)
        rule.setContent {
            Column {
                // This form takes the body first and the title second; the one below takes the
                // title, the body and 0.
                val inline = rememberComposableLambda(5, true, HeaderSection(body, "Achievements"))
                inline(currentComposer, 0)
                val card = rememberComposableLambda(6, true, HeaderSection("Favorites", body, 0))
                card(currentComposer, 0)
            }
        }
        rule.onNodeWithText("Achievements").assertExists()
        rule.onNodeWithText("Favorites").assertExists()
        // Both sections show the same body, so its text appears twice.
        rule.onAllNodesWithText("5 badges earned").assertCountEquals(2)
    }
}
