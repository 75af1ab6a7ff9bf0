/*
 * Builds every backend endpoint as a static string from one site base URL, so all requests share a
 * host that a system property can switch before the class loads. Most group prefixes (complaint,
 * CSC, masters, village profile, portal login, portal, IEC activity) add an /api/ segment ending
 * in a slash to siteBaseUrl, and each endpoint appends its method name to one prefix. All these
 * constants are computed once, when the class is first initialised. resolveUrl is the only member
 * that reads siteBaseUrl on every call, and it turns file references from the server into absolute
 * URLs.
 */
package app.util;

/**
 * Static fields initialise in textual order, so siteBaseUrl and each group prefix must stay
 * declared above every field that concatenates them; moving one below a user is rejected as an
 * illegal forward reference.
 */
public class ApiUrls {
    // Settings read at start-up (system properties) so that runs and tests can point the app at another backend.
    public static String siteBaseUrl = System.getProperty("sbmodf.site.url", "https://www.swachh.mp.gov.in");

    /**
     * Has its own property and default, separate from siteBaseUrl, so overriding the site URL
     * leaves this endpoint on its own host; it is not final and can also be reassigned at runtime.
     */
    public static String notificationUrl = System.getProperty("sbmodf.notification.url", "https://panchparmeshwar.mp.gov.in/WebService/WebServiceMobile.asmx/Get_Notification");

    /**
     * Final and built from siteBaseUrl at class initialisation, so a later reassignment of
     * siteBaseUrl changes neither this nor any other derived constant in the class.
     */
    public static final String appNotificationUrl = siteBaseUrl + "/Webservices/MobileApp.asmx/Get_App_Notification";

    /**
     * Also under the /Webservices path, not /api; with site base B this is
     * B/Webservices/LOBPaymentService.asmx/RegisterFakeEmp.
     */
    public static final String fakeEmpRegisterUrl = siteBaseUrl + "/Webservices/LOBPaymentService.asmx/RegisterFakeEmp";

    /**
     * The prefix ends with a slash, so endpoint names are appended without one; a name that began
     * with a slash would put a double slash in the path.
     */
    public static final String complaintBaseUrl = siteBaseUrl + "/api/Complaint/";

    /**
     * Worked example: with site base B this is B + /api/Complaint/ + GetComplaintCategory, giving
     * B/api/Complaint/GetComplaintCategory.
     */
    public static final String complaintCategoryUrl = complaintBaseUrl + "GetComplaintCategory";

    public static final String registerComplaintUrl = complaintBaseUrl + "RegisterComplaint";

    public static final String complaintMastersUrl = complaintBaseUrl + "GetComplaintMastersbyUserID";

    /**
     * Every CSC endpoint up to cscStatusByUidUrl builds on this prefix, so editing this one
     * segment moves the whole group.
     */
    public static final String cscBaseUrl = siteBaseUrl + "/api/CSC/";

    public static final String cscMsrStatusUrl = cscBaseUrl + "GetCSCMsrStatus";

    public static final String registerCscDetailsUrl = cscBaseUrl + "RegisterCSCDetails";

    public static final String ucConstructionStatusUrl = cscBaseUrl + "UCConstructionStatusUSP";

    /**
     * Each segment is used exactly as written, suffix and case included; nothing in the class
     * normalises these strings.
     */
    public static final String cscDetailsByUidUrl = cscBaseUrl + "GetCSCDetailsByUID_New";

    public static final String cscDetailsUrl = cscBaseUrl + "GetCSCDetails";

    public static final String cscStatusByCscIdUrl = cscBaseUrl + "GetCSCStatusByCSCID";

    public static final String cscStatusByUidUrl = cscBaseUrl + "GetCSCStatusByUID";

    /**
     * Prefix for the masters group; every field from cscOperatedUrl through faqByCatIdUrl appends
     * to it.
     */
    public static final String mastersBaseUrl = siteBaseUrl + "/api/MastersApi/";

    public static final String cscOperatedUrl = mastersBaseUrl + "GetCSCOperated";

