/*
 * Each public method obtains a service proxy, calls one ApiService method with its arguments in
 * order, and passes the returned Call to enqueue. Nothing is returned, so results arrive only
 * through the callback. Calls that write, lock or upload, and a few reads, append SERVICE_KEY as
 * their last argument, while the by-id detail calls take a key from the caller. Booleans become 1
 * or 0 before sending, and uploads are built as multipart file parts plus plain-text parts.
 */
package app.network2;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's calls to the backend's Retrofit api: each static method sends one ApiService request
 * and hands the JSON body to the callback's onResponse/onSuccess, a transport failure or a
 * non-2xx status to its onError/onFailure. The service key and app id the calls need are filled
 * in here.
 */
public class ApiRequests {

    /**
     * Appended as the final argument, or as the final text part of a multipart upload, by every
     * method below that uses it. It is package-private, so same-package code can read it.
     */
    static final String SERVICE_KEY = "YOUR_SERVICE_KEY";
    /**
     * Sent only by getLatestAppVersionDetails, together with SERVICE_KEY.
     */
    static final String APP_ID = "in.nic.bhopal.sbmodf";

    /**
     * Obtained on every call rather than held in a field, so a changed ApiUrls.siteBaseUrl applies
     * from the next request, when ApiClient rebuilds its Retrofit.
     */
    private static ApiService service() {
        return ApiClient.createService(ApiService.class);
    }

