/*
 * Declares a public class with no fields or methods, so its instances carry no data.
 */
package app.util;

public class EmptyParam {
}