    public static final String schoolTypeUrl = mastersBaseUrl + "GetSchoolType";

    /**
     * The concatenation keeps each name's case exactly, so this all-lowercase segment reaches the
     * server as written.
     */
    public static final String wasteDisposalTypeUrl = mastersBaseUrl + "Getwetwastedisposaltype";

    public static final String wasteCategoryTypeUrl = mastersBaseUrl + "GetWasteCategoryType";

    public static final String mappedVillageUrl = mastersBaseUrl + "GetMappedVillageBySwachhagrihi";

    /**
     * With site base B this is B/api/MastersApi/GetAllDropDownDetailForMobileApp.
     */
    public static final String allDropDownUrl = mastersBaseUrl + "GetAllDropDownDetailForMobileApp";

    public static final String iecActivityDropDownUrl = mastersBaseUrl + "GetIECActivityDropDown";

    public static final String appLoginUpdateUrl = mastersBaseUrl + "App_Login_Update";

    public static final String portalCategoryUrl = mastersBaseUrl + "GetPortalCategory";

    public static final String publishersUrl = mastersBaseUrl + "GetPublishers";

    public static final String faqCategoryUrl = mastersBaseUrl + "GetFAQCategory";

    public static final String districtsUrl = mastersBaseUrl + "GetDistricts";

    public static final String officesUrl = mastersBaseUrl + "GetOffices";

    public static final String localBodyUrl = mastersBaseUrl + "GetLocalBody";

    public static final String gramPanchayatUrl = mastersBaseUrl + "GetGramPanchayat";

    public static final String villageUrl = mastersBaseUrl + "GetVillage";

    public static final String masterDataDistrictWiseUrl = mastersBaseUrl + "GetMasterDataDistrictWise";

    public static final String contactPersonDetailsUrl = mastersBaseUrl + "GetContactPersonDetailsByDistrictID";

    public static final String faqByCatIdUrl = mastersBaseUrl + "GetFAQByCatID";

    /**
     * Prefix for the village profile group, which holds both the Register and Update endpoints and
     * the BySWID readers from institutionProfileBySwidUrl through
     * progressReportDashboardBySwidUrl.
     */
    public static final String villageProfileBaseUrl = siteBaseUrl + "/api/VillageProfile/";

    public static final String getVillageProfileUrl = villageProfileBaseUrl + "GetVillageProfile";

    public static final String registerVillageProfileUrl = villageProfileBaseUrl + "RegisterVillageProfile";

    public static final String registerSchoolUrl = villageProfileBaseUrl + "RegisterSchool";

    public static final String registerAnganwadiUrl = villageProfileBaseUrl + "RegisterAnganwadi";

    public static final String registerGpBhwanUrl = villageProfileBaseUrl + "RegisterGPBhwan";

    public static final String registerGpCscUrl = villageProfileBaseUrl + "RegisterGPCSC";

    public static final String registerHouseholdsWithoutToiletsUrl = villageProfileBaseUrl + "RegisterhouseholdsDetailsWithoutToilets";

    public static final String updateHouseholdsToiletsStatusUrl = villageProfileBaseUrl + "UpdateStatushouseholdsToilets";

    public static final String registerRequestCscMastersUrl = villageProfileBaseUrl + "RegisterRequestCSCMastersISP";

    public static final String registerRequestCscDetailsUrl = villageProfileBaseUrl + "RegisterRequestCSCDetailsISP";

    public static final String institutionProfileBySwidUrl = villageProfileBaseUrl + "GetInstitutionProfileBySWID";

    public static final String omCscBySwidUrl = villageProfileBaseUrl + "GetOMCSCBySWID";

    public static final String householdsWithoutToiletsBySwidUrl = villageProfileBaseUrl + "GethouseHoldsDetailsWithoutToiletsBySWID";

    public static final String householdsToiletsStatusBySwidUrl = villageProfileBaseUrl + "GethouseHoldsToiletsStatusBySWID";

    public static final String cscDetailsBySwidUrl = villageProfileBaseUrl + "GetCSCDetailsBySWID";

