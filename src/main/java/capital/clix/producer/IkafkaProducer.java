/*
 * Contract for publishing a prepared topic and JSON string payload.
 */
package capital.clix.producer;

import capital.clix.bean.KafkaPayload;

public interface IkafkaProducer {

    void produce(KafkaPayload payload);
}
