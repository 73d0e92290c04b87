/*
 * Declares lookups for TA04 control report rows: all rows, or those matching event, batch and
 * transaction type.
 */
package com.rallera.dao;

import com.rallera.model.TA04ControlReport;

import java.util.List;

public interface TA04ControlDao {

  public List<TA04ControlReport> findAll();

  public List<TA04ControlReport> getData(Long eventId, Long batchNum, String tranType);

}
