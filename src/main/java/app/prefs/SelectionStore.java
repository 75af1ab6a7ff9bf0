/*
 * Keeps the last chosen local body, gram panchayat and village ids in one private
 * SharedPreferences file. save writes all three together, and the static getters read them back
 * one at a time.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The local body, gram panchayat and village the coordinator last chose, kept across screens. */
public final class SelectionStore {

    private static final String PREFS = "VillageSelection";
    private static final String LOCAL_BODY_ID = "LocalBodyId";
    private static final String GRAM_PANCHAYAT_ID = "GramPanchayatId";
    private static final String VILLAGE_ID = "VillageId";

    private SelectionStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(Context context, int localBodyId, int gramPanchayatId, int villageId) {
        prefs(context).edit()
                .putInt(LOCAL_BODY_ID, localBodyId)
                .putInt(GRAM_PANCHAYAT_ID, gramPanchayatId)
                .putInt(VILLAGE_ID, villageId)
                .apply();
    }

    public static int getLocalBodyId(Context context) {
        // Each getter returns 0 when nothing was saved, so an unsaved value looks the same as a
        // stored 0 unless isSelectionSaved is checked.
        return prefs(context).getInt(LOCAL_BODY_ID, 0);
    }

    public static int getGramPanchayatId(Context context) {
        return prefs(context).getInt(GRAM_PANCHAYAT_ID, 0);
    }

    public static int getVillageId(Context context) {
        return prefs(context).getInt(VILLAGE_ID, 0);
    }

    /**
     * Only the village key is checked; because save writes all three keys in one edit, its
     * presence means the other two were saved too.
     */
    public static boolean isSelectionSaved(Context context) {
        return prefs(context).contains(VILLAGE_ID);
    }
}
