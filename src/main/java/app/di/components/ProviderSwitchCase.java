package app.di.components;

/**
 * Ids 0 to 3 come from SwitchingProvider cases 0, 4, 6 and 7 respectively.
 */
public final class ProviderSwitchCase {

    public final SwitchingProvider provider;

    public ProviderSwitchCase(SwitchingProvider switchingProvider, int id) {
        this.id = id;
        this.provider = switchingProvider;
    }

    public final int id;
}
