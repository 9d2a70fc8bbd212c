package capital.clix;

import org.springframework.kafka.test.EmbeddedKafkaZKBroker;

/**
 * A real Kafka broker for trying the program: spring-kafka-test's embedded broker on localhost:9092.
 */
public class KafkaBroker {

    public static void main(String[] args) throws Exception {
        new EmbeddedKafkaZKBroker(1).kafkaPorts(9092).afterPropertiesSet();
        Thread.currentThread().join();
    }
}
