/*
 * Compose screens for the practice area: an arcade hub that lists eight mini-games and passes the
 * tapped game's route string to its caller, a flashcards menu and session, a flip card, listening
 * and reading quizzes, a memory-match round, and several completion and helper widgets. The
 * listening and reading quizzes read their questions and selected level from
 * PracticeContentViewModel's state. They keep the question index, the chosen answer and the
 * correct count in remembered local state, and they use PracticeViewModel for XP and speech. The
 * memory-match screen keys all of its round state on one round counter, so bumping that counter
 * rebuilds the deck, the timer, the lives and the score together.
 */
package app.practice

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Reorder
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material.icons.filled.Style
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel
import com.ixsanor.journey.features.practice.viewmodel.PracticeContentViewModel
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import app.quiz.QuizComponents.Panel as AppCard
import app.ui.lambdas.ScreenLambda
import app.quiz.QuizComponents.IconAction as IconTextButton
import app.quiz.QuizComponents.WorkButton as PrimaryButton
import app.quiz.QuizOption
import components.QuizQuestionScreen
import components.ScreenHeader
import components.SpeakButton
import kotlinx.coroutines.launch
import app.premium.premiumUpsell as PremiumUpsellCard
import app.theme.LocalBrandPalette as LocalAppColors
import androidx.compose.material3.OutlinedButton
import app.theme.LocalBrandPalette
import kotlinx.coroutines.delay

/**
 * Gradient banner whose round icon badge pulses without end; it takes no input and holds no state
 * of its own.
 */
@Composable
fun showMiniGamesBanner() {

    // The infinite transition runs for as long as the banner stays in composition and stops when
    // the banner leaves it, so nothing needs to start or cancel it.
    val transition = rememberInfiniteTransition(label = "banner")

    // The glow value travels from 0.95 to 1.05 in 2200 ms and then back again because of
    // RepeatMode.Reverse, so one full swell and shrink takes 4400 ms.
    val glow by transition.animateFloat(
        initialValue = 0.95f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(tween(2200), RepeatMode.Reverse),
        label = "glow"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(Brush.horizontalGradient(listOf(Color(0xFF7C4DFF), Color(0xFFFF4D8D))))
            .padding(20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            // Scale comes before clip and background, so the circle and its translucent fill grow
            // and shrink together. Scaling only changes drawing and not the measured 52dp, so the
            // text beside the badge does not move while it pulses.
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .scale(glow)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.22f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.SportsEsports, null, Modifier.size(28.dp), tint = Color.White)
            }

            Spacer(Modifier.width(14.dp))

            Column(modifier = Modifier.weight(1f)) {

                // The game count in this heading is a fixed string. It is not read from GameList's
                // list, so adding or removing a game there leaves this text unchanged.
                Text(
                    text = "8 Mini-Games",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraBold
                )

                Spacer(Modifier.height(2.dp))

                Text(
                    text = "Pick a challenge and start earning XP",
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}



/**
 * Collects PracticeViewModel's uiState and asks the view model to load vocabulary when the screen
 * first enters composition; the content goes inside the Scaffold's padded column.
 */
@Composable
fun showPracticeHub(
   gameToCategory:()->Unit,
    viewModel: PracticeViewModel = viewModel()
) {

    val uiState by viewModel.uiState.collectAsState()

    // A Unit key runs this effect once each time the screen enters composition, so navigating away
    // and back triggers a fresh load.
    LaunchedEffect(Unit) {
        viewModel.loadVocabulary()
    }

    LaunchedEffect(uiState.sentenceIsCorrect) {
    }

    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
        }
    }
}

/**
 * Completion screen that shows the passed text under a heading, a fixed "+20 XP" label and one
 * button that calls gameToCategory. This function awards no XP itself; the label is display only.
 */
@Composable
fun showWritingComplete(
    correct: String,
    gameToCategory: () -> Unit
) {

    val colors = LocalAppColors.current

    LaunchedEffect(Unit) {
    }

    LaunchedEffect(Unit) {
    }

    // Padding is given as start, top, end, bottom: 20dp on the sides, 80dp above and 40dp below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp, 80.dp, 20.dp, 40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            Icons.Filled.CheckCircle,
            null,
            Modifier.size(72.dp),
            tint = MaterialTheme.colorScheme.primary
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = "Writing Complete! ✍️",
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )

        Spacer(Modifier.height(8.dp))

        Text(
            text = correct,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )

        Spacer(Modifier.height(24.dp))

        // AppCard is the import alias for QuizComponents.Panel, so this label sits inside that
        // panel with 20dp of inner padding.
        AppCard(contentPadding = PaddingValues(20.dp)) {
            Text(
                text = "+20 XP",
                color = colors.accent,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(Modifier.height(24.dp))

        // PrimaryButton is the alias for QuizComponents.WorkButton, called here with the label
        // first and the click action second.
        PrimaryButton("Back to Practice", gameToCategory)
    }
}

