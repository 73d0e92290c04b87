package com.rallera.services;

import com.rallera.dao.SalesOrderAuditDao;
import com.rallera.dto.OrderDtlDto;
import com.rallera.model.SalesOrderAudit;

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

	
	@Override
	public List<OrderDtlDto> getData(Long bpelBatch, Long taBatch, String recType) {
		return null;
	}

}
