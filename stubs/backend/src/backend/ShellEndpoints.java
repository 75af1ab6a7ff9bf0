package backend;

import static backend.BackendServer.array;
import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for the shell and account screens (public home, notifications, profile, password reset)
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class ShellEndpoints {

    static void register(BackendServer s) {
        // the public home's slider: the latest IEC activities
        s.route("IECActivity/GetRecentIECActivity", call -> rows(array(s.collection("recentIECActivities"))));
    }
}