/**
 * Tappable row card: a large leading glyph, then a title in the accent colour over a muted
 * subtitle. A tap anywhere on the card reaches onClick through AppCard.
 */
@Composable
fun showPracticeCard(
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    title: String,
    subtitle: String,
    label: String,
    onClick: () -> Unit
) {

    val colors = LocalAppColors.current

    AppCard(onClick = onClick, contentPadding = PaddingValues(20.dp)) {

        Row(verticalAlignment = Alignment.CenterVertically) {

            // The label is drawn as 34sp text, so callers pass an emoji here, such as the menu's 🌸
            // and 📚.
            Text(label, fontSize = 34.sp)

            Spacer(Modifier.width(16.dp))

            // A weight of 1 gives the text column all the width left after the glyph and spacer,
            // so a long subtitle wraps inside the card instead of pushing past it.
            Column(modifier = Modifier.weight(1f)) {

                Text(
                    text = title,
                    color = colors.accent,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(Modifier.height(4.dp))

                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp
                )
            }
        }
    }
}


/**
 * Scrollable menu with a back action, a header and two practice cards; each card forwards its tap
 * to its own callback, and only the scroll position is held as state.
 */
@Composable
fun showFlashcardsMenu(
    onStartHangul: () -> Unit,
    onStartVocab: () -> Unit,
    onBack: () -> Unit
) {

    val scrollState = rememberScrollState()

    // Status-bar padding is applied before the side and bottom padding, so the insets come first.
    // The 120dp bottom padding sits inside the scroll, which adds scrollable space after the last
    // card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .statusBarsPadding()
            .padding(start = 20.dp, end = 20.dp, bottom = 120.dp),
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconTextButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
        }

        Spacer(Modifier.height(16.dp))

        ScreenHeader(
            "Flashcards",
            "Smart Korean revision with spaced repetition 🌸",
            emoji = "🌸"
        )

        Spacer(Modifier.height(28.dp))

        showPracticeCard(
            Icons.Filled.Style,
            "Hangul Flashcards",
            "Practise consonants, vowels, double consonants, compound vowels and syllable blocks.",
            "🌸",
            onStartHangul
        )

        Spacer(Modifier.height(16.dp))

        showPracticeCard(
            Icons.Filled.Translate,
            "Vocabulary Flashcards",
            "Revise Korean vocabulary from lessons — Basic, Intermediate, and Advanced levels.",
            "📚",
            onStartVocab
        )
    }
}

/**
 * Starts the flashcard deck for the given mode and renders the session built by ScreenLambda
 * inside a Scaffold.
 */
@Composable
fun showFlashcardScreen(
    mode: PracticeMode,
    onBack: () -> Unit,
    viewModel: FlashcardViewModel = viewModel()
){

    // The uiState State object is kept whole rather than read through a delegate, because the
    // object itself is handed to ScreenLambda after a cast to State<Any?>.
    val uiState = viewModel.uiState.collectAsState()

    // Keyed on mode, so the deck reloads only when the mode changes; recompositions with the same
    // mode do not reload it.
    LaunchedEffect(mode) {
        viewModel.loadDeck(mode)
    }

    // These level names start with "Basic", while the listening and reading screens use
    // "Beginner"; the two sets are separate and do not match each other.
    val listOfLevels = listOf("Basic", "Intermediate", "Advanced")

    // The session (ScreenLambda kind 1): the header, the level chips in vocabulary mode, the
    // counter, the card with its answer buttons, and the summary at the deck's end. Chips match
    // the selection by exact string, so uiState.selectedLevel must use these spellings: Basic,
    // Intermediate, Advanced.
    val session = ScreenLambda(mode, viewModel, onBack, listOfLevels, uiState as State<Any?>, 1)
    // The Scaffold's innerPadding is passed straight into the session, so the session content is
    // responsible for staying clear of the scaffold's insets.
    Scaffold { innerPadding -> session(innerPadding, currentComposer, 0) }
}

/**
 * Two-sided card: a tap toggles the flipped flag, the Y rotation animates toward 0 or 180 degrees
 * over 400 ms, and the rotation value decides which face is drawn.
 */
