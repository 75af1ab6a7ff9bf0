package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static backend.BackendServer.rows;

/**
 * The backend replacement's endpoints for IEC liquid and solid waste management: the swachhagrahi's village
 * action plans (Action_Plan_Type 2 liquid, 1 solid) with their PDF (part of the stand-in for the app's web
 * backend, see BackendServer). The IEC activity details they share with the IEC hub are SwachhagrahiEndpoints'.
 */
public class IecWasteEndpoints {

    static void register(BackendServer s) {
        s.authRoute("IECActivity/GetVillageActionPlanSWID", call -> {
            JsonArray plans = new JsonArray();
            for (com.google.gson.JsonElement row : SwachhagrahiEndpoints.mine(s, "villageActionPlans", call.segment(0))) {
                JsonObject plan = SwachhagrahiEndpoints.served(row.getAsJsonObject());
                if (plan.has("PdfDoc")) {
                    plan.add("pdfPath", plan.get("PdfDoc"));
                }
                plans.add(plan);
            }
            return rows(plans);
        });
        s.authRoute("IECActivity/RegisterVillageActionPlan", s.saveTo("villageActionPlans"));
    }
}
