/*
 * Reads TA04 control report entities through Hibernate. findAll returns a criteria query on the
 * entity type with no row cap, and getData runs the TA04ControlReport.findByBatch named query on
 * the current session.
 */
package com.rallera.dao;

import com.rallera.model.TA04ControlReport;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate4.LocalSessionFactoryBean;
import org.springframework.stereotype.Repository;

@Repository
public class TA04ControlDaoImpl extends AbstractDao<Long, TA04ControlReport> implements TA04ControlDao {

  @Autowired
  LocalSessionFactoryBean sessionFactoryBean;

  @Override
  @SuppressWarnings("unchecked")
  public List<TA04ControlReport> findAll() {
    Criteria criteria = createEntityCriteria();
    return criteria.list();
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<TA04ControlReport> getData(Long eventId, Long batchNum, String tranType) {
    Session session = sessionFactoryBean.getObject().getCurrentSession();
    Query q = session.getNamedQuery("TA04ControlReport.findByBatch");
    // eventId and batchNum unbox to long here, so both must be non-null.
    q.setLong("eventId", eventId);
    q.setLong("batchNum", batchNum);
    // tranType is bound as given, so the LIKE only pattern-matches if the caller adds % or _;
    // "SALE" alone matches only SALE.
    q.setString("tranType",  tranType );
    return q.list();
  }
}