@Composable
fun showFlashcardFace(
    word: String,
    reading: String,
    meaning: String,
    example: String,
    exampleMeaning: String,
    modifier: Modifier
) {

    // The flip flag is remembered per word, so a new word starts face up. Two cards in a row with
    // the same word string would keep the current flip state.
    var flipped by remember(word) { mutableStateOf(false) }

    // animateFloatAsState animates from whatever value it holds at that moment, so a second tap in
    // the middle of a flip turns the card back from its current angle.
    val rotation by animateFloatAsState(
        targetValue = if (flipped) 180f else 0f,
        animationSpec = tween(400),
        label = "flip"
    )

    val colors = LocalAppColors.current

    // The rotation layer comes before clip and background, so the rounded background turns along
    // with the content. The whole card surface is the tap target.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer { rotationY = rotation }
            .clip(RoundedCornerShape(24.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable { flipped = !flipped },
        contentAlignment = Alignment.Center
    ) {

        // The card is edge-on at 90 degrees, so swapping faces there hides the change. For
        // example, 60 degrees still shows the front and 120 degrees shows the back.
        if (rotation <= 90f) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    SpeakButton(word)
                }

                // Short words get a larger font, long ones shrink to fit the card
                val wordSize = when {
                    // String length counts UTF-16 chars: a two-syllable word of length 2 gets
                    // 72sp, a five-syllable word gets 40sp, and anything of nine or more chars
                    // gets 26sp.
                    word.length <= 3 -> 72.sp
                    word.length > 8 -> 26.sp
                    else -> 40.sp
                }

                Text(
                    text = word,
                    color = colors.accent,
                    fontSize = wordSize,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = "Tap to reveal meaning",
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    fontSize = 12.sp
                )
            }

        } else {

            // The back face is mirrored so it reads correctly once the card has turned past 90 degrees
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { rotationY = 180f }
                    .padding(24.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Column(horizontalAlignment = Alignment.CenterHorizontally) {

                    Text(
                        text = reading,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )

                    // A blank meaning drops both the spacer and the slashed line, which leaves the
                    // reading on its own.
                    if (meaning.isNotBlank()) {

                        Spacer(Modifier.height(6.dp))

                        Text(
                            text = "/ $meaning /",
                            color = colors.accent,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }

                // A blank example removes this box entirely, and SpaceBetween then spreads out
                // only the children that remain.
                if (example.isNotBlank()) {

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(colors.accentLight)
                            .padding(12.dp)
                    ) {
                        Text(
                            text = example,
                            color = MaterialTheme.colorScheme.onBackground,
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    }
                }

                // A blank example translation likewise removes the small pill, so a back face with
                // only a reading shows that reading alone.
                if (exampleMeaning.isNotBlank()) {

                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(colors.accent.copy(alpha = 0.1f))
                            .padding(horizontal = 12.dp, vertical = 4.dp)
                    ) {
                        Text(
                            text = exampleMeaning,
                            color = colors.accent,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Gradient card for one game, built from the game's two colours, with an emoji tile, a "GAME n"
 * badge, the title and subtitle, and a play button; a tap anywhere on the card calls onClick.
 */
@Composable
fun showGameCard(game: GameType, index: Int, onClick: () -> Unit) {

    // clickable comes before padding, so the 16dp padding is part of the tap area and the whole
    // rounded card responds.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(22.dp))
            .background(Brush.horizontalGradient(listOf(game.startColor, game.endColor)))
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {

            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(Color.White.copy(alpha = 0.22f)),
                contentAlignment = Alignment.Center
            ) {
                Text(game.emoji, fontSize = 28.sp)
            }

            Spacer(Modifier.width(14.dp))

            Column(modifier = Modifier.weight(1f)) {

                Row(verticalAlignment = Alignment.CenterVertically) {

                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color.White.copy(alpha = 0.28f))
                            .padding(horizontal = 6.dp, vertical = 1.dp)
                    ) {
                        // The badge shows the index exactly as the caller passes it; GameList
                        // passes 1-based numbers.
                        Text(
                            text = "GAME $index",
                            color = Color.White,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.5.sp
                        )
                    }
                }

                Spacer(Modifier.height(4.dp))

                Text(
                    text = game.title,
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraBold
                )

                Text(
                    text = game.subtitle,
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            }

            Spacer(Modifier.width(8.dp))

            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The play icon takes the game's start colour on a white circle. Its content
                // description "Play <title>" is what accessibility services announce.
                Icon(
                    Icons.Filled.PlayArrow,
                    "Play ${game.title}",
                    Modifier.size(26.dp),
                    tint = game.startColor
                )
            }
        }
    }
}

/**
 * Fixed list of eight games rendered as cards; a tap sends that game's route string to
 * onGameSelected, and the list order sets the card numbering.
 */
@Composable
fun GameList(
    onGameSelected: (String) -> Unit
) {

    // The list is rebuilt on each recomposition because it is not remembered. The route strings
    // are passed on unchanged, so renaming one changes what the receiver gets.
    val games = listOf(
        GameType(
            "Word Match",
            "Pair Korean with meanings",
            "🧩",
            Icons.Filled.Extension,
            "matching",
            Color(0xFF00C2A8),
            Color(0xFF00E0B0)
        ),
        GameType(
            "Sentence Builder",
            "Arrange words in the right order",
            "🏗️",
            Icons.Filled.Reorder,
            "sentence_builder",
            Color(0xFF4D6BFF),
            Color(0xFF7B9CFF)
        ),
        GameType(
            "Fill the Blank",
            "Pick the correct particle",
            "✏️",
            Icons.Filled.Edit,
            "fill_blanks",
            Color(0xFFFF8A3D),
            Color(0xFFFFB35C)
        ),
        GameType(
            "Word Scramble",
            "Rebuild words from syllables",
            "🔀",
            Icons.Filled.Shuffle,
            "word_scramble",
            Color(0xFFAB47FF),
            Color(0xFFC97DFF)
        ),
        GameType(
            "Memory Match",
            "Flip cards to find pairs",
            "🃏",
            Icons.Filled.Style,
            "memory_match",
            Color(0xFFFF4D8D),
            Color(0xFFFF7DA8)
        ),
        // Battle, the route the Games tab's handler (ResumeRouteHandler) maps "battle_mode" to.
        GameType("Battle Mode", "Race the bot through 10 questions", "⚔️", Icons.Filled.SportsEsports, "battle_mode", Color(0xFFE53935), Color(0xFFFF7043)),
        // The timed quiz and smart revision, the handler's "timed_quiz" and "smart_revision".
        GameType("Timed Quiz", "Beat the clock on 10 questions", "⏱️", Icons.Filled.Timer, "timed_quiz", Color(0xFF00897B), Color(0xFF26A69A)),
        GameType("Smart Revision", "Revise the words you've met", "🔁", Icons.Filled.Replay, "smart_revision", Color(0xFF5E35B1), Color(0xFF7E57C2))
    )

    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // Display numbers start at 1, so the eight games show as GAME 1 through GAME 8 in list
        // order.
        games.forEachIndexed { index, game ->
            showGameCard(game, index + 1, onClick = { onGameSelected(game.route) })
        }
    }
}


/**
 * Row of equal-width selectable chips. A chip counts as selected only when its text equals the
 * selected string exactly, and a tap calls onSelect even on the chip that is already selected.
 */
@Composable
fun showOptionChips(
    options: List<String> = listOf("Beginner", "Intermediate", "Advanced"),
    selected: String,
    onSelect: (String) -> Unit
) {

    val colors = LocalAppColors.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each chip takes a weight of 1, so three options split the row width evenly after the two
        // 8dp gaps.
        options.forEach { option ->

            val isSelected = selected == option

            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (isSelected) colors.accent else colors.accentLight)
                    .clickable { onSelect(option) }
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = option,
                    color = if (isSelected) colors.onAccent else colors.accent,
                    fontSize = 13.sp,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Listening quiz: it loads listening questions and lets a level chip switch sets. It walks through
 * questions one at a time, counts first answers that are correct, speaks each chosen answer, and
 * shows a scoreboard with an XP reward after the last question.
 */
@Composable
fun showListeningPractice(
    onBack: () -> Unit,
    viewModel: PracticeViewModel = viewModel(),
    contentViewModel: PracticeContentViewModel = viewModel(),
) {

    // The State object is kept for QuizCompletionHandler, while the delegated state is used for
    // the reads on this screen.
    val content = contentViewModel.state.collectAsState()
    val state by content

    val scope = rememberCoroutineScope()

    val colors = LocalAppColors.current

    val levels = listOf("Beginner", "Intermediate", "Advanced")

    var currentIndex by remember { mutableIntStateOf(0) }
    var selectedAnswer by remember { mutableStateOf<String?>(null) }
    // The correct count stays in a MutableIntState holder because the holder itself goes to
    // QuizCompletionHandler; correctCount reads and writes that same holder.
    val correct = remember { mutableIntStateOf(0) }
    var correctCount by correct

    // Listening content is requested once when the screen enters composition; level changes go
    // through selectLevel instead.
    LaunchedEffect(Unit) {
        contentViewModel.loadListening()
    }

    // Whenever a different question list arrives, the index and the selection go back to the
    // start. The correct count is not reset here; only a chip tap resets it.
    LaunchedEffect(state.questions) {
        currentIndex = 0
        selectedAnswer = null
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // A chip tap resets the position, the selection and the count right away, before the new
        // level's questions have loaded.
        showOptionChips(levels, state.selectedLevel) { level ->
            contentViewModel.selectLevel(level)
            currentIndex = 0
            selectedAnswer = null
            correctCount = 0
        }

        // The branch order matters: loading, then an empty list, then an index past the end for
        // the summary, and only then a live question.
        if (state.isLoading) {

            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

        } else if (state.questions.isEmpty()) {

            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {

                Column(
                    modifier = Modifier.padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text("🎧", fontSize = 48.sp)

                    Spacer(Modifier.height(12.dp))

                    Text(
                        text = "No questions yet",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )

                    Text(
                        text = "Complete lessons to unlock listening practice",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }

        } else if (currentIndex >= state.questions.size) {

            // 80% or more correct earns the higher XP reward
            val xp = if (correctCount >= state.questions.size * 0.8) 10 else 5

            // Worked example: with 10 questions the bar is 8.0, so 8 correct earns 10 XP and 7
            // earns 5. With 5 questions the bar is 4.0, so 4 correct qualifies.
            ScoreBoard(
                "Listening Complete! 🎧",
                correctCount,
                state.questions.size,
                xp,
                // Continuing earns the XP, records the attempt and navigates back; the rewarded
                // ad's action earns the XP once more.
                { QuizCompletionHandler(viewModel, { onBack() }, correct, content, 0).invoke() },
                {
                    viewModel.earnXP(xp)
                }
            )

        } else {

            // Indexing is in range here because the previous branch has already caught every index
            // at or past the list size.
            val question = state.questions[currentIndex]

            val answered = selectedAnswer != null

            // The shown question number is currentIndex + 1, so the first question reads as 1 of
            // n.
            QuizQuestionScreen(
                "Listening · ${state.selectedLevel}",
                currentIndex + 1,
                state.questions.size,
                correctCount,
                onBack,
                {
                    Text(
                        text = question.korean,
                        color = colors.accent,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                },
                question.options.map { option -> QuizOption(option, option, option == question.correct) },
                selectedAnswer,
                answered,
                { answer ->
                    if (selectedAnswer == null) {
                        // The null guard means only the first tap on a question counts; later taps
                        // do nothing until Next clears selectedAnswer.
                        selectedAnswer = answer
                        if (answer == question.correct) {
                            correctCount++
                        }
                        // Speech runs in the composition's coroutine scope, so leaving the screen
                        // cancels any speech still in progress.
                        scope.launch {
                            viewModel.speak(answer)
                        }
                    }
                },
                if (currentIndex + 1 < state.questions.size) "Next Question" else "See Results",
                answered,
                {
                    // Moving the index to the list size sends the next composition into the
                    // summary branch.
                    currentIndex++
                    selectedAnswer = null
                }
            )
        }
    }
}


/**
 * Collects PracticeViewModel's uiState and requests vocabulary once on entry, with content placed
 * in the Scaffold's padded column.
 */
@Composable
fun showPracticeOverview(
    onBack: () -> Unit,
    viewModel: PracticeViewModel = viewModel(),
) {

    val uiState by viewModel.uiState.collectAsState()

    LaunchedEffect(Unit) {
        viewModel.loadVocabulary()
    }

    LaunchedEffect(uiState.matchingIsFinished) {
    }

    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
        }
    }
}

/**
 * Static tip row: an emoji in a gradient circle beside two lines of advice, coloured from the
 * brand palette.
 */
@Composable
fun showDailyTip() {

    val colors = LocalAppColors.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(colors.accent.copy(alpha = 0.1f))
            .padding(18.dp)
    ) {

        Row(verticalAlignment = Alignment.CenterVertically) {

            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Brush.verticalGradient(listOf(colors.accentLight, colors.accentDark))),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "💪", fontSize = 22.sp)
            }

            Spacer(Modifier.width(14.dp))

            Column(modifier = Modifier.weight(1f)) {

                Text(
                    text = "Learning sticks when you use it",
                    color = colors.accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(Modifier.height(2.dp))

                Text(
                    text = "Play one game a day to turn lessons into real skill.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            }
        }
    }
}

/**
 * Scrollable arcade page stacked in order: header, pulsing banner, game list, premium upsell and
 * daily tip. Game taps go to onGameSelected through GameList, and the upgrade tap goes to
 * onUpgrade.
 */
@Composable
fun showArcadeSection(
    onGameSelected: (String) -> Unit,
    onUpgrade: () -> Unit,
    viewModel: PracticeViewModel = viewModel(),
) {

    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .statusBarsPadding()
            .padding(start = 20.dp, end = 20.dp, bottom = 120.dp),
        ) {

        ScreenHeader(
            "Arcade",
            "Level up your Korean — one game at a time ⚡",
            emoji = "🎮"
        )

        Spacer(Modifier.height(20.dp))

        showMiniGamesBanner()

        Spacer(Modifier.height(24.dp))

        GameList(onGameSelected)

        Spacer(Modifier.height(24.dp))

        // PremiumUpsellCard is the alias for premiumUpsell, called with the action first, then the
        // title and the body text.
        PremiumUpsellCard(
            onUpgrade,
            "Practice ad-free",
            "Premium removes every ad and unlocks all mock tests"
        )

        Spacer(Modifier.height(24.dp))

        showDailyTip()
    }
}


/**
 * Reading quiz with the same flow and the same state handling as the listening screen, but it
 * loads reading content, speaks nothing when an answer is chosen, and labels the advance button
 * "Next".
 */
@Composable
fun showReadingPractice(
    onBack: () -> Unit,
    viewModel: PracticeViewModel = viewModel(),
    contentViewModel: PracticeContentViewModel = viewModel(),
) {

    val content = contentViewModel.state.collectAsState()
    val state by content

    val colors = LocalAppColors.current

    val levels = listOf("Beginner", "Intermediate", "Advanced")

    // The index, the selection and the correct-count holder are local to this screen and reset on
    // the same events as in listening: a new question list or a chip tap.
    var currentIndex by remember { mutableIntStateOf(0) }
    var selectedAnswer by remember { mutableStateOf<String?>(null) }
    val correct = remember { mutableIntStateOf(0) }
    var correctCount by correct

    LaunchedEffect(Unit) {
        contentViewModel.loadReading()
    }

    LaunchedEffect(state.questions) {
        currentIndex = 0
        selectedAnswer = null
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        showOptionChips(levels, state.selectedLevel) { level ->
            contentViewModel.selectLevel(level)
            currentIndex = 0
            selectedAnswer = null
            correctCount = 0
        }

        if (state.isLoading) {

            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }

        } else if (state.questions.isEmpty()) {

            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {

                Column(
                    modifier = Modifier.padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(text = "📖", fontSize = 48.sp)

                    Spacer(Modifier.height(12.dp))

                    Text(
                        text = "No reading content yet",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )

                    Text(
                        text = "Complete lessons to unlock reading practice",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }

        } else if (currentIndex >= state.questions.size) {

            // 80% or more correct earns the higher XP reward
            val xp = if (correctCount >= state.questions.size * 0.8) 10 else 5

            // Same scoring rule as listening: at least 80% of the questions correct earns 10 XP,
            // otherwise 5. Only the first action records the attempt and leaves the screen.
            ScoreBoard(
                "Reading Complete! 📖",
                correctCount,
                state.questions.size,
                xp,
                { QuizCompletionHandler(viewModel, { onBack() }, correct, content, 1).invoke() },
                {
                    // QuizCompletionHandler receives 1 as its last argument here where listening
                    // passes 0; the two screens otherwise share the completion path.
                    viewModel.earnXP(xp)
                }
            )

        } else {

            val question = state.questions[currentIndex]

            val answered = selectedAnswer != null

            QuizQuestionScreen(
                "Reading · ${state.selectedLevel}",
                currentIndex + 1,
                state.questions.size,
                correctCount,
                onBack,
                {
                    Text(
                        text = question.korean,
                        color = colors.accent,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                },
                question.options.map { option -> QuizOption(option, option, option == question.correct) },
                selectedAnswer,
                answered,
                { answer ->
                    if (selectedAnswer == null) {
                        // As in listening, only the first answer per question sets the selection
                        // and can raise the count.
                        selectedAnswer = answer
                        if (answer == question.correct) {
                            correctCount++
                        }
                    }
                },
                if (currentIndex + 1 < state.questions.size) "Next" else "See Results",
                answered,
                {
                    currentIndex++
                    selectedAnswer = null
                }
            )
        }
    }
}

/**
 * Collects PracticeViewModel's uiState, requests vocabulary once on entry, and gives the
 * Scaffold's padded column a vertical scroll.
 */
@Composable
fun showDeckSummary(
    onBack: () -> Unit,
    viewModel: PracticeViewModel = viewModel(),
) {

    val uiState by viewModel.uiState.collectAsState()

    val scrollState = rememberScrollState()

    LaunchedEffect(Unit) {
        viewModel.loadVocabulary()
    }

    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(scrollState)
        ) {
        }
    }
}

/**
 * End-of-deck screen that shows the three counts exactly as given, with "Study Again" calling
 * onPlayAgain and a text link calling onBack. Nothing checks that known plus needsReview equals
 * total.
 */
@Composable
fun showDeckComplete(
    known: Int,
    needsReview: Int,
    total: Int,
    onPlayAgain: () -> Unit,
    onBack: () -> Unit
) {

    val colors = LocalAppColors.current

    LaunchedEffect(Unit) {
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            Icons.Filled.CheckCircle,
            null,
            Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.primary
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = "Deck Complete!",
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineSmall
        )

        Spacer(Modifier.height(24.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            // The three stats share the row through SpaceEvenly, so their spacing stays even
            // whatever the width of the digits.
            showStatRow("✅ Know It", known.toString(), Color(0xFF4CAF50))

            showStatRow("🔁 Learning", needsReview.toString(), Color(0xFFF44336))

            showStatRow("📊 Total", total.toString(), colors.accent)
        }

        Spacer(Modifier.height(32.dp))

        Button(
            onClick = onPlayAgain,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = colors.accent)
        ) {
            Text(
                text = "Study Again",
                color = colors.onAccent,
                fontWeight = FontWeight.SemiBold
            )
        }

        Spacer(Modifier.height(8.dp))

        // clickable comes before the vertical padding, so the tap area extends 12dp above and
        // below the "Back" text.
        Text(
            text = "Back",
            modifier = Modifier
                .clickable(onClick = onBack)
                .padding(vertical = 12.dp),
            color = colors.accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Stacks a large tinted value over a small muted label in a column; despite the name, it lays them
 * out vertically.
 */
@Composable
fun showStatRow(
    label: String,
    value: String,
    tint: Color
) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = value,
            color = tint,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold
        )

        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp
        )
    }
}


