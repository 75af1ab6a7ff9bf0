package album;

import app.util.ListTypeToken;

import network.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

/**
 * Handles the response for AlbumMediaLoader. It marks the parsed items as uploaded, replaces the
 * stored rows (keeping those not yet uploaded) and returns rows re-read by the loader's localId.
 */
class AlbumMediaResponseHandler implements RequestCallback {
    final AlbumMediaLoader loader;

    AlbumMediaResponseHandler(AlbumMediaLoader loader) {
        this.loader = loader;
    }
    private void replacePhotosInDb() {
        // Only uploaded rows are replaced, so rows not yet uploaded stay, whoever saved them; the
        // user's own are put back as they were. Running it inside runInTransaction commits the
        // delete and the inserts together.
        List<AlbumPhoto> unsent = new ArrayList<>();
        for (AlbumPhoto photo : loader.database.albumPhotoDao().getByInsertBy(loader.userId)) if (!photo.isUploaded()) unsent.add(photo);
        loader.database.albumPhotoDao().deleteUploaded();
        loader.database.albumPhotoDao().insertAll(unsent);
        loader.database.albumPhotoDao().insertAll(loader.photos);
    }
    private void replaceVideosInDb() {
        List<AlbumVideoLink> unsent = new ArrayList<>();
        for (AlbumVideoLink video : loader.database.albumVideoLinkDao().getByOwner(loader.userId)) if (!video.isUploaded()) unsent.add(video);
        loader.database.albumVideoLinkDao().deleteUploaded();
        loader.database.albumVideoLinkDao().insertAll(unsent);
        loader.database.albumVideoLinkDao().insertAll(loader.videos);
    }

    @Override
    public void onError(String response) {
        loader.callback.onError(response);
    }
    @Override
    public void onSuccess(String response) {

        try{
            ResponseEntity responseEntity= ListTypeToken.fromJson(response,ResponseEntity.class);
            if(!responseEntity.isSuccess()){
                // A failed server response is reported with the generic noInfoAvailable text, not
                // the server's message.
                loader.callback.onError(loader.context.getString(R.string.noInfoAvailable));
                return;
            }
            if(loader.mediaType==1){
                loader.photos=ListTypeToken.fromJsonList(responseEntity.getData(),AlbumPhoto.class);
                for (AlbumPhoto photo:loader.photos){
                    // Rows from the server are marked uploaded so they are told apart from rows
                    // created locally.
                    photo.setUploaded(true);
                }
                loader.database.runInTransaction(()->
                        replacePhotosInDb());
                // The caller receives the stored rows for localId, not the parsed list.
                loader.photos=loader.database.albumPhotoDao().getByAlbumId(Long.valueOf(loader.localId));
                loader.callback.onSuccess(loader.photos);
            }else{
                loader.videos=ListTypeToken.fromJsonList(responseEntity.getData(), AlbumVideoLink.class);
                for (AlbumVideoLink video:loader.videos){
                    video.setUploaded(true);
                }
                loader.database.runInTransaction(()->
                        replaceVideosInDb());
                loader.videos=loader.database.albumVideoLinkDao().getByAlbumId(Long.valueOf(loader.localId));
                loader.callback.onSuccess(loader.videos);
            }



        }catch (Exception e){
            e.printStackTrace();
            // Any exception, including parse, database or localId format errors, passes the raw
            // response text to onError.
            loader.callback.onError(response);

        }
    }
}
