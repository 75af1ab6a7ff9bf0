package backend;

/**
 * The backend replacement's endpoints for the swachhagrahi's clean campaign, special IEC activity and ODF-plus community activity
 * (part of the stand-in for the app's web backend, see BackendServer).
 */
public class IecCampaignEndpoints {

    static void register(BackendServer s) {
    }
}
