/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface: a Retrofit instance
 * builds the implementation, resolves each relative path against its base URL and turns every
 * method into a Call that sends nothing until execute or enqueue is invoked. Most requests take
 * one of three shapes. Some are GETs whose values go into path segments or query parameters. Some
 * are form-encoded POSTs whose fields become the body. The rest are multipart POSTs that pair file
 * parts with named text parts. Every method except the two password-reset calls returns a raw Gson
 * JsonObject, so reading fields is left to the caller. The interface holds no state, and a Call
 * can run only once, so repeating a request needs clone or a fresh method call.
 */
package app.network2;

import com.google.gson.JsonObject;

import in.nic.bhopal.sbmodf.forgot_password.model.RequestPinResponse;
import in.nic.bhopal.sbmodf.forgot_password.model.ResetPasswordResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    // ── Portal alerts and login ─────────────────────────────────────
    @FormUrlEncoded
    @POST("Portal/GetAppAlerts")
    Call<JsonObject> getAppAlerts(
            @Field("SecreteKey") String secreteKey);

    /**
     * Sends UserName and Password as an application/x-www-form-urlencoded body, so Retrofit
     * percent-encodes special characters in either value; a null argument drops that field from
     * the body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("PortalLogin/SBMLogin")
    Call<JsonObject> login(
            @Field("UserName") String username,
            @Field("Password") String password);

    /**
     * Same route, same two fields and same types as login, so both methods produce identical
     * requests; a change to the login route has to be made in both declarations.
     */
    @FormUrlEncoded
    @POST("PortalLogin/SBMLogin")
    Call<JsonObject> loginPortal(
            @Field("UserName") String username,
            @Field("Password") String password);

    // ── Portal content ──────────────────────────────────────────────
    @GET("Portal/GetBestPracticesPublic/{PageNo}/{BestPracticeId}/{FromDate}/{ToDate}")
    Call<JsonObject> getBestPracticesPage(
            @Path("PageNo") int pageNo,
            @Path("BestPracticeId") String bestPracticeId,
            @Path("FromDate") String fromDate,
            @Path("ToDate") String toDate);

    /**
     * Two-segment form of the best-practice listing: getBestPracticeListPage(2, "7") resolves to
     * Portal/GetBestPracticesPublic/2/7 with no date segments, whereas getBestPracticesPage
     * appends FromDate and ToDate as two further segments. Retrofit percent-encodes a '/' inside a
     * path value, so each value stays in its own segment. A null bestPracticeId throws
     * IllegalArgumentException when the request is built, because Retrofit forbids null path
     * values.
     */
    @GET("Portal/GetBestPracticesPublic/{PageNo}/{BestPracticeId}")
    Call<JsonObject> getBestPracticeListPage(
            @Path("PageNo") int pageNo,
            @Path("BestPracticeId") String bestPracticeId);

    /**
     * The Authorization value is sent verbatim: Retrofit adds no scheme prefix, and a null token
     * leaves the header out entirely. Only PageNumber and AdvertisementNo go in the body, with the
     * int rendered as decimal text, e.g. PageNumber=3.
     */
    @FormUrlEncoded
    @POST("Portal/GetAdvertisementsPublic")
    Call<JsonObject> getAdvertisementsPage(
            @Header("Authorization") String token,
            @Field("PageNumber") int pageNumber,
            @Field("AdvertisementNo") String advertisementNo);

    @FormUrlEncoded
    @POST("Portal/GetAdvertisementsPublic")
    Call<JsonObject> getAdvertisementsByDatePage(
            @Header("Authorization") String token,
            @Field("PageNumber") int pageNumber,
            @Field("AdvertisementNo") String advertisementNo,
            @Field("FromDate") String fromDate,
            @Field("ToDate") String toDate);

    /**
     * Both id and secretKey become path segments, so the key travels in the URL rather than the
     * body; Retrofit percent-encodes characters such as '/', '?' and '#' in either value. The
     * other DetailsByID routes below share this exact shape and differ only in route.
     */
    @GET("Portal/GetAdvertisementDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getAdvertisementDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    /**
     * Path order is TypeID, PageNo, TWID and matches the parameter order, so
     * getTrainingWorkshopByTypeList(3, 1, "0") yields Portal/GetTrainingWorkshopListPublic/3/1/0.
     * typeId and pageNo are both int, so swapping them still compiles but requests a different
     * resource.
     */
    @GET("Portal/GetTrainingWorkshopListPublic/{TypeID}/{PageNo}/{TWID}")
    Call<JsonObject> getTrainingWorkshopByTypeList(
            @Path("TypeID") int typeId,
            @Path("PageNo") int pageNo,
            @Path("TWID") String twid);

    /**
     * Adds FromDate and ToDate segments to the route of getTrainingWorkshopByTypeList. A null date
     * here is not dropped the way a form field would be; it makes Retrofit throw
     * IllegalArgumentException, so a request without dates has to use the shorter method.
     */
    @GET("Portal/GetTrainingWorkshopListPublic/{TypeID}/{PageNo}/{TWID}/{FromDate}/{ToDate}")
    Call<JsonObject> getTrainingWorkshopListPage(
            @Path("TypeID") int typeId,
            @Path("PageNo") int pageNo,
            @Path("TWID") String twid,
            @Path("FromDate") String fromDate,
            @Path("ToDate") String toDate);

    @GET("Portal/GetTrainingWorkshopDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getTrainingWorkshopDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    /**
     * Date-filtered event listing with four path segments; getEventListPageByEvent is the same
     * route without the date segments, mirroring the best-practice pair.
     */
    @GET("Portal/GetEventListPublic/{PageNo}/{EventID}/{FromDate}/{ToDate}")
    Call<JsonObject> getEventListPage(
            @Path("PageNo") int pageNo,
            @Path("EventID") String eventId,
            @Path("FromDate") String fromDate,
            @Path("ToDate") String toDate);

    @GET("Portal/GetEventListPublic/{PageNo}/{EventID}")
    Call<JsonObject> getEventListPageByEvent(
            @Path("PageNo") int pageNo,
            @Path("EventID") String eventId);

    @GET("Portal/GetEventDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getEventDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    /**
     * Sends all four fields in the body. The dates are plain strings passed through unchanged, so
     * their format is whatever the caller builds. Null dates are omitted, which makes the body the
     * same as getTendersPageSimple's.
     */
    @FormUrlEncoded
    @POST("Portal/GetTendersPublic")
    Call<JsonObject> getTendersPage(
            @Header("Authorization") String token,
            @Field("PageNumber") int pageNumber,
            @Field("TenderNo") String tenderNo,
            @Field("FromDate") String fromDate,
            @Field("ToDate") String toDate);

    /**
     * Two-field variant of getTendersPage on the same endpoint, with no date fields at all.
     */
    @FormUrlEncoded
    @POST("Portal/GetTendersPublic")
    Call<JsonObject> getTendersPageSimple(
            @Header("Authorization") String token,
            @Field("PageNumber") int pageNumber,
            @Field("TenderNo") String tenderNo);

    @GET("Portal/GetTenderDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getTenderDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    @GET("Portal/GetOrderDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getOrderDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    @GET("Portal/GetCircularDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getCircularDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    @GET("Portal/GetPressReleaseDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getPressReleaseDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    @GET("Portal/GetVCMinuteDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getVcMinuteDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    /**
     * The album type is a single int path segment, e.g. getAlbumDetailsByType(2) requests
     * Portal/GetAlbumDetailsForPublic/2; unlike the detail calls around it, no secret key or
     * header is sent.
     */
    @GET("Portal/GetAlbumDetailsForPublic/{type}")
    Call<JsonObject> getAlbumDetailsByType(
            @Path("type") int type);

    @GET("Portal/GetPhotoAlbumDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getPhotoAlbumDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    @GET("Portal/GetVideoAlbumDetailsByID/{id}/{secret_key}")
    Call<JsonObject> getVideoAlbumDetailsById(
            @Path("id") String id,
            @Path("secret_key") String secretKey);

    /**
     * Needs only the int screenType segment and sends no key or header.
     */
    @GET("Portal/GetDocument/{screenType}")
    Call<JsonObject> getDocument(
            @Path("screenType") int screenType);

    /**
     * The unnamed file part must reach this method as a complete MultipartBody.Part, since it
     * carries its own form name and filename. Each named RequestBody part gets a
     * Content-Disposition with the annotation's name (XML, TrainingID, ServiseKey) and keeps the
     * media type the caller gave it.
     */
    @Multipart
    @POST("Portal/AddTrainingPhoto")
    Call<JsonObject> addTrainingPhoto(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part("XML") RequestBody xml,
            @Part("TrainingID") RequestBody trainingId,
            @Part("ServiseKey") RequestBody servisekey);

    // ── TMU ─────────────────────────────────────────────────────────
    @FormUrlEncoded
    @POST("TMU/InsertTrainer")
    Call<JsonObject> insertTrainer(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    /**
     * Same multipart shape as uploadMemberPhoto except that the id part is named TrainerId. Ids
     * and the IP address all travel as RequestBody text parts, so the caller turns ints into
     * strings before wrapping them.
     */
    @Multipart
    @POST("TMU/UploadTrainerPhoto")
    Call<JsonObject> uploadTrainerPhoto(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part("TrainerId") RequestBody trainerId,
            @Part("UserId") RequestBody userId,
            @Part("IpAddress") RequestBody ipAddress,
            @Part("ServiseKey") RequestBody servisekey);

    /**
     * Member counterpart of uploadTrainerPhoto, with the id sent in a part named MemberId.
     */
    @Multipart
    @POST("TMU/UploadMemberPhoto")
    Call<JsonObject> uploadMemberPhoto(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part("MemberId") RequestBody memberId,
            @Part("UserId") RequestBody userId,
            @Part("IpAddress") RequestBody ipAddress,
            @Part("ServiseKey") RequestBody servisekey);

    /**
     * OfficeTypeId is the only body field; the int is converted with toString, so 4 becomes
     * OfficeTypeId=4.
     */
    @FormUrlEncoded
    @POST("TMU/GetTMUTypeByOfficeTypeId")
    Call<JsonObject> getTmuTypeByOfficeType(
            @Header("Authorization") String token,
            @Field("OfficeTypeId") int officeTypeId);

    /**
     * Takes no parameters and carries no Authorization header, unlike most TMU calls;
     * getTrainingTypes, getTrainingCategories, getDepartments and getEmploymentTypes follow the
     * same pattern.
     */
    @GET("TMU/GetDesignations")
    Call<JsonObject> getDesignations();

    /**
     * Type is a String here, while getTrainingStatus posts an int field with the same name; the
     * key matches but the parameter types differ, and neither call sends a token.
     */
    @FormUrlEncoded
    @POST("TMU/GetQualifications")
    Call<JsonObject> getQualifications(
            @Field("Type") String type);

    /**
     * The form key here is lower-case officeId, as in getTrainingListByOffice, getTmuListByOffice,
     * getClusterListByOffice and getMemberList. getTrainerListForMapping and the TMU member calls
     * send OfficeId instead. Keys are sent exactly as written, so changing the case changes the
     * key the server receives.
     */
    @FormUrlEncoded
    @POST("TMU/GetTrainerListByOfficeId")
    Call<JsonObject> getTrainerListByOffice(
            @Header("Authorization") String token,
            @Field("officeId") int officeId);

    /**
     * officeId and Status are adjacent ints, so the order of arguments at each call site decides
     * which value goes under which key.
     */
    @FormUrlEncoded
    @POST("TMU/GetTrainingListByOfficeId")
    Call<JsonObject> getTrainingListByOffice(
            @Header("Authorization") String token,
            @Field("officeId") int officeId,
            @Field("Status") int status);

    /**
     * Trainer-side twin of getTrainingListByOffice: the key is lower-case trainerId, with the same
     * capitalised Status field.
     */
    @FormUrlEncoded
    @POST("TMU/GetTrainingListByTrainerId")
    Call<JsonObject> getTrainingListByTrainer(
            @Header("Authorization") String token,
            @Field("trainerId") int trainerId,
            @Field("Status") int status);

    @FormUrlEncoded
    @POST("TMU/GetTrainingByTrainingId")
    Call<JsonObject> getTrainingById(
            @Header("Authorization") String token,
            @Field("TrainingId") int trainingId);

    /**
     * Remark is a String and is dropped from the body when null, while TrainingId and Status, as
     * primitives, are always present.
     */
    @FormUrlEncoded
    @POST("TMU/UpdateTrainingReviewStatus")
    Call<JsonObject> updateTrainingReviewStatus(
            @Header("Authorization") String token,
            @Field("TrainingId") int trainingId,
            @Field("Status") int status,
            @Field("Remark") String remark,
            @Field("ServiseKey") String servisekey);

    /**
     * Unlike the other TMU writes, this one sends a SecreteKey field rather than ServiseKey; the
     * two names are distinct form keys. IpAddress is a caller-supplied string.
     */
    @FormUrlEncoded
    @POST("TMU/Update_Training_For_Open_Registration")
    Call<JsonObject> updateTrainingForOpenRegistration(
            @Header("Authorization") String token,
            @Field("TrainingId") int trainingId,
            @Field("TrainingType") int trainingType,
            @Field("IpAddress") String ipAddress,
            @Field("UpdateBy") int updateBy,
            @Field("SecreteKey") String secreteKey);

    /**
     * Three int parameters in a row, all sent as decimal text under OfficeId, TrainingId and
     * ForMapping; only their keys tell them apart, so a swapped argument is not caught at compile
     * time.
     */
    @FormUrlEncoded
    @POST("TMU/GetTrainerListForMappingUnmappingByOfficeId")
    Call<JsonObject> getTrainerListForMapping(
            @Header("Authorization") String token,
            @Field("OfficeId") int officeId,
            @Field("TrainingId") int trainingId,
            @Field("ForMapping") int forMapping);

    /**
     * Writes in this family take a prebuilt XML string plus ServiseKey. Retrofit only form-encodes
     * the XML text (e.g. '<' becomes %3C), so its structure and escaping are the caller's
     * responsibility.
     */
    @FormUrlEncoded
    @POST("TMU/TrainerMapToTraining")
    Call<JsonObject> mapTrainerToTraining(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/Get_Participant_List_By_TrainingId")
    Call<JsonObject> getParticipantListByTraining(
            @Header("Authorization") String token,
            @Field("TrainingId") int trainingId);

    @FormUrlEncoded
    @POST("TMU/InsertTrainingMember")
    Call<JsonObject> insertTrainingMember(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/RegisterTraining")
    Call<JsonObject> registerTraining(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @GET("TMU/GetTrainingTypes")
    Call<JsonObject> getTrainingTypes();

    @FormUrlEncoded
    @POST("TMU/Get_Training_Status")
    Call<JsonObject> getTrainingStatus(
            @Field("Type") int type);

    @FormUrlEncoded
    @POST("TMU/GetTrainingDashboardCountByTrainerId")
    Call<JsonObject> getTrainingDashboardCount(
            @Header("Authorization") String token,
            @Field("TrainerId") int trainerId);

    @FormUrlEncoded
    @POST("TMU/UpdateTrainingProgress")
    Call<JsonObject> updateTrainingProgress(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/RemoveMemberFromTMU")
    Call<JsonObject> removeMemberFromTmu(
            @Header("Authorization") String token,
            @Field("TMUId") int tmuId,
            @Field("MemberId") int memberId,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/InsertTMUDetails")
    Call<JsonObject> insertTmuDetails(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/AddMembersToTMU")
    Call<JsonObject> addMembersToTmu(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    /**
     * Posts capitalised OfficeId and TMUId together, unlike the lower-case officeId of
     * getTmuListByOffice.
     */
    @FormUrlEncoded
    @POST("TMU/GetTMUMembersByOfficeTMUId")
    Call<JsonObject> getTmuMembersByOfficeTmu(
            @Header("Authorization") String token,
            @Field("OfficeId") int officeId,
            @Field("TMUId") int tmuId);

    @FormUrlEncoded
    @POST("TMU/GetTMUListByOfficeId")
    Call<JsonObject> getTmuListByOffice(
            @Header("Authorization") String token,
            @Field("officeId") int officeId);

    @FormUrlEncoded
    @POST("TMU/GetAvailableMembersForTMUByOfficeId")
    Call<JsonObject> getAvailableMembersForTmuByOffice(
            @Header("Authorization") String token,
            @Field("OfficeId") int officeId);

    @FormUrlEncoded
    @POST("TMU/InsertCluster")
    Call<JsonObject> insertCluster(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/GetClusterListByOfficeId")
    Call<JsonObject> getClusterListByOffice(
            @Header("Authorization") String token,
            @Field("officeId") int officeId);

    @FormUrlEncoded
    @POST("TMU/GetClusterListByLBId")
    Call<JsonObject> getClusterListByLb(
            @Header("Authorization") String token,
            @Field("LBId") int lbId);

    /**
     * Unlike getClusterListByLb just above, this call sends no Authorization header, only the LBId
     * field.
     */
    @FormUrlEncoded
    @POST("TMU/GetGPListByLBId")
    Call<JsonObject> getGpListByLb(
            @Field("LBId") int lbId);

    /**
     * First of four lock calls with one shape: a single int id under its own key (MemberId,
     * TrainerId, ClusterId, TMUId) plus ServiseKey. The route strings differ in casing,
     * lockMemberProfile versus LockClusterProfile, and are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("TMU/lockMemberProfile")
    Call<JsonObject> lockMemberProfile(
            @Header("Authorization") String token,
            @Field("MemberId") int memberId,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/lockTrainerProfile")
    Call<JsonObject> lockTrainerProfile(
            @Header("Authorization") String token,
            @Field("TrainerId") int trainerId,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/LockClusterProfile")
    Call<JsonObject> lockClusterProfile(
            @Header("Authorization") String token,
            @Field("ClusterId") int clusterId,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/LockTMUProfile")
    Call<JsonObject> lockTmuProfile(
            @Header("Authorization") String token,
            @Field("TMUId") int tmuId,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/ForwardTrainingToTrainer")
    Call<JsonObject> forwardTrainingToTrainer(
            @Header("Authorization") String token,
            @Field("TrainingId") int trainingId,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/GetMemberList")
    Call<JsonObject> getMemberList(
            @Header("Authorization") String token,
            @Field("officeId") int officeId);

    /**
     * Member and trainer versions share the GetSpecializationListBy route pattern. The matching
     * writes are insertUpdateMemberSpecialization and insertUpdateTrainerSpecialization, which
     * take XML instead of an id.
     */
    @FormUrlEncoded
    @POST("TMU/GetSpecializationListByMemberId")
    Call<JsonObject> getSpecializationListByMember(
            @Header("Authorization") String token,
            @Field("MemberId") int memberId);

    @FormUrlEncoded
    @POST("TMU/GetSpecializationListByTrainerId")
    Call<JsonObject> getSpecializationListByTrainer(
            @Header("Authorization") String token,
            @Field("TrainerId") int trainerId);

    @GET("TMU/GetTrainingCategory")
    Call<JsonObject> getTrainingCategories();

    @GET("TMU/GetDepartments")
    Call<JsonObject> getDepartments();

    @GET("TMU/GetEmploymentType")
    Call<JsonObject> getEmploymentTypes();

    /**
     * Identifies the trainer only by UserName in the body; no ServiseKey or other field is sent
     * alongside the token.
     */
    @FormUrlEncoded
    @POST("TMU/Change_Trainer_Password_By_Office")
    Call<JsonObject> changeTrainerPasswordByOffice(
            @Header("Authorization") String token,
            @Field("UserName") String userName);

    @FormUrlEncoded
    @POST("TMU/InsertUpdateTrainerSpecialization")
    Call<JsonObject> insertUpdateTrainerSpecialization(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("TMU/InsertUpdateMemberSpecialization")
    Call<JsonObject> insertUpdateMemberSpecialization(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    /**
     * TrainerId is a String here, although the other trainer calls take an int; a null drops the
     * only field and leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("TMU/Create_User_By_Office_TrainerId")
    Call<JsonObject> createUserByOfficeTrainer(
            @Header("Authorization") String token,
            @Field("TrainerId") String trainerId);

    // ── CSC / FSTP / PWMU / Community ──────────────────────────────
    @FormUrlEncoded
    @POST("CSC/Get_CSC_List_For_GeoTagging")
    Call<JsonObject> getCscListForGeoTagging(
            @Header("Authorization") String token,
            @Field("DID") int did,
            @Field("LBID") int lbid);

    /**
     * Takes the same DID and LBID pair as getCscListForGeoTagging on a different route; both are
     * primitives, so both keys are always sent.
     */
    @FormUrlEncoded
    @POST("CSC/Get_Uploaded_CSC_List")
    Call<JsonObject> getUploadedCscList(
            @Header("Authorization") String token,
            @Field("DID") int did,
            @Field("LBID") int lbid);

    /**
     * Filters by DID only, as does getPwmuAssets; neither sends LBID.
     */
    @FormUrlEncoded
    @POST("CSC/Get_FSTP_Assets_By_DID")
    Call<JsonObject> getFstpAssetsByDid(
            @Header("Authorization") String token,
            @Field("DID") int did);

    @FormUrlEncoded
    @POST("CSC/Get_PWMU_Assets")
    Call<JsonObject> getPwmuAssets(
            @Header("Authorization") String token,
            @Field("DID") int did);

    /**
     * The three ids travel as decimal text, and GPID is the extra level compared with the DID/LBID
     * calls above.
     */
    @FormUrlEncoded
    @POST("CSC/Get_Community_Assets_By_DID_LBID_GPID")
    Call<JsonObject> getCommunityAssetsByDidLbGp(
            @Header("Authorization") String token,
            @Field("DID") int did,
            @Field("LBID") int lbid,
            @Field("GPID") int gpId);

    /**
     * The three Is values are ints posted as given: (did, lbid, 1, 0, 1) sends
     * IsCSC=1&IsFSTP=0&IsPWMU=1 after DID and LBID. The interface does not limit them to 0 or 1.
     */
    @FormUrlEncoded
    @POST("CSC/Get_CSC_FSTP_PWMU_Assets_For_Map")
    Call<JsonObject> getCscFstpPwmuAssetsForMap(
            @Header("Authorization") String token,
            @Field("DID") int did,
            @Field("LBID") int lbid,
            @Field("IsCSC") int isCsc,
            @Field("IsFSTP") int isFstp,
            @Field("IsPWMU") int isPwmu);

    /**
     * Latitude, longitude and distance are boxed and turned into text with Double.toString, so
     * 23.25 is sent as 23.25 but 0.0005 is sent as 5.0E-4; the server receives whatever notation
     * that method produces. The same three Is flags as the map call follow.
     */
    @FormUrlEncoded
    @POST("CSC/Get_Near_By_CSC_FSTP_PWMU_Assets")
    Call<JsonObject> getNearbyCscFstpPwmuAssets(
            @Header("Authorization") String token,
            @Field("Latitude") double latitude,
            @Field("Longitude") double longitude,
            @Field("Distance") double distance,
            @Field("IsCSC") int isCsc,
            @Field("IsFSTP") int isFstp,
            @Field("IsPWMU") int isPwmu);

    /**
     * The photo lookups for CSC, FSTP and PWMU share one shape: token, one int id and ServiseKey.
     * Only the CSC one names its id CSCID; the other two send ID.
     */
    @FormUrlEncoded
    @POST("CSC/Get_CSC_Photo_By_CSCID")
    Call<JsonObject> getCscPhotoByCscId(
            @Header("Authorization") String token,
            @Field("CSCID") int cscId,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("CSC/Get_FSTP_Photo_By_ID")
    Call<JsonObject> getFstpPhotoById(
            @Header("Authorization") String token,
            @Field("ID") int id,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("CSC/Get_PWMU_Photo_By_ID")
    Call<JsonObject> getPwmuPhotoById(
            @Header("Authorization") String token,
            @Field("ID") int id,
            @Field("ServiseKey") String servisekey);

    /**
     * Upload and save come in parallel pairs for CSC, FSTP and PWMU. The upload is multipart, with
     * a file plus XML and ServiseKey parts; the save is a form post of XML and ServiseKey with no
     * file.
     */
    @Multipart
    @POST("CSC/UploadCSCPhoto")
    Call<JsonObject> uploadCscPhoto(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part("XML") RequestBody xml,
            @Part("ServiseKey") RequestBody servisekey);

    @FormUrlEncoded
    @POST("CSC/SaveCSCGeoTagging")
    Call<JsonObject> saveCscGeoTagging(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @Multipart
    @POST("CSC/UploadFSTPPhoto")
    Call<JsonObject> uploadFstpPhoto(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part("XML") RequestBody xml,
            @Part("ServiseKey") RequestBody servisekey);

    @FormUrlEncoded
    @POST("CSC/SaveFSTPGeoTagging")
    Call<JsonObject> saveFstpGeoTagging(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @Multipart
    @POST("CSC/UploadPWMUPhoto")
    Call<JsonObject> uploadPwmuPhoto(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part("XML") RequestBody xml,
            @Part("ServiseKey") RequestBody servisekey);

    @FormUrlEncoded
    @POST("CSC/SavePWMUGeoTagging")
    Call<JsonObject> savePwmuGeoTagging(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    // ── Master API ──────────────────────────────────────────────────
    @POST("MastersApi/GetNotification/{UserID}/{Role}")
    Call<JsonObject> getNotifications(
            @Path("UserID") long userId,
            @Path("Role") String role);

    /**
     * Sends no token and reads CategoryId from the path; getPublishedFaqsByCategory uses the same
     * shape on a different route.
     */
    @GET("MastersApi/GetFAQForEditByCatID/{CategoryId}")
    Call<JsonObject> getFaqForEditByCategory(
            @Path("CategoryId") int categoryId);

    @GET("MastersApi/GetPublishedFAQsByCatID/{CategoryId}")
    Call<JsonObject> getPublishedFaqsByCategory(
            @Path("CategoryId") int categoryId);

    /**
     * The body carries no target-state field; the int FAQID is the only record identifier, sent
     * next to ServiseKey.
     */
    @FormUrlEncoded
    @POST("MastersApi/PublishUnPublishFAQ")
    Call<JsonObject> publishUnpublishFaq(
            @Header("Authorization") String token,
            @Field("FAQID") int faqId,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("MastersApi/RegisterFAQ")
    Call<JsonObject> registerFaq(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @GET("MastersApi/GetLatestAppVersionDetails")
    Call<JsonObject> getLatestAppVersionDetails(
            @Query("AppID") String appId,
            @Query("ServiseKey") String servisekey);

    // ── Action Plan (SLWM) ──────────────────────────────────────────
    @FormUrlEncoded
    @POST("SLWM/VillageSelection_Insert")
    Call<JsonObject> insertVillageSelection(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    /**
     * Insert, remove and lock of village selections share the XML plus ServiseKey form body and
     * differ only in route.
     */
    @FormUrlEncoded
    @POST("SLWM/VillageSelection_Remove")
    Call<JsonObject> removeVillageSelection(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("SLWM/VillageSelection_Lock")
    Call<JsonObject> lockVillageSelection(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    /**
     * Route order is GPID then LBID, matching the parameters: getSelectedVillageList(12, 4)
     * requests SLWM/GetSelectedVillageList_ByGPLBID/12/4. Both are ints, so reversed arguments
     * compile and silently ask for another pair, and the other ByGPLBID lists below share this
     * risk.
     */
    @GET("SLWM/GetSelectedVillageList_ByGPLBID/{GPID}/{LBID}")
    Call<JsonObject> getSelectedVillageList(
            @Path("GPID") int gpId,
            @Path("LBID") int lbid);

    @GET("SLWM/GetVillageListforSelection_ByGPLBID/{GPID}/{LBID}")
    Call<JsonObject> getVillageListForSelection(
            @Path("GPID") int gpId,
            @Path("LBID") int lbid);

    @GET("SLWM/GetDraftSelectedVillageListForLock_ByGPLBID/{GPID}/{LBID}")
    Call<JsonObject> getDraftVillageListForLock(
            @Path("GPID") int gpId,
            @Path("LBID") int lbid);

    @GET("SLWM/GetDraftSelectedVillageListForRemove_ByGPLBID/{GPID}/{LBID}")
    Call<JsonObject> getDraftVillageListForRemove(
            @Path("GPID") int gpId,
            @Path("LBID") int lbid);

    @GET("SLWM/GetActivityGroupMaster")
    Call<JsonObject> getActivityGroupMaster();

    /**
     * GroupID comes before APTypeID in the path, so (2, 1) becomes SLWM/GetActivityTypeMaster/2/1.
     */
    @GET("SLWM/GetActivityTypeMaster/{GroupID}/{APTypeID}")
    Call<JsonObject> getActivityTypeMaster(
            @Path("GroupID") int groupId,
            @Path("APTypeID") int apTypeId);

    /**
     * This lookup and getFundHeadsByActivity key on the same ActivityID, each as a single int path
     * segment with no token.
     */
    @GET("SLWM/GetSubActivityMasterByActID/{ActivityID}")
    Call<JsonObject> getSubActivityMasterByActivity(
            @Path("ActivityID") int activityId);

    @GET("SLWM/GetFundHeadsByActID/{ActivityID}")
    Call<JsonObject> getFundHeadsByActivity(
            @Path("ActivityID") int activityId);

    @FormUrlEncoded
    @POST("SLWM/VillageActionPlanActivities_Insert")
    Call<JsonObject> insertVillageActionPlanActivities(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @FormUrlEncoded
    @POST("SLWM/ActionPlanActivityFundDetails_Insert")
    Call<JsonObject> insertActionPlanActivityFundDetails(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    @GET("SLWM/GetGetListofLockedActionPlanDetailsByGPLBID/{GPID}/{LBID}")
    Call<JsonObject> getLockedActionPlanDetailsList(
            @Path("GPID") int gpId,
            @Path("LBID") int lbid);

    @GET("SLWM/GetVillageListforLockingActionPlanDetailsByGPLBID/{GPID}/{LBID}")
    Call<JsonObject> getVillageListForLockingActionPlan(
            @Path("GPID") int gpId,
            @Path("LBID") int lbid);

    /**
     * VillageID then APType in the path; getApActivityFundDetailsByVillage and
     * getActionPlanActivityDetailsByVillage take the identical pair on their own routes.
     */
    @GET("SLWM/GetVillageActionPlanDetailsBy_VillageID_APType/{VillageID}/{APType}")
    Call<JsonObject> getVillageActionPlanDetailsByVillage(
            @Path("VillageID") int villageId,
            @Path("APType") int apType);

    @GET("SLWM/GetAPActivityFundDetailsByVillageIDAPType/{VillageID}/{APType}")
    Call<JsonObject> getApActivityFundDetailsByVillage(
            @Path("VillageID") int villageId,
            @Path("APType") int apType);

    @GET("SLWM/GetActionPlanActivityDetailsBy_VillageID_APType/{VillageID}/{APType}")
    Call<JsonObject> getActionPlanActivityDetailsByVillage(
            @Path("VillageID") int villageId,
            @Path("APType") int apType);

    @GET("SLWM/GetVillageListforActionPlanRegistrationByGPLBID/{GPID}/{LBID}")
    Call<JsonObject> getVillageListForActionPlanRegistration(
            @Path("GPID") int gpId,
            @Path("LBID") int lbid);

    @GET("SLWM/GetVillageListforActionPlanConfirmationBy_GPLBID/{GPID}/{LBID}")
    Call<JsonObject> getVillageListForActionPlanConfirmation(
            @Path("GPID") int gpId,
            @Path("LBID") int lbid);

    /**
     * The only SLWM multipart call: the file part rides alongside XML and ServiseKey text parts,
     * unlike the form-encoded SLWM inserts that carry XML alone.
     */
    @Multipart
    @POST("SLWM/VillageActionPlanDetails_Insert")
    Call<JsonObject> insertVillageActionPlanDetails(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part("XML") RequestBody xml,
            @Part("ServiseKey") RequestBody servisekey);

    @FormUrlEncoded
    @POST("SLWM/VillageActionPlanConfirmation_Insert")
    Call<JsonObject> insertVillageActionPlanConfirmation(
            @Header("Authorization") String token,
            @Field("XML") String xml,
            @Field("ServiseKey") String servisekey);

    /**
     * The lock is addressed by two ints, ActionPlanID and VillageID, rather than by an XML body
     * like the selection lock above; both are always present in the body.
     */
    @FormUrlEncoded
    @POST("SLWM/VillageActionPlanDetails_Lock")
    Call<JsonObject> lockVillageActionPlanDetails(
            @Header("Authorization") String token,
            @Field("ActionPlanID") int actionPlanId,
            @Field("VillageID") int villageId,
            @Field("ServiseKey") String servisekey);

    // ── Others ──────────────────────────────────────────────────────
    @Multipart
    @POST("IECActivity/Register_IECActivity_Details")
    Call<JsonObject> registerIecActivityDetails(
            @Header("Authorization") String token,
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part secondFile,
            @Part("XML") RequestBody xml,
            @Part("CatID") RequestBody catId,
            @Part("ServiseKey") RequestBody servisekey);

    /**
     * Looks up by LBID in the path with no token, whereas getGpListByLb posts LBId as a form field
     * to a TMU route.
     */
    @GET("MastersApi/GetGramPanchayat/{LBID}")
    Call<JsonObject> getGramPanchayats(
            @Path("LBID") int lbid);

    @GET("MastersApi/GetPublishers")
    Call<JsonObject> getPublishers();

    // ── Password reset and notification details ─────────────────────
    @FormUrlEncoded
    @POST("WebServices/MObileApp/Authenticate.asmx/Get_Password_Reset_PIN")
    Call<RequestPinResponse> getPasswordResetPin(
            @Field("UserName") String userName,
            @Field("MobileNo") String mobileNo,
            @Field("IMEI") String imei,
            @Field("SecreteKey") String secreteKey,
            @Field("AppVersion") int appVersion);

    /**
     * This call and getPasswordResetPin are the only ones typed to model classes instead of JsonObject,
     * so the configured converter must be able to build RequestPinResponse and
     * ResetPasswordResponse from the body. The "MObileApp" casing in the path is sent as written.
     */
    @FormUrlEncoded
    @POST("WebServices/MObileApp/Authenticate.asmx/Reset_Password_Using_PIN")
    Call<ResetPasswordResponse> resetPasswordUsingPin(
            @Field("RequestID") String requestId,
            @Field("UserName") String userName,
            @Field("PIN") String pin,
            @Field("IMEI") String imei,
            @Field("SecreteKey") String secreteKey,
            @Field("AppVersion") int appVersion);

    /**
     * Sends no Authorization header; only NotificationID and SecreteKey go in the form body, and a
     * null NotificationID leaves SecreteKey as the sole field.
     */
    @FormUrlEncoded
    @POST("FCM/Get_Notification_Details")
    Call<JsonObject> getNotificationDetails(
            @Field("NotificationID") String notificationId,
            @Field("SecreteKey") String secreteKey);
}