    public static final String cscStatusBySwidUrl = villageProfileBaseUrl + "GetCSCStatusBySWID";

    public static final String progressReportDashboardBySwidUrl = villageProfileBaseUrl + "GetProgressReportDashboardBySWID";

    /**
     * Login group prefix; LoginHelper copies sbmLoginUrl into its own static loginUrl when that
     * class initialises, so it takes whatever value this constant has.
     */
    public static final String portalLoginBaseUrl = siteBaseUrl + "/api/PortalLogin/";

    public static final String sbmLoginUrl = portalLoginBaseUrl + "SBMLogin";

    public static final String sbmLoginProfileUrl = portalLoginBaseUrl + "SBMLoginProfile";

    /**
     * The largest group: orders, press releases, tenders, circulars, albums, events, trainings,
     * advertisements, best practices, VC minutes and feedback all append to this one prefix.
     */
    public static final String portalBaseUrl = siteBaseUrl + "/api/Portal/";

    public static final String getInformationUrl = portalBaseUrl + "GetInformation";

    public static final String updateUserContentDetailsUrl = portalBaseUrl + "UpdateUserContentDetails";

    public static final String registerOrderUrl = portalBaseUrl + "RegisterOrder";

    public static final String getOrderListUrl = portalBaseUrl + "GetOrderList";

    public static final String publishOrderUrl = portalBaseUrl + "PublishOrder";

    /**
     * Most content types have separate ForPublish and ForUnPublish list endpoints next to a
     * Publish endpoint, all under portalBaseUrl.
     */
    public static final String getOrderListForPublishUrl = portalBaseUrl + "GetOrderListForPublish";

    public static final String getOrderListForUnPublishUrl = portalBaseUrl + "GetOrderListForUnPublish";

    public static final String updateOrderUrl = portalBaseUrl + "UpdateOrder";

    public static final String getOrdersPublicUrl = portalBaseUrl + "GetOrdersPublic";

    public static final String registerPressReleaseUrl = portalBaseUrl + "RegisterPressRelease";

    public static final String getPressReleaseListUrl = portalBaseUrl + "GetPRList";

    public static final String publishPressReleaseUrl = portalBaseUrl + "PublishPressRelease";

    public static final String getPressReleaseListForPublishUrl = portalBaseUrl + "GetPressReleaseListForPublish";

    public static final String getPressReleaseListForUnPublishUrl = portalBaseUrl + "GetPressReleaseListForUnPublish";

    public static final String updatePressReleaseUrl = portalBaseUrl + "UpdatePressRelease";

    public static final String getTenderListUrl = portalBaseUrl + "GetTenderList";

    public static final String registerTendersUrl = portalBaseUrl + "RegisterTenders";

    public static final String publishTendersUrl = portalBaseUrl + "PublishTenders";

    public static final String getTenderListForPublishUrl = portalBaseUrl + "GetTenderListForPublish";

    public static final String getTenderListForUnPublishUrl = portalBaseUrl + "GetTenderListForUnPublish";

    public static final String updateTendersUrl = portalBaseUrl + "UpdateTenders";

    /**
     * The circular endpoints run from here through getCircularsPublicUrl, so with site base B the
     * update call is B/api/Portal/UpdateCircular.
     */
    public static final String registerCircularsUrl = portalBaseUrl + "RegisterCirculars";

    public static final String updateCircularUrl = portalBaseUrl + "UpdateCircular";

    public static final String getCircularListUrl = portalBaseUrl + "GetCircularList";

    public static final String getCircularListForPublishUrl = portalBaseUrl + "GetCircularListForPublish";

    public static final String getCircularListForUnPublishUrl = portalBaseUrl + "GetCircularListForUnPublish";

    public static final String publishCircularUrl = portalBaseUrl + "PublishCircular";

    public static final String getCircularsPublicUrl = portalBaseUrl + "GetCircularsPublic";

    public static final String getAlbumListUrl = portalBaseUrl + "GetAlbumList";

