/*
 * Routes the mapped-village API reply. A successful envelope's data string goes to saveVillages,
 * which parses and stores it. A rejected envelope's message and any transport error text go to
 * showMessage. A reply that cannot be parsed triggers showDownloadError.
 */
package app.sync;

import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

class VillageResponseCallback implements RequestCallback {
    final VillageRepository repository;

    VillageResponseCallback(VillageRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onError(String responseData) {
        repository.showMessage(responseData);
    }

    @Override
    public void onSuccess(String errorData) {
        ResponseEntity result;

        try {
            result = ListTypeToken.fromJson(errorData, ResponseEntity.class);

            if (result.isSuccess()) {
                String data = result.getData();
                repository.saveVillages(data);
            } else {
                repository.showMessage(result.getMsg());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            repository.showDownloadError();
        }
    }
}
