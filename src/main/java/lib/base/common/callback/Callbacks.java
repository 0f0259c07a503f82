package lib.base.common.callback;

/**
 * Only a holder for listener interfaces.
 */
public final class Callbacks {

    /**
     * Receives one value, e.g. the coins of a reward.
     */
    public interface ValueListener<T> {
        void onValue(T value);
    }
}
