package hangul;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Hangul curriculum data: consonants, vowels, syllable block patterns and pronunciation rules.
 */
public abstract class HangulData {

  // ─── Basic Consonants ───────────────────────────────────────────────────────
  public static final List<HangulCharacter> basicConsonants = CollectionsKt.listOf(
    new HangulCharacter("ㄱ", "g/k", "Giyeok",
      "Like 'g' in 'go' at the start; like 'k' in 'back' at the end",
      CollectionsKt.listOf(
        new ExampleWord("가방", "bag", "gabang"),
        new ExampleWord("고양이", "cat", "goyangi"),
        new ExampleWord("기차", "train", "gicha"),
        new ExampleWord("구름", "cloud", "gureum")
      ),
      "One stroke: start from top-left, draw down then right like an 'L' rotated",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㄴ", "n", "Nieun",
      "Like 'n' in 'nice'",
      CollectionsKt.listOf(
        new ExampleWord("나라", "country", "nara"),
        new ExampleWord("나무", "tree", "namu"),
        new ExampleWord("눈", "eye/snow", "nun"),
        new ExampleWord("노래", "song", "norae")
      ),
      "One stroke: start from top, draw down then right like the letter 'L'",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㄷ", "d/t", "Digeut",
      "Like 'd' in 'do' at the start; like 't' in 'hat' at the end",
      CollectionsKt.listOf(
        new ExampleWord("다리", "bridge/leg", "dari"),
        new ExampleWord("도시", "city", "dosi"),
        new ExampleWord("달", "moon", "dal"),
        new ExampleWord("돈", "money", "don")
      ),
      "Two strokes: horizontal line on top, then 'ㄴ' shape below",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㄹ", "r/l", "Rieul",
      "Like 'r' in 'run' between vowels; like 'l' in 'bell' at the end",
      CollectionsKt.listOf(
        new ExampleWord("라면", "ramen", "ramyeon"),
        new ExampleWord("리본", "ribbon", "ribon"),
        new ExampleWord("말", "horse/word", "mal"),
        new ExampleWord("발", "foot", "bal")
      ),
      "Three strokes: zigzag pattern going right-down-right-down-right",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅁ", "m", "Mieum",
      "Like 'm' in 'mom'",
      CollectionsKt.listOf(
        new ExampleWord("마음", "heart/mind", "maeum"),
        new ExampleWord("머리", "head", "meori"),
        new ExampleWord("물", "water", "mul"),
        new ExampleWord("문", "door", "mun")
      ),
      "Three strokes: draw a square (口) shape",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅂ", "b/p", "Bieup",
      "Like 'b' in 'bus' at the start; like 'p' in 'cup' at the end",
      CollectionsKt.listOf(
        new ExampleWord("바다", "sea", "bada"),
        new ExampleWord("비", "rain", "bi"),
        new ExampleWord("밥", "rice/meal", "bap"),
        new ExampleWord("버스", "bus", "beoseu")
      ),
      "Four strokes: two vertical lines with horizontal bars at top and bottom",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅅ", "s", "Siot",
      "Like 's' in 'sun'; becomes 'sh' before ㅣ",
      CollectionsKt.listOf(
        new ExampleWord("사람", "person", "saram"),
        new ExampleWord("산", "mountain", "san"),
        new ExampleWord("시간", "time", "sigan"),
        new ExampleWord("소리", "sound", "sori")
      ),
      "Two strokes: two lines meeting at the top like a tent or hat (^)",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅇ", "ng/silent", "Ieung",
      "Silent at the start of a syllable; like 'ng' in 'sing' at the end",
      CollectionsKt.listOf(
        new ExampleWord("아이", "child", "ai"),
        new ExampleWord("우유", "milk", "uyu"),
        new ExampleWord("영어", "English", "yeongeo"),
        new ExampleWord("강", "river", "gang")
      ),
      "One stroke: draw a circle (○)",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅈ", "j", "Jieut",
      "Like 'j' in 'joy'",
      CollectionsKt.listOf(
        new ExampleWord("자동차", "car", "jadongcha"),
        new ExampleWord("집", "house", "jip"),
        new ExampleWord("지도", "map", "jido"),
        new ExampleWord("장미", "rose", "jangmi")
      ),
      "Three strokes: 'ㅅ' shape with a horizontal line on top",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅊ", "ch", "Chieut",
      "Like 'ch' in 'church' (aspirated)",
      CollectionsKt.listOf(
        new ExampleWord("차", "car/tea", "cha"),
        new ExampleWord("책", "book", "chaek"),
        new ExampleWord("치마", "skirt", "chima"),
        new ExampleWord("친구", "friend", "chingu")
      ),
      "Four strokes: 'ㅈ' shape with an additional short stroke on top",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅋ", "kh", "Kieuk",
      "Like 'k' in 'kite' with strong aspiration",
      CollectionsKt.listOf(
        new ExampleWord("카메라", "camera", "kamera"),
        new ExampleWord("커피", "coffee", "keopi"),
        new ExampleWord("코", "nose", "ko"),
        new ExampleWord("크다", "to be big", "keuda")
      ),
      "Two strokes: like 'ㄱ' with an extra horizontal line through it",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅌ", "th", "Tieut",
      "Like 't' in 'top' with strong aspiration",
      CollectionsKt.listOf(
        new ExampleWord("토끼", "rabbit", "tokki"),
        new ExampleWord("태양", "sun", "taeyang"),
        new ExampleWord("택시", "taxi", "taeksi"),
        new ExampleWord("토마토", "tomato", "tomato")
      ),
      "Three strokes: like 'ㄷ' with an extra horizontal line through it",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅍ", "ph", "Pieup",
      "Like 'p' in 'pie' with strong aspiration",
      CollectionsKt.listOf(
        new ExampleWord("피자", "pizza", "pija"),
        new ExampleWord("포도", "grape", "podo"),
        new ExampleWord("편지", "letter", "pyeonji"),
        new ExampleWord("파란색", "blue color", "paransaek")
      ),
      "Four strokes: like 'ㅂ' with horizontal lines extending beyond verticals",
      PhonemeKind.BASIC_CONSONANT),

    new HangulCharacter("ㅎ", "h", "Hieut",
      "Like 'h' in 'hello'",
      CollectionsKt.listOf(
        new ExampleWord("하늘", "sky", "haneul"),
        new ExampleWord("학교", "school", "hakgyo"),
        new ExampleWord("호수", "lake", "hosu"),
        new ExampleWord("한국", "Korea", "hanguk")
      ),
      "Three strokes: short horizontal on top, 'ㅇ' in middle, horizontal at bottom",
      PhonemeKind.BASIC_CONSONANT)
  );

