/*
 * Holds one press release record: titles and subjects in two language variants, a date string,
 * category and issuer ids, the owning office and inserting user, device and address strings, and
 * upload and publish flags. Gson maps JSON onto the fields, and several fields also accept an
 * alternate key when reading, so two differently named JSON shapes fill the same object. The
 * no-arg constructor serves deserialization, while the two-argument one seeds only office and
 * inserting user and leaves the rest to setters. equals, hashCode and toString each read all
 * twenty fields through the getters, so a new field must be added to all three to keep them
 * consistent.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No field is transient, so both Java serialization and Gson carry every one of the twenty fields.
 */
public class PressRelease implements Serializable {

    /**
     * Gson uses a no-argument constructor when one exists, so a freshly parsed object starts from
     * these defaults (0, false, null) before JSON values are written in.
     */
    public PressRelease() {
    }

    /**
     * Sets only the inserting user and office; every other field keeps its default (0, false or
     * null) until a setter runs.
     */
    public PressRelease(long Insert_By, long OfficeID) {
        this.Insert_By = Insert_By;
        this.OfficeID = OfficeID;
    }

    /**
     * id is an int and idOnServer a String, and both take part in equals and hashCode, so two
     * copies with the same idOnServer but different id are unequal.
     */
    private int id;
    private String idOnServer;

    /**
     * Gson writes this field as "Date" and, when reading, accepts either "Date" or
     * "PressReleaseDate"; if both keys appear in one object the one read last wins. The value
     * stays a plain string with no date parsing.
     */
    @SerializedName(alternate = "PressReleaseDate", value = "Date")
    private String Date;

    private String Title;

    /**
     * Read from either "Subject_Hi" or "Details_HI" but always written as "Subject_Hi", so a Gson
     * round trip turns a "Details_HI" key into "Subject_Hi".
     */
    @SerializedName(alternate = "Details_HI", value = "Subject_Hi")
    private String Subject_Hi;

    /**
     * Same pattern: "Details_EN" is accepted on input, but output always uses "Subject".
     */
    @SerializedName(alternate = "Details_EN", value = "Subject")
    private String Subject;

    private String Title_Hi;
    private String Doc_Path;
    /**
     * IssuedBy and Category_ID are ints, so a missing JSON key leaves 0, which cannot be told
     * apart from a real id of 0.
     */
    @SerializedName(alternate = "Issued_ByID", value = "IssuedBy")
    private int IssuedBy;

    /**
     * The two names differ only in case; Gson matches keys case-sensitively, so both spellings are
     * listed.
     */
    @SerializedName(alternate = "Category_Id", value = "Category_ID")
    private int Category_ID;


    /**
     * Both are long, which is why hashCode folds their high and low halves instead of adding them
     * directly.
     */
    private long OfficeID;
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;

    /**
     * Both flags default to false and are part of equals and hashCode, so flipping one after the
     * object is placed in a hash-based collection changes its hash and breaks lookup.
     */
    private boolean uploaded;
    private boolean published;

    /**
     * These four strings have no alternate names, so Gson fills them only from keys spelled
     * exactly like the field names.
     */
    private String RegisteredBy;
    private String RegisteredOn;
    private String PressReleaseCategory;
    private String IssuedByName;

    public String getIssuedByName() {
        return IssuedByName;
    }

    public void setIssuedByName(String issuedByName) {
        IssuedByName = issuedByName;
    }

    public String getPressReleaseCategory() {
        return PressReleaseCategory;
    }

    public void setPressReleaseCategory(String pressReleaseCategory) {
        PressReleaseCategory = pressReleaseCategory;
    }

    public String getRegisteredBy() {
        return RegisteredBy;
    }

    public void setRegisteredBy(String registeredBy) {
        RegisteredBy = registeredBy;
    }

    public String getRegisteredOn() {
        return RegisteredOn;
    }

