/*
 * Declares the lookups for sales order audit rows: a capped full listing and a batch-filtered
 * search.
 */
package com.rallera.dao;

import com.rallera.model.SalesOrderAudit;

import java.util.List;

public interface SalesOrderAuditDao  {

	List<SalesOrderAudit> findAll();
	
  public List<SalesOrderAudit> getData(Long bpelBatch, Long taBatch, String recType);

}
