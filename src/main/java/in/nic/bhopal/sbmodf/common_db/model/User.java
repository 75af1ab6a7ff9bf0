/*
 * Carries the result of an account lookup as Gson maps it from JSON: a numeric user id, name,
 * role, photo path, an authentication flag, a server message, several integer ids (state,
 * district, office, employee and others) and a token with its issue and expiry strings. Gson fills
 * the fields through the keys named in the annotations, and callers read and write them through
 * plain getters and setters that check nothing. equals and hashCode cover the same twenty fields,
 * so an instance can be a map key or set member as long as it is not changed while stored.
 */
package in.nic.bhopal.sbmodf.common_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data holder whose fields are bound to JSON keys by the Expose and SerializedName annotations. The
 * key strings in SerializedName are what the payload has to match, not the Java field names. equals,
 * hashCode and toString each walk the full field list, so any new field has to be added to all
 * three.
 */
public class User {
    /**
     * Expose only takes effect when the Gson instance is built to exclude unannotated fields;
     * every field here carries it either way. Primitive fields such as this one stay at 0 when
     * their key is missing from the payload, since Gson leaves a field alone when it finds no key
     * for it.
     */
    @Expose
    @SerializedName("UserId")
    private long userId;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("Role")
    private String role;
    @Expose
    @SerializedName("UserPhoto")
    private String userPhoto;
    /**
     * Read through isAuthenticated() and written through setAuthenticated(); a payload without the
     * key leaves it false.
     */
    @Expose
    @SerializedName("IsAuthenticated")
    private boolean isAuthenticated;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("StateId")
    private int stateId;
    @Expose
    @SerializedName("DistrictId")
    private int districtId;
    @Expose
    @SerializedName("OfficeTypeIdId")
    private int officeTypeIdId;
    @Expose
    @SerializedName("EmployeeID")
    private int employeeID;
    @Expose
    @SerializedName("Display_Name")
    private String displayName;
    @Expose
    @SerializedName("OfficeId")
    private int officeId;
    /**
     * On reading, Gson accepts either RegisterLBID or LBID for this field and, if an object
     * carries both, keeps whichever it reads last; on writing it emits RegisterLBID.
     */
    @Expose
    @SerializedName(alternate = "LBID", value = "RegisterLBID")
    private int lbId;
    /**
     * Same dual-key rule as lbId: GPID is accepted on input, while RegisterGPID is accepted and is
     * the key written out.
     */
    @Expose
    @SerializedName(alternate = "GPID", value = "RegisterGPID")
    private int gpId;
    /**
     * Unlike the other ids this one is a String, so a missing key leaves it null rather than 0,
     * and equals and hashCode handle it with the null-safe string checks.
     */
    @Expose
    @SerializedName("RegisterSwachhaGrihiID")
    private String registerSwachhaGrihiID;
    @Expose
    @SerializedName("CoordinatorID")
    private int coordinatorID;
    @Expose
    @SerializedName("RegisterTrainerID")
    private int trainerId;
    /**
     * The token fields have capitalised Java names, but the annotation fixes the JSON key, so
     * renaming the field would not change what is read or written.
     */
    @Expose
    @SerializedName("Token")
    private String Token;
    /**
     * The issue and expiry times are kept as raw strings exactly as received; nothing in this
     * class parses or compares them.
     */
    @Expose
    @SerializedName("TokenExpiresAt")
    private String TokenExpiresAt;
    @Expose
    @SerializedName("TokenIssuedAt")
    private String TokenIssuedAt;

