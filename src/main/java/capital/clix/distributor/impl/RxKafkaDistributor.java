/*
 * Serializes the message to JSON with Gson on the caller's thread, then hands the payload to the
 * producer on an RxJava IO-scheduler thread, so distribute returns without waiting for the send.
 */
package capital.clix.distributor.impl;

import capital.clix.bean.KafkaPayload;
import capital.clix.distributor.IKafkaDistributor;
import capital.clix.producer.IkafkaProducer;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("rxKafkaDistributor")
public class RxKafkaDistributor implements IKafkaDistributor {

    @Autowired
    private IkafkaProducer ikafkaProducer;

    private static final Gson GSON = new Gson();

    @Override
    public void distribute(String topic, Object message) {
        // subscribe has no error callback, so an exception from produce goes to RxJava's global
        // error handling and never reaches the caller.
        Observable.just(new KafkaPayload(topic, GSON.toJson(message))).subscribeOn(Schedulers.io()).subscribe(payload -> {
            ikafkaProducer.produce(payload);
        });


    }
}
