/*
 * Clears an input field's text by setting it to the empty string; the field must not be null.
 */
package modules.base.core.helper;

import android.widget.EditText;

public class InputUtil {

    public static void clear(EditText input) {
        input.setText("");
    }
}
