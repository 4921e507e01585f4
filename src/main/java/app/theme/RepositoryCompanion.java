package app.theme;

/** ThemeRepository's companion object; its keys and default are static fields of ThemeRepository. */
public final class RepositoryCompanion {
}
