/*
 * Turns a lesson's example strings into phrase cards and draws them with Jetpack Compose, either
 * as a tappable list or one phrase at a time. showLessonContent parses each example entry into a
 * ConvPhrase with a romanization from romanize, a sample sentence and two tip texts picked by
 * keyword matching, and caches that list per lesson id. A nullable selected-index state chooses
 * the screen: null shows the list through LessonTypeContent, a valid index shows showExampleItem
 * with back and next callbacks that move the index, and an empty list falls back to
 * showLessonTitle. showExampleText and showTitledBlock are row and section pieces styled from the
 * brand palette.
 */
package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalBrandPalette as localBrandPalette
import app.theme.BrandPalette
import app.theme.ThemeKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.ixsanor.journey.domain.models.Lesson

/**
 * Romanizations of the 19 initial consonants in Unicode Hangul order; romanize indexes it by
 * onset, so positions must stay in that order and the size must stay 19.
 */
val initialConsonants = listOf(
    "g", "kk", "n", "d", "tt", "r", "m", "b", "pp", "s", "ss", "", "j", "jj", "ch", "k", "t", "p", "h"
)
/**
 * The 21 medial vowels in Unicode order, indexed by nucleus (0 to 20); reordering or dropping an
 * entry shifts every later vowel.
 */
val vowels = listOf(
    "a", "ae", "ya", "yae", "eo", "e", "yeo", "ye", "o", "wa", "wae", "oe", "yo", "u",
    "wo", "we", "wi", "yu", "eu", "ui", "i"
)
/**
 * The 28 final-consonant slots in Unicode order, indexed by coda, where slot 0 is the syllable
 * with no final; several slots share one letter, so the output cannot be mapped back to the
 * original final.
 */
val finalConsonants = listOf(
    "", "k", "k", "k", "n", "n", "n", "t", "l", "k", "m", "l", "l", "l", "p", "l", "m",
    "p", "p", "t", "t", "ng", "t", "t", "k", "t", "p", "t"
)

/**
 * Converts each syllable on its own, letter table by letter table, so no sound changes across
 * syllable boundaries are applied; text outside the syllable block passes through unchanged.
 */
fun romanize(korean: String): String {
    val sb = StringBuilder()
    korean.forEach { char ->
        if (char in '\uAC00'..'\uD7A3') {
            // Split a precomposed Hangul syllable into its initial, medial and final jamo indices
            val unicode = char.toInt()
            // 0xAC00 is the first precomposed syllable; each syllable code is 0xAC00 + (onset × 21
            // + nucleus) × 28 + coda, with 588 = 21 × 28 syllables per initial consonant.
            val hangulOffset = unicode - 0xAC00
            // Example for 한 (U+D55C): offset 10588, onset 10588 / 588 = 18 ("h"), nucleus (10588 %
            // 588) / 28 = 4 / 28 = 0 ("a"), coda 10588 % 28 = 4 ("n"), giving "han".
            val onset = hangulOffset / 588
            val nucleus = (hangulOffset % 588) / 28
            val coda = hangulOffset % 28
            sb.append(initialConsonants[onset])
            sb.append(vowels[nucleus])
            sb.append(finalConsonants[coda])
        } else {
            // Spaces, punctuation, Latin letters and standalone jamo fall outside the range
            // checked above and are copied as they are.
            sb.append(char)
        }
    }
    // Runs of spaces are collapsed to one and the ends trimmed, so "a  b " becomes "a b".
    return sb.toString().replace(Regex(" +"), " ").trim()
}

@Composable
fun showLessonTitle(lessonTitle: String, onBack: () -> Unit) {
    val palette = localBrandPalette.current
    // Used when a lesson yields no parsable phrases; the Scaffold's inner padding and the back
    // callback are handed on to EmptyLessonContent.
    Scaffold { innerPadding ->
        EmptyLessonContent(innerPadding, lessonTitle, palette, onBack)
    }
}

@Composable
fun showExampleText(
    ivIdx: Int,
    currentPair: ConvPhrase,
    onClick: () -> Unit,
) {
    val palette = localBrandPalette.current
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The index label is drawn in a fixed 24dp column so the Korean text lines up across rows
        // whatever the number's width.
        Text(
            text = ivIdx.toString(),
            color = palette.accent.copy(alpha = 0.5f), fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.width(24.dp)
        )

        Column(modifier = Modifier.weight(1f)) {
            // A phrase of up to 10 characters is drawn at 18sp and a longer one at 14sp; for
            // example 안녕하세요 has 5 characters and gets 18sp.
            Text(
                text = currentPair.korean,
                color = palette.accent, fontSize = if (currentPair.korean.length <= 10) 18.sp else 14.sp,
                fontWeight = FontWeight.Bold
            )
            // The romanization line is left out entirely for a blank value, so rows without it are
            // shorter.
            if (currentPair.romanization.isNotBlank()) {
                Text(
                    text = currentPair.romanization,
                    color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                    fontStyle = FontStyle.Italic
                )
            }

            Text(
                text = currentPair.meaning, color = androidx.compose.material3.MaterialTheme.colorScheme.onBackground,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }

        Icon(
            Icons.Default.Info,
            contentDescription = null, tint = palette.accent.copy(alpha = 0.5f),
            modifier = Modifier.size(18.dp)
        )

    }
}

