package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for the coordinator's albums, events, best practices, trainings/workshops and FAQs
 * (part of the stand-in for the app's web backend, see BackendServer). Uploads are kept in the shared collections
 * (albums, albumPhotos, albumVideoLinks, ...) under the field names the app's list models read, the upload XML's
 * attribute names mapped to them; the owner's lists filter on Insert_By, the public lists on "published".
 */
public class CoordinatorMediaEndpoints {

    static void register(BackendServer s) {
        // albums: XML Remark_En/Remark_Hi are the album's Subject/Subject_Hi
        s.authRoute("Portal/RegisterPhotoAndVideoAlbum", saveAs(s, "albums", "Remark_En", "Subject", "Remark_Hi", "Subject_Hi"));
        s.authRoute("Portal/GetAlbumList", call -> rows(select(s, "albums",
                r -> text(r, "Insert_By").equals(call.segment(0)) && text(r, "Album_Type_ID").equals(call.segment(1)))));
        s.authRoute("Portal/UpdatePhotoGalleryAlbum", update(s, "albums", "ALID", "Remark_En", "Subject", "Remark_Hi", "Subject_Hi"));
        s.authRoute("Portal/UpdateVideoGalleryAlbum", update(s, "albums", "ALID", "Remark_En", "Subject", "Remark_Hi", "Subject_Hi"));
        s.authRoute("Portal/AddAlbumPhoto", media(s, "albumPhotos", "Photo", "Photo_Path", "Photo", "ImagePath"));
        s.authRoute("Portal/AddAlbumVideoLink", media(s, "albumVideoLinks", "VideoLink", "Video_Link", "Caption_En", "Title_En", "Caption_Hi", "Title_Hi"));
        // the signed-in coordinator's photos (1) or video links (2): /{userId}/{albumId}/{mediaType}, album 0: all
        s.authRoute("Portal/GetPhotoVideoGallery", call -> rows(select(s, mediaOf(call.segment(2)), r -> text(r, "Insert_By")
                .equals(call.segment(0)) && ("0".equals(call.segment(1)) || text(r, "Album_ID").equals(call.segment(1))))));
        // also the public album screens' read: a guest sends no token
        s.route("Portal/GetPhotoVideoGalleryByAlbumId", call -> rows(select(s, mediaOf(call.segment(1)),
                r -> text(r, "Album_ID").equals(call.segment(0)))));
        s.route("Portal/GetPhotoAlbumDetailsByID", call -> details(s, "albums", call.segment(0),
                "PhotoAlbumDetails", "PhotoAlbumImages", "albumPhotos", "Album_ID"));
        s.route("Portal/GetVideoAlbumDetailsByID", call -> details(s, "albums", call.segment(0),
                "VideoAlbumDetails", "VideoAlbumImages", "albumVideoLinks", "Album_ID"));
        s.authRoute("Portal/PublishAlbum", publish(s, "albums"));
        // the approver's lists: albums still to publish, and the published ones, of /{userId}/{officeId}
        s.authRoute("Portal/GetAlbumForPublishinMobile", call -> rows(select(s, "albums", r -> !published(r) && ofOffice(s, r, call.segment(1)))));
        s.authRoute("Portal/GetAlbumForUnPublishinMobile", call -> rows(select(s, "albums", r -> published(r) && ofOffice(s, r, call.segment(1)))));

        // events: the document comes as PdfDoc, the participants as NumberOfParticipants
        String[] event = {"NumberOfParticipants", "Number_of_Participants", "PdfDoc", "Doc_Path"};
        s.authRoute("Portal/RegisterEvent", categorized(s, saveAs(s, "events", event), "events"));
        s.authRoute("Portal/UpdateEvent", categorized(s, update(s, "events", "EID", event), "events"));
        s.authRoute("Portal/GetEventList", call -> rows(select(s, "events", r -> text(r, "Insert_By").equals(call.segment(0)))));
        s.route("Portal/GetEventDetailsByID", call -> details(s, "events", call.segment(0),
                "EventDetails", "EventImages", "eventPhotos", "Event_ID"));
        s.authRoute("Portal/PublishEvent", publish(s, "events"));
        s.authRoute("Portal/AddEventPhoto", photo(s, "eventPhotos", "EventID", "Event_ID", "events", "TotalEventPhoto"));
        // also the public events screen's read: a guest sends no token
        s.route("Portal/GetEventPhotoListbyEventID", call -> rows(select(s, "eventPhotos", r -> text(r, "Event_ID").equals(call.segment(0)))));
        // /{officeId}/{userId}: the signed-in coordinator's event photos
        s.authRoute("Portal/GetAllEventPhotos", call -> rows(select(s, "eventPhotos", r -> text(r, "Insert_By").equals(call.segment(1)))));
        // /{owner}/{office}/{page}/{id, or 0}[/{district}/{block}]: the approver's pages (the filter's id only, unless 0)
        s.authRoute("Portal/GetEventListForPublish", call -> rows(PublicMediaEndpoints.page(call.segment(2), select(s, "events", r -> !published(r) && named(r, call.segment(3))))));
        s.authRoute("Portal/GetEventListForUnPublish", call -> rows(PublicMediaEndpoints.page(call.segment(2), select(s, "events", r -> published(r) && named(r, call.segment(3))))));

        // best practices: the document comes as PdfDoc
        s.authRoute("Portal/RegisterBestPractices", saveAs(s, "bestPractices", "PdfDoc", "Doc_Path"));
        s.authRoute("Portal/UpdateBestPractices", update(s, "bestPractices", "BPID", "PdfDoc", "Doc_Path"));
        s.authRoute("Portal/GetBestPractices", call -> rows(select(s, "bestPractices", r -> text(r, "Insert_By").equals(call.segment(0)))));
        s.authRoute("Portal/PublishBestPractices", publish(s, "bestPractices"));
        // /{owner}/{office}/{page}/{search}[/{from}/{to}]: the approver's pages
        s.authRoute("Portal/GetBestPracticesForPublishinMobile", call -> rows(PublicMediaEndpoints.page(call.segment(2),
                select(s, "bestPractices", r -> !published(r)))));
        s.authRoute("Portal/GetBestPracticesForUnPublishinMobile", call -> rows(PublicMediaEndpoints.page(call.segment(2),
                select(s, "bestPractices", CoordinatorMediaEndpoints::published))));

        // trainings (TypeId 1) and workshops (2): dates, venue and participants under the list's names
        String[] training = {"From_Date", "FromDate", "To_Date", "ToDate", "Venue", "Location",
                "Exp_Participents", "Number_of_Participants", "PdfDoc", "Doc_Path"};
        s.authRoute("Portal/RegisterTrainings", saveAs(s, "trainingWorkshops", training));
        s.authRoute("Portal/UpdateTrainings", update(s, "trainingWorkshops", "TID", training));
        s.authRoute("Portal/GetTrainingWorkshopList", call -> rows(select(s, "trainingWorkshops", r -> text(r, "Insert_By").equals(call.segment(0)))));
        // also a trainer's training (its Photos): the progress photos are kept under the training's id
        s.route("Portal/GetTrainingWorkshopDetailsByID", call -> details(s, find(s, "trainingWorkshops", call.segment(0)) != null
                ? "trainingWorkshops" : "trainings", call.segment(0),
                "TWDetails", "TWImages", "trainingWorkshopPhotos", "TrainingWorkshop_ID"));
        s.authRoute("Portal/PublishTraining", publish(s, "trainingWorkshops"));
        s.authRoute("Portal/AddTrainingPhoto", photo(s, "trainingWorkshopPhotos", "TrainingID", "TrainingWorkshop_ID",
                "trainingWorkshops", "TotalTrainingPhoto"));
        s.route("Portal/GetTrainingPhotoListbyTrainingID", call -> rows(select(s, "trainingWorkshopPhotos",
                r -> text(r, "TrainingWorkshop_ID").equals(call.segment(0)))));
        // /{officeId}/{userId}: the signed-in coordinator's training photos
        s.authRoute("Portal/GetAllPhotoTraining", call -> rows(select(s, "trainingWorkshopPhotos", r -> text(r, "Insert_By").equals(call.segment(1)))));

        // FAQs: FAQID 0 registers one, else updates it; under the names the FAQ list reads
        s.authRoute("MastersApi/RegisterFAQ", call -> {
            JsonObject sent = BackendServer.xmlRows(call.param("XML")).get(0);
            JsonObject row = find(s, "faqs", text(sent, "FAQID"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("published", false);
                row.addProperty("FAQID", s.save("faqs", row));
            }
            rename(sent, "FAQ_Title", "TitleEn", "Title_Hi", "TitleHi", "FAQ_Description", "FAQ_DescriptionEn",
                    "FAQ_Description_Hi", "FAQ_DescriptionHI", "CategoryID", "CategoryId");
            for (String field : new String[]{"TitleEn", "TitleHi", "FAQ_DescriptionEn", "FAQ_DescriptionHI", "CategoryId"}) {
                row.add(field, sent.get(field));
            }
            return ok("FAQ saved successfully");
        });
        // the list to edit and publish (unpublished FAQs) and the published list; category 0: every category
        s.route("MastersApi/GetFAQForEditByCatID", call -> rows(select(s, "faqs", r -> !published(r) && ofCategory(r, call.segment(0)))));
        s.route("MastersApi/GetPublishedFAQsByCatID", call -> rows(select(s, "faqs", r -> published(r) && ofCategory(r, call.segment(0)))));
        // each list's action: publishes an unpublished FAQ, unpublishes a published one
        s.authRoute("MastersApi/PublishUnPublishFAQ", call -> {
            JsonObject faq = find(s, "faqs", call.param("FAQID"));
            if (faq == null) {
                return fail("No FAQ " + call.param("FAQID"));
            }
            faq.addProperty("published", !published(faq));
            return ok(published(faq) ? "Published successfully" : "Unpublished successfully");
        });
        // /{session}/{office}/{page}/{id, or 0}[/{from}/{to}]: the approver's pages (the filter's id only, unless 0)
        s.authRoute("Portal/GetTrainingWorkshopListForPublish", call -> rows(PublicMediaEndpoints.page(call.segment(2), select(s, "trainingWorkshops", r -> !published(r) && named(r, call.segment(3))))));
        s.authRoute("Portal/GetTrainingWorkshopListForUnPublish", call -> rows(PublicMediaEndpoints.page(call.segment(2), select(s, "trainingWorkshops", r -> published(r) && named(r, call.segment(3))))));
    }

    // ── helpers ───────────────────────────────────────────────────────

    static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static boolean published(JsonObject row) {
        JsonElement v = row.get("published");
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }

    /** The record's office is the one asked for; the state office (no district) sees every office's. */
    static boolean ofOffice(BackendServer s, JsonObject row, String officeId) {
        return officeId == null || text(row, "OfficeID").equals(officeId)
                || s.where("offices", "OfficeID", officeId).asList().stream().anyMatch(o -> text(o.getAsJsonObject(), "DID").equals("0"));
    }

    static boolean ofCategory(JsonObject row, String categoryId) {
        return "0".equals(categoryId) || text(row, "CategoryId").equals(categoryId);
    }

    static JsonArray select(BackendServer s, String collection, Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.collection(collection)) {
            if (filter.test(row)) {
                list.add(row);
            }
        }
        return list;
    }

    static JsonObject find(BackendServer s, String collection, String id) {
        for (JsonObject row : s.collection(collection)) {
            if (text(row, "ID").equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** Copies each pair's first field to its second (the upload's name to the list's name). */
    static void rename(JsonObject row, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (row.has(pairs[i])) {
                row.add(pairs[i + 1], row.get(pairs[i]));
            }
        }
    }

    /** Stores the upload as saveTo does, then under the list's field names, with its server id, unpublished. */
    static BackendServer.Handler saveAs(BackendServer s, String collection, String... pairs) {
        return call -> {
            JsonObject ack = (JsonObject) s.saveTo(collection).handle(call);
            JsonObject row = find(s, collection, ack.get("KeyID").getAsString());
            rename(row, pairs);
            row.addProperty("idOnServer", text(row, "ID"));
            row.addProperty("published", false);
            row.addProperty("RegisteredOn", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
            return ack;
        };
    }

    /** Overwrites the record named by the XML's id attribute with the XML's attributes (and a new file). */
    static BackendServer.Handler update(BackendServer s, String collection, String idField, String... pairs) {
        return call -> {
            JsonObject sent = BackendServer.xmlRows(call.param("XML")).get(0);
            JsonObject row = find(s, collection, text(sent, idField));
            if (row == null) {
                return fail("No record " + text(sent, idField));
            }
            sent.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
            rename(row, pairs);
            if (!call.files.isEmpty()) {
                JsonObject copy = (JsonObject) s.saveTo(collection + "Files").handle(call);
                JsonObject file = find(s, collection + "Files", copy.get("KeyID").getAsString());
                call.files.keySet().forEach(part -> row.add(part, file.get(part)));
            }
            JsonObject ack = ok("Record updated successfully");
            ack.addProperty("KeyID", text(row, "ID"));
            return ack;
        };
    }

    /** A photo or video link of an album: kept with its album's id, its count on the album. */
    static BackendServer.Handler media(BackendServer s, String collection, String... pairs) {
        return call -> {
            JsonObject ack = (JsonObject) s.saveTo(collection).handle(call);
            JsonObject row = find(s, collection, ack.get("KeyID").getAsString());
            rename(row, "AlbumID", "Album_ID");
            rename(row, pairs);
            JsonObject album = find(s, "albums", text(row, "Album_ID"));
            if (album != null) {
                album.addProperty("Total_PhotoOrVideo", select(s, collection,
                        r -> text(r, "Album_ID").equals(text(album, "ID"))).size());
            }
            return ack;
        };
    }

    static boolean named(JsonObject row, String id) {
        return id == null || id.equals("0") || text(row, "ID").equals(id);
    }

    /** A record's category name (EventCategory) from the portal categories the forms pick from. */
    static BackendServer.Handler categorized(BackendServer s, BackendServer.Handler save, String collection) {
        return call -> {
            JsonObject ack = (JsonObject) save.handle(call);
            JsonObject row = find(s, collection, text(ack, "KeyID"));
            if (row != null) {
                for (JsonElement c : s.data().getAsJsonObject("lookups").getAsJsonArray("MastersApi/GetPortalCategory")) {
                    if (text(c.getAsJsonObject(), "Id").equals(text(row, "Category_ID"))) {
                        row.add("EventCategory", c.getAsJsonObject().get("CategoryName"));
                    }
                }
            }
            return ack;
        };
    }

    /** A geotagged photo of a record (event, training): kept under its parent's id, counted on the parent. */
    static BackendServer.Handler photo(BackendServer s, String collection, String idField, String parentField,
                                       String parents, String countField) {
        return call -> {
            JsonObject ack = (JsonObject) s.saveTo(collection).handle(call);
            JsonObject row = find(s, collection, text(ack, "KeyID"));
            rename(row, idField, parentField, "Photo", "Photo_Path", "Photo", "ImagePath", "Photo", "ImageURL", "Lat", "lat", "Long", "lon");
            JsonObject parent = find(s, parents, text(row, parentField));
            if (parent != null) {
                parent.addProperty(countField, select(s, collection, r -> text(r, parentField).equals(text(parent, "ID"))).size());
            }
            return ack;
        };
    }

    static String mediaOf(String mediaType) {
        return "1".equals(mediaType) ? "albumPhotos" : "albumVideoLinks";
    }

    /** {"Rows":{detailsKey:[record],imagesKey:[its photos],"ImagePath":""}} */
    static JsonObject details(BackendServer s, String collection, String id, String detailsKey, String imagesKey,
                              String images, String parentField) {
        JsonObject row = find(s, collection, id);
        if (row == null) {
            return fail("No record " + id);
        }
        JsonObject detail = new JsonObject();
        JsonArray one = new JsonArray();
        one.add(row);
        detail.add(detailsKey, one);
        detail.add(imagesKey, select(s, images, r -> text(r, parentField).equals(id)));
        detail.addProperty("ImagePath", "");
        JsonObject answer = ok("Success");
        answer.add("Rows", detail);
        return answer;
    }

    /** Flag 1 publishes the record named by ID (TID for tenders' kind), 0 unpublishes it. */
    static BackendServer.Handler publish(BackendServer s, String collection) {
        return call -> {
            List<JsonObject> sent = BackendServer.xmlRows(call.param("XML"));
            for (JsonObject row : sent) {
                JsonObject record = find(s, collection, text(row, "ID"));
                if (record == null) {
                    return fail("No record " + text(row, "ID"));
                }
                record.addProperty("published", "1".equals(text(row, "Flag")));
                record.addProperty("PublishBy", text(row, "Approve_By"));
                record.addProperty("PublishDate", new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm").format(new java.util.Date())); // as the album list reads it
            }
            return ok("1".equals(text(sent.get(0), "Flag")) ? "Published successfully" : "Unpublished successfully");
        };
    }
}
