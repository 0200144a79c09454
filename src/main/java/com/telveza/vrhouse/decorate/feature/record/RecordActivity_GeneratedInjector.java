/*
 * Interface that an injection component implements to supply the dependencies of a RecordActivity.
 */
package com.telveza.vrhouse.decorate.feature.record;

public interface RecordActivity_GeneratedInjector {
  void injectRecordActivity(RecordActivity unused);
}
