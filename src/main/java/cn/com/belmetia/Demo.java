/*
 * Starts the Spring Boot application, which scans this package and its subpackages for the
 * configuration and service classes below.
 */
package cn.com.belmetia;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Demo {

	public static void main(String[] args) {
		SpringApplication.run(Demo.class, args);
	}

}
