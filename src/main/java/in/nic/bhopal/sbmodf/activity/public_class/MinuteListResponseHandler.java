/*
 * Handles the server reply for one page of VC minutes and writes the result straight into the
 * activity's shared fields: pageNumber, hasMore and the accumulated minutes list. On success it
 * decodes the envelope, appends the page, re-sorts the whole list newest first and has the
 * activity rebuild its grouped rows. Messages appear only for page 1, so a failed later page
 * leaves the loaded rows on screen.
 */
package in.nic.bhopal.sbmodf.activity.public_class;

import android.view.View;

import app.util.ListTypeToken;

import network.RequestCallback;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.VCMinute;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.Collections;
import java.util.List;

class MinuteListResponseHandler implements RequestCallback {

    final PublicVCMinuteGroupByDateActivity owner;
    MinuteListResponseHandler(PublicVCMinuteGroupByDateActivity owner){
        this.owner = owner;
    }

    @Override
    public void onError(String raw){
        if(owner.pageNumber==1) owner.showMessage(raw);
        else{
            // A failed later page rolls the counter back and turns paging on again, so the next
            // scroll to the bottom requests the same page again.
            owner.pageNumber--;
            owner.hasMore = true;
        }
    }

    @Override
    public void onSuccess(String raw){
        try{
            ResponseEntity envelope = ListTypeToken.fromJson(raw, ResponseEntity.class);
            if(!envelope.isSuccess()){
                if(owner.pageNumber==1) owner.showMessage(owner.getString(R.string.public_data_not_found));
            }else{
                List<VCMinute> minutes = ListTypeToken.fromJsonList((envelope.getData().toString()), VCMinute.class);
                // The filter button appears only once the first page has returned rows.
                if(owner.pageNumber==1&&minutes!=null&&minutes.size()>0) owner.binding.fab.setVisibility(View.VISIBLE);
                // An empty page ends paging, because the scroll listener checks hasMore before
                // loading more.
                owner.hasMore = !minutes.isEmpty();
                owner.minutes.addAll(minutes);
                Collections.sort(owner.minutes, new VCMinuteDateComparator(this));
                owner.groupMinutesByDate();
            }
        }catch(Exception e){
            e.printStackTrace();
            if(owner.pageNumber==1) owner.showMessage(e.getMessage());
        }
    }

}
