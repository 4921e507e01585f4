@file:JvmMultifileClass
@file:JvmName("ProfileScreens")

package app.notes.ui

import app.ui.lambdas.ScreenContentLambda
import app.ui.lambdas.ScreenContentLambda4
import androidx.hilt.navigation.compose.hiltViewModel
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.StickyNote2
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.Note
import app.profile.ProfileUiState
import app.quiz.QuizComponents
import app.theme.BrandPalette
import app.theme.ThemeKt
import com.ixsanor.journey.domain.models.Badge
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel

// The profile area's screens that draw with the theme's palette, which the navigation graph and the
// recovered restart lambdas (ProfileActionsAction, ProfileFormAction) call as ProfileScreens members.
// Each screen hosts the recovered pieces of its body: ProfileHeader, BadgeItem, NotesScreen and
// NotesList, SavedItemLambda.

/** The theme's palette, as ThemeKt provides it. */
@Suppress("UNCHECKED_CAST")
private val currentPalette: BrandPalette
    @Composable get() = (ThemeKt.localBrandPalette as CompositionLocal<Any?>).current as BrandPalette

/** The profile tab: header, stats, the week's chart, badges and the menu of the profile's screens. */
@Composable
fun ProfileDashboard(
    onSettings: () -> Unit,
    onAchievements: () -> Unit,
    onEditProfile: () -> Unit,
    onFavorites: () -> Unit,
    onNotes: () -> Unit,
    onNotifications: () -> Unit,
    onPremium: () -> Unit,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val menu = remember {
        listOf(
            ProfileMenuItem("Settings", "Reminders, help and your account", Icons.Filled.Settings),
            ProfileMenuItem("Favorites", "Your saved words and phrases", Icons.Filled.Favorite),
            ProfileMenuItem("My Notes", "Study notes and phrases to remember", Icons.AutoMirrored.Filled.StickyNote2),
            ProfileMenuItem("Notifications", "Reminders and news", Icons.Filled.Notifications),
            ProfileMenuItem("Premium", "Unlock every lesson and test", Icons.Filled.WorkspacePremium),
        )
    }
    val menuActions = listOf(onSettings, onFavorites, onNotes, onNotifications, onPremium)
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The top bar's unread count (tapped: the notification centre) and settings button are
        // ScreenContentLambda4 kind 14.
        val unread = viewModel.unreadNotificationCount.collectAsState()
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            ScreenContentLambda4(onNotifications, onSettings, unread, 14).invoke(currentComposer, 0)
        }
        val badge = state.selectedBadge
        // The profile state carries no subscription flag, so the header shows no premium marker.
        ProfileForm(
            state.user?.displayName ?: viewModel.savedName, false, state.currentXP, state.xpToNextLevel, state.level,
            state.learningSince, badge?.emoji, badge?.title, onAchievements, onEditProfile,
        )
        StatsRow(
            streakDays = state.stats["streak"] ?: 0,
            lessonsDone = state.stats["lessons"] ?: 0,
            wordsLearned = state.stats["words"] ?: 0,
            studyTime = state.studyTimeHours,
            accuracyPercent = state.accuracyPercent,
        )
        // The week's card: its XP summary and chart (WeeklyXpContent), then the active days.
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                WeeklyProgressChart(state.weekXp, state.todayIndex)
                Spacer(Modifier.height(12.dp))
                WeekdayStrip(state.weekActivity, state.todayIndex)
            }
        }
        val badges = rememberComposableLambda(-2, true, @Composable { BadgeSummary(state, onAchievements) })
        HeaderSection("Achievements", badges, 0).invoke(currentComposer, 0)
        Card(Modifier.fillMaxWidth()) {
            MenuItemList(menu) { item -> menuActions[menu.indexOf(item)]() }
        }
    }
}

/** The dashboard's badge card: how many are earned, and the earned ones' emoji. */
@Composable
private fun BadgeSummary(state: ProfileUiState, onAchievements: () -> Unit) {
    val earned = state.badges.filter { it.earned }
    Text("${earned.size} of ${state.badges.size} badges earned", fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurface)
    if (earned.isNotEmpty()) {
        Spacer(Modifier.height(8.dp))
        Text(earned.joinToString("  ") { it.emoji }, fontSize = 24.sp)
    }
    TextButton(onClick = onAchievements) { Text("View all badges") }
}

