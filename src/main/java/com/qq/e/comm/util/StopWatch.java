/*
 * Times intervals in milliseconds from SystemClock.elapsedRealtime, adding each recorded lap to
 * totalTime and appending it to a comma-separated buffer that toString formats.
 */
package com.qq.e.comm.util;

import android.os.SystemClock;

public class StopWatch {
  public long startTime;
  public long totalTime;
  public final StringBuilder laps = new StringBuilder();

  public void recordLap() {
    // startTime is not reset here, so consecutive calls measure overlapping spans from the same
    // start; recordLapAndRestart gives back-to-back intervals.
    long lap = SystemClock.elapsedRealtime() - startTime;
    totalTime += lap;
    laps.append(lap).append(",");
  }

  public void recordLapAndRestart() {
    recordLap();
    start();
  }

  public void start() {
    startTime = SystemClock.elapsedRealtime();
  }

  @Override
  public String toString() {
    // Formats laps without changing them, e.g. "120,80," with totalTime 200 gives "120,80:200". With no laps
    // it returns "".
    int length = laps.length();
    if (length <= 0) {
      return "";
    }
    return laps.substring(0, length - 1) + ":" + totalTime;
  }
}
