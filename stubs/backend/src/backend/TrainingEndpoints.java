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
        // trainings: registration, the office's lists by status, trainers mapped, forwarded, reviewed
        s.route("TMU/GetTrainingCategory", call -> data(s.table("trnTrainingCategories")));
        s.route("TMU/GetTrainingTypes", call -> data(s.table("trnTrainingTypes")));
        s.route("TMU/Get_Training_Status", call -> data(s.table("trnTrainingStatus")));
        s.authRoute("TMU/RegisterTraining", call -> {
            String xml = call.param("XML");
            JsonObject x = BackendServer.xmlRows(xml.replaceAll("<ROWS[^>]*/>", "")).get(0);
            List<String> categories = new java.util.ArrayList<>();
            for (JsonObject row : BackendServer.xmlRows(xml)) {
                categories.add(name(s, "trnTrainingCategories", row.get("CategoryId"), "CategoryEn"));
            }
            JsonObject t = new JsonObject();
            t.add("Name", x.get("TrainingName"));
            t.add("Topic", x.get("TrainingTopic"));
            t.addProperty("Categories", String.join(", ", categories));
            t.addProperty("TrainingDays", x.get("TrainingDays").getAsInt());
            t.add("StartDate", x.get("StartDate"));
            t.add("EndDate", x.get("EndDate"));
            t.addProperty("Training_Type_Id", x.get("TypeId").getAsInt());
            t.addProperty("TrainingType", name(s, "trnTrainingTypes", x.get("TypeId"), "TypeEn"));
            t.add("Place", x.get("TrainingPlace"));
            t.addProperty("Participants", x.get("Participants").getAsInt());
            t.addProperty("IsLocked", false);
            t.addProperty("Lock_date", "");
            t.addProperty("Status", 10);
            t.addProperty("TrainingStatus", "Registered");
            t.addProperty("No_Of_Master_Trainer", 0);
            t.addProperty("Portal_TrainingId", 0);
            t.addProperty("Insert_by", x.get("UserId").getAsInt());
            t.addProperty("OfficeId", x.get("OfficeId").getAsInt());
            t.addProperty("TrainerId", 0);
            t.addProperty("OpenForReg", false);
            t.addProperty("OpenForRegBy", 0);
            t.add("Coordinator_Name", x.get("Coordinator_Name"));
            t.add("Coordinator_Mobile", x.get("Coordinator_Mobile"));
            t.addProperty("PhotoCount", 0);
            s.save("trainings", t);
            t.add("TrainingId", t.get("ID"));
            return saved(t);
        });
        s.authRoute("TMU/GetTrainingListByOfficeId",
                call -> data(byStatus(s, rows(s, "trainings", "OfficeId", call.param("officeId")), call.param("Status"))));
        s.authRoute("TMU/GetTrainingListByTrainerId", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement m : rows(s, "trainingTrainers", "TrainerId", call.param("trainerId"))) {
                JsonObject t = find(s, "trainings", "ID", m.getAsJsonObject().get("TrainingId").getAsString());
                if (t != null && t.get("Status").getAsInt() >= 20) {
                    mine.add(t);
                }
            }
            return data(byStatus(s, mine, call.param("Status")));
        });
        s.authRoute("TMU/GetTrainerListForMappingUnmappingByOfficeId", call -> {
            boolean forMapping = "1".equals(call.param("ForMapping"));
            JsonArray trainers = new JsonArray();
            for (JsonElement e : rows(s, "trnTrainers", "Office_Id", call.param("OfficeId"))) {
                JsonObject trainer = e.getAsJsonObject().deepCopy();
                boolean mapped = mapping(s, call.param("TrainingId"), trainer.get("ID").getAsString()) != null;
                if (trainer.get("Status").getAsBoolean() && mapped != forMapping) {
                    trainer.addProperty("Checked", mapped ? 1 : 0);
                    trainers.add(trainer);
                }
            }
            JsonObject answer = ok("Success");
            answer.add("data", trainers);
            return answer;
        });
        s.authRoute("TMU/TrainerMapToTraining", call -> {
            String xml = call.param("XML");
            JsonObject x = BackendServer.xmlRows(xml.replaceAll("<ROWS[^>]*/>", "")).get(0);
            String trainingId = x.get("TrainingId").getAsString();
            JsonObject training = find(s, "trainings", "ID", trainingId);
            if (training == null) {
                return fail("No training " + trainingId);
            }
            for (JsonObject row : BackendServer.xmlRows(xml)) {
                String trainerId = row.get("TrainerId").getAsString();
                JsonObject map = mapping(s, trainingId, trainerId);
                if ("1".equals(x.get("ForMapping").getAsString()) && map == null) {
                    JsonObject m = new JsonObject();
                    m.addProperty("TrainingId", trainingId);
                    m.addProperty("TrainerId", trainerId);
                    s.save("trainingTrainers", m);
                } else if (map != null && "0".equals(x.get("ForMapping").getAsString())) {
                    s.collection("trainingTrainers").remove(map);
                }
            }
            JsonArray mapped = rows(s, "trainingTrainers", "TrainingId", trainingId);
            training.addProperty("No_Of_Master_Trainer", mapped.size());
            List<String> names = new java.util.ArrayList<>();
            mapped.forEach(m -> names.add(find(s, "trnTrainers", "ID", m.getAsJsonObject().get("TrainerId").getAsString())
                    .get("Trainer_Name").getAsString()));
            training.addProperty("TrainerName", String.join(", ", names));
            return saved(training);
        });
        s.authRoute("TMU/ForwardTrainingToTrainer", call -> {
            JsonObject training = find(s, "trainings", "ID", call.param("TrainingId"));
            if (training == null || training.get("No_Of_Master_Trainer").getAsInt() == 0) {
                return fail("Map a trainer first");
            }
            training.addProperty("Status", 20);
            training.addProperty("TrainingStatus", "Forwarded");
            training.addProperty("Forwarded_On", BackendServer.formatTime(System.currentTimeMillis()));
            return saved(training);
        });
        s.authRoute("TMU/Get_Participant_List_By_TrainingId", call -> {
            JsonObject answer = ok("Success");
            answer.add("data", s.where("trainingParticipants", "Training_Id", call.param("TrainingId")));
            return answer;
        });
        s.authRoute("TMU/GetTrainingByTrainingId", call -> {
            JsonObject training = find(s, "trainings", "ID", call.param("TrainingId"));
            if (training == null) {
                return fail("No training " + call.param("TrainingId"));
            }
            JsonObject review = training.deepCopy();
            review.add("TrainingId", training.get("ID"));
            review.add("Trainers", training.get("TrainerName"));
            JsonArray list = new JsonArray();
            list.add(review);
            JsonArray trainers = new JsonArray();
            rows(s, "trainingTrainers", "TrainingId", call.param("TrainingId")).forEach(m ->
                    trainers.add(find(s, "trnTrainers", "ID", m.getAsJsonObject().get("TrainerId").getAsString())));
            JsonArray images = new JsonArray();
            for (JsonObject photo : s.collection("trainingWorkshopPhotos")) {
                if (photo.has("TrainingID") && photo.get("TrainingID").getAsString().equals(training.get("Portal_TrainingId").getAsString())) {
                    JsonObject image = new JsonObject();
                    image.add("image", photo.get("Photo"));
                    image.addProperty("isUploaded", true);
                    images.add(image);
                }
            }
            JsonObject answer = ok("Success");
            answer.add("Training", list);
            answer.add("Trainers", trainers);
            answer.add("Images", images);
            return answer;
        });
        s.authRoute("TMU/UpdateTrainingReviewStatus", call -> {
            JsonObject training = find(s, "trainings", "ID", call.param("TrainingId"));
            if (training == null || training.get("Status").getAsInt() != 30) {
                return fail("Training is not pending review");
            }
            boolean approved = "1".equals(call.param("Status"));
            training.addProperty("Status", approved ? 40 : 50);
            training.addProperty("TrainingStatus", approved ? "Approved" : "Marked for correction");
            training.addProperty("RejectRemark", approved ? "" : call.param("Remark"));
            training.addProperty("ReviewedDate", BackendServer.formatTime(System.currentTimeMillis()));
            return saved(training);
        });
        // the trainer's side: dashboard counts, progress with photos, the registration link
        s.authRoute("TMU/GetTrainingDashboardCountByTrainerId", call -> {
            int[] counts = new int[9];
            java.time.LocalDate today = java.time.LocalDate.now();
            java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
            for (JsonElement m : rows(s, "trainingTrainers", "TrainerId", call.param("TrainerId"))) {
                JsonObject t = find(s, "trainings", "ID", m.getAsJsonObject().get("TrainingId").getAsString());
                int status = t == null ? 0 : t.get("Status").getAsInt();
                if (status < 20) {
                    continue;
                }
                counts[0]++;
                counts[status / 10]++;
                java.time.LocalDate start = java.time.LocalDate.parse(t.get("StartDate").getAsString(), format);
                java.time.LocalDate end = java.time.LocalDate.parse(t.get("EndDate").getAsString(), format);
                counts[today.isBefore(start) ? 6 : today.isAfter(end) ? 7 : 8]++;
            }
            JsonObject dashboard = new JsonObject();
            dashboard.addProperty("TrainerId", call.param("TrainerId"));
            String[] names = {"Total", "Draft", "Forwarded", "ProgressUpdated", "Approved", "MarkForCorrection", "Upcoming", "Completed", "InProgress"};
            for (int i = 0; i < names.length; i++) {
                dashboard.addProperty(names[i], counts[i]);
            }
            JsonArray list = new JsonArray();
            list.add(dashboard);
            return data(list);
        });
        s.authRoute("TMU/UpdateTrainingProgress", call -> {
            JsonObject x = BackendServer.xmlRows(call.param("XML")).get(0);
            JsonObject training = find(s, "trainings", "ID", x.get("ID").getAsString());
            if (training == null || training.get("Status").getAsInt() < 20) {
                return fail("Training is not forwarded");
            }
            training.add("StartDate", x.get("TrainingStartDate"));
            training.add("EndDate", x.get("TrainingEndDate"));
            training.addProperty("TrainingDays", x.get("TrainingDays").getAsInt());
            training.addProperty("Participants", x.get("Participants").getAsInt());
            training.add("Progress_Remark", x.get("Progress_Remark"));
            training.addProperty("Status", 30);
            training.addProperty("TrainingStatus", "Progress updated");
            JsonArray user = s.where("users", "UserName", call.user);
            training.add("ReportedBy", user.size() == 0 ? null : user.get(0).getAsJsonObject().get("Display_Name"));
            // the progress's photos are kept under the training's own id
            training.add("Portal_TrainingId", training.get("ID"));
            return saved(training);
        });
        // Portal/AddTrainingPhoto is served by CoordinatorMediaEndpoints (trainingWorkshopPhotos, TrainingID kept)
        s.authRoute("TMU/Update_Training_For_Open_Registration", call -> {
            JsonObject training = find(s, "trainings", "ID", call.param("TrainingId"));
            if (training == null) {
                return fail("No training " + call.param("TrainingId"));
            }
            training.addProperty("OpenForReg", true);
            training.addProperty("DateOpenForReg", BackendServer.formatTime(System.currentTimeMillis()));
            training.addProperty("OpenForRegBy", Integer.parseInt(call.param("UpdateBy")));
            return saved(training);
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

    /** The trainings of that status (0: all). */
    /** The trainings of the status (0: all), each with its id and the count of photos sent under its Portal_TrainingId. */
    static JsonArray byStatus(BackendServer s, JsonArray trainings, String status) {
        JsonArray found = new JsonArray();
        for (JsonElement t : trainings) {
            if ("0".equals(status) || t.getAsJsonObject().get("Status").getAsString().equals(status)) {
                t.getAsJsonObject().add("TrainingId", t.getAsJsonObject().get("ID"));
                String portalId = t.getAsJsonObject().get("Portal_TrainingId").getAsString();
                t.getAsJsonObject().addProperty("PhotoCount", s.collection("trainingWorkshopPhotos").stream()
                        .filter(p -> p.has("TrainingID") && p.get("TrainingID").getAsString().equals(portalId)).count());
                found.add(t);
            }
        }
        return found;
    }

    static JsonObject mapping(BackendServer s, String trainingId, String trainerId) {
        for (JsonObject m : s.collection("trainingTrainers")) {
            if (m.get("TrainingId").getAsString().equals(trainingId) && m.get("TrainerId").getAsString().equals(trainerId)) {
                return m;
            }
        }
        return null;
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
