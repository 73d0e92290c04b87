CREATE TABLE IF NOT EXISTS odi_sales_order_audit (
  bpel_batch_num bigint NOT NULL,
  ta_batch_num bigint NOT NULL,
  rec_type varchar(20) NOT NULL,
  store_num bigint NOT NULL,
  batch_date date NOT NULL,
  sales_total double precision,
  created_time timestamp,
  last_update_user varchar(50),
  last_update_time timestamp,
  record_count bigint,
  store_type varchar(20),
  PRIMARY KEY (bpel_batch_num, ta_batch_num, rec_type, store_num, batch_date)
);

CREATE TABLE IF NOT EXISTS ta04_control_report (
  event_id bigint NOT NULL,
  batch_num bigint NOT NULL,
  tran_type varchar(20) NOT NULL,
  store_num bigint NOT NULL,
  batch_date date NOT NULL,
  store_type varchar(20),
  ta_count varchar(20),
  ebiz_count varchar(20),
  ta_total varchar(20),
  ebiz_total varchar(20),
  difference double precision,
  PRIMARY KEY (event_id, batch_num, tran_type, store_num, batch_date)
);
