/*
 * Holds one alert record mapped by Gson, with each @Expose field bound to the exact JSON key given
 * in its @SerializedName. It has English and Hindi titles and messages, flags, date strings and a
 * navigation link. equals, hashCode and toString all read the twelve fields through their getters.
 * equals and hashCode cover the same set of fields, so two alerts that compare equal also hash
 * alike and behave consistently as map keys or set members. Setters do no checking, and any field
 * may be null when its key is absent from the JSON.
 */
package in.nic.bhopal.sbmodf.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertMessage {
    /**
     * Boxed so that an absent AlertID key leaves null rather than 0; equals and hashCode treat
     * null as a distinct value.
     */
    @Expose
    @SerializedName("AlertID")
    private Integer alertID;

    @Expose
    @SerializedName("Title_En")
    private String titleEn ;
    @Expose
    @SerializedName("Title_Hi")
    private String titleHi;

    @Expose
    @SerializedName("Message_En")
    private String messageEn;
    @Expose
    @SerializedName("Message_Hi")
    private String messageHi;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a String, a Double,
     * a Boolean, an ArrayList or a LinkedTreeMap. Equality then depends on that runtime type's
     * equals.
     */
    @Expose
    @SerializedName("Roles")
    private Object roles;
    /**
     * The JSON key must match "Is_Actve" character for character, or the field stays null.
     */
    @Expose
    @SerializedName("Is_Actve")
    private Boolean isActve;
    /**
     * Dates are kept as the raw strings received and compared textually, so two spellings of the
     * same moment are unequal.
     */
    @Expose
    @SerializedName("Active_Till_Date")
    private String activeTillDate;
    @Expose
    @SerializedName("Insert_Date")
    private String insertDate;

    @Expose
    @SerializedName("Is_Public")
    private Boolean isPublic;

    @Expose
    @SerializedName("navigation_url")
    private String navigationUrl;

    @Expose
    @SerializedName("navigation_url_caption")
    private String navigationUrlCaption;

    /**
     * equals calls other.canEqual(this), so a subclass that overrides this to require its own type
     * will not compare equal to a plain AlertMessage. This keeps equality symmetric between the
     * two.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AlertMessage;
    }

    /**
     * Compares fields in a fixed order and returns false at the first mismatch; two nulls count as
     * a match. Only the last field, navigationUrlCaption, can return true.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AlertMessage)) {
            return false;
        }
        final AlertMessage other = (AlertMessage)o;
        if (!other.canEqual((Object)this)) {
            return false;
        }
        final Integer this$alertID = this.getAlertID();
        final Integer other$alertID = other.getAlertID();
        // Each labelled block works the same way: a break means the field matched and the next one
        // is checked, while falling through to return false means a mismatch. For example, null
        // against "x" skips the inner break and reaches return false.
        alertIdMatches: {
            if (this$alertID == null) {
                if (other$alertID == null) {
                    break alertIdMatches;
                }
            }
            else if (this$alertID.equals(other$alertID)) {
                break alertIdMatches;
            }
            return false;
        }
        // Boolean fields are three-valued here: null equals only null, so null and FALSE are
        // different.
        final Boolean this$isActve = this.getIsActve();
        final Boolean other$isActve = other.getIsActve();
        isActveMatches: {
            if (this$isActve == null) {
                if (other$isActve == null) {
                    break isActveMatches;
                }
            }
            else if (this$isActve.equals(other$isActve)) {
                break isActveMatches;
            }
            return false;
        }
        final Boolean this$isPublic = this.getIsPublic();
        final Boolean other$isPublic = other.getIsPublic();
        isPublicMatches: {
            if (this$isPublic == null) {
                if (other$isPublic == null) {
                    break isPublicMatches;
                }
            }
            else if (this$isPublic.equals(other$isPublic)) {
                break isPublicMatches;
            }
            return false;
        }
        final String this$titleEn = this.getTitleEn();
        final String other$titleEn = other.getTitleEn();
        titleEnMatches: {
            if (this$titleEn == null) {
                if (other$titleEn == null) {
                    break titleEnMatches;
                }
            }
            else if (this$titleEn.equals(other$titleEn)) {
                break titleEnMatches;
            }
            return false;
        }
        final String this$titleHi = this.getTitleHi();
        final String other$titleHi = other.getTitleHi();
        titleHiMatches: {
            if (this$titleHi == null) {
                if (other$titleHi == null) {
                    break titleHiMatches;
                }
            }
            else if (this$titleHi.equals(other$titleHi)) {
                break titleHiMatches;
            }
            return false;
        }
        final String this$messageEn = this.getMessageEn();
        final String other$messageEn = other.getMessageEn();
        messageEnMatches: {
            if (this$messageEn == null) {
                if (other$messageEn == null) {
                    break messageEnMatches;
                }
            }
            else if (this$messageEn.equals(other$messageEn)) {
                break messageEnMatches;
            }
            return false;
        }
        final String this$messageHi = this.getMessageHi();
        final String other$messageHi = other.getMessageHi();
        messageHiMatches: {
            if (this$messageHi == null) {
                if (other$messageHi == null) {
                    break messageHiMatches;
                }
            }
            else if (this$messageHi.equals(other$messageHi)) {
                break messageHiMatches;
            }
            return false;
        }
        // Delegates to the runtime type's equals, so two ArrayLists with the same elements in the
        // same order match.
        final Object this$roles = this.getRoles();
        final Object other$roles = other.getRoles();
        rolesMatch: {
            if (this$roles == null) {
                if (other$roles == null) {
                    break rolesMatch;
                }
            }
            else if (this$roles.equals(other$roles)) {
                break rolesMatch;
            }
            return false;
        }
        final String this$activeTillDate = this.getActiveTillDate();
        final String other$activeTillDate = other.getActiveTillDate();
        activeTillDateMatches: {
            if (this$activeTillDate == null) {
                if (other$activeTillDate == null) {
                    break activeTillDateMatches;
                }
            }
            else if (this$activeTillDate.equals(other$activeTillDate)) {
                break activeTillDateMatches;
            }
            return false;
        }
        final String this$insertDate = this.getInsertDate();
        final String other$insertDate = other.getInsertDate();
        insertDateMatches: {
            if (this$insertDate == null) {
                if (other$insertDate == null) {
                    break insertDateMatches;
                }
            }
            else if (this$insertDate.equals(other$insertDate)) {
                break insertDateMatches;
            }
            return false;
        }
        final String this$navigationUrl = this.getNavigationUrl();
        final String other$navigationUrl = other.getNavigationUrl();
        navigationUrlMatches: {
            if (this$navigationUrl == null) {
                if (other$navigationUrl == null) {
                    break navigationUrlMatches;
                }
            }
            else if (this$navigationUrl.equals(other$navigationUrl)) {
                break navigationUrlMatches;
            }
            return false;
        }
        final String this$navigationUrlCaption = this.getNavigationUrlCaption();
        final String other$navigationUrlCaption = other.getNavigationUrlCaption();
        // The last field returns directly instead of breaking, which ends the chain.
        if (this$navigationUrlCaption == null) {
            if (other$navigationUrlCaption == null) {
                return true;
            }
        }
        else if (this$navigationUrlCaption.equals(other$navigationUrlCaption)) {
            return true;
        }
        return false;
    }

    /**
     * The getters are plain field reads, and equals, hashCode and toString go through them rather
     * than the fields, so a subclass that overrides a getter changes all three.
     */
    public String getActiveTillDate() {
        return this.activeTillDate;
    }

    public Integer getAlertID() {
        return this.alertID;
    }

    public String getInsertDate() {
        return this.insertDate;
    }

    public Boolean getIsActve() {
        return this.isActve;
    }

    public Boolean getIsPublic() {
        return this.isPublic;
    }

    public String getMessageEn() {
        return this.messageEn;
    }

    public String getMessageHi() {
        return this.messageHi;
    }

    public String getNavigationUrl() {
        return this.navigationUrl;
    }

    public String getNavigationUrlCaption() {
        return this.navigationUrlCaption;
    }

    public Object getRoles() {
        return this.roles;
    }

    public String getTitleEn() {
        return this.titleEn;
    }

    public String getTitleHi() {
        return this.titleHi;
    }



    /**
     * Folds the same twelve fields used by equals into result * 59 + fieldHash, using 43 for null.
     * With every field null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 =
     * 6061. Int overflow simply wraps.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Integer $alertID = this.getAlertID();
        // An Integer hashes to its own value, so an alertID of 7 makes the first step 1*59+7 = 66.
        result = result * PRIME + (($alertID == null) ? 43 : $alertID.hashCode());
        final Boolean $isActve = this.getIsActve();
        // Boolean.hashCode is 1231 for TRUE and 1237 for FALSE, and null adds 43, so the three
        // states hash differently.
        result = result * PRIME + (($isActve == null) ? 43 : $isActve.hashCode());
        final Boolean $isPublic = this.getIsPublic();
        result = result * PRIME + (($isPublic == null) ? 43 : $isPublic.hashCode());
        final String $titleEn = this.getTitleEn();
        result = result * PRIME + (($titleEn == null) ? 43 : $titleEn.hashCode());
        final String $titleHi = this.getTitleHi();
        result = result * PRIME + (($titleHi == null) ? 43 : $titleHi.hashCode());
        final String $messageEn = this.getMessageEn();
        result = result * PRIME + (($messageEn == null) ? 43 : $messageEn.hashCode());
        final String $messageHi = this.getMessageHi();
        result = result * PRIME + (($messageHi == null) ? 43 : $messageHi.hashCode());
        final Object $roles = this.getRoles();
        result = result * PRIME + (($roles == null) ? 43 : $roles.hashCode());
        final String $activeTillDate = this.getActiveTillDate();
        result = result * PRIME + (($activeTillDate == null) ? 43 : $activeTillDate.hashCode());
        final String $insertDate = this.getInsertDate();
        result = result * PRIME + (($insertDate == null) ? 43 : $insertDate.hashCode());
        final String $navigationUrl = this.getNavigationUrl();
        result = result * PRIME + (($navigationUrl == null) ? 43 : $navigationUrl.hashCode());
        final String $navigationUrlCaption = this.getNavigationUrlCaption();
        result = result * PRIME + (($navigationUrlCaption == null) ? 43 : $navigationUrlCaption.hashCode());
        return result;
    }

    /**
     * Setters change fields that hashCode reads, so mutating an alert after putting it in a hash
     * set or map key changes its hash.
     */
    public void setActiveTillDate(final String activeTillDate) {
        this.activeTillDate = activeTillDate;
    }

    public void setAlertID(final Integer alertID) {
        this.alertID = alertID;
    }

    public void setInsertDate(final String insertDate) {
        this.insertDate = insertDate;
    }

    public void setIsActve(final Boolean isActve) {
        this.isActve = isActve;
    }

    public void setIsPublic(final Boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setMessageEn(final String messageEn) {
        this.messageEn = messageEn;
    }

    public void setMessageHi(final String messageHi) {
        this.messageHi = messageHi;
    }

    public void setNavigationUrl(final String navigationUrl) {
        this.navigationUrl = navigationUrl;
    }

    public void setNavigationUrlCaption(final String navigationUrlCaption) {
        this.navigationUrlCaption = navigationUrlCaption;
    }

    public void setRoles(final Object roles) {
        this.roles = roles;
    }

    public void setTitleEn(final String titleEn) {
        this.titleEn = titleEn;
    }

    public void setTitleHi(final String titleHi) {
        this.titleHi = titleHi;
    }

    /**
     * Lists fields in declaration order, which differs from the order used by equals and hashCode.
     * Null fields print as "null", and roles prints its runtime type's toString.
     */
    public String toString() {
        return "AlertMessage(alertID=" + this.getAlertID() + ", titleEn=" + this.getTitleEn() + ", titleHi=" + this.getTitleHi() + ", messageEn=" + this.getMessageEn() + ", messageHi=" + this.getMessageHi() + ", roles=" + this.getRoles() + ", isActve=" + this.getIsActve() + ", activeTillDate=" + this.getActiveTillDate() + ", insertDate=" + this.getInsertDate() + ", isPublic=" + this.getIsPublic() + ", navigationUrl=" + this.getNavigationUrl() + ", navigationUrlCaption=" + this.getNavigationUrlCaption() + ")";
    }
}
