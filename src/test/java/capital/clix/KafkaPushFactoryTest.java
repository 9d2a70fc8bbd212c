/*
 * Checks the distributor factory against an embedded Kafka broker: which class each type yields,
 * that a map sent through either distributor arrives as keyless JSON, and that sending a LocalDate
 * makes distribute throw Gson's JsonIOException for every type. The Spring context and the broker
 * are shared by all tests, and the broker address is published as spring.kafka.bootstrap-servers
 * so the application's producers reach it.
 */
package capital.clix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import capital.clix.distributor.KafkaPushFactory;
import capital.clix.distributor.impl.RxKafkaDistributor;
import capital.clix.distributor.impl.SyncKafkaDistributor;
import capital.clix.enums.KafkaDistributorType;

import com.google.gson.JsonIOException;

import java.time.LocalDate;
import java.util.Map;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;

@SpringBootTest
@EmbeddedKafka(topics = {"sync", "async"}, bootstrapServersProperty = "spring.kafka.bootstrap-servers")
class KafkaPushFactoryTest {

    @Autowired
    private KafkaPushFactory kafkaPushFactory;

    @Autowired
    private EmbeddedKafkaBroker broker;

    @Test
    void asyncGivesReactiveDistributorElseSynchronous() {
        assertSame(RxKafkaDistributor.class, kafkaPushFactory.getInstance(KafkaDistributorType.ASYNC).getClass());
        assertSame(SyncKafkaDistributor.class, kafkaPushFactory.getInstance(KafkaDistributorType.SYNC).getClass());
        // A null type must fall back to the synchronous distributor rather than throw.
        assertSame(SyncKafkaDistributor.class, kafkaPushFactory.getInstance(null).getClass());
    }

    @Test
    void syncSendsJsonWithoutKey() {
        assertArrives(KafkaDistributorType.SYNC, "sync");
    }

    @Test
    void asyncSendsJsonLater() {
        assertArrives(KafkaDistributorType.ASYNC, "async");
    }

    @Test
    void unserializableMessageThrowsToCaller() {
        for (KafkaDistributorType type : KafkaDistributorType.values()) {
            // assertThrows needs the exception from the distribute call itself, so for ASYNC too
            // the failure must surface in the calling thread.
            assertThrows(JsonIOException.class,
                    () -> kafkaPushFactory.getInstance(type).distribute("sync", LocalDate.of(2026, 1, 1)));
        }
    }

    private void assertArrives(KafkaDistributorType type, String topic) {
        // A one-entry Map.of has a single iteration order, so the expected JSON text is exact.
        kafkaPushFactory.getInstance(type).distribute(topic, Map.of("id", 7));
        // The group id is the topic name and auto-commit is off; consumerProps resets to the
        // earliest offset, so the record sent before subscribing is still read.
        try (Consumer<String, String> consumer = new DefaultKafkaConsumerFactory<>(
                KafkaTestUtils.consumerProps(topic, "false", broker),
                new StringDeserializer(), new StringDeserializer()).createConsumer()) {
            broker.consumeFromAnEmbeddedTopic(consumer, topic);
            // Polls until a record arrives or the timeout passes, which allows for an ASYNC send
            // that lands after distribute returns.
            ConsumerRecord<String, String> record = KafkaTestUtils.getSingleRecord(consumer, topic);
            assertNull(record.key());
            assertEquals("{\"id\":7}", record.value());
        }
    }
}