    /**
     * Both Retrofit callbacks run on the main thread through ApiClient's executor. They are mapped
     * onto the ApiCallback pair, so callers see one success path and one failure path.
     */
    private static void enqueue(Call<JsonObject> call, ApiCallback callback) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    // The body is passed as is; Retrofit gives null for a 204 or 205 reply, so
                    // onResponse must allow a null body.
                    callback.onResponse(response.body());
                } else {
                    // Any non-2xx status becomes a failure. A 404 with message Not Found reaches
                    // onError as an IOException reading "HTTP 404 Not Found". The error body is
                    // not read, so its content never reaches the callback.
                    callback.onError(new IOException("HTTP " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network errors, cancellation, and a body that Gson cannot convert to a
                // JsonObject all arrive here.
                callback.onError(t);
            }
        });
    }

    /**
     * Each value becomes a text/plain part through String.valueOf, so 42 is sent as "42" and a
     * null as the four letters null.
     */
    private static RequestBody text(Object value) {
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value));
    }

    /**
     * The type is guessed from the file name: photo.jpg gives image/jpeg, and a name with no known
     * extension falls back to application/octet-stream. A null file throws here on the caller's
     * thread, before any callback. The file's bytes are read only when the request is written, so
     * a file removed before then fails through onError.
     */
    private static MultipartBody.Part filePart(String name, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MultipartBody.Part.createFormData(name, file.getName(),
                RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
    }

    /**
     * Read calls like this one send the session token first and no service key. pageNumber and
     * advertisementNo go through untouched, so paging is driven entirely by the caller.
     */
    public static void fetchAdvertisementPage(String token, int pageNumber, String advertisementNo, ApiCallback callback) {
        enqueue(service().getAdvertisementsPage(token, pageNumber, advertisementNo), callback);
    }

    public static void getParticipantListByTraining(String token, int trainingId, ApiCallback callback) {
        enqueue(service().getParticipantListByTraining(token, trainingId), callback);
    }

    /**
     * Needs no session token: the fixed app id and the service key are the only arguments.
     */
    public static void getLatestAppVersionDetails(ApiCallback callback) {
        enqueue(service().getLatestAppVersionDetails(APP_ID, SERVICE_KEY), callback);
    }

    /**
     * Sends only the service key, with no token.
     */
    public static void getAppAlerts(ApiCallback callback) {
        enqueue(service().getAppAlerts(SERVICE_KEY), callback);
    }

    /**
     * The by-id detail readers (press releases here, and video albums, notifications, minutes,
     * advertisements, circulars, tenders, events, photo albums and orders below) take their key
     * from the caller and send no token. SERVICE_KEY is never substituted for that key.
     */
    public static void getPressReleaseDetailsById(String id, String secretKey, ApiCallback callback) {
        enqueue(service().getPressReleaseDetailsById(id, secretKey), callback);
    }

    /**
     * Writes like this one send the token, then the caller's XML string unchanged, then
     * SERVICE_KEY. The XML is neither built nor checked here, so its content is entirely the
     * caller's responsibility.
     */
    public static void insertTrainer(String token, String xml, ApiCallback callback) {
        enqueue(service().insertTrainer(token, xml, SERVICE_KEY), callback);
    }

    /**
     * Calls getFstpAssetsByDid; only the public name differs.
     */
    public static void fetchFSTPAssets(String token, int did, ApiCallback callback) {
        enqueue(service().getFstpAssetsByDid(token, did), callback);
    }

    /**
     * Master lists such as this one take no token and no key.
     */
    public static void getActivityGroupMaster(ApiCallback callback) {
        enqueue(service().getActivityGroupMaster(), callback);
    }

    /**
     * Village lists take gpId before lbid; the other village and action plan list calls below keep
     * the same order.
     */
    public static void getVillageListForSelection(int gpId, int lbid, ApiCallback callback) {
        enqueue(service().getVillageListForSelection(gpId, lbid), callback);
    }

    /**
     * A read that still appends SERVICE_KEY, as do the CSC and FSTP photo fetches below.
     */
    public static void getPwmuPhotoById(String token, int id, ApiCallback callback) {
        enqueue(service().getPwmuPhotoById(token, id, SERVICE_KEY), callback);
    }

    /**
     * fetchPWMUAssets below calls this same service method with the same arguments, so the two are
     * interchangeable.
     */
    public static void getPwmuAssets(String token, int did, ApiCallback callback) {
        enqueue(service().getPwmuAssets(token, did), callback);
    }

    public static void insertUpdateTrainerSpecialization(String token, String xml, ApiCallback callback) {
        enqueue(service().insertUpdateTrainerSpecialization(token, xml, SERVICE_KEY), callback);
    }

    public static void insertUpdateMemberSpecialization(String token, String xml, ApiCallback callback) {
        enqueue(service().insertUpdateMemberSpecialization(token, xml, SERVICE_KEY), callback);
    }

    public static void insertTrainingMember(String token, String xml, ApiCallback callback) {
        enqueue(service().insertTrainingMember(token, xml, SERVICE_KEY), callback);
    }

    public static void fetchPWMUAssets(String token, int did, ApiCallback callback) {
        enqueue(service().getPwmuAssets(token, did), callback);
    }

    public static void getFundHeadsByActivity(int activityId, ApiCallback callback) {
        enqueue(service().getFundHeadsByActivity(activityId), callback);
    }

    public static void getTrainingWorkshopDetailsById(String id, ApiCallback callback) {
        enqueue(service().getTrainingWorkshopDetailsById(id, SERVICE_KEY), callback);
    }

    /**
     * Two FAQ lists by category reach different service methods, this one and
     * getPublishedFaqsByCategory below, and neither sends a token.
     */
    public static void getFaqForEditByCategory(int categoryId, ApiCallback callback) {
        enqueue(service().getFaqForEditByCategory(categoryId), callback);
    }

    public static void getTrainingStatus(int type, ApiCallback callback) {
        enqueue(service().getTrainingStatus(type), callback);
    }

    /**
     * bestPracticeId is a String and is forwarded as given, next to an int page number.
     */
    public static void getBestPracticeListPage(int pageNo, String bestPracticeId, ApiCallback callback) {
        enqueue(service().getBestPracticeListPage(pageNo, bestPracticeId), callback);
    }

    public static void getVillageActionPlanDetailsByVillage(int villageId, int apType, ApiCallback callback) {
        enqueue(service().getVillageActionPlanDetailsByVillage(villageId, apType), callback);
    }

    public static void getApActivityFundDetailsByVillage(int villageId, int apType, ApiCallback callback) {
        enqueue(service().getApActivityFundDetailsByVillage(villageId, apType), callback);
    }

    public static void getActivityTypeMaster(int groupId, int apTypeId, ApiCallback callback) {
        enqueue(service().getActivityTypeMaster(groupId, apTypeId), callback);
    }

    public static void getActionPlanActivityDetailsByVillage(int villageId, int apType, ApiCallback callback) {
        enqueue(service().getActionPlanActivityDetailsByVillage(villageId, apType), callback);
    }

    public static void getSelectedVillageList(int gpId, int lbid, ApiCallback callback) {
        enqueue(service().getSelectedVillageList(gpId, lbid), callback);
    }

    public static void getDraftVillageListForLock(int gpId, int lbid, ApiCallback callback) {
        enqueue(service().getDraftVillageListForLock(gpId, lbid), callback);
    }

    public static void getDraftVillageListForRemove(int gpId, int lbid, ApiCallback callback) {
        enqueue(service().getDraftVillageListForRemove(gpId, lbid), callback);
    }

    /**
     * typeId, pageNo and twid are passed in that order; getTrainingWorkshopListPage below adds a
     * date range to the same three.
     */
    public static void getTrainingWorkshopByTypeList(int typeId, int pageNo, String twid, ApiCallback callback) {
        enqueue(service().getTrainingWorkshopByTypeList(typeId, pageNo, twid), callback);
    }

    /**
     * Backed by getEventListPageByEvent; the public name differs.
     */
    public static void fetchPublicEvents(int pageNo, String eventId, ApiCallback callback) {
        enqueue(service().getEventListPageByEvent(pageNo, eventId), callback);
    }

    public static void getDocument(int screenType, ApiCallback callback) {
        enqueue(service().getDocument(screenType), callback);
    }

    public static void getPublishedFaqsByCategory(int categoryId, ApiCallback callback) {
        enqueue(service().getPublishedFaqsByCategory(categoryId), callback);
    }

    /**
     * Two gram panchayat lists by local body exist. This one calls getGramPanchayats, while
     * getGramPanchayats below calls getGpListByLb, so the public names do not match the service
     * methods they reach.
     */
    public static void getMasterGramPanchayats(int lbid, ApiCallback callback) {
        enqueue(service().getGramPanchayats(lbid), callback);
    }

    public static void getVideoAlbumDetailsById(String id, String secretKey, ApiCallback callback) {
        enqueue(service().getVideoAlbumDetailsById(id, secretKey), callback);
    }

    /**
     * userId is a long here, unlike the int ids elsewhere, and role is a free string.
     */
    public static void getNotifications(long userId, String role, ApiCallback callback) {
        enqueue(service().getNotifications(userId, role), callback);
    }

    public static void getMemberList(String token, int officeId, ApiCallback callback) {
        enqueue(service().getMemberList(token, officeId), callback);
    }

    /**
     * secreteKey is forwarded as the key, the same way as secretKey in the other detail calls.
     */
    public static void getNotificationDetails(String notificationId, String secreteKey, ApiCallback callback) {
        enqueue(service().getNotificationDetails(notificationId, secreteKey), callback);
    }

    public static void getSpecializationListByMember(String token, int memberId, ApiCallback callback) {
        enqueue(service().getSpecializationListByMember(token, memberId), callback);
    }

    public static void getSpecializationListByTrainer(String token, int trainerId, ApiCallback callback) {
        enqueue(service().getSpecializationListByTrainer(token, trainerId), callback);
    }

    public static void getAvailableMembersForTmuByOffice(String token, int officeId, ApiCallback callback) {
        enqueue(service().getAvailableMembersForTmuByOffice(token, officeId), callback);
    }

    public static void getTmuListByOffice(String token, int officeId, ApiCallback callback) {
        enqueue(service().getTmuListByOffice(token, officeId), callback);
    }

    public static void getTmuTypeByOfficeType(String token, int officeTypeId, ApiCallback callback) {
        enqueue(service().getTmuTypeByOfficeType(token, officeTypeId), callback);
    }

    public static void getTrainerListByOffice(String token, int officeId, ApiCallback callback) {
        enqueue(service().getTrainerListByOffice(token, officeId), callback);
    }

    /**
     * getClusters below sends exactly the same request.
     */
    public static void getClusterListByOffice(String token, int officeId, ApiCallback callback) {
        enqueue(service().getClusterListByOffice(token, officeId), callback);
    }

    public static void getTrainingById(String token, int trainingId, ApiCallback callback) {
        enqueue(service().getTrainingById(token, trainingId), callback);
    }

    public static void getTrainingDashboardCount(String token, int trainerId, ApiCallback callback) {
        enqueue(service().getTrainingDashboardCount(token, trainerId), callback);
    }

    /**
     * status follows the office id; getTrainingListByTrainer below uses the same order with a
     * trainer id.
     */
    public static void getTrainingListByOffice(String token, int officeId, int status, ApiCallback callback) {
        enqueue(service().getTrainingListByOffice(token, officeId, status), callback);
    }

    public static void getTrainingListByTrainer(String token, int trainerId, int status, ApiCallback callback) {
        enqueue(service().getTrainingListByTrainer(token, trainerId, status), callback);
    }

    /**
     * did comes before lbid, after the token; getCscListForGeoTagging below takes the same three
     * values.
     */
    public static void getUploadedCscList(String token, int did, int lbid, ApiCallback callback) {
        enqueue(service().getUploadedCscList(token, did, lbid), callback);
    }

    /**
     * Credentials go out as given, with no token or service key. loginPortal below has the same
     * shape but reaches a different service method.
     */
    public static void login(String username, String password, ApiCallback callback) {
        enqueue(service().login(username, password), callback);
    }

    public static void insertActionPlanActivityFundDetails(String token, String xml, ApiCallback callback) {
        enqueue(service().insertActionPlanActivityFundDetails(token, xml, SERVICE_KEY), callback);
    }

    public static void getVcMinuteDetailsById(String id, String secretKey, ApiCallback callback) {
        enqueue(service().getVcMinuteDetailsById(id, secretKey), callback);
    }

    /**
     * Takes only the token and the user name; unlike the lock and insert calls, no SERVICE_KEY is
     * appended.
     */
    public static void changeTrainerPasswordByOffice(String token, String userName, ApiCallback callback) {
        enqueue(service().changeTrainerPasswordByOffice(token, userName), callback);
    }

    /**
     * trainerId is a String here, though the other trainer ids are int.
     */
    public static void createUserByOfficeTrainer(String token, String trainerId, ApiCallback callback) {
        enqueue(service().createUserByOfficeTrainer(token, trainerId), callback);
    }

    public static void loginPortal(String username, String password, ApiCallback callback) {
        enqueue(service().loginPortal(username, password), callback);
    }

    public static void getAdvertisementDetailsById(String id, String secretKey, ApiCallback callback) {
        enqueue(service().getAdvertisementDetailsById(id, secretKey), callback);
    }

    public static void getCircularDetailsById(String id, String secretKey, ApiCallback callback) {
        enqueue(service().getCircularDetailsById(id, secretKey), callback);
    }

    public static void getTenderDetailsById(String id, String secretKey, ApiCallback callback) {
        enqueue(service().getTenderDetailsById(id, secretKey), callback);
    }

    public static void getEventDetailsById(String id, String secretKey, ApiCallback callback) {
        enqueue(service().getEventDetailsById(id, secretKey), callback);
    }

    public static void getSubActivityMasterByActivity(int activityId, ApiCallback callback) {
        enqueue(service().getSubActivityMasterByActivity(activityId), callback);
    }

    /**
     * type is a String, passed unchanged.
     */
    public static void getQualifications(String type, ApiCallback callback) {
        enqueue(service().getQualifications(type), callback);
    }

    public static void getDepartments(ApiCallback callback) {
        enqueue(service().getDepartments(), callback);
    }

    public static void getDesignations(ApiCallback callback) {
        enqueue(service().getDesignations(), callback);
    }

    public static void getEmploymentTypes(ApiCallback callback) {
        enqueue(service().getEmploymentTypes(), callback);
    }

    public static void getCscListForGeoTagging(String token, int did, int lbid, ApiCallback callback) {
        enqueue(service().getCscListForGeoTagging(token, did, lbid), callback);
    }

    public static void getTmuMembersByOfficeTmu(String token, int officeId, int tmuId, ApiCallback callback) {
        enqueue(service().getTmuMembersByOfficeTmu(token, officeId, tmuId), callback);
    }

    public static void getVillageListForLockingActionPlan(int gpId, int lbid, ApiCallback callback) {
        enqueue(service().getVillageListForLockingActionPlan(gpId, lbid), callback);
    }

    public static void getVillageListForActionPlanRegistration(int gpId, int lbid, ApiCallback callback) {
        enqueue(service().getVillageListForActionPlanRegistration(gpId, lbid), callback);
    }

    public static void getLockedActionPlanDetailsList(int gpId, int lbid, ApiCallback callback) {
        enqueue(service().getLockedActionPlanDetailsList(gpId, lbid), callback);
    }

    public static void getVillageListForActionPlanConfirmation(int gpId, int lbid, ApiCallback callback) {
        enqueue(service().getVillageListForActionPlanConfirmation(gpId, lbid), callback);
    }

    public static void getAlbumDetailsByType(int type, ApiCallback callback) {
        enqueue(service().getAlbumDetailsByType(type), callback);
    }

    public static void getPhotoAlbumDetailsById(String id, String secretKey, ApiCallback callback) {
        enqueue(service().getPhotoAlbumDetailsById(id, secretKey), callback);
    }

    /**
     * Village selection writes share the token, XML and key shape; lockVillageSelection and
     * removeVillageSelection below differ only in the service method reached.
     */
    public static void insertVillageSelection(String token, String xml, ApiCallback callback) {
        enqueue(service().insertVillageSelection(token, xml, SERVICE_KEY), callback);
    }

    public static void getOrderDetailsById(String id, String secretKey, ApiCallback callback) {
        enqueue(service().getOrderDetailsById(id, secretKey), callback);
    }

    /**
     * Same request as getClusterListByOffice above.
     */
    public static void getClusters(String token, int officeId, ApiCallback callback) {
        enqueue(service().getClusterListByOffice(token, officeId), callback);
    }

    /**
     * Reaches getGpListByLb, not getGramPanchayats.
     */
    public static void getGramPanchayats(int lbId, ApiCallback callback) {
        enqueue(service().getGpListByLb(lbId), callback);
    }

    public static void getTrainingCategories(ApiCallback callback) {
        enqueue(service().getTrainingCategories(), callback);
    }

    public static void getTrainingTypes(ApiCallback callback) {
        enqueue(service().getTrainingTypes(), callback);
    }

    /**
     * Lock calls send a single id in place of XML, with SERVICE_KEY last.
     */
    public static void lockTrainerProfile(String token, int trainerId, ApiCallback callback) {
        enqueue(service().lockTrainerProfile(token, trainerId, SERVICE_KEY), callback);
    }

    public static void publishUnpublishFaq(String token, int faqId, ApiCallback callback) {
        enqueue(service().publishUnpublishFaq(token, faqId, SERVICE_KEY), callback);
    }

    /**
     * Five values and then the key, in this order; ipAddress and updateBy come from the caller.
     */
    public static void updateTrainingForOpenRegistration(String token, int trainingId, int trainingType, String ipAddress, int updateBy, ApiCallback callback) {
        enqueue(service().updateTrainingForOpenRegistration(token, trainingId, trainingType, ipAddress, updateBy, SERVICE_KEY), callback);
    }

    /**
     * The public name is saveCluster, but it reaches insertCluster.
     */
    public static void saveCluster(String token, String xml, ApiCallback callback) {
        enqueue(service().insertCluster(token, xml, SERVICE_KEY), callback);
    }

    public static void insertVillageActionPlanConfirmation(String token, String xml, ApiCallback callback) {
        enqueue(service().insertVillageActionPlanConfirmation(token, xml, SERVICE_KEY), callback);
    }

    public static void lockMemberProfile(String token, int memberId, ApiCallback callback) {
        enqueue(service().lockMemberProfile(token, memberId, SERVICE_KEY), callback);
    }

    /**
     * Each flag becomes 1 or 0, so isCsc true, isFstp false and isPwmu true send 1, 0, 1.
     */
    public static void getCscFstpPwmuAssetsForMap(String token, int did, int lbid, boolean isCsc, boolean isFstp, boolean isPwmu, ApiCallback callback) {
        enqueue(service().getCscFstpPwmuAssetsForMap(token, did, lbid, isCsc ? 1 : 0, isFstp ? 1 : 0, isPwmu ? 1 : 0), callback);
    }

    /**
     * latitude, longitude and distance are forwarded as doubles without range checks; the flags
     * are converted as in the map call above.
     */
    public static void getNearbyCscFstpPwmuAssets(String token, double latitude, double longitude, double distance, boolean isCsc, boolean isFstp, boolean isPwmu, ApiCallback callback) {
        enqueue(service().getNearbyCscFstpPwmuAssets(token, latitude, longitude, distance, isCsc ? 1 : 0, isFstp ? 1 : 0, isPwmu ? 1 : 0), callback);
    }

    public static void registerFaq(String token, String xml, ApiCallback callback) {
        enqueue(service().registerFaq(token, xml, SERVICE_KEY), callback);
    }

    public static void lockVillageSelection(String token, String xml, ApiCallback callback) {
        enqueue(service().lockVillageSelection(token, xml, SERVICE_KEY), callback);
    }

    public static void insertTmuDetails(String token, String xml, ApiCallback callback) {
        enqueue(service().insertTmuDetails(token, xml, SERVICE_KEY), callback);
    }

    /**
     * Training writes (this one, mapTrainerToTraining and updateTrainingProgress) use the same
     * token, XML and key layout.
     */
    public static void registerTraining(String token, String xml, ApiCallback callback) {
        enqueue(service().registerTraining(token, xml, SERVICE_KEY), callback);
    }

    public static void removeVillageSelection(String token, String xml, ApiCallback callback) {
        enqueue(service().removeVillageSelection(token, xml, SERVICE_KEY), callback);
    }

    public static void addMembersToTmu(String token, String xml, ApiCallback callback) {
        enqueue(service().addMembersToTmu(token, xml, SERVICE_KEY), callback);
    }

    public static void saveCscGeoTagging(String token, String xml, ApiCallback callback) {
        enqueue(service().saveCscGeoTagging(token, xml, SERVICE_KEY), callback);
    }

    public static void saveFstpGeoTagging(String token, String xml, ApiCallback callback) {
        enqueue(service().saveFstpGeoTagging(token, xml, SERVICE_KEY), callback);
    }

    public static void savePwmuGeoTagging(String token, String xml, ApiCallback callback) {
        enqueue(service().savePwmuGeoTagging(token, xml, SERVICE_KEY), callback);
    }

    public static void insertVillageActionPlanActivities(String token, String xml, ApiCallback callback) {
        enqueue(service().insertVillageActionPlanActivities(token, xml, SERVICE_KEY), callback);
    }

    public static void mapTrainerToTraining(String token, String xml, ApiCallback callback) {
        enqueue(service().mapTrainerToTraining(token, xml, SERVICE_KEY), callback);
    }

    public static void updateTrainingProgress(String token, String xml, ApiCallback callback) {
        enqueue(service().updateTrainingProgress(token, xml, SERVICE_KEY), callback);
    }

    /**
     * Lists clusters by local body rather than by office; it sends no key.
     */
    public static void getClusterListByLb(String token, int lbId, ApiCallback callback) {
        enqueue(service().getClusterListByLb(token, lbId), callback);
    }

    public static void lockClusterProfile(String token, int clusterId, ApiCallback callback) {
        enqueue(service().lockClusterProfile(token, clusterId, SERVICE_KEY), callback);
    }

    /**
     * Photo fetches append SERVICE_KEY even though they only read.
     */
    public static void getCscPhotoByCscId(String token, int cscId, ApiCallback callback) {
        enqueue(service().getCscPhotoByCscId(token, cscId, SERVICE_KEY), callback);
    }

    public static void getFstpPhotoById(String token, int id, ApiCallback callback) {
        enqueue(service().getFstpPhotoById(token, id, SERVICE_KEY), callback);
    }

    /**
     * tmuId comes before memberId.
     */
    public static void removeMemberFromTmu(String token, int tmuId, int memberId, ApiCallback callback) {
        enqueue(service().removeMemberFromTmu(token, tmuId, memberId, SERVICE_KEY), callback);
    }

    /**
     * fromDate and toDate are sent as the strings given, with no format check here;
     * DatePickerDialogs yields yyyy-MM-dd.
     */
    public static void getAdvertisementsByDatePage(String token, int pageNumber, String advertisementNo, String fromDate, String toDate, ApiCallback callback) {
        enqueue(service().getAdvertisementsByDatePage(token, pageNumber, advertisementNo, fromDate, toDate), callback);
    }

    /**
     * Date-ranged tender page; getTendersPageSimple below takes the same first three values but no
     * dates.
     */
    public static void getTendersPage(String token, int pageNumber, String tenderNo, String fromDate, String toDate, ApiCallback callback) {
        enqueue(service().getTendersPage(token, pageNumber, tenderNo, fromDate, toDate), callback);
    }

    public static void getBestPracticesPage(int pageNo, String bestPracticeId, String fromDate, String toDate, ApiCallback callback) {
        enqueue(service().getBestPracticesPage(pageNo, bestPracticeId, fromDate, toDate), callback);
    }

    /**
     * forMapping becomes 1 or 0.
     */
    public static void getTrainerListForMapping(String token, int officeId, int trainingId, boolean forMapping, ApiCallback callback) {
        enqueue(service().getTrainerListForMapping(token, officeId, trainingId, forMapping ? 1 : 0), callback);
    }

    public static void getTrainingWorkshopListPage(int typeId, int pageNo, String twid, String fromDate, String toDate, ApiCallback callback) {
        enqueue(service().getTrainingWorkshopListPage(typeId, pageNo, twid, fromDate, toDate), callback);
    }

    /**
     * status and remark are sent before the key.
     */
    public static void updateTrainingReviewStatus(String token, int trainingId, int status, String remark, ApiCallback callback) {
        enqueue(service().updateTrainingReviewStatus(token, trainingId, status, remark, SERVICE_KEY), callback);
    }

    public static void lockTmuProfile(String token, int tmuId, ApiCallback callback) {
        enqueue(service().lockTmuProfile(token, tmuId, SERVICE_KEY), callback);
    }

    public static void getTendersPageSimple(String token, int pageNumber, String tenderNo, ApiCallback callback) {
        enqueue(service().getTendersPageSimple(token, pageNumber, tenderNo), callback);
    }

    /**
     * did, lbid and gpId are sent in that order, after the token.
     */
    public static void getCommunityAssetsByDidLbGp(String token, int did, int lbid, int gpId, ApiCallback callback) {
        enqueue(service().getCommunityAssetsByDidLbGp(token, did, lbid, gpId), callback);
    }

    /**
     * actionPlanId comes before villageId, then the key.
     */
    public static void lockVillageActionPlanDetails(String token, int actionPlanId, int villageId, ApiCallback callback) {
        enqueue(service().lockVillageActionPlanDetails(token, actionPlanId, villageId, SERVICE_KEY), callback);
    }

    public static void forwardTrainingToTrainer(String token, int trainingId, ApiCallback callback) {
        enqueue(service().forwardTrainingToTrainer(token, trainingId, SERVICE_KEY), callback);
    }

    /**
     * Multipart request: the file goes in a part named PdfDoc, its type guessed from its name. xml
     * is typed Object and becomes a text part, as does the key, so every non-file field travels as
     * text/plain.
     */
    public static void insertVillageActionPlanDetails(String token, File file, Object xml, ApiCallback callback) {
        enqueue(service().insertVillageActionPlanDetails(token, filePart("PdfDoc", file), text(xml), text(SERVICE_KEY)), callback);
    }

    /**
     * The photo part is named Photo; trainingId is sent as text after the XML.
     */
    public static void addTrainingPhoto(String token, File file, Object xml, Object trainingId, ApiCallback callback) {
        enqueue(service().addTrainingPhoto(token, filePart("Photo", file), text(xml), text(trainingId), text(SERVICE_KEY)), callback);
    }

    /**
     * The CSC, FSTP and PWMU photo uploads share one shape: a Photo part, the XML as text, then
     * the key as text.
     */
    public static void uploadCscPhoto(String token, File file, Object xml, ApiCallback callback) {
        enqueue(service().uploadCscPhoto(token, filePart("Photo", file), text(xml), text(SERVICE_KEY)), callback);
    }

    public static void uploadFstpPhoto(String token, File file, Object xml, ApiCallback callback) {
        enqueue(service().uploadFstpPhoto(token, filePart("Photo", file), text(xml), text(SERVICE_KEY)), callback);
    }

    public static void uploadPwmuPhoto(String token, File file, Object xml, ApiCallback callback) {
        enqueue(service().uploadPwmuPhoto(token, filePart("Photo", file), text(xml), text(SERVICE_KEY)), callback);
    }

    /**
     * trainerId, userId and ipAddress are each stringified; uploadMemberPhoto below has the same
     * layout with memberId.
     */
    public static void uploadTrainerPhoto(String token, File file, Object trainerId, Object userId, Object ipAddress, ApiCallback callback) {
        enqueue(service().uploadTrainerPhoto(token, filePart("Photo", file), text(trainerId), text(userId), text(ipAddress), text(SERVICE_KEY)), callback);
    }

    public static void uploadMemberPhoto(String token, File file, Object memberId, Object userId, Object ipAddress, ApiCallback callback) {
        enqueue(service().uploadMemberPhoto(token, filePart("Photo", file), text(memberId), text(userId), text(ipAddress), text(SERVICE_KEY)), callback);
    }

    /**
     * Two files go out as parts Photo1 and Photo2, and both are required because a null one throws
     * in filePart. The text parts go xml then catId, the reverse of this method's parameters.
     */
    public static void registerIecActivityDetails(String token, File file, File secondFile, Object catId, Object xml, ApiCallback callback) {
        enqueue(service().registerIecActivityDetails(token, filePart("Photo1", file), filePart("Photo2", secondFile), text(xml), text(catId), text(SERVICE_KEY)), callback);
    }
}
