/*
 * Turns the raw press-release response into a list for the repository that made the request. It
 * parses the reply as a ResponseEntity and reports its message when the call failed. Otherwise it
 * parses the data into PressRelease objects, marks each one uploaded, stores the list on the
 * repository and passes it on.
 */
package app.press;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.PressRelease;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class PressReleaseResponseHandler implements RequestCallback {

    final PressReleaseRepository repository;

    PressReleaseResponseHandler(PressReleaseRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onError(String s) {
        repository.callback.onError(s);
    }

    @Override
    public void onSuccess(String data) {

        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(data, ResponseEntity.class);

            if (!responseEntity.isSuccess()) {
                repository.callback.onError(responseEntity.getMsg());
            } else {
                repository.PressReleases = ListTypeToken.fromJsonList(
                        responseEntity.getData().toString(), PressRelease.class);
                // Each release came from the server, so it is flagged as already uploaded.
                for (PressRelease PressRelease : repository.PressReleases) {
                    PressRelease.setUploaded(true);
                }
                repository.callback.onSuccess(repository.PressReleases);
            }
        } catch (Exception e) {
            e.printStackTrace();
            repository.callback.onError(data);
        }
    }
}
