/*
 * Turns an inflated root view into its typed binding object. A static SparseIntArray gives each of
 * 427 layout resource ids a consecutive internal code, and getDataBinder reads that code, requires
 * the view to carry a tag, and sends it by (code - 1) / 50 to one of nine range helpers. Each
 * helper builds the single binding class paired with the layout, but only when the tag equals
 * layout/<name>_0, and throws IllegalArgumentException otherwise. getLayoutId goes the other way:
 * it recovers a layout id from such a tag by reading the named field of R.layout, and keeps it
 * only if the table knows that layout. The table, the case labels and the bucket arithmetic share
 * one numbering, so adding or removing a layout means changing all three; collectDependencies
 * supplies one further mapper from the data binding library.
 */
package in.nic.bhopal.sbmodf;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MemberItemBinding;
import app.databinding.WorkPlanBinding;
import app.databinding.AlbumItemBinding;
import app.databinding.AlbumBinding3;
import app.databinding.EventItemBinding4;
import app.databinding.AddItemBinding;
import app.databinding.SpecializationListBinding;
import app.databinding.MembersListBinding;
import app.databinding.VillageBindingImpl;
import app.databinding.SpecializationListBinding2;
import app.databinding.WorkshopItemBinding2;
import app.databinding.VillageSearchBinding;
import app.databinding.AdvertisementDetailBinding2;
import app.databinding.PublishToolbarBinding;
import app.databinding.ListScreenBinding;
import app.databinding.AlbumBindingImpl;
import app.databinding.AppBarBinding;
import app.databinding.AlbumDetailBinding2;
import app.databinding.AlbumBinding5;
import app.databinding.AlbumBinding7;
import app.databinding.ListScreenBinding8;
import app.databinding.AddEntryListBinding5;
import app.databinding.AnganwadiFormBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.ListScreenBinding12;
import app.databinding.FilterListBinding;
import app.databinding.ErrorLayoutFilterListBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.FilterListBinding3;
import app.databinding.ActivityListBinding2;
import app.databinding.ListScreenBinding4;
import app.databinding.ListFilterBinding2;
import app.databinding.FilterListBinding6;
import app.databinding.FilterListBinding7;
import app.databinding.CommunityAssetsBinding2;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.EntryListBindingImpl2;
import app.databinding.CircularDetailBinding4;
import app.databinding.PublishBinding;
import app.databinding.ErrorLayoutFilterAddBinding;
import app.databinding.ActivityEventBinding;
import app.databinding.AddEntryBinding;
import app.databinding.FilterFormBinding3;
import app.databinding.AddEntryListBinding3;
import app.databinding.ContactUsBinding;
import app.databinding.DashboardBinding3;
import app.databinding.ImageUploadBinding;
import app.databinding.ImageCropBinding;
import app.databinding.AddEntryListFragmentBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.AddEntryListBinding7;
import app.databinding.ConstructionCompletionBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.ConstructionRequiredBinding;
import app.databinding.AddEntryPanelBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.CscDetailBinding3;
import app.databinding.RecyclerListBinding5;
import app.databinding.AppBarBinding2;
import app.databinding.FilterFormBinding5;
import app.databinding.ListLayoutBinding;
import app.databinding.AdvertisementFormBindingImpl;
import app.databinding.FormBindingImpl;
import app.databinding.InspectionOrderFormBinding3;
import app.databinding.CircularDetailBinding;
import app.databinding.EventFormBinding;
import app.databinding.InspectionOrderBinding;
import app.databinding.PressReleaseFormBinding;
import app.databinding.TenderFormBinding2;
import app.databinding.InspectionOrderFormBinding;
import app.databinding.InspectionOrderBinding3;
import app.databinding.ActionPlanDetailBinding2;
import app.databinding.EventDetailBinding4;
import app.databinding.PublishCardBinding;
import app.databinding.EventDetailBindingImpl;
import app.databinding.TrainingListBindingImpl2;
import app.databinding.FaqListBinding;
import app.databinding.FaqBinding;
import app.databinding.ErrorLayoutListBinding;
import app.databinding.DistrictListBinding;
import app.databinding.AssetsFstpDetailBinding2;
import app.databinding.ActivityDetailBinding9;
import app.databinding.TrainingQrBinding;
import app.databinding.ToiletStatusBinding;
import app.databinding.EntryListBinding2;
import app.databinding.RecyclerBinding7;
import app.databinding.HeadingSaveBinding;
import app.databinding.VillageSelectionBindingImpl;
import app.databinding.HelpBindingImpl;
import app.databinding.SwachhagrahiDashboardBinding;
import app.databinding.ActivitiesBinding;
import app.databinding.ActivityDashboardBinding;
import app.databinding.ActivityLevelBinding;
import app.databinding.VillageActivitiesBinding;
import app.databinding.ActivityListBinding3;
import app.databinding.VillageListBinding;
import app.databinding.LoginBinding;
import app.databinding.ActivityFormBinding2;
import app.databinding.AddEntryRecyclerBinding;
import app.databinding.ActivityDetailBinding15;
import app.databinding.VillageActionPlanBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.EntryListBinding5;
import app.databinding.ActivityDetailBinding2;
import app.databinding.IecActivityItemBinding3;
import app.databinding.ActivityDetailBinding4Impl;
import app.databinding.InstitutionActivityBinding;
import app.databinding.AddEntryCardBinding;
import app.databinding.IecActivityDetailBinding7;
import app.databinding.LwmStatsBinding;
import app.databinding.EntryListBinding;
import app.databinding.ActionPlanFormBinding2;
import app.databinding.RecyclerListBinding7;
import app.databinding.VillageFormBinding5;
import app.databinding.ClusterListBindingImpl;
import app.databinding.TrainingBindingImpl;
import app.databinding.TrainingBinding4;
import app.databinding.TmuBinding;
import app.databinding.TmuDetailBinding2;
import app.databinding.TrainingDetailBinding2;
import app.databinding.VillageSelectionBinding;
import app.databinding.DistanceDialogBinding;
import app.databinding.DistanceSettingsBinding;
import app.databinding.ProgressListBinding3;
import app.databinding.ActivityFormBinding3;
import app.databinding.AddEntryListBinding6;
import app.databinding.ActivityDetailBinding16;
import app.databinding.OdfSustainabilityBindingImpl;
import app.databinding.OdfContinuityStatusBinding;
import app.databinding.RecyclerListBinding11;
import app.databinding.ActivityDetailBinding3;
import app.databinding.AddEntryListBinding;
import app.databinding.ActivityDetailBinding6;
import app.databinding.AddEntryFooterBinding;
import app.databinding.ActivityFormBinding;
import app.databinding.ActivityDetailBinding11;
import app.databinding.ActivityPhotoBinding;
import app.databinding.NewEntryListBinding;
import app.databinding.ActivityDetailBindingImpl2;
import app.databinding.OrderDetailBinding3;
import app.databinding.PublishBindingImpl;
import app.databinding.EntryListBinding4;
import app.databinding.PlayerBinding2;
import app.databinding.CscDetailBinding;
import app.databinding.PressReleaseDetailBinding;
import app.databinding.PublishBinding2;
import app.databinding.ActivityListBinding;
import app.databinding.HeadingListBinding;
import app.databinding.TrainingDetailBinding3;
import app.databinding.TrainerDetailBinding5;
import app.databinding.TrainingDetailBinding5;
import app.databinding.WorkStatisticBinding;
import app.databinding.FilterListBinding9;
import app.databinding.ApplyFilterListBinding;
import app.databinding.ApplyFilterBinding;
import app.databinding.FilterListBinding11;
import app.databinding.DistrictFilterBinding;
import app.databinding.DistrictJanpadFilterBinding;
import app.databinding.GalleryBinding;
import app.databinding.ActivityDistrictBinding;
import app.databinding.DashboardBinding2;
import app.databinding.ListScreenBinding5;
import app.databinding.FilterListBinding5;
import app.databinding.ProgressListBinding4;
import app.databinding.DistrictSelectBinding;
import app.databinding.ShareListBinding;
import app.databinding.ApplyFilterAltBinding;
import app.databinding.FilterListBinding10;
import app.databinding.SimpleLayoutBinding;
import app.databinding.ProgressListBinding;
import app.databinding.DistrictFilterBinding2;
import app.databinding.AssetsPwmuBinding2;
import app.databinding.AdvertisementFormBinding;
import app.databinding.AlbumDescBinding;
import app.databinding.InspectionOrderBinding2;
import app.databinding.CircularFormBinding;
import app.databinding.MemberFormBinding5;
import app.databinding.EventFormBinding2;
import app.databinding.ContentFormBinding;
import app.databinding.FeedbackFormBinding;
import app.databinding.InspectionOrderBinding4;
import app.databinding.InspectionOrderFormBinding4;
import app.databinding.PressReleaseBinding;
import app.databinding.TenderFormBinding;
import app.databinding.TmuFormBinding;
import app.databinding.MemberFormBinding3;
import app.databinding.TrainingFormBinding;
import app.databinding.MemberFormBinding4;
import app.databinding.TrainingFormBinding2;
import app.databinding.InspectionOrderFormBinding2;
import app.databinding.CscProfileBinding;
import app.databinding.RegisterTrainingBinding;
import app.databinding.RemoveListBinding;
import app.databinding.PinRequestBinding;
import app.databinding.ErrorListBinding2;
import app.databinding.FilterListBinding2;
import app.databinding.VillageEntranceBinding4;
import app.databinding.SanitationCoverageBinding2;
import app.databinding.FragmentListBinding;
import app.databinding.VillageSchoolBinding;
import app.databinding.RecyclerViewBinding2;
import app.databinding.RecyclerListBinding6;
import app.databinding.RecentActivityItemBinding2;
import app.databinding.DashboardMenuBinding2;
import app.databinding.ErrorLayoutBinding;
import app.databinding.VillageSelectionBinding3;
import app.databinding.ActivityMgmtBinding;
import app.databinding.VillageActionBinding;
import app.databinding.IecActivityFormBinding;
import app.databinding.IecEntryListBinding;
import app.databinding.IecActivityDetailBinding2;
import app.databinding.DashboardMenuBinding;
import app.databinding.CommunityActivityBinding;
import app.databinding.AddEntryListBinding4;
import app.databinding.IecActivityDetailBinding8;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.EntryListBinding3;
import app.databinding.AddActivityBinding;
import app.databinding.IecActivityDetailBinding11;
import app.databinding.ActivityEntryBinding;
import app.databinding.AddEntryBinding2;
import app.databinding.IecActivityDetailBinding;
import app.databinding.SwmSummaryBinding;
import app.databinding.AddEntryListBinding2;
import app.databinding.ActionPlanFormBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.VillageDetailBinding3;
import app.databinding.ListScreenBinding7;
import app.databinding.TenderDetailBinding2;
import app.databinding.TenderPublishBinding;
import app.databinding.AddNewEntryBinding;
import app.databinding.VillageFormBinding6;
import app.databinding.ToiletProgressBinding4;
import app.databinding.EntryListBinding6;
import app.databinding.RecyclerBinding2;
import app.databinding.ActionPlanListBinding;
import app.databinding.FamilyDetailBindingImpl;
import app.databinding.ToiletlessFamilyBinding5;
import app.databinding.RecyclerListAltBinding;
import app.databinding.TrainingDashboardBinding2;
import app.databinding.PublishBinding3;
import app.databinding.TrainingListBinding3;
import app.databinding.EmptyListBinding;
import app.databinding.TrainingDashboardBinding3;
import app.databinding.TrainingDashboardBinding4;
import app.databinding.TrainingManageBinding;
import app.databinding.TrainingDetailBinding7;
import app.databinding.TrainingWorkshopBinding2;
import app.databinding.TrainingWorkshopBinding4;
import app.databinding.EntryListBindingImpl;
import app.databinding.ConstraintRootBinding;
import app.databinding.TrainingDetailBindingImpl;
import app.databinding.TrainingReviewBinding;
import app.databinding.CscStatusBinding2;
import app.databinding.VillageCscStatusBinding3;
import app.databinding.FilterListBinding8;
import app.databinding.ScreenTitleBinding;
import app.databinding.TrainingPublishBinding;
import app.databinding.RecyclerListBinding9;
import app.databinding.VcMinuteItemItemBinding;
import app.databinding.ProgressListBinding2;
import app.databinding.TrainingBinding;
import app.databinding.InfoCardBindingImpl;
import app.databinding.ErrorListBinding;
import app.databinding.TrainingListBindingImpl;
import app.databinding.TrainingListBinding;
import app.databinding.TrainingListBinding2;
import app.databinding.VillageSelectionBinding2;
import app.databinding.CscInfoBinding;
import app.databinding.RecyclerViewBinding3;
import app.databinding.VillageCscStatusBinding4;
import app.databinding.VillageSurveyBinding;
import app.databinding.RecyclerViewBinding4;
import app.databinding.VillageEntranceBinding2;
import app.databinding.VillageFormBinding;
import app.databinding.VillageSwmFormBindingImpl;
import app.databinding.VideoPlayerBinding;
import app.databinding.SpecializationItemBindingImpl;
import app.databinding.AdvertisementItemBinding2;
import app.databinding.AlbumItemBinding2;
import app.databinding.AlbumItemBinding4;
import app.databinding.AnganwadiEntryItemBinding;
import app.databinding.BestPracticeItemBinding;
import app.databinding.BestPracticeItemBinding2;
import app.databinding.IconTitleCardBinding;
import app.databinding.TrainerItemBinding2;
import app.databinding.CircularItemBinding;
import app.databinding.AssetsCommunityItemBinding;
import app.databinding.ParticipantsBindingImpl;
import app.databinding.ItemCardBinding;
import app.databinding.CscItemBindingImpl;
import app.databinding.CscDataBindingImpl;
import app.databinding.CscProgressItemBinding2;
import app.databinding.CscRequiredStatusItemBinding;
import app.databinding.SliderControlBinding;
import app.databinding.ErrorViewBinding;
import app.databinding.EventItemBinding5;
import app.databinding.QuestionAnswerBinding;
import app.databinding.PublishItemBinding;
import app.databinding.RecentIecActivityItemBinding;
import app.databinding.MemberFormBinding2;
import app.databinding.AdvertisementItemBinding;
import app.databinding.CaptionFormBinding;
import app.databinding.SchoolEntryBinding3;
import app.databinding.ApproveRejectBinding;
import app.databinding.BestPracticeBinding2;
import app.databinding.CaptureButtonBinding;
import app.databinding.CameraBrowseBinding;
import app.databinding.CircularBinding2;
import app.databinding.IecActivityDetailBinding12;
import app.databinding.TrainingDetailBinding6;
import app.databinding.CommunityAssetsBinding;
import app.databinding.CscEntryBinding2;
import app.databinding.CscDataBinding2;
import app.databinding.CscProgressItemBinding;
import app.databinding.CscRequiredStatusBinding;
import app.databinding.DateFilterBinding;
import app.databinding.EventCategoryItemBinding;
import app.databinding.NotificationTitleBinding;
import app.databinding.DistrictOfficeBinding;
import app.databinding.LocationFormBinding;
import app.databinding.LocalBodyBinding;
import app.databinding.AssetsFstpBinding;
import app.databinding.GpBhawanEntryBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.ActivityDetailBinding5;
import app.databinding.ActivityDetailBinding7;
import app.databinding.IecActivityDetailBinding6;
import app.databinding.ConfirmDialogBinding;
import app.databinding.TrainingMemberItemBinding;
import app.databinding.NotificationMessageBinding2;
import app.databinding.ActivityDetailBinding13;
import app.databinding.IecActivityItemBinding3;
import app.databinding.ActivityInstitutionBinding;
import app.databinding.IecActivityDetailBindingImpl;
import app.databinding.EventOrderBindingImpl;
import app.databinding.PressReleaseItemBinding;
import app.databinding.AssetsPwmuBinding;
import app.databinding.SchoolEntryBinding2;
import app.databinding.PhotoBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.BrowseItemBinding;
import app.databinding.LocalBodyFilterBinding;
import app.databinding.UserProfileBinding2;
import app.databinding.ActivityDetailBindingImpl;
import app.databinding.RecentIecActivityBinding3;
import app.databinding.ActivityInfrastructureBinding;
import app.databinding.IecActivityDetailCardBindingImpl;
import app.databinding.IecActivityDetailBindingImpl2;
import app.databinding.TenderItemBinding;
import app.databinding.ThemeChooserBinding;
import app.databinding.ToiletConstructionBindingImpl;
import app.databinding.ToiletlessFamilyBinding4;
import app.databinding.TrainerDetailBinding2;
import app.databinding.WorkshopDetailBinding;
import app.databinding.TrainingFilterBinding;
import app.databinding.TrainingFilterBinding2;
import app.databinding.TrainingReviewBindingImpl;
import app.databinding.UserProfileBinding3;
import app.databinding.MinuteItemBinding;
import app.databinding.ListItemHeadingBinding;
import app.databinding.AssetsFstpBindingImpl;
import app.databinding.TotalParticipantsBinding;
import app.databinding.TotalParticipantsBinding2;
import app.databinding.SwachhagrahiVillageBindingImpl;
import app.databinding.GpBhawanEntryBinding2;
import app.databinding.ComplaintDetailBinding;
import app.databinding.WorkshopItemBinding;
import app.databinding.CircularItemBinding3;
import app.databinding.DateHeaderBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.VcMinuteBinding;
import app.databinding.TrainingMaterialItemBinding;
import app.databinding.PdfOptionItemBinding;
import app.databinding.NoticeItemBinding;
import app.databinding.CscCardBinding;
import app.databinding.MeetingFormBinding;
import app.databinding.MeetingBindingImpl;
import app.databinding.OathCeremonyBinding;
import app.databinding.ItemIecActivityBinding;
import app.databinding.OrderDetailItemBinding;
import app.databinding.SpecialActivityBinding;
import app.databinding.ParticipantItemBinding;
import app.databinding.PressReleaseBinding4;
import app.databinding.ContactInfoBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.AdvertisementItemBinding3;
import app.databinding.AdvertisementItemBinding4;
import app.databinding.NavigationMessageBinding;
import app.databinding.EventItemBinding3;
import app.databinding.TenderItemBinding2;
import app.databinding.TenderItemBinding3;
import app.databinding.AssetsPwmuItemBinding;
import app.databinding.IpcSessionBinding;
import app.databinding.SchoolEntryBinding5;
import app.databinding.ActivityMasterItemBinding;
import app.databinding.InfrastructureBinding;
import app.databinding.TenderItemBinding4;
import app.databinding.TmuDetailBindingImpl;
import app.databinding.TrainingMemberBinding5;
import app.databinding.ToiletProgressItemBinding;
import app.databinding.ToiletlessFamilyItemBinding2;
import app.databinding.ToiletlessFamilyItemBinding3;
import app.databinding.TrainerItemBinding;
import app.databinding.TrainerDetailBinding3;
import app.databinding.ClusterItemBinding2;
import app.databinding.TrainingItemBinding;
import app.databinding.TrainingMemberBinding4;
import app.databinding.TrainingReviewItemBinding;
import app.databinding.TrainingReviewBinding5;
import app.databinding.WorkshopItemBinding3;
import app.databinding.WorkshopItemBindingImpl;
import app.databinding.UploadedCscBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.VCMinuteItemBinding;
import app.databinding.AlbumVideoLinkItemBinding;
import app.databinding.VillageActionPlanItemBinding;
import app.databinding.VillageDetailBinding2;
import app.databinding.VillageCscStatusBinding;
import app.databinding.VillageCscStatusBinding2;
import app.databinding.VillageEntranceBinding6;
import app.databinding.VillageItemBinding;
import app.databinding.GramSabhaBinding;
import app.databinding.VillageItemBinding2;
import app.databinding.VillageItemBindingImpl;
import app.databinding.VillageTourToEnsureOdfPlusLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal ids 1..427.
  private static final SparseIntArray layoutCodes = new SparseIntArray(427);

  static {
    // Codes run 1, 2, 3 up to 427 in listing order, with no gaps or repeats. A gap would leave a
    // case label unreachable. A repeat would send two layouts to one case, and whichever layout's
    // tag that case does not test for would then always throw.
    layoutCodes.put(R.layout.active_member_layout, 1);
    layoutCodes.put(R.layout.activity_action_plan_mgmt_home, 2);
    layoutCodes.put(R.layout.activity_add_album_photo, 3);
    layoutCodes.put(R.layout.activity_add_album_video_link, 4);
    layoutCodes.put(R.layout.activity_add_event_photo, 5);
    layoutCodes.put(R.layout.activity_add_fund_in, 6);
    layoutCodes.put(R.layout.activity_add_member_specialization, 7);
    layoutCodes.put(R.layout.activity_add_member_to_tmuactivity, 8);
    layoutCodes.put(R.layout.activity_add_slmwactivity, 9);
    layoutCodes.put(R.layout.activity_add_trainer_specialization, 10);
    layoutCodes.put(R.layout.activity_add_training_photo, 11);
    layoutCodes.put(R.layout.activity_add_work_plan, 12);
    layoutCodes.put(R.layout.activity_advertisement_detail, 13);
    layoutCodes.put(R.layout.activity_advertisement_home, 14);
    layoutCodes.put(R.layout.activity_advertisements, 15);
    layoutCodes.put(R.layout.activity_album_detail, 16);
    layoutCodes.put(R.layout.activity_album_home, 17);
    layoutCodes.put(R.layout.activity_album_photos, 18);
    layoutCodes.put(R.layout.activity_album_video_detail, 19);
    layoutCodes.put(R.layout.activity_album_video_links, 20);
    layoutCodes.put(R.layout.activity_albums, 21);
    layoutCodes.put(R.layout.activity_anganwadi_entries, 22);
    layoutCodes.put(R.layout.activity_anganwadi_entry, 23);
    layoutCodes.put(R.layout.activity_anganwadi_entry_upload, 24);
    layoutCodes.put(R.layout.activity_app_intro, 25);
    layoutCodes.put(R.layout.activity_approve_advertisements, 26);
    layoutCodes.put(R.layout.activity_approve_albums, 27);
    layoutCodes.put(R.layout.activity_approve_best_practices, 28);
    layoutCodes.put(R.layout.activity_approve_circulars, 29);
    layoutCodes.put(R.layout.activity_approve_events, 30);
    layoutCodes.put(R.layout.activity_approve_orders, 31);
    layoutCodes.put(R.layout.activity_approve_press_releases, 32);
    layoutCodes.put(R.layout.activity_approve_tenders, 33);
    layoutCodes.put(R.layout.activity_approve_training_workshops, 34);
    layoutCodes.put(R.layout.activity_approve_vc_minutes, 35);
    layoutCodes.put(R.layout.activity_assets_home, 36);
    layoutCodes.put(R.layout.activity_best_practice_home, 37);
    layoutCodes.put(R.layout.activity_best_practices, 38);
    layoutCodes.put(R.layout.activity_circular_detail, 39);
    layoutCodes.put(R.layout.activity_circular_home, 40);
    layoutCodes.put(R.layout.activity_circulars, 41);
    layoutCodes.put(R.layout.activity_clean_campaign_entry, 42);
    layoutCodes.put(R.layout.activity_clean_campaign_list, 43);
    layoutCodes.put(R.layout.activity_community_assets, 44);
    layoutCodes.put(R.layout.activity_complaint_list, 45);
    layoutCodes.put(R.layout.activity_contact_us, 46);
    layoutCodes.put(R.layout.activity_coordinator_home, 47);
    layoutCodes.put(R.layout.activity_create_pdfactivity, 48);
    layoutCodes.put(R.layout.activity_crop_image, 49);
    // Id 50 is the last code served by createBinding1To50, since (50 - 1) / 50 = 0.
    layoutCodes.put(R.layout.activity_csc_entries, 50);
    // Id 51 starts the second block: (51 - 1) / 50 = 1 selects createBinding51To100.
    layoutCodes.put(R.layout.activity_csc_entry_upload, 51);
    layoutCodes.put(R.layout.activity_csc_progress_entries, 52);
    layoutCodes.put(R.layout.activity_csc_progress_entry, 53);
    layoutCodes.put(R.layout.activity_csc_progress_upload, 54);
    layoutCodes.put(R.layout.activity_csc_required_status, 55);
    layoutCodes.put(R.layout.activity_csc_required_status_entries, 56);
    layoutCodes.put(R.layout.activity_csc_required_status_upload, 57);
    layoutCodes.put(R.layout.activity_cscgeo_tagging, 58);
    layoutCodes.put(R.layout.activity_csclist, 59);
    layoutCodes.put(R.layout.activity_cscmap, 60);
    layoutCodes.put(R.layout.activity_cscon_map, 61);
    layoutCodes.put(R.layout.activity_document_list, 62);
    layoutCodes.put(R.layout.activity_edit_advertisement, 63);
    layoutCodes.put(R.layout.activity_edit_album, 64);
    layoutCodes.put(R.layout.activity_edit_best_practice, 65);
    layoutCodes.put(R.layout.activity_edit_circular, 66);
    layoutCodes.put(R.layout.activity_edit_event, 67);
    layoutCodes.put(R.layout.activity_edit_order, 68);
    layoutCodes.put(R.layout.activity_edit_press_release, 69);
    layoutCodes.put(R.layout.activity_edit_tender, 70);
    layoutCodes.put(R.layout.activity_edit_training, 71);
    layoutCodes.put(R.layout.activity_edit_vcminute, 72);
    layoutCodes.put(R.layout.activity_entry, 73);
    layoutCodes.put(R.layout.activity_event_detail, 74);
    layoutCodes.put(R.layout.activity_event_home, 75);
    layoutCodes.put(R.layout.activity_event_photos, 76);
    layoutCodes.put(R.layout.activity_events, 77);
    layoutCodes.put(R.layout.activity_faq, 78);
    layoutCodes.put(R.layout.activity_faq_home, 79);
    layoutCodes.put(R.layout.activity_faq_list, 80);
    layoutCodes.put(R.layout.activity_fstpassets, 81);
    layoutCodes.put(R.layout.activity_fstpgeo_tagging, 82);
    layoutCodes.put(R.layout.activity_fund_detail, 83);
    layoutCodes.put(R.layout.activity_generate_registration_link, 84);
    layoutCodes.put(R.layout.activity_gp_bhawan_entry, 85);
    layoutCodes.put(R.layout.activity_gpbhawan_entries, 86);
    layoutCodes.put(R.layout.activity_gpbhawan_entry_upload, 87);
    layoutCodes.put(R.layout.activity_gram_selection_for_work_plan, 88);
    layoutCodes.put(R.layout.activity_gram_selection_mgmt, 89);
    layoutCodes.put(R.layout.activity_help_dashboard, 90);
    layoutCodes.put(R.layout.activity_home, 91);
    layoutCodes.put(R.layout.activity_iec_activities_lwm_home, 92);
    layoutCodes.put(R.layout.activity_iec_activities_odf_sustain_home, 93);
    layoutCodes.put(R.layout.activity_iec_activities_swm_home, 94);
    layoutCodes.put(R.layout.activity_iec_home, 95);
    layoutCodes.put(R.layout.activity_lock_draft_villages, 96);
    layoutCodes.put(R.layout.activity_lock_work_plan, 97);
    layoutCodes.put(R.layout.activity_login, 98);
    layoutCodes.put(R.layout.activity_lwm_community_level, 99);
    // Id 100 still gives (100 - 1) / 50 = 1, so it closes the second block.
    layoutCodes.put(R.layout.activity_lwm_community_level_entries, 100);
    // (101 - 1) / 50 = 2, the first code sent to createBinding101To150.
    layoutCodes.put(R.layout.activity_lwm_community_preview, 101);
    layoutCodes.put(R.layout.activity_lwm_home, 102);
    layoutCodes.put(R.layout.activity_lwm_iec_upload, 103);
    layoutCodes.put(R.layout.activity_lwm_individual_entries, 104);
    layoutCodes.put(R.layout.activity_lwm_individual_level, 105);
    layoutCodes.put(R.layout.activity_lwm_individual_preview, 106);
    layoutCodes.put(R.layout.activity_lwm_institution_level, 107);
    layoutCodes.put(R.layout.activity_lwm_institution_level_entries, 108);
    layoutCodes.put(R.layout.activity_lwm_institution_preview, 109);
    layoutCodes.put(R.layout.activity_lwm_upload_home, 110);
    layoutCodes.put(R.layout.activity_lwm_village_action_plan_entries, 111);
    layoutCodes.put(R.layout.activity_lwm_village_action_plan_entry, 112);
    layoutCodes.put(R.layout.activity_lwm_village_action_plan_upload, 113);
    layoutCodes.put(R.layout.activity_lwmupdate, 114);
    layoutCodes.put(R.layout.activity_manage_cluster, 115);
    layoutCodes.put(R.layout.activity_manage_registered_member, 116);
    layoutCodes.put(R.layout.activity_manage_registered_trainer, 117);
    layoutCodes.put(R.layout.activity_manage_tmuactivity, 118);
    layoutCodes.put(R.layout.activity_manage_tmumember, 119);
    layoutCodes.put(R.layout.activity_map_trainer_with_training, 120);
    layoutCodes.put(R.layout.activity_master_selection, 121);
    layoutCodes.put(R.layout.activity_near_by_cscactivity, 122);
    layoutCodes.put(R.layout.activity_near_by_cscon_map, 123);
    layoutCodes.put(R.layout.activity_notification_list, 124);
    layoutCodes.put(R.layout.activity_odf_community_level, 125);
    layoutCodes.put(R.layout.activity_odf_community_level_entries, 126);
    layoutCodes.put(R.layout.activity_odf_community_preview, 127);
    layoutCodes.put(R.layout.activity_odf_continuity_home, 128);
    layoutCodes.put(R.layout.activity_odf_continuity_upload_home, 129);
    layoutCodes.put(R.layout.activity_odf_iec_upload, 130);
    layoutCodes.put(R.layout.activity_odf_individual, 131);
    layoutCodes.put(R.layout.activity_odf_individual_entries, 132);
    layoutCodes.put(R.layout.activity_odf_individual_preview, 133);
    layoutCodes.put(R.layout.activity_odf_institute_level_entries, 134);
    layoutCodes.put(R.layout.activity_odf_institution_level, 135);
    layoutCodes.put(R.layout.activity_odf_institution_preview, 136);
    layoutCodes.put(R.layout.activity_odf_sustain_community_level, 137);
    layoutCodes.put(R.layout.activity_odf_sustain_community_level_entries, 138);
    layoutCodes.put(R.layout.activity_odf_sustain_community_preview, 139);
    layoutCodes.put(R.layout.activity_order_detail, 140);
    layoutCodes.put(R.layout.activity_order_home, 141);
    layoutCodes.put(R.layout.activity_orders, 142);
    layoutCodes.put(R.layout.activity_player, 143);
    layoutCodes.put(R.layout.activity_precontructed_csc_entry, 144);
    layoutCodes.put(R.layout.activity_press_release, 145);
    layoutCodes.put(R.layout.activity_press_release_home, 146);
    layoutCodes.put(R.layout.activity_press_releases, 147);
    layoutCodes.put(R.layout.activity_preview_add_slmwactivity, 148);
    layoutCodes.put(R.layout.activity_preview_register_member, 149);
    // (150 - 1) / 50 = 2 as well; 150 closes the third block.
    layoutCodes.put(R.layout.activity_preview_register_trainer, 150);
    // 151 gives bucket 3 and opens createBinding151To200.
    layoutCodes.put(R.layout.activity_preview_register_training, 151);
    layoutCodes.put(R.layout.activity_progress_dashboard, 152);
    layoutCodes.put(R.layout.activity_public_advertisement, 153);
    layoutCodes.put(R.layout.activity_public_best_practice, 154);
    layoutCodes.put(R.layout.activity_public_circular, 155);
    layoutCodes.put(R.layout.activity_public_circular_group_by_date, 156);
    layoutCodes.put(R.layout.activity_public_community_assets, 157);
    layoutCodes.put(R.layout.activity_public_csclist, 158);
    layoutCodes.put(R.layout.activity_public_event, 159);
    layoutCodes.put(R.layout.activity_public_fstpassets, 160);
    layoutCodes.put(R.layout.activity_public_home, 161);
    layoutCodes.put(R.layout.activity_public_order, 162);
    layoutCodes.put(R.layout.activity_public_order_group_by_date, 163);
    layoutCodes.put(R.layout.activity_public_photo_album, 164);
    layoutCodes.put(R.layout.activity_public_pwmuassets, 165);
    layoutCodes.put(R.layout.activity_public_training, 166);
    layoutCodes.put(R.layout.activity_public_vcminute, 167);
    layoutCodes.put(R.layout.activity_public_vcminute_group_by_date, 168);
    layoutCodes.put(R.layout.activity_public_video_album, 169);
    layoutCodes.put(R.layout.activity_published_faq, 170);
    layoutCodes.put(R.layout.activity_pwmuassets, 171);
    layoutCodes.put(R.layout.activity_pwmugeo_tagging, 172);
    layoutCodes.put(R.layout.activity_register_advertisement, 173);
    layoutCodes.put(R.layout.activity_register_album, 174);
    layoutCodes.put(R.layout.activity_register_best_practice, 175);
    layoutCodes.put(R.layout.activity_register_circular, 176);
    layoutCodes.put(R.layout.activity_register_cluster, 177);
    layoutCodes.put(R.layout.activity_register_event, 178);
    layoutCodes.put(R.layout.activity_register_faq, 179);
    layoutCodes.put(R.layout.activity_register_feedback, 180);
    layoutCodes.put(R.layout.activity_register_issue, 181);
    layoutCodes.put(R.layout.activity_register_order, 182);
    layoutCodes.put(R.layout.activity_register_press_release, 183);
    layoutCodes.put(R.layout.activity_register_tender, 184);
    layoutCodes.put(R.layout.activity_register_tmuactivity, 185);
    layoutCodes.put(R.layout.activity_register_trainer, 186);
    layoutCodes.put(R.layout.activity_register_training, 187);
    layoutCodes.put(R.layout.activity_register_training_member, 188);
    layoutCodes.put(R.layout.activity_register_training_workshop, 189);
    layoutCodes.put(R.layout.activity_register_vc_minute, 190);
    layoutCodes.put(R.layout.activity_register_village_csc, 191);
    layoutCodes.put(R.layout.activity_registered_training, 192);
    layoutCodes.put(R.layout.activity_remove_village_from_draft, 193);
    layoutCodes.put(R.layout.activity_reset_password, 194);
    layoutCodes.put(R.layout.activity_review_training, 195);
    layoutCodes.put(R.layout.activity_reviewed_training, 196);
    layoutCodes.put(R.layout.activity_sanitation_coverage_home, 197);
    layoutCodes.put(R.layout.activity_sanitation_coverage_upload_home, 198);
    layoutCodes.put(R.layout.activity_school_entries, 199);
    // (200 - 1) / 50 = 3, the last code of createBinding151To200.
    layoutCodes.put(R.layout.activity_school_entry, 200);
    // 201 gives bucket 4, served by createBinding201To250.
    layoutCodes.put(R.layout.activity_school_entry_upload, 201);
    layoutCodes.put(R.layout.activity_select_toiletless_family, 202);
    layoutCodes.put(R.layout.activity_slider_layout_item, 203);
    layoutCodes.put(R.layout.activity_slwmhome, 204);
    layoutCodes.put(R.layout.activity_slwmreport_dashboard_home, 205);
    layoutCodes.put(R.layout.activity_slwmselection_for_entry, 206);
    layoutCodes.put(R.layout.activity_slwmwork_management_home, 207);
    layoutCodes.put(R.layout.activity_solid_waste_mgmt_home, 208);
    layoutCodes.put(R.layout.activity_special, 209);
    layoutCodes.put(R.layout.activity_special_entries, 210);
    layoutCodes.put(R.layout.activity_special_preview, 211);
    layoutCodes.put(R.layout.activity_swachhagrahi_home, 212);
    layoutCodes.put(R.layout.activity_swm_community_level, 213);
    layoutCodes.put(R.layout.activity_swm_community_level_entries, 214);
    layoutCodes.put(R.layout.activity_swm_community_preview, 215);
    layoutCodes.put(R.layout.activity_swm_iec_upload, 216);
    layoutCodes.put(R.layout.activity_swm_individual_entries, 217);
    layoutCodes.put(R.layout.activity_swm_individual_level, 218);
    layoutCodes.put(R.layout.activity_swm_individual_preview, 219);
    layoutCodes.put(R.layout.activity_swm_institution_level, 220);
    layoutCodes.put(R.layout.activity_swm_institution_level_entries, 221);
    layoutCodes.put(R.layout.activity_swm_institution_preview, 222);
    layoutCodes.put(R.layout.activity_swm_upload_home, 223);
    layoutCodes.put(R.layout.activity_swm_village_action_plan_entries, 224);
    layoutCodes.put(R.layout.activity_swm_village_action_plan_entry, 225);
    layoutCodes.put(R.layout.activity_swm_village_action_plan_upload, 226);
    layoutCodes.put(R.layout.activity_swmupdate, 227);
    layoutCodes.put(R.layout.activity_tender, 228);
    layoutCodes.put(R.layout.activity_tender_detail, 229);
    layoutCodes.put(R.layout.activity_tender_home, 230);
    layoutCodes.put(R.layout.activity_tenders, 231);
    layoutCodes.put(R.layout.activity_toilet_construction_progress_entry, 232);
    layoutCodes.put(R.layout.activity_toilet_construction_progress_preview, 233);
    layoutCodes.put(R.layout.activity_toiletconstruction_progress_entries, 234);
    layoutCodes.put(R.layout.activity_toiletconstruction_progress_upload, 235);
    layoutCodes.put(R.layout.activity_toiletless_family_entries, 236);
    layoutCodes.put(R.layout.activity_toiletless_family_entry, 237);
    layoutCodes.put(R.layout.activity_toiletless_family_preview, 238);
    layoutCodes.put(R.layout.activity_toiletless_family_upload, 239);
    layoutCodes.put(R.layout.activity_training_dashboard_count, 240);
    layoutCodes.put(R.layout.activity_training_home, 241);
    layoutCodes.put(R.layout.activity_training_list, 242);
    layoutCodes.put(R.layout.activity_training_material_list, 243);
    layoutCodes.put(R.layout.activity_training_mgmt_home, 244);
    layoutCodes.put(R.layout.activity_training_mgmt_home_district, 245);
    layoutCodes.put(R.layout.activity_training_mgmt_home_janpad, 246);
    layoutCodes.put(R.layout.activity_training_preview, 247);
    layoutCodes.put(R.layout.activity_training_workshop_detail, 248);
    layoutCodes.put(R.layout.activity_training_workshop_photos, 249);
    // (250 - 1) / 50 = 4, so 250 still belongs to createBinding201To250.
    layoutCodes.put(R.layout.activity_training_workshops, 250);
    // 251 gives bucket 5 and opens createBinding251To300.
    layoutCodes.put(R.layout.activity_update_faq, 251);
    layoutCodes.put(R.layout.activity_update_training_progress, 252);
    layoutCodes.put(R.layout.activity_update_training_review_status, 253);
    layoutCodes.put(R.layout.activity_update_village_csc_status, 254);
    layoutCodes.put(R.layout.activity_update_village_csc_status_new, 255);
    layoutCodes.put(R.layout.activity_uploaded_csclist, 256);
    layoutCodes.put(R.layout.activity_user_manual, 257);
    layoutCodes.put(R.layout.activity_vc_home, 258);
    layoutCodes.put(R.layout.activity_vc_minutes, 259);
    layoutCodes.put(R.layout.activity_vcminute_detail, 260);
    layoutCodes.put(R.layout.activity_view_lock_village, 261);
    layoutCodes.put(R.layout.activity_view_participant, 262);
    layoutCodes.put(R.layout.activity_view_push_notification, 263);
    layoutCodes.put(R.layout.activity_view_registered_cluster, 264);
    layoutCodes.put(R.layout.activity_view_registered_member, 265);
    layoutCodes.put(R.layout.activity_view_registered_tmuactivity, 266);
    layoutCodes.put(R.layout.activity_view_registered_trainer, 267);
    layoutCodes.put(R.layout.activity_view_work_plan, 268);
    layoutCodes.put(R.layout.activity_village_construction_csc_status_home, 269);
    layoutCodes.put(R.layout.activity_village_csc_list, 270);
    layoutCodes.put(R.layout.activity_village_csc_status_history_new, 271);
    layoutCodes.put(R.layout.activity_village_entrance, 272);
    layoutCodes.put(R.layout.activity_village_entrance_upload, 273);
    layoutCodes.put(R.layout.activity_village_profile_preview, 274);
    layoutCodes.put(R.layout.activity_village_selection, 275);
    layoutCodes.put(R.layout.activity_work_plan_detail, 276);
    layoutCodes.put(R.layout.activity_youtube_player, 277);
    layoutCodes.put(R.layout.add_remove_specialization_item_layout, 278);
    layoutCodes.put(R.layout.advertisement_item, 279);
    layoutCodes.put(R.layout.album_item, 280);
    layoutCodes.put(R.layout.album_public_item, 281);
    layoutCodes.put(R.layout.anganwadi_entry_item, 282);
    layoutCodes.put(R.layout.best_practice_item, 283);
    layoutCodes.put(R.layout.best_practice_public_item, 284);
    layoutCodes.put(R.layout.card_row_layout, 285);
    layoutCodes.put(R.layout.checked_trainer_item_layout, 286);
    layoutCodes.put(R.layout.circular_item, 287);
    layoutCodes.put(R.layout.community_assets_item_layout, 288);
    layoutCodes.put(R.layout.consult_community_for_waste_segregation_layout, 289);
    layoutCodes.put(R.layout.contact_person_item, 290);
    layoutCodes.put(R.layout.csc_entry_item, 291);
    layoutCodes.put(R.layout.csc_item_layout, 292);
    layoutCodes.put(R.layout.csc_progress_entry_item, 293);
    layoutCodes.put(R.layout.csc_required_status_entry_item, 294);
    layoutCodes.put(R.layout.custome_image_sider, 295);
    layoutCodes.put(R.layout.error_layout, 296);
    layoutCodes.put(R.layout.event_item, 297);
    layoutCodes.put(R.layout.faq_item_layout, 298);
    layoutCodes.put(R.layout.faq_list_item, 299);
    // (300 - 1) / 50 = 5, closing createBinding251To300.
    layoutCodes.put(R.layout.fragment_activity_detail, 300);
    // 301 gives bucket 6, served by createBinding301To350.
    layoutCodes.put(R.layout.fragment_add_member, 301);
    layoutCodes.put(R.layout.fragment_advertisement, 302);
    layoutCodes.put(R.layout.fragment_album_caption, 303);
    layoutCodes.put(R.layout.fragment_anganwadi_detail, 304);
    layoutCodes.put(R.layout.fragment_approve_reject_training, 305);
    layoutCodes.put(R.layout.fragment_best_practice_detail, 306);
    layoutCodes.put(R.layout.fragment_capture_image, 307);
    layoutCodes.put(R.layout.fragment_capture_image_or_browse, 308);
    layoutCodes.put(R.layout.fragment_circular, 309);
    layoutCodes.put(R.layout.fragment_clean_campaign_detail, 310);
    layoutCodes.put(R.layout.fragment_common_training_detail, 311);
    layoutCodes.put(R.layout.fragment_community_detail_bottom_sheet, 312);
    layoutCodes.put(R.layout.fragment_csc_detail, 313);
    layoutCodes.put(R.layout.fragment_csc_detail_bottom_sheet, 314);
    layoutCodes.put(R.layout.fragment_csc_progressd_detail, 315);
    layoutCodes.put(R.layout.fragment_csc_required_detail, 316);
    layoutCodes.put(R.layout.fragment_dates_filter, 317);
    layoutCodes.put(R.layout.fragment_event, 318);
    layoutCodes.put(R.layout.fragment_faq_detail, 319);
    layoutCodes.put(R.layout.fragment_filter_district_office, 320);
    layoutCodes.put(R.layout.fragment_filter_district_village, 321);
    layoutCodes.put(R.layout.fragment_filter_janpad_village, 322);
    layoutCodes.put(R.layout.fragment_fstp_detail_bottom_sheet, 323);
    layoutCodes.put(R.layout.fragment_gp_bhavan_detail, 324);
    layoutCodes.put(R.layout.fragment_intro_slider, 325);
    layoutCodes.put(R.layout.fragment_language_setting, 326);
    layoutCodes.put(R.layout.fragment_lwm_community_detail, 327);
    layoutCodes.put(R.layout.fragment_lwm_individual_detail, 328);
    layoutCodes.put(R.layout.fragment_lwm_institute_detail, 329);
    layoutCodes.put(R.layout.fragment_member_photo_update_confirmation, 330);
    layoutCodes.put(R.layout.fragment_member_profile, 331);
    layoutCodes.put(R.layout.fragment_notification_detail, 332);
    layoutCodes.put(R.layout.fragment_odf_community_detail, 333);
    layoutCodes.put(R.layout.fragment_odf_individual_detail, 334);
    layoutCodes.put(R.layout.fragment_odf_institute_detail, 335);
    layoutCodes.put(R.layout.fragment_odf_sustain_detail, 336);
    layoutCodes.put(R.layout.fragment_order, 337);
    layoutCodes.put(R.layout.fragment_press_release, 338);
    layoutCodes.put(R.layout.fragment_pwmu_detail_bottom_sheet, 339);
    layoutCodes.put(R.layout.fragment_school_detail, 340);
    layoutCodes.put(R.layout.fragment_screen_bg, 341);
    layoutCodes.put(R.layout.fragment_screen_item, 342);
    layoutCodes.put(R.layout.fragment_selector_or_create_pdf, 343);
    layoutCodes.put(R.layout.fragment_set_village_profile, 344);
    layoutCodes.put(R.layout.fragment_short_user_profile, 345);
    layoutCodes.put(R.layout.fragment_special_activity_detail, 346);
    layoutCodes.put(R.layout.fragment_swachhagrahi_detail, 347);
    layoutCodes.put(R.layout.fragment_swm_community_detail, 348);
    layoutCodes.put(R.layout.fragment_swm_individual_detail, 349);
    // (350 - 1) / 50 = 6, the last code of createBinding301To350.
    layoutCodes.put(R.layout.fragment_swm_institute_detail, 350);
    // 351 gives bucket 7 and opens createBinding351To400.
    layoutCodes.put(R.layout.fragment_tender, 351);
    layoutCodes.put(R.layout.fragment_theme_setting, 352);
    layoutCodes.put(R.layout.fragment_toilet_construction_detail, 353);
    layoutCodes.put(R.layout.fragment_toiletless_family_detail, 354);
    layoutCodes.put(R.layout.fragment_trainer_profile_detail, 355);
    layoutCodes.put(R.layout.fragment_training, 356);
    layoutCodes.put(R.layout.fragment_training_filter, 357);
    layoutCodes.put(R.layout.fragment_training_filter_by_status, 358);
    layoutCodes.put(R.layout.fragment_training_profile, 359);
    layoutCodes.put(R.layout.fragment_user_profile, 360);
    layoutCodes.put(R.layout.fragment_vc_minute, 361);
    layoutCodes.put(R.layout.fragment_video_link_help, 362);
    layoutCodes.put(R.layout.fstp_assets_item_layout, 363);
    layoutCodes.put(R.layout.garbage_collection_layout, 364);
    layoutCodes.put(R.layout.garv_yatra_after_odf_plus_announcement_layout, 365);
    layoutCodes.put(R.layout.gp_village_item, 366);
    layoutCodes.put(R.layout.gpbhawan_entry_item, 367);
    layoutCodes.put(R.layout.item_complaint, 368);
    layoutCodes.put(R.layout.item_document, 369);
    layoutCodes.put(R.layout.item_public_circular, 370);
    layoutCodes.put(R.layout.item_public_date, 371);
    layoutCodes.put(R.layout.item_public_order, 372);
    layoutCodes.put(R.layout.item_public_vc_minute, 373);
    layoutCodes.put(R.layout.item_training_material, 374);
    layoutCodes.put(R.layout.item_view_enhancement_option, 375);
    layoutCodes.put(R.layout.list_item_notification, 376);
    layoutCodes.put(R.layout.map_custom_info_window, 377);
    layoutCodes.put(R.layout.meet_monitoring_commitee_layout, 378);
    layoutCodes.put(R.layout.meet_special_parties_layout, 379);
    layoutCodes.put(R.layout.oath_ceremony_layout, 380);
    layoutCodes.put(R.layout.odf_individual_entry_item, 381);
    layoutCodes.put(R.layout.order_item, 382);
    layoutCodes.put(R.layout.other_special_activities_layout, 383);
    layoutCodes.put(R.layout.participant_list_item_layout, 384);
    layoutCodes.put(R.layout.press_release_item, 385);
    layoutCodes.put(R.layout.profile_edit_layout, 386);
    layoutCodes.put(R.layout.profile_layout, 387);
    layoutCodes.put(R.layout.public_advertisement_item, 388);
    layoutCodes.put(R.layout.public_advertisement_layout, 389);
    layoutCodes.put(R.layout.public_alert_item, 390);
    layoutCodes.put(R.layout.public_event_item, 391);
    layoutCodes.put(R.layout.public_tender_item, 392);
    layoutCodes.put(R.layout.public_tender_layout, 393);
    layoutCodes.put(R.layout.pwmu_assets_item_layout, 394);
    layoutCodes.put(R.layout.remove_obstacles_odf_plus_layout, 395);
    layoutCodes.put(R.layout.school_entry_item, 396);
    layoutCodes.put(R.layout.slwm_activity_item, 397);
    layoutCodes.put(R.layout.swm_community_infrastructure_layout, 398);
    layoutCodes.put(R.layout.tender_item, 399);
    // (400 - 1) / 50 = 7, closing createBinding351To400.
    layoutCodes.put(R.layout.tmu_list_item_layout, 400);
    // 401 gives bucket 8, the last one, served by createBinding401To427.
    layoutCodes.put(R.layout.tmu_member_selection_item_layout, 401);
    layoutCodes.put(R.layout.toilet_construction_progress_entry_item, 402);
    layoutCodes.put(R.layout.toiletless_family_entry_item, 403);
    layoutCodes.put(R.layout.toiletless_family_selection_item, 404);
    layoutCodes.put(R.layout.trainer_list_item_layout, 405);
    layoutCodes.put(R.layout.trainer_review_item_layout, 406);
    layoutCodes.put(R.layout.training_cluster_list_item_layout, 407);
    layoutCodes.put(R.layout.training_item_layout, 408);
    layoutCodes.put(R.layout.training_member_list_item_layout, 409);
    layoutCodes.put(R.layout.training_review_item_layout, 410);
    layoutCodes.put(R.layout.training_reviewed_item_layout, 411);
    layoutCodes.put(R.layout.training_workshop_item, 412);
    layoutCodes.put(R.layout.training_workshop_public_item, 413);
    layoutCodes.put(R.layout.uploaded_csc_item_layout, 414);
    layoutCodes.put(R.layout.user_manual_layout, 415);
    layoutCodes.put(R.layout.vc_item, 416);
    layoutCodes.put(R.layout.video_link_item, 417);
    layoutCodes.put(R.layout.village_action_plan_entry_item, 418);
    layoutCodes.put(R.layout.village_action_slwm_item, 419);
    layoutCodes.put(R.layout.village_csc_history_item_new, 420);
    layoutCodes.put(R.layout.village_csc_item_new, 421);
    layoutCodes.put(R.layout.village_entrance_item, 422);
    layoutCodes.put(R.layout.village_layout, 423);
    layoutCodes.put(R.layout.village_odf_plus_declaration_layout, 424);
    layoutCodes.put(R.layout.village_remove_item, 425);
    layoutCodes.put(R.layout.village_selection_item, 426);
    // 427 is the highest code. Bucket 8 spans 401 to 450 in the arithmetic, so a code from 428 to
    // 450 would reach createBinding401To427 and needs a matching case there. A code of 451 or
    // above would give bucket 9, for which getDataBinder has no case.
    layoutCodes.put(R.layout.village_tour_to_ensure_odf_plus_layout, 427);
  }

  /**
   * Serves internal codes 1 to 50. Every case follows one pattern: it compares the view's tag with
   * the single literal layout/<name>_0 for that code, then either builds the paired binding class
   * from the component and view, or throws IllegalArgumentException naming the layout and echoing
   * the received tag. A view tree inflated from another layout therefore never gets this layout's
   * binding.
   */
  private ViewDataBinding createBinding1To50(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1, stored for active_member_layout, arrives as (1 - 1) / 50 = 0 and builds
      // MemberItemBinding.
      case  1:{
        if ("layout/active_member_layout_0".equals(tag)) {
          return new MemberItemBinding(component, view);
        }
        // The literal is the receiver of equals, so a tag that is some non-String object fails the
        // match and ends here too; the concatenation prints the tag through its toString.
        throw new IllegalArgumentException("The tag for active_member_layout is invalid. Received: " + tag);
      }
      // Id 2, stored for activity_action_plan_mgmt_home, arrives as (2 - 1) / 50 = 0 and builds
      // WorkPlanBinding.
      case  2:{
        if ("layout/activity_action_plan_mgmt_home_0".equals(tag)) {
          return new WorkPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_plan_mgmt_home is invalid. Received: " + tag);
      }
      // Id 3, stored for activity_add_album_photo, arrives as (3 - 1) / 50 = 0 and builds
      // AlbumItemBinding.
      case  3:{
        if ("layout/activity_add_album_photo_0".equals(tag)) {
          return new AlbumItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_album_photo is invalid. Received: " + tag);
      }
      // Id 4, stored for activity_add_album_video_link, arrives as (4 - 1) / 50 = 0 and builds
      // AlbumBinding3.
      case  4:{
        if ("layout/activity_add_album_video_link_0".equals(tag)) {
          return new AlbumBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_album_video_link is invalid. Received: " + tag);
      }
      // Id 5, stored for activity_add_event_photo, arrives as (5 - 1) / 50 = 0 and builds
      // EventItemBinding4.
      case  5:{
        if ("layout/activity_add_event_photo_0".equals(tag)) {
          return new EventItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_event_photo is invalid. Received: " + tag);
      }
      // Id 6, stored for activity_add_fund_in, arrives as (6 - 1) / 50 = 0 and builds
      // AddItemBinding.
      case  6:{
        if ("layout/activity_add_fund_in_0".equals(tag)) {
          return new AddItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_fund_in is invalid. Received: " + tag);
      }
      // Id 7, stored for activity_add_member_specialization, arrives as (7 - 1) / 50 = 0 and
      // builds SpecializationListBinding.
      case  7:{
        if ("layout/activity_add_member_specialization_0".equals(tag)) {
          return new SpecializationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_member_specialization is invalid. Received: " + tag);
      }
      // Id 8, stored for activity_add_member_to_tmuactivity, arrives as (8 - 1) / 50 = 0 and
      // builds MembersListBinding.
      case  8:{
        if ("layout/activity_add_member_to_tmuactivity_0".equals(tag)) {
          return new MembersListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_member_to_tmuactivity is invalid. Received: " + tag);
      }
      // Id 9, stored for activity_add_slmwactivity, arrives as (9 - 1) / 50 = 0 and builds
      // VillageBindingImpl.
      case  9:{
        if ("layout/activity_add_slmwactivity_0".equals(tag)) {
          return new VillageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_slmwactivity is invalid. Received: " + tag);
      }
      // Id 10, stored for activity_add_trainer_specialization, arrives as (10 - 1) / 50 = 0 and
      // builds SpecializationListBinding2.
      case  10:{
        if ("layout/activity_add_trainer_specialization_0".equals(tag)) {
          return new SpecializationListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_trainer_specialization is invalid. Received: " + tag);
      }
      // Id 11, stored for activity_add_training_photo, arrives as (11 - 1) / 50 = 0 and builds
      // WorkshopItemBinding2.
      case  11:{
        if ("layout/activity_add_training_photo_0".equals(tag)) {
          return new WorkshopItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_training_photo is invalid. Received: " + tag);
      }
      // Id 12, stored for activity_add_work_plan, arrives as (12 - 1) / 50 = 0 and builds
      // VillageSearchBinding.
      case  12:{
        if ("layout/activity_add_work_plan_0".equals(tag)) {
          return new VillageSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_work_plan is invalid. Received: " + tag);
      }
      // Id 13, stored for activity_advertisement_detail, arrives as (13 - 1) / 50 = 0 and builds
      // AdvertisementDetailBinding2.
      case  13:{
        if ("layout/activity_advertisement_detail_0".equals(tag)) {
          return new AdvertisementDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertisement_detail is invalid. Received: " + tag);
      }
      // Id 14, stored for activity_advertisement_home, arrives as (14 - 1) / 50 = 0 and builds
      // PublishToolbarBinding.
      case  14:{
        if ("layout/activity_advertisement_home_0".equals(tag)) {
          return new PublishToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertisement_home is invalid. Received: " + tag);
      }
      // Id 15, stored for activity_advertisements, arrives as (15 - 1) / 50 = 0 and builds
      // ListScreenBinding.
      case  15:{
        if ("layout/activity_advertisements_0".equals(tag)) {
          return new ListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertisements is invalid. Received: " + tag);
      }
      // Id 16, stored for activity_album_detail, arrives as (16 - 1) / 50 = 0 and builds
      // AlbumBindingImpl.
      case  16:{
        if ("layout/activity_album_detail_0".equals(tag)) {
          return new AlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
      }
      // Id 17, stored for activity_album_home, arrives as (17 - 1) / 50 = 0 and builds
      // AppBarBinding.
      case  17:{
        if ("layout/activity_album_home_0".equals(tag)) {
          return new AppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_home is invalid. Received: " + tag);
      }
      // Id 18, stored for activity_album_photos, arrives as (18 - 1) / 50 = 0 and builds
      // AlbumDetailBinding2.
      case  18:{
        if ("layout/activity_album_photos_0".equals(tag)) {
          return new AlbumDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_photos is invalid. Received: " + tag);
      }
      // Id 19, stored for activity_album_video_detail, arrives as (19 - 1) / 50 = 0 and builds
      // AlbumBinding5.
      case  19:{
        if ("layout/activity_album_video_detail_0".equals(tag)) {
          return new AlbumBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_video_detail is invalid. Received: " + tag);
      }
      // Id 20, stored for activity_album_video_links, arrives as (20 - 1) / 50 = 0 and builds
      // AlbumBinding7.
      case  20:{
        if ("layout/activity_album_video_links_0".equals(tag)) {
          return new AlbumBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_video_links is invalid. Received: " + tag);
      }
      // Id 21, stored for activity_albums, arrives as (21 - 1) / 50 = 0 and builds
      // ListScreenBinding8.
      case  21:{
        if ("layout/activity_albums_0".equals(tag)) {
          return new ListScreenBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_albums is invalid. Received: " + tag);
      }
      // Id 22, stored for activity_anganwadi_entries, arrives as (22 - 1) / 50 = 0 and builds
      // AddEntryListBinding5.
      case  22:{
        if ("layout/activity_anganwadi_entries_0".equals(tag)) {
          return new AddEntryListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anganwadi_entries is invalid. Received: " + tag);
      }
      // Id 23, stored for activity_anganwadi_entry, arrives as (23 - 1) / 50 = 0 and builds
      // AnganwadiFormBinding.
      case  23:{
        if ("layout/activity_anganwadi_entry_0".equals(tag)) {
          return new AnganwadiFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anganwadi_entry is invalid. Received: " + tag);
      }
      // Id 24, stored for activity_anganwadi_entry_upload, arrives as (24 - 1) / 50 = 0 and builds
      // ListFragmentBinding.
      case  24:{
        if ("layout/activity_anganwadi_entry_upload_0".equals(tag)) {
          return new ListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anganwadi_entry_upload is invalid. Received: " + tag);
      }
      // Id 25, stored for activity_app_intro, arrives as (25 - 1) / 50 = 0 and builds
      // OnboardingBindingImpl.
      case  25:{
        if ("layout/activity_app_intro_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_intro is invalid. Received: " + tag);
      }
      // Id 26, stored for activity_approve_advertisements, arrives as (26 - 1) / 50 = 0 and builds
      // ListScreenBinding12.
      case  26:{
        if ("layout/activity_approve_advertisements_0".equals(tag)) {
          return new ListScreenBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_advertisements is invalid. Received: " + tag);
      }
      // Id 27, stored for activity_approve_albums, arrives as (27 - 1) / 50 = 0 and builds
      // FilterListBinding.
      case  27:{
        if ("layout/activity_approve_albums_0".equals(tag)) {
          return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_albums is invalid. Received: " + tag);
      }
      // Id 28, stored for activity_approve_best_practices, arrives as (28 - 1) / 50 = 0 and builds
      // ErrorLayoutFilterListBinding.
      case  28:{
        if ("layout/activity_approve_best_practices_0".equals(tag)) {
          return new ErrorLayoutFilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_best_practices is invalid. Received: " + tag);
      }
      // Id 29, stored for activity_approve_circulars, arrives as (29 - 1) / 50 = 0 and builds
      // ListScreenBindingImpl.
      case  29:{
        if ("layout/activity_approve_circulars_0".equals(tag)) {
          return new ListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_circulars is invalid. Received: " + tag);
      }
      // Id 30, stored for activity_approve_events, arrives as (30 - 1) / 50 = 0 and builds
      // FilterListBinding3.
      case  30:{
        if ("layout/activity_approve_events_0".equals(tag)) {
          return new FilterListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_events is invalid. Received: " + tag);
      }
      // Id 31, stored for activity_approve_orders, arrives as (31 - 1) / 50 = 0 and builds
      // ActivityListBinding2.
      case  31:{
        if ("layout/activity_approve_orders_0".equals(tag)) {
          return new ActivityListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_orders is invalid. Received: " + tag);
      }
      // Id 32, stored for activity_approve_press_releases, arrives as (32 - 1) / 50 = 0 and builds
      // ListScreenBinding4.
      case  32:{
        if ("layout/activity_approve_press_releases_0".equals(tag)) {
          return new ListScreenBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_press_releases is invalid. Received: " + tag);
      }
      // Id 33, stored for activity_approve_tenders, arrives as (33 - 1) / 50 = 0 and builds
      // ListFilterBinding2.
      case  33:{
        if ("layout/activity_approve_tenders_0".equals(tag)) {
          return new ListFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_tenders is invalid. Received: " + tag);
      }
      // Id 34, stored for activity_approve_training_workshops, arrives as (34 - 1) / 50 = 0 and
      // builds FilterListBinding6.
      case  34:{
        if ("layout/activity_approve_training_workshops_0".equals(tag)) {
          return new FilterListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_training_workshops is invalid. Received: " + tag);
      }
      // Id 35, stored for activity_approve_vc_minutes, arrives as (35 - 1) / 50 = 0 and builds
      // FilterListBinding7.
      case  35:{
        if ("layout/activity_approve_vc_minutes_0".equals(tag)) {
          return new FilterListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_vc_minutes is invalid. Received: " + tag);
      }
      // Id 36, stored for activity_assets_home, arrives as (36 - 1) / 50 = 0 and builds
      // CommunityAssetsBinding2.
      case  36:{
        if ("layout/activity_assets_home_0".equals(tag)) {
          return new CommunityAssetsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_home is invalid. Received: " + tag);
      }
      // Id 37, stored for activity_best_practice_home, arrives as (37 - 1) / 50 = 0 and builds
      // ToolbarFragmentBinding.
      case  37:{
        if ("layout/activity_best_practice_home_0".equals(tag)) {
          return new ToolbarFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_best_practice_home is invalid. Received: " + tag);
      }
      // Id 38, stored for activity_best_practices, arrives as (38 - 1) / 50 = 0 and builds
      // EntryListBindingImpl2.
      case  38:{
        if ("layout/activity_best_practices_0".equals(tag)) {
          return new EntryListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_best_practices is invalid. Received: " + tag);
      }
      // Id 39, stored for activity_circular_detail, arrives as (39 - 1) / 50 = 0 and builds
      // CircularDetailBinding4.
      case  39:{
        if ("layout/activity_circular_detail_0".equals(tag)) {
          return new CircularDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circular_detail is invalid. Received: " + tag);
      }
      // Id 40, stored for activity_circular_home, arrives as (40 - 1) / 50 = 0 and builds
      // PublishBinding.
      case  40:{
        if ("layout/activity_circular_home_0".equals(tag)) {
          return new PublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circular_home is invalid. Received: " + tag);
      }
      // Id 41, stored for activity_circulars, arrives as (41 - 1) / 50 = 0 and builds
      // ErrorLayoutFilterAddBinding.
      case  41:{
        if ("layout/activity_circulars_0".equals(tag)) {
          return new ErrorLayoutFilterAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circulars is invalid. Received: " + tag);
      }
      // Id 42, stored for activity_clean_campaign_entry, arrives as (42 - 1) / 50 = 0 and builds
      // ActivityEventBinding.
      case  42:{
        if ("layout/activity_clean_campaign_entry_0".equals(tag)) {
          return new ActivityEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_campaign_entry is invalid. Received: " + tag);
      }
      // Id 43, stored for activity_clean_campaign_list, arrives as (43 - 1) / 50 = 0 and builds
      // AddEntryBinding.
      case  43:{
        if ("layout/activity_clean_campaign_list_0".equals(tag)) {
          return new AddEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_campaign_list is invalid. Received: " + tag);
      }
      // Id 44, stored for activity_community_assets, arrives as (44 - 1) / 50 = 0 and builds
      // FilterFormBinding3.
      case  44:{
        if ("layout/activity_community_assets_0".equals(tag)) {
          return new FilterFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_assets is invalid. Received: " + tag);
      }
      // Id 45, stored for activity_complaint_list, arrives as (45 - 1) / 50 = 0 and builds
      // AddEntryListBinding3.
      case  45:{
        if ("layout/activity_complaint_list_0".equals(tag)) {
          return new AddEntryListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_list is invalid. Received: " + tag);
      }
      // Id 46, stored for activity_contact_us, arrives as (46 - 1) / 50 = 0 and builds
      // ContactUsBinding.
      case  46:{
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ContactUsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      // Id 47, stored for activity_coordinator_home, arrives as (47 - 1) / 50 = 0 and builds
      // DashboardBinding3.
      case  47:{
        if ("layout/activity_coordinator_home_0".equals(tag)) {
          return new DashboardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coordinator_home is invalid. Received: " + tag);
      }
      // Id 48, stored for activity_create_pdfactivity, arrives as (48 - 1) / 50 = 0 and builds
      // ImageUploadBinding.
      case  48:{
        if ("layout/activity_create_pdfactivity_0".equals(tag)) {
          return new ImageUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_pdfactivity is invalid. Received: " + tag);
      }
      // Id 49, stored for activity_crop_image, arrives as (49 - 1) / 50 = 0 and builds
      // ImageCropBinding.
      case  49:{
        if ("layout/activity_crop_image_0".equals(tag)) {
          return new ImageCropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
      }
      // Id 50, stored for activity_csc_entries, arrives as (50 - 1) / 50 = 0 and builds
      // AddEntryListFragmentBinding.
      case  50:{
        if ("layout/activity_csc_entries_0".equals(tag)) {
          return new AddEntryListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csc_entries is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 1 to 50, which getDataBinder never passes here;
    // the method still needs a return after a switch that has no default.
    return null;
  }

  /**
   * Serves codes 51 to 100 (bucket 1) with the same match-or-throw pattern: one literal tag per
   * code, one binding class, and IllegalArgumentException for any other tag.
   */
  private ViewDataBinding createBinding51To100(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, stored for activity_csc_entry_upload, arrives as (51 - 1) / 50 = 1 and builds
      // RecyclerBindingImpl.
      case  51:{
        if ("layout/activity_csc_entry_upload_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csc_entry_upload is invalid. Received: " + tag);
      }
      // Id 52, stored for activity_csc_progress_entries, arrives as (52 - 1) / 50 = 1 and builds
      // AddEntryListBinding7.
      case  52:{
        if ("layout/activity_csc_progress_entries_0".equals(tag)) {
          return new AddEntryListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csc_progress_entries is invalid. Received: " + tag);
      }
      // Id 53, stored for activity_csc_progress_entry, arrives as (53 - 1) / 50 = 1 and builds
      // ConstructionCompletionBinding.
      case  53:{
        if ("layout/activity_csc_progress_entry_0".equals(tag)) {
          return new ConstructionCompletionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csc_progress_entry is invalid. Received: " + tag);
      }
      // Id 54, stored for activity_csc_progress_upload, arrives as (54 - 1) / 50 = 1 and builds
      // RecyclerBinding4.
      case  54:{
        if ("layout/activity_csc_progress_upload_0".equals(tag)) {
          return new RecyclerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csc_progress_upload is invalid. Received: " + tag);
      }
      // Id 55, stored for activity_csc_required_status, arrives as (55 - 1) / 50 = 1 and builds
      // ConstructionRequiredBinding.
      case  55:{
        if ("layout/activity_csc_required_status_0".equals(tag)) {
          return new ConstructionRequiredBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csc_required_status is invalid. Received: " + tag);
      }
      // Id 56, stored for activity_csc_required_status_entries, arrives as (56 - 1) / 50 = 1 and
      // builds AddEntryPanelBinding.
      case  56:{
        if ("layout/activity_csc_required_status_entries_0".equals(tag)) {
          return new AddEntryPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csc_required_status_entries is invalid. Received: " + tag);
      }
      // Id 57, stored for activity_csc_required_status_upload, arrives as (57 - 1) / 50 = 1 and
      // builds RecyclerListBinding3.
      case  57:{
        if ("layout/activity_csc_required_status_upload_0".equals(tag)) {
          return new RecyclerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csc_required_status_upload is invalid. Received: " + tag);
      }
      // Id 58, stored for activity_cscgeo_tagging, arrives as (58 - 1) / 50 = 1 and builds
      // CscDetailBinding3.
      case  58:{
        if ("layout/activity_cscgeo_tagging_0".equals(tag)) {
          return new CscDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cscgeo_tagging is invalid. Received: " + tag);
      }
      // Id 59, stored for activity_csclist, arrives as (59 - 1) / 50 = 1 and builds
      // RecyclerListBinding5.
      case  59:{
        if ("layout/activity_csclist_0".equals(tag)) {
          return new RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_csclist is invalid. Received: " + tag);
      }
      // Id 60, stored for activity_cscmap, arrives as (60 - 1) / 50 = 1 and builds AppBarBinding2.
      case  60:{
        if ("layout/activity_cscmap_0".equals(tag)) {
          return new AppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cscmap is invalid. Received: " + tag);
      }
      // Id 61, stored for activity_cscon_map, arrives as (61 - 1) / 50 = 1 and builds
      // FilterFormBinding5.
      case  61:{
        if ("layout/activity_cscon_map_0".equals(tag)) {
          return new FilterFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cscon_map is invalid. Received: " + tag);
      }
      // Id 62, stored for activity_document_list, arrives as (62 - 1) / 50 = 1 and builds
      // ListLayoutBinding.
      case  62:{
        if ("layout/activity_document_list_0".equals(tag)) {
          return new ListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
      }
      // Id 63, stored for activity_edit_advertisement, arrives as (63 - 1) / 50 = 1 and builds
      // AdvertisementFormBindingImpl.
      case  63:{
        if ("layout/activity_edit_advertisement_0".equals(tag)) {
          return new AdvertisementFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_advertisement is invalid. Received: " + tag);
      }
      // Id 64, stored for activity_edit_album, arrives as (64 - 1) / 50 = 1 and builds
      // FormBindingImpl.
      case  64:{
        if ("layout/activity_edit_album_0".equals(tag)) {
          return new FormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_album is invalid. Received: " + tag);
      }
      // Id 65, stored for activity_edit_best_practice, arrives as (65 - 1) / 50 = 1 and builds
      // InspectionOrderFormBinding3.
      case  65:{
        if ("layout/activity_edit_best_practice_0".equals(tag)) {
          return new InspectionOrderFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_best_practice is invalid. Received: " + tag);
      }
      // Id 66, stored for activity_edit_circular, arrives as (66 - 1) / 50 = 1 and builds
      // CircularDetailBinding.
      case  66:{
        if ("layout/activity_edit_circular_0".equals(tag)) {
          return new CircularDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_circular is invalid. Received: " + tag);
      }
      // Id 67, stored for activity_edit_event, arrives as (67 - 1) / 50 = 1 and builds
      // EventFormBinding.
      case  67:{
        if ("layout/activity_edit_event_0".equals(tag)) {
          return new EventFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_event is invalid. Received: " + tag);
      }
      // Id 68, stored for activity_edit_order, arrives as (68 - 1) / 50 = 1 and builds
      // InspectionOrderBinding.
      case  68:{
        if ("layout/activity_edit_order_0".equals(tag)) {
          return new InspectionOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_order is invalid. Received: " + tag);
      }
      // Id 69, stored for activity_edit_press_release, arrives as (69 - 1) / 50 = 1 and builds
      // PressReleaseFormBinding.
      case  69:{
        if ("layout/activity_edit_press_release_0".equals(tag)) {
          return new PressReleaseFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_press_release is invalid. Received: " + tag);
      }
      // Id 70, stored for activity_edit_tender, arrives as (70 - 1) / 50 = 1 and builds
      // TenderFormBinding2.
      case  70:{
        if ("layout/activity_edit_tender_0".equals(tag)) {
          return new TenderFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_tender is invalid. Received: " + tag);
      }
      // Id 71, stored for activity_edit_training, arrives as (71 - 1) / 50 = 1 and builds
      // InspectionOrderFormBinding.
      case  71:{
        if ("layout/activity_edit_training_0".equals(tag)) {
          return new InspectionOrderFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_training is invalid. Received: " + tag);
      }
      // Id 72, stored for activity_edit_vcminute, arrives as (72 - 1) / 50 = 1 and builds
      // InspectionOrderBinding3.
      case  72:{
        if ("layout/activity_edit_vcminute_0".equals(tag)) {
          return new InspectionOrderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_vcminute is invalid. Received: " + tag);
      }
      // Id 73, stored for activity_entry, arrives as (73 - 1) / 50 = 1 and builds
      // ActionPlanDetailBinding2.
      case  73:{
        if ("layout/activity_entry_0".equals(tag)) {
          return new ActionPlanDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entry is invalid. Received: " + tag);
      }
      // Id 74, stored for activity_event_detail, arrives as (74 - 1) / 50 = 1 and builds
      // EventDetailBinding4.
      case  74:{
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new EventDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      // Id 75, stored for activity_event_home, arrives as (75 - 1) / 50 = 1 and builds
      // PublishCardBinding.
      case  75:{
        if ("layout/activity_event_home_0".equals(tag)) {
          return new PublishCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_home is invalid. Received: " + tag);
      }
      // Id 76, stored for activity_event_photos, arrives as (76 - 1) / 50 = 1 and builds
      // EventDetailBindingImpl.
      case  76:{
        if ("layout/activity_event_photos_0".equals(tag)) {
          return new EventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_photos is invalid. Received: " + tag);
      }
      // Id 77, stored for activity_events, arrives as (77 - 1) / 50 = 1 and builds
      // TrainingListBindingImpl2.
      case  77:{
        if ("layout/activity_events_0".equals(tag)) {
          return new TrainingListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_events is invalid. Received: " + tag);
      }
      // Id 78, stored for activity_faq, arrives as (78 - 1) / 50 = 1 and builds FaqListBinding.
      case  78:{
        if ("layout/activity_faq_0".equals(tag)) {
          return new FaqListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      // Id 79, stored for activity_faq_home, arrives as (79 - 1) / 50 = 1 and builds FaqBinding.
      case  79:{
        if ("layout/activity_faq_home_0".equals(tag)) {
          return new FaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_home is invalid. Received: " + tag);
      }
      // Id 80, stored for activity_faq_list, arrives as (80 - 1) / 50 = 1 and builds
      // ErrorLayoutListBinding.
      case  80:{
        if ("layout/activity_faq_list_0".equals(tag)) {
          return new ErrorLayoutListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq_list is invalid. Received: " + tag);
      }
      // Id 81, stored for activity_fstpassets, arrives as (81 - 1) / 50 = 1 and builds
      // DistrictListBinding.
      case  81:{
        if ("layout/activity_fstpassets_0".equals(tag)) {
          return new DistrictListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fstpassets is invalid. Received: " + tag);
      }
      // Id 82, stored for activity_fstpgeo_tagging, arrives as (82 - 1) / 50 = 1 and builds
      // AssetsFstpDetailBinding2.
      case  82:{
        if ("layout/activity_fstpgeo_tagging_0".equals(tag)) {
          return new AssetsFstpDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fstpgeo_tagging is invalid. Received: " + tag);
      }
      // Id 83, stored for activity_fund_detail, arrives as (83 - 1) / 50 = 1 and builds
      // ActivityDetailBinding9.
      case  83:{
        if ("layout/activity_fund_detail_0".equals(tag)) {
          return new ActivityDetailBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fund_detail is invalid. Received: " + tag);
      }
      // Id 84, stored for activity_generate_registration_link, arrives as (84 - 1) / 50 = 1 and
      // builds TrainingQrBinding.
      case  84:{
        if ("layout/activity_generate_registration_link_0".equals(tag)) {
          return new TrainingQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_registration_link is invalid. Received: " + tag);
      }
      // Id 85, stored for activity_gp_bhawan_entry, arrives as (85 - 1) / 50 = 1 and builds
      // ToiletStatusBinding.
      case  85:{
        if ("layout/activity_gp_bhawan_entry_0".equals(tag)) {
          return new ToiletStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gp_bhawan_entry is invalid. Received: " + tag);
      }
      // Id 86, stored for activity_gpbhawan_entries, arrives as (86 - 1) / 50 = 1 and builds
      // EntryListBinding2.
      case  86:{
        if ("layout/activity_gpbhawan_entries_0".equals(tag)) {
          return new EntryListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gpbhawan_entries is invalid. Received: " + tag);
      }
      // Id 87, stored for activity_gpbhawan_entry_upload, arrives as (87 - 1) / 50 = 1 and builds
      // RecyclerBinding7.
      case  87:{
        if ("layout/activity_gpbhawan_entry_upload_0".equals(tag)) {
          return new RecyclerBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gpbhawan_entry_upload is invalid. Received: " + tag);
      }
      // Id 88, stored for activity_gram_selection_for_work_plan, arrives as (88 - 1) / 50 = 1 and
      // builds HeadingSaveBinding.
      case  88:{
        if ("layout/activity_gram_selection_for_work_plan_0".equals(tag)) {
          return new HeadingSaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gram_selection_for_work_plan is invalid. Received: " + tag);
      }
      // Id 89, stored for activity_gram_selection_mgmt, arrives as (89 - 1) / 50 = 1 and builds
      // VillageSelectionBindingImpl.
      case  89:{
        if ("layout/activity_gram_selection_mgmt_0".equals(tag)) {
          return new VillageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gram_selection_mgmt is invalid. Received: " + tag);
      }
      // Id 90, stored for activity_help_dashboard, arrives as (90 - 1) / 50 = 1 and builds
      // HelpBindingImpl.
      case  90:{
        if ("layout/activity_help_dashboard_0".equals(tag)) {
          return new HelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_dashboard is invalid. Received: " + tag);
      }
      // Id 91, stored for activity_home, arrives as (91 - 1) / 50 = 1 and builds
      // SwachhagrahiDashboardBinding.
      case  91:{
        if ("layout/activity_home_0".equals(tag)) {
          return new SwachhagrahiDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Id 92, stored for activity_iec_activities_lwm_home, arrives as (92 - 1) / 50 = 1 and
      // builds ActivitiesBinding.
      case  92:{
        if ("layout/activity_iec_activities_lwm_home_0".equals(tag)) {
          return new ActivitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iec_activities_lwm_home is invalid. Received: " + tag);
      }
      // Id 93, stored for activity_iec_activities_odf_sustain_home, arrives as (93 - 1) / 50 = 1
      // and builds ActivityDashboardBinding.
      case  93:{
        if ("layout/activity_iec_activities_odf_sustain_home_0".equals(tag)) {
          return new ActivityDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iec_activities_odf_sustain_home is invalid. Received: " + tag);
      }
      // Id 94, stored for activity_iec_activities_swm_home, arrives as (94 - 1) / 50 = 1 and
      // builds ActivityLevelBinding.
      case  94:{
        if ("layout/activity_iec_activities_swm_home_0".equals(tag)) {
          return new ActivityLevelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iec_activities_swm_home is invalid. Received: " + tag);
      }
      // Id 95, stored for activity_iec_home, arrives as (95 - 1) / 50 = 1 and builds
      // VillageActivitiesBinding.
      case  95:{
        if ("layout/activity_iec_home_0".equals(tag)) {
          return new VillageActivitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iec_home is invalid. Received: " + tag);
      }
      // Id 96, stored for activity_lock_draft_villages, arrives as (96 - 1) / 50 = 1 and builds
      // ActivityListBinding3.
      case  96:{
        if ("layout/activity_lock_draft_villages_0".equals(tag)) {
          return new ActivityListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_draft_villages is invalid. Received: " + tag);
      }
      // Id 97, stored for activity_lock_work_plan, arrives as (97 - 1) / 50 = 1 and builds
      // VillageListBinding.
      case  97:{
        if ("layout/activity_lock_work_plan_0".equals(tag)) {
          return new VillageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_work_plan is invalid. Received: " + tag);
      }
      // Id 98, stored for activity_login, arrives as (98 - 1) / 50 = 1 and builds LoginBinding.
      case  98:{
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 99, stored for activity_lwm_community_level, arrives as (99 - 1) / 50 = 1 and builds
      // ActivityFormBinding2.
      case  99:{
        if ("layout/activity_lwm_community_level_0".equals(tag)) {
          return new ActivityFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_community_level is invalid. Received: " + tag);
      }
      // Id 100, stored for activity_lwm_community_level_entries, arrives as (100 - 1) / 50 = 1 and
      // builds AddEntryRecyclerBinding.
      case  100:{
        if ("layout/activity_lwm_community_level_entries_0".equals(tag)) {
          return new AddEntryRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_community_level_entries is invalid. Received: " + tag);
      }
    }
    // Falls through only for a code outside 51 to 100, which the dispatcher's bucket arithmetic
    // never sends to this helper.
    return null;
  }

  /**
   * Serves bucket 2, codes 101 to 150. For example, a view inflated from activity_odf_individual
   * (code 131) must carry exactly the tag layout/activity_odf_individual_0.
   */
  private ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, stored for activity_lwm_community_preview, arrives as (101 - 1) / 50 = 2 and
      // builds ActivityDetailBinding15.
      case  101:{
        if ("layout/activity_lwm_community_preview_0".equals(tag)) {
          return new ActivityDetailBinding15(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_community_preview is invalid. Received: " + tag);
      }
      // Id 102, stored for activity_lwm_home, arrives as (102 - 1) / 50 = 2 and builds
      // VillageActionPlanBindingImpl.
      case  102:{
        if ("layout/activity_lwm_home_0".equals(tag)) {
          return new VillageActionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_home is invalid. Received: " + tag);
      }
      // Id 103, stored for activity_lwm_iec_upload, arrives as (103 - 1) / 50 = 2 and builds
      // RecyclerListBindingImpl.
      case  103:{
        if ("layout/activity_lwm_iec_upload_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_iec_upload is invalid. Received: " + tag);
      }
      // Id 104, stored for activity_lwm_individual_entries, arrives as (104 - 1) / 50 = 2 and
      // builds EntryListBinding5.
      case  104:{
        if ("layout/activity_lwm_individual_entries_0".equals(tag)) {
          return new EntryListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_individual_entries is invalid. Received: " + tag);
      }
      // Id 105, stored for activity_lwm_individual_level, arrives as (105 - 1) / 50 = 2 and builds
      // ActivityDetailBinding2.
      case  105:{
        if ("layout/activity_lwm_individual_level_0".equals(tag)) {
          return new ActivityDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_individual_level is invalid. Received: " + tag);
      }
      // Id 106, stored for activity_lwm_individual_preview, arrives as (106 - 1) / 50 = 2 and
      // builds ActivityDetailBinding4Impl.
      case  106:{
        if ("layout/activity_lwm_individual_preview_0".equals(tag)) {
          return new ActivityDetailBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_individual_preview is invalid. Received: " + tag);
      }
      // Id 107, stored for activity_lwm_institution_level, arrives as (107 - 1) / 50 = 2 and
      // builds InstitutionActivityBinding.
      case  107:{
        if ("layout/activity_lwm_institution_level_0".equals(tag)) {
          return new InstitutionActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_institution_level is invalid. Received: " + tag);
      }
      // Id 108, stored for activity_lwm_institution_level_entries, arrives as (108 - 1) / 50 = 2
      // and builds AddEntryCardBinding.
      case  108:{
        if ("layout/activity_lwm_institution_level_entries_0".equals(tag)) {
          return new AddEntryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_institution_level_entries is invalid. Received: " + tag);
      }
      // Id 109, stored for activity_lwm_institution_preview, arrives as (109 - 1) / 50 = 2 and
      // builds IecActivityDetailBinding7.
      case  109:{
        if ("layout/activity_lwm_institution_preview_0".equals(tag)) {
          return new IecActivityDetailBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_institution_preview is invalid. Received: " + tag);
      }
      // Id 110, stored for activity_lwm_upload_home, arrives as (110 - 1) / 50 = 2 and builds
      // LwmStatsBinding.
      case  110:{
        if ("layout/activity_lwm_upload_home_0".equals(tag)) {
          return new LwmStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_upload_home is invalid. Received: " + tag);
      }
      // Id 111, stored for activity_lwm_village_action_plan_entries, arrives as (111 - 1) / 50 = 2
      // and builds EntryListBinding.
      case  111:{
        if ("layout/activity_lwm_village_action_plan_entries_0".equals(tag)) {
          return new EntryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_village_action_plan_entries is invalid. Received: " + tag);
      }
      // Id 112, stored for activity_lwm_village_action_plan_entry, arrives as (112 - 1) / 50 = 2
      // and builds ActionPlanFormBinding2.
      case  112:{
        if ("layout/activity_lwm_village_action_plan_entry_0".equals(tag)) {
          return new ActionPlanFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_village_action_plan_entry is invalid. Received: " + tag);
      }
      // Id 113, stored for activity_lwm_village_action_plan_upload, arrives as (113 - 1) / 50 = 2
      // and builds RecyclerListBinding7.
      case  113:{
        if ("layout/activity_lwm_village_action_plan_upload_0".equals(tag)) {
          return new RecyclerListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwm_village_action_plan_upload is invalid. Received: " + tag);
      }
      // Id 114, stored for activity_lwmupdate, arrives as (114 - 1) / 50 = 2 and builds
      // VillageFormBinding5.
      case  114:{
        if ("layout/activity_lwmupdate_0".equals(tag)) {
          return new VillageFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lwmupdate is invalid. Received: " + tag);
      }
      // Id 115, stored for activity_manage_cluster, arrives as (115 - 1) / 50 = 2 and builds
      // ClusterListBindingImpl.
      case  115:{
        if ("layout/activity_manage_cluster_0".equals(tag)) {
          return new ClusterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_cluster is invalid. Received: " + tag);
      }
      // Id 116, stored for activity_manage_registered_member, arrives as (116 - 1) / 50 = 2 and
      // builds TrainingBindingImpl.
      case  116:{
        if ("layout/activity_manage_registered_member_0".equals(tag)) {
          return new TrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_registered_member is invalid. Received: " + tag);
      }
      // Id 117, stored for activity_manage_registered_trainer, arrives as (117 - 1) / 50 = 2 and
      // builds TrainingBinding4.
      case  117:{
        if ("layout/activity_manage_registered_trainer_0".equals(tag)) {
          return new TrainingBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_registered_trainer is invalid. Received: " + tag);
      }
      // Id 118, stored for activity_manage_tmuactivity, arrives as (118 - 1) / 50 = 2 and builds
      // TmuBinding.
      case  118:{
        if ("layout/activity_manage_tmuactivity_0".equals(tag)) {
          return new TmuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_tmuactivity is invalid. Received: " + tag);
      }
      // Id 119, stored for activity_manage_tmumember, arrives as (119 - 1) / 50 = 2 and builds
      // TmuDetailBinding2.
      case  119:{
        if ("layout/activity_manage_tmumember_0".equals(tag)) {
          return new TmuDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_tmumember is invalid. Received: " + tag);
      }
      // Id 120, stored for activity_map_trainer_with_training, arrives as (120 - 1) / 50 = 2 and
      // builds TrainingDetailBinding2.
      case  120:{
        if ("layout/activity_map_trainer_with_training_0".equals(tag)) {
          return new TrainingDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_trainer_with_training is invalid. Received: " + tag);
      }
      // Id 121, stored for activity_master_selection, arrives as (121 - 1) / 50 = 2 and builds
      // VillageSelectionBinding.
      case  121:{
        if ("layout/activity_master_selection_0".equals(tag)) {
          return new VillageSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_master_selection is invalid. Received: " + tag);
      }
      // Id 122, stored for activity_near_by_cscactivity, arrives as (122 - 1) / 50 = 2 and builds
      // DistanceDialogBinding.
      case  122:{
        if ("layout/activity_near_by_cscactivity_0".equals(tag)) {
          return new DistanceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_by_cscactivity is invalid. Received: " + tag);
      }
      // Id 123, stored for activity_near_by_cscon_map, arrives as (123 - 1) / 50 = 2 and builds
      // DistanceSettingsBinding.
      case  123:{
        if ("layout/activity_near_by_cscon_map_0".equals(tag)) {
          return new DistanceSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_by_cscon_map is invalid. Received: " + tag);
      }
      // Id 124, stored for activity_notification_list, arrives as (124 - 1) / 50 = 2 and builds
      // ProgressListBinding3.
      case  124:{
        if ("layout/activity_notification_list_0".equals(tag)) {
          return new ProgressListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      // Id 125, stored for activity_odf_community_level, arrives as (125 - 1) / 50 = 2 and builds
      // ActivityFormBinding3.
      case  125:{
        if ("layout/activity_odf_community_level_0".equals(tag)) {
          return new ActivityFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_community_level is invalid. Received: " + tag);
      }
      // Id 126, stored for activity_odf_community_level_entries, arrives as (126 - 1) / 50 = 2 and
      // builds AddEntryListBinding6.
      case  126:{
        if ("layout/activity_odf_community_level_entries_0".equals(tag)) {
          return new AddEntryListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_community_level_entries is invalid. Received: " + tag);
      }
      // Id 127, stored for activity_odf_community_preview, arrives as (127 - 1) / 50 = 2 and
      // builds ActivityDetailBinding16.
      case  127:{
        if ("layout/activity_odf_community_preview_0".equals(tag)) {
          return new ActivityDetailBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_community_preview is invalid. Received: " + tag);
      }
      // Id 128, stored for activity_odf_continuity_home, arrives as (128 - 1) / 50 = 2 and builds
      // OdfSustainabilityBindingImpl.
      case  128:{
        if ("layout/activity_odf_continuity_home_0".equals(tag)) {
          return new OdfSustainabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_continuity_home is invalid. Received: " + tag);
      }
      // Id 129, stored for activity_odf_continuity_upload_home, arrives as (129 - 1) / 50 = 2 and
      // builds OdfContinuityStatusBinding.
      case  129:{
        if ("layout/activity_odf_continuity_upload_home_0".equals(tag)) {
          return new OdfContinuityStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_continuity_upload_home is invalid. Received: " + tag);
      }
      // Id 130, stored for activity_odf_iec_upload, arrives as (130 - 1) / 50 = 2 and builds
      // RecyclerListBinding11.
      case  130:{
        if ("layout/activity_odf_iec_upload_0".equals(tag)) {
          return new RecyclerListBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_iec_upload is invalid. Received: " + tag);
      }
      // Id 131, stored for activity_odf_individual, arrives as (131 - 1) / 50 = 2 and builds
      // ActivityDetailBinding3.
      case  131:{
        if ("layout/activity_odf_individual_0".equals(tag)) {
          return new ActivityDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_individual is invalid. Received: " + tag);
      }
      // Id 132, stored for activity_odf_individual_entries, arrives as (132 - 1) / 50 = 2 and
      // builds AddEntryListBinding.
      case  132:{
        if ("layout/activity_odf_individual_entries_0".equals(tag)) {
          return new AddEntryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_individual_entries is invalid. Received: " + tag);
      }
      // Id 133, stored for activity_odf_individual_preview, arrives as (133 - 1) / 50 = 2 and
      // builds ActivityDetailBinding6.
      case  133:{
        if ("layout/activity_odf_individual_preview_0".equals(tag)) {
          return new ActivityDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_individual_preview is invalid. Received: " + tag);
      }
      // Id 134, stored for activity_odf_institute_level_entries, arrives as (134 - 1) / 50 = 2 and
      // builds AddEntryFooterBinding.
      case  134:{
        if ("layout/activity_odf_institute_level_entries_0".equals(tag)) {
          return new AddEntryFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_institute_level_entries is invalid. Received: " + tag);
      }
      // Id 135, stored for activity_odf_institution_level, arrives as (135 - 1) / 50 = 2 and
      // builds ActivityFormBinding.
      case  135:{
        if ("layout/activity_odf_institution_level_0".equals(tag)) {
          return new ActivityFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_institution_level is invalid. Received: " + tag);
      }
      // Id 136, stored for activity_odf_institution_preview, arrives as (136 - 1) / 50 = 2 and
      // builds ActivityDetailBinding11.
      case  136:{
        if ("layout/activity_odf_institution_preview_0".equals(tag)) {
          return new ActivityDetailBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_institution_preview is invalid. Received: " + tag);
      }
      // Id 137, stored for activity_odf_sustain_community_level, arrives as (137 - 1) / 50 = 2 and
      // builds ActivityPhotoBinding.
      case  137:{
        if ("layout/activity_odf_sustain_community_level_0".equals(tag)) {
          return new ActivityPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_sustain_community_level is invalid. Received: " + tag);
      }
      // Id 138, stored for activity_odf_sustain_community_level_entries, arrives as (138 - 1) / 50
      // = 2 and builds NewEntryListBinding.
      case  138:{
        if ("layout/activity_odf_sustain_community_level_entries_0".equals(tag)) {
          return new NewEntryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_sustain_community_level_entries is invalid. Received: " + tag);
      }
      // Id 139, stored for activity_odf_sustain_community_preview, arrives as (139 - 1) / 50 = 2
      // and builds ActivityDetailBindingImpl2.
      case  139:{
        if ("layout/activity_odf_sustain_community_preview_0".equals(tag)) {
          return new ActivityDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_odf_sustain_community_preview is invalid. Received: " + tag);
      }
      // Id 140, stored for activity_order_detail, arrives as (140 - 1) / 50 = 2 and builds
      // OrderDetailBinding3.
      case  140:{
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new OrderDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      // Id 141, stored for activity_order_home, arrives as (141 - 1) / 50 = 2 and builds
      // PublishBindingImpl.
      case  141:{
        if ("layout/activity_order_home_0".equals(tag)) {
          return new PublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_home is invalid. Received: " + tag);
      }
      // Id 142, stored for activity_orders, arrives as (142 - 1) / 50 = 2 and builds
      // EntryListBinding4.
      case  142:{
        if ("layout/activity_orders_0".equals(tag)) {
          return new EntryListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
      }
      // Id 143, stored for activity_player, arrives as (143 - 1) / 50 = 2 and builds
      // PlayerBinding2.
      case  143:{
        if ("layout/activity_player_0".equals(tag)) {
          return new PlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      // Id 144, stored for activity_precontructed_csc_entry, arrives as (144 - 1) / 50 = 2 and
      // builds CscDetailBinding.
      case  144:{
        if ("layout/activity_precontructed_csc_entry_0".equals(tag)) {
          return new CscDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_precontructed_csc_entry is invalid. Received: " + tag);
      }
      // Id 145, stored for activity_press_release, arrives as (145 - 1) / 50 = 2 and builds
      // PressReleaseDetailBinding.
      case  145:{
        if ("layout/activity_press_release_0".equals(tag)) {
          return new PressReleaseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_press_release is invalid. Received: " + tag);
      }
      // Id 146, stored for activity_press_release_home, arrives as (146 - 1) / 50 = 2 and builds
      // PublishBinding2.
      case  146:{
        if ("layout/activity_press_release_home_0".equals(tag)) {
          return new PublishBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_press_release_home is invalid. Received: " + tag);
      }
      // Id 147, stored for activity_press_releases, arrives as (147 - 1) / 50 = 2 and builds
      // ActivityListBinding.
      case  147:{
        if ("layout/activity_press_releases_0".equals(tag)) {
          return new ActivityListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_press_releases is invalid. Received: " + tag);
      }
      // Id 148, stored for activity_preview_add_slmwactivity, arrives as (148 - 1) / 50 = 2 and
      // builds HeadingListBinding.
      case  148:{
        if ("layout/activity_preview_add_slmwactivity_0".equals(tag)) {
          return new HeadingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_add_slmwactivity is invalid. Received: " + tag);
      }
      // Id 149, stored for activity_preview_register_member, arrives as (149 - 1) / 50 = 2 and
      // builds TrainingDetailBinding3.
      case  149:{
        if ("layout/activity_preview_register_member_0".equals(tag)) {
          return new TrainingDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_register_member is invalid. Received: " + tag);
      }
      // Id 150, stored for activity_preview_register_trainer, arrives as (150 - 1) / 50 = 2 and
      // builds TrainerDetailBinding5.
      case  150:{
        if ("layout/activity_preview_register_trainer_0".equals(tag)) {
          return new TrainerDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_register_trainer is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 101 to 150; with the dispatcher's arithmetic that cannot
    // happen.
    return null;
  }

  /**
   * Serves bucket 3, codes 151 to 200, following the same one-tag, one-class, throw-otherwise
   * pattern.
   */
  private ViewDataBinding createBinding151To200(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, stored for activity_preview_register_training, arrives as (151 - 1) / 50 = 3 and
      // builds TrainingDetailBinding5.
      case  151:{
        if ("layout/activity_preview_register_training_0".equals(tag)) {
          return new TrainingDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_register_training is invalid. Received: " + tag);
      }
      // Id 152, stored for activity_progress_dashboard, arrives as (152 - 1) / 50 = 3 and builds
      // WorkStatisticBinding.
      case  152:{
        if ("layout/activity_progress_dashboard_0".equals(tag)) {
          return new WorkStatisticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_progress_dashboard is invalid. Received: " + tag);
      }
      // Id 153, stored for activity_public_advertisement, arrives as (153 - 1) / 50 = 3 and builds
      // FilterListBinding9.
      case  153:{
        if ("layout/activity_public_advertisement_0".equals(tag)) {
          return new FilterListBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_advertisement is invalid. Received: " + tag);
      }
      // Id 154, stored for activity_public_best_practice, arrives as (154 - 1) / 50 = 3 and builds
      // ApplyFilterListBinding.
      case  154:{
        if ("layout/activity_public_best_practice_0".equals(tag)) {
          return new ApplyFilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_best_practice is invalid. Received: " + tag);
      }
      // Id 155, stored for activity_public_circular, arrives as (155 - 1) / 50 = 3 and builds
      // ApplyFilterBinding.
      case  155:{
        if ("layout/activity_public_circular_0".equals(tag)) {
          return new ApplyFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_circular is invalid. Received: " + tag);
      }
      // Id 156, stored for activity_public_circular_group_by_date, arrives as (156 - 1) / 50 = 3
      // and builds FilterListBinding11.
      case  156:{
        if ("layout/activity_public_circular_group_by_date_0".equals(tag)) {
          return new FilterListBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_circular_group_by_date is invalid. Received: " + tag);
      }
      // Id 157, stored for activity_public_community_assets, arrives as (157 - 1) / 50 = 3 and
      // builds DistrictFilterBinding.
      case  157:{
        if ("layout/activity_public_community_assets_0".equals(tag)) {
          return new DistrictFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_community_assets is invalid. Received: " + tag);
      }
      // Id 158, stored for activity_public_csclist, arrives as (158 - 1) / 50 = 3 and builds
      // DistrictJanpadFilterBinding.
      case  158:{
        if ("layout/activity_public_csclist_0".equals(tag)) {
          return new DistrictJanpadFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_csclist is invalid. Received: " + tag);
      }
      // Id 159, stored for activity_public_event, arrives as (159 - 1) / 50 = 3 and builds
      // GalleryBinding.
      case  159:{
        if ("layout/activity_public_event_0".equals(tag)) {
          return new GalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_event is invalid. Received: " + tag);
      }
      // Id 160, stored for activity_public_fstpassets, arrives as (160 - 1) / 50 = 3 and builds
      // ActivityDistrictBinding.
      case  160:{
        if ("layout/activity_public_fstpassets_0".equals(tag)) {
          return new ActivityDistrictBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_fstpassets is invalid. Received: " + tag);
      }
      // Id 161, stored for activity_public_home, arrives as (161 - 1) / 50 = 3 and builds
      // DashboardBinding2.
      case  161:{
        if ("layout/activity_public_home_0".equals(tag)) {
          return new DashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_home is invalid. Received: " + tag);
      }
      // Id 162, stored for activity_public_order, arrives as (162 - 1) / 50 = 3 and builds
      // ListScreenBinding5.
      case  162:{
        if ("layout/activity_public_order_0".equals(tag)) {
          return new ListScreenBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_order is invalid. Received: " + tag);
      }
      // Id 163, stored for activity_public_order_group_by_date, arrives as (163 - 1) / 50 = 3 and
      // builds FilterListBinding5.
      case  163:{
        if ("layout/activity_public_order_group_by_date_0".equals(tag)) {
          return new FilterListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_order_group_by_date is invalid. Received: " + tag);
      }
      // Id 164, stored for activity_public_photo_album, arrives as (164 - 1) / 50 = 3 and builds
      // ProgressListBinding4.
      case  164:{
        if ("layout/activity_public_photo_album_0".equals(tag)) {
          return new ProgressListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_photo_album is invalid. Received: " + tag);
      }
      // Id 165, stored for activity_public_pwmuassets, arrives as (165 - 1) / 50 = 3 and builds
      // DistrictSelectBinding.
      case  165:{
        if ("layout/activity_public_pwmuassets_0".equals(tag)) {
          return new DistrictSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_pwmuassets is invalid. Received: " + tag);
      }
      // Id 166, stored for activity_public_training, arrives as (166 - 1) / 50 = 3 and builds
      // ShareListBinding.
      case  166:{
        if ("layout/activity_public_training_0".equals(tag)) {
          return new ShareListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_training is invalid. Received: " + tag);
      }
      // Id 167, stored for activity_public_vcminute, arrives as (167 - 1) / 50 = 3 and builds
      // ApplyFilterAltBinding.
      case  167:{
        if ("layout/activity_public_vcminute_0".equals(tag)) {
          return new ApplyFilterAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_vcminute is invalid. Received: " + tag);
      }
      // Id 168, stored for activity_public_vcminute_group_by_date, arrives as (168 - 1) / 50 = 3
      // and builds FilterListBinding10.
      case  168:{
        if ("layout/activity_public_vcminute_group_by_date_0".equals(tag)) {
          return new FilterListBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_vcminute_group_by_date is invalid. Received: " + tag);
      }
      // Id 169, stored for activity_public_video_album, arrives as (169 - 1) / 50 = 3 and builds
      // SimpleLayoutBinding.
      case  169:{
        if ("layout/activity_public_video_album_0".equals(tag)) {
          return new SimpleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_video_album is invalid. Received: " + tag);
      }
      // Id 170, stored for activity_published_faq, arrives as (170 - 1) / 50 = 3 and builds
      // ProgressListBinding.
      case  170:{
        if ("layout/activity_published_faq_0".equals(tag)) {
          return new ProgressListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_published_faq is invalid. Received: " + tag);
      }
      // Id 171, stored for activity_pwmuassets, arrives as (171 - 1) / 50 = 3 and builds
      // DistrictFilterBinding2.
      case  171:{
        if ("layout/activity_pwmuassets_0".equals(tag)) {
          return new DistrictFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwmuassets is invalid. Received: " + tag);
      }
      // Id 172, stored for activity_pwmugeo_tagging, arrives as (172 - 1) / 50 = 3 and builds
      // AssetsPwmuBinding2.
      case  172:{
        if ("layout/activity_pwmugeo_tagging_0".equals(tag)) {
          return new AssetsPwmuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwmugeo_tagging is invalid. Received: " + tag);
      }
      // Id 173, stored for activity_register_advertisement, arrives as (173 - 1) / 50 = 3 and
      // builds AdvertisementFormBinding.
      case  173:{
        if ("layout/activity_register_advertisement_0".equals(tag)) {
          return new AdvertisementFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_advertisement is invalid. Received: " + tag);
      }
      // Id 174, stored for activity_register_album, arrives as (174 - 1) / 50 = 3 and builds
      // AlbumDescBinding.
      case  174:{
        if ("layout/activity_register_album_0".equals(tag)) {
          return new AlbumDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_album is invalid. Received: " + tag);
      }
      // Id 175, stored for activity_register_best_practice, arrives as (175 - 1) / 50 = 3 and
      // builds InspectionOrderBinding2.
      case  175:{
        if ("layout/activity_register_best_practice_0".equals(tag)) {
          return new InspectionOrderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_best_practice is invalid. Received: " + tag);
      }
      // Id 176, stored for activity_register_circular, arrives as (176 - 1) / 50 = 3 and builds
      // CircularFormBinding.
      case  176:{
        if ("layout/activity_register_circular_0".equals(tag)) {
          return new CircularFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_circular is invalid. Received: " + tag);
      }
      // Id 177, stored for activity_register_cluster, arrives as (177 - 1) / 50 = 3 and builds
      // MemberFormBinding5.
      case  177:{
        if ("layout/activity_register_cluster_0".equals(tag)) {
          return new MemberFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_cluster is invalid. Received: " + tag);
      }
      // Id 178, stored for activity_register_event, arrives as (178 - 1) / 50 = 3 and builds
      // EventFormBinding2.
      case  178:{
        if ("layout/activity_register_event_0".equals(tag)) {
          return new EventFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_event is invalid. Received: " + tag);
      }
      // Id 179, stored for activity_register_faq, arrives as (179 - 1) / 50 = 3 and builds
      // ContentFormBinding.
      case  179:{
        if ("layout/activity_register_faq_0".equals(tag)) {
          return new ContentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_faq is invalid. Received: " + tag);
      }
      // Id 180, stored for activity_register_feedback, arrives as (180 - 1) / 50 = 3 and builds
      // FeedbackFormBinding.
      case  180:{
        if ("layout/activity_register_feedback_0".equals(tag)) {
          return new FeedbackFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_feedback is invalid. Received: " + tag);
      }
      // Id 181, stored for activity_register_issue, arrives as (181 - 1) / 50 = 3 and builds
      // InspectionOrderBinding4.
      case  181:{
        if ("layout/activity_register_issue_0".equals(tag)) {
          return new InspectionOrderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_issue is invalid. Received: " + tag);
      }
      // Id 182, stored for activity_register_order, arrives as (182 - 1) / 50 = 3 and builds
      // InspectionOrderFormBinding4.
      case  182:{
        if ("layout/activity_register_order_0".equals(tag)) {
          return new InspectionOrderFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_order is invalid. Received: " + tag);
      }
      // Id 183, stored for activity_register_press_release, arrives as (183 - 1) / 50 = 3 and
      // builds PressReleaseBinding.
      case  183:{
        if ("layout/activity_register_press_release_0".equals(tag)) {
          return new PressReleaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_press_release is invalid. Received: " + tag);
      }
      // Id 184, stored for activity_register_tender, arrives as (184 - 1) / 50 = 3 and builds
      // TenderFormBinding.
      case  184:{
        if ("layout/activity_register_tender_0".equals(tag)) {
          return new TenderFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_tender is invalid. Received: " + tag);
      }
      // Id 185, stored for activity_register_tmuactivity, arrives as (185 - 1) / 50 = 3 and builds
      // TmuFormBinding.
      case  185:{
        if ("layout/activity_register_tmuactivity_0".equals(tag)) {
          return new TmuFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_tmuactivity is invalid. Received: " + tag);
      }
      // Id 186, stored for activity_register_trainer, arrives as (186 - 1) / 50 = 3 and builds
      // MemberFormBinding3.
      case  186:{
        if ("layout/activity_register_trainer_0".equals(tag)) {
          return new MemberFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_trainer is invalid. Received: " + tag);
      }
      // Id 187, stored for activity_register_training, arrives as (187 - 1) / 50 = 3 and builds
      // TrainingFormBinding.
      case  187:{
        if ("layout/activity_register_training_0".equals(tag)) {
          return new TrainingFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_training is invalid. Received: " + tag);
      }
      // Id 188, stored for activity_register_training_member, arrives as (188 - 1) / 50 = 3 and
      // builds MemberFormBinding4.
      case  188:{
        if ("layout/activity_register_training_member_0".equals(tag)) {
          return new MemberFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_training_member is invalid. Received: " + tag);
      }
      // Id 189, stored for activity_register_training_workshop, arrives as (189 - 1) / 50 = 3 and
      // builds TrainingFormBinding2.
      case  189:{
        if ("layout/activity_register_training_workshop_0".equals(tag)) {
          return new TrainingFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_training_workshop is invalid. Received: " + tag);
      }
      // Id 190, stored for activity_register_vc_minute, arrives as (190 - 1) / 50 = 3 and builds
      // InspectionOrderFormBinding2.
      case  190:{
        if ("layout/activity_register_vc_minute_0".equals(tag)) {
          return new InspectionOrderFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_vc_minute is invalid. Received: " + tag);
      }
      // Id 191, stored for activity_register_village_csc, arrives as (191 - 1) / 50 = 3 and builds
      // CscProfileBinding.
      case  191:{
        if ("layout/activity_register_village_csc_0".equals(tag)) {
          return new CscProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_village_csc is invalid. Received: " + tag);
      }
      // Id 192, stored for activity_registered_training, arrives as (192 - 1) / 50 = 3 and builds
      // RegisterTrainingBinding.
      case  192:{
        if ("layout/activity_registered_training_0".equals(tag)) {
          return new RegisterTrainingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registered_training is invalid. Received: " + tag);
      }
      // Id 193, stored for activity_remove_village_from_draft, arrives as (193 - 1) / 50 = 3 and
      // builds RemoveListBinding.
      case  193:{
        if ("layout/activity_remove_village_from_draft_0".equals(tag)) {
          return new RemoveListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_village_from_draft is invalid. Received: " + tag);
      }
      // Id 194, stored for activity_reset_password, arrives as (194 - 1) / 50 = 3 and builds
      // PinRequestBinding.
      case  194:{
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new PinRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      // Id 195, stored for activity_review_training, arrives as (195 - 1) / 50 = 3 and builds
      // ErrorListBinding2.
      case  195:{
        if ("layout/activity_review_training_0".equals(tag)) {
          return new ErrorListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_training is invalid. Received: " + tag);
      }
      // Id 196, stored for activity_reviewed_training, arrives as (196 - 1) / 50 = 3 and builds
      // FilterListBinding2.
      case  196:{
        if ("layout/activity_reviewed_training_0".equals(tag)) {
          return new FilterListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviewed_training is invalid. Received: " + tag);
      }
      // Id 197, stored for activity_sanitation_coverage_home, arrives as (197 - 1) / 50 = 3 and
      // builds VillageEntranceBinding4.
      case  197:{
        if ("layout/activity_sanitation_coverage_home_0".equals(tag)) {
          return new VillageEntranceBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sanitation_coverage_home is invalid. Received: " + tag);
      }
      // Id 198, stored for activity_sanitation_coverage_upload_home, arrives as (198 - 1) / 50 = 3
      // and builds SanitationCoverageBinding2.
      case  198:{
        if ("layout/activity_sanitation_coverage_upload_home_0".equals(tag)) {
          return new SanitationCoverageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sanitation_coverage_upload_home is invalid. Received: " + tag);
      }
      // Id 199, stored for activity_school_entries, arrives as (199 - 1) / 50 = 3 and builds
      // FragmentListBinding.
      case  199:{
        if ("layout/activity_school_entries_0".equals(tag)) {
          return new FragmentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_entries is invalid. Received: " + tag);
      }
      // Id 200, stored for activity_school_entry, arrives as (200 - 1) / 50 = 3 and builds
      // VillageSchoolBinding.
      case  200:{
        if ("layout/activity_school_entry_0".equals(tag)) {
          return new VillageSchoolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_entry is invalid. Received: " + tag);
      }
    }
    // Only a code outside 151 to 200 ends here, and getDataBinder never routes one to this helper.
    return null;
  }

  /**
   * Serves bucket 4, codes 201 to 250; as in every helper, a mismatched tag raises
   * IllegalArgumentException rather than returning null.
   */
  private ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201, stored for activity_school_entry_upload, arrives as (201 - 1) / 50 = 4 and builds
      // RecyclerViewBinding2.
      case  201:{
        if ("layout/activity_school_entry_upload_0".equals(tag)) {
          return new RecyclerViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_entry_upload is invalid. Received: " + tag);
      }
      // Id 202, stored for activity_select_toiletless_family, arrives as (202 - 1) / 50 = 4 and
      // builds RecyclerListBinding6.
      case  202:{
        if ("layout/activity_select_toiletless_family_0".equals(tag)) {
          return new RecyclerListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_toiletless_family is invalid. Received: " + tag);
      }
      // Id 203, stored for activity_slider_layout_item, arrives as (203 - 1) / 50 = 4 and builds
      // RecentActivityItemBinding2.
      case  203:{
        if ("layout/activity_slider_layout_item_0".equals(tag)) {
          return new RecentActivityItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slider_layout_item is invalid. Received: " + tag);
      }
      // Id 204, stored for activity_slwmhome, arrives as (204 - 1) / 50 = 4 and builds
      // DashboardMenuBinding2.
      case  204:{
        if ("layout/activity_slwmhome_0".equals(tag)) {
          return new DashboardMenuBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slwmhome is invalid. Received: " + tag);
      }
      // Id 205, stored for activity_slwmreport_dashboard_home, arrives as (205 - 1) / 50 = 4 and
      // builds ErrorLayoutBinding.
      case  205:{
        if ("layout/activity_slwmreport_dashboard_home_0".equals(tag)) {
          return new ErrorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slwmreport_dashboard_home is invalid. Received: " + tag);
      }
      // Id 206, stored for activity_slwmselection_for_entry, arrives as (206 - 1) / 50 = 4 and
      // builds VillageSelectionBinding3.
      case  206:{
        if ("layout/activity_slwmselection_for_entry_0".equals(tag)) {
          return new VillageSelectionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slwmselection_for_entry is invalid. Received: " + tag);
      }
      // Id 207, stored for activity_slwmwork_management_home, arrives as (207 - 1) / 50 = 4 and
      // builds ActivityMgmtBinding.
      case  207:{
        if ("layout/activity_slwmwork_management_home_0".equals(tag)) {
          return new ActivityMgmtBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_slwmwork_management_home is invalid. Received: " + tag);
      }
      // Id 208, stored for activity_solid_waste_mgmt_home, arrives as (208 - 1) / 50 = 4 and
      // builds VillageActionBinding.
      case  208:{
        if ("layout/activity_solid_waste_mgmt_home_0".equals(tag)) {
          return new VillageActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_solid_waste_mgmt_home is invalid. Received: " + tag);
      }
      // Id 209, stored for activity_special, arrives as (209 - 1) / 50 = 4 and builds
      // IecActivityFormBinding.
      case  209:{
        if ("layout/activity_special_0".equals(tag)) {
          return new IecActivityFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
      }
      // Id 210, stored for activity_special_entries, arrives as (210 - 1) / 50 = 4 and builds
      // IecEntryListBinding.
      case  210:{
        if ("layout/activity_special_entries_0".equals(tag)) {
          return new IecEntryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_entries is invalid. Received: " + tag);
      }
      // Id 211, stored for activity_special_preview, arrives as (211 - 1) / 50 = 4 and builds
      // IecActivityDetailBinding2.
      case  211:{
        if ("layout/activity_special_preview_0".equals(tag)) {
          return new IecActivityDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_preview is invalid. Received: " + tag);
      }
      // Id 212, stored for activity_swachhagrahi_home, arrives as (212 - 1) / 50 = 4 and builds
      // DashboardMenuBinding.
      case  212:{
        if ("layout/activity_swachhagrahi_home_0".equals(tag)) {
          return new DashboardMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swachhagrahi_home is invalid. Received: " + tag);
      }
      // Id 213, stored for activity_swm_community_level, arrives as (213 - 1) / 50 = 4 and builds
      // CommunityActivityBinding.
      case  213:{
        if ("layout/activity_swm_community_level_0".equals(tag)) {
          return new CommunityActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_community_level is invalid. Received: " + tag);
      }
      // Id 214, stored for activity_swm_community_level_entries, arrives as (214 - 1) / 50 = 4 and
      // builds AddEntryListBinding4.
      case  214:{
        if ("layout/activity_swm_community_level_entries_0".equals(tag)) {
          return new AddEntryListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_community_level_entries is invalid. Received: " + tag);
      }
      // Id 215, stored for activity_swm_community_preview, arrives as (215 - 1) / 50 = 4 and
      // builds IecActivityDetailBinding8.
      case  215:{
        if ("layout/activity_swm_community_preview_0".equals(tag)) {
          return new IecActivityDetailBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_community_preview is invalid. Received: " + tag);
      }
      // Id 216, stored for activity_swm_iec_upload, arrives as (216 - 1) / 50 = 4 and builds
      // RecyclerLayoutBinding.
      case  216:{
        if ("layout/activity_swm_iec_upload_0".equals(tag)) {
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_iec_upload is invalid. Received: " + tag);
      }
      // Id 217, stored for activity_swm_individual_entries, arrives as (217 - 1) / 50 = 4 and
      // builds EntryListBinding3.
      case  217:{
        if ("layout/activity_swm_individual_entries_0".equals(tag)) {
          return new EntryListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_individual_entries is invalid. Received: " + tag);
      }
      // Id 218, stored for activity_swm_individual_level, arrives as (218 - 1) / 50 = 4 and builds
      // AddActivityBinding.
      case  218:{
        if ("layout/activity_swm_individual_level_0".equals(tag)) {
          return new AddActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_individual_level is invalid. Received: " + tag);
      }
      // Id 219, stored for activity_swm_individual_preview, arrives as (219 - 1) / 50 = 4 and
      // builds IecActivityDetailBinding11.
      case  219:{
        if ("layout/activity_swm_individual_preview_0".equals(tag)) {
          return new IecActivityDetailBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_individual_preview is invalid. Received: " + tag);
      }
      // Id 220, stored for activity_swm_institution_level, arrives as (220 - 1) / 50 = 4 and
      // builds ActivityEntryBinding.
      case  220:{
        if ("layout/activity_swm_institution_level_0".equals(tag)) {
          return new ActivityEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_institution_level is invalid. Received: " + tag);
      }
      // Id 221, stored for activity_swm_institution_level_entries, arrives as (221 - 1) / 50 = 4
      // and builds AddEntryBinding2.
      case  221:{
        if ("layout/activity_swm_institution_level_entries_0".equals(tag)) {
          return new AddEntryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_institution_level_entries is invalid. Received: " + tag);
      }
      // Id 222, stored for activity_swm_institution_preview, arrives as (222 - 1) / 50 = 4 and
      // builds IecActivityDetailBinding.
      case  222:{
        if ("layout/activity_swm_institution_preview_0".equals(tag)) {
          return new IecActivityDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_institution_preview is invalid. Received: " + tag);
      }
      // Id 223, stored for activity_swm_upload_home, arrives as (223 - 1) / 50 = 4 and builds
      // SwmSummaryBinding.
      case  223:{
        if ("layout/activity_swm_upload_home_0".equals(tag)) {
          return new SwmSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_upload_home is invalid. Received: " + tag);
      }
      // Id 224, stored for activity_swm_village_action_plan_entries, arrives as (224 - 1) / 50 = 4
      // and builds AddEntryListBinding2.
      case  224:{
        if ("layout/activity_swm_village_action_plan_entries_0".equals(tag)) {
          return new AddEntryListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_village_action_plan_entries is invalid. Received: " + tag);
      }
      // Id 225, stored for activity_swm_village_action_plan_entry, arrives as (225 - 1) / 50 = 4
      // and builds ActionPlanFormBinding.
      case  225:{
        if ("layout/activity_swm_village_action_plan_entry_0".equals(tag)) {
          return new ActionPlanFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_village_action_plan_entry is invalid. Received: " + tag);
      }
      // Id 226, stored for activity_swm_village_action_plan_upload, arrives as (226 - 1) / 50 = 4
      // and builds RecyclerListBinding4.
      case  226:{
        if ("layout/activity_swm_village_action_plan_upload_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swm_village_action_plan_upload is invalid. Received: " + tag);
      }
      // Id 227, stored for activity_swmupdate, arrives as (227 - 1) / 50 = 4 and builds
      // VillageDetailBinding3.
      case  227:{
        if ("layout/activity_swmupdate_0".equals(tag)) {
          return new VillageDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swmupdate is invalid. Received: " + tag);
      }
      // Id 228, stored for activity_tender, arrives as (228 - 1) / 50 = 4 and builds
      // ListScreenBinding7.
      case  228:{
        if ("layout/activity_tender_0".equals(tag)) {
          return new ListScreenBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tender is invalid. Received: " + tag);
      }
      // Id 229, stored for activity_tender_detail, arrives as (229 - 1) / 50 = 4 and builds
      // TenderDetailBinding2.
      case  229:{
        if ("layout/activity_tender_detail_0".equals(tag)) {
          return new TenderDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tender_detail is invalid. Received: " + tag);
      }
      // Id 230, stored for activity_tender_home, arrives as (230 - 1) / 50 = 4 and builds
      // TenderPublishBinding.
      case  230:{
        if ("layout/activity_tender_home_0".equals(tag)) {
          return new TenderPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tender_home is invalid. Received: " + tag);
      }
      // Id 231, stored for activity_tenders, arrives as (231 - 1) / 50 = 4 and builds
      // AddNewEntryBinding.
      case  231:{
        if ("layout/activity_tenders_0".equals(tag)) {
          return new AddNewEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tenders is invalid. Received: " + tag);
      }
      // Id 232, stored for activity_toilet_construction_progress_entry, arrives as (232 - 1) / 50
      // = 4 and builds VillageFormBinding6.
      case  232:{
        if ("layout/activity_toilet_construction_progress_entry_0".equals(tag)) {
          return new VillageFormBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_construction_progress_entry is invalid. Received: " + tag);
      }
      // Id 233, stored for activity_toilet_construction_progress_preview, arrives as (233 - 1) /
      // 50 = 4 and builds ToiletProgressBinding4.
      case  233:{
        if ("layout/activity_toilet_construction_progress_preview_0".equals(tag)) {
          return new ToiletProgressBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toilet_construction_progress_preview is invalid. Received: " + tag);
      }
      // Id 234, stored for activity_toiletconstruction_progress_entries, arrives as (234 - 1) / 50
      // = 4 and builds EntryListBinding6.
      case  234:{
        if ("layout/activity_toiletconstruction_progress_entries_0".equals(tag)) {
          return new EntryListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toiletconstruction_progress_entries is invalid. Received: " + tag);
      }
      // Id 235, stored for activity_toiletconstruction_progress_upload, arrives as (235 - 1) / 50
      // = 4 and builds RecyclerBinding2.
      case  235:{
        if ("layout/activity_toiletconstruction_progress_upload_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toiletconstruction_progress_upload is invalid. Received: " + tag);
      }
      // Id 236, stored for activity_toiletless_family_entries, arrives as (236 - 1) / 50 = 4 and
      // builds ActionPlanListBinding.
      case  236:{
        if ("layout/activity_toiletless_family_entries_0".equals(tag)) {
          return new ActionPlanListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toiletless_family_entries is invalid. Received: " + tag);
      }
      // Id 237, stored for activity_toiletless_family_entry, arrives as (237 - 1) / 50 = 4 and
      // builds FamilyDetailBindingImpl.
      case  237:{
        if ("layout/activity_toiletless_family_entry_0".equals(tag)) {
          return new FamilyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toiletless_family_entry is invalid. Received: " + tag);
      }
      // Id 238, stored for activity_toiletless_family_preview, arrives as (238 - 1) / 50 = 4 and
      // builds ToiletlessFamilyBinding5.
      case  238:{
        if ("layout/activity_toiletless_family_preview_0".equals(tag)) {
          return new ToiletlessFamilyBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toiletless_family_preview is invalid. Received: " + tag);
      }
      // Id 239, stored for activity_toiletless_family_upload, arrives as (239 - 1) / 50 = 4 and
      // builds RecyclerListAltBinding.
      case  239:{
        if ("layout/activity_toiletless_family_upload_0".equals(tag)) {
          return new RecyclerListAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toiletless_family_upload is invalid. Received: " + tag);
      }
      // Id 240, stored for activity_training_dashboard_count, arrives as (240 - 1) / 50 = 4 and
      // builds TrainingDashboardBinding2.
      case  240:{
        if ("layout/activity_training_dashboard_count_0".equals(tag)) {
          return new TrainingDashboardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_dashboard_count is invalid. Received: " + tag);
      }
      // Id 241, stored for activity_training_home, arrives as (241 - 1) / 50 = 4 and builds
      // PublishBinding3.
      case  241:{
        if ("layout/activity_training_home_0".equals(tag)) {
          return new PublishBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_home is invalid. Received: " + tag);
      }
      // Id 242, stored for activity_training_list, arrives as (242 - 1) / 50 = 4 and builds
      // TrainingListBinding3.
      case  242:{
        if ("layout/activity_training_list_0".equals(tag)) {
          return new TrainingListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_list is invalid. Received: " + tag);
      }
      // Id 243, stored for activity_training_material_list, arrives as (243 - 1) / 50 = 4 and
      // builds EmptyListBinding.
      case  243:{
        if ("layout/activity_training_material_list_0".equals(tag)) {
          return new EmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_material_list is invalid. Received: " + tag);
      }
      // Id 244, stored for activity_training_mgmt_home, arrives as (244 - 1) / 50 = 4 and builds
      // TrainingDashboardBinding3.
      case  244:{
        if ("layout/activity_training_mgmt_home_0".equals(tag)) {
          return new TrainingDashboardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_mgmt_home is invalid. Received: " + tag);
      }
      // Id 245, stored for activity_training_mgmt_home_district, arrives as (245 - 1) / 50 = 4 and
      // builds TrainingDashboardBinding4.
      case  245:{
        if ("layout/activity_training_mgmt_home_district_0".equals(tag)) {
          return new TrainingDashboardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_mgmt_home_district is invalid. Received: " + tag);
      }
      // Id 246, stored for activity_training_mgmt_home_janpad, arrives as (246 - 1) / 50 = 4 and
      // builds TrainingManageBinding.
      case  246:{
        if ("layout/activity_training_mgmt_home_janpad_0".equals(tag)) {
          return new TrainingManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_mgmt_home_janpad is invalid. Received: " + tag);
      }
      // Id 247, stored for activity_training_preview, arrives as (247 - 1) / 50 = 4 and builds
      // TrainingDetailBinding7.
      case  247:{
        if ("layout/activity_training_preview_0".equals(tag)) {
          return new TrainingDetailBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_preview is invalid. Received: " + tag);
      }
      // Id 248, stored for activity_training_workshop_detail, arrives as (248 - 1) / 50 = 4 and
      // builds TrainingWorkshopBinding2.
      case  248:{
        if ("layout/activity_training_workshop_detail_0".equals(tag)) {
          return new TrainingWorkshopBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_workshop_detail is invalid. Received: " + tag);
      }
      // Id 249, stored for activity_training_workshop_photos, arrives as (249 - 1) / 50 = 4 and
      // builds TrainingWorkshopBinding4.
      case  249:{
        if ("layout/activity_training_workshop_photos_0".equals(tag)) {
          return new TrainingWorkshopBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_workshop_photos is invalid. Received: " + tag);
      }
      // Id 250, stored for activity_training_workshops, arrives as (250 - 1) / 50 = 4 and builds
      // EntryListBindingImpl.
      case  250:{
        if ("layout/activity_training_workshops_0".equals(tag)) {
          return new EntryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_workshops is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 201 to 250, which the bucket arithmetic keeps away from this
    // helper.
    return null;
  }

  /**
   * Serves bucket 5, codes 251 to 300. The layouts switch from activity_ screens to item layouts
   * at 278, but the lookup is the same for both.
   */
  private ViewDataBinding createBinding251To300(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 251, stored for activity_update_faq, arrives as (251 - 1) / 50 = 5 and builds
      // ConstraintRootBinding.
      case  251:{
        if ("layout/activity_update_faq_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_faq is invalid. Received: " + tag);
      }
      // Id 252, stored for activity_update_training_progress, arrives as (252 - 1) / 50 = 5 and
      // builds TrainingDetailBindingImpl.
      case  252:{
        if ("layout/activity_update_training_progress_0".equals(tag)) {
          return new TrainingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_training_progress is invalid. Received: " + tag);
      }
      // Id 253, stored for activity_update_training_review_status, arrives as (253 - 1) / 50 = 5
      // and builds TrainingReviewBinding.
      case  253:{
        if ("layout/activity_update_training_review_status_0".equals(tag)) {
          return new TrainingReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_training_review_status is invalid. Received: " + tag);
      }
      // Id 254, stored for activity_update_village_csc_status, arrives as (254 - 1) / 50 = 5 and
      // builds CscStatusBinding2.
      case  254:{
        if ("layout/activity_update_village_csc_status_0".equals(tag)) {
          return new CscStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_village_csc_status is invalid. Received: " + tag);
      }
      // Id 255, stored for activity_update_village_csc_status_new, arrives as (255 - 1) / 50 = 5
      // and builds VillageCscStatusBinding3.
      case  255:{
        if ("layout/activity_update_village_csc_status_new_0".equals(tag)) {
          return new VillageCscStatusBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_village_csc_status_new is invalid. Received: " + tag);
      }
      // Id 256, stored for activity_uploaded_csclist, arrives as (256 - 1) / 50 = 5 and builds
      // FilterListBinding8.
      case  256:{
        if ("layout/activity_uploaded_csclist_0".equals(tag)) {
          return new FilterListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uploaded_csclist is invalid. Received: " + tag);
      }
      // Id 257, stored for activity_user_manual, arrives as (257 - 1) / 50 = 5 and builds
      // ScreenTitleBinding.
      case  257:{
        if ("layout/activity_user_manual_0".equals(tag)) {
          return new ScreenTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manual is invalid. Received: " + tag);
      }
      // Id 258, stored for activity_vc_home, arrives as (258 - 1) / 50 = 5 and builds
      // TrainingPublishBinding.
      case  258:{
        if ("layout/activity_vc_home_0".equals(tag)) {
          return new TrainingPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vc_home is invalid. Received: " + tag);
      }
      // Id 259, stored for activity_vc_minutes, arrives as (259 - 1) / 50 = 5 and builds
      // RecyclerListBinding9.
      case  259:{
        if ("layout/activity_vc_minutes_0".equals(tag)) {
          return new RecyclerListBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vc_minutes is invalid. Received: " + tag);
      }
      // Id 260, stored for activity_vcminute_detail, arrives as (260 - 1) / 50 = 5 and builds
      // VcMinuteItemItemBinding.
      case  260:{
        if ("layout/activity_vcminute_detail_0".equals(tag)) {
          return new VcMinuteItemItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vcminute_detail is invalid. Received: " + tag);
      }
      // Id 261, stored for activity_view_lock_village, arrives as (261 - 1) / 50 = 5 and builds
      // ProgressListBinding2.
      case  261:{
        if ("layout/activity_view_lock_village_0".equals(tag)) {
          return new ProgressListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_lock_village is invalid. Received: " + tag);
      }
      // Id 262, stored for activity_view_participant, arrives as (262 - 1) / 50 = 5 and builds
      // TrainingBinding.
      case  262:{
        if ("layout/activity_view_participant_0".equals(tag)) {
          return new TrainingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_participant is invalid. Received: " + tag);
      }
      // Id 263, stored for activity_view_push_notification, arrives as (263 - 1) / 50 = 5 and
      // builds InfoCardBindingImpl.
      case  263:{
        if ("layout/activity_view_push_notification_0".equals(tag)) {
          return new InfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_push_notification is invalid. Received: " + tag);
      }
      // Id 264, stored for activity_view_registered_cluster, arrives as (264 - 1) / 50 = 5 and
      // builds ErrorListBinding.
      case  264:{
        if ("layout/activity_view_registered_cluster_0".equals(tag)) {
          return new ErrorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_registered_cluster is invalid. Received: " + tag);
      }
      // Id 265, stored for activity_view_registered_member, arrives as (265 - 1) / 50 = 5 and
      // builds TrainingListBindingImpl.
      case  265:{
        if ("layout/activity_view_registered_member_0".equals(tag)) {
          return new TrainingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_registered_member is invalid. Received: " + tag);
      }
      // Id 266, stored for activity_view_registered_tmuactivity, arrives as (266 - 1) / 50 = 5 and
      // builds TrainingListBinding.
      case  266:{
        if ("layout/activity_view_registered_tmuactivity_0".equals(tag)) {
          return new TrainingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_registered_tmuactivity is invalid. Received: " + tag);
      }
      // Id 267, stored for activity_view_registered_trainer, arrives as (267 - 1) / 50 = 5 and
      // builds TrainingListBinding2.
      case  267:{
        if ("layout/activity_view_registered_trainer_0".equals(tag)) {
          return new TrainingListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_registered_trainer is invalid. Received: " + tag);
      }
      // Id 268, stored for activity_view_work_plan, arrives as (268 - 1) / 50 = 5 and builds
      // VillageSelectionBinding2.
      case  268:{
        if ("layout/activity_view_work_plan_0".equals(tag)) {
          return new VillageSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_work_plan is invalid. Received: " + tag);
      }
      // Id 269, stored for activity_village_construction_csc_status_home, arrives as (269 - 1) /
      // 50 = 5 and builds CscInfoBinding.
      case  269:{
        if ("layout/activity_village_construction_csc_status_home_0".equals(tag)) {
          return new CscInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_construction_csc_status_home is invalid. Received: " + tag);
      }
      // Id 270, stored for activity_village_csc_list, arrives as (270 - 1) / 50 = 5 and builds
      // RecyclerViewBinding3.
      case  270:{
        if ("layout/activity_village_csc_list_0".equals(tag)) {
          return new RecyclerViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_csc_list is invalid. Received: " + tag);
      }
      // Id 271, stored for activity_village_csc_status_history_new, arrives as (271 - 1) / 50 = 5
      // and builds VillageCscStatusBinding4.
      case  271:{
        if ("layout/activity_village_csc_status_history_new_0".equals(tag)) {
          return new VillageCscStatusBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_csc_status_history_new is invalid. Received: " + tag);
      }
      // Id 272, stored for activity_village_entrance, arrives as (272 - 1) / 50 = 5 and builds
      // VillageSurveyBinding.
      case  272:{
        if ("layout/activity_village_entrance_0".equals(tag)) {
          return new VillageSurveyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_entrance is invalid. Received: " + tag);
      }
      // Id 273, stored for activity_village_entrance_upload, arrives as (273 - 1) / 50 = 5 and
      // builds RecyclerViewBinding4.
      case  273:{
        if ("layout/activity_village_entrance_upload_0".equals(tag)) {
          return new RecyclerViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_entrance_upload is invalid. Received: " + tag);
      }
      // Id 274, stored for activity_village_profile_preview, arrives as (274 - 1) / 50 = 5 and
      // builds VillageEntranceBinding2.
      case  274:{
        if ("layout/activity_village_profile_preview_0".equals(tag)) {
          return new VillageEntranceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_profile_preview is invalid. Received: " + tag);
      }
      // Id 275, stored for activity_village_selection, arrives as (275 - 1) / 50 = 5 and builds
      // VillageFormBinding.
      case  275:{
        if ("layout/activity_village_selection_0".equals(tag)) {
          return new VillageFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_selection is invalid. Received: " + tag);
      }
      // Id 276, stored for activity_work_plan_detail, arrives as (276 - 1) / 50 = 5 and builds
      // VillageSwmFormBindingImpl.
      case  276:{
        if ("layout/activity_work_plan_detail_0".equals(tag)) {
          return new VillageSwmFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_plan_detail is invalid. Received: " + tag);
      }
      // Id 277, stored for activity_youtube_player, arrives as (277 - 1) / 50 = 5 and builds
      // VideoPlayerBinding.
      case  277:{
        if ("layout/activity_youtube_player_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      // Id 278, stored for add_remove_specialization_item_layout, arrives as (278 - 1) / 50 = 5
      // and builds SpecializationItemBindingImpl.
      case  278:{
        if ("layout/add_remove_specialization_item_layout_0".equals(tag)) {
          return new SpecializationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_remove_specialization_item_layout is invalid. Received: " + tag);
      }
      // Id 279, stored for advertisement_item, arrives as (279 - 1) / 50 = 5 and builds
      // AdvertisementItemBinding2.
      case  279:{
        if ("layout/advertisement_item_0".equals(tag)) {
          return new AdvertisementItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for advertisement_item is invalid. Received: " + tag);
      }
      // Id 280, stored for album_item, arrives as (280 - 1) / 50 = 5 and builds AlbumItemBinding2.
      case  280:{
        if ("layout/album_item_0".equals(tag)) {
          return new AlbumItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for album_item is invalid. Received: " + tag);
      }
      // Id 281, stored for album_public_item, arrives as (281 - 1) / 50 = 5 and builds
      // AlbumItemBinding4.
      case  281:{
        if ("layout/album_public_item_0".equals(tag)) {
          return new AlbumItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for album_public_item is invalid. Received: " + tag);
      }
      // Id 282, stored for anganwadi_entry_item, arrives as (282 - 1) / 50 = 5 and builds
      // AnganwadiEntryItemBinding.
      case  282:{
        if ("layout/anganwadi_entry_item_0".equals(tag)) {
          return new AnganwadiEntryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for anganwadi_entry_item is invalid. Received: " + tag);
      }
      // Id 283, stored for best_practice_item, arrives as (283 - 1) / 50 = 5 and builds
      // BestPracticeItemBinding.
      case  283:{
        if ("layout/best_practice_item_0".equals(tag)) {
          return new BestPracticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for best_practice_item is invalid. Received: " + tag);
      }
      // Id 284, stored for best_practice_public_item, arrives as (284 - 1) / 50 = 5 and builds
      // BestPracticeItemBinding2.
      case  284:{
        if ("layout/best_practice_public_item_0".equals(tag)) {
          return new BestPracticeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for best_practice_public_item is invalid. Received: " + tag);
      }
      // Id 285, stored for card_row_layout, arrives as (285 - 1) / 50 = 5 and builds
      // IconTitleCardBinding.
      case  285:{
        if ("layout/card_row_layout_0".equals(tag)) {
          return new IconTitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_row_layout is invalid. Received: " + tag);
      }
      // Id 286, stored for checked_trainer_item_layout, arrives as (286 - 1) / 50 = 5 and builds
      // TrainerItemBinding2.
      case  286:{
        if ("layout/checked_trainer_item_layout_0".equals(tag)) {
          return new TrainerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for checked_trainer_item_layout is invalid. Received: " + tag);
      }
      // Id 287, stored for circular_item, arrives as (287 - 1) / 50 = 5 and builds
      // CircularItemBinding.
      case  287:{
        if ("layout/circular_item_0".equals(tag)) {
          return new CircularItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for circular_item is invalid. Received: " + tag);
      }
      // Id 288, stored for community_assets_item_layout, arrives as (288 - 1) / 50 = 5 and builds
      // AssetsCommunityItemBinding.
      case  288:{
        if ("layout/community_assets_item_layout_0".equals(tag)) {
          return new AssetsCommunityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for community_assets_item_layout is invalid. Received: " + tag);
      }
      // Id 289, stored for consult_community_for_waste_segregation_layout, arrives as (289 - 1) /
      // 50 = 5 and builds ParticipantsBindingImpl.
      case  289:{
        if ("layout/consult_community_for_waste_segregation_layout_0".equals(tag)) {
          return new ParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_community_for_waste_segregation_layout is invalid. Received: " + tag);
      }
      // Id 290, stored for contact_person_item, arrives as (290 - 1) / 50 = 5 and builds
      // ItemCardBinding.
      case  290:{
        if ("layout/contact_person_item_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_person_item is invalid. Received: " + tag);
      }
      // Id 291, stored for csc_entry_item, arrives as (291 - 1) / 50 = 5 and builds
      // CscItemBindingImpl.
      case  291:{
        if ("layout/csc_entry_item_0".equals(tag)) {
          return new CscItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for csc_entry_item is invalid. Received: " + tag);
      }
      // Id 292, stored for csc_item_layout, arrives as (292 - 1) / 50 = 5 and builds
      // CscDataBindingImpl.
      case  292:{
        if ("layout/csc_item_layout_0".equals(tag)) {
          return new CscDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for csc_item_layout is invalid. Received: " + tag);
      }
      // Id 293, stored for csc_progress_entry_item, arrives as (293 - 1) / 50 = 5 and builds
      // CscProgressItemBinding2.
      case  293:{
        if ("layout/csc_progress_entry_item_0".equals(tag)) {
          return new CscProgressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for csc_progress_entry_item is invalid. Received: " + tag);
      }
      // Id 294, stored for csc_required_status_entry_item, arrives as (294 - 1) / 50 = 5 and
      // builds CscRequiredStatusItemBinding.
      case  294:{
        if ("layout/csc_required_status_entry_item_0".equals(tag)) {
          return new CscRequiredStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for csc_required_status_entry_item is invalid. Received: " + tag);
      }
      // Id 295, stored for custome_image_sider, arrives as (295 - 1) / 50 = 5 and builds
      // SliderControlBinding.
      case  295:{
        if ("layout/custome_image_sider_0".equals(tag)) {
          return new SliderControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_image_sider is invalid. Received: " + tag);
      }
      // Id 296, stored for error_layout, arrives as (296 - 1) / 50 = 5 and builds
      // ErrorViewBinding.
      case  296:{
        if ("layout/error_layout_0".equals(tag)) {
          return new ErrorViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      // Id 297, stored for event_item, arrives as (297 - 1) / 50 = 5 and builds EventItemBinding5.
      case  297:{
        if ("layout/event_item_0".equals(tag)) {
          return new EventItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
      }
      // Id 298, stored for faq_item_layout, arrives as (298 - 1) / 50 = 5 and builds
      // QuestionAnswerBinding.
      case  298:{
        if ("layout/faq_item_layout_0".equals(tag)) {
          return new QuestionAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_item_layout is invalid. Received: " + tag);
      }
      // Id 299, stored for faq_list_item, arrives as (299 - 1) / 50 = 5 and builds
      // PublishItemBinding.
      case  299:{
        if ("layout/faq_list_item_0".equals(tag)) {
          return new PublishItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_list_item is invalid. Received: " + tag);
      }
      // Id 300, stored for fragment_activity_detail, arrives as (300 - 1) / 50 = 5 and builds
      // RecentIecActivityItemBinding.
      case  300:{
        if ("layout/fragment_activity_detail_0".equals(tag)) {
          return new RecentIecActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_detail is invalid. Received: " + tag);
      }
    }
    // Falls through only for a code outside 251 to 300, which the dispatcher never sends here.
    return null;
  }

  /**
   * Serves bucket 6, codes 301 to 350, again with one accepted tag per code.
   */
  private ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 301, stored for fragment_add_member, arrives as (301 - 1) / 50 = 6 and builds
      // MemberFormBinding2.
      case  301:{
        if ("layout/fragment_add_member_0".equals(tag)) {
          return new MemberFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_member is invalid. Received: " + tag);
      }
      // Id 302, stored for fragment_advertisement, arrives as (302 - 1) / 50 = 6 and builds
      // AdvertisementItemBinding.
      case  302:{
        if ("layout/fragment_advertisement_0".equals(tag)) {
          return new AdvertisementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advertisement is invalid. Received: " + tag);
      }
      // Id 303, stored for fragment_album_caption, arrives as (303 - 1) / 50 = 6 and builds
      // CaptionFormBinding.
      case  303:{
        if ("layout/fragment_album_caption_0".equals(tag)) {
          return new CaptionFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_caption is invalid. Received: " + tag);
      }
      // Id 304, stored for fragment_anganwadi_detail, arrives as (304 - 1) / 50 = 6 and builds
      // SchoolEntryBinding3.
      case  304:{
        if ("layout/fragment_anganwadi_detail_0".equals(tag)) {
          return new SchoolEntryBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anganwadi_detail is invalid. Received: " + tag);
      }
      // Id 305, stored for fragment_approve_reject_training, arrives as (305 - 1) / 50 = 6 and
      // builds ApproveRejectBinding.
      case  305:{
        if ("layout/fragment_approve_reject_training_0".equals(tag)) {
          return new ApproveRejectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_reject_training is invalid. Received: " + tag);
      }
      // Id 306, stored for fragment_best_practice_detail, arrives as (306 - 1) / 50 = 6 and builds
      // BestPracticeBinding2.
      case  306:{
        if ("layout/fragment_best_practice_detail_0".equals(tag)) {
          return new BestPracticeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_best_practice_detail is invalid. Received: " + tag);
      }
      // Id 307, stored for fragment_capture_image, arrives as (307 - 1) / 50 = 6 and builds
      // CaptureButtonBinding.
      case  307:{
        if ("layout/fragment_capture_image_0".equals(tag)) {
          return new CaptureButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_image is invalid. Received: " + tag);
      }
      // Id 308, stored for fragment_capture_image_or_browse, arrives as (308 - 1) / 50 = 6 and
      // builds CameraBrowseBinding.
      case  308:{
        if ("layout/fragment_capture_image_or_browse_0".equals(tag)) {
          return new CameraBrowseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_image_or_browse is invalid. Received: " + tag);
      }
      // Id 309, stored for fragment_circular, arrives as (309 - 1) / 50 = 6 and builds
      // CircularBinding2.
      case  309:{
        if ("layout/fragment_circular_0".equals(tag)) {
          return new CircularBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circular is invalid. Received: " + tag);
      }
      // Id 310, stored for fragment_clean_campaign_detail, arrives as (310 - 1) / 50 = 6 and
      // builds IecActivityDetailBinding12.
      case  310:{
        if ("layout/fragment_clean_campaign_detail_0".equals(tag)) {
          return new IecActivityDetailBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clean_campaign_detail is invalid. Received: " + tag);
      }
      // Id 311, stored for fragment_common_training_detail, arrives as (311 - 1) / 50 = 6 and
      // builds TrainingDetailBinding6.
      case  311:{
        if ("layout/fragment_common_training_detail_0".equals(tag)) {
          return new TrainingDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_training_detail is invalid. Received: " + tag);
      }
      // Id 312, stored for fragment_community_detail_bottom_sheet, arrives as (312 - 1) / 50 = 6
      // and builds CommunityAssetsBinding.
      case  312:{
        if ("layout/fragment_community_detail_bottom_sheet_0".equals(tag)) {
          return new CommunityAssetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_detail_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 313, stored for fragment_csc_detail, arrives as (313 - 1) / 50 = 6 and builds
      // CscEntryBinding2.
      case  313:{
        if ("layout/fragment_csc_detail_0".equals(tag)) {
          return new CscEntryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csc_detail is invalid. Received: " + tag);
      }
      // Id 314, stored for fragment_csc_detail_bottom_sheet, arrives as (314 - 1) / 50 = 6 and
      // builds CscDataBinding2.
      case  314:{
        if ("layout/fragment_csc_detail_bottom_sheet_0".equals(tag)) {
          return new CscDataBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csc_detail_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 315, stored for fragment_csc_progressd_detail, arrives as (315 - 1) / 50 = 6 and builds
      // CscProgressItemBinding.
      case  315:{
        if ("layout/fragment_csc_progressd_detail_0".equals(tag)) {
          return new CscProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csc_progressd_detail is invalid. Received: " + tag);
      }
      // Id 316, stored for fragment_csc_required_detail, arrives as (316 - 1) / 50 = 6 and builds
      // CscRequiredStatusBinding.
      case  316:{
        if ("layout/fragment_csc_required_detail_0".equals(tag)) {
          return new CscRequiredStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_csc_required_detail is invalid. Received: " + tag);
      }
      // Id 317, stored for fragment_dates_filter, arrives as (317 - 1) / 50 = 6 and builds
      // DateFilterBinding.
      case  317:{
        if ("layout/fragment_dates_filter_0".equals(tag)) {
          return new DateFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dates_filter is invalid. Received: " + tag);
      }
      // Id 318, stored for fragment_event, arrives as (318 - 1) / 50 = 6 and builds
      // EventCategoryItemBinding.
      case  318:{
        if ("layout/fragment_event_0".equals(tag)) {
          return new EventCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }
      // Id 319, stored for fragment_faq_detail, arrives as (319 - 1) / 50 = 6 and builds
      // NotificationTitleBinding.
      case  319:{
        if ("layout/fragment_faq_detail_0".equals(tag)) {
          return new NotificationTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
      }
      // Id 320, stored for fragment_filter_district_office, arrives as (320 - 1) / 50 = 6 and
      // builds DistrictOfficeBinding.
      case  320:{
        if ("layout/fragment_filter_district_office_0".equals(tag)) {
          return new DistrictOfficeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_district_office is invalid. Received: " + tag);
      }
      // Id 321, stored for fragment_filter_district_village, arrives as (321 - 1) / 50 = 6 and
      // builds LocationFormBinding.
      case  321:{
        if ("layout/fragment_filter_district_village_0".equals(tag)) {
          return new LocationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_district_village is invalid. Received: " + tag);
      }
      // Id 322, stored for fragment_filter_janpad_village, arrives as (322 - 1) / 50 = 6 and
      // builds LocalBodyBinding.
      case  322:{
        if ("layout/fragment_filter_janpad_village_0".equals(tag)) {
          return new LocalBodyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_janpad_village is invalid. Received: " + tag);
      }
      // Id 323, stored for fragment_fstp_detail_bottom_sheet, arrives as (323 - 1) / 50 = 6 and
      // builds AssetsFstpBinding.
      case  323:{
        if ("layout/fragment_fstp_detail_bottom_sheet_0".equals(tag)) {
          return new AssetsFstpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fstp_detail_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 324, stored for fragment_gp_bhavan_detail, arrives as (324 - 1) / 50 = 6 and builds
      // GpBhawanEntryBindingImpl.
      case  324:{
        if ("layout/fragment_gp_bhavan_detail_0".equals(tag)) {
          return new GpBhawanEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gp_bhavan_detail is invalid. Received: " + tag);
      }
      // Id 325, stored for fragment_intro_slider, arrives as (325 - 1) / 50 = 6 and builds
      // ListItemBinding.
      case  325:{
        if ("layout/fragment_intro_slider_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_slider is invalid. Received: " + tag);
      }
      // Id 326, stored for fragment_language_setting, arrives as (326 - 1) / 50 = 6 and builds
      // LanguageSelectBinding.
      case  326:{
        if ("layout/fragment_language_setting_0".equals(tag)) {
          return new LanguageSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_setting is invalid. Received: " + tag);
      }
      // Id 327, stored for fragment_lwm_community_detail, arrives as (327 - 1) / 50 = 6 and builds
      // ActivityDetailBinding5.
      case  327:{
        if ("layout/fragment_lwm_community_detail_0".equals(tag)) {
          return new ActivityDetailBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lwm_community_detail is invalid. Received: " + tag);
      }
      // Id 328, stored for fragment_lwm_individual_detail, arrives as (328 - 1) / 50 = 6 and
      // builds ActivityDetailBinding7.
      case  328:{
        if ("layout/fragment_lwm_individual_detail_0".equals(tag)) {
          return new ActivityDetailBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lwm_individual_detail is invalid. Received: " + tag);
      }
      // Id 329, stored for fragment_lwm_institute_detail, arrives as (329 - 1) / 50 = 6 and builds
      // IecActivityDetailBinding6.
      case  329:{
        if ("layout/fragment_lwm_institute_detail_0".equals(tag)) {
          return new IecActivityDetailBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lwm_institute_detail is invalid. Received: " + tag);
      }
      // Id 330, stored for fragment_member_photo_update_confirmation, arrives as (330 - 1) / 50 =
      // 6 and builds ConfirmDialogBinding.
      case  330:{
        if ("layout/fragment_member_photo_update_confirmation_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_photo_update_confirmation is invalid. Received: " + tag);
      }
      // Id 331, stored for fragment_member_profile, arrives as (331 - 1) / 50 = 6 and builds
      // TrainingMemberItemBinding.
      case  331:{
        if ("layout/fragment_member_profile_0".equals(tag)) {
          return new TrainingMemberItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_profile is invalid. Received: " + tag);
      }
      // Id 332, stored for fragment_notification_detail, arrives as (332 - 1) / 50 = 6 and builds
      // NotificationMessageBinding2.
      case  332:{
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new NotificationMessageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      // Id 333, stored for fragment_odf_community_detail, arrives as (333 - 1) / 50 = 6 and builds
      // ActivityDetailBinding13.
      case  333:{
        if ("layout/fragment_odf_community_detail_0".equals(tag)) {
          return new ActivityDetailBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_odf_community_detail is invalid. Received: " + tag);
      }
      // Id 334, stored for fragment_odf_individual_detail, arrives as (334 - 1) / 50 = 6 and
      // builds IecActivityItemBinding3.
      case  334:{
        if ("layout/fragment_odf_individual_detail_0".equals(tag)) {
          return new IecActivityItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_odf_individual_detail is invalid. Received: " + tag);
      }
      // Id 335, stored for fragment_odf_institute_detail, arrives as (335 - 1) / 50 = 6 and builds
      // ActivityInstitutionBinding.
      case  335:{
        if ("layout/fragment_odf_institute_detail_0".equals(tag)) {
          return new ActivityInstitutionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_odf_institute_detail is invalid. Received: " + tag);
      }
      // Id 336, stored for fragment_odf_sustain_detail, arrives as (336 - 1) / 50 = 6 and builds
      // IecActivityDetailBindingImpl.
      case  336:{
        if ("layout/fragment_odf_sustain_detail_0".equals(tag)) {
          return new IecActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_odf_sustain_detail is invalid. Received: " + tag);
      }
      // Id 337, stored for fragment_order, arrives as (337 - 1) / 50 = 6 and builds
      // EventOrderBindingImpl.
      case  337:{
        if ("layout/fragment_order_0".equals(tag)) {
          return new EventOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      // Id 338, stored for fragment_press_release, arrives as (338 - 1) / 50 = 6 and builds
      // PressReleaseItemBinding.
      case  338:{
        if ("layout/fragment_press_release_0".equals(tag)) {
          return new PressReleaseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_press_release is invalid. Received: " + tag);
      }
      // Id 339, stored for fragment_pwmu_detail_bottom_sheet, arrives as (339 - 1) / 50 = 6 and
      // builds AssetsPwmuBinding.
      case  339:{
        if ("layout/fragment_pwmu_detail_bottom_sheet_0".equals(tag)) {
          return new AssetsPwmuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pwmu_detail_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 340, stored for fragment_school_detail, arrives as (340 - 1) / 50 = 6 and builds
      // SchoolEntryBinding2.
      case  340:{
        if ("layout/fragment_school_detail_0".equals(tag)) {
          return new SchoolEntryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_detail is invalid. Received: " + tag);
      }
      // Id 341, stored for fragment_screen_bg, arrives as (341 - 1) / 50 = 6 and builds
      // PhotoBinding.
      case  341:{
        if ("layout/fragment_screen_bg_0".equals(tag)) {
          return new PhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_bg is invalid. Received: " + tag);
      }
      // Id 342, stored for fragment_screen_item, arrives as (342 - 1) / 50 = 6 and builds
      // ImageTextItemBinding.
      case  342:{
        if ("layout/fragment_screen_item_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_item is invalid. Received: " + tag);
      }
      // Id 343, stored for fragment_selector_or_create_pdf, arrives as (343 - 1) / 50 = 6 and
      // builds BrowseItemBinding.
      case  343:{
        if ("layout/fragment_selector_or_create_pdf_0".equals(tag)) {
          return new BrowseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selector_or_create_pdf is invalid. Received: " + tag);
      }
      // Id 344, stored for fragment_set_village_profile, arrives as (344 - 1) / 50 = 6 and builds
      // LocalBodyFilterBinding.
      case  344:{
        if ("layout/fragment_set_village_profile_0".equals(tag)) {
          return new LocalBodyFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_village_profile is invalid. Received: " + tag);
      }
      // Id 345, stored for fragment_short_user_profile, arrives as (345 - 1) / 50 = 6 and builds
      // UserProfileBinding2.
      case  345:{
        if ("layout/fragment_short_user_profile_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_user_profile is invalid. Received: " + tag);
      }
      // Id 346, stored for fragment_special_activity_detail, arrives as (346 - 1) / 50 = 6 and
      // builds ActivityDetailBindingImpl.
      case  346:{
        if ("layout/fragment_special_activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_activity_detail is invalid. Received: " + tag);
      }
      // Id 347, stored for fragment_swachhagrahi_detail, arrives as (347 - 1) / 50 = 6 and builds
      // RecentIecActivityBinding3.
      case  347:{
        if ("layout/fragment_swachhagrahi_detail_0".equals(tag)) {
          return new RecentIecActivityBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swachhagrahi_detail is invalid. Received: " + tag);
      }
      // Id 348, stored for fragment_swm_community_detail, arrives as (348 - 1) / 50 = 6 and builds
      // ActivityInfrastructureBinding.
      case  348:{
        if ("layout/fragment_swm_community_detail_0".equals(tag)) {
          return new ActivityInfrastructureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swm_community_detail is invalid. Received: " + tag);
      }
      // Id 349, stored for fragment_swm_individual_detail, arrives as (349 - 1) / 50 = 6 and
      // builds IecActivityDetailCardBindingImpl.
      case  349:{
        if ("layout/fragment_swm_individual_detail_0".equals(tag)) {
          return new IecActivityDetailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swm_individual_detail is invalid. Received: " + tag);
      }
      // Id 350, stored for fragment_swm_institute_detail, arrives as (350 - 1) / 50 = 6 and builds
      // IecActivityDetailBindingImpl2.
      case  350:{
        if ("layout/fragment_swm_institute_detail_0".equals(tag)) {
          return new IecActivityDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swm_institute_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 301 to 350, which cannot arrive through getDataBinder.
    return null;
  }

  /**
   * Serves bucket 7, codes 351 to 400, in the same match-or-throw form.
   */
  private ViewDataBinding createBinding351To400(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 351, stored for fragment_tender, arrives as (351 - 1) / 50 = 7 and builds
      // TenderItemBinding.
      case  351:{
        if ("layout/fragment_tender_0".equals(tag)) {
          return new TenderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tender is invalid. Received: " + tag);
      }
      // Id 352, stored for fragment_theme_setting, arrives as (352 - 1) / 50 = 7 and builds
      // ThemeChooserBinding.
      case  352:{
        if ("layout/fragment_theme_setting_0".equals(tag)) {
          return new ThemeChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_setting is invalid. Received: " + tag);
      }
      // Id 353, stored for fragment_toilet_construction_detail, arrives as (353 - 1) / 50 = 7 and
      // builds ToiletConstructionBindingImpl.
      case  353:{
        if ("layout/fragment_toilet_construction_detail_0".equals(tag)) {
          return new ToiletConstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toilet_construction_detail is invalid. Received: " + tag);
      }
      // Id 354, stored for fragment_toiletless_family_detail, arrives as (354 - 1) / 50 = 7 and
      // builds ToiletlessFamilyBinding4.
      case  354:{
        if ("layout/fragment_toiletless_family_detail_0".equals(tag)) {
          return new ToiletlessFamilyBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toiletless_family_detail is invalid. Received: " + tag);
      }
      // Id 355, stored for fragment_trainer_profile_detail, arrives as (355 - 1) / 50 = 7 and
      // builds TrainerDetailBinding2.
      case  355:{
        if ("layout/fragment_trainer_profile_detail_0".equals(tag)) {
          return new TrainerDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trainer_profile_detail is invalid. Received: " + tag);
      }
      // Id 356, stored for fragment_training, arrives as (356 - 1) / 50 = 7 and builds
      // WorkshopDetailBinding.
      case  356:{
        if ("layout/fragment_training_0".equals(tag)) {
          return new WorkshopDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
      }
      // Id 357, stored for fragment_training_filter, arrives as (357 - 1) / 50 = 7 and builds
      // TrainingFilterBinding.
      case  357:{
        if ("layout/fragment_training_filter_0".equals(tag)) {
          return new TrainingFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_filter is invalid. Received: " + tag);
      }
      // Id 358, stored for fragment_training_filter_by_status, arrives as (358 - 1) / 50 = 7 and
      // builds TrainingFilterBinding2.
      case  358:{
        if ("layout/fragment_training_filter_by_status_0".equals(tag)) {
          return new TrainingFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_filter_by_status is invalid. Received: " + tag);
      }
      // Id 359, stored for fragment_training_profile, arrives as (359 - 1) / 50 = 7 and builds
      // TrainingReviewBindingImpl.
      case  359:{
        if ("layout/fragment_training_profile_0".equals(tag)) {
          return new TrainingReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training_profile is invalid. Received: " + tag);
      }
      // Id 360, stored for fragment_user_profile, arrives as (360 - 1) / 50 = 7 and builds
      // UserProfileBinding3.
      case  360:{
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new UserProfileBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      // Id 361, stored for fragment_vc_minute, arrives as (361 - 1) / 50 = 7 and builds
      // MinuteItemBinding.
      case  361:{
        if ("layout/fragment_vc_minute_0".equals(tag)) {
          return new MinuteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vc_minute is invalid. Received: " + tag);
      }
      // Id 362, stored for fragment_video_link_help, arrives as (362 - 1) / 50 = 7 and builds
      // ListItemHeadingBinding.
      case  362:{
        if ("layout/fragment_video_link_help_0".equals(tag)) {
          return new ListItemHeadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_link_help is invalid. Received: " + tag);
      }
      // Id 363, stored for fstp_assets_item_layout, arrives as (363 - 1) / 50 = 7 and builds
      // AssetsFstpBindingImpl.
      case  363:{
        if ("layout/fstp_assets_item_layout_0".equals(tag)) {
          return new AssetsFstpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fstp_assets_item_layout is invalid. Received: " + tag);
      }
      // Id 364, stored for garbage_collection_layout, arrives as (364 - 1) / 50 = 7 and builds
      // TotalParticipantsBinding.
      case  364:{
        if ("layout/garbage_collection_layout_0".equals(tag)) {
          return new TotalParticipantsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for garbage_collection_layout is invalid. Received: " + tag);
      }
      // Id 365, stored for garv_yatra_after_odf_plus_announcement_layout, arrives as (365 - 1) /
      // 50 = 7 and builds TotalParticipantsBinding2.
      case  365:{
        if ("layout/garv_yatra_after_odf_plus_announcement_layout_0".equals(tag)) {
          return new TotalParticipantsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for garv_yatra_after_odf_plus_announcement_layout is invalid. Received: " + tag);
      }
      // Id 366, stored for gp_village_item, arrives as (366 - 1) / 50 = 7 and builds
      // SwachhagrahiVillageBindingImpl.
      case  366:{
        if ("layout/gp_village_item_0".equals(tag)) {
          return new SwachhagrahiVillageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gp_village_item is invalid. Received: " + tag);
      }
      // Id 367, stored for gpbhawan_entry_item, arrives as (367 - 1) / 50 = 7 and builds
      // GpBhawanEntryBinding2.
      case  367:{
        if ("layout/gpbhawan_entry_item_0".equals(tag)) {
          return new GpBhawanEntryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for gpbhawan_entry_item is invalid. Received: " + tag);
      }
      // Id 368, stored for item_complaint, arrives as (368 - 1) / 50 = 7 and builds
      // ComplaintDetailBinding.
      case  368:{
        if ("layout/item_complaint_0".equals(tag)) {
          return new ComplaintDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complaint is invalid. Received: " + tag);
      }
      // Id 369, stored for item_document, arrives as (369 - 1) / 50 = 7 and builds
      // WorkshopItemBinding.
      case  369:{
        if ("layout/item_document_0".equals(tag)) {
          return new WorkshopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      // Id 370, stored for item_public_circular, arrives as (370 - 1) / 50 = 7 and builds
      // CircularItemBinding3.
      case  370:{
        if ("layout/item_public_circular_0".equals(tag)) {
          return new CircularItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_circular is invalid. Received: " + tag);
      }
      // Id 371, stored for item_public_date, arrives as (371 - 1) / 50 = 7 and builds
      // DateHeaderBinding.
      case  371:{
        if ("layout/item_public_date_0".equals(tag)) {
          return new DateHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_date is invalid. Received: " + tag);
      }
      // Id 372, stored for item_public_order, arrives as (372 - 1) / 50 = 7 and builds
      // OrderDetailBindingImpl.
      case  372:{
        if ("layout/item_public_order_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_order is invalid. Received: " + tag);
      }
      // Id 373, stored for item_public_vc_minute, arrives as (373 - 1) / 50 = 7 and builds
      // VcMinuteBinding.
      case  373:{
        if ("layout/item_public_vc_minute_0".equals(tag)) {
          return new VcMinuteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_vc_minute is invalid. Received: " + tag);
      }
      // Id 374, stored for item_training_material, arrives as (374 - 1) / 50 = 7 and builds
      // TrainingMaterialItemBinding.
      case  374:{
        if ("layout/item_training_material_0".equals(tag)) {
          return new TrainingMaterialItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_material is invalid. Received: " + tag);
      }
      // Id 375, stored for item_view_enhancement_option, arrives as (375 - 1) / 50 = 7 and builds
      // PdfOptionItemBinding.
      case  375:{
        if ("layout/item_view_enhancement_option_0".equals(tag)) {
          return new PdfOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_enhancement_option is invalid. Received: " + tag);
      }
      // Id 376, stored for list_item_notification, arrives as (376 - 1) / 50 = 7 and builds
      // NoticeItemBinding.
      case  376:{
        if ("layout/list_item_notification_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
      }
      // Id 377, stored for map_custom_info_window, arrives as (377 - 1) / 50 = 7 and builds
      // CscCardBinding.
      case  377:{
        if ("layout/map_custom_info_window_0".equals(tag)) {
          return new CscCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for map_custom_info_window is invalid. Received: " + tag);
      }
      // Id 378, stored for meet_monitoring_commitee_layout, arrives as (378 - 1) / 50 = 7 and
      // builds MeetingFormBinding.
      case  378:{
        if ("layout/meet_monitoring_commitee_layout_0".equals(tag)) {
          return new MeetingFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_monitoring_commitee_layout is invalid. Received: " + tag);
      }
      // Id 379, stored for meet_special_parties_layout, arrives as (379 - 1) / 50 = 7 and builds
      // MeetingBindingImpl.
      case  379:{
        if ("layout/meet_special_parties_layout_0".equals(tag)) {
          return new MeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meet_special_parties_layout is invalid. Received: " + tag);
      }
      // Id 380, stored for oath_ceremony_layout, arrives as (380 - 1) / 50 = 7 and builds
      // OathCeremonyBinding.
      case  380:{
        if ("layout/oath_ceremony_layout_0".equals(tag)) {
          return new OathCeremonyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for oath_ceremony_layout is invalid. Received: " + tag);
      }
      // Id 381, stored for odf_individual_entry_item, arrives as (381 - 1) / 50 = 7 and builds
      // ItemIecActivityBinding.
      case  381:{
        if ("layout/odf_individual_entry_item_0".equals(tag)) {
          return new ItemIecActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for odf_individual_entry_item is invalid. Received: " + tag);
      }
      // Id 382, stored for order_item, arrives as (382 - 1) / 50 = 7 and builds
      // OrderDetailItemBinding.
      case  382:{
        if ("layout/order_item_0".equals(tag)) {
          return new OrderDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      // Id 383, stored for other_special_activities_layout, arrives as (383 - 1) / 50 = 7 and
      // builds SpecialActivityBinding.
      case  383:{
        if ("layout/other_special_activities_layout_0".equals(tag)) {
          return new SpecialActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for other_special_activities_layout is invalid. Received: " + tag);
      }
      // Id 384, stored for participant_list_item_layout, arrives as (384 - 1) / 50 = 7 and builds
      // ParticipantItemBinding.
      case  384:{
        if ("layout/participant_list_item_layout_0".equals(tag)) {
          return new ParticipantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_list_item_layout is invalid. Received: " + tag);
      }
      // Id 385, stored for press_release_item, arrives as (385 - 1) / 50 = 7 and builds
      // PressReleaseBinding4.
      case  385:{
        if ("layout/press_release_item_0".equals(tag)) {
          return new PressReleaseBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for press_release_item is invalid. Received: " + tag);
      }
      // Id 386, stored for profile_edit_layout, arrives as (386 - 1) / 50 = 7 and builds
      // ContactInfoBinding.
      case  386:{
        if ("layout/profile_edit_layout_0".equals(tag)) {
          return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_layout is invalid. Received: " + tag);
      }
      // Id 387, stored for profile_layout, arrives as (387 - 1) / 50 = 7 and builds
      // ProfileFragmentBinding.
      case  387:{
        if ("layout/profile_layout_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_layout is invalid. Received: " + tag);
      }
      // Id 388, stored for public_advertisement_item, arrives as (388 - 1) / 50 = 7 and builds
      // AdvertisementItemBinding3.
      case  388:{
        if ("layout/public_advertisement_item_0".equals(tag)) {
          return new AdvertisementItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for public_advertisement_item is invalid. Received: " + tag);
      }
      // Id 389, stored for public_advertisement_layout, arrives as (389 - 1) / 50 = 7 and builds
      // AdvertisementItemBinding4.
      case  389:{
        if ("layout/public_advertisement_layout_0".equals(tag)) {
          return new AdvertisementItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for public_advertisement_layout is invalid. Received: " + tag);
      }
      // Id 390, stored for public_alert_item, arrives as (390 - 1) / 50 = 7 and builds
      // NavigationMessageBinding.
      case  390:{
        if ("layout/public_alert_item_0".equals(tag)) {
          return new NavigationMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for public_alert_item is invalid. Received: " + tag);
      }
      // Id 391, stored for public_event_item, arrives as (391 - 1) / 50 = 7 and builds
      // EventItemBinding3.
      case  391:{
        if ("layout/public_event_item_0".equals(tag)) {
          return new EventItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for public_event_item is invalid. Received: " + tag);
      }
      // Id 392, stored for public_tender_item, arrives as (392 - 1) / 50 = 7 and builds
      // TenderItemBinding2.
      case  392:{
        if ("layout/public_tender_item_0".equals(tag)) {
          return new TenderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for public_tender_item is invalid. Received: " + tag);
      }
      // Id 393, stored for public_tender_layout, arrives as (393 - 1) / 50 = 7 and builds
      // TenderItemBinding3.
      case  393:{
        if ("layout/public_tender_layout_0".equals(tag)) {
          return new TenderItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for public_tender_layout is invalid. Received: " + tag);
      }
      // Id 394, stored for pwmu_assets_item_layout, arrives as (394 - 1) / 50 = 7 and builds
      // AssetsPwmuItemBinding.
      case  394:{
        if ("layout/pwmu_assets_item_layout_0".equals(tag)) {
          return new AssetsPwmuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pwmu_assets_item_layout is invalid. Received: " + tag);
      }
      // Id 395, stored for remove_obstacles_odf_plus_layout, arrives as (395 - 1) / 50 = 7 and
      // builds IpcSessionBinding.
      case  395:{
        if ("layout/remove_obstacles_odf_plus_layout_0".equals(tag)) {
          return new IpcSessionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remove_obstacles_odf_plus_layout is invalid. Received: " + tag);
      }
      // Id 396, stored for school_entry_item, arrives as (396 - 1) / 50 = 7 and builds
      // SchoolEntryBinding5.
      case  396:{
        if ("layout/school_entry_item_0".equals(tag)) {
          return new SchoolEntryBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for school_entry_item is invalid. Received: " + tag);
      }
      // Id 397, stored for slwm_activity_item, arrives as (397 - 1) / 50 = 7 and builds
      // ActivityMasterItemBinding.
      case  397:{
        if ("layout/slwm_activity_item_0".equals(tag)) {
          return new ActivityMasterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for slwm_activity_item is invalid. Received: " + tag);
      }
      // Id 398, stored for swm_community_infrastructure_layout, arrives as (398 - 1) / 50 = 7 and
      // builds InfrastructureBinding.
      case  398:{
        if ("layout/swm_community_infrastructure_layout_0".equals(tag)) {
          return new InfrastructureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for swm_community_infrastructure_layout is invalid. Received: " + tag);
      }
      // Id 399, stored for tender_item, arrives as (399 - 1) / 50 = 7 and builds
      // TenderItemBinding4.
      case  399:{
        if ("layout/tender_item_0".equals(tag)) {
          return new TenderItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for tender_item is invalid. Received: " + tag);
      }
      // Id 400, stored for tmu_list_item_layout, arrives as (400 - 1) / 50 = 7 and builds
      // TmuDetailBindingImpl.
      case  400:{
        if ("layout/tmu_list_item_layout_0".equals(tag)) {
          return new TmuDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tmu_list_item_layout is invalid. Received: " + tag);
      }
    }
    // Falls through only for a code outside 351 to 400, which the bucket arithmetic keeps away
    // from this helper.
    return null;
  }

  /**
   * Serves bucket 8, codes 401 to 427, and is the only helper with fewer than 50 cases. A layout
   * given a code from 428 to 450 needs its case added here.
   */
  private ViewDataBinding createBinding401To427(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 401, stored for tmu_member_selection_item_layout, arrives as (401 - 1) / 50 = 8 and
      // builds TrainingMemberBinding5.
      case  401:{
        if ("layout/tmu_member_selection_item_layout_0".equals(tag)) {
          return new TrainingMemberBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for tmu_member_selection_item_layout is invalid. Received: " + tag);
      }
      // Id 402, stored for toilet_construction_progress_entry_item, arrives as (402 - 1) / 50 = 8
      // and builds ToiletProgressItemBinding.
      case  402:{
        if ("layout/toilet_construction_progress_entry_item_0".equals(tag)) {
          return new ToiletProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toilet_construction_progress_entry_item is invalid. Received: " + tag);
      }
      // Id 403, stored for toiletless_family_entry_item, arrives as (403 - 1) / 50 = 8 and builds
      // ToiletlessFamilyItemBinding2.
      case  403:{
        if ("layout/toiletless_family_entry_item_0".equals(tag)) {
          return new ToiletlessFamilyItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for toiletless_family_entry_item is invalid. Received: " + tag);
      }
      // Id 404, stored for toiletless_family_selection_item, arrives as (404 - 1) / 50 = 8 and
      // builds ToiletlessFamilyItemBinding3.
      case  404:{
        if ("layout/toiletless_family_selection_item_0".equals(tag)) {
          return new ToiletlessFamilyItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for toiletless_family_selection_item is invalid. Received: " + tag);
      }
      // Id 405, stored for trainer_list_item_layout, arrives as (405 - 1) / 50 = 8 and builds
      // TrainerItemBinding.
      case  405:{
        if ("layout/trainer_list_item_layout_0".equals(tag)) {
          return new TrainerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for trainer_list_item_layout is invalid. Received: " + tag);
      }
      // Id 406, stored for trainer_review_item_layout, arrives as (406 - 1) / 50 = 8 and builds
      // TrainerDetailBinding3.
      case  406:{
        if ("layout/trainer_review_item_layout_0".equals(tag)) {
          return new TrainerDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for trainer_review_item_layout is invalid. Received: " + tag);
      }
      // Id 407, stored for training_cluster_list_item_layout, arrives as (407 - 1) / 50 = 8 and
      // builds ClusterItemBinding2.
      case  407:{
        if ("layout/training_cluster_list_item_layout_0".equals(tag)) {
          return new ClusterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for training_cluster_list_item_layout is invalid. Received: " + tag);
      }
      // Id 408, stored for training_item_layout, arrives as (408 - 1) / 50 = 8 and builds
      // TrainingItemBinding.
      case  408:{
        if ("layout/training_item_layout_0".equals(tag)) {
          return new TrainingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for training_item_layout is invalid. Received: " + tag);
      }
      // Id 409, stored for training_member_list_item_layout, arrives as (409 - 1) / 50 = 8 and
      // builds TrainingMemberBinding4.
      case  409:{
        if ("layout/training_member_list_item_layout_0".equals(tag)) {
          return new TrainingMemberBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for training_member_list_item_layout is invalid. Received: " + tag);
      }
      // Id 410, stored for training_review_item_layout, arrives as (410 - 1) / 50 = 8 and builds
      // TrainingReviewItemBinding.
      case  410:{
        if ("layout/training_review_item_layout_0".equals(tag)) {
          return new TrainingReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for training_review_item_layout is invalid. Received: " + tag);
      }
      // Id 411, stored for training_reviewed_item_layout, arrives as (411 - 1) / 50 = 8 and builds
      // TrainingReviewBinding5.
      case  411:{
        if ("layout/training_reviewed_item_layout_0".equals(tag)) {
          return new TrainingReviewBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for training_reviewed_item_layout is invalid. Received: " + tag);
      }
      // Id 412, stored for training_workshop_item, arrives as (412 - 1) / 50 = 8 and builds
      // WorkshopItemBinding3.
      case  412:{
        if ("layout/training_workshop_item_0".equals(tag)) {
          return new WorkshopItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for training_workshop_item is invalid. Received: " + tag);
      }
      // Id 413, stored for training_workshop_public_item, arrives as (413 - 1) / 50 = 8 and builds
      // WorkshopItemBindingImpl.
      case  413:{
        if ("layout/training_workshop_public_item_0".equals(tag)) {
          return new WorkshopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for training_workshop_public_item is invalid. Received: " + tag);
      }
      // Id 414, stored for uploaded_csc_item_layout, arrives as (414 - 1) / 50 = 8 and builds
      // UploadedCscBinding.
      case  414:{
        if ("layout/uploaded_csc_item_layout_0".equals(tag)) {
          return new UploadedCscBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for uploaded_csc_item_layout is invalid. Received: " + tag);
      }
      // Id 415, stored for user_manual_layout, arrives as (415 - 1) / 50 = 8 and builds
      // TimelineItemBinding.
      case  415:{
        if ("layout/user_manual_layout_0".equals(tag)) {
          return new TimelineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manual_layout is invalid. Received: " + tag);
      }
      // Id 416, stored for vc_item, arrives as (416 - 1) / 50 = 8 and builds VCMinuteItemBinding.
      case  416:{
        if ("layout/vc_item_0".equals(tag)) {
          return new VCMinuteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vc_item is invalid. Received: " + tag);
      }
      // Id 417, stored for video_link_item, arrives as (417 - 1) / 50 = 8 and builds
      // AlbumVideoLinkItemBinding.
      case  417:{
        if ("layout/video_link_item_0".equals(tag)) {
          return new AlbumVideoLinkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_link_item is invalid. Received: " + tag);
      }
      // Id 418, stored for village_action_plan_entry_item, arrives as (418 - 1) / 50 = 8 and
      // builds VillageActionPlanItemBinding.
      case  418:{
        if ("layout/village_action_plan_entry_item_0".equals(tag)) {
          return new VillageActionPlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for village_action_plan_entry_item is invalid. Received: " + tag);
      }
      // Id 419, stored for village_action_slwm_item, arrives as (419 - 1) / 50 = 8 and builds
      // VillageDetailBinding2.
      case  419:{
        if ("layout/village_action_slwm_item_0".equals(tag)) {
          return new VillageDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for village_action_slwm_item is invalid. Received: " + tag);
      }
      // Id 420, stored for village_csc_history_item_new, arrives as (420 - 1) / 50 = 8 and builds
      // VillageCscStatusBinding.
      case  420:{
        if ("layout/village_csc_history_item_new_0".equals(tag)) {
          return new VillageCscStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for village_csc_history_item_new is invalid. Received: " + tag);
      }
      // Id 421, stored for village_csc_item_new, arrives as (421 - 1) / 50 = 8 and builds
      // VillageCscStatusBinding2.
      case  421:{
        if ("layout/village_csc_item_new_0".equals(tag)) {
          return new VillageCscStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for village_csc_item_new is invalid. Received: " + tag);
      }
      // Id 422, stored for village_entrance_item, arrives as (422 - 1) / 50 = 8 and builds
      // VillageEntranceBinding6.
      case  422:{
        if ("layout/village_entrance_item_0".equals(tag)) {
          return new VillageEntranceBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for village_entrance_item is invalid. Received: " + tag);
      }
      // Id 423, stored for village_layout, arrives as (423 - 1) / 50 = 8 and builds
      // VillageItemBinding.
      case  423:{
        if ("layout/village_layout_0".equals(tag)) {
          return new VillageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for village_layout is invalid. Received: " + tag);
      }
      // Id 424, stored for village_odf_plus_declaration_layout, arrives as (424 - 1) / 50 = 8 and
      // builds GramSabhaBinding.
      case  424:{
        if ("layout/village_odf_plus_declaration_layout_0".equals(tag)) {
          return new GramSabhaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for village_odf_plus_declaration_layout is invalid. Received: " + tag);
      }
      // Id 425, stored for village_remove_item, arrives as (425 - 1) / 50 = 8 and builds
      // VillageItemBinding2.
      case  425:{
        if ("layout/village_remove_item_0".equals(tag)) {
          return new VillageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for village_remove_item is invalid. Received: " + tag);
      }
      // Id 426, stored for village_selection_item, arrives as (426 - 1) / 50 = 8 and builds
      // VillageItemBindingImpl.
      case  426:{
        if ("layout/village_selection_item_0".equals(tag)) {
          return new VillageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for village_selection_item is invalid. Received: " + tag);
      }
      // Id 427, the highest code, stored for village_tour_to_ensure_odf_plus_layout, arrives as
      // (427 - 1) / 50 = 8 and builds VillageTourToEnsureOdfPlusLayoutBinding.
      case  427:{
        if ("layout/village_tour_to_ensure_odf_plus_layout_0".equals(tag)) {
          return new VillageTourToEnsureOdfPlusLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for village_tour_to_ensure_odf_plus_layout is invalid. Received: " + tag);
      }
    }
    // Reached for codes 428 to 450 should the table ever hand them out without matching cases
    // here; today no stored code lands on it.
    return null;
  }

  /**
   * Each call builds a new one-element list whose only entry is a fresh instance of the
   * base-adapter mapper from the data binding library; this mapper lists no other dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view in three steps: layout id to internal code through the
   * table, a null-tag check, then the block helper for that code. It returns null for a layout the
   * table does not hold and throws RuntimeException for a mapped layout whose view has no tag. An
   * IllegalArgumentException from the helper passes through unchanged when the tag names a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means the layout is unknown to this mapper, since every stored code is at least 1.
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      // Only the root view's own tag is consulted; its value is what every helper case compares
      // against.
      Object tag = view.getTag();
      // Checked once here so that no helper needs a null branch; for a mapped layout, a missing
      // tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((internalId - 1) / 50) {
        // Worked example: activity_login maps to 98, and (98 - 1) / 50 = 1 picks
        // createBinding51To100. Code 50 gives 49 / 50 = 0 and code 51 gives 50 / 50 = 1, so each
        // block ends on a multiple of 50.
        case 0: {
          return createBinding1To50(component, view, internalId, tag);
        }
        case 1: {
          return createBinding51To100(component, view, internalId, tag);
        }
        case 2: {
          return createBinding101To150(component, view, internalId, tag);
        }
        case 3: {
          return createBinding151To200(component, view, internalId, tag);
        }
        case 4: {
          return createBinding201To250(component, view, internalId, tag);
        }
        case 5: {
          return createBinding251To300(component, view, internalId, tag);
        }
        case 6: {
          return createBinding301To350(component, view, internalId, tag);
        }
        case 7: {
          return createBinding351To400(component, view, internalId, tag);
        }
        // (427 - 1) / 50 = 8 is the largest bucket a stored code can produce, so cases 0 to 8
        // cover the whole table.
        case 8: {
          return createBinding401To427(component, view, internalId, tag);
        }
      }
    }
    // Reached only when internalId is 0, meaning the layout was never put into layoutCodes.
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0", or 0 when the tag names no layout of this
   * mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null and any tag that lacks either the prefix or the suffix. The prefix ends in a
    // slash and the suffix starts with an underscore, so the two cannot overlap; any tag that
    // passes is at least nine characters long, which keeps the substring bounds below in range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character prefix and the 2-character suffix. For example,
      // layout/activity_login_0 is 23 characters, so substring(7, 21) gives activity_login. The
      // value of that static field of R.layout is then read with getInt(null), which needs no
      // instance.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name can match a field of R.layout that was never put into layoutCodes; such a layout
      // still yields 0, so a nonzero result comes only for the 427 mapped layouts.
      return layoutCodes.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A NoSuchFieldException for an unknown name and an IllegalAccessException both end here,
      // and both give 0, the same answer as a malformed tag.
      return 0;
    }
  }

  /**
   * The name of a binding variable id. The bindings compare variable ids as plain numbers, so only
   * BR._all has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every other id gives null, so a caller that prints variable names must expect null for all
    // ids except BR._all.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
