/*
 * Embeddable five-column key for a TA04 control report row: event id, batch number, transaction
 * type, store number and batch date. Every column is marked not updatable, so changing a key field
 * never turns into an UPDATE of that column. equals and hashCode both cover all five fields and
 * treat two nulls as equal, so keys built separately with the same values match.
 */
package com.rallera.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Composite key for the TA04 control report row; as an embedded id it must keep value-based equals
 * and hashCode consistent.
 */
@Embeddable
public class TA04CompKey implements Serializable {

  private static final long serialVersionUID = 1L;

  @Column(name = "event_id", updatable = false)
  private Long eventId;

  @Column(name = "batch_num", updatable = false)
  private Long batchNum;

  @Column(name = "tran_type", updatable = false)
  private String tranType;

  @Column(name = "store_num", updatable = false)
  private Long storeNum;

  /**
   * TemporalType.DATE maps the field to an SQL DATE, so only the calendar day is stored and
   * compared in queries.
   */
  @Column(name = "batch_date", updatable = false)
  @Temporal(TemporalType.DATE)
  private Date batchDate;

  public Long getEventId() {
    return eventId;
  }

  public void setEventId(Long eventId) {
    this.eventId = eventId;
  }

  public Long getBatchNum() {
    return batchNum;
  }

  public void setBatchNum(Long batchNum) {
    this.batchNum = batchNum;
  }

  public String getTranType() {
    return tranType;
  }

  public void setTranType(String tranType) {
    this.tranType = tranType;
  }

  public Long getStoreNum() {
    return storeNum;
  }

  public void setStoreNum(Long storeNum) {
    this.storeNum = storeNum;
  }

  public Date getBatchDate() {
    return batchDate;
  }

  public void setBatchDate(Date batchDate) {
    this.batchDate = batchDate;
  }

  @Override
  public int hashCode() {
    // The same five fields are folded with multiplier 31, and a null field adds 0, so keys that
    // are equal under equals always hash alike. With every field null the result is 31 to the
    // fifth, 28629151.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((batchDate == null) ? 0 : batchDate.hashCode());
    result = prime * result + ((batchNum == null) ? 0 : batchNum.hashCode());
    result = prime * result + ((eventId == null) ? 0 : eventId.hashCode());
    result = prime * result + ((storeNum == null) ? 0 : storeNum.hashCode());
    result = prime * result + ((tranType == null) ? 0 : tranType.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Comparing exact classes instead of using instanceof keeps equals symmetric: an instance of a
    // subclass never equals a plain TA04CompKey.
    if (getClass() != obj.getClass())
      return false;
    TA04CompKey other = (TA04CompKey) obj;
    // Each field follows the same pattern: null matches only null, otherwise the field's own
    // equals decides. The first mismatch returns false.
    if (batchDate == null) {
      if (other.batchDate != null)
        return false;
    } else if (!batchDate.equals(other.batchDate))
      return false;
    if (batchNum == null) {
      if (other.batchNum != null)
        return false;
    } else if (!batchNum.equals(other.batchNum))
      return false;
    if (eventId == null) {
      if (other.eventId != null)
        return false;
    } else if (!eventId.equals(other.eventId))
      return false;
    if (storeNum == null) {
      if (other.storeNum != null)
        return false;
    } else if (!storeNum.equals(other.storeNum))
      return false;
    if (tranType == null) {
      if (other.tranType != null)
        return false;
    } else if (!tranType.equals(other.tranType))
      return false;
    return true;
  }

  @Override
  public String toString() {
    // Fields are listed in declaration order, which differs from the order used by hashCode and
    // equals.
    return "TA04CompKey [eventId=" + eventId + ", batchNum=" + batchNum + ", tranType=" + tranType
        + ", storeNum=" + storeNum + ", batchDate=" + batchDate + "]";
  }

}
