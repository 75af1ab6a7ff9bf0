/*
 * Holds the current user profile in LiveData so observers see each new value set through
 * setProfile.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

public class ProfileViewModel extends ViewModel {
    private MutableLiveData<UserProfile> profileData = new MutableLiveData<>();

    public LiveData<UserProfile> getProfile() {
        // Returned as LiveData so callers can observe but not set it.
        return profileData;
    }

    public void setProfile(UserProfile profile) {
        // setValue must be called on the main thread.
        profileData.setValue(profile);
    }
}