  // ─── Double Consonants ──────────────────────────────────────────────────────
  public static final List<HangulCharacter> doubleConsonants = CollectionsKt.listOf(
    new HangulCharacter("ㄲ", "kk", "Ssang Giyeok (Double Giyeok)",
      "Like 'g' in 'ski' – tense, no aspiration, like a sharp 'k'",
      CollectionsKt.listOf(
        new ExampleWord("꽃", "flower", "kkot"),
        new ExampleWord("까치", "magpie", "kkachi"),
        new ExampleWord("꿈", "dream", "kkum"),
        new ExampleWord("깨다", "to wake up/break", "kkaeda")
      ),
      "Write ㄱ twice side by side",
      PhonemeKind.DOUBLE_CONSONANT),

    new HangulCharacter("ㄸ", "tt", "Ssang Digeut (Double Digeut)",
      "Like 't' in 'star' – tense, no aspiration, like a sharp 't'",
      CollectionsKt.listOf(
        new ExampleWord("딸", "daughter", "ttal"),
        new ExampleWord("떡", "rice cake", "tteok"),
        new ExampleWord("떡볶이", "spicy rice cake", "tteokbokki"),
        new ExampleWord("땀", "sweat", "ttam")
      ),
      "Write ㄷ twice side by side",
      PhonemeKind.DOUBLE_CONSONANT),

    new HangulCharacter("ㅃ", "pp", "Ssang Bieup (Double Bieup)",
      "Like 'b' in 'spin' – tense, no aspiration, like a sharp 'p'",
      CollectionsKt.listOf(
        new ExampleWord("빵", "bread", "ppang"),
        new ExampleWord("빨간색", "red color", "ppalgansaek"),
        new ExampleWord("뼈", "bone", "ppyeo"),
        new ExampleWord("빠르다", "to be fast", "ppareuda")
      ),
      "Write ㅂ twice side by side",
      PhonemeKind.DOUBLE_CONSONANT),

    new HangulCharacter("ㅆ", "ss", "Ssang Siot (Double Siot)",
      "Like 's' in 'sun' – tense, sharper than single ㅅ",
      CollectionsKt.listOf(
        new ExampleWord("쓰다", "to write/to be bitter", "sseuda"),
        new ExampleWord("씨", "seed/Mr./Ms.", "ssi"),
        new ExampleWord("쌀", "rice (uncooked)", "ssal"),
        new ExampleWord("싸다", "to be cheap/to wrap", "ssada")
      ),
      "Write ㅅ twice side by side",
      PhonemeKind.DOUBLE_CONSONANT),

    new HangulCharacter("ㅉ", "jj", "Ssang Jieut (Double Jieut)",
      "Like 'j' in 'jeans' – tense, no aspiration, sharper 'j'",
      CollectionsKt.listOf(
        new ExampleWord("짜다", "to be salty/to squeeze", "jjada"),
        new ExampleWord("찌개", "stew", "jjigae"),
        new ExampleWord("짧다", "to be short", "jjalda"),
        new ExampleWord("쪽", "side/direction", "jjok")
      ),
      "Write ㅈ twice side by side",
      PhonemeKind.DOUBLE_CONSONANT)
  );

