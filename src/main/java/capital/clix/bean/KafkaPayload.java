/*
 * Holds one Kafka topic and its message text, both set once in the constructor and read only
 * through getters.
 */
package capital.clix.bean;

public class KafkaPayload {

    private final String topic;

    private final String message;

    public KafkaPayload(String topic, String message) {
        this.topic = topic;
        this.message = message;
    }

    public String getTopic() {
        return topic;
    }

    public String getMessage() {
        return message;
    }
}