@Composable
fun showExampleItem(
    currentPair: ConvPhrase,
    idx: Int,
    total: Int,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    val palette = localBrandPalette.current
    // rememberScrollState keeps the detail page's scroll position across recompositions while the
    // same item stays on screen.
    val scrollState = rememberScrollState()
    Scaffold {
        // The flag idx == total - 1 marks the last phrase; with total 3 it is true only for idx 2.
        LessonPageScreen(palette, idx, total, onClose, scrollState, onBack, onNext, idx == total - 1, currentPair)
    }
}

@Composable
fun showTitledBlock(title: String, color: String, content: @Composable () -> Unit) {
    val palette = localBrandPalette.current
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant)
            .padding(14.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, fontSize = 14.sp)
            Spacer(modifier = Modifier.width(6.dp))
            Text(text = color, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = palette.accent)
        }
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = palette.accentSoft)
        content()
    }
}

@Composable
fun showLessonContent(
    lesson: Lesson,
    idx: Int, onBack: () -> Unit, onNext: () -> Unit
) {
    val palette = localBrandPalette.current

    // The parsed list is remembered under lesson.id, so the parsing below runs again only when the
    // id changes, not on every recomposition.
    val allPairs = remember(lesson.id) {
        buildList {
            lesson.examples.forEach { entry ->
                val parts = entry.split(" — ", " → ", limit = 2)
                // Entries with no separator are skipped and produce no card.
                if (parts.size < 2) return@forEach
                val koreanRaw = parts[0].trim()
                val meaning = parts[1].trim()
                // Removes every parenthesised part and the whitespace before it, so "안녕하세요
                // (annyeong)" becomes "안녕하세요"; an entry that is only a note in parentheses becomes
                // blank and is skipped below.
                val koreanClean = koreanRaw.replace(Regex("\\s*\\([^)]+\\)"), "").trim()
                if (koreanClean.isBlank()) return@forEach

                // Dialogue lines marked with A: or B: get no sample sentence; lines with an
                // underscore blank get one filled in; any other phrase gets a sample only when it
                // exactly matches one of the fixed phrases listed below.
                val example = if (koreanRaw.contains("A:") || koreanRaw.contains("B:")) {
                    "" to ""
                } else if (koreanClean.contains("_")) {
                    // Fill the blank with a sample word that fits the sentence pattern
                    val (fillKorean, fillEnglish) = when {
                        // The first matching rule wins, so a pattern containing both 이름 and 이에요
                        // gets 민준 and never reaches the plain 이름 rule.
                        koreanClean.contains("이름") && koreanClean.contains("이에요") -> "민준" to "Minjun"
                        koreanClean.contains("이름") -> "지수" to "Jisoo"
                        koreanClean.contains("나라") || koreanClean.contains("왔어요") || koreanClean.contains("에서") -> "인도" to "India"
                        koreanClean.contains("씨") -> "민수" to "Minsu"
                        else -> "한국" to "Korea"
                    }
                    // Every run of underscores is replaced: "제 이름은 ___이에요" becomes "제 이름은 민준이에요",
                    // then a period is added because it has no closing mark.
                    var filledKorean = koreanClean.replace(Regex("_+"), fillKorean).trim()
                    if (!filledKorean.endsWith("?") && !filledKorean.endsWith(".") && !filledKorean.endsWith("!")) {
                        filledKorean += "."
                    }
                    // Here the parentheses may be empty too, and the English blank gets the
                    // matching word, so "My name is ___" becomes "My name is Minjun."
                    var filledMeaning = meaning.replace(Regex("\\s*\\([^)]*\\)"), "").trim()
                    if (filledMeaning.contains("_")) {
                        filledMeaning = filledMeaning.replace(Regex("_+"), fillEnglish)
                    }
                    if (!filledMeaning.endsWith(".") && !filledMeaning.endsWith("?") && !filledMeaning.endsWith("!")) {
                        filledMeaning += "."
                    }
                    filledKorean to filledMeaning
                } else {
                    // The match is on the whole cleaned phrase, so a phrase with one extra space
                    // or a missing question mark falls to the empty example.
                    when (koreanClean) {
                        "잘 부탁드립니다" -> "앞으로 잘 부탁드립니다." to "Please take care of me from now on."
                        "밥 먹었어요?" -> "안녕하세요! 밥 먹었어요?" to "Hi! Have you eaten?"
                        "계산해 주세요" -> "저기요, 계산해 주세요." to "Excuse me, please give me the bill."
                        "저는 회사원이에요" -> "저는 회사원이에요. 서울에서 일해요." to "I'm an office worker. I work in Seoul."
                        "감사합니다" -> "도와주셔서 감사합니다." to "Thank you for your help."
                        "이거 주세요" -> "이거 하나 주세요." to "Please give me one of these."
                        "화장실 어디예요?" -> "실례합니다, 화장실 어디예요?" to "Excuse me, where is the restroom?"
                        "한국 문화를 좋아해요" -> "한국 문화를 좋아해서 한국어를 배워요." to "I like Korean culture, so I study Korean."
                        "저는 학생이에요" -> "저는 한국어를 배우는 학생이에요." to "I'm a student learning Korean."
                        "다시 말해 주세요" -> "죄송하지만 다시 말해 주세요." to "Sorry, could you say that again?"
                        "천천히 말해 주세요" -> "조금 천천히 말해 주세요." to "Please speak a little more slowly."
                        "만나서 반가워요" -> "만나서 반가워요. 저는 인도에서 왔어요." to "Nice to meet you. I'm from India."
                        "안녕하세요" -> "안녕하세요, 처음 뵙겠습니다." to "Hello, it's nice to meet you (for the first time)."
                        "얼마예요?" -> "이거 얼마예요?" to "How much is this?"
                        "도와주세요" -> "여기요, 도와주세요!" to "Excuse me, please help me!"
                        "카드 돼요?" -> "카드 돼요? 아니면 현금만 돼요?" to "Can I pay by card? Or is it cash only?"
                        "죄송합니다" -> "늦어서 죄송합니다." to "I'm sorry for being late."
                        else -> "" to ""
                    }
                }
                val (exampleKorean, exampleMeaning) = example
                // Blank examples get a blank romanization instead of being passed to romanize.
                val exampleRomanization = if (exampleKorean.isNotBlank()) romanize(exampleKorean) else ""

                // Tip text chosen by the first keyword that matches, so order matters: "화장실 어디예요?"
                // stops at the 어디 rule before the general question or 예요 rules are reached.
                val aBlock = when {
                    koreanClean.contains("이름") -> "Use 제 이름은 ___예요 after a name ending in a vowel, and ___이에요 after a consonant. 제 = my (humble)."
                    koreanClean.contains("왔어요") -> "왔어요 is the past tense of 오다 (to come). 에서 marks the place you came from: 인도에서 왔어요 = I came from India."
                    koreanClean.contains("취미") -> "취미 = hobby. Say 취미는 ___예요/이에요 to share what you enjoy doing."
                    koreanClean.contains("살") && (koreanClean.contains("이에요") || koreanClean.contains("살이")) -> "Use NATIVE Korean numbers with 살 for age: 스물다섯 살 = 25 years old."
                    koreanClean.contains("좋아해요") -> "좋아해요 = 'I like'. Put the thing you like + 을/를 before it: K-팝을 좋아해요."
                    koreanClean.contains("공부") -> "공부하다 = to study. Add -고 있어요 for 'I am studying right now': 한국어를 공부하고 있어요."
                    koreanClean.contains("반가워요") -> "반가워요 = nice to meet you (polite casual). Use 반갑습니다 in formal settings."
                    koreanClean.contains("부탁") -> "잘 부탁드립니다 humbly asks others to treat you kindly — said when joining a group, team, or class."
                    koreanClean.contains("주세요") -> "주세요 = 'please give / please do'. Add it after a noun (물 주세요) or a verb stem in -아/어 form (도와주세요)."
                    koreanClean.contains("어때요") -> "어때요? asks 'how is it?' or 'how about it?' — perfect for opinions and suggestions."
                    koreanClean.contains("얼마") -> "얼마예요? asks the price. Point and say 이거 얼마예요? = How much is this?"
                    koreanClean.contains("어디") -> "어디예요? asks 'where is it?'. 화장실 어디예요? = Where is the restroom?"
                    koreanClean.contains("몇 시") -> "몇 시 asks the time. Answer with native numbers + 시 (hours) and Sino numbers + 분 (minutes)."
                    koreanClean.contains("계산") -> "계산해 주세요 asks for the bill. In Korea you usually pay at the counter, not the table."
                    koreanClean.contains("환승") -> "환승 = transfer. Tap your transport card again when switching lines or buses to keep the fare low."
                    koreanClean.contains("도와") -> "도와주세요 = 'please help me'. One of the most important survival phrases in an emergency."
                    koreanClean.contains("경찰") -> "경찰 = police. The emergency number for police in Korea is 112."
                    koreanClean.contains("구급차") || koreanClean.contains("병원") -> "For medical emergencies in Korea, call 119 for an ambulance (구급차)."
                    koreanClean.contains("감사") || koreanClean.contains("고마") -> "감사합니다 is formal; 고마워요 is casual polite; 고마워 is for close friends."
                    koreanClean.contains("죄송") || koreanClean.contains("미안") -> "죄송합니다 is formal; 미안해요 is casual polite; 미안해 is for close friends."
                    // This rule must stay above the plain 안녕 rule, which would otherwise also
                    // match 안녕히 가세요.
                    koreanClean.contains("안녕히 가세요") -> "Say 안녕히 가세요 to the person who is LEAVING. If you are leaving, say 안녕히 계세요."
                    koreanClean.contains("안녕") -> "안녕하세요 works any time of day with anyone. 안녕 is only for close friends."
                    koreanClean.endsWith("?") -> "This is a question — keep normal word order and raise your tone at the end."
                    koreanClean.contains("이에요") || koreanClean.contains("예요") -> "이에요/예요 means 'it is ___'. Use 이에요 after a consonant and 예요 after a vowel."
                    // The last keyword rule catches English meanings that contain "Please" or
                    // "please" when the Korean has no 주세요.
                    koreanClean.contains("주세요").not() && (meaning.contains("Please") || meaning.contains("please")) -> "A polite request. Soften it further by adding 좀 (a little): 좀 ___."
                    else -> "A common spoken phrase. Repeat it out loud a few times until it feels natural to say."
                }

                // Culture note chosen the same first-match way; phrases matching none of these
                // keywords get an empty note.
                val bBlock = when {
                    koreanClean.contains("안녕하세요") -> "Koreans bow slightly when greeting. A small nod shows respect."
                    koreanClean.contains("감사합니다") -> "Give and receive things with two hands — it's considered polite in Korea."
                    koreanClean.contains("잘 부탁") -> "잘 부탁드립니다 shows humility and is expected when you start a new job or join a group."
                    koreanClean.contains("밥 먹었어요") -> "'밥 먹었어요?' (Did you eat?) is a caring greeting, not always a real dinner invitation."
                    koreanClean.contains("계산") -> "It's common for one person to treat the whole group (한턱내다); splitting (더치페이) is rising among the young."
                    koreanClean.contains("나라") || koreanClean.contains("왔어요") -> "Koreans often ask where you're from early on — it's friendly curiosity, not rudeness."
                    koreanClean.contains("살") -> "Age matters in Korea: it decides speech level and who pays, so people often ask it soon after meeting."
                    koreanClean.contains("도와") || koreanClean.contains("경찰") || koreanClean.contains("구급차") -> "Emergency numbers: 112 (police), 119 (fire/ambulance). Many operators offer English support."
                    else -> ""
                }

                // Argument order: phrase, its romanization, meaning, sample sentence, sample
                // romanization, sample meaning, then the two tips.
                add(ConvPhrase(koreanClean, romanize(koreanClean), meaning, exampleKorean, exampleRomanization, exampleMeaning, aBlock, bBlock))
            }
        }
    }
    // null means the list is shown; a number means that phrase's detail page is open; the state
    // object itself is also handed to LessonTypeContent so a tap in the list can set it.
    val selectedIndexState = remember { mutableStateOf<Int?>(null) }
    var selectedIndex by selectedIndexState

    // An empty list shows the title screen and returns before any selection handling.
    if (allPairs.isEmpty()) {
        showLessonTitle(lesson.title, onBack)
        return
    }
    selectedIndex?.let { idx ->
        if (idx in allPairs.indices) {
            val selectedPair = allPairs[idx]
            val total = allPairs.size
            val onClose = remember { { selectedIndex = null } }
            // At the first item back does nothing, so the index never goes below 0.
            val onBackItem = remember(idx) { { if (idx > 0) selectedIndex = idx - 1 } }
            // Moving past the last item clears the selection and then calls the lesson's onNext;
            // with 3 phrases, next on idx 2 returns to the list state and advances the lesson.
            val onNextItem = remember(idx, allPairs, onNext) {
                {
                    if (idx < allPairs.size - 1) selectedIndex = idx + 1
                    else {
                        selectedIndex = null; onNext()
                    }
                }
            }
            showExampleItem(selectedPair, idx, total, onClose, onBackItem, onNextItem)
            // Returning here keeps the list Scaffold below from also being drawn while a detail
            // page is open.
            return
        }
    }

    // The compiled Scaffold body; a phrase's tap sets selectedIndexState.
    @Suppress("UNCHECKED_CAST")
    Scaffold { innerPadding ->
        LessonTypeContent(idx, ThemeKt.localBrandPalette.current as BrandPalette, lesson, allPairs, { onNext() }, { onBack() },
            selectedIndexState as MutableState<Any?>).invoke(innerPadding, currentComposer, 0)
    }
}
