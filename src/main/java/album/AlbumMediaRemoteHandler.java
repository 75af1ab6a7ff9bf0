/*
 * Turns the server reply for AlbumMediaRemoteLoader into photos or video links and passes them to
 * that loader's callback without writing them to the database. An unsuccessful ResponseEntity
 * forwards the server's own message, and any exception forwards the raw response text.
 */
package album;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumPhoto;
import in.nic.bhopal.sbmodf.coordinator_db.model.AlbumVideoLink;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

class AlbumMediaRemoteHandler implements RequestCallback {
    final AlbumMediaRemoteLoader loader;

    AlbumMediaRemoteHandler(AlbumMediaRemoteLoader loader) {
        this.loader = loader;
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
                loader.callback.onError(responseEntity.getMsg());
                return;
            }
            // mediaType 1 parses photos and any other value parses video links. Every item is
            // marked uploaded, and the list is also kept on the loader.
            if(loader.mediaType==1){
                loader.photos=ListTypeToken.fromJsonList(responseEntity.getData(),AlbumPhoto.class);
                for (AlbumPhoto photo:loader.photos){
                    photo.setUploaded(true);
                }
                loader.callback.onSuccess(loader.photos);
            }else{
                loader.videos=ListTypeToken.fromJsonList(responseEntity.getData(), AlbumVideoLink.class);
                for (AlbumVideoLink video:loader.videos){
                    video.setUploaded(true);
                }
                loader.callback.onSuccess(loader.videos);
            }



        }catch (Exception e){
            // Any failure ends here, including malformed JSON or a data field that cannot be
            // parsed as a list, and the raw response becomes the error text.
            e.printStackTrace();
            loader.callback.onError(response);

        }
    }
}
