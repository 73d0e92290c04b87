/*
 * Contract for reading sales-order audit rows, all of them or by batches and rec type.
 */
package com.rallera.services;

import com.rallera.dto.OrderDtlDto;
import com.rallera.model.SalesOrderAudit;

import java.util.List;

public interface SalesOrderAuditService {
	List<SalesOrderAudit> findAll();
	List<OrderDtlDto> getData(Long bpelBatch, Long taBatch, String recType);

}
