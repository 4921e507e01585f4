/*
 * Runs the practice screen's three games (word matching, sentence building and a battle against a
 * bot) and holds all their state in one MutableStateFlow that the UI observes read-only through
 * uiState. Each game has a start method that resets its slice of state, and answer methods that
 * update the state and award XP. Loading, scoring, session records and bot play are delegated to
 * app.practice2 helpers that receive this ViewModel. Writes to progress and review storage run in
 * NonCancellable coroutines. speak plays synthesized speech through one shared MediaPlayer.
 */
package com.ixsanor.journey.features.practice.viewmodel

import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.practice2.PracticeUiState
import app.practice2.loadAllQuizQuestions
import app.practice2.loadPracticeAfterDelay
import app.practice2.runBattleBots
import app.practice2.startSession
import app.practice2.syncProgressOnce
import app.progress.ExerciseRepository
import app.progress.ReviewRepository
import app.progress.UserRepository
import app.state.UserPreferencesRepository
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.domain.models.Quiz
import usecases.CalculateSpacedRepetitionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import app.quiz.MediaCompletionListener
import app.quiz.MediaErrorListener
import app.quiz.MediaPreparedListener
import app.quiz.SpeechFetcher

@HiltViewModel
class PracticeViewModel @Inject constructor(
    val practiceRepository: ExerciseRepository,
    val userRepository: UserRepository,
    val preferencesManager: UserPreferencesRepository,
    private val calculateSpacedRepetitionUseCase: CalculateSpacedRepetitionUseCase,
    val reviewRepository: ReviewRepository
) : ViewModel() {

    /**
     * Every game's fields start empty, null or zero, so no game has content until its start method
     * runs; isLoading starts false and is set true in init.
     */
    internal val _uiState = MutableStateFlow(PracticeUiState(
        practiceTypes = emptyList(),
        dailyChallenge = emptyMap(),
        dailyPracticeCount = 0,
        remainingSessions = 5,
        isLoading = false,
        currentStreak = 0,
        matchingPairsLeft = emptyList(),
        matchingPairsRight = emptyList(),
        matchingSelectedLeft = null,
        matchingSelectedRight = null,
        matchingMatchedPairs = emptySet(),
        matchingIsFinished = false,
        currentSentenceEnglish = "",
        sentenceWordTiles = emptyList(),
        sentenceSelectedTiles = emptyList(),
        sentenceCorrectOrder = emptyList(),
        sentenceIsCorrect = null,
        playerBattleScore = 0,
        botBattleScore = 0,
        battleQuestionIndex = 0,
        battleWinner = null,
        battleCurrentQuestion = null
    ))

    /**
     * Read-only view of _uiState for the UI; every change goes through _uiState.update.
     */
    val uiState: StateFlow<PracticeUiState> = _uiState.asStateFlow()

    /**
     * Empty until loadAllQuizQuestions finishes, so the battle methods may see an empty bank; they
     * index into it in order, starting from 0.
     */
    var allQuizQuestions: List<Quiz> = emptyList()

    /**
     * Each entry maps "english" to the prompt, "tiles" to the offered words and "correct" to the
     * answer in order; startSentenceBuilder casts these values back to their types.
     */
    private var sentenceBuilders = listOf<Map<String, Any>>()
    /**
     * The eight Korean-to-English pairs of the current matching round, which checkMatch treats as
     * the answer key.
     */
    internal var activeMatchingSet = listOf<Pair<String, String>>()

    init {
        // Runs once per ViewModel instance, so data starts loading as soon as the screen's
        // ViewModel is created.
        loadPracticeData()
    }

    private fun loadPracticeData() {
        // Set before either load is launched, so the UI shows loading until something in the load
        // clears it.
        _uiState.update { it.copy(isLoading = true) }
        // The two loads run concurrently in separate coroutines and can finish in either order.
        viewModelScope.launch { app.practice2.loadPracticeData(this@PracticeViewModel) }
        viewModelScope.launch { loadAllQuizQuestions(this@PracticeViewModel) }
        // Runs synchronously, so sentenceBuilders is filled before init returns and
        // startSentenceBuilder never picks from an empty list.
        setupSentenceBuilders()
    }

    private fun setupSentenceBuilders() {
        sentenceBuilders = listOf(
            mapOf("english" to "I eat food.", "tiles" to listOf("저는", "음식을", "먹어요", "김치를", "학교에"), "correct" to listOf("저는", "음식을", "먹어요")),
            mapOf("english" to "The weather is really good today.", "tiles" to listOf("오늘", "날씨가", "정말", "좋아요", "예쁩니다", "학교"), "correct" to listOf("오늘", "날씨가", "정말", "좋아요")),
            mapOf("english" to "Please give me four apples.", "tiles" to listOf("사과를", "네 개", "주세요", "다섯 개", "김치"), "correct" to listOf("사과를", "네 개", "주세요")),
            mapOf("english" to "I am studying Korean.", "tiles" to listOf("저는", "한국어를", "공부해요", "영어를", "봐요"), "correct" to listOf("저는", "한국어를", "공부해요")),
            mapOf("english" to "My friend goes to school.", "tiles" to listOf("제", "친구는", "학교에", "가요", "집에", "와요"), "correct" to listOf("제", "친구는", "학교에", "가요")),
            mapOf("english" to "I drink coffee in the morning.", "tiles" to listOf("저는", "아침에", "커피를", "마셔요", "물을", "저녁에"), "correct" to listOf("저는", "아침에", "커피를", "마셔요")),
            mapOf("english" to "This book is very interesting.", "tiles" to listOf("이", "책은", "아주", "재미있어요", "영화는", "비싸요"), "correct" to listOf("이", "책은", "아주", "재미있어요")),
            mapOf("english" to "Where is the bathroom?", "tiles" to listOf("화장실이", "어디에", "있어요", "언제", "누구", "왜"), "correct" to listOf("화장실이", "어디에", "있어요")),
            mapOf("english" to "I will meet my family tomorrow.", "tiles" to listOf("저는", "내일", "가족을", "만날 거예요", "친구를", "어제"), "correct" to listOf("저는", "내일", "가족을", "만날 거예요")),
            mapOf("english" to "Korean food is delicious.", "tiles" to listOf("한국", "음식은", "맛있어요", "비싸요", "일본", "매워요"), "correct" to listOf("한국", "음식은", "맛있어요"))
        )
    }

    /** Loads the quiz question bank the games draw on (allQuizQuestions) again. */
    fun loadVocabulary() {
        viewModelScope.launch { loadAllQuizQuestions(this@PracticeViewModel) }
    }

    /**
     * Reads [text] aloud: the speech synthesized for it, played to its end. True when it played
     * through, false on a player error; nothing plays when no speech can be fetched.
     */
    suspend fun speak(text: String, voice: String = "ko-KR"): Boolean {
        // With no URL it returns false before the current player is touched, so any audio already
        // playing keeps going.
        val url = SpeechFetcher.fetchSpeechUrl(text, voice) ?: return false
        // Releases the previous player before storing the new one, so only one player is ever held
        // in SpeechFetcher.mediaPlayer.
        SpeechFetcher.mediaPlayer?.release()
        val player = MediaPlayer()
        SpeechFetcher.mediaPlayer = player
        // Suspends the caller until the completion or error listener resumes the continuation with
        // the result.
        return suspendCancellableCoroutine { continuation ->
            player.setOnPreparedListener(MediaPreparedListener(player))
            player.setOnCompletionListener(MediaCompletionListener(continuation))
            player.setOnErrorListener(MediaErrorListener(continuation))
            player.setDataSource(url)
            player.prepareAsync()
        }
    }

    fun startPracticeSession(): Boolean {
        return true
    }

    fun recordQuizAttempt(
        quizType: String,
        categoryId: String,
        score: Float,
        total: Int,
        correct: Int,
        timeSpent: Int
    ) {
        // NonCancellable keeps the write going once it has started, even if viewModelScope is
        // cancelled while the ViewModel is cleared.
        viewModelScope.launch { withContext(NonCancellable) { startSession(this@PracticeViewModel, quizType, categoryId, score, total, correct, timeSpent) } }
    }

    fun saveMistake(mistake: com.ixsanor.journey.domain.models.MistakeItem) {
        viewModelScope.launch { withContext(NonCancellable) { reviewRepository.saveMistake(mistake) } }
    }

    fun earnXP(amount: Int) {
        viewModelScope.launch { withContext(NonCancellable) { syncProgressOnce(this@PracticeViewModel, amount) } }
    }

    fun selectMatchingLeft(word: String) {
        val rightSelected = _uiState.value.matchingSelectedRight
        // A pick on one side is checked at once if the other side is already picked; otherwise it
        // is only stored, and a second pick on the same side replaces the first.
        if (rightSelected != null) checkMatch(word, rightSelected)
        else _uiState.update { it.copy(matchingSelectedLeft = word) }
    }

    fun selectMatchingRight(word: String) {
        val leftSelected = _uiState.value.matchingSelectedLeft
        if (leftSelected != null) checkMatch(leftSelected, word)
        else _uiState.update { it.copy(matchingSelectedRight = word) }
    }

    private fun checkMatch(left: String, right: String) {
        // Correct only when the left word is a key of the active set whose value is exactly this
        // right word; a word from outside the set looks up to null and never matches.
        val isCorrect = activeMatchingSet.toMap()[left] == right

        if (isCorrect) {
            // matchingMatchedPairs is a set, so matching an already-matched pair again leaves its
            // size unchanged and only eight distinct pairs reach the count of 8.
            val newMatched = _uiState.value.matchingMatchedPairs + Pair(left, right)
            // A round is complete once all 8 pairs are matched
            val isComplete = newMatched.size == 8
            // A finished round awards 10 XP and records a perfect attempt: score 100, 8 of 8
            // correct.
            if (isComplete) {
                earnXP(10)
                recordQuizAttempt("Matching", "Vocabulary", 100f, 8, 8, 20)
            }
            _uiState.update { it.copy(
                matchingSelectedLeft = null,
                matchingSelectedRight = null,
                matchingMatchedPairs = newMatched,
                matchingIsFinished = isComplete
            ) }
        } else {
            // After a wrong match both picks stay selected for half a second, then both are
            // cleared.
            _uiState.update { it.copy(
                matchingSelectedLeft = left,
                matchingSelectedRight = right
            ) }
            viewModelScope.launch {
                loadPracticeAfterDelay(this@PracticeViewModel)
            }
        }
    }

    fun startMatchingGame() {
        val allPairs = listOf(
            listOf(
                Pair("안녕하세요", "Hello"), Pair("감사합니다", "Thank you"), Pair("미안합니다", "Sorry"),
                Pair("안녕히 가세요", "Goodbye"), Pair("처음 뵙겠습니다", "Nice to meet you"), Pair("잘 먹겠습니다", "Enjoy the meal"),
                Pair("괜찮아요", "It's okay"), Pair("사랑해요", "I love you"), Pair("축하해요", "Congrats"), Pair("어서 오세요", "Welcome")
            ),
            listOf(
                Pair("가다", "To go"), Pair("먹다", "To eat"), Pair("마시다", "To drink"), Pair("보다", "To see"),
                Pair("자다", "To sleep"), Pair("오다", "To come"), Pair("사다", "To buy"), Pair("읽다", "To read"),
                Pair("쓰다", "To write"), Pair("듣다", "To listen"), Pair("말하다", "To speak"), Pair("공부하다", "To study")
            ),
            listOf(
                Pair("물", "Water"), Pair("학교", "School"), Pair("집", "House"), Pair("책", "Book"),
                Pair("친구", "Friend"), Pair("음식", "Food"), Pair("시간", "Time"), Pair("나라", "Country"),
                Pair("사람", "Person"), Pair("돈", "Money"), Pair("길", "Road"), Pair("문", "Door")
            ),
            listOf(
                Pair("밥", "Rice"), Pair("김치", "Kimchi"), Pair("고기", "Meat"), Pair("과일", "Fruit"),
                Pair("커피", "Coffee"), Pair("차", "Tea"), Pair("빵", "Bread"), Pair("계란", "Egg"),
                Pair("우유", "Milk"), Pair("사과", "Apple"), Pair("라면", "Ramen"), Pair("국", "Soup")
            ),
            listOf(
                Pair("엄마", "Mom"), Pair("아빠", "Dad"), Pair("형", "Older brother"), Pair("누나", "Older sister"),
                Pair("동생", "Younger sibling"), Pair("아들", "Son"), Pair("딸", "Daughter"), Pair("할머니", "Grandma"),
                Pair("할아버지", "Grandpa"), Pair("가족", "Family"), Pair("아내", "Wife"), Pair("남편", "Husband")
            )
        )

        // Picks one themed group at random, then eight of its pairs; every group holds at least 10
        // pairs, so the round always has exactly 8.
        activeMatchingSet = allPairs.random().shuffled().take(8)
        // Each column is shuffled on its own, so a word's partner is usually in a different row.
        val left = activeMatchingSet.map { it.first }.shuffled()
        val right = activeMatchingSet.map { it.second }.shuffled()
        _uiState.update { it.copy(
            matchingPairsLeft = left,
            matchingPairsRight = right,
            matchingSelectedLeft = null,
            matchingSelectedRight = null,
            matchingMatchedPairs = emptySet(),
            matchingIsFinished = false
        ) }
    }

    fun toggleTileSelection(tile: String) {
        val selected = _uiState.value.sentenceSelectedTiles.toMutableList()
        // Tapping a picked tile removes it and tapping an unpicked one appends it, so the order of
        // taps builds the sentence; the tiles in each entry are all different, so removing by
        // value takes out the right tile.
        if (tile in selected) selected.remove(tile) else selected.add(tile)
        // Any change to the picked tiles clears the last verdict, so an old result never shows for
        // a changed sentence.
        _uiState.update { it.copy(sentenceSelectedTiles = selected, sentenceIsCorrect = null) }
    }

    /** Takes every picked tile back out of the sentence, clearing the last verdict with them. */
    fun onSentenceCleared() {
        _uiState.update { it.copy(sentenceSelectedTiles = emptyList(), sentenceIsCorrect = null) }
    }

    fun startSentenceBuilder() {
        val builder = sentenceBuilders.random()
        _uiState.update { it.copy(
            currentSentenceEnglish = builder["english"] as String,
            sentenceWordTiles = (builder["tiles"] as List<String>).shuffled(),
            sentenceCorrectOrder = builder["correct"] as List<String>,
            sentenceSelectedTiles = emptyList(),
            sentenceIsCorrect = null
        ) }
    }

    fun checkSentence() {
        // List equality needs the same words in the same order and count, e.g. 저는, 음식을, 먹어요 passes
        // but 음식을, 저는, 먹어요 fails, as does adding a distractor.
        val correct = _uiState.value.sentenceSelectedTiles == _uiState.value.sentenceCorrectOrder
        // Only a correct check awards XP (3 points), so checking the same correct sentence again
        // awards it again.
        if (correct) earnXP(3)
        _uiState.update { it.copy(sentenceIsCorrect = correct) }
    }

    fun startBattleMode() {
        // Null when the bank has not loaded yet; submitBattleAnswer then returns at once and the
        // battle cannot advance.
        val firstQuestion = allQuizQuestions.firstOrNull()
        _uiState.update { it.copy(
            playerBattleScore = 0,
            botBattleScore = 0,
            battleQuestionIndex = 0,
            battleWinner = null,
            battleCurrentQuestion = firstQuestion
        ) }
        // Bot play runs in its own coroutine; submitBattleAnswer only reads botBattleScore from
        // the state when the battle ends.
        viewModelScope.launch { runBattleBots(this@PracticeViewModel) }
    }

    fun submitBattleAnswer(selectedAnswer: String) {
        // Answers arriving after the battle has ended are ignored, because the end sets
        // battleCurrentQuestion to null.
        val question = _uiState.value.battleCurrentQuestion ?: return
        val isCorrect = selectedAnswer == question.correctAnswer
        // Each correct answer adds 10 points; a wrong answer adds nothing and is not penalized.
        var updatedScore = _uiState.value.playerBattleScore
        if (isCorrect) updatedScore += 10

        val nextIndex = _uiState.value.battleQuestionIndex + 1
        // The battle lasts 10 questions, or fewer if the bank is smaller: with 4 questions loaded,
        // the answer to question 4 gives nextIndex 4 and ends it.
        if (nextIndex < 10 && nextIndex < allQuizQuestions.size) {
            _uiState.update { it.copy(
                battleQuestionIndex = nextIndex,
                playerBattleScore = updatedScore,
                battleCurrentQuestion = allQuizQuestions.getOrNull(nextIndex)
            ) }
        } else {
            val botScore = _uiState.value.botBattleScore
            // The winner is decided on the final scores, e.g. player 70 against bot 60 gives
            // "player" and 20 XP, a loss gives 5 XP and a tie gives 10 XP.
            val result = when {
                updatedScore > botScore -> "player"
                updatedScore < botScore -> "bot"
                else -> "draw"
            }
            if (result == "player") earnXP(20)
            else if (result == "bot") earnXP(5)
            else earnXP(10)
            // The score recorded equals the player's points, and the correct count is points
            // divided by 10, e.g. 70 points gives 7 correct; the total passed is always 10, even
            // in a shorter battle.
            recordQuizAttempt("Battle", "Mixed", (updatedScore.toFloat() / 100 * 100), 10, updatedScore / 10, 30)

            _uiState.update { it.copy(
                playerBattleScore = updatedScore,
                battleQuestionIndex = nextIndex,
                battleWinner = result,
                battleCurrentQuestion = null
            ) }
        }
    }
}
