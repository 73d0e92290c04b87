/*
 * Command-line entry point that starts the Spring context from HibernateConfiguration, picks one
 * of two services by its first argument, and prints what that service's findAll and getData
 * return. Both services expose the same two calls, so one pair of printing loops serves either
 * branch.
 */
package com.rallera;

import com.rallera.configuration.HibernateConfiguration;
import com.rallera.dto.OrderDtlDto;
import com.rallera.services.SalesOrderAuditService;
import com.rallera.services.TA04ControlService;

import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Usage: audit|control &lt;batch&gt; &lt;batch&gt; &lt;type&gt;. Prints every row of findAll, then
 * the order detail rows of getData, one to a line.
 */
public class Example {

  public static void main(String[] args) {
    AnnotationConfigApplicationContext context =
        new AnnotationConfigApplicationContext(HibernateConfiguration.class);
    // Both numbers are parsed before any service is used, so a non-numeric argument throws
    // NumberFormatException, and fewer than four arguments throw ArrayIndexOutOfBoundsException,
    // before any query runs.
    Long first = Long.valueOf(args[1]);
    Long second = Long.valueOf(args[2]);
    List<?> rows;
    List<OrderDtlDto> details;
    // Only the exact word audit selects the audit service; any other first argument falls through
    // to the TA04 control service.
    if ("audit".equals(args[0])) {
      SalesOrderAuditService service = context.getBean(SalesOrderAuditService.class);
      rows = service.findAll();
      details = service.getData(first, second, args[3]);
    } else {
      TA04ControlService service = context.getBean(TA04ControlService.class);
      rows = service.findAll();
      details = service.getData(first, second, args[3]);
    }
    for (Object row : rows) {
      System.out.println(row);
    }
    for (OrderDtlDto detail : details) {
      System.out.println(detail.getStoreNum() + ", " + detail.getStoreType() + ", "
          + detail.getBatchDate() + ", " + detail.getTaAmount() + ", " + detail.getTaCount() + ", "
          + detail.getEbizAmount() + ", " + detail.getEbizCount());
    }
    context.close();
  }
}
