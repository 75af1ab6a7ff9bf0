/*
 * Plain mutable holder for what the login form edits, with no checking of its own. Both strings
 * stay null and remember stays false until set, and ItemData reads and writes through one shared
 * instance.
 */
package jc;

/**
 * The login user name and password, and whether the user asked to have them remembered.
 */
public class Credentials {
    private String username;
    private String password;
    private boolean remember;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }
}
