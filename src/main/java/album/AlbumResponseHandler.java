/*
 * Parses the album list reply for AlbumLoader, marks each album uploaded and passes on only those
 * whose type matches the loader's filter. An unsuccessful ResponseEntity yields the
 * noInfoAvailable string instead of the server message, and any exception yields the raw response.
 */
package album;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

class AlbumResponseHandler implements RequestCallback {
    final AlbumLoader loader;

    AlbumResponseHandler(AlbumLoader loader) {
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
                loader.callback.onError(loader.context.getString(R.string.noInfoAvailable));
                return;
            }
            // getData is turned into a string before parsing, so a null data field throws here and
            // ends in the catch.
            List<Album> albumList=ListTypeToken.fromJsonList(responseEntity.getData().toString(), Album.class);
            // Example: albums of types 1, 2 and 1 with filter 1 give two albums. With no match, an
            // empty list goes to onSuccess rather than onError.
            loader.albums=new ArrayList<>();
            // Only albums of the requested type are passed on
            for(Album album:albumList){
                album.setUploaded(true);
                if(album.getAlbum_Type_ID()==loader.albumTypeFilter){
                    loader.albums.add(album);

                }
            }
            loader.callback.onSuccess(loader.albums);



        }catch (Exception e){
            e.printStackTrace();
            loader.callback.onError(response);

        }
    }
}
