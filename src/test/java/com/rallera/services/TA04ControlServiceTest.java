/*
 * JUnit 4 tests for TA04ControlService over ta04_control_report, set up the same way as the audit
 * tests: schema.sql is reloaded, the table emptied and rows inserted through JdbcTemplate. Each
 * row's ta_total holds a free-text marker. The totals helper collects those markers, so a test can
 * tell which rows getData returned and in what order.
 */
package com.rallera.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rallera.configuration.HibernateConfiguration;
import com.rallera.dto.OrderDtlDto;
import com.rallera.model.TA04ControlReport;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
public class TA04ControlServiceTest {

  @Autowired private TA04ControlService service;
  @Autowired private DataSource dataSource;
  private JdbcTemplate jdbc;

  @Before
  public void setUp() {
    new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
    jdbc = new JdbcTemplate(dataSource);
    jdbc.update("delete from ta04_control_report");
  }

  /**
   * Every column other than the key fields and ta_total is fixed: store type RETAIL, counts 5 and
   * 4, EBIZ total 40.00 and difference 10.25.
   */
  private void insert(long eventId, long batchNum, String tranType, long storeNum, String batchDate,
      String taTotal) {
    jdbc.update("insert into ta04_control_report (event_id, batch_num, tran_type, store_num,"
        + " batch_date, store_type, ta_count, ebiz_count, ta_total, ebiz_total, difference)"
        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", eventId, batchNum, tranType, storeNum,
        Date.valueOf(batchDate), "RETAIL", "5", "4", taTotal, "40.00", 10.25);
  }

  private List<String> totals(List<OrderDtlDto> details) {
    List<String> totals = new ArrayList<>();
    for (OrderDtlDto detail : details) {
      totals.add(detail.getTaAmount());
    }
    return totals;
  }

  @Test
  public void findAllGivesEveryRow() {
    insert(7, 100, "SALE", 12, "2026-12-01", "50.25");
    insert(8, 200, "RETURN", 13, "2026-12-02", "9.00");
    // The results are compared as a set because these tests never assert the order of findAll.
    Set<String> rows = new HashSet<>();
    for (TA04ControlReport row : service.findAll()) {
      rows.add(row.getId().getEventId() + " " + row.getId().getTranType() + " " + row.getTaTotal());
    }
    assertEquals(new HashSet<>(Arrays.asList("7 SALE 50.25", "8 RETURN 9.00")), rows);
  }

  @Test
  public void getDataMapsReportColumnsOntoDto() {
    insert(7, 100, "SALE", 12, "2026-12-01", "50.25");
    List<OrderDtlDto> details = service.getData(7L, 100L, "SALE");
    assertEquals(1, details.size());
    OrderDtlDto detail = details.get(0);
    assertEquals(Long.valueOf(12), detail.getStoreNum());
    assertEquals("RETAIL", detail.getStoreType());
    assertEquals("2026-12-01", detail.getBatchDate());
    // Report columns reach the DTO unchanged: the ta_total text 50.25 becomes the TA amount and
    // the fixed 40.00 becomes the EBIZ amount.
    assertEquals("50.25", detail.getTaAmount());
    assertEquals("5", detail.getTaCount());
    assertEquals("40.00", detail.getEbizAmount());
    assertEquals("4", detail.getEbizCount());
  }

  @Test
  public void getDataFiltersOnBothNumbersAndTranTypeAsGiven() {
    // Only this row matches event 7, batch 100 and tran type SALE exactly. Each of the other three
    // differs in one of those values.
    insert(7, 100, "SALE", 1, "2026-12-01", "sale");
    insert(7, 100, "SALES", 1, "2026-12-01", "sales");
    insert(8, 100, "SALE", 1, "2026-12-01", "other event");
    insert(7, 101, "SALE", 1, "2026-12-01", "other batch");
    assertEquals(Arrays.asList("sale"), totals(service.getData(7L, 100L, "SALE")));
    // SALE% acts as a LIKE pattern and also matches SALES. SALES comes first, in line with tran
    // type sorting descending within one store and date.
    assertEquals(Arrays.asList("sales", "sale"), totals(service.getData(7L, 100L, "SALE%")));
    // A type with no rows yields an empty list.
    assertTrue(service.getData(7L, 100L, "VOID").isEmpty());
  }

  @Test
  public void getDataSortsByStoreDateThenTranTypeDescending() {
    // The rows are inserted out of order. The expected result sorts by store, then date, then tran
    // type descending, so on store 1's second day B comes before A. The % filter matches every
    // type.
    insert(7, 100, "A", 2, "2026-12-01", "2/01 A");
    insert(7, 100, "A", 1, "2026-12-02", "1/02 A");
    insert(7, 100, "B", 1, "2026-12-02", "1/02 B");
    insert(7, 100, "A", 1, "2026-12-01", "1/01 A");
    assertEquals(Arrays.asList("1/01 A", "1/02 B", "1/02 A", "2/01 A"),
        totals(service.getData(7L, 100L, "%")));
  }
}
