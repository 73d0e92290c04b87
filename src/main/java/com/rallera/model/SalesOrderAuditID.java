/*
 * Forms the composite primary key of a sales order audit row from five columns: BPEL batch, TA
 * batch, record type, store number and batch date. equals and hashCode both use all five fields
 * and treat two nulls as equal. As a result, Hibernate and hash-based collections see two keys
 * with the same five values as the same row.
 */
package com.rallera.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class SalesOrderAuditID implements Serializable {

  private static final long serialVersionUID = 1L;

  @Column(name = "bpel_batch_num")
  private Long bpelBatchNum;

  @Column(name = "ta_batch_num", updatable = false)
  private Long taBatchNum;

  @Column(name = "rec_type", updatable = false)
  private String recType;

  @Column(name = "store_num", updatable = false)
  private Long storeNum;

  /**
   * TemporalType.DATE maps to an SQL DATE, so only the calendar day is stored and read back.
   */
  @Column(name = "batch_date", updatable = false)
  @Temporal(TemporalType.DATE)
  private Date batchDate;

  public Long getBpelBatchNum() {
    return bpelBatchNum;
  }

  public void setBpelBatchNum(Long bpelBatchNum) {
    this.bpelBatchNum = bpelBatchNum;
  }

  public Long getTaBatchNum() {
    return taBatchNum;
  }

  public void setTaBatchNum(Long taBatchNum) {
    this.taBatchNum = taBatchNum;
  }

  public String getRecType() {
    return recType;
  }

  public void setRecType(String recType) {
    this.recType = recType;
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

  /**
   * Uses the 31-multiplier chain over the fields in alphabetical order, with a null field
   * contributing 0. With all five null the result is 31^5 = 28629151. Reordering the fields
   * changes hash values but not equality.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((batchDate == null) ? 0 : batchDate.hashCode());
    result = prime * result + ((bpelBatchNum == null) ? 0 : bpelBatchNum.hashCode());
    result = prime * result + ((recType == null) ? 0 : recType.hashCode());
    result = prime * result + ((storeNum == null) ? 0 : storeNum.hashCode());
    result = prime * result + ((taBatchNum == null) ? 0 : taBatchNum.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Comparing getClass rather than using instanceof means only an object of exactly this class
    // can be equal, not a subclass instance.
    if (getClass() != obj.getClass())
      return false;
    SalesOrderAuditID other = (SalesOrderAuditID) obj;
    // Each field check below follows one pattern: null equals only null, otherwise the field's own
    // equals decides.
    if (batchDate == null) {
      if (other.batchDate != null)
        return false;
    } else if (!batchDate.equals(other.batchDate))
      return false;
    if (bpelBatchNum == null) {
      if (other.bpelBatchNum != null)
        return false;
    } else if (!bpelBatchNum.equals(other.bpelBatchNum))
      return false;
    if (recType == null) {
      if (other.recType != null)
        return false;
    } else if (!recType.equals(other.recType))
      return false;
    if (storeNum == null) {
      if (other.storeNum != null)
        return false;
    } else if (!storeNum.equals(other.storeNum))
      return false;
    if (taBatchNum == null) {
      if (other.taBatchNum != null)
        return false;
    } else if (!taBatchNum.equals(other.taBatchNum))
      return false;
    return true;
  }

}
