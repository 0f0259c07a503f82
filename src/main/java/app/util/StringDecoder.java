package app.util;

/**
 * The code keeps some of its strings encoded; this hands back its input as it is.
 */
public class StringDecoder {

    /**
     * Any input, null included, comes back unchanged.
     */
    public static String decode(String text) {
        return text;
    }
}
