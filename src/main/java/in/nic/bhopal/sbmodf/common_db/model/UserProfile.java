/*
 * Holds one employee's profile as Gson maps it from JSON: names, contact details, designation,
 * bank account and IFSC, addresses, a photo path, office details and an age-updated flag. Besides
 * the getters, setters and value-based equals, hashCode and toString over all fourteen fields, it
 * offers a static loadImage helper that joins a base address with a photo path and hands the URL
 * to Glide for display in an ImageView. loadImage uses no instance state, so it works with any
 * path string.
 */
package in.nic.bhopal.sbmodf.common_db.model;

import android.widget.ImageView;

import app.util.ApiUrls;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import in.nic.bhopal.sbmodf.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * employeeId, lacking a SerializedName, binds under whatever key the Gson instance's field naming
 * policy derives from the Java name, which under default settings is employeeId itself; a payload
 * key such as EmployeeId would not bind under those defaults.
 */
public class UserProfile {
    /**
     * This is the only field here without a SerializedName, while every other key is spelled out
     * explicitly.
     */
    @Expose
    private long employeeId;
    /**
     * Reads from Name or UserName, keeping the last one met if both appear; writes Name.
     */
    @Expose
    @SerializedName(alternate = "UserName", value = "Name")
    private String name;
    @Expose
    @SerializedName("DisplayName")
    private String displayName;
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("EmailId")
    private String emailID;
    @Expose
    @SerializedName("Designation")
    private String designation;
    @Expose
    @SerializedName("Account")
    private String account;
    @Expose
    @SerializedName("IFSC")
    private String ifsc;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Photo")
    private String photo;
    /**
     * Stays false when the key is absent; read through isAgeUpdated() and written through
     * setAgeUpdated().
     */
    @Expose
    @SerializedName("IsAgeUpdated")
    private boolean isAgeUpdated;
    /**
     * Gson matches keys case-sensitively, so hod and office must arrive in lowercase, unlike the
     * capitalised keys around them.
     */
    @Expose
    @SerializedName("hod")
    private String hod;
    @Expose
    @SerializedName("office")
    private String office;
    @Expose
    @SerializedName("OfficeAddress")
    private String officeAddress;

