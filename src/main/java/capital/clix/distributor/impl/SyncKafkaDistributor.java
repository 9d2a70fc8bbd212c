/*
 * Serializes the message to JSON with Gson and passes it to the producer on the caller's thread,
 * so producer exceptions propagate to the caller.
 */
package capital.clix.distributor.impl;

import capital.clix.bean.KafkaPayload;
import capital.clix.distributor.IKafkaDistributor;
import capital.clix.producer.IkafkaProducer;

import com.google.gson.Gson;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("syncKafkaDistributor")
public class SyncKafkaDistributor implements IKafkaDistributor {

    @Autowired
    private IkafkaProducer ikafkaProducer;

    private static final Gson GSON = new Gson();

    @Override
    public void distribute(String topic, Object message) {
        // A null message becomes the JSON text "null" rather than failing.
        ikafkaProducer.produce(new KafkaPayload(topic, GSON.toJson(message)));


    }
}
