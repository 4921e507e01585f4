package homecontent

/** The home greeting for the hour: its words and emoji. */
data class Greeting(val text: String, val emoji: String)

/** A tip of the day: an optional title over its body. */
data class DailyTip(val title: String?, val body: String)

/** The tips the home screen rotates through, one every four hours. */
val dailyTips: List<DailyTip> = listOf(
    DailyTip("Say it out loud", "Read each new word aloud three times — speaking fixes the sounds in memory faster than reading."),
    DailyTip("Batchim matters", "A final consonant (받침) often changes how the next syllable sounds: 먹어요 is said 머거요."),
    DailyTip("Little and often", "Ten minutes every day beats an hour once a week. Keep your streak alive 🌸"),
    DailyTip("Learn in chunks", "Study whole phrases like 감사합니다 and 잘 먹겠습니다, not just single words."),
    DailyTip("Review your mistakes", "Words you missed come back in Review — clear them before new lessons."),
)
