// Bridge: icons is the recovered code's package for R8-merged icon getters; each hands on to the
// material icon it stands for (named from the getter and how the screens use it).
@file:Suppress("unused")
@file:JvmName("IconGetters")

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.Abc
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** Hangul: Icons.Filled.Abc */
fun alphabetIcon(): ImageVector = Icons.Filled.Abc

/** Conversation: Icons.AutoMirrored.Filled.Chat */
fun conversationIcon(): ImageVector = Icons.AutoMirrored.Filled.Chat

/** Grammar: Icons.Filled.School */
fun grammarIcon(): ImageVector = Icons.Filled.School

/** Quizzes: Icons.Filled.Quiz */
fun quizIcon(): ImageVector = Icons.Filled.Quiz

/** Review: Icons.Filled.Replay */
fun reviewIcon(): ImageVector = Icons.Filled.Replay

/** Lessons tab, selected: Icons.AutoMirrored.Filled.MenuBook */
val lessonsSelectedIcon: ImageVector get() = Icons.AutoMirrored.Filled.MenuBook

/** Profile tab, selected: Icons.Filled.Person */
val profileSelectedIcon: ImageVector get() = Icons.Filled.Person

/** IconSet, R8's merged holder as the auth form calls it: backIcon is Icons.AutoMirrored.Filled.ArrowBack, passwordIcon Icons.Filled.Lock. */
object IconSet {
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    @JvmStatic fun passwordIcon(): ImageVector = Icons.Filled.Lock
}

/** ArrowIcons, the getter ScreenLambda's flashcard header calls: back is Icons.AutoMirrored.Filled.ArrowBack. */
object ArrowIcons {
    @JvmStatic fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
