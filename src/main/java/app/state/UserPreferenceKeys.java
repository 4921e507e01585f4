package app.state;

import androidx.datastore.preferences.core.Preferences;

public abstract class UserPreferenceKeys {

    // =====================================================================
    // USER IDENTITY & ACCOUNT
    // =====================================================================
    
    /** Current user UID */
    public static final Preferences.Key<String> userUid = new Preferences.Key<>("user_uid");
    
    /** Display name for the user */
    public static final Preferences.Key<String> userDisplayName = new Preferences.Key<>("user_display_name");
    
    /** User's email address */
    public static final Preferences.Key<String> userEmail = new Preferences.Key<>("user_email");
    
    /** Profile picture URL */
    public static final Preferences.Key<String> userAvatarUrl = new Preferences.Key<>("user_avatar_url");
    
    /** User's bio */
    public static final Preferences.Key<String> userBio = new Preferences.Key<>("user_bio");
    
    /** Whether user is a guest */
    public static final Preferences.Key<Boolean> isGuest = new Preferences.Key<>("is_guest");
    
    /** Whether user has completed onboarding */
    public static final Preferences.Key<Boolean> isOnboardingCompleted = new Preferences.Key<>("is_onboarding_completed");

    /** Whether the signed-in account's initial setup is done (StartupViewModel's initialSetupCompleted); a sign-in clears it */
    public static final Preferences.Key<Boolean> initialSetupCompleted = new Preferences.Key<>("initial_setup_completed");
    
    /** Whether user has seen the app guide */
    public static final Preferences.Key<Boolean> hasSeenGuide = new Preferences.Key<>("has_seen_guide");

    // =====================================================================
    // LEARNING PREFERENCES
    // =====================================================================
    
    /** Current learning level */
    public static final Preferences.Key<String> currentLevel = new Preferences.Key<>("current_level");
    
    /** Whether romanization is enabled */
    public static final Preferences.Key<Boolean> romanizationEnabled = new Preferences.Key<>("romanization_enabled");
    
    /** Daily XP goal */
    public static final Preferences.Key<Integer> dailyGoalXp = new Preferences.Key<>("daily_goal_xp");
    
    /** Preferred theme */
    public static final Preferences.Key<String> preferredTheme = new Preferences.Key<>("preferred_theme");

    /** Whether a placement test has been taken */
    public static final Preferences.Key<Boolean> placementTestCompleted = new Preferences.Key<>("placement_test_completed");

    /** The learner's own language */
    public static final Preferences.Key<String> nativeLanguage = new Preferences.Key<>("native_language");

    /** Whether translations are shown */
    public static final Preferences.Key<Boolean> showTranslations = new Preferences.Key<>("show_translations");

    /** Whether lesson audio plays by itself */
    public static final Preferences.Key<Boolean> autoPlayAudio = new Preferences.Key<>("auto_play_audio");

    /** Whether sound effects play */
    public static final Preferences.Key<Boolean> soundEnabled = new Preferences.Key<>("sound_enabled");

    /** Whether taps give haptic feedback */
    public static final Preferences.Key<Boolean> hapticsEnabled = new Preferences.Key<>("haptics_enabled");

    // =====================================================================
    // NOTIFICATIONS & ENGAGEMENT
    // =====================================================================
    
    /** Whether notifications are enabled */
    public static final Preferences.Key<Boolean> notificationsEnabled = new Preferences.Key<>("notifications_enabled");
    
    /** Daily reminder time */
    public static final Preferences.Key<String> reminderTime = new Preferences.Key<>("reminder_time");
    
    /** Whether to send streak reminder notifications */
    public static final Preferences.Key<Boolean> streakReminderEnabled = new Preferences.Key<>("streak_reminder_enabled");

    // =====================================================================
    // GAMIFICATION & PROGRESS
    // =====================================================================
    
    /** Current streak length */
    public static final Preferences.Key<Integer> currentStreak = new Preferences.Key<>("current_streak");
    
    /** Best streak ever achieved */
    public static final Preferences.Key<Integer> longestStreak = new Preferences.Key<>("longest_streak");
    
    /** Last active date */
    public static final Preferences.Key<String> lastActiveDate = new Preferences.Key<>("last_active_date");
    
    /** Total XP earned */
    public static final Preferences.Key<Integer> totalXp = new Preferences.Key<>("total_xp");

    /** Number of lessons completed */
    public static final Preferences.Key<Integer> lessonsCompleted = new Preferences.Key<>("lessons_completed");

    /** Number of words learned */
    public static final Preferences.Key<Integer> wordsLearned = new Preferences.Key<>("words_learned");

    /** Last screen the user had open */
    public static final Preferences.Key<String> lastOpenedScreen = new Preferences.Key<>("last_opened_screen");

    // =====================================================================
    // SYSTEM & TECHNICAL
    // =====================================================================
    
    /** FCM token for push notifications */
    public static final Preferences.Key<String> fcmToken = new Preferences.Key<>("fcm_token");
    
    /** Last sync timestamp */
    public static final Preferences.Key<Long> lastSyncTimestamp = new Preferences.Key<>("last_sync_timestamp");
    
    /** Number of app launches */
    public static final Preferences.Key<Integer> appLaunchCount = new Preferences.Key<>("app_launch_count");
    
    /** Last date the review prompt was shown */
    public static final Preferences.Key<String> lastReviewPromptDate = new Preferences.Key<>("last_review_prompt_date");
    
    /** Daily practice count */
    public static final Preferences.Key<Integer> dailyPracticeCount = new Preferences.Key<>("daily_practice_count");

    // =====================================================================
    // RESUME / LAST STUDIED CONTEXT
    // =====================================================================

    /** Route of the last study step. */
    public static final Preferences.Key<String> resumeRoute = new Preferences.Key<>("resume_route");

    /** Last lesson ID used by resume navigation. */
    public static final Preferences.Key<String> resumeLessonId = new Preferences.Key<>("resume_lesson_id");

    /** Last category ID used by resume navigation. */
    public static final Preferences.Key<String> resumeCategoryId = new Preferences.Key<>("resume_category_id");

    /** Display label for the last study step. */
    public static final Preferences.Key<String> resumeLabel = new Preferences.Key<>("resume_label");

    // =====================================================================
    // BADGES & ACHIEVEMENTS
    // =====================================================================

    /** Currently selected badge ID */
    public static final Preferences.Key<String> selectedBadgeId = new Preferences.Key<>("selected_badge_id");

    // =====================================================================
    // PRIVACY & ANALYTICS
    // =====================================================================
    
    /** Whether usage analytics are enabled */
    public static final Preferences.Key<Boolean> analyticsEnabled = new Preferences.Key<>("analytics_enabled");
    
    /** Whether crash reporting is enabled */
    public static final Preferences.Key<Boolean> crashReportingEnabled = new Preferences.Key<>("crash_reporting_enabled");
}
