/*
 * Holds the text of the app's legal pages as one static list of LegalDocument values. Each value
 * carries an id, the title and one-line summary for its row, and an ordered list of LegalSection
 * headings and bodies. Screens read the list in place, so its order is the order of the rows. Text
 * shared by several documents is kept in a private constant and concatenated into their section
 * bodies. The class has no instances and only static members.
 */
package app.legal;

import java.util.Arrays;
import java.util.List;

/**
 * The legal documents, in the order the Documents list shows them. The ids match the icons chosen
 * in DocumentsContent.
 */
public final class LegalDocuments {
    /**
     * Joined into three bodies: the terms' "Changes" section, the privacy policy's "What we never
     * do" section, and the whole of data_deletion's "By e-mail" section. Editing it changes all
     * three. It is a compile-time constant, so each concatenation with it is folded into one
     * string literal, and the order of the static fields does not matter.
     */
    private static final String CONTACT = "For questions, contact support@legal.example.";

    public static final List<LegalDocument> documents = Arrays.asList(
        new LegalDocument("terms", "Terms of Service", "The rules for using Korean Journey.", Arrays.asList(
            new LegalSection("Using the app", "Korean Journey teaches Korean through lessons, quizzes, practice games, review and mock tests. You may use it as a guest or with an account."),
            new LegalSection("Your account", "Keep your sign-in details to yourself. You can sign out, or delete your account, at any time from Privacy & Account."),
            new LegalSection("Changes", "We may update the app and these terms. The effective date is shown on the Documents page. " + CONTACT))),
        new LegalDocument("privacy", "Privacy Policy", "What we collect and how it is used.", Arrays.asList(
            new LegalSection("What we collect", "Your account email and name, and your learning data: lessons completed, quiz results, XP, streaks, bookmarks and notes."),
            new LegalSection("Where it is kept", "With an account, your data is stored in Google Firebase so it can sync across your devices. As a guest, it stays only on this device."),
            new LegalSection("Analytics and crash reports", "Usage analytics and crash reports help us fix problems. You can turn each off in Privacy & Account."),
            new LegalSection("What we never do", "We do not sell your data. " + CONTACT))),
        new LegalDocument("subscription", "Subscription Terms", "How Premium billing, renewal and cancellation work.", Arrays.asList(
            new LegalSection("Billing", "Payment is charged to your Google Play account when you confirm the purchase."),
            new LegalSection("Renewal and cancellation", "The subscription renews automatically for the same period until you cancel in Google Play. Premium stays active until the end of the period you paid for."),
            new LegalSection("Refunds", "Refunds follow the Google Play refund policy."))),
        new LegalDocument("acceptable_use", "Acceptable Use", "What you may and may not do with the app.", Arrays.asList(
            new LegalSection("Fair use", "Use the app for your own learning. Do not try to break, overload or reverse-engineer the service, or to reach other people's data."))),
        new LegalDocument("content_usage", "Content Usage", "How you may use lessons and other content.", Arrays.asList(
            new LegalSection("Personal learning", "Lessons, quizzes, audio and mock tests are for your personal, non-commercial study. Do not copy or redistribute them."))),
        new LegalDocument("disclaimer", "Disclaimer", "Limits of what the app promises.", Arrays.asList(
            new LegalSection("Study aid only", "Mock tests and scores are practice estimates. They are not official TOPIK results and do not guarantee any exam outcome."))),
        new LegalDocument("cookies", "Cookies & Identifiers", "Device identifiers used by the app.", Arrays.asList(
            new LegalSection("Identifiers", "The app does not use browser cookies. Analytics, crash reporting and ads for free users may use device identifiers, subject to the consent you give."))),
        new LegalDocument("data_deletion", "Data Deletion", "How to delete your data.", Arrays.asList(
            new LegalSection("In the app", "Privacy & Account lets you clear the app's data on this device, or permanently delete your account and its synced data."),
            new LegalSection("By e-mail", CONTACT))),
        new LegalDocument("copyright", "Copyright", "Ownership of the app and its content.", Arrays.asList(
            new LegalSection("Ownership", "The app and its content belong to their authors. Notes you write remain yours.")))
    );

    /**
     * The constructor is private, so no other class can create an instance.
     */
    private LegalDocuments() {
    }
}
