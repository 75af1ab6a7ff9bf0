/*
 * Keeps the contact-us header's info in a LiveData held by the ViewModel, so it outlives
 * configuration changes; the screen observes getContactPerson and publishes through
 * setContactPerson.
 */
package model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import in.nic.bhopal.sbmodf.activity.contact_us.ContactUsInfo;

/**
 * Holds the office contact details the contact-us screen shows in its header.
 */
public class ContactPersonViewModel extends ViewModel {
    private final MutableLiveData<ContactUsInfo> contactPerson = new MutableLiveData<>();

    public LiveData<ContactUsInfo> getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(ContactUsInfo info) {
        // setValue is a main-thread call, so setContactPerson must be called from the main thread.
        contactPerson.setValue(info);
    }
}
