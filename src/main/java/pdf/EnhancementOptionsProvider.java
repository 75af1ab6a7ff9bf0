/*
 * Builds the options grid's card list fresh on each call from the current ImageToPDFOptions, so a
 * caller calls it again after changing the page size or quality to refresh the labels.
 */
package pdf;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.create_pdf.model.EnhancementOptionsEntity;
import in.nic.bhopal.sbmodf.create_pdf.model.ImageToPDFOptions;

/** The cards of the PDF screen's options grid, in the positions its click handler reads: 0 page size, 1 image quality. */
public class EnhancementOptionsProvider {

    private static final EnhancementOptionsProvider INSTANCE = new EnhancementOptionsProvider();

    public static EnhancementOptionsProvider getInstance() {
        return INSTANCE;
    }

    public ArrayList<EnhancementOptionsEntity> getEnhancementOptions(Context context, ImageToPDFOptions options) {
        ArrayList<EnhancementOptionsEntity> list = new ArrayList<>();
        // Each label is a format string resource filled with the option's current value;
        // reordering these adds would shift the positions the click handler expects.
        list.add(new EnhancementOptionsEntity(ContextCompat.getDrawable(context, R.drawable.ic_pdf_logo),
                context.getString(R.string.pdf_option_page_size, options.getPageSize())));
        list.add(new EnhancementOptionsEntity(ContextCompat.getDrawable(context, R.drawable.ic_image),
                context.getString(R.string.pdf_option_quality, options.getQualityString())));
        return list;
    }
}
