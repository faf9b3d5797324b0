package com.melnovel.notes;

public interface MainActivity_GeneratedInjector {
  /**
   * ActivityC implements this, so MainActivity is injected from activity-component bindings.
   */
  void injectMainActivity(MainActivity mainActivity);
}
