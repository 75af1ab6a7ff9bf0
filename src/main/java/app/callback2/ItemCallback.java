package app.callback2;

import java.util.Collections;
import java.util.List;

/**
 * The insert pair every DAO offers; a DAO writes one of them and the other goes through it.
 */
public interface ItemCallback<T> {
    default void insertAll(List<T> list) {
        for (T item : list) {
            insert(item);
        }
    }

    default void insert(T item) {
        insertAll(Collections.singletonList(item));
    }
}
