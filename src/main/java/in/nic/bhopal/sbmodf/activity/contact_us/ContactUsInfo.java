/*
 * Holds a department's name, address, phone and email as four strings, with no setters. Outside
 * this package, values are made only through ContactUsInfoBuilder, whose build passes its current
 * fields to the package-private constructor. Two instances are equal when all four fields match,
 * and hashCode is computed from the same four fields so it stays consistent with equals.
 */
package in.nic.bhopal.sbmodf.activity.contact_us;

public class ContactUsInfo
{


    private String department;

    private String address;

    private String phone;

    private String email;




    /**
     * Package-private, so code elsewhere must go through builder(); fields may be null if never
     * set.
     */
    ContactUsInfo(String department, String address, String phone, String email)
    {
        this.department = department;
        this.address = address;
        this.phone = phone;
        this.email = email;
    }



    public static ContactUsInfoBuilder builder()
    {
        return new ContactUsInfoBuilder();
    }


    public String getAddress()
    {
        return this.address;
    }

    public String getDepartment()
    {
        return this.department;
    }

    public String getEmail()
    {
        return this.email;
    }

    public String getPhone()
    {
        return this.phone;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof ContactUsInfo))
        {
            return false;
        }
        ContactUsInfo other = (ContactUsInfo)o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality,
        // which keeps equals symmetric.
        if (!other.canEqual(this))
        {
            return false;
        }
        String this$department = getDepartment(), other$department = other.getDepartment();
        // Each field comparison treats two nulls as equal and null against a value as unequal; the
        // same rule applies to every field below.
        if ((this$department == null) ? (other$department != null) : !this$department.equals(other$department))
        {
            return false;
        }
        String this$address = getAddress(), other$address = other.getAddress();
        if ((this$address == null) ? (other$address != null) : !this$address.equals(other$address))
        {
            return false;
        }
        String this$phone = getPhone(), other$phone = other.getPhone();
        if ((this$phone == null) ? (other$phone != null) : !this$phone.equals(other$phone))
        {
            return false;
        }
        String this$email = getEmail(), other$email = other.getEmail();
        return !((this$email == null) ? (other$email != null) : !this$email.equals(other$email));
    }

    protected boolean canEqual(Object other)
    {
        return other instanceof ContactUsInfo;
    }

    @Override
    public int hashCode()
    {
        // A null field contributes 43 and each step multiplies by 59. For example, all fields null
        // gives 102, then 6061, then 357642, then 21100921.
        int result = 1;
        String $department = getDepartment();
        result = result * 59 + (($department == null) ? 43 : $department.hashCode());
        String $address = getAddress();
        result = result * 59 + (($address == null) ? 43 : $address.hashCode());
        String $phone = getPhone();
        result = result * 59 + (($phone == null) ? 43 : $phone.hashCode());
        String $email = getEmail();
        return result * 59 + (($email == null) ? 43 : $email.hashCode());
    }

    @Override
    public String toString()
    {
        // The output begins with "ContactUs(" rather than the class name.
        return "ContactUs(department=" + getDepartment() + ", address=" + getAddress() + ", phone=" + getPhone() + ", email=" + getEmail() + ")";
    }

    /**
     * Unset fields stay null. Each setter returns this for chaining, and build copies the current
     * values, so one builder can produce several instances.
     */
    public static class ContactUsInfoBuilder
    {
        private String department;

        private String address;

        private String phone;

        private String email;

        ContactUsInfoBuilder()
        {
        }

        public ContactUsInfoBuilder address(String address)
        {
            this.address = address;
            return this;
        }

        public ContactUsInfo build()
        {
            return new ContactUsInfo(this.department, this.address, this.phone, this.email);
        }

        public ContactUsInfoBuilder department(String department)
        {
            this.department = department;
            return this;
        }

        public ContactUsInfoBuilder email(String email)
        {
            this.email = email;
            return this;
        }

        public ContactUsInfoBuilder phone(String phone)
        {
            this.phone = phone;
            return this;
        }

        @Override
        public String toString()
        {
            // Shows the builder's pending values, including nulls for fields not yet set.
            return "ContactUs.ContactUsBuilder(department=" + this.department + ", address=" + this.address + ", phone=" + this.phone + ", email=" + this.email + ")";
        }
    }
}
