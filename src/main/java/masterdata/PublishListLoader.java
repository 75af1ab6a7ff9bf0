/*
 * Builds one page URL from the filter values and fetches it with the signed-in token on each load.
 * The parsed page is kept only in memory and handed straight back.
 */
package masterdata;

import android.content.Context;
import android.net.Uri;

import app.util.ListTypeToken;
import app.util.NetworkUtils;

import in.nic.bhopal.sbmodf.R;

import java.util.List;

/**
 * A page of the entries an approver publishes (filterType 1) or withdraws, read from the server on
 * each load and not stored, as app.tender.loader.ServerTenderLoader does for tenders.
 */
public abstract class PublishListLoader<T> extends StoredListLoader<T> {
    private final Class<T> type;
    private List<T> received;

    protected PublishListLoader(Context context, String publishUrl, String unpublishUrl, Class<T> type,
                                long ownerId, long sectionId, int page, Object search, String from, String to,
                                int filterType) {
        // filterType 1 selects publishUrl, and any other value, such as 0 or 2, selects
        // unpublishUrl.
        super(context, url(filterType == 1 ? publishUrl : unpublishUrl, ownerId, sectionId, page, search, from, to));
        this.type = type;
    }

    private static String url(String prefix, long ownerId, long sectionId, int page, Object search, String from, String to) {
        // ownerId 5, sectionId 2, page 1 and search "a b" give prefix/5/2/1/a%20b, and a null
        // search becomes the segment null.
        String url = prefix + "/" + ownerId + "/" + sectionId + "/" + page + "/" + Uri.encode(String.valueOf(search));
        // The date range is appended only when both ends are given, so a single end alone is
        // dropped.
        if (from != null && to != null)
            url = url + "/" + from + "/" + to;
        return url;
    }

    @Override
    protected List<T> readStored() {
        return received;
    }

    @Override
    protected void store(String rows) {
        // Overwritten on each successful download, so readStored always returns the latest page.
        received = ListTypeToken.fromJsonList(rows, type);
    }

    @Override
    public void load(LoadCallback<List<T>> callback) {
        // Never serves the previous page: the request is sent when online, and the no-internet
        // message is reported otherwise.
        if (NetworkUtils.isNetworkAvailable(context))
            downloadSignedIn(callback);
        else
            callback.onError(context.getString(R.string.no_internet));
    }
}