    /**
     * Returns true for any User, including subclasses; a subclass that adds fields can override it
     * to return false for plain Users, and because equals asks the other object rather than
     * itself, that refusal holds in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof User;
    }

    /**
     * Compares the primitive fields first and stops at the first difference, then the strings.
     * Example: two Users with the same numbers but roles "A" and null are unequal, while two whose
     * role is null in both match on that field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User other = (User) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getUserId() != other.getUserId()) {
            return false;
        }
        if (isAuthenticated() != other.isAuthenticated()) {
            return false;
        }
        if (getStateId() != other.getStateId()) {
            return false;
        }
        if (getDistrictId() != other.getDistrictId()) {
            return false;
        }
        if (getOfficeTypeIdId() != other.getOfficeTypeIdId()) {
            return false;
        }
        if (getEmployeeID() != other.getEmployeeID()) {
            return false;
        }
        if (getOfficeId() != other.getOfficeId()) {
            return false;
        }
        if (getLbId() != other.getLbId()) {
            return false;
        }
        if (getGpId() != other.getGpId()) {
            return false;
        }
        if (getCoordinatorID() != other.getCoordinatorID()) {
            return false;
        }
        if (getTrainerId() != other.getTrainerId()) {
            return false;
        }
        String this$userName = getUserName();
        String other$userName = other.getUserName();
        // Null-safe comparison: both null matches, one null fails, otherwise String.equals
        // decides, so case and surrounding spaces matter.
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) {
            return false;
        }
        String this$role = getRole();
        String other$role = other.getRole();
        if (this$role == null ? other$role != null : !this$role.equals(other$role)) {
            return false;
        }
        String this$userPhoto = getUserPhoto();
        String other$userPhoto = other.getUserPhoto();
        if (this$userPhoto == null ? other$userPhoto != null : !this$userPhoto.equals(other$userPhoto)) {
            return false;
        }
        String this$message = getMessage();
        String other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) {
            return false;
        }
        String this$displayName = getDisplayName();
        String other$displayName = other.getDisplayName();
        if (this$displayName == null ? other$displayName != null : !this$displayName.equals(other$displayName)) {
            return false;
        }
        String this$registerSwachhaGrihiID = getRegisterSwachhaGrihiID();
        String other$registerSwachhaGrihiID = other.getRegisterSwachhaGrihiID();
        if (this$registerSwachhaGrihiID == null ? other$registerSwachhaGrihiID != null : !this$registerSwachhaGrihiID.equals(other$registerSwachhaGrihiID)) {
            return false;
        }
        String this$Token = getToken();
        String other$Token = other.getToken();
        if (this$Token == null ? other$Token != null : !this$Token.equals(other$Token)) {
            return false;
        }
        String this$TokenExpiresAt = getTokenExpiresAt();
        String other$TokenExpiresAt = other.getTokenExpiresAt();
        if (this$TokenExpiresAt == null ? other$TokenExpiresAt != null : !this$TokenExpiresAt.equals(other$TokenExpiresAt)) {
            return false;
        }
        String this$TokenIssuedAt = getTokenIssuedAt();
        String other$TokenIssuedAt = other.getTokenIssuedAt();
        if (this$TokenIssuedAt == null ? other$TokenIssuedAt != null : !this$TokenIssuedAt.equals(other$TokenIssuedAt)) {
            return false;
        }
        return true;
    }

    public int getCoordinatorID() {
        return this.coordinatorID;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public int getDistrictId() {
        return this.districtId;
    }

    public int getEmployeeID() {
        return this.employeeID;
    }

    public int getGpId() {
        return this.gpId;
    }

    public int getLbId() {
        return this.lbId;
    }

    public String getMessage() {
        return this.message;
    }

    public int getOfficeId() {
        return this.officeId;
    }

    public int getOfficeTypeIdId() {
        return this.officeTypeIdId;
    }

    public String getRegisterSwachhaGrihiID() {
        return this.registerSwachhaGrihiID;
    }

    public String getRole() {
        return this.role;
    }

    public int getStateId() {
        return this.stateId;
    }

    public String getToken() {
        return this.Token;
    }

    public String getTokenExpiresAt() {
        return this.TokenExpiresAt;
    }

    public String getTokenIssuedAt() {
        return this.TokenIssuedAt;
    }

    public int getTrainerId() {
        return this.trainerId;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhoto() {
        return this.userPhoto;
    }

    /**
     * Starts from 1 and for each field multiplies by 59 and adds that field's share, in the same
     * field order equals uses: the boolean adds 79 for true and 97 for false, a null string adds
     * 43, others add String.hashCode. Sums overflow and wrap, which Java int arithmetic allows and
     * which keeps the result consistent with equals.
     */
    @Override
    public int hashCode() {
        long $userId = getUserId();
        // Folds the 64-bit id into 32 bits by XORing its halves. Example: userId 5 gives 5 and
        // result 59 + 5 = 64; userId 4294967296 (2^32) gives 2^32 ^ 1, which truncates to 1, so
        // result is 60.
        int result = (1 * 59) + ((int) ($userId ^ ($userId >>> 32)));
        int result2 = (((((((((((((((((((result * 59) + (isAuthenticated() ? 79 : 97)) * 59) + getStateId()) * 59) + getDistrictId()) * 59) + getOfficeTypeIdId()) * 59) + getEmployeeID()) * 59) + getOfficeId()) * 59) + getLbId()) * 59) + getGpId()) * 59) + getCoordinatorID()) * 59) + getTrainerId();
        String $userName = getUserName();
        int result3 = (result2 * 59) + ($userName == null ? 43 : $userName.hashCode());
        String $role = getRole();
        int result4 = (result3 * 59) + ($role == null ? 43 : $role.hashCode());
        String $userPhoto = getUserPhoto();
        int result5 = (result4 * 59) + ($userPhoto == null ? 43 : $userPhoto.hashCode());
        String $message = getMessage();
        int result6 = (result5 * 59) + ($message == null ? 43 : $message.hashCode());
        String $displayName = getDisplayName();
        int result7 = (result6 * 59) + ($displayName == null ? 43 : $displayName.hashCode());
        String $registerSwachhaGrihiID = getRegisterSwachhaGrihiID();
        int result8 = (result7 * 59) + ($registerSwachhaGrihiID == null ? 43 : $registerSwachhaGrihiID.hashCode());
        String $Token = getToken();
        int result9 = (result8 * 59) + ($Token == null ? 43 : $Token.hashCode());
        String $TokenExpiresAt = getTokenExpiresAt();
        int result10 = (result9 * 59) + ($TokenExpiresAt == null ? 43 : $TokenExpiresAt.hashCode());
        String $TokenIssuedAt = getTokenIssuedAt();
        // This ternary is written the other way round but gives the same value: 43 for null, the
        // string's hash otherwise.
        return (result10 * 59) + ($TokenIssuedAt != null ? $TokenIssuedAt.hashCode() : 43);
    }

