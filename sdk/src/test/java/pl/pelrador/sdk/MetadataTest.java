/*
 * Reads the metadata catalogue and the predefined print configs from the local test server through
 * the SDK. It checks that nested JSON arrays come back as typed lists with the expected values.
 * Three call forms are covered: the builder call, the direct call and the async builder call. The
 * server is shared by the class and stopped after all tests.
 */
package pl.pelrador.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import pl.pelrador.sdk.models.components.MetadataResponse;
import pl.pelrador.sdk.models.components.MetadataResponseService;
import pl.pelrador.sdk.models.components.PredefinedConfig;

class MetadataTest {

    static final StandIn standIn = new StandIn();

    @AfterAll
    static void stop() {
        standIn.server.stop();
    }

    @Test
    void metadataWithItsNestedLists() {
        // list() returns a request builder, and call() sends it.
        var response = standIn.client().metadata().list().call();
        assertEquals(200, response.statusCode());
        MetadataResponse metadata = response.metadataResponse().orElseThrow();

        // These list fields are Optional, so get() throws NoSuchElementException if the server
        // omitted the field.
        assertEquals(2, metadata.carriers().get().size());
        List<MetadataResponseService> services = metadata.carriers().get().get(0).services().orElseThrow();
        assertEquals(2, services.size());
        assertEquals("Priority registered letter", services.get(1).serviceName().orElseThrow());
        // The fee is read into a float, so it is compared with a float literal. Both round the
        // decimal 5.2 to the same float.
        assertEquals(5.2f, services.get(1).serviceReturnFee().orElseThrow());

        assertEquals("A4 80g", metadata.papers().get().get(0).paperName().orElseThrow());
        assertEquals(10L, metadata.envelopeTemplates().get().get(1).maxSheets().orElseThrow());
        assertEquals("C5", metadata.envelopeTemplates().get().get(1).envelopeName().orElseThrow());
        assertEquals("DELIVERED", metadata.statusCodes().get().get(2).code().orElseThrow());
    }

    @Test
    void predefinedConfigs() {
        // The Direct variant sends at once, without the builder and call() step that list() needs.
        List<PredefinedConfig> configs = standIn.client().metadata().getPredefinedConfigsDirect()
                .predefinedConfigs().orElseThrow();
        assertEquals(2, configs.size());
        PredefinedConfig standard = configs.get(0);
        assertEquals(1L, standard.id().orElseThrow());
        assertEquals("A4 80g", standard.paperName().orElseThrow());
        assertFalse(standard.duplexPrint().orElseThrow());
        assertEquals("110x220", standard.envelopeSize().orElseThrow());
        assertTrue(configs.get(1).envelopeColorPrint().orElseThrow());
    }

    @Test
    void predefinedConfigsAsync() {
        // The async builder returns a future, and join blocks until the response arrives.
        var response = standIn.client().metadata().async().getPredefinedConfigs().call().join();
        assertEquals("Colour brochure", response.predefinedConfigs().orElseThrow().get(1).name().orElseThrow());
    }
}
