package sdk.adgroup.core.listener;

/**
 * The result of an ad load.
 */
public interface AdLoadCallback<T> {
    /**
     * Each loaded ad comes in its own call; a failure comes as a message.
     */
    void onAdLoad(T ad);

    void onAdFail(String msg);
}
