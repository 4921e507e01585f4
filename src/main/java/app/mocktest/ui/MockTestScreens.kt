/*
 * Compose screens for a mock-exam flow: a home list of exam types, a per-exam list of tests with
 * premium locks, and a player that moves through loading, taking, results, review and error
 * phases. The home and exam screens read static test lists from AccessUtils and TopikConfig and
 * pass user choices out through callbacks. The player reads a MockPlayerUiState flow from
 * MockTestPlayerViewModel, picks a sub-screen by phase and sends every user action back as a
 * view-model call. Sub-screens get the state snapshot and the view model as parameters and hold no
 * state of their own beyond scroll positions. Shared pieces such as cards, rows, option tiles and
 * the timer are reused across these screens and take their colours from LocalBrandPalette.
 */
package app.mocktest.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import com.ixsanor.journey.core.billing.PremiumViewModel
import com.ixsanor.journey.domain.models.MockExamType
import com.ixsanor.journey.domain.models.MockQuestionType
import com.ixsanor.journey.domain.models.MockTestResult
import com.ixsanor.journey.domain.models.MockTestSummary
import com.ixsanor.journey.domain.models.TopikConfig
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import app.mockplayer.PlayerItem
import app.mockplayer.MockPlayerUiState
import app.mockplayer.MockPlayerPhase as PlayerPhase
import app.theme.LocalBrandPalette
import app.quiz.QuizComponents.Panel as AppCard
import app.quiz.QuizComponents.IconAction as AppIconButton
import components.GradientBox as AppProgressBar
import app.quiz.QuizComponents.WorkButton as PrimaryButton
import app.quiz.ScreenHeader
import app.premium.premiumUpsell
import app.mocktest.ui.MockTestLists as AccessUtils
import app.access.FreeTestPolicy
import app.di.components.ContentLambda
import androidx.compose.runtime.currentComposer

/**
 * Clickable card for one exam type on the home screen: emoji, then title, subtitle and caption in
 * a weighted column, with the test count pinned at the right edge. The weighted column takes the
 * leftover width, so long captions wrap instead of pushing the count off screen.
 */
