package com.rallera.services;

import static org.junit.Assert.assertEquals;

import com.rallera.configuration.HibernateConfiguration;
import com.rallera.model.SalesOrderAudit;

import java.sql.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = HibernateConfiguration.class)
public class SalesOrderAuditServiceTest {

  @Autowired private SalesOrderAuditService service;
  @Autowired private DataSource dataSource;
  private JdbcTemplate jdbc;

  @Before
  public void setUp() {
    new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
    jdbc = new JdbcTemplate(dataSource);
    jdbc.update("delete from odi_sales_order_audit");
  }

  private void insert(long bpelBatch, long taBatch, String recType, long storeNum, String batchDate,
      double salesTotal, long recordCount) {
    jdbc.update("insert into odi_sales_order_audit (bpel_batch_num, ta_batch_num, rec_type,"
        + " store_num, batch_date, sales_total, record_count, store_type)"
        + " values (?, ?, ?, ?, ?, ?, ?, ?)", bpelBatch, taBatch, recType, storeNum,
        Date.valueOf(batchDate), salesTotal, recordCount, "RETAIL");
  }

  @Test
  public void findAllStopsAtOneHundredRows() {
    for (long store = 1; store <= 101; store++) {
      insert(1, 2, "TA", store, "2026-12-01", store * 1.5, store);
    }
    List<SalesOrderAudit> rows = service.findAll();
    assertEquals(100, rows.size());
    for (SalesOrderAudit row : rows) {
      assertEquals(row.getId().getStoreNum(), row.getRecordCount());
      assertEquals(row.getId().getStoreNum() * 1.5, row.getSalesTotal(), 0.0);
      assertEquals("RETAIL", row.getStoreType());
    }
  }
}
