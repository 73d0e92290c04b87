/*
 * Holds one store's batch figures: store number and type, batch date, and the TA and ebiz amounts
 * and counts. Everything except the store number is a string, so no numeric parsing or validation
 * happens here.
 */
package com.rallera.dto;

import java.io.Serializable;

public class OrderDtlDto implements Serializable {
  private static final Long serialVersionUID = 1L;
  
  private Long storeNum;
  private String storeType;
  /**
   * The batch date is free text here, unlike the Date-typed key fields in the model classes, so
   * its format is whatever the caller sets.
   */
  private String batchDate;
  private String taAmount;
  private String taCount;
  private String ebizAmount;
  private String ebizCount;
  
public Long getStoreNum() {
	return storeNum;
}
public void setStoreNum(Long storeNum) {
	this.storeNum = storeNum;
}
public String getStoreType() {
	return storeType;
}
public void setStoreType(String storeType) {
	this.storeType = storeType;
}
public String getBatchDate() {
	return batchDate;
}
public void setBatchDate(String batchDate) {
	this.batchDate = batchDate;
}
public String getTaAmount() {
	return taAmount;
}
public void setTaAmount(String taAmount) {
	this.taAmount = taAmount;
}
public String getTaCount() {
	return taCount;
}
public void setTaCount(String taCount) {
	this.taCount = taCount;
}
public String getEbizAmount() {
	return ebizAmount;
}
public void setEbizAmount(String ebizAmount) {
	this.ebizAmount = ebizAmount;
}
public String getEbizCount() {
	return ebizCount;
}
public void setEbizCount(String ebizCount) {
	this.ebizCount = ebizCount;
}


  
}