  // ─── Basic Vowels ────────────────────────────────────────────────────────────
  public static final List<HangulCharacter> basicVowels = CollectionsKt.listOf(
    new HangulCharacter("ㅏ", "a", "A",
      "Like 'a' in 'father'",
      CollectionsKt.listOf(
        new ExampleWord("아이", "child", "ai"),
        new ExampleWord("아버지", "father", "abeoji"),
        new ExampleWord("바다", "sea", "bada"),
        new ExampleWord("사과", "apple", "sagwa")
      ),
      "Two strokes: vertical line, then short horizontal line to the right from the middle",
      PhonemeKind.BASIC_VOWEL),

    new HangulCharacter("ㅑ", "ya", "Ya",
      "Like 'ya' in 'yard'",
      CollectionsKt.listOf(
        new ExampleWord("야구", "baseball", "yagu"),
        new ExampleWord("약", "medicine", "yak"),
        new ExampleWord("야채", "vegetables", "yachae"),
        new ExampleWord("야간", "nighttime", "yagan")
      ),
      "Three strokes: vertical line, then two short horizontal lines to the right",
      PhonemeKind.BASIC_VOWEL),

    new HangulCharacter("ㅓ", "eo", "Eo",
      "Like 'u' in 'fun' or 'o' in 'son' – open and unrounded",
      CollectionsKt.listOf(
        new ExampleWord("어머니", "mother", "eomeoni"),
        new ExampleWord("언니", "older sister (f)", "eonni"),
        new ExampleWord("얼굴", "face", "eolgul"),
        new ExampleWord("어디", "where", "eodi")
      ),
      "Two strokes: vertical line, then short horizontal line to the left from the middle",
      PhonemeKind.BASIC_VOWEL),

    new HangulCharacter("ㅕ", "yeo", "Yeo",
      "Like 'yo' in 'young' but more open",
      CollectionsKt.listOf(
        new ExampleWord("여자", "woman", "yeoja"),
        new ExampleWord("여름", "summer", "yeoreum"),
        new ExampleWord("여행", "travel", "yeohaeng"),
        new ExampleWord("열", "ten/fever", "yeol")
      ),
      "Three strokes: vertical line, then two short horizontal lines to the left",
      PhonemeKind.BASIC_VOWEL),

    new HangulCharacter("ㅗ", "o", "O",
      "Like 'o' in 'go' – rounded lips",
      CollectionsKt.listOf(
        new ExampleWord("오늘", "today", "oneul"),
        new ExampleWord("오빠", "older brother (f)", "oppa"),
        new ExampleWord("오리", "duck", "ori"),
        new ExampleWord("소", "cow", "so")
      ),
      "Two strokes: horizontal line, then short vertical line going up from the middle",
      PhonemeKind.BASIC_VOWEL),

    new HangulCharacter("ㅛ", "yo", "Yo",
      "Like 'yo' in 'yoga'",
      CollectionsKt.listOf(
        new ExampleWord("요리", "cooking", "yori"),
        new ExampleWord("요일", "day of the week", "yoil"),
        new ExampleWord("교실", "classroom", "gyosil"),
        new ExampleWord("요즘", "these days", "yojeum")
      ),
      "Three strokes: horizontal line, then two short vertical lines going up",
      PhonemeKind.BASIC_VOWEL),

    new HangulCharacter("ㅜ", "u", "U",
      "Like 'oo' in 'moon'",
      CollectionsKt.listOf(
        new ExampleWord("우유", "milk", "uyu"),
        new ExampleWord("우산", "umbrella", "usan"),
        new ExampleWord("구두", "dress shoes", "gudu"),
        new ExampleWord("주스", "juice", "juseu")
      ),
      "Two strokes: horizontal line, then short vertical line going down from the middle",
      PhonemeKind.BASIC_VOWEL),

    new HangulCharacter("ㅠ", "yu", "Yu",
      "Like 'you' in 'you'",
      CollectionsKt.listOf(
        new ExampleWord("유리", "glass", "yuri"),
        new ExampleWord("우유", "milk", "uyu"),
        new ExampleWord("유명", "famous", "yumyeong"),
        new ExampleWord("휴일", "holiday", "hyuil")
      ),
      "Three strokes: horizontal line, then two short vertical lines going down",
      PhonemeKind.BASIC_VOWEL),

    new HangulCharacter("ㅡ", "eu", "Eu",
      "No English equivalent – spread lips like smiling, say 'oo' without rounding lips",
      CollectionsKt.listOf(
        new ExampleWord("그림", "picture", "geurim"),
        new ExampleWord("크다", "to be big", "keuda"),
        new ExampleWord("슬프다", "to be sad", "seulpeuda"),
        new ExampleWord("음악", "music", "eumak")
      ),
      "One stroke: a single horizontal line",
      PhonemeKind.BASIC_VOWEL),

    new HangulCharacter("ㅣ", "i", "I",
      "Like 'ee' in 'see'",
      CollectionsKt.listOf(
        new ExampleWord("이름", "name", "ireum"),
        new ExampleWord("기분", "feeling", "gibun"),
        new ExampleWord("시계", "clock", "sigye"),
        new ExampleWord("지하철", "subway", "jihacheol")
      ),
      "One stroke: a single vertical line",
      PhonemeKind.BASIC_VOWEL)
  );

