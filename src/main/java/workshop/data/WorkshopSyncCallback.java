package workshop.data;

import app.util.ListTypeToken;

import in.nic.bhopal.sbmodf.coordinator_db.model.TrainingWorkshop;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import network.RequestCallback;

/**
 * Stores downloaded workshops for WorkshopRepository and returns the stored rows.
 */
class WorkshopSyncCallback implements RequestCallback {
    final WorkshopRepository repository;

    WorkshopSyncCallback(WorkshopRepository repository) {
        this.repository = repository;
    }

    /**
     * deleteUploaded clears every uploaded workshop row, whatever its parent, before the download
     * is inserted; rows not yet uploaded stay, whoever saved them.
     */
    private void replaceLocalWorkshops() {
        repository.database.trainingWorkshopDao().deleteUploaded();
        repository.database.trainingWorkshopDao().insertAll(repository.workshops);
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
                // Unlike WorkshopRequestCallback, getData() is passed without toString.
                repository.workshops = ListTypeToken.fromJsonList(
                        responseEntity.getData(),
                        TrainingWorkshop.class
                );

                // Every downloaded workshop is marked uploaded before it is written.
                for (TrainingWorkshop workshop : repository.workshops) {
                    workshop.setUploaded(true);
                }

                // Store the downloaded workshops, then reload them from the database
                repository.database.runInTransaction(() -> replaceLocalWorkshops());
                // Reloaded by parentId and sessionId after the write, so the caller gets stored
                // rows, not the raw download.
                repository.workshops = repository.database.trainingWorkshopDao().getByInsertByAndOfficeId(repository.parentId, repository.sessionId);
                repository.callback.onSuccess(repository.workshops);
            }

        } catch (Exception e) {
            // Any failure while parsing or storing reports the raw response text.
            e.printStackTrace();
            repository.callback.onError(response);
        }
    }
}
