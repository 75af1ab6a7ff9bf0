package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

/**
 * The backend replacement's endpoints for training management (clusters, members, trainers, TMUs, trainings, review)
 * (part of the stand-in for the app's web backend, see BackendServer). Lists answer
 * {"Result":"00","Message":...,"Data":[...]}; master rows come from data/training.json.
 */
public class TrainingEndpoints {

    static void register(BackendServer s) {
        // clusters
        s.route("TMU/GetGPListByLBId", call -> {
            JsonArray gps = new JsonArray();
            for (JsonElement e : s.where("gramPanchayats", "LBID", call.param("LBId"))) {
                JsonObject gp = new JsonObject();
                gp.add("GPID", e.getAsJsonObject().get("ID"));
                gp.add("GPNameEn", e.getAsJsonObject().get("Type"));
                gp.add("GPNameHi", e.getAsJsonObject().get("Type"));
                gps.add(gp);
            }
            return data(gps);
        });
        s.authRoute("TMU/GetClusterListByOfficeId", call -> data(rows(s, "trnClusters", "OfficeId", call.param("officeId"))));
        s.authRoute("TMU/GetClusterListByLBId", call -> data(rows(s, "trnClusters", "LBID", call.param("LBId"))));
        s.authRoute("TMU/InsertCluster", call -> {
            JsonObject x = BackendServer.xmlRows(call.param("XML")).get(0);
            JsonObject cluster = find(s, "trnClusters", "ID", x.get("ID").getAsString());
            if (cluster == null) {
                cluster = new JsonObject();
                cluster.addProperty("Locked", false);
                cluster.addProperty("InsertById", x.get("InsertBy").getAsInt());
                cluster.addProperty("OfficeId", x.get("OfficeId").getAsInt());
                cluster.addProperty("LBID", x.get("LBID").getAsInt());
                s.save("trnClusters", cluster);
            } else if (cluster.get("Locked").getAsBoolean()) {
                return fail("Cluster is locked");
            }
            cluster.add("NameHi", x.get("NameHi"));
            cluster.add("NameEn", x.get("NameEn"));
            cluster.addProperty("GPId", x.get("HQGPId").getAsInt());
            JsonArray gp = s.where("gramPanchayats", "ID", x.get("HQGPId").getAsString());
            cluster.add("GPName", gp.size() > 0 ? gp.get(0).getAsJsonObject().get("Type") : null);
            return saved(cluster);
        });
        s.authRoute("TMU/LockClusterProfile", call -> lock(s, "trnClusters", call.param("ClusterId"), "Locked"));

        // members and trainers: drop-downs, registration, list, lock, photo, specializations
        s.route("TMU/GetEmploymentType", call -> data(s.table("trnEmploymentTypes")));
        s.route("TMU/GetDepartments", call -> data(s.table("trnDepartments")));
        s.route("TMU/GetDesignations", call -> data(s.table("trnDesignations")));
        s.route("TMU/GetQualifications", call -> data(s.where("trnQualifications", "Type", call.param("Type"))));
        s.authRoute("TMU/InsertTrainingMember", call -> saved(register(s, "trnMembers", "Member", call)));
        s.authRoute("TMU/InsertTrainer", call -> saved(register(s, "trnTrainers", "Trainer", call)));
        s.authRoute("TMU/GetMemberList", call -> {
            JsonObject answer = ok("Success");
            answer.add("Member", rows(s, "trnMembers", "Office_Id", call.param("officeId")));
            answer.add("Specialization", s.table("trnSpecializations"));
            return answer;
        });
        s.authRoute("TMU/GetTrainerListByOfficeId", call -> data(rows(s, "trnTrainers", "Office_Id", call.param("officeId"))));
        s.authRoute("TMU/lockMemberProfile", call -> lock(s, "trnMembers", call.param("MemberId"), "Status"));
        s.authRoute("TMU/lockTrainerProfile", call -> lock(s, "trnTrainers", call.param("TrainerId"), "Status"));
        s.authRoute("TMU/UploadMemberPhoto", call -> photo(s, "trnMembers", call.param("MemberId"), call));
        s.authRoute("TMU/UploadTrainerPhoto", call -> photo(s, "trnTrainers", call.param("TrainerId"), call));
        s.authRoute("TMU/GetSpecializationListByMemberId", call -> specializations(s, "trnMembers", call.param("MemberId")));
        s.authRoute("TMU/GetSpecializationListByTrainerId", call -> specializations(s, "trnTrainers", call.param("TrainerId")));
        s.authRoute("TMU/InsertUpdateMemberSpecialization", call -> setSpecializations(s, "trnMembers", "MemberId", call));
        s.authRoute("TMU/InsertUpdateTrainerSpecialization", call -> setSpecializations(s, "trnTrainers", "TrainerId", call));
        // TMUs (training management units) and their members
        s.authRoute("TMU/GetTMUTypeByOfficeTypeId", call -> data(s.where("tmuTypes", "OfficeTypeId", call.param("OfficeTypeId"))));
        s.authRoute("TMU/InsertTMUDetails", call -> {
            JsonObject x = BackendServer.xmlRows(call.param("XML")).get(0);
            JsonObject tmu = new JsonObject();
            tmu.addProperty("TMU_Type_ID", x.get("TMU_TypeId").getAsInt());
            tmu.addProperty("TMU_Type", name(s, "tmuTypes", x.get("TMU_TypeId"), "TypeEn"));
            tmu.addProperty("OfficeId", x.get("OfficeId").getAsInt());
            JsonArray office = s.where("offices", "OfficeID", x.get("OfficeId").getAsString());
            tmu.add("Office", office.size() == 0 ? null : office.get(0).getAsJsonObject().get("OfficeName"));
            tmu.addProperty("DistrictId", x.get("DistrictId").getAsInt());
            tmu.addProperty("District", name(s, "districts", x.get("DistrictId"), "Name"));
            tmu.addProperty("LBId", x.get("LBID").getAsInt());
            tmu.addProperty("LBName", name(s, "localBodies", x.get("LBID"), "Type"));
            tmu.addProperty("ClusterId", x.get("ClusterId").getAsInt());
            JsonObject cluster = find(s, "trnClusters", "ID", x.get("ClusterId").getAsString());
            tmu.add("ClusterName", cluster == null ? null : cluster.get("NameEn"));
            tmu.add("TMUCode", x.get("TMU_Code"));
            tmu.addProperty("MembersTobeRegistered", x.get("MembersTobeRegistered").getAsInt());
            tmu.addProperty("IsLocked", false);
            tmu.addProperty("LockDate", "");
            tmu.addProperty("TotalMembers", 0);
            s.save("tmus", tmu);
            return saved(tmu);
        });
        s.authRoute("TMU/GetTMUListByOfficeId", call -> {
            JsonArray tmus = rows(s, "tmus", "OfficeId", call.param("officeId"));
            tmus.forEach(t -> t.getAsJsonObject().addProperty("TotalMembers",
                    rows(s, "tmuMembers", "TMUId", t.getAsJsonObject().get("ID").getAsString()).size()));
            return data(tmus);
        });
        s.authRoute("TMU/LockTMUProfile", call -> lock(s, "tmus", call.param("TMUId"), "IsLocked"));
        s.authRoute("TMU/GetTMUMembersByOfficeTMUId", call -> {
            JsonArray members = new JsonArray();
            for (JsonElement m : rows(s, "tmuMembers", "TMUId", call.param("TMUId"))) {
                members.add(find(s, "trnMembers", "ID", m.getAsJsonObject().get("MemberId").getAsString()));
            }
            return data(members);
        });
        s.authRoute("TMU/GetAvailableMembersForTMUByOfficeId", call -> {
            JsonArray members = new JsonArray();
            for (JsonElement m : rows(s, "trnMembers", "Office_Id", call.param("OfficeId"))) {
                String id = m.getAsJsonObject().get("ID").getAsString();
                if (m.getAsJsonObject().get("Status").getAsBoolean() && rows(s, "tmuMembers", "MemberId", id).size() == 0) {
                    members.add(m);
                }
            }
            return data(members);
        });
        s.authRoute("TMU/AddMembersToTMU", call -> {
            String tmuId = call.param("XML").replaceAll("(?s).*TMUId=\"(\\d+)\".*", "$1");
            JsonObject first = null;
            for (JsonObject row : BackendServer.xmlRows(call.param("XML"))) {
                row.addProperty("TMUId", tmuId);
                s.save("tmuMembers", row);
                first = first == null ? row : first;
            }
            return first == null ? fail("No members") : saved(first);
        });
        s.authRoute("TMU/RemoveMemberFromTMU", call -> {
            List<JsonObject> members = s.collection("tmuMembers");
            boolean removed = members.removeIf(m -> m.get("TMUId").getAsString().equals(call.param("TMUId"))
                    && m.get("MemberId").getAsString().equals(call.param("MemberId")));
            return removed ? ok("Member removed") : fail("Not a member of the TMU");
        });
        // a trainer's login: created from the office, its password reset (ids come AES-encoded as at login)
        s.authRoute("TMU/Create_User_By_Office_TrainerId", call -> {
            String id = CoreEndpoints.decrypt(s.data().get("aesKey").getAsString(), call.param("TrainerId"));
            JsonObject trainer = find(s, "trnTrainers", "ID", id);
            if (trainer == null || trainerUser(s, id) != null) {
                return fail(trainer == null ? "No trainer " + id : "User already created");
            }
            JsonObject user = new JsonObject();
            user.addProperty("UserId", 900 + trainer.get("ID").getAsInt());
            user.addProperty("UserName", "TM" + id);
            user.addProperty("Role", "Trainer");
            user.add("Display_Name", trainer.get("Trainer_Name"));
            user.addProperty("OfficeId", trainer.get("Office_Id").getAsInt());
            user.addProperty("RegisterTrainerID", trainer.get("ID").getAsInt());
            s.table("users").add(user);
            trainer.addProperty("Profile", 1);
            return login(user);
        });
        s.authRoute("TMU/Change_Trainer_Password_By_Office", call -> {
            String name = CoreEndpoints.decrypt(s.data().get("aesKey").getAsString(), call.param("UserName"));
            JsonObject user = trainerUser(s, name.replaceAll("\\D", ""));
            return user == null ? fail("No user for " + name) : login(user);
        });
    }

