// Bridge: names in app.notes.ui that recovered code (ScreenLambda2) calls with its composer:
// FavoritesScreen and NotesScreen are the built screens, ProfileMenuRow the built menu row
// (ProfileDashboardMenuItem), EditableField the profile's text field (app.profile.BioField), and
// actionButtonContent the confirm button's label (guessed as "OK": no file shows it).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.notes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel

private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

fun FavoritesScreen(onBack: () -> Unit, viewModel: FavoritesViewModel, composer: Composer, changed: Int) =
    compose(composer) { FavoritesScreen(onBack, viewModel) }

fun NotesScreen(onBack: () -> Unit, viewModel: NotesViewModel, composer: Composer, changed: Int) =
    compose(composer) { NotesScreen(onBack, viewModel) }

fun ProfileMenuRow(item: ProfileMenuItem, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) { ProfileDashboardMenuItem(item, onClick) }

fun EditableField(text: String, onChange: (String) -> Unit, composer: Composer, changed: Int) =
    compose(composer) { app.profile.BioField(text, onChange) }

val actionButtonContent: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-1712451130, false, { _: RowScope, composer: Composer, changed: Int ->
        compose(composer) { Text("OK") }
    }).erased()

/** A composable lambda as the function type its Java-facing caller declares (an erased cast: a checked one fails its arity check). */
private fun <T> Any.erased(): T = this as T
