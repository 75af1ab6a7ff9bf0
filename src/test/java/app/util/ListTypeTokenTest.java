/*
 * Parses a Result/Message/Rows body in two steps: first the envelope into a raw ResponseEntity,
 * then its data into GramPanchayat rows, whose getters read the server's own keys.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.helper.response.ResponseEntity;

import java.util.List;

import org.junit.Test;

/** The master-data loaders read the server's Result/Message/Rows envelope through ListTypeToken. */
public class ListTypeTokenTest {

    @Test
    public void envelopeRowsParseIntoEntitiesUnderTheirAlternateNames() {
        String body = "{\"Result\":\"00\",\"Message\":\"ok\",\"Rows\":"
                + "[{\"GPID\":7,\"TypeName\":\"GP\",\"DID\":3,\"LBID\":12}]}";

        // The raw class is passed, so getData stays untyped until fromJsonList turns it into the
        // element class.
        ResponseEntity<?> response = ListTypeToken.fromJson(body, ResponseEntity.class);
        assertTrue(response.isSuccess());
        assertEquals("ok", response.getMsg());

        List<GramPanchayat> rows = ListTypeToken.fromJsonList(response.getData(), GramPanchayat.class);
        assertEquals(1, rows.size());
        assertEquals(7, rows.get(0).getGPID());
        assertEquals("GP", rows.get(0).getType());
        assertEquals(12, rows.get(0).getLBID());
    }
}
