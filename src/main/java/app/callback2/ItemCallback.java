package app.callback2;

import java.util.List;

/**
 * Receives a full list once it is loaded, then single items as they are added.
 */
public interface ItemCallback<T> {
    public void onListLoaded(List<T> list);

    void onItemAdded(T item);
}
