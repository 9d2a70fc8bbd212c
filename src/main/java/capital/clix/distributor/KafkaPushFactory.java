/*
 * Chooses one of two distributor beans by delivery mode; both are injected by qualifier name, so
 * callers pick the behaviour on each call rather than through wiring.
 */
package capital.clix.distributor;

import capital.clix.enums.KafkaDistributorType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class KafkaPushFactory {

    @Autowired
    @Qualifier("rxKafkaDistributor")
    private IKafkaDistributor rxKafkaDistributor;

    @Autowired
    @Qualifier("syncKafkaDistributor")
    private IKafkaDistributor syncKafkaDistributor;

    /**
     * Any value other than ASYNC, including SYNC and null, yields the synchronous distributor.
     */
    public IKafkaDistributor getInstance(KafkaDistributorType kafkaDistributorType) {

        return (kafkaDistributorType == KafkaDistributorType.ASYNC) ? rxKafkaDistributor : syncKafkaDistributor;
    }
}