    /**
     * The album publish and unpublish lists use segment names ending in inMobile, as the best
     * practice lists further down also do.
     */
    public static final String getAlbumForPublishUrl = portalBaseUrl + "GetAlbumForPublishinMobile";

    public static final String getAlbumForUnPublishUrl = portalBaseUrl + "GetAlbumForUnPublishinMobile";

    public static final String getPhotoVideoGalleryUrl = portalBaseUrl + "GetPhotoVideoGallery";

    public static final String updatePhotoGalleryAlbumUrl = portalBaseUrl + "UpdatePhotoGalleryAlbum";

    public static final String updateVideoGalleryAlbumUrl = portalBaseUrl + "UpdateVideoGalleryAlbum";

    public static final String getPhotoVideoGalleryByAlbumIdUrl = portalBaseUrl + "GetPhotoVideoGalleryByAlbumId";

    public static final String publishAlbumUrl = portalBaseUrl + "PublishAlbum";

    public static final String registerPhotoAndVideoAlbumUrl = portalBaseUrl + "RegisterPhotoAndVideoAlbum";

    public static final String addAlbumPhotoUrl = portalBaseUrl + "AddAlbumPhoto";

    public static final String addAlbumVideoLinkUrl = portalBaseUrl + "AddAlbumVideoLink";

    /**
     * The event group sits in the same prefix, so it moves with portalBaseUrl like every other
     * portal endpoint.
     */
    public static final String getEventListUrl = portalBaseUrl + "GetEventList";

    public static final String updateEventUrl = portalBaseUrl + "UpdateEvent";

    public static final String getAllEventPhotosUrl = portalBaseUrl + "GetAllEventPhotos";

    public static final String getEventListForPublishUrl = portalBaseUrl + "GetEventListForPublish";

    public static final String getEventListForUnPublishUrl = portalBaseUrl + "GetEventListForUnPublish";

    public static final String getEventPhotoListByEventIdUrl = portalBaseUrl + "GetEventPhotoListbyEventID";

    public static final String registerEventUrl = portalBaseUrl + "RegisterEvent";

    public static final String addEventPhotoUrl = portalBaseUrl + "AddEventPhoto";

    public static final String publishEventUrl = portalBaseUrl + "PublishEvent";

    /**
     * The training group, like the others, builds its full path once at class load from
     * portalBaseUrl.
     */
    public static final String getTrainingWorkshopListUrl = portalBaseUrl + "GetTrainingWorkshopList";

    public static final String getTrainingWorkshopListForPublishUrl = portalBaseUrl + "GetTrainingWorkshopListForPublish";

    public static final String getTrainingWorkshopListForUnPublishUrl = portalBaseUrl + "GetTrainingWorkshopListForUnPublish";

    public static final String getAllPhotoTrainingUrl = portalBaseUrl + "GetAllPhotoTraining";

    public static final String getTrainingPhotoListUrl = portalBaseUrl + "GetTrainingPhotoListbyTrainingID";

    public static final String publishTrainingUrl = portalBaseUrl + "PublishTraining";

    public static final String getTrainingMasterUrl = portalBaseUrl + "GetTrainingMaster";

    public static final String registerTrainingsUrl = portalBaseUrl + "RegisterTrainings";

    public static final String updateTrainingsUrl = portalBaseUrl + "UpdateTrainings";

    public static final String addTrainingPhotoUrl = portalBaseUrl + "AddTrainingPhoto";

    public static final String publishAdvertisementUrl = portalBaseUrl + "PublishAdvertisement";

    public static final String registerAdvertisementUrl = portalBaseUrl + "RegisterAdvertisement";

    public static final String getAdListUrl = portalBaseUrl + "GetAdList";

    public static final String getAdvertisementListForPublishUrl = portalBaseUrl + "GetAdvertisementListForPublish";

    public static final String getAdvertisementListForUnPublishUrl = portalBaseUrl + "GetAdvertisementListForUnPublish";

    public static final String updateAdvertisementUrl = portalBaseUrl + "UpdateAdvertisement";

    public static final String getBestPracticesUrl = portalBaseUrl + "GetBestPractices";

