/*
 * Carries one order or notice record that Gson fills from JSON under several alternative key
 * names. It also holds locally set values: a local id, upload and publish flags, device and IP
 * strings, and the creator and office ids given to the two-argument constructor. Every value is a
 * plain field behind a getter and setter with no checks, and dates stay unparsed strings. equals,
 * hashCode and toString each cover all twenty fields, so a field added or removed must be handled
 * in all three.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDetail implements Serializable {

    /**
     * Has no SerializedName, so Gson maps it to the key "id". A JSON key "ID" fills idOnServer
     * instead, never this int.
     */
    private int id;
    /**
     * Read from "idOnServer" or "ID" and always written as "idOnServer". It is kept apart from the
     * numeric local id.
     */
    @SerializedName(value = "idOnServer", alternate = "ID")
    private String idOnServer;
    private long Insert_By;
    /**
     * Any of three keys fills this field, and Gson always writes it as "Number". If one JSON
     * object holds more than one of them, Gson keeps the last one it reads.
     */
    @SerializedName(alternate = {"Order_No", "Info_Number"}, value = "Number")
    private String Number;
    /**
     * Four input keys map here and output uses "Order_Date". The value is stored as received, so
     * equals compares dates as text, and two spellings of the same day count as different.
     */
    @SerializedName(alternate = {"OrderDate", "Date", "IssueDate"}, value = "Order_Date")
    private String Order_Date;
    @SerializedName(alternate = "Subject_English",value = "Subject")
    private String Subject;
    @SerializedName(alternate = "Subject_Hindi",value = "Subject_Hi")
    private String Subject_Hi;
    /**
     * Filled from "Doc_Path" or "PDF".
     */
    @SerializedName(alternate = "PDF", value = "Doc_Path")
    private String Doc_Path;
    /**
     * The numeric issuer id comes from "Issued_ByID" and the issuer name from "Issued_By". The two
     * are read independently and nothing keeps them consistent.
     */
    @SerializedName(alternate = "Issued_ByID",value = "IssuedBy")
    private int IssuedBy;
    @SerializedName(alternate = "Issued_By",value = "IssuedByName")
    private String IssuedByName;
    /**
     * With no annotation, the JSON key must match the field name exactly, "Category_ID". The
     * category name arrives separately in OrderCategory.
     */
    private int Category_ID;
    @SerializedName(alternate = "Category_Name", value = "OrderCategory")
    private String OrderCategory;
    /**
     * Set by the two-argument constructor or setOfficeID; Gson would read it from the key
     * "OfficeID".
     */
    private long OfficeID;

    /**
     * Neither field has an annotation, so they map by field name. In this class they change only
     * through their setters.
     */
    private String Insert_IP;
    private String IMEI;

    /**
     * Both default to false. Both take part in equals and hashCode, so flipping either one changes
     * the object's hash. An instance held in a HashSet or used as a HashMap key must be taken out
     * before any setter runs and put back afterwards.
     */
    private boolean uploaded;
    private boolean published;
    private String RegisteredBy;
    private String RegisteredOn;
    private String Publish_Date;

    /**
     * Leaves every field at its default: 0 for numbers, false for flags and null for strings. Gson
     * can construct through it.
     */
    public OrderDetail() {
    }

    /**
     * Sets only the creator and office ids; all other fields stay at their defaults until setters
     * or Gson fill them.
     */
    public OrderDetail(long Insert_By,long OfficeID) {
        this.Insert_By=Insert_By;
        this.OfficeID=OfficeID;
    }


    /**
     * equals calls this on the other object, so a subclass overriding it can refuse equality with
     * a plain OrderDetail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderDetail;
    }

    /**
     * Checks the seven primitive fields first, then the thirteen strings, where null equals only
     * null. For example, two copies that differ only because one has uploaded true and the other
     * false are not equal, and neither are two that differ only in the local id.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderDetail)) return false;
        OrderDetail other = (OrderDetail) o;
        if (!other.canEqual(this)) return false;
        if (this.getId() != other.getId()) return false;
        if (this.getIssuedBy() != other.getIssuedBy()) return false;
        if (this.getCategory_ID() != other.getCategory_ID()) return false;
        if (this.getOfficeID() != other.getOfficeID()) return false;
        if (this.getInsert_By() != other.getInsert_By()) return false;
        if (this.isUploaded() != other.isUploaded()) return false;
        if (this.isPublished() != other.isPublished()) return false;
        Object this$idOnServer = this.getIdOnServer();
        Object other$idOnServer = other.getIdOnServer();
        if (this$idOnServer == null ? other$idOnServer != null : !this$idOnServer.equals(other$idOnServer))
            return false;
        Object this$Number = this.getNumber();
        Object other$Number = other.getNumber();
        if (this$Number == null ? other$Number != null : !this$Number.equals(other$Number)) return false;
        Object this$Order_Date = this.getOrder_Date();
        Object other$Order_Date = other.getOrder_Date();
        if (this$Order_Date == null ? other$Order_Date != null : !this$Order_Date.equals(other$Order_Date))
            return false;
        Object this$Subject = this.getSubject();
        Object other$Subject = other.getSubject();
        if (this$Subject == null ? other$Subject != null : !this$Subject.equals(other$Subject)) return false;
        Object this$Subject_Hi = this.getSubject_Hi();
        Object other$Subject_Hi = other.getSubject_Hi();
        if (this$Subject_Hi == null ? other$Subject_Hi != null : !this$Subject_Hi.equals(other$Subject_Hi))
            return false;
        Object this$Doc_Path = this.getDoc_Path();
        Object other$Doc_Path = other.getDoc_Path();
        if (this$Doc_Path == null ? other$Doc_Path != null : !this$Doc_Path.equals(other$Doc_Path)) return false;
        Object this$Insert_IP = this.getInsert_IP();
        Object other$Insert_IP = other.getInsert_IP();
        if (this$Insert_IP == null ? other$Insert_IP != null : !this$Insert_IP.equals(other$Insert_IP)) return false;
        Object this$IMEI = this.getIMEI();
        Object other$IMEI = other.getIMEI();
        if (this$IMEI == null ? other$IMEI != null : !this$IMEI.equals(other$IMEI)) return false;
        Object this$RegisteredBy = this.getRegisteredBy();
        Object other$RegisteredBy = other.getRegisteredBy();
        if (this$RegisteredBy == null ? other$RegisteredBy != null : !this$RegisteredBy.equals(other$RegisteredBy))
            return false;
        Object this$RegisteredOn = this.getRegisteredOn();
        Object other$RegisteredOn = other.getRegisteredOn();
        if (this$RegisteredOn == null ? other$RegisteredOn != null : !this$RegisteredOn.equals(other$RegisteredOn))
            return false;
        Object this$IssuedByName = this.getIssuedByName();
        Object other$IssuedByName = other.getIssuedByName();
        if (this$IssuedByName == null ? other$IssuedByName != null : !this$IssuedByName.equals(other$IssuedByName))
            return false;
        Object this$OrderCategory = this.getOrderCategory();
        Object other$OrderCategory = other.getOrderCategory();
        if (this$OrderCategory == null ? other$OrderCategory != null : !this$OrderCategory.equals(other$OrderCategory))
            return false;
        Object this$Publish_Date = this.getPublish_Date();
        Object other$Publish_Date = other.getPublish_Date();
        return this$Publish_Date == null ? other$Publish_Date == null : this$Publish_Date.equals(other$Publish_Date);
    }

    public int getCategory_ID() {
        return this.Category_ID;
    }

    public String getDoc_Path() {
        return this.Doc_Path;
    }

    public String getIMEI() {
        return this.IMEI;
    }

    public int getId() {
        return this.id;
    }

    public String getIdOnServer() {
        return this.idOnServer;
    }

    public long getInsert_By() {
        return this.Insert_By;
    }

    public String getInsert_IP() {
        return this.Insert_IP;
    }

    public int getIssuedBy() {
        return this.IssuedBy;
    }

    public String getIssuedByName() {
        return this.IssuedByName;
    }

    public String getNumber() {
        return this.Number;
    }

    public long getOfficeID() {
        return this.OfficeID;
    }

    public String getOrderCategory() {
        return this.OrderCategory;
    }

    public String getOrder_Date() {
        return this.Order_Date;
    }

    public String getPublish_Date() {
        return this.Publish_Date;
    }

    public String getRegisteredBy() {
        return this.RegisteredBy;
    }

    public String getRegisteredOn() {
        return this.RegisteredOn;
    }

    public String getSubject() {
        return this.Subject;
    }

    public String getSubject_Hi() {
        return this.Subject_Hi;
    }

    /**
     * Folds in the same twenty fields as equals, with multiplier 59, so equal objects always get
     * equal hashes.
     */
    public int hashCode() {
        int result = 1;
        result = result * 59 + this.getId();
        result = result * 59 + this.getIssuedBy();
        result = result * 59 + this.getCategory_ID();
        long $OfficeID = this.getOfficeID();
        // A long is folded to an int by XOR-ing its high and low 32 bits. For OfficeID 5 the
        // result is 5. For 4294967297 the two halves are both 1 and cancel to 0.
        result = result * 59 + (int) ($OfficeID >>> 32 ^ $OfficeID);
        long $Insert_By = this.getInsert_By();
        result = result * 59 + (int) ($Insert_By >>> 32 ^ $Insert_By);
        // A flag adds 79 when true and 97 when false, so true and false yield different hashes.
        result = result * 59 + (this.isUploaded() ? 79 : 97);
        result = result * 59 + (this.isPublished() ? 79 : 97);
        Object $idOnServer = this.getIdOnServer();
        // Each null string adds the constant 43 in place of its hashCode.
        result = result * 59 + ($idOnServer == null ? 43 : $idOnServer.hashCode());
        Object $Number = this.getNumber();
        result = result * 59 + ($Number == null ? 43 : $Number.hashCode());
        Object $Order_Date = this.getOrder_Date();
        result = result * 59 + ($Order_Date == null ? 43 : $Order_Date.hashCode());
        Object $Subject = this.getSubject();
        result = result * 59 + ($Subject == null ? 43 : $Subject.hashCode());
        Object $Subject_Hi = this.getSubject_Hi();
        result = result * 59 + ($Subject_Hi == null ? 43 : $Subject_Hi.hashCode());
        Object $Doc_Path = this.getDoc_Path();
        result = result * 59 + ($Doc_Path == null ? 43 : $Doc_Path.hashCode());
        Object $Insert_IP = this.getInsert_IP();
        result = result * 59 + ($Insert_IP == null ? 43 : $Insert_IP.hashCode());
        Object $IMEI = this.getIMEI();
        result = result * 59 + ($IMEI == null ? 43 : $IMEI.hashCode());
        Object $RegisteredBy = this.getRegisteredBy();
        result = result * 59 + ($RegisteredBy == null ? 43 : $RegisteredBy.hashCode());
        Object $RegisteredOn = this.getRegisteredOn();
        result = result * 59 + ($RegisteredOn == null ? 43 : $RegisteredOn.hashCode());
        Object $IssuedByName = this.getIssuedByName();
        result = result * 59 + ($IssuedByName == null ? 43 : $IssuedByName.hashCode());
        Object $OrderCategory = this.getOrderCategory();
        result = result * 59 + ($OrderCategory == null ? 43 : $OrderCategory.hashCode());
        Object $Publish_Date = this.getPublish_Date();
        return result * 59 + ($Publish_Date == null ? 43 : $Publish_Date.hashCode());
    }

    public boolean isPublished() {
        return this.published;
    }

    public boolean isUploaded() {
        return this.uploaded;
    }

    public void setCategory_ID(int Category_ID) {
        this.Category_ID = Category_ID;
    }

    public void setDoc_Path(String Doc_Path) {
        this.Doc_Path = Doc_Path;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdOnServer(String idOnServer) {
        this.idOnServer = idOnServer;
    }

    public void setInsert_By(long Insert_By) {
        this.Insert_By = Insert_By;
    }

    public void setInsert_IP(String Insert_IP) {
        this.Insert_IP = Insert_IP;
    }

    public void setIssuedBy(int IssuedBy) {
        this.IssuedBy = IssuedBy;
    }

    public void setIssuedByName(String IssuedByName) {
        this.IssuedByName = IssuedByName;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public void setOfficeID(long OfficeID) {
        this.OfficeID = OfficeID;
    }

    public void setOrderCategory(String OrderCategory) {
        this.OrderCategory = OrderCategory;
    }

    public void setOrder_Date(String Order_Date) {
        this.Order_Date = Order_Date;
    }

    public void setPublish_Date(String Publish_Date) {
        this.Publish_Date = Publish_Date;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public void setRegisteredBy(String RegisteredBy) {
        this.RegisteredBy = RegisteredBy;
    }

    public void setRegisteredOn(String RegisteredOn) {
        this.RegisteredOn = RegisteredOn;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }

    public void setSubject_Hi(String Subject_Hi) {
        this.Subject_Hi = Subject_Hi;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * Lists all twenty fields, with null shown as the text "null", so IMEI and Insert_IP values
     * appear wherever this string is logged.
     */
    public String toString() {
        return "OrderDetail(id=" + this.getId() + ", idOnServer=" + this.getIdOnServer() + ", Number=" + this.getNumber() + ", Order_Date=" + this.getOrder_Date() + ", Subject=" + this.getSubject() + ", Subject_Hi=" + this.getSubject_Hi() + ", Doc_Path=" + this.getDoc_Path() + ", IssuedBy=" + this.getIssuedBy() + ", Category_ID=" + this.getCategory_ID() + ", OfficeID=" + this.getOfficeID() + ", Insert_By=" + this.getInsert_By() + ", Insert_IP=" + this.getInsert_IP() + ", IMEI=" + this.getIMEI() + ", uploaded=" + this.isUploaded() + ", published=" + this.isPublished() + ", RegisteredBy=" + this.getRegisteredBy() + ", RegisteredOn=" + this.getRegisteredOn() + ", IssuedByName=" + this.getIssuedByName() + ", OrderCategory=" + this.getOrderCategory() + ", Publish_Date=" + this.getPublish_Date() + ")";
    }
}