    public void setRegisteredOn(String registeredOn) {
        RegisteredOn = registeredOn;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdOnServer() {
        return idOnServer;
    }

    public void setIdOnServer(String idOnServer) {
        this.idOnServer = idOnServer;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitle_Hi() {
        return Title_Hi;
    }

    public void setTitle_Hi(String title_Hi) {
        Title_Hi = title_Hi;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public String getSubject_Hi() {
        return Subject_Hi;
    }

    public void setSubject_Hi(String subject_Hi) {
        Subject_Hi = subject_Hi;
    }

    public String getDoc_Path() {
        return Doc_Path;
    }

    public void setDoc_Path(String doc_Path) {
        Doc_Path = doc_Path;
    }

    public int getIssuedBy() {
        return IssuedBy;
    }

    public void setIssuedBy(int issuedBy) {
        IssuedBy = issuedBy;
    }

    public int getCategory_ID() {
        return Category_ID;
    }

    public void setCategory_ID(int category_ID) {
        Category_ID = category_ID;
    }

    public long getOfficeID() {
        return OfficeID;
    }

    public void setOfficeID(long officeID) {
        OfficeID = officeID;
    }

    public long getInsert_By() {
        return Insert_By;
    }

    public void setInsert_By(long insert_By) {
        Insert_By = insert_By;
    }

    public String getInsert_IP() {
        return Insert_IP;
    }

    public void setInsert_IP(String insert_IP) {
        Insert_IP = insert_IP;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public boolean isPublished() {
        return published;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }


    @Override
    public boolean equals(final Object o) {
        // A same-reference check returns early; instanceof on the next line is false for null, so
        // null input returns false without a null check.
        if (o == this) return true;
        if (!(o instanceof PressRelease)) return false;
        final PressRelease other = (PressRelease) o;
        // Asking the other object whether it accepts this one lets a subclass that overrides
        // canEqual refuse equality with a plain PressRelease, which keeps equals symmetric in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        // The seven primitive fields are compared first with !=, then the thirteen String fields
        // with a null-aware check.
        if (this.getId() != other.getId()) return false;
        if (this.getIssuedBy() != other.getIssuedBy()) return false;
        if (this.getCategory_ID() != other.getCategory_ID()) return false;
        if (this.getOfficeID() != other.getOfficeID()) return false;
        if (this.getInsert_By() != other.getInsert_By()) return false;
        if (this.isUploaded() != other.isUploaded()) return false;
        if (this.isPublished() != other.isPublished()) return false;
        final Object this$idOnServer = this.getIdOnServer();
        final Object other$idOnServer = other.getIdOnServer();
        // Two nulls count as equal; a null on either side against a non-null is unequal; otherwise
        // String.equals decides, so "A" and "a" differ.
        if (this$idOnServer == null ? other$idOnServer != null : !this$idOnServer.equals(other$idOnServer))
            return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$title_Hi = this.getTitle_Hi();
        final Object other$title_Hi = other.getTitle_Hi();
        if (this$title_Hi == null ? other$title_Hi != null : !this$title_Hi.equals(other$title_Hi)) return false;
        final Object this$subject = this.getSubject();
        final Object other$subject = other.getSubject();
        if (this$subject == null ? other$subject != null : !this$subject.equals(other$subject)) return false;
        final Object this$subject_Hi = this.getSubject_Hi();
        final Object other$subject_Hi = other.getSubject_Hi();
        if (this$subject_Hi == null ? other$subject_Hi != null : !this$subject_Hi.equals(other$subject_Hi))
            return false;
        final Object this$doc_Path = this.getDoc_Path();
        final Object other$doc_Path = other.getDoc_Path();
        if (this$doc_Path == null ? other$doc_Path != null : !this$doc_Path.equals(other$doc_Path)) return false;
        final Object this$insert_IP = this.getInsert_IP();
        final Object other$insert_IP = other.getInsert_IP();
        if (this$insert_IP == null ? other$insert_IP != null : !this$insert_IP.equals(other$insert_IP)) return false;
        final Object this$IMEI = this.getIMEI();
        final Object other$IMEI = other.getIMEI();
        if (this$IMEI == null ? other$IMEI != null : !this$IMEI.equals(other$IMEI)) return false;
        final Object this$registeredBy = this.getRegisteredBy();
        final Object other$registeredBy = other.getRegisteredBy();
        if (this$registeredBy == null ? other$registeredBy != null : !this$registeredBy.equals(other$registeredBy))
            return false;
        final Object this$registeredOn = this.getRegisteredOn();
        final Object other$registeredOn = other.getRegisteredOn();
        if (this$registeredOn == null ? other$registeredOn != null : !this$registeredOn.equals(other$registeredOn))
            return false;
        final Object this$pressReleaseCategory = this.getPressReleaseCategory();
        final Object other$pressReleaseCategory = other.getPressReleaseCategory();
        if (this$pressReleaseCategory == null ? other$pressReleaseCategory != null : !this$pressReleaseCategory.equals(other$pressReleaseCategory))
            return false;
        final Object this$issuedByName = this.getIssuedByName();
        final Object other$issuedByName = other.getIssuedByName();
        if (this$issuedByName == null ? other$issuedByName != null : !this$issuedByName.equals(other$issuedByName))
            return false;
        return true;
    }

    /**
     * Overridden by any subclass that wants to limit which objects it can equal; here any
     * PressRelease, including subclasses, is accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PressRelease;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, field by field in the same order as equals, multiplies by 59 and adds
        // that field's share; int overflow wraps and simply becomes part of the value.
        final int PRIME = 59;
        int result = 1;
        // Example: id 3 gives 1*59+3 = 62, then IssuedBy 2 gives 62*59+2 = 3660.
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getIssuedBy();
        result = result * PRIME + this.getCategory_ID();
        final long $OfficeID = this.getOfficeID();
        // >>> binds tighter than ^, so the high 32 bits are shifted down and XORed with the whole
        // value, and the cast keeps the low 32 bits: 5 gives 0^5 = 5, while 1L<<32 gives 1 ^
        // (1L<<32), whose low 32 bits are 1.
        result = result * PRIME + (int) ($OfficeID >>> 32 ^ $OfficeID);
        final long $Insert_By = this.getInsert_By();
        result = result * PRIME + (int) ($Insert_By >>> 32 ^ $Insert_By);
        // Booleans add a fixed 79 for true or 97 for false, so the flag changes the hash even with
        // all other fields equal.
        result = result * PRIME + (this.isUploaded() ? 79 : 97);
        result = result * PRIME + (this.isPublished() ? 79 : 97);
        final Object $idOnServer = this.getIdOnServer();
        // A null String adds the constant 43 instead of calling hashCode, matching equals, which
        // treats two nulls as equal.
        result = result * PRIME + ($idOnServer == null ? 43 : $idOnServer.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $title_Hi = this.getTitle_Hi();
        result = result * PRIME + ($title_Hi == null ? 43 : $title_Hi.hashCode());
        final Object $subject = this.getSubject();
        result = result * PRIME + ($subject == null ? 43 : $subject.hashCode());
        final Object $subject_Hi = this.getSubject_Hi();
        result = result * PRIME + ($subject_Hi == null ? 43 : $subject_Hi.hashCode());
        final Object $doc_Path = this.getDoc_Path();
        result = result * PRIME + ($doc_Path == null ? 43 : $doc_Path.hashCode());
        final Object $insert_IP = this.getInsert_IP();
        result = result * PRIME + ($insert_IP == null ? 43 : $insert_IP.hashCode());
        final Object $IMEI = this.getIMEI();
        result = result * PRIME + ($IMEI == null ? 43 : $IMEI.hashCode());
        final Object $registeredBy = this.getRegisteredBy();
        result = result * PRIME + ($registeredBy == null ? 43 : $registeredBy.hashCode());
        final Object $registeredOn = this.getRegisteredOn();
        result = result * PRIME + ($registeredOn == null ? 43 : $registeredOn.hashCode());
        final Object $pressReleaseCategory = this.getPressReleaseCategory();
        result = result * PRIME + ($pressReleaseCategory == null ? 43 : $pressReleaseCategory.hashCode());
        final Object $issuedByName = this.getIssuedByName();
        result = result * PRIME + ($issuedByName == null ? 43 : $issuedByName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all twenty fields with their getter values; null Strings appear as "null", and
        // IMEI and Insert_IP appear verbatim in any log that prints this object.
        return "PressRelease(id=" + this.getId() + ", idOnServer=" + this.getIdOnServer() + ", Date=" + this.getDate() + ", Title=" + this.getTitle() + ", Title_Hi=" + this.getTitle_Hi() + ", Subject=" + this.getSubject() + ", Subject_Hi=" + this.getSubject_Hi() + ", Doc_Path=" + this.getDoc_Path() + ", IssuedBy=" + this.getIssuedBy() + ", Category_ID=" + this.getCategory_ID() + ", OfficeID=" + this.getOfficeID() + ", Insert_By=" + this.getInsert_By() + ", Insert_IP=" + this.getInsert_IP() + ", IMEI=" + this.getIMEI() + ", uploaded=" + this.isUploaded() + ", published=" + this.isPublished() + ", RegisteredBy=" + this.getRegisteredBy() + ", RegisteredOn=" + this.getRegisteredOn() + ", PressReleaseCategory=" + this.getPressReleaseCategory() + ", IssuedByName=" + this.getIssuedByName() + ")";
    }
}
