package com.rallera.services;

import com.rallera.dao.SalesOrderAuditDao;
import com.rallera.dto.OrderDtlDto;
import com.rallera.model.SalesOrderAudit;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs inside a Spring-managed transaction, so DAO reads share one transaction
 * per call.
 */
@Service
@Transactional
public class SalesOrderAuditServiceImpl implements SalesOrderAuditService {

	@Autowired private SalesOrderAuditDao dao;
	
	/**
	 * Returns every audit record exactly as the DAO supplies it, without filtering or mapping.
	 */
	@Override
	public List<SalesOrderAudit> findAll() {
		return dao.findAll();
	}

	
	/**
	 * Reads the rows of both batches whose rec type contains recType, then folds them into one
	 * OrderDtlDto per store and batch date.
	 */
	@Override
	public List<OrderDtlDto> getData(Long bpelBatch, Long taBatch, String recType) {
		return transform(dao.getData(bpelBatch, taBatch, recType));
	}

	
	/**
	 * Builds one detail DTO per run of rows with the same store and batch date, keeping the DAO's
	 * order. A TA row fills the TA side, a row of any other rec type the eBiz side; a side with no
	 * row stays null.
	 */
	private List<OrderDtlDto> transform(List<SalesOrderAudit> salesData) {
			List<OrderDtlDto> details = new ArrayList<>();
			OrderDtlDto detail = null;
			for(SalesOrderAudit data : salesData) {
				String batchDate = String.valueOf(data.getId().getBatchDate());
				if (detail == null || !data.getId().getStoreNum().equals(detail.getStoreNum())
						|| !batchDate.equals(detail.getBatchDate())) {
					detail = new OrderDtlDto();
					detail.setStoreNum(data.getId().getStoreNum());
					detail.setStoreType(data.getStoreType());
					detail.setBatchDate(batchDate);
					details.add(detail);
				}
				if ("TA".equals(data.getId().getRecType())) {
					detail.setTaAmount(String.valueOf(data.getSalesTotal()));
					detail.setTaCount(String.valueOf(data.getRecordCount()));
				} else {
					detail.setEbizAmount(String.valueOf(data.getSalesTotal()));
					detail.setEbizCount(String.valueOf(data.getRecordCount()));
				}
			}
		
		return details;
	}

}
