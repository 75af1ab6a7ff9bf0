/*
 * Holds a publisher's numeric id and name for Gson mapping, compares and hashes on both fields,
 * and renders as its name alone in text.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Publisher {

    @Expose
    @SerializedName("Id")
    private int Id;

    @Expose
    @SerializedName("PublisherName")
    private String PublisherName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getPublisherName() {
        return PublisherName;
    }

    public void setPublisherName(String publisherName) {
        PublisherName = publisherName;
    }

    @Override
    public String toString() {
        // Returns the name alone, or null if unset, so any place that shows the object as text
        // displays just the name.
        return PublisherName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof Publisher)) return false;
        final Publisher other = (Publisher) o;
        // Equality needs both the same Id and the same name, so one id with two spellings gives
        // two unequal objects.
        if (!other.canEqual((Object) this)) return false;
        if (this.getId() != other.getId()) return false;
        final Object this$publisherName = this.getPublisherName();
        final Object other$publisherName = other.getPublisherName();
        if (this$publisherName == null ? other$publisherName != null : !this$publisherName.equals(other$publisherName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Publisher;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Same scheme as equals: id first, then the name or 43 when the name is null.
        result = result * PRIME + this.getId();
        final Object $publisherName = this.getPublisherName();
        result = result * PRIME + ($publisherName == null ? 43 : $publisherName.hashCode());
        return result;
    }
}
