/*
 * Declares typed references for a training material card: a card, a thumbnail, and subject,
 * document type, view count, upload date and download texts. It also has two protected variables
 * that subclasses fill through the abstract setters. A concrete subclass maps the views and passes
 * them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.sbmodf.dto.TrainingMaterialDto;

public abstract class TrainingMaterialBinding extends ViewDataBinding {
    // bindings
    public final TextView subject;
    public final ImageView thumbnail;
    public final TextView downloadLink;
    public final CardView card;
    public final TextView uploadDate;
    public final TextView documentType;
    public final TextView viewCount;
    /**
     * Both variables start unset here; only subclass code assigns them.
     */
    protected TrainingMaterialDto trainingMaterial;
    protected String downloadUrl;
    protected TrainingMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView thumbnail, TextView subject, TextView documentType, TextView viewCount, TextView uploadDate, TextView downloadLink  ) {
        super( _bindingComponent, _root, _localFieldCount );
        this.subject = subject;
        this.thumbnail = thumbnail;
        this.downloadLink = downloadLink;
        this.card = card;
        this.uploadDate = uploadDate;
        this.documentType = documentType;
        this.viewCount = viewCount;
    }
    /**
     * The setters are abstract, so each concrete binding supplies how a new value is stored and
     * rebound.
     */
    public abstract void setMaterial(TrainingMaterialDto material);
    public abstract void setTitle(String title);
}
