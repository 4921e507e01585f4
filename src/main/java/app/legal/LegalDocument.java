package app.legal;

import java.util.List;

/**
 * One legal document shown under Settings → Legal: its id (the route's documentId), the title and
 * summary on its row, and the sections of its page.
 */
public final class LegalDocument {
    public final String id;
    public final String title;
    public final String summary;
    public final List<LegalSection> sections;

    public LegalDocument(String id, String title, String summary, List<LegalSection> sections) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.sections = sections;
    }
}
