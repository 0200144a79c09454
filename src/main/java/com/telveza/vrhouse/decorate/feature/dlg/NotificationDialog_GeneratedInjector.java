/*
 * Declares the hook a Dagger component implements to inject NotificationDialog.
 */
package com.telveza.vrhouse.decorate.feature.dlg;

public interface NotificationDialog_GeneratedInjector {
  void injectNotificationDialog(NotificationDialog notificationDialog);
}
