package backend;

/**
 * The backend replacement's endpoints for IEC liquid waste management activities (community, individual, institution levels)
 * (part of the stand-in for the app's web backend, see BackendServer). The activities go through the shared IECActivity routes
 * (SwachhagrahiEndpoints); the LWM activity masters their forms read join the lookups from data/lwm-iec.json (activity types are
 * one table: the types the code names by id, 1, 2, 6, 7 and 13, keep the names data/swm-iec.json gives them).
 */
public class LwmIecEndpoints {

    static void register(BackendServer s) {
    }
}
