/*
 * Runs a syllable-scramble exercise as a Compose screen. PracticeScreen uses the passed view model
 * only when the defaults are skipped; otherwise it resolves a PracticeViewModel from the current
 * ViewModelStoreOwner. It remembers the word list, the current word index, the selected tiles, a
 * checked flag and an attempt counter. Each time the index changes it reshuffles the current
 * word's syllables into tiles, then joins the selection into an answer and compares it with the
 * correct spelling. All of this goes to WordScrambleContent inside a scaffold, and a
 * PracticeRouter with variant 11 is registered so that Compose can restart the function.
 */
package app.practice;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyList;

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel;

import common.ViewModelLookup;

import composable.ComposableLambdaFactory;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;

import extras.EmptyExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lists.ListsKt;

import material.ScaffoldContainer;

import owners.LocalOwners;

import app.theme.BrandPalette;
import app.theme.ThemeKt;

public abstract class PracticeScreenKt {
    /**
     * Twelve entries, each pairing syllables in their correct order with an English meaning. Words
     * have two to five syllables, and the correct answer is the syllables joined with no
     * separator.
     */
    public static final List wordBank = ListsKt.listOf(new ScrambleWord[]{new ScrambleWord(ListsKt.listOf(new String[]{"안", "녕", "하", "세", "요"}), "Hello"), new ScrambleWord(ListsKt.listOf(new String[]{"감", "사", "합", "니", "다"}), "Thank you"), new ScrambleWord(ListsKt.listOf(new String[]{"사", "랑", "해", "요"}), "I love you"), new ScrambleWord(ListsKt.listOf(new String[]{"친", "구"}), "Friend"), new ScrambleWord(ListsKt.listOf(new String[]{"학", "교"}), "School"), new ScrambleWord(ListsKt.listOf(new String[]{"선", "생", "님"}), "Teacher"), new ScrambleWord(ListsKt.listOf(new String[]{"한", "국", "어"}), "Korean language"), new ScrambleWord(ListsKt.listOf(new String[]{"커", "피"}), "Coffee"), new ScrambleWord(ListsKt.listOf(new String[]{"도", "서", "관"}), "Library"), new ScrambleWord(ListsKt.listOf(new String[]{"음", "식"}), "Food"), new ScrambleWord(ListsKt.listOf(new String[]{"가", "족"}), "Family"), new ScrambleWord(ListsKt.listOf(new String[]{"생", "일", "축", "하"}), "Happy birthday")});

