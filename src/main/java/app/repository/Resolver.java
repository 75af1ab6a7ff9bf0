/*
 * Declares a single lookup that maps a DataKey to its DataValue.
 */
package app.repository;

import app.data.DataKey;
import app.data.DataValue;

public interface Resolver {
     DataValue resolve(DataKey key);
}
