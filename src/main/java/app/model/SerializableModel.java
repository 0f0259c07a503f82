/*
 * Marker type that lets implementing models go through standard Java serialization.
 */
package app.model;

import java.io.Serializable;

public interface SerializableModel extends Serializable {
    //marker interface
}
