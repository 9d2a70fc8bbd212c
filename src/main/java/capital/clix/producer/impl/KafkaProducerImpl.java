/*
 * Sends each payload's message to its topic through Spring Kafka's template, with no record key.
 */
package capital.clix.producer.impl;

import capital.clix.bean.KafkaPayload;
import capital.clix.producer.IkafkaProducer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

@Service("kafkaProducerImpl")
public class KafkaProducerImpl implements IkafkaProducer{

    @Autowired
    private KafkaTemplate<String,String> kafkaTemplate;


    @Override
    public void produce(KafkaPayload payload) {
        // The future that send returns is not kept, so this returns once the template accepts the
        // record, not when the broker acknowledges it.
        kafkaTemplate.send(payload.getTopic(),payload.getMessage());
    }
}
