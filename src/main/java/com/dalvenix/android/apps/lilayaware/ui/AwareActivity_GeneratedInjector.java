/*
 * Declares one method taking an AwareActivity, through which a component that implements it
 * injects that activity's members.
 */
package com.dalvenix.android.apps.lilayaware.ui;

public interface AwareActivity_GeneratedInjector {
  void injectAwareActivity(AwareActivity awareActivity);
}
