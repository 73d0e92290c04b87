/*
 * Contract for reading TA04 control report rows, all of them or by event, batch and tran type.
 */
package com.rallera.services;

import com.rallera.dto.OrderDtlDto;
import com.rallera.model.TA04ControlReport;

import java.util.List;

public interface TA04ControlService {
	List<TA04ControlReport> findAll();
	List<OrderDtlDto> getData(Long eventId, Long batchNum, String tranType);

}
