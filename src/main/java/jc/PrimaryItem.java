/*
 * Holds the login credentials and an ItemData wrapper around them as two LiveData, which change
 * together because only setCredentials writes either of them.
 */
package jc;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The login screen's view model: the credentials, and the form data the login layout binds
 * two-way to them.
 */
public class PrimaryItem extends ViewModel {
    private final MutableLiveData<Credentials> credentials = new MutableLiveData<>();
    private final MutableLiveData<ItemData> data = new MutableLiveData<>();

    public LiveData<Credentials> getCredentials() {
        return credentials;
    }

    /**
     * Sets credentials first and then a fresh ItemData over the same object, so data observers see
     * a new wrapper on every call; LiveData.setValue must run on the main thread.
     */
    public void setCredentials(Credentials value) {
        credentials.setValue(value);
        data.setValue(new ItemData(value));
    }

    public LiveData<ItemData> getData() {
        return data;
    }
}