  // ─── Compound Vowels ─────────────────────────────────────────────────────────
  public static final List<HangulCharacter> compoundVowels = CollectionsKt.listOf(
    new HangulCharacter("ㅐ", "ae", "Ae",
      "Like 'a' in 'bad' or 'e' in 'bed'",
      CollectionsKt.listOf(
        new ExampleWord("개", "dog", "gae"),
        new ExampleWord("새", "bird", "sae"),
        new ExampleWord("내일", "tomorrow", "naeil"),
        new ExampleWord("대학교", "university", "daehakgyo")
      ),
      "Combine ㅏ + ㅣ: vertical, right tick, then another vertical line",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅒ", "yae", "Yae",
      "Like 'ya' in 'yam' but with open mouth, similar to 'yeah'",
      CollectionsKt.listOf(
        new ExampleWord("얘기", "story/talk", "yaegi"),
        new ExampleWord("걔", "that person (informal)", "gyae")
      ),
      "Combine ㅑ + ㅣ: vertical, two right ticks, then another vertical line",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅔ", "e", "E",
      "Like 'e' in 'bed'",
      CollectionsKt.listOf(
        new ExampleWord("네", "yes", "ne"),
        new ExampleWord("세계", "world", "segye"),
        new ExampleWord("제일", "the most/first", "jeil"),
        new ExampleWord("게임", "game", "geim")
      ),
      "Combine ㅓ + ㅣ: vertical, left tick, then another vertical line",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅖ", "ye", "Ye",
      "Like 'ye' in 'yes'",
      CollectionsKt.listOf(
        new ExampleWord("예쁘다", "to be pretty", "yeppeuda"),
        new ExampleWord("시계", "clock/watch", "sigye"),
        new ExampleWord("예", "yes (formal)", "ye"),
        new ExampleWord("예약", "reservation", "yeyak")
      ),
      "Combine ㅕ + ㅣ: vertical, two left ticks, then another vertical line",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅘ", "wa", "Wa",
      "Like 'wa' in 'waffle'",
      CollectionsKt.listOf(
        new ExampleWord("과일", "fruit", "gwail"),
        new ExampleWord("사과", "apple", "sagwa"),
        new ExampleWord("화장실", "bathroom", "hwajangsil"),
        new ExampleWord("관광", "tourism", "gwangwang")
      ),
      "Combine ㅗ + ㅏ: horizontal with up-tick, then vertical with right-tick",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅙ", "wae", "Wae",
      "Like 'we' in 'wet'",
      CollectionsKt.listOf(
        new ExampleWord("왜", "why", "wae"),
        new ExampleWord("돼지", "pig", "dwaeji"),
        new ExampleWord("왜냐하면", "because", "waenyahamyeon")
      ),
      "Combine ㅗ + ㅐ: horizontal with up-tick, then ㅐ shape",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅚ", "oe", "Oe",
      "Like 'we' in 'wet' (modern pronunciation merged with ㅙ/ㅞ)",
      CollectionsKt.listOf(
        new ExampleWord("외국", "foreign country", "oeguk"),
        new ExampleWord("회사", "company", "hoesa"),
        new ExampleWord("최고", "the best", "choego"),
        new ExampleWord("외국인", "foreigner", "oegugin")
      ),
      "Combine ㅗ + ㅣ: horizontal with up-tick, then vertical line",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅝ", "wo", "Wo",
      "Like 'wo' in 'won'",
      CollectionsKt.listOf(
        new ExampleWord("원", "won (currency)/circle", "won"),
        new ExampleWord("월요일", "Monday", "woryoil"),
        new ExampleWord("권", "volume/ticket", "gwon"),
        new ExampleWord("뭐", "what", "mwo")
      ),
      "Combine ㅜ + ㅓ: horizontal with down-tick, then vertical with left-tick",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅞ", "we", "We",
      "Like 'we' in 'wet'",
      CollectionsKt.listOf(
        new ExampleWord("웨딩", "wedding", "weding"),
        new ExampleWord("웨이터", "waiter", "weiteo")
      ),
      "Combine ㅜ + ㅔ: horizontal with down-tick, then ㅔ shape",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅟ", "wi", "Wi",
      "Like 'wee' in 'week'",
      CollectionsKt.listOf(
        new ExampleWord("위", "above/stomach", "wi"),
        new ExampleWord("귀", "ear", "gwi"),
        new ExampleWord("쥐", "mouse", "jwi"),
        new ExampleWord("취미", "hobby", "chwimi")
      ),
      "Combine ㅜ + ㅣ: horizontal with down-tick, then vertical line",
      PhonemeKind.COMPOUND_VOWEL),

    new HangulCharacter("ㅢ", "ui", "Ui",
      "Start with 'eu' then glide to 'ee'; in possessive particle 의 pronounced as 'e'",
      CollectionsKt.listOf(
        new ExampleWord("의사", "doctor", "uisa"),
        new ExampleWord("의자", "chair", "uija"),
        new ExampleWord("회의", "meeting", "hoeui"),
        new ExampleWord("나의", "my", "naui")
      ),
      "Combine ㅡ + ㅣ: horizontal line, then vertical line",
      PhonemeKind.COMPOUND_VOWEL)
  );

