package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for the coordinator's circulars, orders, press releases, VC minutes, tenders and advertisements
 * (part of the stand-in for the app's web backend, see BackendServer).
 *
 * Each kind is kept in its shared collection under the field names the app's list models read (the
 * upload XML's attribute names are mapped to them), with its owner (Insert_By), office (OfficeID)
 * and a "published" flag: registered records are unpublished until an approver publishes them.
 */
public class CoordinatorDocsEndpoints {

    /** Upload XML attribute names that the list models read under another name. */
    static final Map<String, String> FIELDS = Map.ofEntries(
            Map.entry("Circular_No", "Number"), Map.entry("Circular_Subject", "Subject"),
            Map.entry("Circular_Subject_Hi", "Subject_Hi"), Map.entry("Order_No", "Number"),
            Map.entry("Order_Subject", "Subject"), Map.entry("Order_Subject_Hi", "Subject_Hi"),
            Map.entry("VC_No", "Number"), Map.entry("VC_Subject", "Subject"), Map.entry("VC_Subject_Hi", "Subject_Hi"),
            Map.entry("PR_Date", "Date"), Map.entry("Press_Date", "Date"), Map.entry("Title_EN", "Title"),
            Map.entry("Title_HI", "Title_Hi"), Map.entry("Details_EN", "Subject"), Map.entry("Details_HI", "Subject_Hi"),
            Map.entry("Tender_Number", "Number"), Map.entry("Tender_Title_EN", "Title_En"),
            Map.entry("Tender_Title_HI", "Title_Hi"), Map.entry("Tender_Date", "FromDate"), Map.entry("Expiry_Date", "ToDate"),
            Map.entry("Emd", "Tender_EMD"), Map.entry("Document_Cost", "Tender_Document_Cost"),
            Map.entry("Phone_Number", "Phone"), Map.entry("Mobile_Number", "Mobile"),
            Map.entry("Work_Description", "Subject"), Map.entry("Work_Description_Hi", "Subject_Hi"),
            Map.entry("Ad_No", "Number"), Map.entry("AD_No", "Number"), Map.entry("Ad_Date", "Date"),
            Map.entry("AD_Date", "Date"), Map.entry("AD_Title_En", "Title"), Map.entry("AD_Title_Hi", "Title_Hi"),
            Map.entry("AD_Subject", "Subject"), Map.entry("PublisherID", "IssuedBy"), Map.entry("Issued_By", "IssuedBy"),
            Map.entry("Category_Id", "Category_ID"), Map.entry("PdfDoc", "Doc_Path"));

    /** The record id an update or publish names, under the attribute each screen sends. */
    static final String[] IDS = {"ID", "TID", "CID", "OID", "VCID", "TId"};

    static void register(BackendServer s) {
        kind(s, "circulars", "Circulars", "Circular", "Circular", "CircularList", "Circular_Date", "OrderCategory", "IssuedByName");
        kind(s, "orders", "Order", "Order", "Order", "OrderList", "Order_Date", "OrderCategory", "IssuedByName");
        kind(s, "pressReleases", "PressRelease", "PressRelease", "PressRelease", "PressReleaseList", "Date", "PressReleaseCategory", "IssuedByName");
        // the other kinds' details are the public documents' (PublicDocsEndpoints)
        s.route("Portal/GetPressReleaseDetailsByID", call -> PublicDocsEndpoints.details(s, "pressReleases", "PressReleaseDetails", call.segment(0)));
        s.authRoute("Portal/GetPRList", call -> own(s, "pressReleases", call));
        kind(s, "vcMinutes", "VCMinutes", "VCMinutes", "VCMinuts", "VCMinutesList", "VC_Date", "OrderCategory", "IssuedByName");
        s.authRoute("Portal/GetVCList", call -> own(s, "vcMinutes", call));
        kind(s, "tenders", "Tenders", "Tenders", "Tenders", "TenderList", "FromDate", "OrderCategory", "IssuedByName");
        kind(s, "advertisements", "Advertisement", "Advertisement", "Advertisement", "AdvertisementList", "Date", "AdvertisementCategory", "PublisherName");
        s.authRoute("Portal/GetAdList", call -> own(s, "advertisements", call));
    }

    /**
     * Portal/Register{register}, Update{update}, Publish{publish}, Get{list} (own records),
     * Get{list}ForPublish / ForUnPublish (an approver's page) for one kind.
     */
    static void kind(BackendServer s, String collection, String register, String update, String publish,
                     String list, String dateField, String categoryField, String publisherField) {
        s.authRoute("Portal/Register" + register, call -> {
            JsonObject ack = (JsonObject) s.saveTo(collection).handle(call);
            JsonObject record = find(s, collection, ack.get("KeyID").getAsString());
            fill(s, record, record.deepCopy(), categoryField, publisherField);
            record.addProperty("published", false);
            record.addProperty("RegisteredOn", BackendServer.formatTime(System.currentTimeMillis()));
            return ack;
        });
        s.authRoute("Portal/Update" + update, call -> {
            // the update (and its file) is kept on its own, then copied onto the record it names
            JsonObject ack = (JsonObject) s.saveTo(collection + "Updates").handle(call);
            JsonObject sent = find(s, collection + "Updates", ack.get("KeyID").getAsString()).deepCopy();
            for (String owner : new String[]{"ID", "KeyID", "Insert_By", "Insert_by", "Uploaded_By", "Update_By"}) {
                sent.remove(owner);
            }
            JsonObject record = find(s, collection, idOf(sent));
            if (record == null) {
                return fail("No such record");
            }
            fill(s, record, sent, categoryField, publisherField);
            JsonObject answer = ok("Record updated successfully");
            answer.addProperty("KeyID", record.get("ID").getAsString());
            return answer;
        });
        s.authRoute("Portal/Publish" + publish, call -> {
            String key = null;
            for (JsonObject row : BackendServer.xmlRows(call.param("XML"))) {
                JsonObject record = find(s, collection, idOf(row));
                if (record == null) {
                    return fail("No such record");
                }
                boolean published = "1".equals(row.get("Flag").getAsString());
                record.addProperty("published", published);
                record.addProperty("Publish_Date", published ? BackendServer.formatTime(System.currentTimeMillis()) : "");
                key = record.get("ID").getAsString();
            }
            JsonObject answer = ok("Record updated successfully");
            answer.addProperty("KeyID", key);
            return answer;
        });
        s.authRoute("Portal/Get" + list, call -> own(s, collection, call));
        s.authRoute("Portal/Get" + list + "ForPublish", call -> forApproval(s, collection, call, false, dateField));
        s.authRoute("Portal/Get" + list + "ForUnPublish", call -> forApproval(s, collection, call, true, dateField));
    }

    /** Copies the sent fields onto the record under the list's names, with the category and publisher names. */
    static void fill(BackendServer s, JsonObject record, JsonObject sent, String categoryField, String publisherField) {
        for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
            if (!field.getKey().equals("XML") && !field.getKey().equals("ServiseKey")) {
                record.remove(field.getKey());
                record.add(FIELDS.getOrDefault(field.getKey(), field.getKey()), field.getValue());
            }
        }
        record.addProperty("idOnServer", record.get("ID").getAsString());
        record.addProperty(categoryField, name(s, "MastersApi/GetPortalCategory", record.get("Category_ID"), "CategoryName"));
        record.addProperty(publisherField, name(s, "MastersApi/GetPublishers", record.get("IssuedBy"), "PublisherName"));
    }

    static String name(BackendServer s, String lookup, JsonElement id, String field) {
        for (JsonElement row : s.data().getAsJsonObject("lookups").getAsJsonArray(lookup)) {
            if (id != null && row.getAsJsonObject().get("Id").getAsString().equals(id.getAsString())) {
                return row.getAsJsonObject().get(field).getAsString();
            }
        }
        return "";
    }

    static String idOf(JsonObject row) {
        for (String id : IDS) {
            if (row.has(id)) {
                return row.get(id).getAsString();
            }
        }
        return null;
    }

    static JsonObject find(BackendServer s, String collection, String id) {
        for (JsonObject record : s.collection(collection)) {
            if (record.has("ID") && record.get("ID").getAsString().equals(id)) {
                return record;
            }
        }
        return null;
    }

    /** Get*List/{ownerId}/{officeId}: the records the user registered. */
    static JsonObject own(BackendServer s, String collection, BackendServer.Call call) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject record : s.collection(collection)) {
            if (record.has("Insert_By") && record.get("Insert_By").getAsString().equals(call.segment(0))) {
                mine.add(record);
            }
        }
        return rows(BackendServer.array(mine));
    }

    /**
     * Get*ListForPublish (unpublished records) or ForUnPublish (published ones)
     * /{ownerId}/{officeId}/{page}/{number or id, or 0}[/{fromDate}/{toDate} as yyyyMMdd]: a portal
     * admin's page holds every office's records, another approver's those of their office; ten a page.
     */
    static JsonObject forApproval(BackendServer s, String collection, BackendServer.Call call, boolean published,
                                  String dateField) {
        boolean admin = s.where("users", "UserName", call.user).get(0).getAsJsonObject()
                .get("Role").getAsString().contains("PortalAdmin");
        String search = call.segment(3);
        String from = call.segment(4);
        String to = call.segment(5);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : s.collection(collection)) {
            String date = record.has(dateField) ? record.get(dateField).getAsString() : "";
            String day = date.length() >= 10 ? date.substring(6, 10) + date.substring(3, 5) + date.substring(0, 2) : "";
            if (record.has("published") && record.get("published").getAsBoolean() == published
                    && (admin || (record.has("OfficeID") && record.get("OfficeID").getAsString().equals(call.segment(1))))
                    && (search == null || search.equals("0") || record.get("ID").getAsString().equals(search)
                        || (record.has("Number") && record.get("Number").getAsString().equalsIgnoreCase(search)))
                    && (from == null || to == null || (day.compareTo(from) >= 0 && day.compareTo(to) <= 0))) {
                found.add(record);
            }
        }
        int page = call.segment(2) == null ? 1 : Integer.parseInt(call.segment(2));
        int start = Math.min(found.size(), (page - 1) * 10);
        return rows(BackendServer.array(found.subList(start, Math.min(found.size(), start + 10))));
    }
}
