package backend;

/**
 * The backend replacement's endpoints for the shell and account screens (public home, notifications, profile, password reset)
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class ShellEndpoints {

    static void register(BackendServer s) {
    }
}
