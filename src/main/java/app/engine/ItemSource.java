package app.engine;

import java.util.List;

/**
 * getItems and addItem both use pa.b_2 elements.
 */
public interface ItemSource {

    List<pa.b_2> getItems();

    void addItem(pa.b_2 item);
}
