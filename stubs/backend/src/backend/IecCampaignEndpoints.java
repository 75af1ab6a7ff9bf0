package backend;

import com.google.gson.JsonObject;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The backend replacement's endpoints for the swachhagrahi's clean campaign, special IEC activity and ODF-plus community activity
 * (part of the stand-in for the app's web backend, see BackendServer). Their activities are uploaded and synced through the
 * shared IECActivity routes (SwachhagrahiEndpoints); their masters and drop-down values are in data/iec-campaign.json.
 */
public class IecCampaignEndpoints {

    static void register(BackendServer s) {
    }

    /**
     * An ODF plus inspection's QUESTION answers (1 open defecation, 2 dry plastic, 3 dirty water), kept on its record in the
     * keys the app's activity model reads, so that the sync brings them back.
     */
    static void keepAnswers(JsonObject record, String xml) throws Exception {
        if (xml == null || !xml.contains("QUESTION")) {
            return;
        }
        String[] names = {"OpenDefecation", "DryPlastic", "DirtyWater"};
        NodeList questions = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getElementsByTagName("QUESTION");
        for (int i = 0; i < questions.getLength(); i++) {
            Element question = (Element) questions.item(i);
            String name = names[Integer.parseInt(question.getAttribute("Activity_Question_Id")) - 1];
            record.addProperty("is" + name + "Found", Boolean.parseBoolean(question.getAttribute("Is_Found")));
            record.addProperty(name + "_Responsible", Integer.parseInt(question.getAttribute("Responsible_Group_Id")));
        }
    }
}
