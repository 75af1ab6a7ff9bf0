/*
 * Handles the reply to WorkshopPhotoRepository's download. A failed envelope or any exception ends
 * in the repository callback's onError. A successful list is marked uploaded, written to the local
 * database in one transaction, and then reread by the repository's code before delivery. It reads
 * and writes the repository's package-private fields, so callback must be set before the request
 * goes out, as loadPhotos does.
 */
package workshop.data;

import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshopPhoto;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

class PhotoSyncCallback implements RequestCallback {
    final WorkshopPhotoRepository repository;

    PhotoSyncCallback(WorkshopPhotoRepository repository) {
        this.repository = repository;
    }

    /**
     * deleteUploaded clears every uploaded photo row, not only this workshop's, before the download
     * is inserted; rows not yet uploaded stay, whoever saved them.
     */
    private void replaceLocalPhotos() {
        repository.database.trainingWorkshopPhotoDao().deleteUploaded();
        repository.database.trainingWorkshopPhotoDao().insertAll(repository.photos);
    }

    @Override
    public void onError(String response) {
        repository.callback.onError(response);
    }

    @Override
    public void onSuccess(String response) {
        try {
            ResponseEntity responseEntity = ListTypeToken.fromJson(
                    response,
                    ResponseEntity.class
            );

            if (!responseEntity.isSuccess()) {
                repository.callback.onError(responseEntity.getMsg());
            } else {
                repository.photos = ListTypeToken.fromJsonList(
                        responseEntity.getData(),
                        TrainingWorkshopPhoto.class
                );

                for (TrainingWorkshopPhoto training : repository.photos) {
                    training.setUploaded(true);
                }

                // Store the downloaded photos, then reload the list for this code
                repository.database.runInTransaction(() -> replaceLocalPhotos());
                // The caller receives the rows stored for code, which can include local photos not
                // yet uploaded and leave out downloaded photos stored under another code.
                repository.photos = repository.database.trainingWorkshopPhotoDao().getByWorkshopId(repository.code);
                repository.callback.onSuccess(repository.photos);
            }

        } catch (Exception e) {
            e.printStackTrace();
            repository.callback.onError(response);
        }
    }
}