    public boolean isAuthenticated() {
        return this.isAuthenticated;
    }

    /**
     * Like every setter here, stores the value as given with no checks; changing any field of an
     * instance held in a HashSet or as a HashMap key changes its hashCode and strands it there.
     */
    public void setAuthenticated(boolean authenticated) {
        this.isAuthenticated = authenticated;
    }

    public void setCoordinatorID(int coordinatorID) {
        this.coordinatorID = coordinatorID;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public void setGpId(int gpId) {
        this.gpId = gpId;
    }

    public void setLbId(int lbId) {
        this.lbId = lbId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOfficeId(int officeId) {
        this.officeId = officeId;
    }

    public void setOfficeTypeIdId(int officeTypeIdId) {
        this.officeTypeIdId = officeTypeIdId;
    }

    public void setRegisterSwachhaGrihiID(String registerSwachhaGrihiID) {
        this.registerSwachhaGrihiID = registerSwachhaGrihiID;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setTokenExpiresAt(String TokenExpiresAt) {
        this.TokenExpiresAt = TokenExpiresAt;
    }

    public void setTokenIssuedAt(String TokenIssuedAt) {
        this.TokenIssuedAt = TokenIssuedAt;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    @Override
    public String toString() {
        // Prints every field, with stateId placed before message rather than in declaration order;
        // the token strings are included and null strings print as the text null.
        return "User(userId=" + getUserId() + ", userName=" + getUserName() + ", role=" + getRole() + ", userPhoto=" + getUserPhoto() + ", isAuthenticated=" + isAuthenticated() + ", stateId=" + getStateId() + ", message=" + getMessage() + ", districtId=" + getDistrictId() + ", officeTypeIdId=" + getOfficeTypeIdId() + ", employeeID=" + getEmployeeID() + ", displayName=" + getDisplayName() + ", officeId=" + getOfficeId() + ", lbId=" + getLbId() + ", gpId=" + getGpId() + ", registerSwachhaGrihiID=" + getRegisterSwachhaGrihiID() + ", coordinatorID=" + getCoordinatorID() + ", trainerId=" + getTrainerId() + ", Token=" + getToken() + ", TokenExpiresAt=" + getTokenExpiresAt() + ", TokenIssuedAt=" + getTokenIssuedAt() + ")";
    }
}