@Composable
internal fun showTestOptionCard(
    emoji: String,
    title: String,
    subtitle: String,
    caption: String,
    testCount: Int,
    onClick: () -> Unit,
) {
    val palette = LocalBrandPalette.current
    AppCard(onClick = onClick, contentPadding = PaddingValues(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(emoji, fontSize = 28.sp)
            Spacer(Modifier.width(14.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = palette.accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(subtitle, color = MaterialTheme.colorScheme.onBackground, fontSize = 13.sp)
                Spacer(Modifier.height(4.dp))
                Text(caption, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            // Shows the count as given with no plural handling, so a count of 1 reads "1 tests".
            Text("$testCount tests", color = palette.accent, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * Home screen that lists the three exam types and hands the chosen MockExamType to onSelectExam.
 * Below the list it shows an upsell that calls onUnlockPremium and a short intro card. The whole
 * column scrolls, and the status-bar inset is applied inside the scroll modifier.
 */
@Composable
internal fun showMockTestHome(
    onBack: () -> Unit,
    onSelectExam: (MockExamType) -> Unit,
    onUnlockPremium: () -> Unit,
) {
    val scrollState = rememberScrollState()
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .statusBarsPadding()
            .padding(bottom = 40.dp),
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIconButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
        }
        Spacer(Modifier.height(20.dp))
        Box(Modifier.padding(horizontal = 20.dp)) {
            ScreenHeader(
                title = "Mock Test",
                subtitle = "Original TOPIK-style practice exams 📝",
                emoji = "📝",
            )
        }
        Spacer(Modifier.height(20.dp))
        Column(
            Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Each card's count is the size of the same AccessUtils.advancedLevels list that
            // showExamScreen renders for that type, so the number here matches the number of test
            // cards on the next screen.
            showTestOptionCard(
                emoji = "🌱",
                title = TopikConfig.TOPIK_I.displayName,
                subtitle = TopikConfig.TOPIK_I.levelBandLabel,
                caption = "Listening + Reading · one exam awards Level 1 or 2",
                testCount = AccessUtils.advancedLevels(MockExamType.TOPIK_I).size,
                onClick = { onSelectExam(MockExamType.TOPIK_I) },
            )
            showTestOptionCard(
                emoji = "🌿",
                title = TopikConfig.TOPIK_II.displayName,
                subtitle = TopikConfig.TOPIK_II.levelBandLabel,
                caption = "Listening + Writing + Reading · one exam awards Level 3–6",
                testCount = AccessUtils.advancedLevels(MockExamType.TOPIK_II).size,
                onClick = { onSelectExam(MockExamType.TOPIK_II) },
            )
            showTestOptionCard(
                emoji = "🗣️",
                title = TopikConfig.SPEAKING.displayName,
                subtitle = TopikConfig.SPEAKING.levelBandLabel,
                caption = "Speaking practice with model answers (practice only)",
                testCount = AccessUtils.advancedLevels(MockExamType.SPEAKING).size,
                onClick = { onSelectExam(MockExamType.SPEAKING) },
            )
        }
        Spacer(Modifier.height(20.dp))
        Box(Modifier.padding(horizontal = 20.dp)) {
            // The free count comes from FreeTestPolicy.freeTestCount(), the same policy that
            // showExamScreen uses through isLocked to decide which tests are locked.
            premiumUpsell(
                onUpgrade = onUnlockPremium,
                title = "Unlock every mock test",
                body = "${FreeTestPolicy.freeTestCount()} tests are free · Premium unlocks all, ad-free",
            )
        }
        Spacer(Modifier.height(20.dp))
        Box(Modifier.padding(horizontal = 20.dp)) {
            showMockTestIntroCard()
        }
        Spacer(Modifier.height(20.dp))
        FooterNote(Modifier.padding(horizontal = 20.dp))
    }
}

/**
 * Static card that explains the exam flow. It has no click handler, so AppCard is used here only
 * for its framing.
 */
@Composable
internal fun showMockTestIntroCard() {
    val palette = LocalBrandPalette.current
    AppCard(contentPadding = PaddingValues(16.dp)) {
        Text("How it works", color = palette.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(6.dp))
        Text(
            "Pick an exam, answer every section within the time limit, then review your answers.",
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp,
        )
    }
}

/**
 * Tappable banner that sends the user to onUnlockPremium. showExamScreen shows it only to users
 * who are not premium.
 */
@Composable
internal fun showPremiumHintCard(onUnlockPremium: () -> Unit) {
    val palette = LocalBrandPalette.current
    AppCard(onClick = onUnlockPremium, contentPadding = PaddingValues(14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("👑", fontSize = 20.sp)
            Spacer(Modifier.width(10.dp))
            Text(
                "Some tests need Premium — tap to unlock them all.",
                color = palette.accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Lists every test of one exam type and sends a tap either to onOpenTest with the test id or, if
 * the test is locked, to onUnlockPremium. The premium flag comes from PremiumViewModel, supplied
 * by Hilt through the aliased viewModel() default. The spec and test list are looked up again on
 * each recomposition.
 */
@Composable
internal fun showExamScreen(
    type: MockExamType,
    onBack: () -> Unit,
    onOpenTest: (String) -> Unit,
    onUnlockPremium: () -> Unit,
    vm: PremiumViewModel = viewModel(),
) {
    val scrollState = rememberScrollState()
    // Collecting the flow as Compose state makes the screen recompose when premium status changes,
    // so the hint card and lock icons update without leaving the screen.
    val isPremium by vm.isPremium.collectAsState()
    val spec = TopikConfig.specFor(type)
    val tests = AccessUtils.advancedLevels(type)

    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .statusBarsPadding()
            .padding(bottom = 40.dp),
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIconButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
        }
        Spacer(Modifier.height(20.dp))
        Box(Modifier.padding(horizontal = 20.dp)) {
            ScreenHeader(title = spec.displayName, subtitle = spec.levelBandLabel, emoji = null)
        }
        Spacer(Modifier.height(10.dp))
        Box(Modifier.padding(horizontal = 20.dp)) {
            showExamHeader(type)
        }
        Spacer(Modifier.height(16.dp))
        Column(
            Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The hint card shows only while the user is not premium, and sits above the test
            // cards.
            if (!isPremium) {
                showPremiumHintCard(onUnlockPremium)
            }
            // FreeTestPolicy.isLocked decides each card's state from the test id and the premium
            // flag. The same locked value drives both the padlock icon and where the tap goes, so
            // a locked card never opens the test directly.
            tests.forEach { summary ->
                val locked = FreeTestPolicy.isLocked(summary.id, isPremium)
                showTestCard(
                    summary = summary,
                    locked = locked,
                    onClick = {
                        if (locked) onUnlockPremium() else onOpenTest(summary.id)
                    },
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        FooterNote(Modifier.padding(horizontal = 20.dp))
    }
}

/**
 * Summary card of the exam spec: display name and level band, plus a "Practice only" line that
 * appears only for SPEAKING.
 */
@Composable
internal fun showExamHeader(type: MockExamType) {
    val palette = LocalBrandPalette.current
    val spec = TopikConfig.specFor(type)
    AppCard(contentPadding = PaddingValues(14.dp)) {
        Text(spec.displayName, color = palette.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(spec.levelBandLabel, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        if (type == MockExamType.SPEAKING) {
            Spacer(Modifier.height(6.dp))
            Text("Practice only — not scored", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
    }
}

/**
 * Full-width answer tile for one multiple-choice option. When selected it changes background,
 * border width and colour, text colour and weight, and shows a check icon.
 */
@Composable
internal fun showSelectableOption(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val palette = LocalBrandPalette.current
    val shape = RoundedCornerShape(14.dp)
    // Modifier order matters: clip comes before background and clickable so the fill and ripple
    // follow the rounded shape, and padding comes after clickable so the padded area is also a
    // touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (selected) palette.accentContainer else MaterialTheme.colorScheme.surface)
            .border(
                if (selected) 2.dp else 1.dp,
                if (selected) palette.accent else MaterialTheme.colorScheme.outline,
                shape,
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = if (selected) palette.onAccentContainer else MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
        if (selected) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(18.dp), tint = palette.accent)
        }
    }
}

/**
 * Card for one test, with its title and a composition line built from its question counts. A
 * padlock is shown when locked is true, and the tap is passed straight to onClick, which the
 * caller routes.
 */
@Composable
internal fun showTestCard(
    summary: MockTestSummary,
    locked: Boolean,
    onClick: () -> Unit,
) {
    val palette = LocalBrandPalette.current
    val mcqCount = summary.mcqCount
    val writingCount = summary.writingCount
    val speakingCount = summary.speakingCount
    AppCard(onClick = onClick, contentPadding = PaddingValues(14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(summary.title, color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                // Only non-zero counts are joined. For example, 40 multiple-choice questions, 2
                // writing tasks and no speaking give "40 questions · 2 writing", and a test with
                // all counts at zero shows an empty line.
                Text(
                    buildList {
                        if (mcqCount > 0) add("$mcqCount questions")
                        if (writingCount > 0) add("$writingCount writing")
                        if (speakingCount > 0) add("$speakingCount speaking")
                    }.joinToString(" · "),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                )
            }
            if (locked) {
                Text("🔒", color = palette.accent, fontSize = 16.sp)
            }
        }
    }
}

/** The submit dialog's button texts, as the recovered button lambdas (MockPlayerScreenLambda) pass them. */
@JvmField internal val TopBarContent: @Composable RowScope.() -> Unit = { Text("Submit") }
@JvmField internal val ErrorContent: @Composable RowScope.() -> Unit = { Text("Keep going") }

/**
 * Player entry point that observes the view model's UI state and renders one sub-screen per
 * PlayerPhase, then draws the submit dialog on top when showSubmitConfirm is set. Back handling
 * and the timer start depend on the current phase.
 */
@Composable
internal fun showPlayerScreen(onBack: () -> Unit, vm: MockTestPlayerViewModel = viewModel()) {
    // The State object is kept as well as its delegated value, because the object itself is passed
    // to MockStateCollector in the effect below.
    val uiState = vm.uiState.collectAsState()
    val state by uiState

    // The timer runs while questions show; reaching the results turns on the ad cadence.
    LaunchedEffect(state.phase) {
        // The effect is keyed on phase, so it runs again on every phase change. startTimer is
        // called only on entering TAKING, not on the other phases.
        if (state.phase == PlayerPhase.TAKING) vm.startTimer()
        MockStateCollector(uiState, null, 0).invokeSuspend(Unit)
    }

    // During TAKING, system back asks for submission through requestSubmit instead of leaving. In
    // every other phase it calls onBack, including REVIEW, where the on-screen arrow calls
    // backToResults instead.
    BackHandler {
        if (state.phase == PlayerPhase.TAKING) vm.requestSubmit() else onBack()
    }

    // The when covers each PlayerPhase value, and each branch gets the callbacks it needs: the
    // question and results screens leave through onBack, and review talks only to the view model.
    when (state.phase) {
        PlayerPhase.LOADING -> showLoadingState()
        PlayerPhase.TAKING -> showQuestionScreen(state = state, vm = vm, onExit = onBack)
        PlayerPhase.RESULTS -> showResultsScreen(state = state, vm = vm, onDone = onBack)
        PlayerPhase.REVIEW -> showReviewScreen(state = state, vm = vm)
        PlayerPhase.ERROR -> showErrorState(onBack)
    }

    // The dialog sits outside the phase switch, so it draws over whichever sub-screen is current
    // whenever showSubmitConfirm is true.
    if (state.showSubmitConfirm) {
        val current = state
        // Multiple-choice questions that still have no answer
        val unanswered = current.items.count { item ->
            item.question.type == MockQuestionType.MULTIPLE_CHOICE &&
                current.answers[item.question.id].isNullOrBlank()
        }
        // Dismissing by tapping outside and tapping "Keep going" both call dismissSubmitConfirm.
        // Only the confirm button calls submit. The body counts only multiple-choice items, so 5
        // such items with 3 answered read "2 questions are still unanswered", while empty writing
        // answers are not counted.
        AlertDialog(
            onDismissRequest = { vm.dismissSubmitConfirm() },
            confirmButton = {
                TextButton(onClick = { vm.submit() }) { Text("Submit") }
            },
            dismissButton = {
                TextButton(onClick = { vm.dismissSubmitConfirm() }) { Text("Keep going") }
            },
            title = { Text("Submit test?") },
            text = {
                Text(
                    if (unanswered > 0) "$unanswered questions are still unanswered."
                    else "All questions are answered."
                )
            },
        )
    }
}

/**
 * Full-screen centred spinner shown during the LOADING phase.
 */
@Composable
internal fun showLoadingState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * Full-screen message for the ERROR phase, with a single button that calls onBack. There is no
 * retry path here.
 */
@Composable
internal fun showErrorState(onBack: () -> Unit) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("This test could not be loaded.", fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            PrimaryButton(text = "Go back", onClick = onBack, icon = null)
        }
    }
}

/**
 * Question-taking screen: a top bar with exit, title and timer, then a section label and counter,
 * a progress bar, a jump grid, the scrollable current question, and Previous/Next/Submit
 * navigation pinned at the bottom.
 */
@Composable
internal fun showQuestionScreen(
    state: MockPlayerUiState,
    vm: MockTestPlayerViewModel,
    onExit: () -> Unit,
) {
    val palette = LocalBrandPalette.current
    // If currentIndex is outside items, including when items is empty, nothing is drawn and the
    // function returns early. Past this line there is at least one item.
    val current = state.items.getOrNull(state.currentIndex) ?: return
    val scrollState = rememberScrollState()

    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp).padding(top = 8.dp)) {
        // Exit button, title and timer
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The on-screen exit calls onExit directly, so it leaves without the submit
            // confirmation that system back asks for during TAKING.
            Box(
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(palette.cardBackground.copy(alpha = 0.9f))
                    .clickable(onClick = onExit),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Exit test",
                    modifier = Modifier.size(20.dp),
                    tint = palette.accent,
                )
            }
            Text(
                state.test?.title ?: "Mock Test",
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // Warning colour applies only when the test has a time limit (totalSeconds > 0) and 1
            // to 60 seconds remain. At 60 it warns, at 61 it does not, and at 0 it goes back to
            // the normal colour.
            val seconds = state.remainingSeconds
            showTimer(
                remainingSeconds = seconds,
                isWarning = state.totalSeconds > 0 && seconds in 1..60,
            )
        }

        Spacer(Modifier.height(8.dp))

        // Section indicator and progress counter
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                current.sectionTitle,
                modifier = Modifier.weight(1f),
                color = palette.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // The answered counter looks only at multiple-choice items with a non-blank answer.
            // Written answers are left out of both numbers, unlike the question grid, which shades
            // any item with a non-blank answer.
            val answered = state.items.count { item ->
                item.question.type == MockQuestionType.MULTIPLE_CHOICE &&
                    !state.answers[item.question.id].isNullOrBlank()
            }
            val multipleChoiceTotal = state.items.count { item ->
                item.question.type == MockQuestionType.MULTIPLE_CHOICE
            }
            // Position is shown 1-based. Index 4 of 20 items, with 7 of 15 multiple-choice
            // answered, reads "5 / 20 · answered 7/15".
            Text(
                "${state.currentIndex + 1} / ${state.items.size} · answered $answered/$multipleChoiceTotal",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
            )
        }

        Spacer(Modifier.height(6.dp))
        // Progress follows position, not answers. Index 2 of 10 items gives (2 + 1) / 10 = 0.3,
        // and the last item gives 1.0.
        val progress = (state.currentIndex + 1f) / state.items.size.coerceAtLeast(1)
        AppProgressBar(progress = progress, height = 6.dp)
        Spacer(Modifier.height(8.dp))

        // The grid gives direct access to any question. The tapped index goes through jumpTo, so
        // the view model stays the only place that changes currentIndex.
        showQuestionGrid(
            state = state,
            onJump = { vm.jumpTo(it) },
        )

        Spacer(Modifier.height(8.dp))

        // Only this weighted column scrolls. It fills the space left by the fixed header and
        // footer, which keeps the navigation row visible however long the question is.
        Column(Modifier.weight(1f).verticalScroll(scrollState)) {
            showQuestionCard(
                item = current,
                state = state,
                vm = vm,
            )
            Spacer(Modifier.height(12.dp))
        }

        // Navigation
        Row(
            Modifier.fillMaxWidth().padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Previous appears only from the second item on. On the first item, Next or Submit
            // takes the full row width through its weight.
            if (state.currentIndex > 0) {
                showActionButton("Previous", onClick = { vm.previous() }, modifier = Modifier.weight(1f))
                Spacer(Modifier.width(10.dp))
            }
            // The last item swaps Next for Submit, which calls requestSubmit, the same call system
            // back makes during TAKING, rather than submit directly.
            if (state.currentIndex < state.items.size - 1) {
                PrimaryButton(text = "Next", onClick = { vm.next() }, modifier = Modifier.weight(1f), icon = null)
            } else {
                PrimaryButton(text = "Submit", onClick = { vm.requestSubmit() }, modifier = Modifier.weight(1f), icon = null)
            }
        }
    }
}

/**
 * Horizontal row of numbered circles, one per item, with each circle jumping to its index when
 * tapped.
 */
@Composable
internal fun showQuestionGrid(
    state: MockPlayerUiState,
    onJump: (Int) -> Unit,
) {
    val palette = LocalBrandPalette.current
    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        itemsIndexed(state.items) { index, item ->
            val isCurrent = index == state.currentIndex
            // An item counts as answered when its stored answer is non-null and non-blank,
            // whatever the question type.
            val answered = !state.answers[item.question.id].isNullOrBlank()
            Box(
                Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(
                        when {
                            // The current item's colour wins over the answered colour, so an
                            // answered current question is drawn as current.
                            isCurrent -> palette.accent
                            answered -> palette.accentContainer
                            else -> palette.cardBackground
                        }
                    )
                    .clickable { onJump(index) },
                contentAlignment = Alignment.Center,
            ) {
                // Labels are 1-based, and the current circle uses the card background as text
                // colour so it contrasts with the accent fill.
                Text(
                    "${index + 1}",
                    color = if (isCurrent) palette.cardBackground else palette.onAccentContainer,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

/**
 * Renders the prompt and the input that fits the question. Answers are read from state.answers by
 * question id and written back through the view model.
 */
@Composable
internal fun showQuestionCard(
    item: PlayerItem,
    state: MockPlayerUiState,
    vm: MockTestPlayerViewModel,
) {
    val question = item.question
    AppCard(contentPadding = PaddingValues(16.dp)) {
        Text(question.prompt, color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp, lineHeight = 22.sp)
        Spacer(Modifier.height(12.dp))
        val answer = state.answers[question.id]
        // Branch order matters: the question type is checked before the exam type, so a
        // multiple-choice question in a SPEAKING test still shows options. An option is selected
        // when the stored answer equals its text exactly.
        if (question.type == MockQuestionType.MULTIPLE_CHOICE) {
            question.options.forEach { option ->
                showSelectableOption(option.text, answer == option.text) { vm.setAnswer(question.id, option) }
                Spacer(Modifier.height(8.dp))
            }
        } else if (state.test?.examType == MockExamType.SPEAKING) {
            // In a speaking test a non-multiple-choice question counts as practiced when its
            // stored answer is non-blank, and the toggle is left entirely to togglePracticed.
            showSpeakingPracticePanel(
                practiced = !answer.isNullOrBlank(),
                onToggle = { vm.togglePracticed(question.id) },
            )
        } else {
            // Any other question gets a free-text field. A missing answer is shown as empty, and
            // each edit is stored through setAnswer under the question id.
            OutlinedTextField(
                value = answer.orEmpty(),
                onValueChange = { vm.setAnswer(question.id, it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { showWritingPlaceholder() },
                minLines = 4,
            )
        }
    }
}

/**
 * Results screen. It draws nothing until state.result is set, then shows either a speaking note or
 * the score cards, followed by buttons for review and for leaving.
 */
@Composable
internal fun showResultsScreen(
    state: MockPlayerUiState,
    vm: MockTestPlayerViewModel,
    onDone: () -> Unit,
) {
    val result = state.result ?: return
    val test = state.test
    val scrollState = rememberScrollState()
    // A null test makes isSpeaking false, so the scored layout is used.
    val isSpeaking = test?.examType == MockExamType.SPEAKING

    Column(Modifier.fillMaxSize().verticalScroll(scrollState).padding(20.dp)) {
        Text(
            "Results",
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            test?.title ?: "",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
        )
        Spacer(Modifier.height(16.dp))
        // Speaking results skip every score card. For other exams the skill card appears only when
        // skillResults has entries, and the writing note only when hasWriting is true.
        if (isSpeaking) {
            showSpeakingNoteCard()
        } else {
            showScoreSummaryCard(result)
            Spacer(Modifier.height(14.dp))
            showResultLevelCard(result)
            Spacer(Modifier.height(14.dp))
            showSectionScoresCard(result)
            if (result.skillResults.isNotEmpty()) {
                Spacer(Modifier.height(14.dp))
                showSkillResultsCard(result)
            }
            if (result.hasWriting) {
                Spacer(Modifier.height(14.dp))
                showWritingNoteCard()
            }
        }
        Spacer(Modifier.height(20.dp))
        // The label follows the exam kind, but both choices call openReview.
        PrimaryButton(
            text = if (isSpeaking) "Review model answers" else "Review answers & explanations",
            onClick = { vm.openReview() },
            icon = null,
        )
        Spacer(Modifier.height(10.dp))
        showActionButton("Back to tests", onClick = onDone, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Card with the overall score, shown as "totalScore / maxScore", for example "142 / 200".
 */
@Composable
internal fun showScoreSummaryCard(result: MockTestResult) {
    val palette = LocalBrandPalette.current
    AppCard {
        Text("Total score", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Text(
            "${result.totalScore} / ${result.maxScore}",
            color = palette.accent,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Card with the estimated level label taken from the result.
 */
@Composable
internal fun showResultLevelCard(result: MockTestResult) {
    AppCard {
        showLabeledValue("Estimated level", result.levelLabel)
    }
}

/**
 * One row per entry in sectionScores, in list order, each showing "score / maxScore".
 */
@Composable
internal fun showSectionScoresCard(result: MockTestResult) {
    AppCard {
        result.sectionScores.forEach { section ->
            showStatRow(section.name, "${section.score} / ${section.maxScore}")
        }
    }
}

/**
 * Per-skill breakdown with a header and "correct / total" rows in the accent colour.
 * showResultsScreen calls it only when skillResults is not empty.
 */
@Composable
internal fun showSkillResultsCard(result: MockTestResult) {
    val palette = LocalBrandPalette.current
    AppCard {
        Text("By skill", color = palette.accent, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        result.skillResults.forEach { skill ->
            showStatRow(skill.label, "${skill.correct} / ${skill.total}", valueColor = palette.accent)
        }
    }
}

/**
 * Note card that showResultsScreen shows only when the result has writing. Its content is supplied
 * by ContentLambda.
 */
@Composable
internal fun showWritingNoteCard() {
    AppCard {
        ContentLambda(6).invoke(currentComposer, 0)
    }
}

/**
 * Note card used in place of all score cards for speaking results. Its content is supplied by
 * ContentLambda.
 */
@Composable
internal fun showSpeakingNoteCard() {
    AppCard {
        ContentLambda(7).invoke(currentComposer, 0)
    }
}

/**
 * Review screen that lists every item in order with the user's answer next to the expected answer.
 * The back arrow calls backToResults instead of leaving the player.
 */
@Composable
internal fun showReviewScreen(
    state: MockPlayerUiState,
    vm: MockTestPlayerViewModel,
) {
    val palette = LocalBrandPalette.current
    val scrollState = rememberScrollState()

    Column(Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(palette.cardBackground.copy(alpha = 0.9f))
                    .clickable { vm.backToResults() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back to results",
                    modifier = Modifier.size(20.dp),
                    tint = palette.accent,
                )
            }
            Text(
                "Review",
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // This spacer matches the 40 dp back box on the left, so the weighted title stays
            // centred across the row.
            Spacer(Modifier.width(40.dp))
        }
        Spacer(Modifier.height(12.dp))
        state.items.forEach { item ->
            showReviewItemCard(item, state)
            Spacer(Modifier.height(12.dp))
        }
    }
}

/**
 * Review card for one item: section, prompt, the user's answer, and the correct answer and
 * explanation when the question has them.
 */
@Composable
internal fun showReviewItemCard(item: PlayerItem, state: MockPlayerUiState) {
    val palette = LocalBrandPalette.current
    val question = item.question
    AppCard(contentPadding = PaddingValues(16.dp)) {
        Text(item.sectionTitle, color = palette.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(question.prompt, color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, lineHeight = 20.sp)
        Spacer(Modifier.height(8.dp))
        val answer = state.answers[question.id]
        // A missing or blank answer shows as a dash, so unanswered questions still get a visible
        // row.
        showLabeledValue("Your answer", if (answer.isNullOrBlank()) "—" else answer)
        // The correct-answer and explanation rows are left out entirely when their value is null.
        question.correctAnswer?.let { showLabeledValue("Correct answer", it) }
        question.explanation?.let { showLabeledValue("Explanation", it) }
    }
}

/**
 * Outlined pill button. Its modifier has no default, so each caller sets the width, either as a
 * row weight or as fillMaxWidth.
 */
@Composable
internal fun showActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val palette = LocalBrandPalette.current
    val shape = RoundedCornerShape(28.dp)
    Box(
        modifier
            .clip(shape)
            .background(palette.cardBackground.copy(alpha = 0.9f))
            .border(1.dp, palette.accent, shape)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = palette.accent, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Speaking-question panel with an explanation and a chip that switches between "practice" and
 * "practiced". The chip only reports taps through onToggle and keeps no state of its own, so its
 * look follows the practiced flag passed in.
 */
@Composable
internal fun showSpeakingPracticePanel(practiced: Boolean, onToggle: () -> Unit) {
    val palette = LocalBrandPalette.current
    Column {
        Text(
            "🎙️ Practice Recording — speak your answer aloud. Model answers appear in Review. In-app audio recording is a planned enhancement.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 15.sp,
        )
        Spacer(Modifier.height(10.dp))
        // Background, icon and label all come from the practiced flag, so after togglePracticed
        // changes the stored answer, the next state redraws the chip.
        Row(
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(if (practiced) palette.accentContainer else palette.chipBackground)
                .clickable(onClick = onToggle)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                if (practiced) Icons.Filled.CheckCircle else Icons.Filled.Mic,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = palette.accent,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                if (practiced) "Marked as practiced ✓ (tap to undo)" else "Tap when you've spoken your answer",
                color = palette.onAccentContainer,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * Small accent label over a value text, used for the level card and review rows. The default value
 * colour is read from the theme at the call site during composition.
 */
@Composable
@JvmName("showLabeledValue")
internal fun showLabeledValue(label: String, value: String, valueColor: Color = MaterialTheme.colorScheme.onBackground) {
    Column(Modifier.padding(vertical = 4.dp)) {
        Text(
            label,
            color = LocalBrandPalette.current.accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(2.dp))
        Text(
            value,
            color = valueColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 19.sp,
        )
    }
}

/**
 * Row with the label at the left and the bold value pushed to the right edge by SpaceBetween.
 */
@Composable
internal fun showStatRow(
    label: String,
    value: String,
    valueColor: Color = MaterialTheme.colorScheme.onBackground,
) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
        )
        Text(value, color = valueColor, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Timer pill. The caller chooses the warning state, and this composable only maps it to the
 * warning colour or the accent colour.
 */
@Composable
internal fun showTimer(
    remainingSeconds: Int,
    isWarning: Boolean,
) {
    val palette = LocalBrandPalette.current
    // The tinted background uses the same colour as the icon and text at 12% alpha, so the whole
    // pill switches colour together.
    val color = if (isWarning) palette.warning else palette.accent
    Row(
        Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.Timer, contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
        Spacer(Modifier.width(4.dp))
        // Shows whole minutes and leftover seconds with two digits each: 125 gives "02:05".
        // Minutes are not wrapped into hours, so 3700 gives "61:40".
        Text(
            String.format("%02d:%02d", remainingSeconds / 60, remainingSeconds % 60),
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