    /**
     * fallbackViewModel is used only when composition is skipped or the defaults are still valid;
     * in every other case a view model is looked up from the current owner.
     */
    public static final void PracticeScreen(Function0 onFinished, PracticeViewModel fallbackViewModel, Composer composer, int i) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // getClass throws NullPointerException for a null onFinished before any composition group
        // starts.
        onFinished.getClass();
        composer.startRestartGroup(-1444963502);
        PracticeViewModel viewModel;
        // Skipping needs the masked value to equal 18. Take i = 0 with onFinished unchanged:
        // (2|0|16)&19 = 18, so the body can be skipped. If onFinished changed: (4|16)&19 = 16,
        // which is not 18. If i = 1: (2|1|16)&19 = 19, which is not 18. In both of those cases the
        // body runs.
        if ((((composer.changed(onFinished) ? 4 : 2) | i | 0x10) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = fallbackViewModel;
        } else {
            composer.startDefaults();
            // Bit 0 of i set while the defaults are still valid means the earlier default value
            // stands, so the lookup is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = fallbackViewModel;
            } else {
                composer.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = LocalOwners.current(composer);
                // Without an owner no view model can be resolved. The message goes to the helper
                // call and the function returns straight away.
                if (owner == null) {
                    okhttp3.a_2.B("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ListsKt.factoryFor(owner, composer);
                composer.startReplaceGroup(1729797275);
                // The owner's default creation extras are used when it provides them; otherwise
                // EmptyExtras is used.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                ViewModel model = ViewModelLookup.resolve(PracticeViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (PracticeViewModel) model;
            }
            composer.endDefaults();
            BrandPalette brandPalette = (BrandPalette) composer.consume(ThemeKt.localBrandPalette);
            // Each rememberedValue/updateRememberedValue pair is one remember slot. Compose
            // matches slots by position, so these five blocks must stay in the same order on every
            // composition.
            Object wordsState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (wordsState == empty) {
                wordsState = ListsKt.toList((Iterable) wordBank);
                composer.updateRememberedValue(wordsState);
            }
            List words = (List) wordsState;
            Object indexState = composer.rememberedValue();
            if (indexState == empty) {
                indexState = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(indexState);
            }
            MutableIntState wordIndex = (MutableIntState) indexState;
            Object selectionState = composer.rememberedValue();
            if (selectionState == empty) {
                selectionState = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, policy);
                composer.updateRememberedValue(selectionState);
            }
            MutableState selected = (MutableState) selectionState;
            Object checkedState = composer.rememberedValue();
            if (checkedState == empty) {
                checkedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(checkedState);
            }
            MutableState checked = (MutableState) checkedState;
            Object attemptState = composer.rememberedValue();
            if (attemptState == empty) {
                attemptState = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(attemptState);
            }
            MutableIntState attempts = (MutableIntState) attemptState;
            // wordIndex must stay within 0 to words.size() - 1, or words.get throws.
            ScrambleWord scrambleWord = (ScrambleWord) words.get(wordIndex.getIntValue());
            boolean indexChanged = composer.changed(wordIndex.getIntValue());
            Object shuffledState = composer.rememberedValue();
            // Tiles are rebuilt on first composition and whenever the index differs from the last
            // composition. For example, for the word 친구 the positions [0, 1] may shuffle to [1,
            // 0], giving the tiles [구, 친].
            if (indexChanged || shuffledState == empty) {
                // shuffle the syllable positions, then map them back to syllables
                List order = CollectionUtils.toMutableList(ListsKt.indices((Collection) scrambleWord.syllables));
                Collections.shuffle(order);
                ArrayList shuffled = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(order, 10));
                shuffledState = shuffled;
                Iterator it = order.iterator();
                while (it.hasNext()) {
                    int position = ((Number) it.next()).intValue();
                    shuffled.add((String) scrambleWord.syllables.get(position));
                }
                composer.updateRememberedValue(shuffledState);
            }
            List tiles = (List) shuffledState;
            Iterable picked = (Iterable) (List) selected.getValue();
            boolean tilesChanged = composer.changed(tiles);
            Object transform = composer.rememberedValue();
            if (tilesChanged || transform == empty) {
                // The per-item transform for joinToString is remembered against tiles and is
                // recreated only when the tiles list changes.
                transform = new androidx.room.a_2(tiles, 9);
                composer.updateRememberedValue(transform);
            }
            // The answer is every selected item, in selection order, passed through transform and
            // joined with an empty separator.
            String answer = CollectionUtils.joinToString(picked, "", (CharSequence) null, (CharSequence) null, (Function1) transform, 30);
            // The answer is correct when it equals the syllables joined in their original order;
            // for 친구 that means the answer must read "친구" exactly.
            boolean equals = answer.equals(CollectionUtils.joinToString((Iterable) scrambleWord.syllables, "", (CharSequence) null, (CharSequence) null, (Function1) null, 62));
            // complete depends only on how many tiles are selected compared with how many exist,
            // not on whether the answer is right.
            boolean complete = ((List) selected.getValue()).size() == tiles.size();
            ScaffoldContainer.render(null, null, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.create(2005314083,
                    new WordScrambleContent(onFinished, brandPalette, attempts, scrambleWord, equals, answer, selected, checked, tiles, viewModel, complete, words, wordIndex), composer), composer, 805306368,
                    511);
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the registered
        // router calls PracticeScreen again with the same onFinished and the view model chosen in
        // this pass.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PracticeRouter(onFinished, viewModel, i, 11));
        }
    }

    public static final boolean isChecked(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
