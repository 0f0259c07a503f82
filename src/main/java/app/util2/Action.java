package app.util2;

/**
 * Parameterless action, e.g. a dialog button's effect.
 */
public interface Action {
    /**
     * Overlay.Alert.setOnConfirm adapts this to an Overlay.Callback.
     */
    void invoke();
}
