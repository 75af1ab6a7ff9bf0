package app.engine;

import java.util.List;

/**
 * getItems and addItem both use cz.msebera.android.httpclient.cookie.Cookie elements.
 */
public interface ItemSource {

    List<cz.msebera.android.httpclient.cookie.Cookie> getItems();

    void addItem(cz.msebera.android.httpclient.cookie.Cookie item);
}