    /**
     * Does nothing when photo is null, leaving the view's current image and not showing the
     * placeholder. Otherwise it starts an asynchronous Glide request and returns at once; the
     * image reaches the view later.
     */
    public static void loadImage(ImageView imageView, String photo) {
        if (photo != null) {
            try {
                // The path is appended with no separator added, so any slash between them must
                // already end the base or start photo; trim() runs on the joined string, so only
                // whitespace at its two ends is dropped. Example: a photo of " a.jpg " loses the
                // trailing space but keeps the one between base and name. An empty photo loads the
                // base address itself.
                String url = ApiUrls.siteBaseUrl + photo;
                // setDefaultRequestOptions changes the defaults of the request manager for the
                // view's context, so centerCrop also applies to later loads made through that
                // manager. Memory and disk caching are turned off, through apply and through the
                // direct calls, so each call fetches the image again and a photo replaced at the
                // same path shows up; ic_image is shown until it arrives.
                Glide.with(imageView.getContext())
                        .setDefaultRequestOptions(new RequestOptions().centerCrop())
                        .load(url.trim())
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.ic_image)
                        .into(imageView);
            } catch (Exception e) {
                // Only exceptions raised while building or starting the request land here, for
                // example Glide.with refusing a destroyed activity; they are printed and
                // swallowed, leaving the view unchanged. Failures of the download itself happen
                // later and do not reach this block.
                e.printStackTrace();
            }
        }
    }

    /**
     * Lets a subclass refuse equality with a plain UserProfile; equals calls it on the other
     * object so the check holds both ways.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UserProfile;
    }

    /**
     * Compares employeeId and isAgeUpdated first, then each string with null-safe equality,
     * stopping at the first mismatch; two profiles with every string null and the same number and
     * flag are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserProfile)) {
            return false;
        }
        UserProfile other = (UserProfile) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getEmployeeId() != other.getEmployeeId()) {
            return false;
        }
        if (isAgeUpdated() != other.isAgeUpdated()) {
            return false;
        }
        String this$name = getName();
        String other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            return false;
        }
        String this$displayName = getDisplayName();
        String other$displayName = other.getDisplayName();
        if (this$displayName == null ? other$displayName != null : !this$displayName.equals(other$displayName)) {
            return false;
        }
        String this$mobile = getMobile();
        String other$mobile = other.getMobile();
        if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile)) {
            return false;
        }
        String this$emailID = getEmailID();
        String other$emailID = other.getEmailID();
        if (this$emailID == null ? other$emailID != null : !this$emailID.equals(other$emailID)) {
            return false;
        }
        String this$designation = getDesignation();
        String other$designation = other.getDesignation();
        if (this$designation == null ? other$designation != null : !this$designation.equals(other$designation)) {
            return false;
        }
        String this$account = getAccount();
        String other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) {
            return false;
        }
        String this$ifsc = getIfsc();
        String other$ifsc = other.getIfsc();
        if (this$ifsc == null ? other$ifsc != null : !this$ifsc.equals(other$ifsc)) {
            return false;
        }
        String this$address = getAddress();
        String other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            return false;
        }
        String this$photo = getPhoto();
        String other$photo = other.getPhoto();
        if (this$photo == null ? other$photo != null : !this$photo.equals(other$photo)) {
            return false;
        }
        String this$hod = getHod();
        String other$hod = other.getHod();
        if (this$hod == null ? other$hod != null : !this$hod.equals(other$hod)) {
            return false;
        }
        String this$office = getOffice();
        String other$office = other.getOffice();
        if (this$office == null ? other$office != null : !this$office.equals(other$office)) {
            return false;
        }
        String this$officeAddress = getOfficeAddress();
        String other$officeAddress = other.getOfficeAddress();
        if (this$officeAddress == null ? other$officeAddress != null : !this$officeAddress.equals(other$officeAddress)) {
            return false;
        }
        return true;
    }

    public String getAccount() {
        return this.account;
    }

    public String getAddress() {
        return this.address;
    }

    public String getDesignation() {
        return this.designation;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getEmailID() {
        return this.emailID;
    }

    public long getEmployeeId() {
        return this.employeeId;
    }

    public String getHod() {
        return this.hod;
    }

    public String getIfsc() {
        return this.ifsc;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getOffice() {
        return this.office;
    }

    public String getOfficeAddress() {
        return this.officeAddress;
    }

    public String getPhoto() {
        return this.photo;
    }

    /**
     * Same scheme as in User: seed 1, multiply by 59 per field, 79 or 97 for the flag, 43 for a
     * null string. The flag and name are folded in one expression, flag first, matching the order
     * equals checks them.
     */
    @Override
    public int hashCode() {
        long $employeeId = getEmployeeId();
        // Example: employeeId 7 gives result 59 + 7 = 66; with isAgeUpdated false and name null,
        // result2 is (66 * 59 + 97) * 59 + 43 = 235512.
        int result = (1 * 59) + ((int) ($employeeId ^ ($employeeId >>> 32)));
        String $name = getName();
        int result2 = (((result * 59) + (isAgeUpdated() ? 79 : 97)) * 59) + ($name == null ? 43 : $name.hashCode());
        String $displayName = getDisplayName();
        int result3 = (result2 * 59) + ($displayName == null ? 43 : $displayName.hashCode());
        String $mobile = getMobile();
        int result4 = (result3 * 59) + ($mobile == null ? 43 : $mobile.hashCode());
        String $emailID = getEmailID();
        int result5 = (result4 * 59) + ($emailID == null ? 43 : $emailID.hashCode());
        String $designation = getDesignation();
        int result6 = (result5 * 59) + ($designation == null ? 43 : $designation.hashCode());
        String $account = getAccount();
        int result7 = (result6 * 59) + ($account == null ? 43 : $account.hashCode());
        String $ifsc = getIfsc();
        int result8 = (result7 * 59) + ($ifsc == null ? 43 : $ifsc.hashCode());
        String $address = getAddress();
        int result9 = (result8 * 59) + ($address == null ? 43 : $address.hashCode());
        String $photo = getPhoto();
        int result10 = (result9 * 59) + ($photo == null ? 43 : $photo.hashCode());
        String $hod = getHod();
        int result11 = (result10 * 59) + ($hod == null ? 43 : $hod.hashCode());
        String $office = getOffice();
        int result12 = (result11 * 59) + ($office == null ? 43 : $office.hashCode());
        String $officeAddress = getOfficeAddress();
        return (result12 * 59) + ($officeAddress != null ? $officeAddress.hashCode() : 43);
    }

    public boolean isAgeUpdated() {
        return this.isAgeUpdated;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Setters store values as given with no checks; changing a field of a profile held in a
     * hash-based collection changes its hashCode and strands it there.
     */
    public void setAgeUpdated(boolean ageUpdated) {
        this.isAgeUpdated = ageUpdated;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setEmployeeId(long employeeId) {
        this.employeeId = employeeId;
    }

    public void setHod(String hod) {
        this.hod = hod;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields in declaration order, including mobile, email, account and
        // IFSC in full; null strings print as the text null.
        return "UserProfile(employeeId=" + getEmployeeId() + ", name=" + getName() + ", displayName=" + getDisplayName() + ", mobile=" + getMobile() + ", emailID=" + getEmailID() + ", designation=" + getDesignation() + ", account=" + getAccount() + ", ifsc=" + getIfsc() + ", address=" + getAddress() + ", photo=" + getPhoto() + ", isAgeUpdated=" + isAgeUpdated() + ", hod=" + getHod() + ", office=" + getOffice() + ", officeAddress=" + getOfficeAddress() + ")";
    }
}