    public static final String getBestPracticesForPublishUrl = portalBaseUrl + "GetBestPracticesForPublishinMobile";

    public static final String getBestPracticesForUnPublishUrl = portalBaseUrl + "GetBestPracticesForUnPublishinMobile";

    public static final String publishBestPracticesUrl = portalBaseUrl + "PublishBestPractices";

    public static final String updateBestPracticesUrl = portalBaseUrl + "UpdateBestPractices";

    public static final String getBestPracticesPublicUrl = portalBaseUrl + "GetBestPracticesPublic";

    public static final String registerBestPracticesUrl = portalBaseUrl + "RegisterBestPractices";

    public static final String getVcListUrl = portalBaseUrl + "GetVCList";

    public static final String publishVcMinutesUrl = portalBaseUrl + "PublishVCMinuts";

    public static final String registerVcMinutesUrl = portalBaseUrl + "RegisterVCMinutes";

    public static final String getVcMinutesListForPublishUrl = portalBaseUrl + "GetVCMinutesListForPublish";

    public static final String getVcMinutesListForUnPublishUrl = portalBaseUrl + "GetVCMinutesListForUnPublish";

    public static final String updateVcMinutesUrl = portalBaseUrl + "UpdateVCMinutes";

    public static final String getVcMinutesPublicUrl = portalBaseUrl + "GetVCMinutesPublic";

    /**
     * The feedback endpoint also hangs off portalBaseUrl and changes host only through
     * siteBaseUrl.
     */
    public static final String addFeedbackUrl = portalBaseUrl + "AddFeedback";

    /**
     * Prefix for the IEC activity group; the five fields after it append to it.
     */
    public static final String iecActivityBaseUrl = siteBaseUrl + "/api/IECActivity/";

    public static final String registerIecActivityDetailsUrl = iecActivityBaseUrl + "Register_IECActivity_Details";

    public static final String registerVillageActionPlanUrl = iecActivityBaseUrl + "RegisterVillageActionPlan";

    public static final String getRecentIecActivityUrl = iecActivityBaseUrl + "GetRecentIECActivity";

    public static final String getActivityDetailsBySwidUrl = iecActivityBaseUrl + "GetActivityDetailsBySWID";

    public static final String getVillageActionPlanSwidUrl = iecActivityBaseUrl + "GetVillageActionPlanSWID";

    /**
     * Built directly on siteBaseUrl with no group prefix constant, so only a change to the site
     * base moves it.
     */
    public static final String uploadUserPhotoUrl = siteBaseUrl + "/api/UserPhoto/UploadUserPhoto";


    /**
     * Unlike the URLs these are not final, so a write anywhere in the process changes the value
     * for every reader.
     */
    public static int initialMode = 1;
    public static int unsetMode = 0;
    /**
     * Default coordinate values, also non-final doubles that callers can overwrite.
     */
    public static double defaultLatitude = 23.2599;
    public static double defaultLongitude = 77.4126;

    // Turns a file reference from the server into a full URL; paths under /ApplicationData get the site base URL
    public static String resolveUrl(String fileRef) {

        // Null or empty input gives null, not an empty string, so callers must check the result
        // before loading it.
        if (fileRef == null || fileRef.isEmpty())
            return null;

        // Any reference that starts with http, including https, is taken as absolute and only
        // trimmed; the prefix check runs before trimming, so leading spaces make it fall through
        // to the later branches.
        if (fileRef.startsWith("http"))
            return fileRef.trim(); // already full URL

        // siteBaseUrl is read at call time here, so this branch follows a runtime reassignment
        // that the constants miss. Example: with base B, /ApplicationData/x.pdf becomes
        // B/ApplicationData/x.pdf; this branch does no trimming.
        if (fileRef.startsWith("/ApplicationData"))
            return siteBaseUrl + fileRef;

        // Every other reference comes back trimmed and without the base; for example "
        // /ApplicationData/x.pdf" with a leading space returns "/ApplicationData/x.pdf".
        return fileRef.trim();
    }

}
