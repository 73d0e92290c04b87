/*
 * Maps one row of the odi_sales_order_audit table: a five-part embedded key plus the sales total,
 * record count, store type and audit timestamps. The findByBatch named query selects rows for one
 * BPEL batch and one TA batch whose record type matches a LIKE pattern, and
 * SalesOrderAuditDaoImpl.getData runs it after wrapping the record type in %. Every non-key column
 * is marked updatable = false, so Hibernate leaves them out of UPDATE statements and changes made
 * to a loaded entity are not written back.
 */
package com.rallera.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * findByBatch below sorts by store number and batch date ascending, then record type descending
 * within each store and date; desc applies only to recType.
 */
@Entity
@Table(name = "odi_sales_order_audit")
@NamedQueries({
		@NamedQuery(name = "SalesOrderAudit.findAll", query = "select o from SalesOrderAudit o"),
      @NamedQuery(name = "SalesOrderAudit.findByBatch", query = "select o from SalesOrderAudit o "
          + " where o.id.bpelBatchNum = :bpelBatch"
          + " and o.id.taBatchNum = :taBatch"
          + " and o.id.recType like :recType "
          + " order by o.id.storeNum, o.id.batchDate, o.id.recType desc")
    }
)

public class SalesOrderAudit implements Serializable {

  private static final long serialVersionUID = 1L;

  @EmbeddedId
  private SalesOrderAuditID id;

  @Column(name = "sales_total", updatable = false)
  private Double salesTotal;

  @Column(name = "created_time", updatable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date createdTime;

  @Column(name = "last_update_user", updatable = false)
  private String lastUpdateUser;

  @Column(name = "last_update_time", updatable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date lastUpdateTime;

  @Column(name = "record_count", updatable = false)
  private Long recordCount;

  @Column(name = "store_type", updatable = false)
  private String storeType;

  public SalesOrderAuditID getId() {
    return id;
  }

  public void setId(SalesOrderAuditID id) {
    this.id = id;
  }

  public Double getSalesTotal() {
    return salesTotal;
  }

  public void setSalesTotal(Double salesTotal) {
    this.salesTotal = salesTotal;
  }

  public Date getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(Date createdTime) {
    this.createdTime = createdTime;
  }

  public String getLastUpdateUser() {
    return lastUpdateUser;
  }

  public void setLastUpdateUser(String lastUpdateUser) {
    this.lastUpdateUser = lastUpdateUser;
  }

  public Date getLastUpdateTime() {
    return lastUpdateTime;
  }

  public void setLastUpdateTime(Date lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
  }

  public Long getRecordCount() {
    return recordCount;
  }

  public void setRecordCount(Long recordCount) {
    this.recordCount = recordCount;
  }

  public String getStoreType() {
    return storeType;
  }

  public void setStoreType(String storeType) {
    this.storeType = storeType;
  }

  // toString reads the key fields through id, so id must be set before calling it or a
  // NullPointerException is thrown.
  @Override
  public String toString() {
    return "SalesOrderAudit [ " + id.getBpelBatchNum() + ", " + id.getTaBatchNum() + ", "
        + id.getRecType() + 
        ", " + id.getStoreNum() + ", " + id.getBatchDate() + ", " + salesTotal + ", " + recordCount + ", "+storeType+"]"; 
  }
  
}
