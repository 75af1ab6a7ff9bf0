/*
 * Handles the profile API reply. On success it parses a ResponseEntity envelope, takes the first
 * profile from the data list, stamps the requested employee id on it, replaces the stored profiles
 * with it and passes it to onResult. Server rejections, transport errors and any parse failure all
 * go to onFailure.
 */
package app.sync;

import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.common_db.model.UserProfile;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

import java.util.List;

class UserProfileResponseCallback implements RequestCallback {
    final UserProfileRepository repository;
    final long employeeId;

    UserProfileResponseCallback(UserProfileRepository repository, long employeeId) {
        this.repository = repository;
        this.employeeId = employeeId;
    }

    @Override
    public void onError(String responseData) {
        repository.view.onFailure(responseData);
    }

    @Override
    public void onSuccess(String errorData) {
        ResponseEntity result;

        try {
            result = ListTypeToken.fromJson(errorData, ResponseEntity.class);

            if (result.isSuccess()) {
                String data = result.getData();
                List<UserProfile> profileList = ListTypeToken.fromJsonList(data, UserProfile.class);

                // An empty list makes get(0) throw, and the catch turns that into onFailure with
                // the raw response text.
                UserProfile profile = profileList.get(0);
                profile.setEmployeeId(employeeId);

                // deleteAll runs before insert, so the new profile replaces earlier stored
                // profiles instead of adding to them.
                repository.database.userProfileDao().deleteAll();
                repository.database.userProfileDao().insert(profile);

                repository.view.onResult(profile, repository.endpoint);
            } else {
                repository.view.onFailure(result.getMsg());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            repository.view.onFailure(errorData);
        }
    }
}
