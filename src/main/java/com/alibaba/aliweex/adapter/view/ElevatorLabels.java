/*
 * Carries three independent string labels, first, second and third, each null until its setter is
 * called.
 */
package com.alibaba.aliweex.adapter.view;

public class ElevatorLabels {
  private String first;

  private String second;

  private String third;

  public String getFirst() {
    return first;
  }

  public void setFirst(String first) {
    this.first = first;
  }

  public String getSecond() {
    return second;
  }

  public void setSecond(String second) {
    this.second = second;
  }

  public String getThird() {
    return third;
  }

  public void setThird(String third) {
    this.third = third;
  }
}