  // ─── Korean Syllable Block Patterns ──────────────────────────────────────────
  public static final List<SyllableBlockRule> syllablePatterns = CollectionsKt.listOf(
    new SyllableBlockRule(
      "CV (Consonant + Vertical Vowel)",
      "A consonant on the left, a vertical vowel (ㅏ,ㅑ,ㅓ,ㅕ,ㅣ,etc.) on the right",
      "[C][V]  →  Left-Right layout",
      CollectionsKt.listOf(
        new ExampleWord("가", "ga"),
        new ExampleWord("나", "na"),
        new ExampleWord("머", "meo"),
        new ExampleWord("시", "si")
      )
    ),
    new SyllableBlockRule(
      "CV (Consonant + Horizontal Vowel)",
      "A consonant on top, a horizontal vowel (ㅗ,ㅛ,ㅜ,ㅠ,ㅡ) below",
      "[C]\n[V]  →  Top-Bottom layout",
      CollectionsKt.listOf(
        new ExampleWord("고", "go"),
        new ExampleWord("무", "mu"),
        new ExampleWord("노", "no"),
        new ExampleWord("두", "du")
      )
    ),
    new SyllableBlockRule(
      "CVC (Consonant + Vertical Vowel + Final Consonant)",
      "Consonant left, vertical vowel right, final consonant (받침/batchim) at bottom",
      "[C][V]\n  [C]  →  Left-Right-Bottom layout",
      CollectionsKt.listOf(
        new ExampleWord("한", "han"),
        new ExampleWord("말", "mal"),
        new ExampleWord("집", "jip"),
        new ExampleWord("밥", "bap")
      )
    ),
    new SyllableBlockRule(
      "CVC (Consonant + Horizontal Vowel + Final Consonant)",
      "Consonant on top, horizontal vowel in middle, final consonant at bottom",
      "[C]\n[V]\n[C]  →  Top-Middle-Bottom layout",
      CollectionsKt.listOf(
        new ExampleWord("눈", "nun"),
        new ExampleWord("물", "mul"),
        new ExampleWord("문", "mun"),
        new ExampleWord("굿", "gut")
      )
    ),
    new SyllableBlockRule(
      "CVCC (Double Final Consonant)",
      "Like CVC but with a double final consonant cluster (e.g., ㄳ, ㄵ, ㄶ, etc.)",
      "[C][V]\n [CC]  →  Two consonants in batchim position",
      CollectionsKt.listOf(
        new ExampleWord("닭", "chicken / dak"),
        new ExampleWord("읽다", "to read / ikda"),
        new ExampleWord("삶", "life / sam"),
        new ExampleWord("없다", "to not exist / eopda")
      )
    )
  );

