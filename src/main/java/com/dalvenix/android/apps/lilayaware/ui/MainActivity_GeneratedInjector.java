/*
 * Declares one method taking a MainActivity, through which a component that implements it injects
 * that activity's members.
 */
package com.dalvenix.android.apps.lilayaware.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
