/*
 * Starts the Spring Boot context and sends one command-line message through the Kafka distributor
 * that the factory returns for the chosen type.
 */
package capital.clix;

import capital.clix.distributor.KafkaPushFactory;
import capital.clix.enums.KafkaDistributorType;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Application {

    public static void main(String[] args) {
        // Usage: TYPE TOPIC MESSAGE
        KafkaDistributorType type = KafkaDistributorType.valueOf(args[0]);
        SpringApplication.run(Application.class, args).getBean(KafkaPushFactory.class)
                .getInstance(type).distribute(args[1], args[2]);
    }
}