  // ─── Pronunciation Rules ─────────────────────────────────────────────────────
  public static final List<PronunciationRule> pronunciationRules = CollectionsKt.listOf(
    new PronunciationRule(
      "Liaison (연음)",
      "When a syllable ending in a consonant is followed by a syllable starting with ㅇ, the final consonant moves to become the initial consonant of the next syllable.",
      "받침 + ㅇ → 받침 becomes initial consonant of next syllable",
      CollectionsKt.listOf(
        new PronunciationExample("음악", "으막", "eumak", "The ㄱ batchim of 음 links to the ㅇ of 악"),
        new PronunciationExample("한국어", "한구거", "hangugeo", "ㄱ of 국 links to ㅇ of 어"),
        new PronunciationExample("먹어요", "머거요", "meogeoyo", "ㄱ of 먹 links to ㅇ of 어"),
        new PronunciationExample("읽어요", "일거요", "ilgeoyo", "ㄺ cluster: ㄹ stays, ㄱ links forward")
      )
    ),
    new PronunciationRule(
      "Nasalization (비음화)",
      "Certain consonants change to nasal sounds (ㄴ,ㅁ,ㅇ) when adjacent to nasal consonants.",
      "ㄱ,ㄷ,ㅂ → ㅇ,ㄴ,ㅁ before ㄴ or ㅁ",
      CollectionsKt.listOf(
        new PronunciationExample("학문", "항문", "hangmun", "ㄱ becomes ㅇ before ㅁ"),
        new PronunciationExample("있는", "인는", "inneun", "ㅆ becomes ㄴ before ㄴ"),
        new PronunciationExample("합니다", "함니다", "hamnida", "ㅂ becomes ㅁ before ㄴ"),
        new PronunciationExample("국내", "궁내", "gungnae", "ㄱ becomes ㅇ before ㄴ")
      )
    ),
    new PronunciationRule(
      "Liquidization (유음화)",
      "When ㄴ and ㄹ meet, the ㄴ changes to an ㄹ sound, so the pair is pronounced as a smooth double ㄹㄹ. This happens whether ㄴ comes before or after ㄹ.",
      "ㄴ + ㄹ → ㄹㄹ  and  ㄹ + ㄴ → ㄹㄹ",
      CollectionsKt.listOf(
        new PronunciationExample("연락", "열락", "yeollak", "ㄴ before ㄹ becomes ㄹ → ㄹㄹ"),
        new PronunciationExample("신라", "실라", "silla",   "ㄴ before ㄹ becomes ㄹ → ㄹㄹ"),
        new PronunciationExample("설날", "설랄", "seollal", "ㄴ after ㄹ becomes ㄹ → ㄹㄹ"),
        new PronunciationExample("일년", "일련", "illyeon", "ㄴ after ㄹ becomes ㄹ → ㄹㄹ")
      )
    ),
    new PronunciationRule(
      "Aspiration (격음화)",
      "When ㅎ meets ㄱ,ㄷ,ㅂ,ㅈ (or vice versa), they combine into the aspirated version.",
      "ㅎ + ㄱ/ㄷ/ㅂ/ㅈ → ㅋ/ㅌ/ㅍ/ㅊ",
      CollectionsKt.listOf(
        new PronunciationExample("좋다", "조타", "jota", "ㅎ + ㄷ → ㅌ"),
        new PronunciationExample("놓고", "노코", "noko", "ㅎ + ㄱ → ㅋ"),
        new PronunciationExample("입학", "이팍", "ipak", "ㅂ + ㅎ → ㅍ (via aspiration after liaison)"),
        new PronunciationExample("축하", "추카", "chuka", "ㄱ + ㅎ → ㅋ")
      )
    ),
    new PronunciationRule(
      "Tensification (경음화)",
      "After certain obstruent final consonants, the following lax consonant becomes tense (doubled).",
      "ㄱ,ㄷ,ㅂ (batchim) + ㄱ,ㄷ,ㅂ,ㅅ,ㅈ → ㄲ,ㄸ,ㅃ,ㅆ,ㅉ",
      CollectionsKt.listOf(
        new PronunciationExample("학교", "학꾜", "hakkyo", "ㄱ + ㄱ → ㄱ + ㄲ"),
        new PronunciationExample("식당", "식땅", "siktang", "ㄱ + ㄷ → ㄱ + ㄸ"),
        new PronunciationExample("있다", "읻따", "itta", "ㅆ + ㄷ → ㅆ + ㄸ"),
        new PronunciationExample("숙제", "숙쩨", "sukjje", "ㄱ + ㅈ → ㄱ + ㅉ")
      )
    ),
    new PronunciationRule(
      "Palatalization (구개음화)",
      "When ㄷ or ㅌ are followed by 이, they change to ㅈ or ㅊ respectively.",
      "ㄷ + 이 → 지, ㅌ + 이 → 치",
      CollectionsKt.listOf(
        new PronunciationExample("같이", "가치", "gachi", "ㅌ + 이 → 치"),
        new PronunciationExample("굳이", "구지", "guji", "ㄷ + 이 → 지"),
        new PronunciationExample("해돋이", "해도지", "haedoji", "ㄷ + 이 → 지"),
        new PronunciationExample("붙이다", "부치다", "buchida", "ㅌ + 이 → 치")
      )
    ),
    new PronunciationRule(
      "ㅎ Weakening (ㅎ 탈락)",
      "ㅎ in batchim position is silent before a vowel, and the vowel links directly.",
      "ㅎ받침 + vowel → ㅎ is silent, vowel links",
      CollectionsKt.listOf(
        new PronunciationExample("좋아요", "조아요", "joayo", "ㅎ is silent before ㅇ+vowel"),
        new PronunciationExample("놓아요", "노아요", "noayo", "ㅎ is silent before vowel"),
        new PronunciationExample("싫어요", "시러요", "sireoyo", "ㅎ is dropped and ㄹ links forward")
      )
    ),
    new PronunciationRule(
      "Final Consonant Neutralization (받침 대표음)",
      "In syllable-final position, consonants are neutralized to one of seven representative sounds: ㄱ,ㄴ,ㄷ,ㄹ,ㅁ,ㅂ,ㅇ",
      "All batchim reduce to: ㄱ(ㄱ,ㅋ,ㄲ), ㄴ(ㄴ), ㄷ(ㄷ,ㅌ,ㅅ,ㅆ,ㅈ,ㅊ,ㅎ), ㄹ(ㄹ), ㅁ(ㅁ), ㅂ(ㅂ,ㅍ), ㅇ(ㅇ)",
      CollectionsKt.listOf(
        new PronunciationExample("꽃", "꼳 [kkot]", "kkot", "ㅊ → ㄷ in final position"),
        new PronunciationExample("부엌", "부억 [bueok]", "bueok", "ㅋ → ㄱ in final position"),
        new PronunciationExample("옷", "옫 [ot]", "ot", "ㅅ → ㄷ in final position"),
        new PronunciationExample("앞", "압 [ap]", "ap", "ㅍ → ㅂ in final position")
      )
    )
  );
}
