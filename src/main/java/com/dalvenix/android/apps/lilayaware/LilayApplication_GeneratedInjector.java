/*
 * Declares the single method that the Hilt singleton component implements to fill the injected
 * fields of LilayApplication.
 */
package com.dalvenix.android.apps.lilayaware;

public interface LilayApplication_GeneratedInjector {
  void injectLilayApplication(LilayApplication lilayApplication);
}
