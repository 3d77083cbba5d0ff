package com.telvelia;

/**
 * A simple class that wraps around a Runnable so that it can be canceled.
 */
public final class ConditionalRunnable implements Runnable {
  
  /**
   * Set to false for good by cancelRunnable. There is no way to re-arm it.
   */
  private boolean mShouldRun = true;
  private final Runnable mRunnable;
  
  public ConditionalRunnable(Runnable runnable) {
    this.mRunnable = runnable;
  }
  
  public void cancelRunnable() {
    this.mShouldRun = false;
  }
  
  /**
   * Does nothing once cancelled or when wrapping null. The flag isn't volatile, so cancelling from
   * another thread isn't guaranteed to be seen.
   */
  @Override public void run() {
    if (mShouldRun && (mRunnable != null))
      // Proceed to run
      mRunnable.run();
  }
}
