// Stand-in for the HyperLPR3 Android licence-plate SDK (not served here): one recognised plate.
package com.hyperai.hyperlpr3.bean;

public class Plate {
  private final String code;
  private final float confidence;

  public Plate(String code, float confidence) {
    this.code = code;
    this.confidence = confidence;
  }

  public String getCode() { return code; }

  public float getConfidence() { return confidence; }
}
