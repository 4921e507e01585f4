/*
 * Draws one memory-match board from state that the caller owns and passes in as Compose state
 * holders. The header shows five life slots, and phase then picks a win prompt, a loss prompt or
 * the card grid used in preview and play. A tap adds a card id to revealed, and the restart
 * buttons bump gameSession. These are the only writes here, so matching, losing lives, the preview
 * countdown and phase changes depend on whoever holds the same state.
 */
package app.practice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz.QuizComponents.IconAction as IconButton
import app.theme.BrandColors as BrandPalette

/**
 * Reading each holder's value inside invoke subscribes the board to its changes, and the two
 * writes reach the caller's state.
 */
class MemoryGameScreen(
    val onBack: () -> Unit,
    val cards: List<MemCard>,
    val palette: BrandPalette,
    val lives: MutableIntState,
    val phase: MutableState<PracticeState>,
    val moves: MutableIntState,
    val gameSession: MutableIntState,
    val matched: MutableState<Set<Int>>,
    val hideSeconds: MutableIntState,
    val revealed: MutableState<Set<Int>>,
    val inputLocked: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(a.a_2.p(), "Back", onBack)
                Spacer(Modifier.width(8.dp))
                Text(
                    "Memory Match 🃏",
                    style = MaterialTheme.typography.h,
                    fontWeight = FontWeight.f,
                    color = MaterialTheme.colorScheme.o,
                )
                Spacer(Modifier.weight(1f))
                // There are always five slots. The first lives.intValue slots use one icon and the
                // rest use the other, so 3 lives gives three and two. A count above five shows
                // five of the first kind, and zero or less shows none.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    (0 until 5).map { i ->
                        Icon(
                            if (i < lives.intValue) s1.c_2.j() else n8.f_2.E(),
                            null,
                            Modifier.size(16.dp),
                            palette.incorrect,
                        )
                    }
                }
            }
            when (phase.value) {
                // Play Again, like Try Again below, only increments gameSession, so a new round
                // starts only if the owner of that counter reacts to it. The claim button just
                // calls onBack.
                PracticeState.WON -> showWordPrompt(
                    icon = "🎉", title = "All pairs found!",
                                    subtitle = "Cleared in ${moves.intValue} moves · +15 XP",
                                    primaryLabel = "Claim XP & Return", onPrimary = onBack,
                                    secondaryLabel = "Play Again", onSecondary = { gameSession.intValue += 1 },
                )
                // matched holds card ids, two per found pair, so both sizes are halved by integer
                // division: 6 matched ids on a 12-card board read "3 of 6 pairs".
                PracticeState.LOST -> showWordPrompt(
                    icon = "💔", title = "Out of lives!",
                        subtitle = "You matched ${matched.value.size / 2} of ${cards.size / 2} pairs.",
                        primaryLabel = "Try Again", onPrimary = { gameSession.intValue += 1 },
                        secondaryLabel = "Back", onSecondary = onBack,
                )
                else -> {
                    // Every phase other than WON and LOST lands here. In PREVIEW all cards are
                    // face up, and the hint shows hideSeconds as it currently stands.
                    val isPreview = phase.value == PracticeState.PREVIEW
                    Text(
                        if (isPreview)
                            "Memorise the pairs… cards hide in ${hideSeconds.intValue}s"
                        else
                            "Find the Korean–English pairs from memory",
                        Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                        textAlign = TextAlign.Center,
                        color = if (isPreview) palette.accent else MaterialTheme.colorScheme.s,
                        fontSize = 13.sp,
                        fontWeight = if (isPreview) FontWeight.f else FontWeight.d,
                    )
                    Column(
                        Modifier.fillMaxWidth().padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Lays out two cards per row in list order. With an odd count, the last
                        // row holds one card, and its weight(1f) makes it span the full row.
                        cards.chunked(2).forEach { row ->
                            Row(
                                Modifier.fillMaxWidth(),
                                Arrangement.spacedBy(12.dp),
                            ) {
                                row.forEach { card ->
                                    val isMatched = card.id in matched.value
                                    // A card shows its face when it is matched, during preview, or
                                    // while it is flipped this turn.
                                    val isRevealed = isMatched || isPreview || card.id in revealed.value
                                    // Taps count only in PLAY, while input is unlocked, on a
                                    // face-down card and with fewer than two cards flipped, so
                                    // taps put at most two ids into revealed. The += builds a new
                                    // set, and assigning that set is what triggers the redraw.
                                    Box(
                                        Modifier.weight(1f).height(80.dp).clip(RoundedCornerShape(16.dp))
                                            .background(
                                                when {
                                                    // Matched is checked first, so a matched card keeps
                                                    // the success tint even though it also counts as
                                                    // revealed.
                                                    isMatched -> palette.correct.copy(alpha = 0.18f)
                                                    isRevealed -> palette.accentSoft
                                                    else -> MaterialTheme.colorScheme.r
                                                },
                                            ).clickable(
                                                enabled = phase.value == PracticeState.PLAY &&
                                                    !inputLocked.value && !isRevealed &&
                                                    revealed.value.size < 2,
                                            ) { revealed.value += card.id },
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        // Face-down cards show the flower at 24sp. Face-up text is
                                        // 18sp and follows the same matched-then-revealed colour
                                        // order as the background.
                                        Text(
                                            if (isRevealed) card.text else "🌸",
                                            color = when {
                                                isMatched -> palette.correct
                                                isRevealed -> palette.accent
                                                else -> MaterialTheme.colorScheme.s
                                            },
                                            fontSize = if (isRevealed) 18.sp else 24.sp,
                                            fontWeight = FontWeight.f,
                                            textAlign = TextAlign.Center,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
