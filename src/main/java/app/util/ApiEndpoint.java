/*
 * Declares a fixed set of named constants with no fields, constructor or methods, so each constant
 * carries nothing but its name() and its ordinal(). Blank lines split the constants into groups,
 * and the naming style differs from group to group: camel case, underscores with mixed case, and
 * all capitals. valueOf matches the exact spelling and case, so "DISTRICT" and "GET_DISTRICT_URL"
 * are separate values and "District" matches neither.
 */
package app.util;

public enum ApiEndpoint {

	/**
	 * ordinal() follows declaration order, so adding or removing a constant here shifts the
	 * ordinal of every constant below it, while each name() stays the same.
	 */
	VerifierGP,
	SupervisorVillagess,
	Re_Verification,
	InsertEngineerInspection,
	InsertPreliminaryInspection,
	ListofReVerifiedToilets,
	VerifyMissingToiletByGOIID,
	MobileAppDashboard,
	EngineerInspectedBeneficiaries,
	PrimilinaryInspectionPendingForEngineerInspection,
	PremilinaryInspectedBeneficiaries,

	SupervisorGPs,
	ProposedBeneficiariesPendingForPrimilinaryInspection,
	InspectionRejectionReason,


	DISTRICT,
	JANPAD,
	GRAMPANCHAYAT,
	GET_DEFACE_PLACE,
	GET_WARD,
	GET_LIST_OF_MAPPED_WARDS,
	GET_WATER_SOURCE,
	GET_CATEGORIES,
	GET_CARD_TYPES,
	GET_GENDERS,
	GET_OCCUPATIONS,
	GET_DETAIL_BY_FAMILY_SAMAGRA_ID,
	GET_SWACHHAGRIHI_VILLAGES,
	Get_List_LOBVerifier_Village_List,
	Get_LOB_Family_List_By_Village_Id,
	Get_Master_Activities,
	Get_Sub_Activity_By_Activity_Id,
	GET_ACTIVITY_CATEGORIES,
	Get_Mapped_Village_By_Swachhagrihi,
	Get_Venue_Types,
	Get_Activity_List_By_Village,
	Get_Offender_Count,
	Get_Offender_Group,
	Get_ODF_Place,
	Institute_Types,
	Sub_Institute_Types,
	/**
	 * Institution_Profile_By_Village and Get_Institution_Profile_By_Village below are two distinct
	 * constants; similar spellings never merge into one value.
	 */
	Institution_Profile_By_Village,
	Hygiene_Awareness,
	Insert_Village_Profile,
	Insert_Institution_Profile,

	Insert_Institution_Meet,
	Local_Insert_Institution_Meet,


	Insert_Village_Community_Meet,


	Get_List_Of_Village_Sanitation_Profile_By_SwachhaGrihi,
	Get_Institution_Profile_By_Village,
	Get_LOB_Families_For_Photo,
	Get_Activity_Details_By_Date,
	Village_Community_Meet_By_Village,
	Msr_Toilet_Types,
	Get_Mapped_Family,
	Verification_By_GoI_Id,
	Msr_Question_Types,
	Insert_Verification_Toilet_With_Photo,
	Institutions_Profile_Pending_For_Sanitation_Profile,
	Msr_Household_Type,
	Msr_Profession,
	Household_Profile_By_Ward,
	Msr_Waste_Category,
	Msr_Waste_Sub_Category,
	Msr_Disposal_Type,
	Msr_Potential_Solutions,
	Msr_Production_Unit,
	Msr_Tax_Agreement,
	Msr_Institute_Type,
	Household_Survey_Pet_Details_By_Village,
	Household_Survey_Waste_Management_By_Village,
	Institute_Survey_For_Waste_Management_By_Village,
	Household_Profile_By_Village,
	Household_Illness_Survey_By_Village,
	Insert_Household_Profile,
	Insert_HH_Survey_Form_A_Pet_Details,
	Insert_HH_Survey_Form_B_Waste_Management,
	Insert_HH_Survey_From_C_Household_Illness,
	Insert_Institute_Profile,
	Beneficiary_Details_By_GoI_ID,
	
	Get_List_Of_GPs_Mapped_with_Swachhata_Mitra,
	Get_List_Of_Villages_By_GPID,
	SwachhaGrahiProfile,
	Get_SwachhaGrihi_Activity_Dashboard_By_Village,
	Get_Complaint_List,
	Get_Institution_Meet,
	Get_Published_Help_material,
	Get_List_Of_GPs_Mapped_with_Cluster_Facilitator,
	Get_Mapped_Swachhagrihi_With_VW_By_VWID,
	Get_Verified_Toilet_Details_By_GOI_ID_SG_ID,
	Get_List_Of_Village_Sanitation_Profile_By_VWID_UserID,
	Get_Sitemap_Details_By_VWID_UserID_WardID,
	Get_Cluster_Activity_Types,
	Get_Cluster_Sub_Activity_Types_By_ActivityTypeID,
	Insert_Cluster_Facilitator_Attendance,
	Insert_Cluster_Activity_Details,
	Insert_Cluster_Toilet_Verification,
	Insert_Sanitation_Verification_Details,
	Insert_Ward_SiteMap_Verification_Details,

	GET_DISTRICT_URL,
	GET_BLOCKS_URL,
	GET_GP_URL,
	GET_WORK_TO_REPORT_URL,
	Insert_Coordinator_Village_SignIn_Details,
	Get_User_Profile,
	Salary_Payment_Status_By_SwachhaGrihi,
	Mapped_SwachhaGrihi_With_Cluster_Facilititor,
	Get_App_Notification,
	Mapped_Ward_By_Village,
	Get_Inspection_Details_by_Coordinator_ID,
	Get_Mapped_GPs,
	Save_Village_Inspection,
	/**
	 * Being last, this constant has no trailing comma, so one must be added here before any new
	 * constant is appended; a closing semicolon is optional because the enum has no body.
	 */
	GET_SWACHHAGRIHI_GP

}
