/*
 * Static helpers that fill ImageViews and TextViews from resource ids, URLs, Base64 text and model
 * objects. Images load through Glide. Ids are looked up through the DAOs of IECApplicationDB or
 * CoordinatorDB on the calling thread, and a missing row shows "NA". Titles and subjects pick an
 * English or Hindi field from the language saved through MyApplication. Load failures are printed
 * and swallowed, so the view keeps what it had.
 */
package app.util;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.training.model.TrainingReview;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.Album;
import in.nic.bhopal.sbmodf.coordinator_db.model.BestPractice;
import in.nic.bhopal.sbmodf.coordinator_db.model.CscStatus;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.ActivitySubType;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.db.model.CSCOperatedBy;
import in.nic.bhopal.sbmodf.db.model.DDValue;
import in.nic.bhopal.sbmodf.db.model.SchoolType;
import in.nic.bhopal.sbmodf.db.model.WasteSubType;
import in.nic.bhopal.sbmodf.helper.MyApplication;

public class BindingUtils {
    /**
     * Loads a drawable resource by id. A failure is only printed.
     */
    public static void loadImageFromResId(ImageView imageView, int img_id) {
        try {
            Glide.with(imageView.getContext()).load(img_id).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageUrl(ImageView imageView, String url) {
        // A null URL starts no load, so the view keeps whatever image it already shows.
        if (url != null) {
            try {
                String pic = ApiUrls.resolveUrl(url);
                // The resolved URL is trimmed before loading. Disk and memory caches are both
                // skipped, so each bind fetches the image again, and ic_image shows until it
                // arrives.
                Glide.with(imageView.getContext())
                        .load(pic.trim())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_image)
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null text shows person_placeholder. Malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which is caught below. Bytes that aren't an image make
     * decodeByteArray return null, and setting a null bitmap clears the view.
     */
    public static void setImageFromBase64(ImageView imageView, String base64) {

        try {
            if (base64 != null) {
                byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
                imageView.setImageBitmap(
                        BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length));
            } else {
                imageView.setImageResource(R.drawable.person_placeholder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike loadImageUrl, the null check is on the resolved value rather than the input, and the
     * URL isn't trimmed.
     */
    public static void loadImageFromPath(ImageView imageView, String url) {
        try {
            String pic = ApiUrls.resolveUrl(url);

            if (pic != null) {
                Glide.with(imageView.getContext())
                        .load(pic)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_image)
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWasteSubTypeText(TextView textView, int subType_id) {
        IECApplicationDB dba = IECApplicationDB.getInstance(textView.getContext());
        dba.wasteSubTypeDao().getAll();
        // Only the row fetched by id decides the text, and no row gives "NA".
        WasteSubType wasteSubType = dba.wasteSubTypeDao().get(subType_id);
        textView.setText(wasteSubType != null ? wasteSubType.toString() : "NA");
    }

    public static void setActivitySubTypeText(TextView textView, int subType_id) {
        IECApplicationDB dba = IECApplicationDB.getInstance(textView.getContext());
        ActivitySubType activitySubType = dba.activitySubTypeDao().get(subType_id);
        textView.setText(activitySubType != null ? activitySubType.toString() : "NA");
    }

    public static void setActivityTypeText(TextView textView, int type_id) {
        IECApplicationDB dba = IECApplicationDB.getInstance(textView.getContext());
        ActivityType activityType = dba.activityTypeDao().get(type_id);
        textView.setText(activityType != null ? activityType.toString() : "NA");
    }

    /**
     * Scans every school type rather than querying by id. If several share the id, the last one
     * wins, and no match leaves "NA".
     */
    public static void setSchoolTypeText(TextView textView, int type_id) {
        String text = "NA";
        for (SchoolType type : IECApplicationDB.getInstance(textView.getContext()).schoolTypeDao().getAll()) {
            if (type.getID() == type_id) text = type.toString();
        }
        textView.setText(text);
    }

    public static void setYesNoText(TextView textView, boolean isYes) {
        // Passes string resource ids, so the text follows the app's current locale.
        textView.setText(isYes ? R.string.label_yes : R.string.label_no);
    }

    /**
     * DDType picks the dropdown list and DDValue_id the entry within it. The pair must match a
     * stored row, or "NA" is shown.
     */
    public static void setDdValueText(TextView textView, int DDType, int DDValue_id) {
        IECApplicationDB dba = IECApplicationDB.getInstance(textView.getContext());
        DDValue ddValue = dba.ddValueDao().getByDdlIdAndId(DDType, DDValue_id);
        textView.setText(ddValue != null ? ddValue.toString() : "NA");
    }

    /**
     * Same lookup as setDdValueText with the list fixed to 15. setDdCategory3Text does the same
     * with 3.
     */
    public static void setDdCategory15Text(TextView textView, int DDValue_id) {
        IECApplicationDB dba = IECApplicationDB.getInstance(textView.getContext());
        DDValue ddValue = dba.ddValueDao().getByDdlIdAndId(15, DDValue_id);
        textView.setText(ddValue != null ? ddValue.toString() : "NA");
    }

    public static void setDdCategory3Text(TextView textView, int DDValue_id) {
        IECApplicationDB dba = IECApplicationDB.getInstance(textView.getContext());
        DDValue ddValue = dba.ddValueDao().getByDdlIdAndId(3, DDValue_id);
        textView.setText(ddValue != null ? ddValue.toString() : "NA");
    }

    /**
     * Status 40 shows the approved string and 50 shows marked_for_correction. Any other code shows
     * getTrainingStatus() as given, and a null status shows "-".
     */
    public static void setTrainingReviewStatus(TextView textView, TrainingReview trainingReview) {
        String statusStr = "-";
        if (trainingReview.getStatus() != null) {
            if (trainingReview.getStatus() == 40) {
                statusStr = textView.getContext().getString(R.string.approved);
            } else if (trainingReview.getStatus() == 50) {
                statusStr = textView.getContext().getString(R.string.marked_for_correction);
            } else {
                statusStr = trainingReview.getTrainingStatus();
            }
        }
        textView.setText(statusStr);
    }

    public static void setCscOperatedByText(TextView textView, int operated_id) {
        IECApplicationDB dba = IECApplicationDB.getInstance(textView.getContext());
        CSCOperatedBy operatedBy = dba.cscOperatedByDao().get(operated_id);
        // Shows getTypehi() rather than toString().
        textView.setText(operatedBy != null ? operatedBy.getTypehi() : "NA");
    }

    public static void setCscStatusText(TextView textView, int status_id) {
        // Status names come from CoordinatorDB, not IECApplicationDB.
        CoordinatorDB coordDb = CoordinatorDB.getInstance(textView.getContext());
        CscStatus status = coordDb.cscStatusDao().get(status_id);
        textView.setText(status != null ? status.toString() : "NA");
    }

    public static void setBestPracticeTitle(TextView textView, BestPractice bp) {
        String locale = MyApplication.readSavedLanguage(textView.getContext());
        String title;
        // Only the exact code "en" gives getTitle_En(). Any other saved language falls to
        // getTitle_Hi(). bp must be non-null.
        if (locale.equals("en")) {
            title = bp.getTitle_En();
        } else {
            title = bp.getTitle_Hi();
        }
        textView.setText(title);
    }

    public static void setAlbumTitle(TextView textView, Album album) {
        String locale = MyApplication.readSavedLanguage(textView.getContext());
        String title;
        // A null album leaves the text unchanged, so a reused view keeps the previous item's
        // title.
        if (album != null) {
            if (locale.equals("en")) {
                title = album.getTitle_En();
            } else {
                title = album.getTitle_Hi();
            }
            textView.setText(title);
        }
    }

    public static void setAlbumSubject(TextView textView, Album album) {

        String locale = MyApplication.readSavedLanguage(textView.getContext());
        String subject;
        // Same language rule as setAlbumTitle, choosing getSubject() or getSubject_Hi().
        if (album != null) {
            if (locale.equals("en")) {
                subject = album.getSubject();
            } else {
                subject = album.getSubject_Hi();
            }
            textView.setText(subject);
        }
    }

    /**
     * Goes through DateUtils.formatDateTime, so an epoch in milliseconds shows as dd/MM/yyyy hh.mm
     * followed by an AM/PM marker.
     */
    public static void setDateText(TextView textView, long epoch) {
        try {
            textView.setText(DateUtils.formatDateTime(epoch));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIntText(TextView textView, int intValue) {
        textView.setText(String.valueOf(intValue));
    }

    public static void setLongText(TextView textView, long longVal) {
        textView.setText(String.valueOf(longVal));
    }

    public static void resetGroup(ViewGroup viewGroup, int viewResId) {
    }

}
