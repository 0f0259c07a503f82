package sdk.adgroup.core.task;

import sdk.adgroup.core.activate.TopAppProvider;

/**
 * Makes the activate service's top-app provider.
 */
public class ProviderFactory {

    /**
     * A new provider on every call; it holds no state.
     */
    public static TopAppProvider create() {
        return new TopAppProvider();
    }
}
