/*
 * Most list routes answer from published, which keeps rows whose published flag is true, that pass
 * a route-specific test on the path segments, and whose ID equals the given id unless it is null
 * or "0"; page then slices out the 1-based page. inRange compares dates as yyyyMMdd strings,
 * reordering dd/MM/yyyy dates into that form, and lets every row through when either bound is
 * missing.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for the public albums, best practices, trainings, events, FAQ, contact, feedback and user manual
 * (part of the stand-in for the app's web backend, see BackendServer).
 *
 * The public lists serve only the rows of the shared collections (albums, bestPractices, trainingWorkshops, events, faqs)
 * whose "published" flag is true; the coordinator's approve screens set and clear it. Paged lists give PAGE_SIZE rows a page.
 */
public class PublicMediaEndpoints {

    static final int PAGE_SIZE = 10;

    static void register(BackendServer s) {
        // /{typeId}: 1 photo albums, 2 video albums
        s.route("Portal/GetAlbumDetailsForPublic", call -> rows(published(s, "albums",
                r -> text(r, "Album_Type_ID").equals(call.segment(0)), "0")));
        // /{PageNo}/{BPID}[/{FromDate}/{ToDate}] (BPID 0: all; dates yyyyMMdd)
        s.route("Portal/GetBestPracticesPublic", call -> rows(page(call.segment(0), published(s, "bestPractices",
                r -> inRange(text(r, "RegisteredOn"), call.segment(2), call.segment(3)), call.segment(1)))));
        // /{TypeID}/{PageNo}/{TWID}[/{FromDate}/{ToDate}]: trainings (1) or workshops (2)
        s.route("Portal/GetTrainingWorkshopListPublic", call -> rows(page(call.segment(1), published(s, "trainingWorkshops",
                r -> text(r, "TypeId").equals(call.segment(0)) && inRange(text(r, "FromDate"), call.segment(3), call.segment(4)),
                call.segment(2)))));
        // /{PageNo}/{EventID}[/{FromDate}/{ToDate}]
        s.route("Portal/GetEventListPublic", call -> rows(page(call.segment(0), published(s, "events",
                r -> inRange(text(r, "Event_FromDate"), call.segment(2), call.segment(3)), call.segment(1)))));
        // /{screenType}: 1 guidelines, 2 user manual, 3 technical notes
        s.route("Portal/GetDocument", call -> rows(s.where("documents", "ScreenType", call.segment(0))));
        // public screens: a guest sends "Bearer " with no token, so these need none
        s.route("MastersApi/GetFAQByCatID", call -> rows(published(s, "faqs",
                r -> text(r, "CategoryId").equals(call.segment(0)), "0")));
        s.route("MastersApi/GetContactPersonDetailsByDistrictID",
                call -> rows(s.where("contactPersons", "DistrictID", call.segment(0))));
        s.route("Portal/AddFeedback", s.saveTo("feedbacks"));
    }

    static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The collection's published rows that pass the filter, only the one of that ID unless the id is 0 or missing. */
    static JsonArray published(BackendServer s, String collection, Predicate<JsonObject> filter, String id) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.collection(collection)) {
            JsonElement flag = row.get("published");
            if (flag != null && flag.getAsBoolean() && filter.test(row)
                    && (id == null || id.equals("0") || text(row, "ID").equals(id))) {
                list.add(row);
            }
        }
        return list;
    }

    /** The rows of the 1-based page. */
    static JsonArray page(String pageNo, JsonArray all) {
        JsonArray list = new JsonArray();
        int from = (Integer.parseInt(pageNo) - 1) * PAGE_SIZE;
        for (int i = Math.max(from, 0); i < all.size() && i < from + PAGE_SIZE; i++) {
            list.add(all.get(i));
        }
        return list;
    }

    /** Whether the date (yyyy-MM-dd..., dd/MM/yyyy...) lies between from and to (yyyyMMdd, as the filter sheet sends); true when they are missing. */
    static boolean inRange(String date, String from, String to) {
        if (from == null || to == null) {
            return true;
        }
        String d = date.replaceAll("\\D", "");
        if (d.length() < 8) {
            return false;
        }
        String day = date.matches("^\\d{4}.*") ? d.substring(0, 8) : d.substring(4, 8) + d.substring(2, 4) + d.substring(0, 2);
        return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }
}
