/*
 * Declares a keyed container of DataValue entries that also carries an Identifier and a DataKey,
 * with lookup, insertion, removal, an emptiness check and a HashMap view.
 */
package app.repository;

import app.identity.Identifier;
import app.data.DataKey;
import app.data.DataValue;

import java.util.HashMap;

public interface Store {

    void remove(DataKey dataKey);

    void setId(Identifier id);

    Identifier getId();

    DataValue lookup(DataKey dataKey);

    void put(DataKey dataKey, DataValue value);

    DataKey getKey();

    boolean isEmpty();

    HashMap<DataKey, DataValue> getEntries();
}
