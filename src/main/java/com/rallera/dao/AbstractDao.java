package com.rallera.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the DAOs: T is read from the subclass's type arguments and queried on the session bound
 * to the current transaction.
 */
public abstract class AbstractDao<PK extends Serializable, T> {

  private final Class<T> persistentClass;

  @Autowired
  private SessionFactory sessionFactory;

  @SuppressWarnings("unchecked")
  public AbstractDao() {
    // Reads the second type argument of the direct superclass. A subclass that does not extend
    // AbstractDao directly with concrete types fails this cast.
    this.persistentClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
        .getActualTypeArguments()[1];
  }

  protected Criteria createEntityCriteria() {
    // getCurrentSession needs a session bound by a running transaction, so callers must be inside
    // one.
    return sessionFactory.getCurrentSession().createCriteria(persistentClass);
  }
}