@Composable
fun showToggleChip(
    text: String,
    selected: Boolean,
    enabled: Boolean = true,
    dimmed: Boolean = false,
    onAction: () -> Unit
) {

    // The selected state wins over dimmed, so a chip that is both selected and dimmed gets the
    // primary-container background but keeps dimmed half-alpha text.
    val tint =
        when {
            selected -> MaterialTheme.colorScheme.primaryContainer
            dimmed -> MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
            else -> MaterialTheme.colorScheme.surfaceVariant
        }

    // enabled only turns off clicks; a disabled chip looks the same unless it is also dimmed.
    Card(
        modifier = Modifier.clickable(enabled = enabled, onClick = onAction),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = tint)
    ) {

        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            color = if (dimmed) LocalContentColor.current.copy(alpha = 0.5f) else LocalContentColor.current
        )
    }
}

/**
 * Five groups of four Korean–English pairs for the memory game. Each round picks one whole group,
 * so a round always has 4 pairs, or 8 tiles, and a pair's position in its group becomes its pair
 * id.
 */
val wordGroups = listOf(
    listOf(
        "물" to "Water",
        "집" to "House",
        "책" to "Book",
        "친구" to "Friend"
    ),
    listOf(
        "가다" to "To go",
        "먹다" to "To eat",
        "보다" to "To see",
        "자다" to "To sleep"
    ),
    listOf(
        "엄마" to "Mom",
        "아빠" to "Dad",
        "형" to "Brother",
        "누나" to "Sister"
    ),
    listOf(
        "커피" to "Coffee",
        "밥" to "Rice",
        "빵" to "Bread",
        "차" to "Tea"
    ),
    listOf(
        "학교" to "School",
        "시간" to "Time",
        "돈" to "Money",
        "길" to "Road"
    )
)

