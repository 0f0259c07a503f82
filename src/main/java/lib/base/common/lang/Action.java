package lib.base.common.lang;

/**
 * Parameterless callback.
 */
public interface Action {
    /**
     * Optional actions may be null, and callers check before running them.
     */
    void run();
}