    static JsonObject trainerUser(BackendServer s, String trainerId) {
        for (JsonElement user : s.table("users")) {
            JsonElement id = user.getAsJsonObject().get("RegisterTrainerID");
            if (id != null && id.getAsString().equals(trainerId)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Gives the user a new password and answers {"data":{"UserName","Password"}}. */
    static JsonObject login(JsonObject user) {
        user.addProperty("Password", "Tr@" + (10000 + new java.util.Random().nextInt(90000)));
        JsonObject login = new JsonObject();
        login.add("UserName", user.get("UserName"));
        login.add("Password", user.get("Password"));
        JsonObject answer = ok("Success");
        answer.add("data", login);
        return answer;
    }

    /**
     * A member's or trainer's registration (ROOT attributes) stored under the names its list reads,
     * with the drop-downs' names looked up.
     */
    static JsonObject register(BackendServer s, String collection, String kind, BackendServer.Call call) throws Exception {
        JsonObject x = BackendServer.xmlRows(call.param("XML")).get(0);
        JsonObject p = new JsonObject();
        p.addProperty("Office_Id", x.get("OfficeId").getAsInt());
        p.add(kind + "_Name", x.get(kind + "Name"));
        p.addProperty("Gender_ID", x.get("GenderId").getAsInt());
        p.addProperty("Gender", "1".equals(x.get("GenderId").getAsString()) ? "M" : "F");
        p.add("DOB", x.get("DOB"));
        p.add("Mobile_Number", x.get("Mobile_No"));
        p.add("e_Mail", x.get("eMail"));
        p.addProperty("EmploymentTypeId", x.get("EmploymentTypeId").getAsInt());
        p.addProperty("EmploymentType", name(s, "trnEmploymentTypes", x.get("EmploymentTypeId"), "Type_En"));
        p.addProperty("deptId", x.get("DeptId").getAsInt());
        p.addProperty("DeptName", name(s, "trnDepartments", x.get("DeptId"), "Dept_En"));
        p.addProperty("Designation_ID", x.get("DesigId").getAsInt());
        p.addProperty("DesigName", name(s, "trnDesignations", x.get("DesigId"), "Designation_En"));
        p.add("Work_Place", x.get("WorkPlace"));
        p.addProperty("QualificationId", x.get("QualificationId").getAsInt());
        p.addProperty("Qualification", name(s, "trnQualifications", x.get("QualificationId"), "Qualification_En"));
        p.add(kind + "_Code", x.get("MemberCode"));
        p.addProperty("RegisterTime", BackendServer.formatTime(System.currentTimeMillis()));
        p.addProperty("Status", false);
        p.addProperty("PhotoUploadStatus", "N");
        p.addProperty("Ext", "");
        p.addProperty("Photo", "");
        p.addProperty("Checked", 0);
        s.save(collection, p);
        if (kind.equals("Trainer")) {
            p.add("TrainerID", p.get("ID"));
        }
        return p;
    }

    static String name(BackendServer s, String table, JsonElement id, String field) {
        JsonArray found = s.where(table, "ID", id.getAsString());
        return found.size() == 0 ? "" : found.get(0).getAsJsonObject().get(field).getAsString();
    }

    /** Keeps the photo part as the record's base64 ImagePath (what the lists decode and show). */
    static JsonObject photo(BackendServer s, String collection, String id, BackendServer.Call call) {
        JsonObject record = find(s, collection, "ID", id);
        if (record == null || call.files.isEmpty()) {
            return fail("No record or no photo");
        }
        record.addProperty("ImagePath", java.util.Base64.getEncoder().encodeToString(call.files.values().iterator().next().data));
        record.addProperty("PhotoUploadStatus", "Y");
        return ok("Photo uploaded");
    }

    /** Every specialization, ticked (Checked 1) where the person holds it; under "data". */
    static JsonObject specializations(BackendServer s, String collection, String id) {
        JsonObject person = find(s, collection, "ID", id);
        List<String> held = person != null && person.has("SpecIds")
                ? java.util.Arrays.asList(person.get("SpecIds").getAsString().split(",")) : List.of();
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("trnSpecializations")) {
            JsonObject sp = e.getAsJsonObject().deepCopy();
            sp.addProperty("MemberId", id);
            sp.addProperty("Checked", held.contains(sp.get("SP_ID").getAsString()) ? 1 : 0);
            list.add(sp);
        }
        JsonObject answer = ok("Success");
        answer.add("data", list);
        return answer;
    }

    /** Replaces the person's specializations with the ticked ROWS; its list then shows their names. */
    static JsonObject setSpecializations(BackendServer s, String collection, String idAttribute, BackendServer.Call call) throws Exception {
        String xml = call.param("XML");
        String id = xml.replaceAll("(?s).*" + idAttribute + "=\"(\\d+)\".*", "$1");
        JsonObject person = find(s, collection, "ID", id);
        if (person == null) {
            return fail("No record " + id);
        }
        List<String> ids = new java.util.ArrayList<>();
        List<String> names = new java.util.ArrayList<>();
        for (JsonObject row : BackendServer.xmlRows(xml)) {
            ids.add(row.get("SpecId").getAsString());
            JsonArray sp = s.where("trnSpecializations", "SP_ID", row.get("SpecId").getAsString());
            names.add(sp.size() == 0 ? "" : sp.get(0).getAsJsonObject().get("Specialization").getAsString());
        }
        person.addProperty("SpecIds", String.join(",", ids));
        person.addProperty("Specializations", String.join(", ", names));
        person.addProperty("SpecializationStatus", "Y");
        return saved(person);
    }

    /** {"Result":"00","Message":"Success","Data":rows} */
    static JsonObject data(JsonElement rows) {
        JsonObject o = ok("Success");
        o.add("Data", rows);
        return o;
    }

    /** The collection's records whose field equals the value (compared as text). */
    static JsonArray rows(BackendServer s, String collection, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : s.collection(collection)) {
            if (row.has(field) && row.get(field).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    static JsonObject find(BackendServer s, String collection, String field, String value) {
        JsonArray found = rows(s, collection, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static JsonObject saved(JsonObject record) {
        JsonObject ack = ok("Record saved successfully");
        ack.addProperty("KeyID", record.get("ID").getAsString());
        return ack;
    }

    /** Sets the record's lock flag; a record that isn't there fails. */
    static JsonObject lock(BackendServer s, String collection, String id, String flag) {
        JsonObject record = find(s, collection, "ID", id);
        if (record == null) {
            return fail("No record " + id);
        }
        record.addProperty(flag, true);
        record.addProperty("LockDate", BackendServer.formatTime(System.currentTimeMillis()));
        return ok("Locked");
    }
}
