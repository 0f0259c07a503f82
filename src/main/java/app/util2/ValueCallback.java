/*
 * Single-method consumer; ItemList.forEach passes it each item in turn.
 */
package app.util2;

public interface ValueCallback<D> {
    void accept(D value);
}
