package backend;

import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for IEC ODF continuity, ODF sustain, liquid and solid waste management
 * (part of the stand-in for the app's web backend, see BackendServer). Seed rows come from data/iec-odf.json;
 * uploads are stored under the swachhagrahi's "SwachhaGrahiID" and served back by the sync reads.
 */
public class IecEndpoints {

    static void register(BackendServer s) {
        // toiletless families of the swachhagrahi's villages
        s.authRoute("VillageProfile/GethouseHoldsDetailsWithoutToiletsBySWID",
                call -> rows(SwachhagrahiEndpoints.named(s, SwachhagrahiEndpoints.served(SwachhagrahiEndpoints.mine(s, "householdsWithoutToilets", call.segment(0))))));
        s.authRoute("VillageProfile/RegisterhouseholdsDetailsWithoutToilets", s.saveTo("householdsWithoutToilets"));
    }
}
