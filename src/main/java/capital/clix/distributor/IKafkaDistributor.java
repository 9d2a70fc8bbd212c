/*
 * Contract for sending any object to a named Kafka topic.
 */
package capital.clix.distributor;

public interface IKafkaDistributor {

    void distribute(String topic,Object message);
}
