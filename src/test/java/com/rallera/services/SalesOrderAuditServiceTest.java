/*
 * JUnit 4 tests that run SalesOrderAuditService against the configured database. Before each test,
 * schema.sql is reloaded and odi_sales_order_audit is emptied, so a test sees only the rows it
 * inserts itself through plain JDBC. The rows helper flattens each OrderDtlDto into one
 * space-separated string, so a whole getData result, order included, can be checked in a single
 * assertion.
 */
package com.rallera.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.rallera.configuration.HibernateConfiguration;
import com.rallera.dto.OrderDtlDto;
import com.rallera.model.SalesOrderAudit;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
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

  /**
   * Every row gets store type RETAIL. batchDate must be in yyyy-mm-dd form, or Date.valueOf throws
   * IllegalArgumentException.
   */
  private void insert(long bpelBatch, long taBatch, String recType, long storeNum, String batchDate,
      double salesTotal, long recordCount) {
    jdbc.update("insert into odi_sales_order_audit (bpel_batch_num, ta_batch_num, rec_type,"
        + " store_num, batch_date, sales_total, record_count, store_type)"
        + " values (?, ?, ?, ?, ?, ?, ?, ?)", bpelBatch, taBatch, recType, storeNum,
        Date.valueOf(batchDate), salesTotal, recordCount, "RETAIL");
  }

  @Test
  public void findAllStopsAtOneHundredRows() {
    // Each of the 101 stores gets a record count equal to its store number and a sales total of
    // 1.5 times that number, so each returned row can be checked against its own key. For example,
    // store 4 carries 6.0 and 4.
    for (long store = 1; store <= 101; store++) {
      insert(1, 2, "TA", store, "2026-12-01", store * 1.5, store);
    }
    List<SalesOrderAudit> rows = service.findAll();
    // There is one row more than 100, so a size of exactly 100 shows that findAll caps its result.
    assertEquals(100, rows.size());
    for (SalesOrderAudit row : rows) {
      assertEquals(row.getId().getStoreNum(), row.getRecordCount());
      // A delta of 0.0 demands exact equality. That holds here because every multiple of 1.5 up to
      // 151.5 is exactly representable as a double.
      assertEquals(row.getId().getStoreNum() * 1.5, row.getSalesTotal(), 0.0);
      assertEquals("RETAIL", row.getStoreType());
    }
  }

  private List<String> rows(List<OrderDtlDto> details) {
    List<String> rows = new ArrayList<>();
    for (OrderDtlDto detail : details) {
      rows.add(detail.getStoreNum() + " " + detail.getBatchDate() + " " + detail.getTaAmount() + " "
          + detail.getTaCount() + " " + detail.getEbizAmount() + " " + detail.getEbizCount());
    }
    return rows;
  }

  @Test
  public void getDataFoldsTaAndEbizRowsOfOneStoreAndDate() {
    insert(1, 2, "TA", 12, "2026-12-01", 50.25, 5);
    insert(1, 2, "EBIZ", 12, "2026-12-01", 40.0, 4);
    // The empty filter excludes neither row. The TA and EBIZ rows of store 12 for one date must
    // merge into a single DTO: TA fields from the first row, EBIZ fields from the second.
    List<OrderDtlDto> details = service.getData(1L, 2L, "");
    assertEquals(1, details.size());
    OrderDtlDto detail = details.get(0);
    assertEquals(Long.valueOf(12), detail.getStoreNum());
    assertEquals("RETAIL", detail.getStoreType());
    assertEquals("2026-12-01", detail.getBatchDate());
    assertEquals("50.25", detail.getTaAmount());
    assertEquals("5", detail.getTaCount());
    assertEquals("40.0", detail.getEbizAmount());
    assertEquals("4", detail.getEbizCount());
  }

  @Test
  public void getDataGivesOneDtoPerStoreAndDateInDaoOrder() {
    // Store 1 has both types on the first day and only EBIZ on the second, and store 2 has only
    // TA. The expected result is ordered by store, then date, and a missing type leaves both of
    // its fields null.
    insert(1, 2, "TA", 2, "2026-12-01", 20.0, 2);
    insert(1, 2, "EBIZ", 1, "2026-12-02", 12.0, 12);
    insert(1, 2, "TA", 1, "2026-12-01", 1.0, 1);
    insert(1, 2, "EBIZ", 1, "2026-12-01", 1.5, 15);
    assertEquals(Arrays.asList("1 2026-12-01 1.0 1 1.5 15", "1 2026-12-02 null null 12.0 12",
        "2 2026-12-01 20.0 2 null null"), rows(service.getData(1L, 2L, "")));
  }

  @Test
  public void getDataFiltersOnBothBatchesAndRecTypeAnywhere() {
    insert(1, 2, "TA", 1, "2026-12-01", 1.0, 1);
    insert(1, 2, "EBIZ", 1, "2026-12-01", 2.0, 2);
    // Each of these rows differs from the requested batches in just one of the two numbers, so
    // both must be dropped.
    insert(9, 2, "TA", 1, "2026-12-01", 3.0, 3);
    insert(1, 9, "TA", 1, "2026-12-01", 4.0, 4);
    assertEquals(Arrays.asList("1 2026-12-01 1.0 1 2.0 2"), rows(service.getData(1L, 2L, "")));
    // BI occurs inside EBIZ and not in TA, so only the EBIZ half survives and the TA amount is
    // null.
    OrderDtlDto detail = service.getData(1L, 2L, "BI").get(0);
    assertNull(detail.getTaAmount());
    assertEquals("2.0", detail.getEbizAmount());
  }
}
