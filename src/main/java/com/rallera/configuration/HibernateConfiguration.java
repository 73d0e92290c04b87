/*
 * Spring Java configuration that builds a JDBC data source, a Hibernate session factory over it,
 * and a transaction manager over that factory, with settings read from application.properties. The
 * factory maps entity classes found under com.rallera.model. Component scanning of com.rallera
 * registers the services and DAOs that receive these beans.
 */
package com.rallera.configuration;

import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate4.HibernateTransactionManager;
import org.springframework.orm.hibernate4.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Creates the session factory, data source and transaction manager that the DAOs and the
 * transactional services use; connection settings come from application.properties.
 */
@Configuration
@EnableTransactionManagement
@ComponentScan("com.rallera")
@PropertySource("classpath:application.properties")
public class HibernateConfiguration {

  @Autowired
  private Environment environment;

  @Bean
  public LocalSessionFactoryBean sessionFactory() {
    LocalSessionFactoryBean sessionFactory = new LocalSessionFactoryBean();
    // Inside a @Configuration class this call returns the singleton DataSource bean, so the
    // factory and any other bean share one data source.
    sessionFactory.setDataSource(dataSource());
    sessionFactory.setPackagesToScan("com.rallera.model");
    Properties properties = new Properties();
    // getRequiredProperty throws IllegalStateException when the key is absent, so a missing
    // dialect stops the context from starting.
    properties.put("hibernate.dialect", environment.getRequiredProperty("hibernate.dialect"));
    sessionFactory.setHibernateProperties(properties);
    return sessionFactory;
  }

  @Bean
  public DataSource dataSource() {
    DriverManagerDataSource dataSource = new DriverManagerDataSource();
    dataSource.setDriverClassName(environment.getRequiredProperty("jdbc.driverClassName"));
    dataSource.setUrl(environment.getRequiredProperty("jdbc.url"));
    dataSource.setUsername(environment.getRequiredProperty("jdbc.username"));
    // Unlike the three settings above, the password uses getProperty, so a missing key yields null
    // rather than a startup failure.
    dataSource.setPassword(environment.getProperty("jdbc.password"));
    return dataSource;
  }

  @Bean
  public HibernateTransactionManager transactionManager(SessionFactory sessionFactory) {
    // Spring passes in the SessionFactory produced by the LocalSessionFactoryBean above.
    // Transactions run through this manager bind the session that getCurrentSession returns in the
    // DAOs.
    return new HibernateTransactionManager(sessionFactory);
  }
}