/** The dashboard header: ProfileHeader's avatar, name, badge chip, level and XP, and its two buttons, on a card. */
@Composable
fun ProfileForm(
    name: String,
    premium: Boolean,
    xp: Int,
    xpTotal: Int,
    level: Int,
    joinedDate: String,
    tagline: String?,
    subtitle: String?,
    onTaglineClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    val palette = currentPalette
    Card(Modifier.fillMaxWidth()) {
        Box(Modifier.padding(16.dp)) {
            ProfileHeader(palette, name, tagline, onTaglineClick, premium, xp, xpTotal, joinedDate, subtitle, level, onEditClick)
                .invoke(currentComposer, 0)
        }
    }
}

/** A badge's card (its body is BadgeItem), as AchievementsContent calls it with its composer. */
fun BadgeCard(badge: Badge, selected: Boolean, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
    m0.compose(composer) {
        Card(onClick = onClick, modifier = modifier) {
            BadgeItem(badge, currentPalette, selected).invoke(this, currentComposer, 0)
        }
    }

/**
 * The favorites screen: every saved item but notes, each on a card with its remove button; the list
 * is ScreenContentLambda case 8 over the collected favourites.
 */
@Composable
fun FavoritesScreen(onBack: () -> Unit, viewModel: FavoritesViewModel = hiltViewModel()) {
    val favoritesState = remember(viewModel) { mutableStateOf<Any?>(viewModel.favorites.value) }
    LaunchedEffect(viewModel) { viewModel.favorites.collect { favoritesState.value = it } }
    val favorites = favoritesState.value as List<*>
    val palette = currentPalette
    Column(Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            QuizComponents.IconAction(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
            Spacer(Modifier.width(8.dp))
            Text("Favorites", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        }
        if (favorites.isEmpty()) {
            Text("Nothing saved yet. Tap the heart on a word or phrase to keep it here.", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            val listContent = remember(viewModel, palette) { ScreenContentLambda(favoritesState, palette, viewModel) as LazyListScope.() -> Unit }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp), contentPadding = PaddingValues(bottom = 100.dp), content = listContent)
        }
    }
}

/** The notes screen: NotesScreen's list of notes, a button to add one, and the editor. */
@Composable
fun NotesScreen(onBack: () -> Unit, viewModel: NotesViewModel = hiltViewModel()) {
    // The notes are saved items of type "note", their body kept in englishText.
    val notes = remember { mutableStateOf<Any?>(emptyList<Note>()) }
    LaunchedEffect(viewModel) {
        viewModel.notes.collect { items -> notes.value = items.map { Note(it.itemId, it.title, it.englishText, it.savedAt) } }
    }
    val selectedNote = remember { mutableStateOf<Any?>(null) }
    val editorOpen = remember { mutableStateOf<Any?>(false) }
    val palette = currentPalette
    Scaffold(
        floatingActionButton = {
            FloatingActionButton(onClick = { selectedNote.value = null; editorOpen.value = true }) {
                Icon(Icons.Filled.Add, contentDescription = "Add note")
            }
        },
    ) { padding ->
        NotesScreen(notes, viewModel, palette, onBack, selectedNote, editorOpen).invoke(padding, currentComposer, 0)
    }
    if (editorOpen.value == true) {
        // The save is ScreenContentLambda4 kind 12 (saves, then hides the editor); a note being
        // edited opens through kind 11.
        val onSave = remember(viewModel) { ScreenContentLambda4(viewModel, selectedNote, editorOpen, 12) as (String, String) -> Unit }
        val onDismiss = { editorOpen.value = false }
        val note = selectedNote.value as Note?
        if (note != null) ScreenContentLambda4(note, onDismiss, onSave, 11).invoke(currentComposer, 0) else NoteItem(null, onDismiss, onSave)
    }
}

/** The note editor: title and content, saved once either has text. */
@Composable
fun NoteItem(note: Note?, onDismiss: () -> Unit, onSave: (String, String) -> Unit) {
    val title = remember(note) { mutableStateOf(note?.title ?: "") }
    val content = remember(note) { mutableStateOf(note?.body ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (note == null) "New note" else "Edit note") },
        text = {
            Column {
                OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(), label = { Text("Title") }, singleLine = true)
                Spacer(Modifier.height(10.dp))
                OutlinedTextField(content.value, { content.value = it }, Modifier.fillMaxWidth().height(140.dp), label = { Text("Note") })
            }
        },
        confirmButton = { ScreenContentLambda4(onSave, title, content, 13).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
