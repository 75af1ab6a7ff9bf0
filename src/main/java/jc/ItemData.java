/*
 * Adapts a Credentials to the text, text and check properties a form layout binds, holding no
 * state of its own.
 */
package jc;

/**
 * What the login form shows and edits: the user name (first text), the password (second text)
 * and the remember check. Edits are written through to the credentials it was made from.
 */
public class ItemData {
    /**
     * Shared, not copied: setters change this object in place without any LiveData notification,
     * and it must be non-null because every accessor dereferences it.
     */
    private final Credentials credentials;

    public ItemData(Credentials credentials) {
        this.credentials = credentials;
    }

    public String getFirstText() {
        return credentials.getUsername();
    }

    public void setFirstText(String text) {
        credentials.setUsername(text);
    }

    public String getSecondText() {
        return credentials.getPassword();
    }

    public void setSecondText(String text) {
        credentials.setPassword(text);
    }

    public boolean isChecked() {
        return credentials.isRemember();
    }

    public void setChecked(boolean checked) {
        credentials.setRemember(checked);
    }
}
