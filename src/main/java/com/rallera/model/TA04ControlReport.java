/*
 * Maps one row of the ta04_control_report table, identified by an embedded TA04CompKey, with store
 * type, TA and ebiz counts and totals, and a numeric difference. The findByBatch named query
 * filters on the key's event id and batch number plus a LIKE on transaction type.
 * TA04ControlDaoImpl.getData passes that type without adding wildcards. All non-key columns are
 * updatable = false, so Hibernate leaves them out of any UPDATE.
 */
package com.rallera.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * findByBatch below returns rows ordered by store number and batch date ascending, then
 * transaction type descending.
 */
@Entity
@Table(name = "ta04_control_report")
@NamedQueries({
  @NamedQuery(name = "TA04ControlReport.findAll", query = "select o from TA04ControlReport  o"),

  @NamedQuery(name = "TA04ControlReport.findByBatch", query = "select o from TA04ControlReport o "
          + " where o.id.eventId = :eventId"
          + " and o.id.batchNum = :batchNum"
          + " and o.id.tranType like :tranType "
          + " order by o.id.storeNum, o.id.batchDate, o.id.tranType desc") })

public class TA04ControlReport implements Serializable {

  private static final long serialVersionUID = 1L;

  @EmbeddedId
  private TA04CompKey id;
    
  @Column(name = "store_type", updatable = false)
  private String storeType;
  
  @Column(name = "ta_count", updatable = false)
  private String taCount;
  
  @Column(name = "ebiz_count", updatable = false)
  private String ebizCount;
  
  // Totals and counts are strings, so any arithmetic on them needs parsing first; only difference
  // is numeric.
  @Column(name = "ta_total", updatable = false)
  private String taTotal;
  
  @Column(name = "ebiz_total", updatable = false)
  private String ebizTotal;
  
  @Column(name = "difference", updatable = false)
  private Double difference;

  
  public TA04CompKey getId() {
    return id;
  }

  public void setId(TA04CompKey id) {
    this.id = id;
  }

  public String getStoreType() {
    return storeType;
  }

  public void setStoreType(String storeType) {
    this.storeType = storeType;
  }

  public String getTaCount() {
    return taCount;
  }

  public void setTaCount(String taCount) {
    this.taCount = taCount;
  }

  public String getEbizCount() {
    return ebizCount;
  }

  public void setEbizCount(String ebizCount) {
    this.ebizCount = ebizCount;
  }

  public String getTaTotal() {
    return taTotal;
  }

  public void setTaTotal(String taTotal) {
    this.taTotal = taTotal;
  }

  public String getEbizTotal() {
    return ebizTotal;
  }

  public void setEbizTotal(String ebizTotal) {
    this.ebizTotal = ebizTotal;
  }

  public Double getDifference() {
    return difference;
  }

  public void setDifference(Double difference) {
    this.difference = difference;
  }

  // Concatenates id through its own toString, so a null id prints as null instead of throwing.
  @Override
  public String toString() {
    return "TA04ControlReport [id=" + id + ", storeType=" + storeType + ", taCount=" + taCount +
        ", ebizCount=" + ebizCount + ", taTotal=" + taTotal + ", ebizTotal=" + ebizTotal +
        ", difference=" + difference + "]";
  }

}
