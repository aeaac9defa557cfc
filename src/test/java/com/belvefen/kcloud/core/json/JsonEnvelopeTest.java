/*
 * Pins the exact JSON Jackson writes for each envelope type: keys in the order code, message,
 * data, with null values written out rather than dropped. JsonMapObject puts its entries beside
 * code and message instead of under data. JsonBindingErrorObject joins each field name straight
 * onto its message and ends each pair with a semicolon.
 */
package com.belvefen.kcloud.core.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.validation.FieldError;

class JsonEnvelopeTest {
    private final ObjectMapper om = new ObjectMapper();

    @Test
    void envelopesAreWrittenAsCodeMessageData() throws Exception {
        assertEquals("{\"code\":\"200\",\"message\":null,\"data\":\"ok\"}", om.writeValueAsString(new JsonSuccessObject<>("ok")));
        assertEquals("{\"code\":\"200\",\"message\":null,\"data\":null}", om.writeValueAsString(JsonSuccessObject.SUCCESS));
        assertEquals("{\"code\":\"500\",\"message\":\"failed\",\"data\":null}", om.writeValueAsString(new JsonErrorObject<>("failed")));

        JsonMapObject map = new JsonMapObject();
        map.put("total", 3);
        // Compared as trees so that key order does not matter.
        assertEquals(om.readTree("{\"code\":\"200\",\"message\":null,\"total\":3}"), om.readTree(om.writeValueAsString(map)));
        assertEquals(om.readTree(om.writeValueAsString(map)), om.readTree(om.writeValueAsString(map.getData())));

        JsonBindingErrorObject binding = new JsonBindingErrorObject(Arrays.asList(
                new FieldError("user", "name", "is required"), new FieldError("user", "age", "must be positive")));
        assertEquals("{\"code\":\"550\",\"message\":\"nameis required;agemust be positive;\",\"data\":null}", om.writeValueAsString(binding));
    }

    @Test
    void bindingErrorRefusesAnEmptyList() {
        // An empty error list is expected to fail in the constructor.
        assertThrows(RuntimeException.class, () -> new JsonBindingErrorObject(Collections.emptyList()));
    }
}
