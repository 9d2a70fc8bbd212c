/*
 * Delivery modes that KafkaPushFactory maps to a distributor implementation.
 */
package capital.clix.enums;

public enum KafkaDistributorType {

    SYNC,
    ASYNC;
}
