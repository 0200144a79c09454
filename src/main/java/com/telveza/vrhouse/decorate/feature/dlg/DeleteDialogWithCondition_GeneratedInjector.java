/*
 * Declares the hook a Dagger component implements to inject DeleteDialogWithCondition.
 */
package com.telveza.vrhouse.decorate.feature.dlg;

public interface DeleteDialogWithCondition_GeneratedInjector {
  void injectDeleteDialogWithCondition(DeleteDialogWithCondition deleteDialogWithCondition);
}