/**
 * Centred prompt with a large icon string, a title, a subtitle, a filled primary button and an
 * outlined secondary button, each button wired to its own callback.
 */
@Composable
fun showWordPrompt(
    icon: String,
    title: String,
    subtitle: String,
    primaryLabel: String,
    onPrimary: () -> Unit,
    secondaryLabel: String,
    onSecondary: () -> Unit
) {
    val palette = LocalBrandPalette.current
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(icon, fontSize = 56.sp)
        Spacer(Modifier.height(12.dp))
        Text(title, color = palette.textPrimary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(
            subtitle,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = onPrimary,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
        ) {
            Text(primaryLabel)
        }
        Spacer(Modifier.height(12.dp))
        OutlinedButton(
            onClick = onSecondary,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(14.dp)
        ) {
            Text(secondaryLabel)
        }
    }
}

/**
 * Memory-match round: a five-second preview lists the pairs, then the match phase lets the player
 * pick two tiles at a time. It ends when every tile is matched or the lives run out, and the score
 * is then awarded as XP. "Play again" starts a fresh round.
 */
@Composable
internal fun practiceScreen(
    onBack: () -> Unit,
    model: PracticeViewModel = viewModel()
) {
    val palette = LocalBrandPalette.current
    // The round counter is the key for every per-round remember and effect below; only the "Play
    // again" action increments it.
    val round = remember { mutableIntStateOf(0) }

    // One random word group per round; each pair yields a Korean and an English tile sharing the pair index.
    val scrambled = remember(round.intValue) {
        // Pair i yields tiles with ids 2i and 2i+1 that share pairId i; a group of four gives ids
        // 0 to 7 and pair ids 0 to 3. The shuffle is kept for the whole round because it is
        // remembered on the round.
        val words = wordGroups.random().flatMapIndexed { index, (ko, en) ->
            listOf(
                MemCard(index * 2, index, ko),
                MemCard(index * 2 + 1, index, en)
            )
        }
        words.shuffled()
    }

    // Every round starts in PREVIEW with a 5-second countdown, 5 lives, a score of 0 and empty
    // selection and match sets.
    val phase = remember(round.intValue) { mutableStateOf(PracticePhase.PREVIEW) }
    val countdown = remember(round.intValue) { mutableIntStateOf(5) }
    val selected = remember(round.intValue) { mutableStateOf(emptySet<Int>()) }
    val matched = remember(round.intValue) { mutableStateOf(emptySet<Int>()) }
    val lives = remember(round.intValue) { mutableIntStateOf(5) }
    val score = remember(round.intValue) { mutableIntStateOf(0) }
    val showMistake = remember(round.intValue) { mutableStateOf(false) }

    // Ticks once a second until the countdown reaches zero, which takes about five seconds, and
    // then switches to MATCH. A new round restarts this effect together with its fresh countdown.
    LaunchedEffect(round.intValue) {
        while (countdown.intValue > 0) {
            delay(1000)
            countdown.intValue--
        }
        phase.value = PracticePhase.MATCH
    }

    // Restarts whenever the selection changes. The assignment that clears the selection restarts
    // it once more with an empty set, and that run returns at once.
    LaunchedEffect(selected.value, round.intValue) {
        val picked = scrambled.filter { it.id in selected.value }
        // picked follows the shuffled tile order rather than the tap order; the pair comparison
        // works the same either way round.
        if (picked.size < 2) return@LaunchedEffect
        if (picked[0].pairId == picked[1].pairId) {
            matched.value = matched.value + selected.value
            score.intValue++
        } else {
            // On a mismatch the flag disables every tile for 600 ms while both wrong tiles stay
            // selected, and only after that is a life taken.
            showMistake.value = true
            delay(600)
            showMistake.value = false
            lives.intValue--
        }
        selected.value = emptySet()
        // Checked after the selection is cleared. For example, matching all 4 pairs brings matched
        // to 8, equal to the 8 tiles, and awards 4 XP; a fifth mistake brings lives to 0 and ends
        // the round with the current score.
        if (matched.value.size == scrambled.size || lives.intValue <= 0) {
            phase.value = PracticePhase.RESULT
            model.earnXP(score.intValue)
        }
    }

    Scaffold { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Any phase other than PREVIEW and RESULT falls into the else branch, which is the
            // matching grid.
            when (phase.value) {
                PracticePhase.PREVIEW -> {
                    Text("${countdown.intValue}", color = palette.textPrimary, fontSize = 32.sp)
                    // groupBy keeps first-appearance order, so the pairs and the words within each
                    // pair follow the shuffle; the English word can appear before the Korean one.
                    scrambled.groupBy { it.pairId }.values.forEach { pair ->
                        Text(pair.joinToString(" – ") { it.text })
                    }
                }
                // The score is shown as the prompt's icon text. "Play again" bumps the round, and
                // wordGroups.random() may pick the same group again.
                PracticePhase.RESULT -> showWordPrompt(
                    icon = "${score.intValue}",
                    title = "Practice complete",
                    subtitle = "Lives left: ${lives.intValue}",
                    primaryLabel = "Play again",
                    onPrimary = { round.intValue++ },
                    secondaryLabel = "Back",
                    onSecondary = onBack
                )
                else -> {
                    Text("Lives: ${lives.intValue}  Score: ${score.intValue}", color = palette.textPrimary)
                    // A tile is disabled once it is matched, while it is selected, or during the
                    // mistake flash. A tap adds its id to the selection, which drives the matching
                    // effect.
                    scrambled.forEach { word ->
                        OutlinedButton(
                            onClick = { selected.value = selected.value + word.id },
                            enabled = word.id !in matched.value && word.id !in selected.value && !showMistake.value,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(word.text)
                        }
                    }
                }
            }
        }
    }
}
