/*
 * Registers read-only routes over in-memory collections. The five paged lists and GetInformation
 * all go through published, which keeps flagged rows matching the number, category, issuer and
 * date filters, sorts them newest first by the kind's dd/MM/yyyy date, and cuts out one page of
 * PAGE_SIZE rows. Every filter uses matches, which treats a blank or "0" value as "any" and drops
 * a trailing ".0" from the row's value before comparing without case. A row without idOnServer is
 * served as a copy with that field set from ID, so stored rows stay unchanged. The detail routes
 * look a row up by ID without the published check, and an empty result answers fail.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.fail;
import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for the public document lists (circulars, orders, VC minutes, tenders, advertisements)
 * (part of the stand-in for the app's web backend, see BackendServer).
 *
 * The collections circulars, orders, vcMinutes, tenders and advertisements hold rows in the field
 * names the app's models read (ID, Number, the kind's date field as dd/MM/yyyy, Subject, Doc_Path,
 * ...). A row is public when its field "published" is true: the public reads serve only those, and
 * publishing from the coordinator screens sets it.
 */
public class PublicDocsEndpoints {

    static final int PAGE_SIZE = 10;

    static void register(BackendServer s) {
        s.route("Portal/GetCircularsPublic", call -> page(s, "circulars", "Circular_Date", call.param("CircularNo"), call));
        s.route("Portal/GetOrdersPublic", call -> page(s, "orders", "Order_Date", call.param("OrderNo"), call));
        s.route("Portal/GetVCMinutesPublic", call -> page(s, "vcMinutes", "VC_Date", call.param("VCNo"), call));
        s.route("Portal/GetTendersPublic", call -> page(s, "tenders", "FromDate", call.param("TenderNo"), call));
        s.route("Portal/GetAdvertisementsPublic", call -> page(s, "advertisements", "Date", call.param("AdvertisementNo"), call));
        s.route("Portal/GetInformation", call -> information(s, call));

        s.route("Portal/GetCircularDetailsByID", call -> details(s, "circulars", "CircularDetails", call.segment(0)));
        s.route("Portal/GetOrderDetailsByID", call -> details(s, "orders", "OrderDetails", call.segment(0)));
        s.route("Portal/GetVCMinuteDetailsByID", call -> details(s, "vcMinutes", "VCMinuteDetails", call.segment(0)));
        s.route("Portal/GetTenderDetailsByID", call -> details(s, "tenders", "TenderDetails", call.segment(0)));
        s.route("Portal/GetAdvertisementDetailsByID", call -> details(s, "advertisements", "AdvertisementDetails", call.segment(0)));
    }

    /**
     * The published rows of the collection, newest first, narrowed by number ("0" or none: any),
     * FromDate/ToDate (yyyyMMdd, both ends kept), CatID and IssueByID (0: any); one page of
     * PAGE_SIZE rows by PageNumber (from 1). A page past the last answers "No records found.".
     */
    static List<JsonObject> published(BackendServer s, String collection, String dateField, String number,
                                      BackendServer.Call call) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat asked = new SimpleDateFormat("yyyyMMdd");
        String from = call.param("FromDate");
        String to = call.param("ToDate");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : s.collection(collection)) {
            if (!row.has("published") || !row.get("published").getAsBoolean()
                    || !matches(number, row, "Number", "ID")
                    || !matches(call.param("CatID"), row, "Category_ID")
                    || !matches(call.param("IssueByID"), row, "IssuedBy")) {
                continue;
            }
            String date = text(row, dateField);
            if ((from != null || to != null) && date == null) {
                continue;
            }
            if (from != null && day.parse(date).before(asked.parse(from))
                    || to != null && day.parse(date).after(asked.parse(to))) {
                continue;
            }
            if (!row.has("idOnServer")) {
                row = row.deepCopy();
                row.add("idOnServer", row.get("ID"));
            }
            list.add(row);
        }
        list.sort(Comparator.comparing((JsonObject row) -> {
            try {
                return day.parse(text(row, dateField)).getTime();
            } catch (Exception e) {
                return 0L;
            }
        }).reversed());
        int page = call.param("PageNumber") == null ? 1 : Integer.parseInt(call.param("PageNumber"));
        return list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE));
    }

    static Object page(BackendServer s, String collection, String dateField, String number, BackendServer.Call call)
            throws ParseException {
        List<JsonObject> page = published(s, collection, dateField, number, call);
        return page.isEmpty() ? fail("No records found.") : rows(BackendServer.array(page));
    }

    /** The document list's rows of Type 1 (circulars), 2 (orders) or 3 (VC minutes) under the names it reads. */
    static Object information(BackendServer s, BackendServer.Call call) throws ParseException {
        String type = call.param("Type");
        String collection = "1".equals(type) ? "circulars" : "2".equals(type) ? "orders" : "vcMinutes";
        String dateField = "1".equals(type) ? "Circular_Date" : "2".equals(type) ? "Order_Date" : "VC_Date";
        JsonArray list = new JsonArray();
        for (JsonObject row : published(s, collection, dateField, null, call)) {
            JsonObject info = new JsonObject();
            info.add("ID", row.get("ID"));
            info.addProperty("Info_Number", text(row, "Number"));
            info.addProperty("IssueDate", text(row, dateField));
            info.addProperty("Subject_English", text(row, "Subject"));
            info.addProperty("Subject_Hindi", text(row, "Subject_Hi"));
            info.addProperty("PDF", text(row, "Doc_Path"));
            info.addProperty("Publish_Date", text(row, "Publish_Date"));
            info.addProperty("Category_Name", text(row, "OrderCategory"));
            info.addProperty("Issued_By", text(row, "IssuedByName"));
            list.add(info);
        }
        return list.isEmpty() ? fail("No records found.") : rows(list);
    }

    /** {"Rows":{key:[the row of that ID]}}, published or not (the coordinator's detail reads it too). */
    static Object details(BackendServer s, String collection, String key, String id) {
        JsonArray found = new JsonArray();
        for (JsonObject row : s.collection(collection)) {
            if (matches(id, row, "ID")) {
                found.add(row);
            }
        }
        if (found.isEmpty()) {
            return fail("No records found.");
        }
        JsonObject details = new JsonObject();
        details.add(key, found);
        return rows(details);
    }

    /** True when the value is missing, empty or "0", or equals (ignoring case) one of the row's fields. */
    static boolean matches(String value, JsonObject row, String... fields) {
        if (value == null || value.trim().isEmpty() || value.trim().equals("0")) {
            return true;
        }
        for (String field : fields) {
            String have = text(row, field);
            if (have != null && have.replaceFirst("\\.0$", "").equalsIgnoreCase(value.trim())) {
                return true;
            }
        }
        return false;
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
