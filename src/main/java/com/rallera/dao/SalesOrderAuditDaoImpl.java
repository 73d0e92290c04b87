/*
 * Reads sales order audit entities through Hibernate. findAll caps a criteria query on the entity
 * type at 100 rows. getData runs the SalesOrderAudit.findByBatch named query on the current
 * session, binding both batch numbers and a wildcard-wrapped record type.
 */
package com.rallera.dao;

import com.rallera.model.SalesOrderAudit;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate4.LocalSessionFactoryBean;
import org.springframework.stereotype.Repository;

@Repository
public class SalesOrderAuditDaoImpl extends AbstractDao<Long, SalesOrderAudit> implements SalesOrderAuditDao {

  @Autowired
  LocalSessionFactoryBean sessionFactoryBean;

  @Override
  @SuppressWarnings("unchecked")
  public List<SalesOrderAudit> findAll() {
    Criteria criteria = createEntityCriteria();
    criteria.setMaxResults(100);
    return criteria.list();
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<SalesOrderAudit> getData(Long bpelBatch, Long taBatch, String recType) {
    Session session = sessionFactoryBean.getObject().getCurrentSession();
    Query q = session.getNamedQuery("SalesOrderAudit.findByBatch");
    // setLong takes a primitive long, so a null batch number throws NullPointerException.
    q.setLong("bpelBatch", bpelBatch);
    q.setLong("taBatch", taBatch);
    // Wrapping the value in % makes the LIKE a substring match, so recType "S" becomes "%S%" and
    // matches any record type containing S.
    q.setString("recType", "%" + recType + "%");
    return q.list();
  }
}
