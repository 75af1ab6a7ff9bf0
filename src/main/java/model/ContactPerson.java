/*
 * Holder for one contact person's fields with getters only; nothing here sets the fields, so they
 * are filled when the list's rows are read into this class.
 */
package model;

/**
 * A district contact person as the contact-person list serves it (Rows of
 * GetContactPersonDetailsByDistrictID).
 */
public class ContactPerson {
    private String personName;
    private String designation;
    private String mobileNo;
    private String email;
    private String contactAddress;

    public String getPersonName() {
        return personName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public String getContactAddress() {
        return contactAddress;
    }
}
