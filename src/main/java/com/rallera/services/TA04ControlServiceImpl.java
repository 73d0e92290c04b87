/*
 * Spring service that reads TA04 control report rows through the DAO and maps each row onto one
 * OrderDtlDto, with each public method run in a transaction. No rows are merged, since each report
 * row already carries both the TA and the eBiz totals and counts.
 */
package com.rallera.services;

import com.rallera.dao.TA04ControlDao;
import com.rallera.dto.OrderDtlDto;
import com.rallera.model.TA04ControlReport;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class TA04ControlServiceImpl implements TA04ControlService {

	@Autowired private TA04ControlDao dao;
	
	@Override
	public List<TA04ControlReport> findAll() {
		return dao.findAll();
	}

	
	@Override
	public List<OrderDtlDto> getData(Long eventId, Long batchNum, String tranType) {
		return transform(eventId, batchNum, dao.getData(eventId, batchNum, tranType));
	}

	
	/**
	 * Output keeps the DAO's order and size, and an empty list gives an empty list.
	 */
	private List<OrderDtlDto> transform(Long eventId, Long batchNum, List<TA04ControlReport> salesData) { 
			List<OrderDtlDto> details = new ArrayList<>();
			for(TA04ControlReport data : salesData) {
				OrderDtlDto detail = new OrderDtlDto();
				detail.setStoreNum(data.getId().getStoreNum());
				detail.setStoreType(data.getStoreType());
				detail.setBatchDate(String.valueOf(data.getId().getBatchDate()));
				// Totals and counts are copied straight across, without the String.valueOf step
				// the audit mapping uses.
				detail.setTaAmount(data.getTaTotal());
				detail.setTaCount(data.getTaCount());
				detail.setEbizAmount(data.getEbizTotal());
				detail.setEbizCount(data.getEbizCount());
				
				details.add(detail);
			}
		
		return details;
	}

}
