package auth;

import target.Target;

/**
 * Holds two values, each set once in the constructor and never reassigned.
 */
@Deprecated
public class AuthPair {
    protected final JsonUtil first;
    protected final Target second;

    public AuthPair(JsonUtil first, Target second) {
        this.first = first;
        this.second = second;
    }

    public final JsonUtil getFirst() {
        return first;
    }

    public final Target getSecond() {
        return second;
    }
}
